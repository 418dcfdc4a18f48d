package com.zalsanex.aacn2go.fragment;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.activity.LockActivity;
import com.zalsanex.aacn2go.loader.CategoryFileLoader;
import com.zalsanex.aacn2go.model.Category;
import com.zalsanex.aacn2go.model.SKU;
import com.zalsanex.aacn2go.view.A2GWebView;
import com.google.gson.Gson;

/**
 * A fragment which displays a section with locked content.
 * Shows a locked SKU's preview in a web page; the preview renders only when both the category
 * data and the page have loaded.
 */
public class LockFragment extends A2GFragment implements
        LoaderManager.LoaderCallbacks<Category>, View.OnClickListener,
        A2GWebView.OnPageFinishedLoading{

    private static final String TAG = "LockFragment";

    private static final int LOADER_CATEGORY = 1;

    private final Gson gson = new Gson();

    private SKU sku;
    private Category category;
    private A2GWebView webView;
    private Button purchaseButton;
    private ProgressBar loadingOrb;

    private boolean loadingCategoryDataFinished;
    private boolean loadingWebViewFinished;
    /**
     * Set once the render call is made, so the page-finished callback for that call does not start
     * another render.
     */
    private boolean loadingPreview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        webView = (A2GWebView) view.findViewById(R.id.webview);
        purchaseButton = (Button) view.findViewById(R.id.purchase_button);
        loadingOrb = (ProgressBar) view.findViewById(R.id.loading_orb);

        purchaseButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get arguments to lock activity
        sku = (SKU) getActivity().getIntent().getSerializableExtra("sku");

        // reset loading flags; they are set as the category and web page finish loading
        loadingCategoryDataFinished = false;
        loadingWebViewFinished = false;
        loadingPreview = false;

        // hide webview and purchase button until data has been loaded.
        webView.setVisibility(View.INVISIBLE);
        // The purchase button stays disabled until the rendered preview reports it has finished
        // loading.
        loadingOrb.setVisibility(View.VISIBLE);
        purchaseButton.setEnabled(false);

        getLoaderManager().initLoader(LOADER_CATEGORY, null, this);

        loadWebview();

        updateTitle();
    }

    private void loadWebview() {
        webView.setOnPageFinishedLoadingCallback(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            // Either start an intent for urls to outside resources or trigger
            // a JS method to load the content
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;

                // If this is a URL we should load in the webview.
                if (url.equalsIgnoreCase("file:///android_asset/index.html")
                        || url.contains("javascript:renderTemplate")) {
                    handled = super.shouldOverrideUrlLoading(view, url);
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    handled = true;
                }

                return handled;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Rendering goes through loadUrl as well, so this check keeps the render call from
                // starting again.
                if (url.equalsIgnoreCase("file:///android_asset/index.html")
                        && !loadingPreview) {
                    loadingWebViewFinished = true;
                    Log.d(TAG, "web page finished loading, calling JS");
                    loadPreviewData();
                }
            }
        });

        webView.loadUrl("file:///android_asset/index.html");
    }

    // updates the data and view with the preview information after the webview
    // page finished loading and the category data finished loading
    private void loadPreviewData() {
        Log.d(TAG, "loadPreviewData");
        // Both loads finish in either order, so this runs from each callback and acts only on the
        // second one.
        if (loadingCategoryDataFinished && loadingWebViewFinished) {
            loadingPreview = true;

            Log.d(TAG, "Preconditions met to load preview data.");
            String json = gson.toJson(category.getMeta());
            // The category metadata is inserted as JSON, which is valid as a JavaScript literal
            // argument.
            String js = "javascript:renderTemplate('lockedCard'," + json + ")";
            webView.loadUrl(js);
        }
    }

    @Override
    public Loader<Category> onCreateLoader(int id, Bundle args) {
        return new CategoryFileLoader(getActivity(), sku);
    }

    @Override
    public void onLoadFinished(Loader<Category> loader, Category data) {
        // The flag is set before loadPreviewData so a page that is already loaded renders at once.
        loadingCategoryDataFinished = true;
        category = data;

        // render the preview if the web page is ready as well
        loadPreviewData();
        updateTitle();
    }

    @Override
    public void onLoaderReset(Loader<Category> loader) {
        // no-op
    }

    @Override
    public void onClick(View v) {
        LockActivity lockActivity = (LockActivity) getActivity();
        lockActivity.launchPurchaseFlow(sku.getSkuId());
    }

    @Override
    public void onPageFinishedLoading() {
        Log.d(TAG, "onPageFinishedLoading()");

        // The callback can arrive off the main thread, so view changes are posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                loadingOrb.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                purchaseButton.setEnabled(true);
            }
        });
    }

    private void updateTitle() {
        // Shows a loading title until a category with a title is available.
        if (category == null || category.getTitle() == null) {
            getActivity().getActionBar().setTitle(R.string.loading);
        } else {
            getActivity().getActionBar().setTitle(category.getTitle());
        }


    }
}
