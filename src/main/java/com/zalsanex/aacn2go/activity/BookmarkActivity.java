/*
 * Hosts the bookmark list and relays the bookmark dialog's save and delete callbacks, which arrive
 * at this activity, to the attached BookmarkFragment. The fragment is captured in onAttachFragment
 * and held only weakly, so the activity does not keep it reachable.
 */
package com.zalsanex.aacn2go.activity;

import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.dialog.BookmarkDialogFragment;
import com.zalsanex.aacn2go.fragment.BookmarkFragment;
import com.zalsanex.aacn2go.model.Bookmark;

import java.lang.ref.WeakReference;

/**
 * Activity displays a list of bookmarks and allows the user to manage their bookmarks.
 * 
 */
public class BookmarkActivity extends A2GFragmentActivity implements BookmarkDialogFragment.OnBookmarkDeleted,
		BookmarkDialogFragment.OnBookmarkSaved {
	/**
	 * Null until a BookmarkFragment attaches; fragments of other types never replace it.
	 */
	private WeakReference<Fragment> attachedFragment;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bookmark);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle(R.string.bookmarks);
	}

	@Override
	public void onAttachFragment(final Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof BookmarkFragment) {
			attachedFragment = new WeakReference<Fragment>(fragment);
		}
	}

	@Override
	public void onBookmarkSaved(final DialogInterface dialog, final Bookmark bookmark) {
		// If no BookmarkFragment has attached, or it has been garbage collected, get returns null,
		// the instanceof test fails and the save is silently dropped.
		if (attachedFragment != null) {
			Fragment frag = attachedFragment.get();
			if (frag instanceof BookmarkFragment) {
				((BookmarkFragment) frag).onBookmarkSaved(dialog, bookmark);
			}
		}
	}

	@Override
	public void onBookmarkDeleted(final DialogInterface dialog, final Bookmark bookmark) {
		// Same guard as onBookmarkSaved: a missing fragment means the deletion is not forwarded.
		if (attachedFragment != null) {
			Fragment frag = attachedFragment.get();
			if (frag instanceof BookmarkFragment) {
				((BookmarkFragment) frag).onBookmarkDeleted(dialog, bookmark);
			}
		}
	}
}
