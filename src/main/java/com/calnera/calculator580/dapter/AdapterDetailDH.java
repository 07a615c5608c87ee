/*
 * Binds plain strings to rows that each draw one math area with DrawAll. On inflation a row gets a
 * Perspective2 over the view's holder, a DrawAll built from the view's Paint, and a
 * TouchListenerDrawMath that invalidates the view, all kept in a ViewHolder under id_send_view.
 * Each bind passes the string through Utils.text and reapleaseVietTat2 to the drawer and tags both
 * the math view and the row with it.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.grapfic.DrawAll;
import com.calnera.calculator580.grapfic.MyMathAll;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;

import java.util.List;

public class AdapterDetailDH extends BaseAdapter {
    private final List<String> mList;
    private final Context context;

    public AdapterDetailDH(Context context, List<String> list){
        this.context = context;
        this.mList = list;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sigle_detail_dh, parent, false);
            holder.mTvMathDetail = view.findViewById(R.id.math_detail);
            holder.perspectiveDetail = new Perspective2(holder.mTvMathDetail.getHolder());
            // DrawAll is built from the view's own Paint, so it draws with the paint that the view
            // holds.
            holder.drawMathDetail = new DrawAll(holder.mTvMathDetail.getPaint());
            holder.drawMathDetail.setPerspective(holder.perspectiveDetail);
            holder.drawMathDetail.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_14));
            holder.mTvMathDetail.setDrawMath(holder.drawMathDetail);
            TouchListenerDrawMath touchListenerDetail = new TouchListenerDrawMath(holder.perspectiveDetail);
            // Copy usable in the lambda, which invalidates this row's view whenever the listener
            // signals a change.
            ViewHolder finalHolder = holder;
            touchListenerDetail.setTouchViewListener(() -> finalHolder.mTvMathDetail.invalidate());
            holder.mTvMathDetail.setOnTouchListener(touchListenerDetail);
            view.setTag(R.id.id_send_view, holder);
        }else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        String item = Utils.text(getItem(position));
        holder.drawMathDetail.setValues(UtilsDifferent.reapleaseVietTat2(item), false);
        // Re-measures after new content, so rows whose expressions differ in size lay out
        // correctly.
        holder.mTvMathDetail.requestLayout();
        holder.mTvMathDetail.setTag(R.id.id_send_object, item);

        view.setTag(R.id.id_send_object, item);
        return view;
    }

    /**
     * Replaces the list contents and refreshes all rows.
     */
    public void updateList(List<String> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    private static class ViewHolder{
        private MyMathAll mTvMathDetail;
        private DrawAll drawMathDetail;
        private Perspective2 perspectiveDetail;

    }
}
