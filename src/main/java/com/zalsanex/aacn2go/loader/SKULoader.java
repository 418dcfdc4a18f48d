/*
 * Builds the full list of SKUs from four resource arrays matched by index: ids, raw files, names
 * and icons. The ids matching the bookmark and practice string resources become BookmarkSKU and
 * PracticeSKU. Every other id becomes a plain SKU that is locked unless the shared preferences
 * record it as purchased. The typed arrays are recycled once the loop ends, and the list is sorted
 * by the SKU's natural ordering.
 */
package com.zalsanex.aacn2go.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.res.TypedArray;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.model.BookmarkSKU;
import com.zalsanex.aacn2go.model.PracticeSKU;
import com.zalsanex.aacn2go.model.SKU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SKULoader extends AsyncTaskLoader<List<SKU>> {

    public SKULoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    @Override
    public List<SKU> loadInBackground() {
        String bookmarkSku = getContext().getResources().getString(R.string.bookmark_sku);
        String practiceSku = getContext().getResources().getString(R.string.practice_sku);
        String[] sku = getContext().getResources().getStringArray(R.array.skus);
        TypedArray skuRawResIds = getContext().getResources().obtainTypedArray(R.array.sku_files);
        TypedArray skuNameResIds = getContext().getResources().obtainTypedArray(R.array.sku_names);
        TypedArray skuIconResIds = getContext().getResources().obtainTypedArray(R.array.sku_icons);
        List<SKU> items = new ArrayList<>(sku.length);
        for (int i = 0; i < sku.length; i++) {
            String skuId = sku[i];
            SKU newSku;
            // The comparison uses exact string equality, so an id must match the resource string
            // character for character to get the special subclass.
            if (skuId.equals(bookmarkSku)) {
                newSku = new BookmarkSKU();
            } else if (skuId.equals(practiceSku)) {
                newSku = new PracticeSKU();
            } else {
                newSku = new SKU();
                // Only plain SKUs get a lock state from the purchase record; bookmark and practice
                // entries keep whatever their constructors set.
                newSku.setLocked(!A2GSharedPreferences.getInstance(getContext()).isSKUPurchased(skuId));
            }
            newSku.setSkuId(skuId);
            newSku.setResId(skuRawResIds.getResourceId(i, 0));
            newSku.setIconResId(skuIconResIds.getResourceId(i, 0));
            newSku.setName(getContext().getString(skuNameResIds.getResourceId(i, R.string.error)));
            items.add(newSku);
        }
        // Recycling hands the typed arrays back to the resources system; they must not be read
        // after this point.
        skuRawResIds.recycle();
        skuNameResIds.recycle();
        skuIconResIds.recycle();
        Collections.sort(items);
        return items;
    }
}
