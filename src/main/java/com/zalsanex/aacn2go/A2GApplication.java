/*
 * Keeps the app's locally stored per-SKU purchase flags in line with the store's billing
 * inventory. When the process starts, it builds a billing helper from the license key resource and
 * begins asynchronous setup. Only a successful setup leads to an inventory query, and that query's
 * listener reconciles every SKU in the skus array. The helper lives in one field that the rest of
 * the app reaches through the getter and setter.
 */
package com.zalsanex.aacn2go;

import android.app.Application;

import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.iap.IabHelper;
import com.zalsanex.aacn2go.iap.IabResult;
import com.zalsanex.aacn2go.iap.Inventory;
import com.zalsanex.aacn2go.iap.Purchase;

public class A2GApplication extends Application {

    public static final int RCCODE = 1001;


    private IabHelper iabHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        String base64EncodedPublicKey = getString(R.string.billing_license_key);

        setBillingHelper(new IabHelper(this, base64EncodedPublicKey));
        getBillingHelper().enableDebugLogging(false);
        getBillingHelper().startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {

                if (!result.isFailure()) {
                    // The setter can replace the helper, including with null, so the field is
                    // checked again before the query.
                    if (getBillingHelper() != null) {
                        getBillingHelper().queryInventoryAsync(mGotInventoryListener);
                    }
                }

            }
        });


    }


    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            // If the query fails, no stored flag is changed.
            if (getBillingHelper() != null && !result.isFailure()) {
                String[] skus = getResources().getStringArray(R.array.skus);

                for (int i = 0; i < skus.length; i++) {
                    boolean purchased = A2GSharedPreferences.getInstance(getApplicationContext()).isSKUPurchased(skus[i]);
                    Purchase purchase = inventory.getPurchase(String.valueOf(skus[i]));

                    // A SKU stored as purchased but missing from the inventory gets refundSKU, and
                    // one stored as unpurchased but present gets purchaseSKU. SKUs where the flag
                    // and the store agree cause no write.
                    if (purchased) {
                        if (purchase == null) {
                            A2GSharedPreferences.getInstance(getApplicationContext()).refundSKU(skus[i]);
                        }
                    } else {
                        if (purchase != null) {
                            A2GSharedPreferences.getInstance(getApplicationContext()).purchaseSKU(skus[i]);
                        }
                    }


                }

            }
        }
    };

    public IabHelper getBillingHelper() {
        return iabHelper;
    }

    public void setBillingHelper(IabHelper helper) {
        iabHelper = helper;
    }


}
