/*
 * Builds the list of practice SKUs from three resource arrays matched by index: ids, raw file
 * resources and name string resources. Each entry becomes a PracticeSKU. Both typed arrays are
 * recycled after the loop, and the list is then sorted by the SKU's natural ordering.
 */
package com.zalsanex.aacn2go.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.res.TypedArray;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.model.PracticeSKU;
import com.zalsanex.aacn2go.model.SKU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PracticeSKULoader extends AsyncTaskLoader<List<SKU>> {

    public PracticeSKULoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    @Override
    public List<SKU> loadInBackground() {
        String[] sku = getContext().getResources().getStringArray(R.array.practice_skus);
        TypedArray skuRawResIds = getContext().getResources().obtainTypedArray(R.array.practice_files);
        TypedArray skuNameResIds = getContext().getResources().obtainTypedArray(R.array.practice_names);
        List<SKU> items = new ArrayList<>(sku.length);
        for (int i = 0; i < sku.length; i++) {
            String skuId = sku[i];
            SKU newSku = new PracticeSKU();
            newSku.setSkuId(skuId);
            // An index with no resource falls back to 0 for the file and to R.string.error for the
            // name, so the name lookup still succeeds.
            newSku.setResId(skuRawResIds.getResourceId(i, 0));
            newSku.setName(getContext().getString(skuNameResIds.getResourceId(i, R.string.error)));
            items.add(newSku);
        }
        skuRawResIds.recycle();
        skuNameResIds.recycle();
        Collections.sort(items);
        return items;
    }
}
