package com.calnera.calculator580.statistic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

/**
 * Name and formatted value of each statistic result. The row carries its ResultModel under
 * R.id.id_send_object, which the result dialogs copy on a long press.
 */
public class AdapterResultStatistic extends BaseAdapter {
    private final Activity mContext;
    private final List<ResultModel> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterResultStatistic(Activity context, List<ResultModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ResultModel getItem(int position) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_result_statistic, parent, false);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvValue = view.findViewById(R.id.tv_value);
            holder.tvName.setTextColor(resourceBase.ofTitleMenu(mContext));
            holder.tvValue.setTextColor(resourceBase.ofTitleMenu(mContext));
            view.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        ResultModel model = getItem(position);
        holder.tvName.setText(model.getIdName());
        String value;
        try {
            value = Utils.myFormat(model.getNumber());
        } catch (Exception e) {
            value = model.getValue();
        }
        holder.tvValue.setText(value);
        view.setTag(R.id.id_send_object, model);
        return view;
    }

    private static class ViewHolder {
        private TextView tvName, tvValue;
    }
}
