/*
 * Hosts the search results for the query, SKU and section that SectionActivity passes in its
 * intent; SearchFragment reads them from there.
 */
package com.zalsanex.aacn2go.activity;

import android.os.Bundle;

import com.zalsanex.aacn2go.R;

/**
 * Activity hosting the search results screen.
 * 
 */
public class SearchableActivity extends A2GFragmentActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
}
