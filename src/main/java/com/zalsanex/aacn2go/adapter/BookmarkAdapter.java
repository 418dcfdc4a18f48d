/*
 * Shows Bookmark items in row_section rows, each labelled with its bookmark title rather than the
 * toString text ArrayAdapter would set.
 */
package com.zalsanex.aacn2go.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.model.Bookmark;

import java.util.List;

/**
 * Lists bookmarks by their own titles in row_section rows.
 */
public class BookmarkAdapter extends ArrayAdapter<Bookmark>
{

    public BookmarkAdapter(Context context, int resource, List<Bookmark> objects)
    {
        super(context, R.layout.row_section, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // ArrayAdapter binds the whole row as a TextView, so row_section must be a bare TextView
        // for this cast to hold.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getBookmarkTitle());
        return view;
    }
}
