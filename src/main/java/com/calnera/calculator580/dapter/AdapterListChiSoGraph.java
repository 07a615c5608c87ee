package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.statistic.model.ModelPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The key points of the plotted graphs (intercepts, vertices, extrema, roots), one row each, shown
 * as "A(x; y)" with the same labels the graph draws beside the points.
 */
public class AdapterListChiSoGraph extends BaseAdapter {
    private final List<ModelPoint> mList;
    private final Context context;

    public AdapterListChiSoGraph(List<ModelPoint> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ModelPoint getItem(int i) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_ptpu, viewGroup, false);
            mLabel = convertView.findViewById(R.id.item_ptpu);
            mLabel.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            convertView.setTag(R.id.id_send_view, mLabel);
        } else {
            mLabel = (TextView) convertView.getTag(R.id.id_send_view);
        }
        ModelPoint point = getItem(i);
        mLabel.setText(point.getName() + "(" + Utils.roundNum(point.xDb()) + "; " + Utils.roundNum(point.yDb()) + ")");
        convertView.setTag(R.id.id_send_object, point);
        return convertView;
    }

    /**
     * A copy is taken first, because the caller's list is cleared and refilled on the next graph
     * update.
     */
    public void update(List<ModelPoint> newList) {
        List<ModelPoint> copy = new ArrayList<>(newList);
        mList.clear();
        mList.addAll(copy);
        notifyDataSetChanged();
    }
}
