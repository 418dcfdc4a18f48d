/*
 * Hosts the section list and adds a search field to the action bar. Submitting a query asks the
 * fragment in R.id.fragment1 for the section it has loaded. It then opens SearchableActivity with
 * the query, that section and the SKU this activity was started with. The search is started with
 * REQUEST_CODE_NORMAL, so a home result from it finishes this screen too.
 */
package com.zalsanex.aacn2go.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.Toast;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.interfaces.OnGetLoadedSection;
import com.zalsanex.aacn2go.model.Section;

/**
 * Activity displays individual sections in the A2 for the user to choose from. This allows the
 * user to search a particular section in the A2.
 * 
 */
public class SectionActivity extends A2GFragmentActivity implements SearchView.OnQueryTextListener {
	/** Key for bundles */
	public static final String EXTRA_SECTION = "section";
	/** Key for bundles */
	public static final String EXTRA_SKU_ID = "sku_id";
	/** Key for bundles */
	public static final String EXTRA_SKU = "sku";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_section);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.section_fragment, menu);
		// The action bar's themed context gives the search field the action bar's styling.
		SearchView searchView = new SearchView(getActionBar().getThemedContext());
		searchView.setOnQueryTextListener(this);
		// COLLAPSE_ACTION_VIEW shows only the search icon until it is tapped, then expands it into
		// the search field.
		menu.add("Search").setIcon(R.drawable.ic_action_action_search).setActionView(searchView)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onQueryTextSubmit(final String query) {
		Section section = null;
		Fragment frag = getFragmentManager().findFragmentById(R.id.fragment1);
		if (frag instanceof OnGetLoadedSection) {
			section = ((OnGetLoadedSection) frag).onGetLoadedSection();
		}
		// A missing section and a blank query, for example "   " which trims to empty, both end in
		// the same empty-query toast.
		if (section != null && !query.trim().isEmpty()) {
			Intent searchIntent = new Intent(this, SearchableActivity.class);
			searchIntent.putExtra("query", query);
			// The SKU is passed through unchanged from this activity's own intent and is null if
			// none was supplied.
			searchIntent.putExtra("sku", getIntent().getSerializableExtra(EXTRA_SKU));
			searchIntent.putExtra("section", section);
			startActivityForResult(searchIntent, REQUEST_CODE_NORMAL);
		} else {
			Toast.makeText(this, R.string.error_empty_query, Toast.LENGTH_SHORT).show();
		}
		return true;
	}

	@Override
	public boolean onQueryTextChange(final String newText) {
		// Returning false leaves typing to the SearchView's default handling; only a submit starts
		// a search.
		return false;
	}
}
