/*
 * Opens the lock screen and a section details screen and plays out the content page's load in two
 * steps: the WebView's finish event, which makes the screen call renderTemplate with its data,
 * then the page script's callback, which reveals the page. One purchase test swaps the
 * application's billing helper to control what a purchase reports.
 */
package com.zalsanex.aacn2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalsanex.aacn2go.activity.LockActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.iap.IabHelper;
import com.zalsanex.aacn2go.iap.IabResult;
import com.zalsanex.aacn2go.iap.Purchase;
import com.zalsanex.aacn2go.model.SKU;

import org.junit.Test;

/** The lock screen's preview and purchase, and reading a section, both through the content page. */
public class ContentPageTest extends AppDriver {

    /**
     * Shared start for the purchase tests: Acute Renal Care is locked; its purchase button stays
     * disabled and the WebView invisible until the page script reports it has rendered.
     */
    private Activity lockScreen() throws Exception {
        Activity lock = openRow(home(), "Acute Renal Care");
        assertTrue(lock instanceof LockActivity);
        assertEquals("Acute Renal Care", lock.getActionBar().getTitle());
        assertFalse(lock.findViewById(R.id.purchase_button).isEnabled());

        // The finish event only triggers the lockedCard render call with the preview text; the
        // page stays hidden until the callback.
        String js = finishPageLoad(lock);
        assertTrue(js, js.startsWith("javascript:renderTemplate('lockedCard',{"));
        assertTrue(js, js.contains("A preview of the Acute Renal Care card."));
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.webview).getVisibility());

        pageReportsLoaded(lock);
        assertEquals(View.GONE, lock.findViewById(R.id.loading_orb).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.webview).getVisibility());
        assertTrue(lock.findViewById(R.id.purchase_button).isEnabled());
        return lock;
    }

    @Test
    public void lockScreenShowsThePreviewAndStaysLockedWithTheStandInStore() throws Exception {
        Activity lock = lockScreen();
        // With the application's own billing helper, a tap neither closes the screen nor records
        // SKU 1001 as bought.
        lock.findViewById(R.id.purchase_button).performClick();
        idle();
        assertFalse(lock.isFinishing());
        assertFalse(prefs().isSKUPurchased("1001"));
    }

    @Test
    public void paidPurchaseUnlocksTheCardAndOpensItsSections() throws Exception {
        A2GApplication application = (A2GApplication) app();
        // Installed before the lock screen opens, this helper reports every purchase flow as paid
        // at once with a Purchase for the requested SKU.
        application.setBillingHelper(new IabHelper(application, "") {
            @Override
            public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                    OnIabPurchaseFinishedListener listener) {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "paid"), new Purchase(sku));
            }
        });
        Activity lock = lockScreen();
        lock.findViewById(R.id.purchase_button).performClick();
        idle();
        // A paid result stores the purchase, closes the lock screen and starts the card's sections
        // screen for SKU 1001.
        assertTrue(prefs().isSKUPurchased("1001"));
        assertTrue(lock.isFinishing());
        Activity sections = next(lock);
        assertTrue(sections instanceof SectionActivity);
        assertEquals("1001", ((SKU) sections.getIntent().getSerializableExtra("sku")).getSkuId());
        assertEquals("Acute Renal Care", sections.getActionBar().getTitle());
    }

    @Test
    public void sectionDetailsRenderTheSectionInThePage() throws Exception {
        prefs().purchaseSKU("1003");
        Activity details = openRow(openRow(home(), "Cardiovascular Assessment"), "Key Points");
        assertTrue(details instanceof SectionDetailsActivity);
        assertEquals("Key Points", details.getActionBar().getTitle());
        assertEquals("Cardiovascular Assessment", details.getActionBar().getSubtitle());
        // The loading orb shows from the start and hides only once the page reports it has
        // rendered.
        assertEquals(View.VISIBLE, details.findViewById(R.id.loading_orb).getVisibility());

        String js = finishPageLoad(details);
        // Details use the listTemplate render with the section as JSON, including its UID and
        // text.
        assertTrue(js, js.startsWith("javascript:renderTemplate('listTemplate',{"));
        assertTrue(js, js.contains("\"uid\":\"1003-2\""));
        assertTrue(js, js.contains("The first placeholder point of Cardiovascular Assessment."));

        pageReportsLoaded(details);
        assertEquals(View.GONE, details.findViewById(R.id.loading_orb).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.webview).getVisibility());
    }
}
