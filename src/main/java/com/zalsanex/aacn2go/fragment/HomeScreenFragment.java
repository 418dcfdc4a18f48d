/*
 * Shows the SKU list that SKULoader produces in the background, and routes each tap by SKU id. Two
 * ids come from string resources and mark the bookmark and practice entries. Any other SKU opens
 * its sections if it is purchased, and the lock screen if not. onActivityCreated must set up the
 * adapter and the special ids before the loader starts, because onLoadFinished and onItemClick
 * both use them.
 */
package com.zalsanex.aacn2go.fragment;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;
import com.zalsanex.aacn2go.activity.BookmarkActivity;
import com.zalsanex.aacn2go.activity.LockActivity;
import com.zalsanex.aacn2go.activity.PracticeActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.adapter.SKUAdapter;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.loader.SKULoader;
import com.zalsanex.aacn2go.model.SKU;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the list of SKUs or cards the user can access content from.
 */
public class HomeScreenFragment extends A2GListFragment implements AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks<List<SKU>> {

    /**
     * This id is registered with the activity's LoaderManager, not the fragment's, so it must not
     * clash with other loaders of the host activity.
     */
    private static final int LOADER_SKU = 1;

    /**
     * Created empty in onActivityCreated and filled only by onLoadFinished.
     */
    private SKUAdapter adapter;
    /**
     * Resource ids compared against each SKU id in onItemClick to find the special entries.
     */
    private String bookmarkSku;
    private String practiceSku;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // get the bookmark and practice SKU ids from the resources
        bookmarkSku = getActivity().getResources().getString(R.string.bookmark_sku);
        practiceSku = getActivity().getResources().getString(R.string.practice_sku);

        // create and set the adapter on the list fragment
        adapter = new SKUAdapter(getActivity(), 0, new ArrayList<SKU>());
        // With automatic notification off, the clear-and-add in onLoadFinished causes a single
        // refresh through its explicit notifyDataSetChanged.
        adapter.setNotifyOnChange(false);
        setListAdapter(adapter);

        // set this list as the recipient of the clicks (onItemClick)
        getListView().setOnItemClickListener(this);

        // If a loader with this id already exists, it is reused and its current data is delivered
        // again; otherwise onCreateLoader makes a new SKULoader.
        getActivity().getLoaderManager().initLoader(LOADER_SKU, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home_screen, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // called when we click on something
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // The special ids are checked before the purchase check, so the bookmark and practice
        // entries open whether or not they are purchased. A SKU with any other id goes on to the
        // purchase test.
        SKU sku = adapter.getItem(position);
        if (sku.getSkuId().equals(bookmarkSku)) {
            // go to bookmark activity
            intent = new Intent(getActivity(), BookmarkActivity.class);
            // The bookmark and practice branches skip the open transition that the other two
            // branches play.
            getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);
        } else if (sku.getSkuId().equals(practiceSku)) {
            // go to practice activity
            intent = new Intent(getActivity(), PracticeActivity.class);
            getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);
        } else if (A2GSharedPreferences.getInstance(getActivity()).isSKUPurchased(sku.getSkuId())) {
            // Purchased SKUs open the section list, with the SKU itself passed as the serializable
            // "sku" extra.
            intent = new Intent(getActivity(), SectionActivity.class);
            intent.putExtra("sku", sku);
            getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);

            Transitions.defaultOpenTranstion(getActivity());
        } else {
            // Unpurchased SKUs go to the lock screen, with the same "sku" extra.
            intent = new Intent(getActivity(), LockActivity.class);
            intent.putExtra("sku", sku);
            getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);

            Transitions.defaultOpenTranstion(getActivity());
        }
    }

    @Override
    public Loader<List<SKU>> onCreateLoader(int id, Bundle args) {
        return new SKULoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<SKU>> loader, List<SKU> data) {
        // Clearing first makes each delivery replace the list instead of adding to it; null data
        // leaves the list empty.
        adapter.clear();
        if (data != null) {
            adapter.addAllSKU(data);
        }
        // Required because setNotifyOnChange(false) means clear and addAllSKU do not refresh the
        // list themselves.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<List<SKU>> loader) {
        // Drops the items taken from the reset loader's data so the adapter holds none of it.
        adapter.clear();
    }
}
