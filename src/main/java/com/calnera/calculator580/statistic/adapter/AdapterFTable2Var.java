package com.calnera.calculator580.statistic.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

/**
 * Two-way frequency table: each item is one row of cells (header "X/Y", the Y values and ∑, then
 * one row per X, then the ∑ row). The first row, the last row and the first column are bold.
 */
public class AdapterFTable2Var extends BaseAdapter {
    private final Context mContext;
    private final List<List<String>> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterFTable2Var(Context context, List<List<String>> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void update(List<List<String>> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public List<String> getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Every row of one table has the same number of cells, but a recycled row from an earlier
     * table may not, so it is rebuilt when the count differs.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        List<String> cells = getItem(position);
        LinearLayout row = (LinearLayout) view;
        if (row == null || row.getChildCount() != cells.size()) {
            row = AdapterFrequencyTable2.createRow(mContext, cells.size(), resourceBase.ofTitleMenu(mContext));
        }
        boolean boldRow = position == 0 || position == mList.size() - 1;
        for (int i = 0; i < cells.size(); i++) {
            TextView tv = (TextView) row.getChildAt(i);
            tv.setText(cells.get(i));
            tv.setTypeface(null, boldRow || i == 0 ? Typeface.BOLD : Typeface.NORMAL);
        }
        return row;
    }
}
