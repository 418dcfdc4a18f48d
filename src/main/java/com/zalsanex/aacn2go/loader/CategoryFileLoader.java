/*
 * Loads one Category in the background by parsing, with Gson, the raw JSON resource whose id the
 * given SKU holds. onStartLoading forces a load each time loading starts. loadInBackground passes
 * the SKU's resource id to getCategory and turns any exception into a null result. getCategory
 * opens the resource, reads it as UTF-8 and closes both reader and stream in its finally block.
 */
package com.zalsanex.aacn2go.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.zalsanex.aacn2go.model.Category;
import com.zalsanex.aacn2go.model.SKU;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class CategoryFileLoader extends AsyncTaskLoader<Category> {

    private final SKU sku;

    private final Gson gson = new Gson();

    public CategoryFileLoader(Context context, SKU sku) {
        super(context);
        this.sku = sku;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // The base loader does nothing on start, so without forceLoad loadInBackground would never
        // run.
        forceLoad();
    }

    @Override
    public Category loadInBackground() {
        Category category = null;
        try {
            category = getCategory(sku.getResId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return category;
    }

    protected Category getCategory(int rawResId) throws IOException {
        // Zero is not a valid Android resource id, so an SKU without a file yields null instead of
        // a failed lookup.
        if (rawResId == 0) return null;
        InputStream is = null;
        InputStreamReader reader = null;
        try {
            is = getContext().getResources().openRawResource(rawResId);
            reader = new InputStreamReader(is, Charset.forName("UTF-8"));
            return gson.fromJson(reader, Category.class);
        } finally {
            if (reader != null) reader.close();
            if (is != null) is.close();
        }
    }
}
