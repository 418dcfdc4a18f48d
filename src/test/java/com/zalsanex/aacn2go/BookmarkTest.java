/*
 * Drives bookmarking through the real screens, from a section's page through its star and title
 * dialog to the bookmarks list, and checks what A2GSharedPreferences stores. The last test uses
 * the stored list directly to pin down how adding, renaming and removing match bookmarks by UID.
 */
package com.zalsanex.aacn2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.model.Bookmark;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Bookmarking a section from its page, and the bookmarks list. */
public class BookmarkTest extends AppDriver {

    /**
     * Walks home, card, then an optional second-level row, then the section; pass null for list
     * when the section sits directly under the card.
     */
    private Activity details(String card, String list, String section) {
        Activity sections = openRow(home(), card);
        if (list != null) {
            sections = openRow(sections, list);
        }
        return openRow(sections, section);
    }

    /**
     * Reads which drawable resource the bookmark menu icon was built from, so empty_star and
     * filled_star can be told apart.
     */
    private static int star(Activity details) {
        MenuItem item = shadowOf(details).getOptionsMenu().findItem(R.id.action_bookmark);
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    /**
     * Idles first so a dialog posted to the main looper is shown before the latest one is taken.
     */
    private static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first EditText in the dialog's view tree; returns null when there
     * is none, which makes answer fail with a NullPointerException.
     */
    private static EditText titleField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = titleField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void answer(AlertDialog dialog, String title, int button) {
        titleField(dialog.getWindow().getDecorView()).setText(title);
        dialog.getButton(button).performClick();
        idle();
    }

    private static Bookmark stored(int index) {
        return prefs().getAllBookmarks().get(index);
    }

    @Test
    public void starAddsABookmarkThroughTheDialogAndRemovesIt() {
        // Hemodynamic Management must be purchased, or its row opens the lock screen instead of
        // its sections.
        prefs().purchaseSKU("1005");
        Activity details = details("Hemodynamic Management", "Reference Tables", "Quick Reference");
        assertEquals(R.drawable.empty_star, star(details));

        // The first tap opens a dialog prefilled with the section title; the bookmark stores the
        // typed title with the section, its parent title, the section UID and the SKU.
        tapMenu(details, R.id.action_bookmark);
        AlertDialog dialog = dialog();
        assertEquals("Quick Reference", titleField(dialog.getWindow().getDecorView()).getText().toString());
        answer(dialog, "My table", AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, prefs().getAllBookmarks().size());
        assertEquals("My table", stored(0).getBookmarkTitle());
        assertEquals("Quick Reference", stored(0).getSectionTitle());
        assertEquals("Reference Tables", stored(0).getCardTitle());
        assertEquals("1005-4", stored(0).getUID());
        assertEquals("1005", stored(0).getSkuId());
        assertEquals(R.drawable.filled_star, star(details));

        // A second tap on a filled star removes the bookmark at once, with no dialog.
        tapMenu(details, R.id.action_bookmark);
        assertTrue(prefs().getAllBookmarks().isEmpty());
        assertEquals(R.drawable.empty_star, star(details));
    }

    @Test
    public void blankTitleFallsBackToTheSectionTitle() {
        // Practice entries need no purchase; a title of only spaces is stored as the section
        // title, and the SKU id is that of the practice entry.
        Activity details = details("Practice Alerts", "Oral Care", "Overview");
        tapMenu(details, R.id.action_bookmark);
        answer(dialog(), "   ", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Overview", stored(0).getBookmarkTitle());
        assertEquals("2008", stored(0).getSkuId());
    }

    @Test
    public void bookmarksListOpensRenamesAndDeletes() throws Exception {
        Activity bookmarks = openRow(home(), "Bookmarks");
        assertTrue(texts(bookmarks).contains(app().getString(R.string.no_bookmarks)));
        assertEquals(Collections.emptyList(), rows(bookmarks));

        Activity details = details("Practice Alerts", "Delirium", "Reference Tables");
        details = openRow(details, "Quick Reference");
        tapMenu(details, R.id.action_bookmark);
        answer(dialog(), "Delirium table", AlertDialog.BUTTON_POSITIVE);
        bookmarks = openRow(home(), "Bookmarks");
        assertEquals(Arrays.asList("Delirium table"), rows(bookmarks));

        Activity opened = openRow(bookmarks, "Delirium table");
        assertTrue(opened instanceof SectionDetailsActivity);
        assertEquals("Quick Reference", opened.getActionBar().getTitle());
        assertEquals("Reference Tables", opened.getActionBar().getSubtitle());
        assertEquals(R.drawable.filled_star, star(opened));
        assertTrue(finishPageLoad(opened).contains("\"uid\":\"2003-4\""));
        // After a stop and restart the page must still render the same section UID.
        leaveAndReturn(opened);
        assertTrue(finishPageLoad(opened).contains("\"uid\":\"2003-4\""));

        // A long press opens the edit dialog: the positive button renames in place, keeping one
        // bookmark; the neutral button deletes it and empties the visible list.
        longPress(bookmarks, 0);
        AlertDialog dialog = dialog();
        answer(dialog, "Renamed", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Renamed", stored(0).getBookmarkTitle());
        assertEquals(1, prefs().getAllBookmarks().size());

        longPress(bookmarks, 0);
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(Collections.emptyList(), rows(bookmarks));
        assertTrue(prefs().getAllBookmarks().isEmpty());
    }

    @Test
    public void aBookmarkWhoseSectionIsGoneOpensAndItsStarDoesNothing() {
        // A UID that no section matches still opens a details screen, and tapping its star leaves
        // the stored list unchanged.
        Bookmark gone = new Bookmark();
        gone.setUID("2003-9");
        gone.setSkuId("2003");
        gone.setBookmarkTitle("Gone");
        prefs().addBookmark(gone);
        Activity opened = openRow(openRow(home(), "Bookmarks"), "Gone");
        tapMenu(opened, R.id.action_bookmark);
        assertEquals(1, prefs().getAllBookmarks().size());
    }

    /**
     * Calls the long-click listener directly, passing the position as the row id as well.
     */
    private static void longPress(Activity activity, int position) {
        ListView list = list(activity);
        list.getOnItemLongClickListener().onItemLongClick(list, row(activity, position), position, position);
        idle();
    }

    @Test
    public void storageRenamesOnReAddIgnoresCaseOnRemoveAndSkipsBlankUids() {
        // 1001-10 is stored first so that 1001-1 must match by whole UID, not by prefix; re-adding
        // the same UID replaces its title in place at index 1 rather than appending.
        Bookmark longer = new Bookmark();
        longer.setUID("1001-10");
        prefs().addBookmark(longer);
        Bookmark bookmark = new Bookmark();
        bookmark.setUID("1001-1");
        bookmark.setBookmarkTitle("First");
        prefs().addBookmark(bookmark);
        bookmark.setBookmarkTitle("Second");
        prefs().addBookmark(bookmark);
        List<Bookmark> all = prefs().getAllBookmarks();
        assertEquals(2, all.size());
        assertEquals("Second", all.get(1).getBookmarkTitle());

        // A UID of only whitespace is not stored.
        Bookmark blank = new Bookmark();
        blank.setUID("  ");
        prefs().addBookmark(blank);
        assertEquals(2, prefs().getAllBookmarks().size());

        // Removal matches UIDs without regard to case.
        prefs().removeBookmark("1001-1".toUpperCase());
        assertEquals(1, prefs().getAllBookmarks().size());
        assertFalse(prefs().isBookmarks("1001-1"));
    }
}
