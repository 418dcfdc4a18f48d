/*
 * Shows a locked SKU passed in the intent and runs its in-app purchase through the shared billing
 * helper. launchPurchaseFlow starts billing with request code 1001. The billing result comes back
 * to onActivityResult and is handed to the helper, which then calls mPurchaseFlowFinished. On
 * success for this screen's SKU, the purchase is logged and stored in shared preferences, and the
 * user is taken to SectionActivity for that SKU.
 */
package com.zalsanex.aacn2go.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.iap.IabHelper;
import com.zalsanex.aacn2go.iap.IabResult;
import com.zalsanex.aacn2go.iap.Purchase;
import com.zalsanex.aacn2go.model.SKU;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity allows the user to purchase an additional category to the application.
 * 
 */
public class LockActivity extends A2GFragmentActivity {
	/** Key to the SKU */
	public static final String EXTRA_SKU = "sku";

	/**
	 * Read from EXTRA_SKU in onCreate; the purchase listener compares against it and passes it on.
	 */
	private SKU sku;

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFlowFinished = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase info) {
			if (!result.isFailure()) {
				// A successful purchase of any SKU other than the one shown is ignored, so nothing
				// is stored, logged or opened.
				if (info.getSku().equals(sku.getSkuId())) {
					Map<String, String> trackDetails = new HashMap<String, String>(1);
					trackDetails.put("title", sku.getName());
					FlurryAgent.logEvent("Card purchased", trackDetails);
					A2GSharedPreferences.getInstance(getApplicationContext()).purchaseSKU(info.getSku());
					// Exit this activity after the purchase.
					finish();
					// Go to the purchased section
					Intent intent = new Intent(getApplicationContext(), SectionActivity.class);
					intent.putExtra(SectionActivity.EXTRA_SKU, sku);
					startActivity(intent);
				}
			}
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sku = (SKU) getIntent().getSerializableExtra(LockActivity.EXTRA_SKU);
		setContentView(R.layout.activity_lock);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void startActivityForResult(final Intent intent, final int requestCode) {
		super.startActivityForResult(intent, requestCode);
		Transitions.defaultOpenTranstion(this);
	}

	@Override
	public void startActivity(final Intent intent) {
		super.startActivity(intent);
		Transitions.defaultOpenTranstion(this);
	}

	@Override
	public void finish() {
		super.finish();
		Transitions.defaultCloseTranstion(this);
	}

	/**
	 * Launches the purchase flow.
	 * 
	 * @param skuId the id of the SKU to purchase
	 */
	public void launchPurchaseFlow(final String skuId) {
		getMyBillingHelper().launchPurchaseFlow(this, String.valueOf(skuId), 1001, mPurchaseFlowFinished);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only request code 1001 is forwarded; it must equal the code passed in
		// launchPurchaseFlow.
		if (requestCode == 1001) {
			getMyBillingHelper().handleActivityResult(requestCode, resultCode, data);
		}
		// A home result from a screen opened here still closes this screen on its way home.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
