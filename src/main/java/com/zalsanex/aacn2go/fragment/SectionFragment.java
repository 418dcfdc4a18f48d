/*
 * Lists the child sections of one section and lets the user drill down. The section comes from the
 * intent. If there is none, the SKU's category is loaded and its first top-level section is used,
 * and the category is also stored in AppData. A tapped child with the "sectionsTemplate" renderer
 * opens another SectionActivity; any other child opens SectionDetailsActivity with this section's
 * title as the parent title. onGetLoadedSection exposes the section currently listed.
 */
package com.zalsanex.aacn2go.fragment;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zalsanex.aacn2go.AppData;
import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.adapter.SectionAdapter;
import com.zalsanex.aacn2go.interfaces.OnGetLoadedSection;
import com.zalsanex.aacn2go.loader.CategoryFileLoader;
import com.zalsanex.aacn2go.model.Category;
import com.zalsanex.aacn2go.model.SKU;
import com.zalsanex.aacn2go.model.Section;

import java.util.ArrayList;

public class SectionFragment extends A2GListFragment implements AdapterView.OnItemClickListener,
		LoaderManager.LoaderCallbacks<Category>, OnGetLoadedSection {

	private SKU sku;
	private Section section;
	private SectionAdapter adapter;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
		
		sku = (SKU)getActivity().getIntent().getSerializableExtra("sku");
		section = (Section)getActivity().getIntent().getSerializableExtra("section");
		
		// The adapter starts empty. Automatic notification is turned off so each add in updateList
		// does not refresh the list; updateList calls notifyDataSetChanged once at the end.
		adapter = new SectionAdapter(getActivity(), 0, new ArrayList<Section>());
		setListAdapter(adapter);
		
		getListView().setAdapter(adapter);
		getListView().setOnItemClickListener(this);
		adapter.setNotifyOnChange( false );
		
		// Uses the activity's loader manager with id 1; the result arrives in onLoadFinished.
		if ( section==null ){
			// No section was passed in, so load the category of the SKU
			getActivity().getLoaderManager().initLoader(1, null, this);
		}
		
		// Runs at once even while loading: with no section the list is empty and the title shows
		// the loading string until onLoadFinished calls both again.
		updateList();
		updateTitle();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Section section = adapter.getItem(position);
		
		// The child's renderer decides between another list level and the detail page.
		if (section.getMeta().getRenderer().equals("sectionsTemplate")) {
			// If it uses the sections template, open the next SectionActivity
			Intent intent = new Intent(getActivity(), SectionActivity.class);
			intent.putExtra("sku", sku);
			intent.putExtra("section", section);
			getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);
			Transitions.defaultOpenTranstion(getActivity());
		}
		else {
			// Otherwise open the SectionDetailsActivity
			Intent intent = new Intent(getActivity(), SectionDetailsActivity.class);
			intent.putExtra("sku", sku);
			intent.putExtra("section", section);
			// The detail screen shows this list's section title as its subtitle and uses it on
			// bookmarks.
			intent.putExtra("parent_title", this.section.getTitle());
			getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);
			Transitions.defaultOpenTranstion(getActivity());
		}
	}
	
	private void updateList(){
		// Clearing first makes updateList a full rebuild, so calling it again does not duplicate
		// rows; a section without children gives an empty list.
		adapter.clear();
		
		if (section!=null){
			Section[] sections = this.section.getSections();
			if (sections!=null){
				for (int i=0; i<sections.length; i++)
					adapter.add(sections[i]);
			}
		}
		
		adapter.notifyDataSetChanged();
	}
	
	private void updateTitle(){
		if (section!=null && section.getTitle()!=null)
			getActivity().getActionBar().setTitle( section.getTitle() );
		else 
			getActivity().getActionBar().setTitle( R.string.loading );
		
	}
	
	@Override
	public Loader<Category> onCreateLoader(int id, Bundle args) {
		// Load the category of the SKU
		return new CategoryFileLoader(getActivity(), sku);
	}

	@Override
	public void onLoadFinished(Loader<Category> loader, Category data) {
		
		AppData.getInstance().setLoadedCategory(data);
		// Only the first top-level section of the category becomes the listed root, and it is also
		// what onGetLoadedSection returns afterwards.
		section = data.getSections()[0];
		
		updateList();
		updateTitle();
	}
	
	@Override
	public void onLoaderReset(Loader<Category> loader) {
		// Drops the rows that came from the reset loader's data.
		adapter.clear();
	}

	@Override
	public Section onGetLoadedSection() {
		return section;
	}

}
