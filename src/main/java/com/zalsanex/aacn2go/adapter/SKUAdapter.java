/*
 * Binds SKU items to rows of the home screen section layout, showing each name, icon and lock
 * marker. getView reuses recycled rows through a ViewHolder stored as the view tag, so the three
 * child lookups happen only when a row is first inflated. Every field is set on every bind, so
 * recycled rows never keep the previous item's state.
 */
package com.zalsanex.aacn2go.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.model.SKU;

import java.util.Collection;
import java.util.List;

public class SKUAdapter extends ArrayAdapter<SKU>
{

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    static class ViewHolder
    {
        public TextView content;
        public ImageView icon;
        public ImageView lock;
    }

    public SKUAdapter(Context context, int resource, List<SKU> objects)
    {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        ViewHolder holder;
        if (view == null)
        {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Passing the parent with attachToRoot false keeps the parent's layout params without
            // adding the row to it twice.
            view = inflater.inflate(R.layout.row_home_screen_section, parent, false);
            holder = new ViewHolder();
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.lock = (ImageView) view.findViewById(R.id.lock);
            view.setTag(holder);
        } else
        {
            holder = (ViewHolder) view.getTag();
        }

        SKU sku = getItem(position);

        // A null name falls back to the error string resource.
        if (sku.getName() == null)
        {
            holder.content.setText(R.string.error_no_title);
        } else
        {
            holder.content.setText(sku.getName());
        }

        // Zero means no icon. The drawable is cleared so a recycled row doesn't show the previous
        // item's icon.
        if (sku.getIconResId() == 0)
        {
            holder.icon.setImageDrawable(null);
        } else
        {
            holder.icon.setImageResource(sku.getIconResId());
        }

        // GONE removes the lock's space for unlocked items. Both branches set visibility so
        // recycled rows are reset.
        if (sku.isLocked())
        {
            holder.lock.setVisibility(View.VISIBLE);
        } else
        {
            holder.lock.setVisibility(View.GONE);
        }

        return view;
    }
    
    public void addAllSKU(Collection<SKU> items)
    {
        // Each item goes through ArrayAdapter.add, which notifies observers after every item while
        // notifyOnChange is on.
        for (SKU sku : items)
        {
            this.add(sku);
        }
    }


}
