/*
 * Displays FilterHis entries as single text rows, showing each title in the theme's menu-title
 * colour. Each row is tagged under id_send_object with its FilterHis, so a click handler on the
 * list can read which filter was picked. A ViewHolder stored under id_send_view lets recycled rows
 * skip view lookups. The adapter reads the caller's list directly and has no method that changes
 * it.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.model.FilterHis;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterFilterHis extends BaseAdapter {

    private final List<FilterHis> mList;
    private final Context mContext;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterFilterHis(Context mContext, List<FilterHis> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FilterHis getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Text colour is set only at inflation; recycled rows keep it because the adapter's
        // ResourceBase never changes.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_ptpu, viewGroup, false);
            viewHolder.mItemPt = convertView.findViewById(R.id.item_ptpu);
            viewHolder.mItemPt.setTextColor(resourceBase.ofTitleMenu(mContext));
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }

        FilterHis filterHis = getItem(i);
        viewHolder.mItemPt.setText(filterHis.getTitle());
        // Rebound on every call so a recycled row never reports the previous item.
        convertView.setTag(R.id.id_send_object, filterHis);

        return convertView;
    }

    private static class ViewHolder {
        private MyText mItemPt;
    }
}
