/*
 * Covers start-up: the launcher activity routes to the intro or to Home by the stored terms
 * agreement and finishes itself. Application start brings the stored purchase flags in line with
 * what the store's inventory reports. The purchase test drives the application's own
 * mGotInventoryListener with hand-made results, so the real recording logic runs.
 */
package com.zalsanex.aacn2go;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalsanex.aacn2go.activity.HomeScreenActivity;
import com.zalsanex.aacn2go.activity.intro.IntroScreenActivity;
import com.zalsanex.aacn2go.iap.IabHelper;
import com.zalsanex.aacn2go.iap.IabResult;
import com.zalsanex.aacn2go.iap.Inventory;
import com.zalsanex.aacn2go.iap.Purchase;

import org.junit.Test;

public class StartUpTest extends AppDriver {

    @Test
    public void launcherRoutesByTheTermsAgreementAndFinishes() {
        // With no agreement stored, the launcher starts the intro.
        Activity startUp = open(launcher());
        assertTrue(startUp.isFinishing());
        assertTrue(next(startUp) instanceof IntroScreenActivity);

        // Once the agreement is stored, the same launcher goes straight to Home.
        prefs().setTOUAgreement(true);
        startUp = open(launcher());
        assertTrue(startUp.isFinishing());
        assertTrue(next(startUp) instanceof HomeScreenActivity);
    }

    @Test
    public void processStartBringsPurchaseFlagsInLineWithTheStore() {
        // The cast gives access to the application's inventory listener field.
        A2GApplication application = (A2GApplication) app();
        // A stored purchase that the store's inventory lacks is refunded at process start.
        prefs().purchaseSKU("1001");
        // onCreate is called again by hand so that start-up runs after SKU 1001 has been stored.
        application.onCreate();
        assertFalse(prefs().isSKUPurchased("1001"));

        // An inventory purchase that is not stored is recorded.
        new IabHelper(application, "") {
            @Override
            public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "ok"), new Inventory() {
                    @Override
                    public Purchase getPurchase(String sku) {
                        return "1002".equals(sku) ? new Purchase(sku) : null;
                    }
                });
            }
        }.queryInventoryAsync(application.mGotInventoryListener);
        assertTrue(prefs().isSKUPurchased("1002"));
        // A SKU the inventory does not hold is not set.
        assertFalse(prefs().isSKUPurchased("1003"));

        // A failed query changes nothing.
        application.mGotInventoryListener.onQueryInventoryFinished(
                new IabResult(IabHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "failed"), null);
        assertTrue(prefs().isSKUPurchased("1002"));
    }
}
