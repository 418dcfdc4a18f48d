package com.zalsanex.aacn2go.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.model.Section;

import java.util.List;

/**
 * Lists sections by title in row_section rows; like SKUAdapter, it always uses its own row layout.
 */
public class SectionAdapter extends ArrayAdapter<Section>
{

    public SectionAdapter(Context context, int resource, List<Section> objects)
    {
        super(context, R.layout.row_section, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getTitle());
        return view;
    }
}
