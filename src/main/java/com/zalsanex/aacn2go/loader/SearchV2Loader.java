/*
 * Searches a Section tree in the background for a lowercase query, widened with synonyms from a
 * JSON thesaurus, and returns the matching sections in the order they are found. loadInBackground
 * loads the thesaurus once per loader, rebuilds the term list with buildSearchQueries, then walks
 * the tree with searchSection. The does…Contain helpers descend into each kind of content, and all
 * of them end in doesContainQueries, a substring test against every term. results, queries and
 * thesaurus are instance state shared by these methods, so queries must be built before any
 * matching runs.
 */
package com.zalsanex.aacn2go.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.model.Cell;
import com.zalsanex.aacn2go.model.Header;
import com.zalsanex.aacn2go.model.Image;
import com.zalsanex.aacn2go.model.Item;
import com.zalsanex.aacn2go.model.LineItem;
import com.zalsanex.aacn2go.model.Row;
import com.zalsanex.aacn2go.model.Section;
import com.zalsanex.aacn2go.model.Table;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class SearchV2Loader extends AsyncTaskLoader<List<Section>> {

    public static final String QUERY = "query";

    private final String query;
    private final Section section;

    /**
     * Groups of synonyms parsed from R.raw.thesaurus; it stays null if parsing fails, and then
     * only the query itself is searched.
     */
    private Collection<Collection<String>> thesaurus;
    /**
     * Lowercase search terms: the query first, then every member of each synonym group the query
     * touches.
     */
    private Collection<String> queries;
    /**
     * Matches for the current load, kept in insertion order without duplicates.
     */
    private List<Section> results;

    public SearchV2Loader(Context context, String query, Section section) {
        super(context);
        // A fixed locale keeps lowercasing independent of the device language; query must be
        // non-null.
        this.query = query.toLowerCase(Locale.US);
        this.section = section;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    @Override
    public List<Section> loadInBackground() {
        // A fresh list for each load, so matches from an earlier load are never mixed in.
        results = new LinkedList<>();
        // The thesaurus is parsed only once per loader; on an IOException the trace is printed and
        // the search goes on without synonyms.
        if (thesaurus == null) {
            try {
                loadThesaurus();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        buildSearchQueries();
        // With no section there is nothing to walk, and an empty list is returned.
        if (section != null && queries != null && !queries.isEmpty()) {
            searchSection(section);
        }

        return results;
    }

    private void loadThesaurus() throws IOException {
        Gson gson = new Gson();
        InputStream is = null;
        InputStreamReader reader = null;
        try {
            is = getContext().getResources().openRawResource(R.raw.thesaurus);
            reader = new InputStreamReader(is, Charset.forName("UTF-8"));
            // The anonymous TypeToken subclass captures the nested generic type, which Gson needs
            // and which a class literal cannot express.
            Type collectionType = new TypeToken<Collection<Collection<String>>>(){}.getType();
            thesaurus = gson.fromJson(reader, collectionType);
        } finally {
            if (reader != null) reader.close();
            if (is != null) is.close();
        }
    }

    /**
     * A synonym group is pulled in when one of its terms is a substring of the query, not the
     * other way round. Example: for query "heart rate" and group ["Pulse", "Heart Rate"], "heart
     * rate" is contained in the query. Both "pulse" and "heart rate" are then added, so the query
     * appears twice in the list.
     */
    private void buildSearchQueries() {
        queries = new ArrayList<>();
        queries.add(query);
        if (thesaurus != null) {
            for (Collection<String> collection : thesaurus) {
                for (String synonym : collection) {
                    String term = synonym.toLowerCase(Locale.US);
                    if (query.contains(term)) {
                        addToQueries(collection);
                        // One hit is enough to add the whole group; the break stops the group from
                        // being added again for another of its terms.
                        break;
                    }
                }
            }
        }
    }

    private void addToQueries(Collection<String> collection) {
        for (String string : collection) {
            queries.add(string.toLowerCase(Locale.US));
        }
    }

    /**
     * A leaf section is matched on all of its content. A section with children and a renderer
     * other than sectionsTemplate is matched as a whole. A section with no meta or with that
     * renderer is treated as a container: each child's title is checked and the child is searched
     * in turn.
     */
    private void searchSection(Section section) {
        Section[] sections = section.getSections();
        if (sections == null) {
            if (sectionContainsQuery(section)) {
                add(section);
            }
        } else {
            if (section.getMeta() != null && !"sectionsTemplate".equals(section.getMeta().getRenderer())) {
                if (sectionContainsQuery(section)) {
                    add(section);
                }
            } else {
                for (int i = 0; i < sections.length; i++) {
                    if (sections[i].getTitle() != null && doesContainQueries(sections[i].getTitle())) {
                        add(sections[i]);
                    }
                    // Recursion runs even after a title hit, so deeper matches are still
                    // collected; add drops the child if it matches again.
                    searchSection(sections[i]);
                }
            }
        }
    }

    private void add(Section section) {
        // Duplicates are detected with contains, which relies on Section.equals and scans the
        // whole list.
        if (!results.contains(section)) {
            results.add(section);
        }
    }

    /**
     * Fields are checked in a fixed order, and the method returns at the first match. It also
     * recurses into child sections, so a section matched as a whole succeeds if any descendant
     * matches.
     */
    private boolean sectionContainsQuery(Section section) {
        if (section.getAltTitle() != null && doesContainQueries(section.getAltTitle())) {
            return true;
        }
        if (section.getButtonTitle() != null && doesContainQueries(section.getButtonTitle())) {
            return true;
        }
        if (section.getCaption() != null && doesContainQueries(section.getCaption())) {
            return true;
        }
        if (section.getColumns() != null) {
            for (int i = 0; i < section.getColumns().length; i++) {
                String column = section.getColumns()[i];
                if (doesContainQueries(column)) {
                    return true;
                }
            }
        }
        // && binds tighter than ||, so this reads as: footnote present and (title matches or text
        // matches).
        if (section.getFootnote() != null &&
                (section.getFootnote().getTitle() != null && doesContainQueries(section.getFootnote().getTitle()) ||
                        section.getFootnote().getText() != null && doesContainQueries(section.getFootnote().getText()))) {
            return true;
        }
        if (section.getHeaderText() != null &&
                (section.getHeaderText().getTitle() != null && doesContainQueries(section.getHeaderText().getTitle()) ||
                        doesLineItemsContain(section.getHeaderText().getLineItems()))) {
            return true;
        }
        if (section.getImages() != null) {
            for (int i = 0; i < section.getImages().length; i++) {
                Image image = section.getImages()[i];
                if (image.getTitle() != null && doesContainQueries(image.getTitle())) {
                    return true;
                }
            }
        }
        if (section.getItemsPrimary() != null && doesItemsContain(section.getItemsPrimary())) {
            return true;
        }
        if (section.getLineItems() != null && doesLineItemsContain(section.getLineItems())) {
            return true;
        }
        if (section.getListItems() != null && doesItemsContain(section.getListItems())) {
            return true;
        }
        if (section.getNote() != null && section.getNote().getText() != null && doesContainQueries(section.getNote().getText())) {
            return true;
        }
        if (section.getSections() != null) {
            for (int i = 0; i < section.getSections().length; i++) {
                if (sectionContainsQuery(section.getSections()[i])) {
                    return true;
                }
            }
        }
        if (section.getTable() != null && doesTableContain(section.getTable())) {
            return true;
        }
        if (section.getText() != null && doesContainQueries(section.getText())) {
            return true;
        }
        if (section.getTitle() != null && doesContainQueries(section.getTitle())) {
            return true;
        }

        return false;
    }

    private boolean doesLineItemsContain(LineItem[] items) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (doesLineItemContain(items[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean doesLineItemContain(LineItem item) {
        // A line item matches on its own text or title, or on any nested line item, at any depth.
        return item != null && (item.getText() != null && doesContainQueries(item.getText()) ||
                item.getTitle() != null && doesContainQueries(item.getTitle()) ||
                doesLineItemsContain(item.getLineItems()));
    }

    private boolean doesItemsContain(Item[] items) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (doesItemContain(items[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean doesItemContain(Item item) {
        // Items recurse through both primary and secondary children before their own text is
        // checked.
        return item != null &&
                (doesItemsContain(item.getItemsPrimary()) ||
                        doesItemsContain(item.getItemsSecondary()) ||
                        item.getText() != null && doesContainQueries(item.getText()));
    }

    private boolean doesTableContain(Table table) {
        return table != null && (doesHeadersContain(table.getHeaders()) || doesRowsContain(table.getRows()));
    }

    private boolean doesHeadersContain(Header[] headers) {
        if (headers != null) {
            for (int i = 0; i < headers.length; i++) {
                if (doesHeaderContain(headers[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean doesHeaderContain(Header header) {
        return header != null && header.getText() != null && doesContainQueries(header.getText());
    }

    private boolean doesRowsContain(Row[] rows) {
        if (rows != null) {
            for (int i = 0; i < rows.length; i++) {
                if (doesCellsContain(rows[i].getCells())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean doesCellsContain(Cell[] cells) {
        if (cells != null) {
            for (int i = 0; i < cells.length; i++) {
                if (doesCellContain(cells[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean doesCellContain(Cell cell) {
        return cell != null && cell.getText() != null && doesContainQueries(cell.getText());
    }

    /**
     * Returns true at the first term contained in the lowercased text, and false for null text.
     * Example: "Resting Pulse" becomes "resting pulse", which contains the term "pulse".
     */
    private boolean doesContainQueries(String text) {
        boolean found = false;
        if (text != null) {
            String textLower = text.toLowerCase(Locale.US);
            for (String searchTerm : queries) {
                if (textLower.contains(searchTerm)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
