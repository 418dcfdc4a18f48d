/*
 * Hosts a section's detail view and saves bookmarks created by the bookmark dialog. The options
 * menu is kept from onCreateOptionsMenu so that a save can switch the bookmark item to the filled
 * star. Saving also stores the bookmark in shared preferences and logs an analytics event with its
 * card and section titles.
 */
package com.zalsanex.aacn2go.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.dialog.BookmarkDialogFragment;
import com.zalsanex.aacn2go.model.Bookmark;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity represents individual sections in the A2 as their sections are opened.
 * 
 */
public class SectionDetailsActivity extends A2GFragmentActivity implements BookmarkDialogFragment.OnBookmarkSaved {
	/** Key for bundles */
	public static final String EXTRA_SECTION = "section";
	/** Key for bundles */
	public static final String EXTRA_PARENT_TITLE = "parent_title";
	/** Key for bundles */
	public static final String EXTRA_SKU = "sku";
	public static final String EXTRA_BOOKMARK = "extra_bookmark";

	/**
	 * Set in onCreateOptionsMenu; onBookmarkSaved reads it, so a save has to come after the menu
	 * has been created.
	 */
	private Menu menu;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_section_details);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onBookmarkSaved(final DialogInterface dialog, final Bookmark bookmark) {
		A2GSharedPreferences.getInstance(this).addBookmark(bookmark);
		menu.findItem(R.id.action_bookmark).setIcon(R.drawable.filled_star);
		trackBookmarkSaved(bookmark.getCardTitle(), bookmark.getSectionTitle());
	}

	private void trackBookmarkSaved(final String cardTitle, final String sectionTitle) {
		// The event carries the card and section titles as two named parameters.
		Map<String, String> trackDetails = new HashMap<String, String>(1);
		trackDetails.put("cardTitle", cardTitle);
		trackDetails.put("sectionTitle", sectionTitle);
		FlurryAgent.logEvent("Bookmark Created", trackDetails);
	}
}
