/*
 * Checks search two ways: through the UI and through the loader directly. The UI path types a
 * query into the SearchView of the Laboratory Values section screen and follows the
 * SearchableActivity it starts. The direct path builds small Section trees from JSON with Gson and
 * runs SearchV2Loader.loadInBackground synchronously. The loader tests pin down which sections are
 * listed: a child-bearing section with a non-list renderer counts as one unit, a double match
 * appears once, table cells and nested items and line items are searched, and no section gives
 * nothing.
 */
package com.zalsanex.aacn2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.SearchView;

import com.google.gson.Gson;
import com.zalsanex.aacn2go.activity.SearchableActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.loader.SearchV2Loader;
import com.zalsanex.aacn2go.model.Section;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Searching a card's sections, and the search rules. */
public class SearchTest extends AppDriver {

    /**
     * Opened by the first search() call in a test and reused by later ones. JUnit makes a new
     * instance for each test method, so it starts null in every test.
     */
    private Activity sections;

    private Activity search(String query) {
        if (sections == null) {
            // SKU 1006 is marked purchased before the card is opened, so the card opens as a
            // SectionActivity with a search field, as the cast in the first test requires.
            prefs().purchaseSKU("1006");
            sections = openRow(home(), "Laboratory Values");
        }
        Menu menu = shadowOf(sections).getOptionsMenu();
        SearchView field = null;
        // The search item is found by the type of its action view, not by id; if several matched,
        // the last one would be used.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getActionView() instanceof SearchView) {
                field = (SearchView) menu.getItem(i).getActionView();
            }
        }
        // Passing true submits the query as if the user had pressed search.
        field.setQuery(query, true);
        idle();
        // Returns null when the submit started nothing, which is how a refused blank query shows
        // up below.
        return shadowOf(sections).peekNextStartedActivity() == null ? null : next(sections);
    }

    @Test
    public void searchFieldOpensTheResultsForTheQueryAndItsSynonyms() {
        // The padded query appears as the subtitle "reference", so surrounding spaces are trimmed;
        // result order is part of what is checked.
        Activity results = search("  Reference  ");
        assertTrue(results instanceof SearchableActivity);
        assertEquals("reference", results.getActionBar().getSubtitle());
        // Key Points matches through its footnote.
        assertEquals(Arrays.asList("Key Points", "Reference Tables", "Quick Reference"), rows(results));
        // A result can open either a section list or a details screen. The details screen carries
        // the card's title as its subtitle.
        assertTrue(openRow(results, "Reference Tables") instanceof SectionActivity);
        Activity details = openRow(results, "Quick Reference");
        assertTrue(details instanceof SectionDetailsActivity);
        assertEquals("Laboratory Values", details.getActionBar().getSubtitle());

        // "Summary" is in no section; its synonym "overview" is.
        assertEquals(Arrays.asList("Overview"), rows(search("Summary")));

        // A query with no match still opens the results screen, with no rows and the no-results
        // text.
        Activity none = search("nothing like this");
        assertEquals(Collections.emptyList(), rows(none));
        assertTrue(texts(none).contains(app().getString(R.string.no_results)));

        // The platform's search field hands no blank query on; the screen's own check answers
        // one with the toast.
        assertNull(search("   "));
        ((SectionActivity) sections).onQueryTextSubmit("   ");
        // The direct submit starts nothing and answers with the empty-query toast.
        assertNull(shadowOf(sections).peekNextStartedActivity());
        assertEquals(app().getString(R.string.error_empty_query), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gson's fromJson parses leniently, so the single-quoted JSON used below is accepted. The
     * loader runs on the test thread, and the titles come back in result order.
     */
    private static List<String> find(String query, String sectionJson) {
        Section section = sectionJson == null ? null : new Gson().fromJson(sectionJson, Section.class);
        List<String> titles = new ArrayList<>();
        for (Section found : new SearchV2Loader(app(), query, section).loadInBackground()) {
            titles.add(found.getTitle());
        }
        return titles;
    }

    /**
     * Wraps the given sections in a root using the sectionsTemplate renderer; for example,
     * list("a", "b") gives a root whose sections array is [a,b].
     */
    private static String list(String... children) {
        return "{'title':'Root','meta':{'renderer':'sectionsTemplate'},'sections':[" + String.join(",", children) + "]}";
    }

    @Test
    public void aSectionWithChildrenAndAnotherRendererMatchesAsOneUnit() {
        // The match is in the child "Inner", yet only its textTemplate parent "Unit" is listed.
        String unit = "{'title':'Unit','meta':{'renderer':'textTemplate'},'sections':[{'title':'Inner','text':'needle'}]}";
        assertEquals(Arrays.asList("Unit"), find("needle", list(unit)));
    }

    @Test
    public void aSectionMatchedByTitleAndTextIsListedOnce() {
        // The title and the text both contain the query, but the section appears once.
        assertEquals(Arrays.asList("Needle"), find("needle", list("{'title':'Needle','text':'a needle'}")));
    }

    @Test
    public void tablesNestedItemsAndLineItemsAreSearched() {
        String table = "{'title':'T','table':{'headers':[{'text':'h'}],'rows':[{'cells':[{'text':'x'},{'text':'needle'}]}]}}";
        String items = "{'title':'I','itemsPrimary':[{'itemsPrimary':[{'text':'needle'}]}]}";
        String lines = "{'title':'L','headerText':{'lineitems':[{'lineitems':[{'text':'needle'}]}]}}";
        String other = "{'title':'O','text':'hay'}";
        // The match is in a row cell, a nested item, and a nested line item; "O" holds only hay
        // and is left out, and the rest keep their input order.
        assertEquals(Arrays.asList("T", "I", "L"), find("needle", list(table, items, lines, other)));
    }

    @Test
    public void noSectionGivesNoResults() {
        // A null JSON string gives a null Section, and the loader must return an empty list for
        // it.
        assertEquals(Collections.emptyList(), find("needle", null));
    }
}
