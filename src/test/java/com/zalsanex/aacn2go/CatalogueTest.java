/*
 * Checks the home screen's row order, lock marks and icons, what each kind of row opens, how a
 * card's sections nest down to a details screen, the practice alerts list, and how
 * Utilities.getSKU looks up an id against stored purchases.
 */
package com.zalsanex.aacn2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalsanex.aacn2go.activity.BookmarkActivity;
import com.zalsanex.aacn2go.activity.LockActivity;
import com.zalsanex.aacn2go.activity.PracticeActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.model.PracticeSKU;
import com.zalsanex.aacn2go.model.SKU;
import com.zalsanex.aacn2go.model.Section;
import com.zalsanex.aacn2go.utilities.Utilities;

import org.junit.Test;

import java.util.Arrays;

/** The home screen, browsing a card's sections, and the practice alerts. */
public class CatalogueTest extends AppDriver {

    @Test
    public void homeListsBookmarksPracticeThenPurchasedBeforeLockedCards() {
        // Buying 1010 unlocks Pulmonary Management, which then sorts after Bookmarks and Practice
        // Alerts and ahead of the still-locked cards.
        prefs().purchaseSKU("1010");
        Activity home = home();
        assertEquals(Arrays.asList("Bookmarks", "Practice Alerts", "Pulmonary Management", "Acute Renal Care",
                "Cardiac Medication", "Cardiovascular Assessment", "Dysrhythmia Recognition", "Hemodynamic Management",
                "Laboratory Values", "Medication Calculation", "Neurological Assessment", "Pediatric Critical Care"),
                rows(home));
        // Locked cards show the lock image; the purchased card and the Bookmarks row hide it.
        assertEquals(View.GONE, row(home, 2).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, row(home, 3).findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, row(home, 0).findViewById(R.id.lock).getVisibility());
        ImageView icon = row(home, 0).findViewById(R.id.icon);
        assertEquals(R.drawable.bookmarks, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeTapsOpenBookmarksPracticeSectionsOrTheLockScreen() {
        prefs().purchaseSKU("1010");
        Activity home = home();
        // Each openRow takes the intent the tap started, so the same home screen can be tapped
        // again for the next row.
        assertTrue(openRow(home, "Bookmarks") instanceof BookmarkActivity);
        assertTrue(openRow(home, "Practice Alerts") instanceof PracticeActivity);
        assertTrue(openRow(home, "Pulmonary Management") instanceof SectionActivity);
        assertTrue(openRow(home, "Acute Renal Care") instanceof LockActivity);
    }

    @Test
    public void aCardListsItsSectionsLevelByLevel() {
        prefs().purchaseSKU("1010");
        Activity sections = openRow(home(), "Pulmonary Management");
        assertEquals("Pulmonary Management", sections.getActionBar().getTitle());
        assertEquals(Arrays.asList("Overview", "Key Points", "Reference Tables"), rows(sections));

        // A section with children opens another SectionActivity listing them under its own title.
        Activity nested = openRow(sections, "Reference Tables");
        assertTrue(nested instanceof SectionActivity);
        assertEquals("Reference Tables", nested.getActionBar().getTitle());
        assertEquals(Arrays.asList("Quick Reference"), rows(nested));

        // The leaf's intent is checked without opening it: it carries the SKU, the section and the
        // title of the list it came from.
        tapRow(nested, "Quick Reference");
        Intent details = shadowOf(nested).getNextStartedActivity();
        assertEquals(SectionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1010", ((SKU) details.getSerializableExtra("sku")).getSkuId());
        assertEquals("1010-4", ((Section) details.getSerializableExtra("section")).getUID());
        assertEquals("Reference Tables", details.getStringExtra("parent_title"));
    }

    @Test
    public void practiceAlertsListTheEntriesAndOpenTheirSections() {
        // Practice entries need no purchase and open the same section screen as a card.
        Activity practice = openRow(home(), "Practice Alerts");
        assertEquals(Arrays.asList("Aspiration", "Catheter-Associated UTI", "Delirium", "Dysrhythmia Monitoring",
                "Family Presence During Resuscitation", "Family Presence: Visitation",
                "Noninvasive Blood Pressure Monitoring", "Oral Care", "ST Segment Monitoring",
                "Verification of Feeding Tube Placement"), rows(practice));

        // The entry's name becomes the title of its sections screen.
        Activity sections = openRow(practice, "Delirium");
        assertTrue(sections instanceof SectionActivity);
        assertEquals("Delirium", sections.getActionBar().getTitle());
        assertEquals(Arrays.asList("Overview", "Key Points", "Reference Tables"), rows(sections));
    }

    @Test
    public void getSkuFindsCardsAndPracticeEntriesWithTheirStoredLock() {
        // Each getSKU call reads the stored purchase, so the lock flips once 1001 is bought.
        assertTrue(Utilities.getSKU(app(), "1001").isLocked());
        prefs().purchaseSKU("1001");
        assertFalse(Utilities.getSKU(app(), "1001").isLocked());

        // Practice ids come back as PracticeSKU with the entry's name and raw content resource.
        SKU practice = Utilities.getSKU(app(), "2008");
        assertTrue(practice instanceof PracticeSKU);
        assertEquals("Oral Care", practice.getName());
        assertEquals(R.raw.practice_oral_care, practice.getResId());

        // An unknown id and a null id both give null.
        assertNull(Utilities.getSKU(app(), "9999"));
        assertNull(Utilities.getSKU(app(), null));
    }
}
