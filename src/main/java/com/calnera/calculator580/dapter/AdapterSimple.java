/*
 * Shows a list of strings in the theme's title-menu colour, one string per row, tagging each row
 * with its string so a click handler can read it.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterSimple extends BaseAdapter {
    private final List<String> mList;
    private final Context mContext;
    /**
     * The theme colour is resolved once at construction.
     */
    private final int textColor;
    
    public AdapterSimple(Context context, List<String> mList) {
        this.mContext = context;
        // The caller's list is kept by reference, and the adapter has no method of its own to
        // redraw after the list changes.
        this.mList = mList;
        
        this.textColor = ThemeControl.getBaseTheme().ofTitleMenu(context);
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public String getItem(int i) {
        return mList.get(i);
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_ptpu, parent, false);
            viewHolder.mItemPt = convertView.findViewById(R.id.item_ptpu);
            // The colour is the same for every row, so it is set only when a row is inflated.
            viewHolder.mItemPt.setTextColor(textColor);
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        String item = getItem(position);
        viewHolder.mItemPt.setText(item);
        // The row carries its string under id_send_object for click handling.
        convertView.setTag(R.id.id_send_object, item);
        
        return convertView;
    }
    
    private static class ViewHolder {
        private MyText mItemPt;
    }
    
}
