package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

/**
 * The ten stored variables for RCL and STO. Callers pass the rows in the fixed order X, Y, Z, A,
 * B, C, D, E, F, M ("X = 2" or "→ X"); each row carries the string resource id of its variable
 * under id_send_object, and a row beyond the ten carries -1.
 */
public class AdapterListRCL extends BaseAdapter {
    private static final int[] LABELS = {R.string.x_hoa, R.string.y_hoa, R.string.z_hoa, R.string.a_hoa,
            R.string.b_hoa, R.string.c_hoa, R.string.d_hoa, R.string.e_hoa, R.string.f_hoa, R.string.m_hoa};
    private final Context context;
    private final List<String> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterListRCL(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TextView mLabel;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_rcl, viewGroup, false);
            mLabel = convertView.findViewById(R.id.item_rcl);
            mLabel.setTextColor(resourceBase.ofTitleMenu(context));
            convertView.setBackgroundResource(R.drawable.bg_item_submenu);
            convertView.setTag(R.id.id_send_view, mLabel);
        } else {
            mLabel = (TextView) convertView.getTag(R.id.id_send_view);
        }
        mLabel.setText(getItem(i));
        convertView.setTag(R.id.id_send_object, i < LABELS.length ? LABELS[i] : -1);
        return convertView;
    }
}
