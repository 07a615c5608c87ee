/*
 * Lists the three equation degrees the graph screen can add, one text row each, coloured by the
 * current theme and tagged with a new ModelTypeGraph for that degree.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.enum_app.TYPE_GRAPH;
import com.calnera.calculator580.model.ModelTypeGraph;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

/**
 * The kinds of equation the graph screen can add: first, second and third degree. Each row
 * carries its ModelTypeGraph under id_send_object for the add-equation popup.
 */
public class AdapterListGraph extends BaseAdapter {
    private final Context context;
    /**
     * types and titles are parallel: the same index gives the type and its label, so both arrays
     * must keep the same length and order.
     */
    private final TYPE_GRAPH[] types = {TYPE_GRAPH.BAC1, TYPE_GRAPH.BAC2, TYPE_GRAPH.BAC3};
    private final int[] titles = {R.string.graph_bac1, R.string.graph_bac2, R.string.graph_bac3};
    /**
     * The theme is read once when the adapter is created, so a later theme change affects only a
     * new adapter.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterListGraph(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public ModelTypeGraph getItem(int i) {
        // Each call builds a new ModelTypeGraph, so callers never share or change one object
        // between rows.
        return new ModelTypeGraph(types[i]);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TextView mLabel;
        // A recycled row already holds its TextView under id_send_view, so the view is inflated,
        // found and coloured only the first time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_ptpu, viewGroup, false);
            mLabel = convertView.findViewById(R.id.item_ptpu);
            mLabel.setTextColor(resourceBase.ofTitleMenu(context));
            convertView.setTag(R.id.id_send_view, mLabel);
        } else {
            mLabel = (TextView) convertView.getTag(R.id.id_send_view);
        }
        mLabel.setText(titles[i]);
        // Overwritten every time the row is bound, so a recycled view never keeps the type of its
        // previous position.
        convertView.setTag(R.id.id_send_object, getItem(i));
        return convertView;
    }
}
