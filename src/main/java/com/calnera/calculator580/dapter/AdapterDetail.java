/*
 * Binds DetailModel entries to rows with two drawn math areas and a detail button: a values line
 * drawn by DrawMath and a detail result drawn by DrawCommon. Each area gets its own Perspective2
 * and TouchListenerDrawMath, whose callback invalidates the view so touch changes are redrawn.
 * Listeners are made once per inflated row and read the current DetailModel from the
 * id_send_object tag that each bind rewrites, so they follow view recycling. A tick on the detail
 * area and a tap on the button both reach ClickDetailListener, and only for models whose
 * isShowDetail is true.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.detail.DrawCommon;
import com.calnera.calculator580.detail.MyMathDetails;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.DetailModel;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.THEME;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

public class AdapterDetail extends BaseAdapter {
    private final List<DetailModel> mList;

    /**
     * Theme colours and backgrounds are read once, in the constructor, and applied to rows as they
     * are inflated.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final Context context;
    /**
     * Optional; while it is null, ticks on the detail area and button taps do nothing.
     */
    private ClickDetailListener clickDetailListener;
    private final int colorTextDetail;
    private final int colorCalculation;
    private final int bgNoteInHis;

    public AdapterDetail(Context context, List<DetailModel> list){
        this.context = context;
        this.mList = list;
        colorTextDetail = resourceBase.tvNoteInHis(context);
        colorCalculation = resourceBase.ofCalculationInHis(context);
        bgNoteInHis = resourceBase.bgNoteInHis();
    }

    public interface ClickDetailListener{
        void clickDetail(DetailModel detailModel);
    }


    public void setClickDetailListener(ClickDetailListener listener){
        this.clickDetailListener = listener;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DetailModel getItem(int position) {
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
            view = LayoutInflater.from(context).inflate(R.layout.sigle_detail, parent, false);

            holder.layoutItem = view.findViewById(R.id.layout_item_detail);
            // A row gets the themed background only when the current mode has one; otherwise the
            // layout's own background stays.
            if (THEME.haveBg(Utils.getMode())){
                holder.layoutItem.setBackgroundResource(resourceBase.bgItemHis());
            }

            holder.mTvMathVl = view.findViewById(R.id.math_detail_values);
            // The DrawMath and the touch listener are both given this perspective, which ties the
            // touch handling to the drawing of this area.
            holder.perspectiveVl = new Perspective2(holder.mTvMathVl.getHolder());
            holder.drawMathVl = new DrawMath();
            holder.drawMathVl.setPerspective(holder.perspectiveVl);
            holder.drawMathVl.setColorOfText(colorCalculation);
            holder.drawMathVl.setAllowsZoom(false);
            holder.drawMathVl.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_16));
            holder.drawMathVl.setAlignLeft(true);
            holder.mTvMathVl.setDrawMath(holder.drawMathVl);
            TouchListenerDrawMath touchListenerCal = new TouchListenerDrawMath(holder.perspectiveVl);
            // Effectively final copy of holder for the lambdas below, which run later for this
            // same row view.
            ViewHolder finalHolder = holder;
            touchListenerCal.setTouchViewListener(() -> finalHolder.mTvMathVl.invalidate());
            holder.mTvMathVl.setOnTouchListener(touchListenerCal);

            holder.mTvMathDetail = view.findViewById(R.id.math_detail);
            holder.mTvMathDetail.setBackgroundResource(bgNoteInHis);
            holder.perspectiveDetail = new Perspective2(holder.mTvMathDetail.getHolder());
            holder.drawMathDetail = new DrawCommon();
            holder.drawMathDetail.setPerspective(holder.perspectiveDetail);
            holder.drawMathDetail.setColorOfText(colorTextDetail);
            holder.drawMathDetail.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_14));
            holder.mTvMathDetail.setDrawMath(holder.drawMathDetail);
            TouchListenerDrawMath touchListenerDetail = new TouchListenerDrawMath(holder.perspectiveDetail);
            touchListenerDetail.setTouchViewListener(() -> finalHolder.mTvMathDetail.invalidate());
            // A tick reaches the listener only if one is set, the area's tag holds a model, and
            // that model has isShowDetail true.
            touchListenerDetail.setTickListener(x -> {
                if (clickDetailListener != null){
                    DetailModel detailModel = (DetailModel) finalHolder.mTvMathDetail.getTag(R.id.id_send_object);
                    if (detailModel != null){
                        if (detailModel.isShowDetail()) {
                            clickDetailListener.clickDetail(detailModel);
                        }
                    }
                }
            });
            holder.mTvMathDetail.setOnTouchListener(touchListenerDetail);

            holder.btnDetail = view.findViewById(R.id.btn_detail);
            holder.btnDetail.setImageResource(resourceBase.iconDetail());
            holder.btnDetail.setBackgroundResource(resourceBase.bgBtnDetail());
            // Makes the same checks as the tick on the detail area, but reads the model from the
            // button's own tag.
            holder.btnDetail.setOnClickListener(x -> {
                if (clickDetailListener != null){
                    DetailModel detailModel = (DetailModel) x.getTag(R.id.id_send_object);
                    if (detailModel != null){
                        if (detailModel.isShowDetail()) {
                            clickDetailListener.clickDetail(detailModel);
                        }
                    }
                }
            });
            view.setTag(R.id.id_send_view, holder);
        }else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        DetailModel item = getItem(position);
        // The first row is shown as it is, and later rows start with " = "; e.g. values "x" at
        // position 2 are drawn as " = x".
        String kq = position != 0 ? " = ": "";
        // Hiding the button does not block the detail area; its tick listener makes its own
        // isShowDetail check.
        if (item.isShowDetail()) {
            holder.btnDetail.setVisibility(View.VISIBLE);
        }else {
            holder.btnDetail.setVisibility(View.GONE);
        }
        holder.drawMathVl.setText(kq +  UtilsDifferent.reapleaseVietTat2(item.getDetailValues()));
        holder.mTvMathVl.requestLayout();

        // The detail text passes through reapleaseVietTat2 and then replaceSpecialSymbol before
        // DrawCommon receives it.
        holder.drawMathDetail.setValues(replaceSpecialSymbol(UtilsDifferent.reapleaseVietTat2(item.getDetailResult())));
        holder.mTvMathDetail.requestLayout();

        // Rewritten on every bind so that listeners created for a recycled view see the current
        // item.
        holder.btnDetail.setTag(R.id.id_send_object, item);
        holder.mTvMathDetail.setTag(R.id.id_send_object, item);

        view.setTag(R.id.id_send_object, item);
        return view;
    }

    private String replaceSpecialSymbol(String cur){
        if (cur.contains("\u2268")){
            cur = cur.replaceAll("\u2268", " + ");
        }
        if (cur.contains("\u2269")){
            cur = cur.replaceAll("\u2269", " - ");
        }
        if (cur.contains("\u2245")){
            cur = cur.replaceAll("\u2245", "×");
        }
        if (cur.contains("\u2246")){
            cur = cur.replaceAll("\u2246", "×");
        }
        if (cur.contains("\u2247")){
            cur = cur.replaceAll("\u2247", "×");
        }
        return cur;
    }
    /**
     * Copies the given entries into the adapter's own list, replacing the old ones, and redraws.
     */
    public void updateList(List<DetailModel> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    private static class ViewHolder{
        private RelativeLayout layoutItem;
        private MyMathWrap mTvMathVl;
        private DrawMath drawMathVl;
        private Perspective2 perspectiveVl;

        private MyMathDetails mTvMathDetail;
        private DrawCommon drawMathDetail;
        private Perspective2 perspectiveDetail;

        private ImageView btnDetail;


    }
}
