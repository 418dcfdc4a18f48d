package com.zalsanex.aacn2go.fragment;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.adapter.SectionAdapter;
import com.zalsanex.aacn2go.loader.SearchV2Loader;
import com.zalsanex.aacn2go.model.Section;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment for handling the results of a search on a particular collection.
 * Lists search results within one section; sections open as lists, other entries open as
 * details.
 */
public class SearchFragment extends A2GListFragment implements
        LoaderManager.LoaderCallbacks<List<Section>>, AdapterView.OnItemClickListener {

    private static final int CARD_RESULT_LOADER = 1;

    private String query;
    private Section section;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get the arguments (query and section)
        query = getActivity().getIntent().getStringExtra("query");
        section = (Section) getActivity().getIntent().getSerializableExtra("section");
        // The query is cleaned before it is shown in the subtitle and passed to the loader.
        cleanQuery();

        // display query on sub-title
        getActivity().getActionBar().setSubtitle(query);

        // create the adapter to display results and show empty text
        SectionAdapter adapter = new SectionAdapter(getActivity(), 0,
                new LinkedList<Section>());
        setListAdapter(adapter);
        setEmptyText(getString(R.string.no_results));

        // make it capable of clicking on items
        getListView().setOnItemClickListener(this);

        // create and initialize the loader to get the data
        getLoaderManager().initLoader(CARD_RESULT_LOADER, null, this);
    }

    @Override
    public Loader<List<Section>> onCreateLoader(int id, Bundle args) {
        // hide the list and show the loading indicator while the data loads
        setListShown(false);
        return new SearchV2Loader(getActivity(), query, section);
    }

    @Override
    public void onLoadFinished(Loader<List<Section>> loader, List<Section> data) {
        ((SectionAdapter) getListAdapter()).clear();
        ((SectionAdapter) getListAdapter()).addAll(data);
        ((SectionAdapter) getListAdapter()).notifyDataSetChanged();
        setListShown(true);
    }

    @Override
    public void onLoaderReset(Loader<List<Section>> loader) {
        ((SectionAdapter) getListAdapter()).clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Section subSection = (Section) parent.getItemAtPosition(position);
        if (subSection != null) {
            // Compares against a constant first, so a null renderer opens the details screen.
            if ("sectionsTemplate".equals(subSection.getMeta().getRenderer())) {
                Intent intent = new Intent(getActivity(), SectionActivity.class);
                intent.putExtra("sku", getActivity().getIntent().getSerializableExtra("sku"));
                intent.putExtra("section", subSection);
                getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);

                Transitions.defaultOpenTranstion(getActivity());
            } else {
                Intent intent = new Intent(getActivity(), SectionDetailsActivity.class);
                intent.putExtra("sku", getActivity().getIntent().getSerializableExtra("sku"));
                intent.putExtra("section", subSection);
                // pass along the title of the searched section for the details screen
                intent.putExtra("parent_title", section.getTitle());
                getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);

                Transitions.defaultOpenTranstion(getActivity());
            }
        }
    }

    /**
     * Normalizes the query, for example "  Heart   Rate " becomes "heart rate"; a null query stays
     * null.
     */
    private void cleanQuery() {
        if (query != null) {
            // strip out whitespace from beginning and end
            query = query.trim();
            // collapse runs of whitespace into a single space
            query = query.replaceAll("\\s+", " ");
            // A fixed locale keeps lower-casing the same on every device language.
            query = query.toLowerCase(Locale.US);
        }
    }
}
