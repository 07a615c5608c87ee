/*
 * Shows standard-mode history entries, each with its calculation, formatted result, timestamp and
 * the mCong, mTru, copy, edit and delete buttons. The list is typed as Object, but getView casts
 * every item to HistoryStand. The adapter is the click listener for all the buttons. onClick
 * dispatches by view id to iClickMenuHis, and each button carries its HistoryStand under
 * id_send_object so the callback knows which entry was hit. deleteHis removes an entry and records
 * it as currentHisDelete, which the owner can read back through the getter.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.model.HistoryStand;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.THEME;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText2;
import com.calnera.calculator580.view.MyTextResult;

import java.util.List;

public class AdapterHistoryStand extends BaseAdapter implements View.OnClickListener {

    private final List<Object> mList;
    private final Context mContext;
    private iClickMenuHis clickMenuHis;
    /**
     * Last entry passed to deleteHis or setCurrentHisDelete; the adapter only stores it and never
     * reinserts it.
     */
    private HistoryStand currentHisDelete;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * The caller's list is kept, not copied; updateList and deleteHis mutate it.
     */
    public AdapterHistoryStand(Context mContext, List<Object> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public void setClickMenuHis(iClickMenuHis clickMenuHis) {
        this.clickMenuHis = clickMenuHis;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_history_stand, viewGroup, false);
            viewHolder.layoutItemHis = convertView.findViewById(R.id.layout_item_his);
            // The item background is applied only for modes where THEME.haveBg is true; otherwise
            // the layout's own background stays.
            if(THEME.haveBg(Utils.getMode())) {
                viewHolder.layoutItemHis.setBackgroundResource(resourceBase.bgItemHis());
            }

            viewHolder.calculation = convertView.findViewById(R.id.his_pheptinh);
            viewHolder.ketQua = convertView.findViewById(R.id.his_ketqua);
            viewHolder.mCong = convertView.findViewById(R.id.his_mcong);
            viewHolder.mTru = convertView.findViewById(R.id.his_mtru);
            viewHolder.copy = convertView.findViewById(R.id.his_copy);
            viewHolder.edit = convertView.findViewById(R.id.his_edit);
            viewHolder.delete = convertView.findViewById(R.id.his_delete);
            viewHolder.time = convertView.findViewById(R.id.time_his);
            viewHolder.time.setTextColor(resourceBase.timeInHis(mContext));

            viewHolder.mCong.setBackgroundResource(resourceBase.bgSelected());
            viewHolder.mTru.setBackgroundResource(resourceBase.bgSelected());
            viewHolder.copy.setBackgroundResource(resourceBase.bgSelected());
            viewHolder.edit.setBackgroundResource(resourceBase.bgSelected());
            viewHolder.delete.setBackgroundResource(resourceBase.bgSelected());

            // One listener instance serves all five buttons in every row; onClick tells them apart
            // by resource id.
            viewHolder.mCong.setOnClickListener(this);
            viewHolder.mTru.setOnClickListener(this);
            viewHolder.copy.setOnClickListener(this);
            viewHolder.edit.setOnClickListener(this);
            viewHolder.delete.setOnClickListener(this);

            viewHolder.calculation.setTextColor(resourceBase.ofCalculationInHis(mContext));
            viewHolder.ketQua.setTextColor(resourceBase.ofResultInHis(mContext));


            viewHolder.mCong.setImageResource(R.drawable.ic_mcong_theme2);
            viewHolder.mTru.setImageResource(R.drawable.ic_mtru_theme2);
            viewHolder.copy.setImageResource(R.drawable.ic_copy_theme3);
            viewHolder.edit.setImageResource(R.drawable.ic_edit_theme1);
            viewHolder.delete.setImageResource(R.drawable.ic_delete_theme3);

            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        // A ClassCastException is thrown if the list holds anything other than a HistoryStand.
        HistoryStand his = (HistoryStand) getItem(i);
        viewHolder.calculation.setText(Utils.replaceStandrad(his.phepToan()));

        String ketQua = his.ketQua();
        // Results longer than 16 characters go through myFormat; shorter ones go through
        // myFomatNoneDigit.
        if (ketQua.length() > 16) viewHolder.ketQua.setText(Utils.myFormat(ketQua));
        else viewHolder.ketQua.setText(Utils.myFomatNoneDigit(ketQua));

        // The time field is a numeric string; a non-numeric value makes parseLong throw
        // NumberFormatException.
        long time = Long.parseLong(his.time());
        String sTime = Utils.getDate(mContext, time);
        viewHolder.time.setText(sTime);
        // The entry is rebound on all five buttons each call, because recycled buttons would
        // otherwise report the previous entry.
        viewHolder.mCong.setTag(R.id.id_send_object, his);
        viewHolder.mTru.setTag(R.id.id_send_object, his);
        viewHolder.copy.setTag(R.id.id_send_object, his);
        viewHolder.edit.setTag(R.id.id_send_object, his);
        viewHolder.delete.setTag(R.id.id_send_object, his);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.his_mcong) {
            clickMenuHis.clickMCong(view);
        } else if (id == R.id.his_mtru) {
            clickMenuHis.clickMTru(view);
        } else if (id == R.id.his_copy) {
            clickMenuHis.clickCopy(view);
        } else if (id == R.id.his_edit) {
            clickMenuHis.clickEdit(view);
        } else if (id == R.id.his_delete) {
            clickMenuHis.clickDelete(view);
        }
    }

    /**
     * Clears first and then copies, so passing the backing list itself would leave it empty.
     */
    public void updateList(List<Object> mlist){
        mList.clear();
        mList.addAll(mlist);
        notifyDataSetChanged();
    }

    public HistoryStand getCurrentHisDelete() {
        return currentHisDelete;
    }

    public void setCurrentHisDelete(HistoryStand currentHisDelete) {
        this.currentHisDelete = currentHisDelete;
    }

    /**
     * remove matches by equals and drops the first matching entry. If none matches, the list stays
     * the same but the entry is still recorded and the view refreshed.
     */
    public void deleteHis(HistoryStand mHis){
        setCurrentHisDelete(mHis);
        mList.remove(mHis);
        notifyDataSetChanged();
    }

    public interface iClickMenuHis {
        void clickMCong(View view);

        void clickMTru(View view);

        void clickCopy(View view);

        void clickEdit(View view);

        void clickDelete(View view);
    }

    private static class ViewHolder {
        MyText2 calculation;
        LinearLayout layoutItemHis;
        MyTextResult ketQua;
        ImageView mCong, mTru, copy, edit, delete;
        TextView time;
    }
}
