/*
 * Lays out a table of strings as list rows, each row a horizontal LinearLayout of TextViews built
 * in code, one per column. The column count numEquation is the size of the first row and is
 * recomputed by update. A recycled row gains or drops TextViews to match that count before its
 * text is set. Rows alternate text colours by even and odd position.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;

import java.util.ArrayList;
import java.util.List;

public class AdapterContentTable extends BaseAdapter {
    private final List<List<String>> mList;
    private final Context mContext;
    /**
     * Columns per row, taken from the first row; every row needs at least this many entries, or
     * item.get(i) in getView fails.
     */
    private int numEquation;

    public AdapterContentTable(List<List<String>> list, Context context){
        this.mList = list;
        this.mContext = context;
        setupNumEquation();
    }

    private void setupNumEquation() {
        // An empty list leaves numEquation at its previous value, which is 0 on a new adapter.
        if (mList.size()>0){
            numEquation = mList.get(0).size();
        }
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

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        LinearLayout mLinearLayout;
        if (view == null){
            holder = new ViewHolder();
            mLinearLayout = new LinearLayout(mContext);
            for (int i = 0; i<numEquation; i++){
                TextView tvItem = getTextView(position);
                holder.listView.add(tvItem);
                mLinearLayout.addView(tvItem);
            }
            mLinearLayout.setTag(R.id.id_send_view, holder);
        }else {
            holder = (ViewHolder)view.getTag(R.id.id_send_view);
            mLinearLayout = (LinearLayout) view;

            // A recycled row may date from before update changed the column count: with 2 cells
            // and numEquation 4, two cells are added; with 5 cells and numEquation 3, the last two
            // are removed.
            while (holder.listView.size()<numEquation){
                TextView tvItem = getTextView(position);
                holder.listView.add(tvItem);
                mLinearLayout.addView(tvItem);
                mLinearLayout.setTag(R.id.id_send_view, holder);
            }

            while (holder.listView.size()>numEquation){
                mLinearLayout.removeView(holder.listView.get(holder.listView.size()-1));
                holder.listView.remove(holder.listView.size()-1);
                mLinearLayout.setTag(R.id.id_send_view, holder);
            }
        }
        List<String> item = getItem(position);
        for (int i = 0; i<numEquation; i++){
            holder.listView.get(i).setText(item.get(i));
            // Even positions use text_color and odd ones use text_result_dialog, giving striped
            // rows.
            if (position%2 == 0) {
                holder.listView.get(i).setTextColor(mContext.getResources().getColor(R.color.text_color));
            }else {
                holder.listView.get(i).setTextColor(mContext.getResources().getColor(R.color.text_result_dialog));
            }
        }


        return mLinearLayout;
    }

    private TextView getTextView(int position){
        TextView tvItem = new TextView(mContext);
        // Each cell is a third of Utils.width() wide, and the same value serves as both outer
        // margin and inner padding.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.width()/3, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Utils4.getMargin_keyboard();
        params.setMargins(margin, margin, margin, margin);
        tvItem.setPadding(margin, margin, margin, margin);
        tvItem.setLayoutParams(params);
        tvItem.setBackgroundResource(R.drawable.bg_item_note);
        return tvItem;
    }

    /**
     * Replaces the contents of the adapter's own list rather than keeping the given one, then
     * recomputes the column count before redrawing.
     */
    public void update(List<List<String>> list){
        mList.clear();
        mList.addAll(list);
        setupNumEquation();
        notifyDataSetChanged();
    }

    private static class ViewHolder{
        private final List<TextView> listView = new ArrayList<>();
    }
}
