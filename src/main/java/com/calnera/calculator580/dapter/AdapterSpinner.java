/*
 * Builds spinner rows for a list of Unit values, each showing a label and a unit in the theme's
 * title-menu colour. The unit text comes from a resource id when donvi() is not -1, and from
 * getUnitString() otherwise. Each row is tagged with its Unit so a selection handler can read it
 * back.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.convert.Unit;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class AdapterSpinner extends BaseAdapter {
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final Context mContext;
    private final List<Unit> mList;
    
    public AdapterSpinner(Context mContext, List<Unit> mList) {
        this.mContext = mContext;
        // The units are copied, so later changes to the caller's list do not reach the spinner.
        this.mList = new ArrayList<>();
        this.mList.addAll(mList);
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public Unit getItem(int position) {
        return mList.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_spinner, parent, false);
            viewHolder.mTvItem = convertView.findViewById(R.id.it_namespinner);
            viewHolder.mTvUnit = convertView.findViewById(R.id.it_donvispinner);
            
            // Both texts get the same theme colour, set once per inflated row.
            viewHolder.mTvItem.setTextColor(resourceBase.ofTitleMenu(mContext));
            viewHolder.mTvUnit.setTextColor(resourceBase.ofTitleMenu(mContext));
            
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        
        Unit model = mList.get(position);
        
        String labelResource = model.getLabelResource();
        // A null or empty label shows blank text, clearing any label left on a recycled row.
        if (labelResource != null && !labelResource.isEmpty()) {
            viewHolder.mTvItem.setText(labelResource);
        } else {
            viewHolder.mTvItem.setText("");
        }
        
        // -1 marks a unit with no string resource; any other value is passed to setText as a
        // resource id.
        if (model.donvi() != -1) {
            viewHolder.mTvUnit.setText(model.donvi());
        } else {
            String unitString = model.getUnitString();
            viewHolder.mTvUnit.setText(unitString);
        }
        
        // The whole Unit is tagged on the row, not just its text.
        convertView.setTag(R.id.id_send_object, model);
        
        return convertView;
    }
    
    private static class ViewHolder {
        private MyText mTvItem;
        private TextView mTvUnit;
    }

}
