/*
 * Shows a list of integer items in the theme's title-menu colour, using each integer as the row's
 * text resource and tagging the row with that integer for click handling.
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

public class AdapterSimple2 extends BaseAdapter {
    /**
     * Holds int values passed to setText, so each one is expected to be a string resource id.
     */
    private final List<Integer> mList;
    private final Context mContext;
    private final int textColor;
    
    public AdapterSimple2(Context context, List<Integer> mList) {
        this.mContext = context;
        this.mList = mList;
        
        // The theme colour is resolved once at construction and applied only to newly inflated
        // rows.
        this.textColor = ThemeControl.getBaseTheme().ofTitleMenu(context);
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public Integer getItem(int i) {
        return mList.get(i);
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterSimple2.ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AdapterSimple2.ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_ptpu, parent, false);
            viewHolder.mItemPt = convertView.findViewById(R.id.item_ptpu);
            viewHolder.mItemPt.setTextColor(textColor);
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (AdapterSimple2.ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        Integer item = getItem(position);
        // setText(int) resolves the value as a string resource, so a value that is not a valid
        // resource id fails here.
        viewHolder.mItemPt.setText(item.intValue());
        // The Integer is tagged, not the resolved text, so click handlers get the resource id.
        convertView.setTag(R.id.id_send_object, item);

        return convertView;
    }
    
    private static class ViewHolder {
        private MyText mItemPt;
    }

}
