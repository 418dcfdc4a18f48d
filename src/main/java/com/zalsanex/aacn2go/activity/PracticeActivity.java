/*
 * Hosts the practice layout and shows the Up button, which uses the base class home action and so
 * just finishes.
 */
package com.zalsanex.aacn2go.activity;

import android.os.Bundle;

import com.zalsanex.aacn2go.R;

/**
 * Activity hosting the practice screen.
 * 
 */
public class PracticeActivity extends A2GFragmentActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);

	}
}
