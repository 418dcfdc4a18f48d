/*
 * Lists the bookmarks stored in A2GSharedPreferences and lets the user open or delete them. The
 * adapter is rebuilt from storage on every resume. A tap opens the details screen, and a long
 * press opens the delete dialog, whose callbacks then update storage.
 */
package com.zalsanex.aacn2go.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;
import com.zalsanex.aacn2go.activity.SectionDetailsActivity;
import com.zalsanex.aacn2go.adapter.BookmarkAdapter;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.dialog.BookmarkDialogFragment;
import com.zalsanex.aacn2go.model.Bookmark;

public class BookmarkFragment extends A2GListFragment implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        BookmarkDialogFragment.OnBookmarkDeleted, BookmarkDialogFragment.OnBookmarkSaved {

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here, not once at creation, means bookmarks changed while another screen was
        // on top appear when this screen comes back.
        BookmarkAdapter adapter = new BookmarkAdapter(getActivity(), 0, A2GSharedPreferences.getInstance(getActivity()).getAllBookmarks());
        setListAdapter(adapter);

        setEmptyText(getString(R.string.no_bookmarks));

        getListView().setOnItemClickListener(this);
        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An item that is not a bookmark (null) makes the tap do nothing.
        Bookmark bookmark = (Bookmark) parent.getItemAtPosition(position);
        if (bookmark != null) {
            Intent intent = new Intent(getActivity(), SectionDetailsActivity.class);
            intent.putExtra("extra_bookmark", bookmark);
            // Started through the host activity, so the result goes to the activity under
            // REQUEST_CODE_NORMAL, not to this fragment.
            getActivity().startActivityForResult(intent, A2GFragmentActivity.REQUEST_CODE_NORMAL);

            Transitions.defaultOpenTranstion(getActivity());
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays false when no bookmark is at the position, which reports the long press as not
        // consumed.
        boolean handled = false;
        Bookmark bookmark = (Bookmark) parent.getItemAtPosition(position);
        if (bookmark != null) {
            BookmarkDialogFragment.showDeleteBookmarkDialog(getFragmentManager(), bookmark);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onBookmarkSaved(DialogInterface dialog, Bookmark bookmark) {
        // Only storage is updated; the visible list picks up the new bookmark on the next
        // onResume, when the adapter is rebuilt.
        A2GSharedPreferences.getInstance(getActivity()).addBookmark(bookmark);
    }

    @Override
    public void onBookmarkDeleted(DialogInterface dialog, Bookmark bookmark) {
        // Removing from both storage (by UID) and the adapter updates the visible list at once,
        // without waiting for a resume.
        A2GSharedPreferences.getInstance(getActivity()).removeBookmark(bookmark.getUID());
        ((BookmarkAdapter) getListAdapter()).remove(bookmark);
    }
}
