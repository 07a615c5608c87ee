/*
 * Lists HypModel entries as single text rows, showing each label in the theme's menu-title colour.
 * A ViewHolder tagged under id_send_view avoids repeated lookups on recycled rows. Each row
 * carries its HypModel under id_send_object, so a click handler can recover the chosen entry. The
 * list belongs to the caller and the adapter never changes it.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.model.HypModel;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterHyp extends BaseAdapter {

    private final Context context;
    private final List<HypModel> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterHyp(Context context, List<HypModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public HypModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Colour is applied only when a row is first inflated; recycled rows keep it.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_hyp, viewGroup, false);
            viewHolder.label = convertView.findViewById(R.id.tv_item_hyp);
            viewHolder.label.setTextColor(resourceBase.ofTitleMenu(context));
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }

        HypModel h = getItem(i);
        viewHolder.label.setText(h.getLabel());
        // Rebound on every call so recycled rows report the current item, not the previous one.
        convertView.setTag(R.id.id_send_object, h);
        return convertView;
    }

    private static class ViewHolder {
        private MyText label;
    }
}
