package com.calnera.calculator580.statistic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.statistic.model.StaticModel;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

/**
 * Rows of the statistics menu. Each row carries its StaticModel under R.id.id_send_object, which
 * FragStatisticMain reads on click.
 */
public class AdapterStatisticMain extends BaseAdapter {
    private final Activity mContext;
    private final List<StaticModel> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterStatisticMain(Activity context, List<StaticModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public StaticModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_statictis_main, parent, false);
            holder = new ViewHolder();
            holder.tvEquation = view.findViewById(R.id.tv_equation_statistic);
            holder.tvDescription = view.findViewById(R.id.tv_description_statistic);
            holder.tvEquation.setTextColor(resourceBase.getColor1(mContext));
            holder.tvDescription.setTextColor(resourceBase.ofText(mContext));
            view.setBackgroundResource(resourceBase.bgUnitConvert());
            view.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        StaticModel model = getItem(position);
        holder.tvEquation.setText(model.getEquation());
        holder.tvDescription.setText(model.getDescription());
        view.setTag(R.id.id_send_object, model);
        return view;
    }

    private static class ViewHolder {
        private TextView tvEquation, tvDescription;
    }
}
