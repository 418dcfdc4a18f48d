/*
 * Shows one section's content in a web view that loads the local index.html and then renders the
 * section through its JavaScript renderTemplate function. The fragment is opened in one of two
 * ways. If the intent carries a bookmark, the SKU's category is loaded by a loader and the section
 * is found by UID. Otherwise the SKU, the section and the parent title come straight from the
 * intent. Both paths end in loadWebView, and the page-finished callback then swaps the spinner for
 * the web view. The bookmark star in the menu shows whether the section is bookmarked, and tapping
 * it removes the bookmark or offers to add one.
 */
package com.zalsanex.aacn2go.fragment;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.dialog.BookmarkDialogFragment;
import com.zalsanex.aacn2go.loader.CategoryFileLoader;
import com.zalsanex.aacn2go.model.Bookmark;
import com.zalsanex.aacn2go.model.Category;
import com.zalsanex.aacn2go.model.SKU;
import com.zalsanex.aacn2go.model.Section;
import com.zalsanex.aacn2go.utilities.Utilities;
import com.zalsanex.aacn2go.view.A2GWebView;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SectionDetailsFragment extends A2GFragment implements A2GWebView.OnPageFinishedLoading,
		LoaderManager.LoaderCallbacks<Category> {

	private static final String TAG = "SectionDetailsFragment";
	
	private final Gson gson = new Gson();
	private SKU sku;
	private Section section;
	private String bookmarkUid;
	private String parentTitle;
	
	/**
	 * Set true the first time index.html finishes, so further finish events for that URL do not
	 * inject renderTemplate again; onActivityCreated and each loadWebView reset it to false.
	 */
	private boolean loadingContent;
	
	private A2GWebView webView;
	private ProgressBar loadingOrb;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_section_details, container, false);
		
		webView = (A2GWebView) view.findViewById(R.id.webview);
		loadingOrb = (ProgressBar) view.findViewById(R.id.loading_orb);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		
		// The content stays hidden behind the loading orb until onPageFinishedLoading reveals it.
		webView.setVisibility(View.INVISIBLE);
		loadingOrb.setVisibility(View.VISIBLE);
		
		loadingContent = false;
		
		if (getActivity().getIntent().hasExtra("extra_bookmark")) {
			Bookmark bookmark = (Bookmark)getActivity().getIntent().getSerializableExtra("extra_bookmark");
			// Bookmark path: only the bookmark is in the intent, so the SKU is looked up from its
			// SKU id and section stays null until onLoadFinished finds it in the loaded category.
			bookmarkUid = bookmark.getUID();
			
			sku = Utilities.getSKU(getActivity(), bookmark.getSkuId());
			
			// Load the category of the bookmarked SKU
			getLoaderManager().initLoader(1, null, this);
		}
		else {
			// Direct path: everything needed is in the intent, so the page can load at once.
			sku = (SKU)getActivity().getIntent().getSerializableExtra("sku");
			section = (Section)getActivity().getIntent().getSerializableExtra("section");
			parentTitle = getActivity().getIntent().getStringExtra("parent_title");
			
			loadWebView();
		}
	}	
	
	@Override
	public void onPageFinishedLoading() {
		Log.d(TAG, "onPageFinishedLoading()");
		
		// The callback can arrive after the fragment is detached, when getActivity() is null; the
		// view changes are posted to the UI thread.
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run(){
					loadingOrb.setVisibility(View.GONE);
					webView.setVisibility(View.VISIBLE);
				}
			});	
		}
	}
	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
		inflater.inflate(R.menu.section_detail_fragment, menu);
		
		MenuItem menuItem = menu.findItem(R.id.action_bookmark);
		
		if( getActivity() == null ){
			Log.wtf("~~~~~~", "activity is NULL!!~~~~~");
		}
		else {
			
			// When opened from a bookmark the section is bookmarked by definition, and section may
			// still be null here, so the star is filled without a preference lookup.
			if (getActivity().getIntent().hasExtra("extra_bookmark")) {
				menuItem.setIcon(R.drawable.filled_star);
			}
			else {
				// Set the bookmark icon if this section is bookmarked
				if (A2GSharedPreferences.getInstance(getActivity()).isBookmarks(this.section.getUID()))
					menuItem.setIcon(R.drawable.filled_star);
				else
					menuItem.setIcon(R.drawable.empty_star);
			}
		}
		
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		
		switch( item.getItemId() ){
		case R.id.action_bookmark:
			// Check if section is already bookmarked
			if (section != null && section.getUID() != null) {
				// Removing a bookmark updates the star at once; adding one only opens the dialog
				// and leaves the icon as it is.
				if (A2GSharedPreferences.getInstance(getActivity()).isBookmarks(this.section.getUID())) {
					A2GSharedPreferences.getInstance(getActivity()).removeBookmark(section.getUID());
					item.setIcon(R.drawable.empty_star);
				}
				else {
					
					// The bookmark stores the section UID and SKU id, which is what the bookmark
					// path in onActivityCreated uses to reload the category and find this section
					// again.
					Bookmark bookmark = new Bookmark();
					bookmark.setBookmarkTitle(section.getTitle());
					bookmark.setCardTitle(parentTitle);
					bookmark.setSectionTitle(section.getTitle());
					bookmark.setUID(section.getUID());
					bookmark.setSkuId(sku.getSkuId());
					
					BookmarkDialogFragment.showBookmarkDialog(getFragmentManager(), bookmark);
				}
			}
			
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	
	private void loadWebView() {
		webView.setOnPageFinishedLoadingCallback(this);
		
		WebViewClient client = new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				
				// Only the template page triggers rendering, and only once; any other finished URL
				// is just logged.
				if (url.equalsIgnoreCase("file:///android_asset/index.html") && !loadingContent) {
					loadingContent = true;
					
					Log.d(TAG, "web page finished loading, calling JS");
					String renderer = section.getMeta().getRenderer();
					Log.d(TAG, "renderer: " + renderer);
					String json = gson.toJson(section);
					// For renderer "x" this builds javascript:renderTemplate('x',{...}), with the
					// renderer as a quoted string and the section's Gson JSON as an object
					// literal.
					String javascript = "javascript:renderTemplate('" + renderer + "'," + json + ")";
					webView.loadUrl(javascript);
				} 
				else {
					Log.d(TAG, "url: " + url);
				}
			}
			
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
	        	// Initial URL
	        	if (url.equalsIgnoreCase("file:///android_asset/index.html") || url.contains("javascript:renderTemplate")) {
	        		Log.d(TAG, "override url: " + url);
					return super.shouldOverrideUrlLoading(webView, url);
	        	}
	        	else {
	        		// Open in browser
	        		Uri webpage = Uri.parse(url);
		        	Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
		        	startActivity(intent);
		            return true;
	        	}
	        }
		};
		
		// The client has to be set before loadUrl so that onPageFinished sees the index page
		// finish.
		webView.setWebViewClient(client);
		loadingContent = false;
		webView.loadUrl("file:///android_asset/index.html");
		
		updateTitle();
	}
	
	private void updateTitle() {
		// Falls back to the loading string while no section is known; the subtitle shows the
		// parent title or is cleared.
		if (section!=null && section.getTitle()!=null) {
			trackPage(sku.getName(), section.getTitle() );
			getActivity().getActionBar().setTitle( section.getTitle() );
		}
		else {
			getActivity().getActionBar().setTitle( R.string.loading );
		}

		if ( parentTitle==null )
			getActivity().getActionBar().setSubtitle(  "" );
		else
			getActivity().getActionBar().setSubtitle(  parentTitle );
	}
	
	private void trackPage(String cardTitle, String sectionTitle) {
		Map<String, String> trackDetails = new HashMap<String, String>(2);
        trackDetails.put("title", cardTitle);
        trackDetails.put("section", sectionTitle);
	}
	
	
	@Override
	public Loader<Category> onCreateLoader(int id, Bundle args) {
		// Load the category of the SKU
		return new CategoryFileLoader(getActivity(), sku);
	}

	@Override
	public void onLoadFinished(Loader<Category> loader, Category data) {
		// Searches each top-level section's subtree; top-level sections are not matched
		// themselves. parentTitle is set only if still null, so a title from the intent or from
		// the recursion wins over the top-level one.
		Section section = null;
		
		for (Section sect : data.getSections()) {
			section = findBookmarkedSection(sect, bookmarkUid);
			
			if (section != null && parentTitle == null)
				parentTitle = sect.getTitle();
			
			if (section != null)
				break;
		}
		
		if (section != null) {
			this.section = section;
			loadWebView();
			
			// Logs the page view with the resolved parent and section titles.
			trackPageView(parentTitle, this.section.getTitle());
		}
	}
	
	/**
	 * Depth-first search by case-insensitive UID. When the match is deeper than a direct child,
	 * the first return level sets parentTitle to the match's immediate container. For example, in
	 * T > A > B with B matching, searching from T returns B and sets parentTitle to A's title;
	 * onLoadFinished then keeps A.
	 */
	private Section findBookmarkedSection(Section data, String uid) {
		Section[] sections = data.getSections();
		if (sections != null) {
			for (Section section : sections) {
				if (section != null && uid.equalsIgnoreCase(section.getUID())) {
					return section;
				} else {
					Section foundSection = findBookmarkedSection(section, uid);
					
					if (foundSection != null && parentTitle == null)
						parentTitle = section.getTitle();
					
					if (foundSection != null)
						return foundSection;
				}
			}
		}
		
		return null;
	}

	@Override
	public void onLoaderReset(Loader<Category> loader) {
	}
	
	/**
	 * Sends a Flurry "Page Viewed" event with the card and section titles as parameters.
	 */
	private void trackPageView(String cardTitle, String sectionTitle){
		
		Map<String, String> trackDetails = new HashMap<String, String>(1);
		trackDetails.put("cardTitle", cardTitle);
		trackDetails.put("sectionTitle", sectionTitle);
		
		FlurryAgent.logEvent("Page Viewed", trackDetails);
	}
	
}
