package com.zalsanex.aacn2go.fragment;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zalsanex.aacn2go.activity.A2GFragmentActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.adapter.SKUAdapter;
import com.zalsanex.aacn2go.loader.PracticeSKULoader;
import com.zalsanex.aacn2go.model.SKU;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for loading the list of practice SKUs. The practice folders are
 * treated just like the category based SKUs.
 * Practice SKUs open straight into their sections, with no purchase check.
 */
public class PracticeFragment extends A2GListFragment implements
        AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<List<SKU>> {

    private static final int LOADER_SKU = 1;

    private SKUAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // create and set the adapter on the list fragment
        adapter = new SKUAdapter(getActivity(), 0, new ArrayList<SKU>());
        adapter.setNotifyOnChange(false);
        setListAdapter(adapter);

        // set this list as the recipient of the clicks (onItemClick)
        getListView().setOnItemClickListener(this);

        getActivity().getLoaderManager().initLoader(LOADER_SKU, null, this);
    }

    // called when we click on something
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SKU sku = adapter.getItem(position);

        Intent intent = new Intent(getActivity(), SectionActivity.class);
        intent.putExtra("sku", sku);
        getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);
    }

    @Override
    public Loader<List<SKU>> onCreateLoader(int id, Bundle args) {
        return new PracticeSKULoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<SKU>> loader, List<SKU> data) {
        // Cleared even on a null result so an earlier list does not stay on screen.
        adapter.clear();
        if (data != null) {
            adapter.addAllSKU(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<List<SKU>> loader) {
        adapter.clear();
    }

}
