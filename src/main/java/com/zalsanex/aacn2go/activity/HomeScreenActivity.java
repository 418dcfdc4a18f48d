/*
 * Home screen: it marks itself as home so the home menu item is hidden and home results stop here,
 * clears the loaded category whenever it becomes visible, and closes with the special transition.
 */
package com.zalsanex.aacn2go.activity;

import android.os.Bundle;

import com.zalsanex.aacn2go.AppData;
import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;

/**
 * Home screen for the application.
 * 
 */
public class HomeScreenActivity extends A2GFragmentActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_screen);
		setHome(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppData.getInstance().setLoadedCategory(null);
	}

	@Override
	public void finish() {
		super.finish();
		Transitions.specialCloseTranstion(this);
	}
}
