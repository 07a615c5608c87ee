/*
 * Binds shared calculation records to list rows, each showing the drawn expression, its result, an
 * optional note and time, a user name, and copy, edit and delete buttons. getView builds a
 * ViewHolder once per inflated row and keeps it under the id_send_view tag. Every bind then fills
 * the holder from the current ItemCalculationShare and tags each button with that item. Button
 * taps go through onClick to the ClickMenuListShare set by the owner. Paging state is kept beside
 * the list: resetData clears it, addList appends a page, and setTotalItem with isNext decides
 * whether more can be loaded.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.model.ItemCalculationShare;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.view.MyTextResult;

import java.util.List;

public class AdapterCalculationShare extends BaseAdapter
        implements View.OnClickListener {
    private final Context context;
    private final List<ItemCalculationShare> mList;
    /**
     * Receives the row button taps; it must be set before any button is tapped, since onClick
     * calls it directly.
     */
    private ClickMenuListShare mClick;

    /**
     * Chooses which user name a row shows: 1 shows the receiver, and any other value shows the
     * full name of the sharing user.
     */
    private final int type;
    /**
     * Page number last passed to addList; it starts at 1 and resetData sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Item count given by setTotalItem; isNext compares it with the number of loaded rows.
     */
    private int totalItem = 0;

    /**
     * Each callback receives the tapped button, whose id_send_object tag holds that row's
     * ItemCalculationShare.
     */
    public interface ClickMenuListShare{
        void clickDelete(View v);
        void clickCopy(View v);
        void clickEdit(View v);
    }

    public void setClickMenuListShareListener(ClickMenuListShare click){
        this.mClick = click;
    }

    public AdapterCalculationShare(Context context, List<ItemCalculationShare> list, int type){
        this.context = context;
        this.mList = list;
        this.type = type;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ItemCalculationShare getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated view gets its holder, drawing setup, listeners and icons here; a
        // recycled view reuses the holder stored in its tag.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sigle_calculation_share, parent, false);
            holder = new ViewHolder();
            holder.drawMath = new DrawMath();
            holder.drawMath.setAllowsZoom(false);
            holder.drawMath.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_20));
            holder.copy = view.findViewById(R.id.share_copy);
            holder.edit = view.findViewById(R.id.share_edit);
            holder.delete = view.findViewById(R.id.share_delete);
            holder.copy.setOnClickListener(this);
            holder.edit.setOnClickListener(this);
            holder.delete.setOnClickListener(this);
            holder.copy.setImageResource(R.drawable.ic_copy_theme3);
            holder.edit.setImageResource(R.drawable.ic_edit_theme5);
            holder.delete.setImageResource(R.drawable.ic_delete_theme3);
            holder.mTvMath = view.findViewById(R.id.my_math_share);
            holder.mTvMath.setDrawMath(holder.drawMath);
            holder.mTvKetQua = view.findViewById(R.id.share_ketqua);
            holder.tvTime = view.findViewById(R.id.time_share);
            holder.tvNote = view.findViewById(R.id.item_note_share);
            holder.tvUserShare = view.findViewById(R.id.tv_user_share);
            holder.mTvKetQua.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.drawMath.setColorOfText(context.getResources().getColor(R.color.text_color));
            view.setTag(R.id.id_send_view, holder);
        }else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);

        }
        ItemCalculationShare item = getItem(position);
        String note = item.getNote();
        // The note is hidden when null or empty, so a recycled row does not keep an old note on
        // screen.
        if (note == null || UtilsNew.isEmpty(note)){
            holder.tvNote.setVisibility(View.GONE);
        }else {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(note);
        }
        // A time_id of zero or below hides the time; positive values are formatted by
        // Utils.getDate.
        if (item.getTime_id()<=0){
            holder.tvTime.setVisibility(View.GONE);
        }else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(Utils.getDate(context, item.getTime_id()));
        }
        if (type == 1) {
            holder.tvUserShare.setText(item.getUser_receiver());
        }else {
            holder.tvUserShare.setText(item.getFull_name_user_share());
        }
        // The math view draws through this holder's DrawMath, so setting its text changes the
        // expression; requestLayout lets the view re-measure for its new size.
        holder.drawMath.setText(UtilsDifferent.reapleaseVietTat2(item.getCalculation()));
        holder.mTvMath.requestLayout();
        // If the stored result cannot be turned into a ModelTypeNum and shown, the row reads "=
        // Error" instead of the bind failing.
        try {
            holder.mTvKetQua.setText("= "+ModelTypeNum.instanceByValue(item.getResult()).getDisplayInline());
        } catch (Exception e) {
            holder.mTvKetQua.setText("= Error");
        }
        // Tags are rewritten on every bind; otherwise recycled buttons would carry the item of the
        // row they showed last.
        holder.copy.setTag(R.id.id_send_object, item);
        holder.edit.setTag(R.id.id_send_object, item);
        holder.delete.setTag(R.id.id_send_object, item);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Plays the touch animation on the tapped button, then dispatches by view id; taps on any
        // other id are ignored.
        v.startAnimation(Utils.getAnimation(v.getContext(), R.anim.event_touch));
        int id = v.getId();
        if (id == R.id.share_copy) {
            mClick.clickCopy(v);
        } else if (id == R.id.share_edit) {
            mClick.clickEdit(v);
        } else if (id == R.id.share_delete) {
            mClick.clickDelete(v);
        }
    }
    /**
     * Empties the list and the paging state; isNext stays false until setTotalItem is called
     * again.
     */
    public void resetData(){
        mList.clear();
        totalItem = 0;
        currentPage = 1;
        notifyDataSetChanged();
    }
    /**
     * Appends one page and records its number, e.g. after addList(items, 3) getPageNext returns 4.
     */
    public void addList(List<ItemCalculationShare> listNew, int page){
        currentPage = page;
        mList.addAll(listNew);
        notifyDataSetChanged();
    }
    /**
     * Removes the first element equal to item by equals; nothing changes if none matches.
     */
    public void deleteItem(ItemCalculationShare item){
        mList.remove(item);
        notifyDataSetChanged();
    }

    public void setTotalItem(int t){
        totalItem = t;
    }
    /**
     * True while fewer items are loaded than totalItem, e.g. 20 loaded of 25 gives true and 25 of
     * 25 gives false.
     */
    public boolean isNext(){
        return totalItem>mList.size();
    }
    public int getPageNext(){
        return currentPage+1;
    }


    private static class ViewHolder{
        private DrawMath drawMath;
        private MyMathWrap mTvMath;
        private MyTextResult mTvKetQua;
        private TextView tvUserShare;
        private TextView tvTime;
        private TextView tvNote;
        private ImageView copy;
        private ImageView delete;
        private ImageView edit;
    }
}
