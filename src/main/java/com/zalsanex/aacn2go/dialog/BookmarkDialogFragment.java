/*
 * Shows a dialog with an editable bookmark title, built from a Bookmark and a flag in the fragment
 * arguments. Each show method first removes any dialog under the same tag, then adds one that
 * can't be cancelled. The delete variant uses the update title and adds a Delete button. OK trims
 * the entered title, falls back to the section title when it is blank, and hands the bookmark to
 * the activity through OnBookmarkSaved, skipping this if the activity lacks that interface. Delete
 * casts the activity to OnBookmarkDeleted without a check.
 */
package com.zalsanex.aacn2go.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.model.Bookmark;

public class BookmarkDialogFragment extends DialogFragment implements DialogInterface.OnClickListener
{
    private static final String FRAGMENT_TAG = "bookmark_dialog_frag";
    private static final String ADD_DELETE_KEY = "add_delete_key";
    private static final String BOOKMARK_KEY = "bookmark_key";
    
    /**
     * Read from the arguments in onCreateDialog, then changed in place by OK before it is passed
     * to the activity.
     */
    private Bookmark bookmark;
    private EditText titleEditText;
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.save_bookmark);
        builder.setNegativeButton(android.R.string.cancel, null);
        // The flag chooses between the plain save dialog and the update dialog with a Delete
        // button.
        if (getArguments().getBoolean(ADD_DELETE_KEY, false))
        {
            builder.setTitle(R.string.update_bookmark);
            builder.setNeutralButton(getString(R.string.delete), new DialogInterface.OnClickListener()
            {
                
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    ((OnBookmarkDeleted)getActivity()).onBookmarkDeleted(dialog, bookmark);
                }
            });
        }
        // The fragment itself handles OK through onClick.
        builder.setPositiveButton(android.R.string.ok, this);
        
        bookmark = (Bookmark)getArguments().getSerializable(BOOKMARK_KEY);
        
        // The root of the bookmark_dialog layout is the EditText itself, hence the cast.
        titleEditText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.bookmark_dialog, null, false);
        titleEditText.setText(bookmark.getBookmarkTitle());
        builder.setView(titleEditText);
        return builder.create();
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (getActivity() instanceof OnBookmarkSaved)
        {
            String title = validateTitle(titleEditText.getText().toString(), bookmark.getSectionTitle());
            bookmark.setBookmarkTitle(title);
            ((OnBookmarkSaved)getActivity()).onBookmarkSaved(dialog, bookmark);
        }
    }
    
    private String validateTitle(String title, String original)
    {
        // With title "  " and section " Ch 2 ", the result is "Ch 2". With title " Mine ", the
        // result is "Mine".
        return title.trim().isEmpty() ? original.trim() : title.trim();
    }
    
    //--------------------------------------------//
    
    public static void showBookmarkDialog(final FragmentManager fragman, final Bookmark bookmark)
    {
        // Removing any existing dialog first keeps a single dialog under FRAGMENT_TAG.
        dismissBookmarkDialog(fragman);
        
        final BookmarkDialogFragment dialog = new BookmarkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BOOKMARK_KEY, bookmark);
        bundle.putBoolean(ADD_DELETE_KEY, false);
        dialog.setArguments(bundle);
        // Not cancelable, so only the buttons close it.
        dialog.setCancelable(false);
        dialog.show(fragman, FRAGMENT_TAG);
    }
    
    public static void showDeleteBookmarkDialog(final FragmentManager fragman, final Bookmark bookmark)
    {
        dismissBookmarkDialog(fragman);
        
        final BookmarkDialogFragment dialog = new BookmarkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BOOKMARK_KEY, bookmark);
        bundle.putBoolean(ADD_DELETE_KEY, true);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(fragman, FRAGMENT_TAG);
    }
    
    public static void dismissBookmarkDialog(final FragmentManager fragman)
    {
        FragmentTransaction tr = fragman.beginTransaction();
        Fragment frag = fragman.findFragmentByTag(FRAGMENT_TAG);
        if (frag != null)
        {
           tr.remove(frag);
        }
        // Commits even when no fragment was found, giving an empty transaction.
        tr.commit();
    }
    
    public interface OnBookmarkSaved
    {
        public void onBookmarkSaved(DialogInterface dialog, Bookmark bookmark);
    }
    
    public interface OnBookmarkDeleted
    {
        public void onBookmarkDeleted(DialogInterface dialog, Bookmark bookmark);
    }
    
}
