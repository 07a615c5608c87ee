/*
 * Binds a list of TaxModel income brackets into list rows, each showing its income range and rate.
 * A bracket that is not the last one and whose start is not below its end is drawn in red with an
 * error icon. Each row's more button carries its TaxModel as a tag; tapping it opens a popup whose
 * edit and delete entries forward to the ItemMoreClickListener, and delete is hidden for the first
 * and final bracket. update replaces the list contents in place, refreshes the rows, and then
 * calls the listener's updateList.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.model.TaxModel;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText2;

import java.util.List;

public class AdapterTaxableIncome extends BaseAdapter {

    /**
     * Held by reference, not copied, so update clears and refills the caller's own list object.
     */
    private final List<TaxModel> mList;
    private final Context mContext;
    private ItemMoreClickListener clickListener;
    /**
     * Used only as the parent when inflating popup content, so its layout params resolve; the
     * content is not attached to it.
     */
    private final ViewGroup parentView;
    /**
     * Resolved once, when the adapter is built, so a theme change afterwards does not restyle rows
     * built by this adapter.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterTaxableIncome(List<TaxModel> mList, Context mContext,ViewGroup parentView) {
        this.mList = mList;
        this.mContext = mContext;
        this.parentView = parentView;
    }

    public void setClickListener(ItemMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TaxModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view;
        // A new row gets its holder and its click listener once. The listener reads the TaxModel
        // from the button's tag at click time, so a recycled row acts on whichever bracket it
        // shows at that moment.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_tax, viewGroup, false);
            holder.taxableIncome = view.findViewById(R.id.tax_step);
            holder.taxRate = view.findViewById(R.id.tax_percent);
            holder.icError  = view.findViewById(R.id.icon_error);
            holder.btnMore = view.findViewById(R.id.btn_more);
            holder.btnMore.setBackgroundResource(resourceBase.bgSelected());
            holder.btnMore.setOnClickListener(x -> {
                TaxModel taxModel = (TaxModel) x.getTag(R.id.id_send_object);
                if (taxModel != null) {
                   showMore(x, taxModel);
                }
            });
            // Stored under id_send_view so that the recycled path below can get the same holder
            // back from convertView.
            view.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
            view = convertView;
        }
        TaxModel taxModel = getItem(i);
        int colorText;
        // The final bracket has no upper bound, so it is never flagged. Example: start 5000 with
        // end 3000, or start 5000 with end 5000, gives compareTo >= 0 and shows the error icon.
        if(!taxModel.isEnd() && taxModel.getStartTax().compareTo(taxModel.getEndTax()) >= 0){
            holder.icError.setVisibility(View.VISIBLE);
            colorText = mContext.getResources().getColor(R.color.red_b3);
        } else {
            holder.icError.setVisibility(View.GONE);
            colorText = mContext.getResources().getColor(R.color.text_color);
        }
        // The final bracket reads "over <start>"; every other bracket reads "<start> to <end>".
        if(taxModel.isEnd()){
            holder.taxableIncome.setText(mContext.getString(R.string.over) + " " + formetResult(String.valueOf(taxModel.getStartTax())));
        } else {
            holder.taxableIncome.setText(formetResult(String.valueOf(taxModel.getStartTax())) + " " + mContext.getString(R.string.to) + " " + formetResult(String.valueOf(taxModel.getEndTax())));
        }
        holder.taxableIncome.setTextColor(colorText);
        holder.taxRate.setText(taxModel.getTaxPercent() + "%");
        // The tag is refreshed on every bind, so the listener installed above always sees this
        // position's model.
        holder.btnMore.setTag(R.id.id_send_object, taxModel);
        view.setTag(R.id.id_send_object, taxModel);
        return view;
    }

    private static class ViewHolder {
        private ImageView icError;
        private MyText2 taxableIncome, taxRate;
        private ImageView btnMore;
    }

    /**
     * Strings longer than 16 characters go through myFormat and shorter ones through
     * myFomatNoneDigit; "1500000" (7 characters) takes the second path.
     */
    private String formetResult(String result){
        if(result.length() > 16){
            return Utils.myFormat(result);
        } else {
            return Utils.myFomatNoneDigit(result);
        }
    }

    /**
     * A fresh popup view is inflated on each tap and shown as a focusable dropdown under the
     * tapped button. Each entry calls the listener, if one is set, and then dismisses the popup.
     */
    private void showMore(View view, TaxModel taxModel){
        View viewShow = LayoutInflater.from(mContext).inflate(R.layout.more_note, parentView, false);
        RelativeLayout deleteNote = viewShow.findViewById(R.id.item_delete_note);
        // The first and final brackets only offer edit; delete is shown for the brackets between
        // them.
        if(taxModel.isEnd() || taxModel.isFirst()){
            deleteNote.setVisibility(View.GONE);
        } else {
            deleteNote.setVisibility(View.VISIBLE);
        }

        PopupWindow popupWindow = new PopupWindow(viewShow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        viewShow.findViewById(R.id.item_edit_note).setOnClickListener(x -> {
            if(clickListener != null) {
                clickListener.clickEdit(taxModel);
            }
            popupWindow.dismiss();
        });

        deleteNote.setOnClickListener(x -> {
            if(clickListener != null) {
                clickListener.clickDelete(taxModel);
            }
            popupWindow.dismiss();
        });
        popupWindow.setElevation(20);
        popupWindow.showAsDropDown(view);
    }

    public interface ItemMoreClickListener{
        void clickEdit(TaxModel taxModel);
        void clickDelete(TaxModel taxModel);
        void updateList();
    }

    /**
     * notifyDataSetChanged runs before the listener's updateList, so the listener sees the adapter
     * already refreshed.
     */
    public void update(List<TaxModel> newList){
        mList.clear();
        mList.addAll(newList);
        notifyDataSetChanged();
        if(clickListener != null) {
            clickListener.updateList();
        }
    }

}
