/*
 * Shows a list of strings in one theme colour. When a string contains the marker character 10840,
 * only the text after its first occurrence is displayed. The constructor and updateList both copy
 * the given strings into an internal list.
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

import java.util.ArrayList;
import java.util.List;

public class AdapterPTPU extends BaseAdapter {
    /**
     * The adapter owns its own list, so later changes to the caller's list do not affect the rows.
     */
    private final List<String> mList = new ArrayList<>();
    private final Context mContext;
    private final int textColor;
    
    public AdapterPTPU(Context context, List<String> lst) {
        this.mContext = context;
        mList.addAll(lst);
        
        // The theme colour is resolved once at construction.
        textColor = ThemeControl.getBaseTheme().getColor5(context);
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
    public long getItemId(int i) {
        return 0;
    }
    
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_ptpu, viewGroup, false);
            
            viewHolder.mItemPt = convertView.findViewById(R.id.item_ptpu);
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        
        String text = getItem(i);
        
        viewHolder.mItemPt.setTextColor(textColor);

        // For a string "ab" + marker + "cd", indexOf is 2 and the row shows "cd"; a marker at the
        // end shows empty text, and no marker shows the whole string.
        int indexOf = text.indexOf((char) 10840);
        if (indexOf >= 0) {
            viewHolder.mItemPt.setText(text.substring(indexOf + 1));
        } else {
            viewHolder.mItemPt.setText(text);
        }
        
        return convertView;
    }

    private static class ViewHolder {
        private MyText mItemPt;
    }

    /**
     * A null list is ignored, leaving the current rows and skipping the redraw.
     */
    public void updateList(List<String> nList) {
        if (nList != null) {
            mList.clear();
            mList.addAll(nList);

            notifyDataSetChanged();
        }
    }
}
