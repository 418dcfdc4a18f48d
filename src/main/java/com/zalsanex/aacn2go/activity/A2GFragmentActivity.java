/*
 * Base for the app's screens. It ties an analytics session to onStart and onStop, builds the
 * shared options menu, and plays the app's open and close transitions after every activity launch
 * and finish. Subclasses set the home and hideHomeAction flags, which decide whether the home menu
 * item appears and whether a home result passes through. Choosing home finishes with
 * RESULT_CODE_HOME. Each parent that launched the child with REQUEST_CODE_NORMAL and is not home
 * itself then finishes with the same code, so the result climbs back until it reaches the home
 * screen.
 */
package com.zalsanex.aacn2go.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.zalsanex.aacn2go.A2GApplication;
import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.myaccount.ReviewTermsOfUseActivity;
import com.zalsanex.aacn2go.iap.IabHelper;
import com.flurry.android.FlurryAgent;

/**
 * Class exposes generic methods and utilities for pages.
 * 
 */
public abstract class A2GFragmentActivity extends Activity {
	// This page is the home screen
	private boolean home;

	// This page does not show the home action
	private boolean hideHomeAction;

	public static final int REQUEST_CODE_NORMAL = 100;
	public static final int RESULT_CODE_HOME = 200;

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.setCaptureUncaughtExceptions(true);
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_with_home, menu);
		// Either flag drops the home item, so it never appears on the home screen itself or on
		// screens that opt out.
		if (home || hideHomeAction) {
			menu.removeItem(R.id.action_home);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		// The action bar Up icon goes to actionbarHomeAction, which subclasses may override; by
		// default it only finishes.
		case android.R.id.home:
			actionbarHomeAction();
			break;
		case R.id.action_review_terms_of_use:
			// Review terms of use
			startActivityForResult(new Intent(this, ReviewTermsOfUseActivity.class), REQUEST_CODE_NORMAL);
			// The special opening transition runs after the default one already played by the
			// overridden startActivityForResult.
			Transitions.specialOpenTranstion(this);
			break;
		case R.id.action_home:
			setResult(RESULT_CODE_HOME);
			finish();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		Log.d("A2GFragmentActivity", "onActivityResult(" + requestCode + "," + resultCode + "," + data + ")");

		// Example: a child opened with request 100 returns 200, so this screen also finishes with
		// 200, while the home screen (home set) stays open. Any other pair, such as a plain back
		// press, leaves this screen open.
		if (requestCode == REQUEST_CODE_NORMAL && resultCode == RESULT_CODE_HOME && !home) {
			setResult(RESULT_CODE_HOME);
			finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Handle the action bar home item click.
	 */
	protected void actionbarHomeAction() {
		finish();
	}

	protected boolean isHome() {
		return home;
	}

	protected void setHome(final boolean isHome) {
		home = isHome;
	}

	protected boolean isHideHomeAction() {
		return hideHomeAction;
	}

	protected void setHideHomeAction(final boolean isHideHomeAction) {
		hideHomeAction = isHideHomeAction;
	}

	@Override
	public void startActivity(final Intent intent) {
		super.startActivity(intent);
		Transitions.defaultOpenTranstion(this);
	}

	@Override
	public void startActivityForResult(final Intent intent, final int requestCode) {
		super.startActivityForResult(intent, requestCode);
		Transitions.defaultOpenTranstion(this);
	}

	@Override
	public void startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode) {
		super.startActivityFromFragment(fragment, intent, requestCode);
		Transitions.defaultOpenTranstion(this);
	}

	@Override
	public void finish() {
		super.finish();
		Transitions.defaultCloseTranstion(this);
	}

	/**
	 * Reads the billing helper held by the A2GApplication object instead of keeping one per
	 * screen.
	 */
	public IabHelper getMyBillingHelper() {
		return ((A2GApplication) getApplication()).getBillingHelper();
	}
}
