/*
 * RecyclerView adapter for calculation history rows, each showing the expression, its result, the
 * time and an optional note. setSelected switches between normal mode, which shows share, copy,
 * edit, delete and add-note controls, and selection mode, which shows a check circle reflecting
 * whether the row's id is chosen. Each ViewHolder sends its clicks to a forwarding ViewHolderClick
 * made in onCreateViewHolder, which passes them to the adapter's listener; every clickable view
 * carries its History_Model under id_send_object. clickMath toggles a row in two parallel
 * selection lists, deleteSelected deletes the chosen ids from HistoryDB, and ressetSelected clears
 * the selection. setSelected does not notify, so rows redraw only on their next bind, for example
 * after refreshList.
 */
package com.calnera.calculator580.dapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.grapfic.DrawMathHis;
import com.calnera.calculator580.grapfic.MyMathHis;
import com.calnera.calculator580.model.History_Model;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.THEME;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyTextResult;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; updateList, deleteHis and refreshList change the caller's list in place.
     */
    private final List<History_Model> mList;
    private final Activity mContext;

    /**
     * Kept parallel to listHisChosed: index i in both lists refers to the same history entry, and
     * clickMath removes from both by that shared index.
     */
    private final List<Integer> listIdHisChosen = new ArrayList<>();
    private final List<History_Model> listHisChosed = new ArrayList<>();
    private ViewHolderClick viewHolderClick;

    /**
     * Only read in drawARow, so changing it has no effect until rows are bound again.
     */
    private boolean isShowSelected = false;
    /**
     * Holds the last entry removed through deleteHis until the caller reads or replaces it.
     */
    private History_Model currentHisDelete;


    public void setViewHolderClick(ViewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }

    public CustomAdapter(Activity mContext, List<History_Model> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public void setSelected(boolean showSelected) {
        isShowSelected = showSelected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.sigle_history, viewGroup, false);
        ViewHolder  viewHolder = new ViewHolder(view);
        // The forwarder looks up the adapter's listener when a click happens, so
        // setViewHolderClick can still take effect after holders already exist.
        viewHolder.setHolderClick(new ViewHolderClick() {
            @Override
            public void clickEdit(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickEdit(view);
                }
            }

            @Override
            public void clickCopy(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickCopy(view);
                }
            }

            @Override
            public void clickDelete(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickDelete(view);
                }
            }

            @Override
            public void longClickMath(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.longClickMath(view);
                }
            }

            @Override
            public void clickMath(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickMath(view);
                }
            }

            @Override
            public void clickNote(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickNote(view);
                }
            }

            @Override
            public void clickAddNote(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickAddNote(view);
                }
            }

            @Override
            public void clickShare(View view) {
                if(viewHolderClick != null){
                    viewHolderClick.clickShare(view);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        drawARow(holder, mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void drawARow(ViewHolder holder, History_Model his){
        // Normal mode restores every action control, including the add-note pair; the note and
        // selection blocks below may hide that pair again.
        if(isShowSelected){
            holder.share.setVisibility(View.GONE);
            holder.copy.setVisibility(View.GONE);
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.imgChoseSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgChoseSelected.setVisibility(View.GONE);
            holder.share.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.btnAddNote.setVisibility(View.VISIBLE);
            holder.icAddNote.setVisibility(View.VISIBLE);
        }

        // An empty note shows the add-note controls, and a non-empty one shows the note text
        // instead.
        if(UtilsNew.isEmpty(his.getNote())){
            holder.tvNote.setVisibility(View.GONE);
            holder.btnAddNote.setVisibility(View.VISIBLE);
            holder.icAddNote.setVisibility(View.VISIBLE);
        } else {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(his.getNote());
            holder.btnAddNote.setVisibility(View.GONE);
            holder.icAddNote.setVisibility(View.GONE);
        }

        // This runs after the note block, so in selection mode the add-note controls stay hidden
        // even when the note is empty.
        if(isShowSelected){
            // his.id() is boxed to Integer, so contains compares by value against the chosen ids.
            if(listIdHisChosen.contains(his.id())){
                holder.imgChoseSelected.setImageResource(R.drawable.ic_check_circle);
            } else {
                holder.imgChoseSelected.setImageResource(R.drawable.ic_check_circle_gray);
            }
            holder.btnAddNote.setVisibility(View.GONE);
            holder.icAddNote.setVisibility(View.GONE);
        }
        // The time is stored as a string; a zero or negative value hides the time label, and a
        // non-numeric string makes Long.parseLong throw during bind.
        long time = Long.parseLong(his.time());
        if(time <= 0){
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(Utils.getDate(mContext, time));
        }


        // The text goes to the holder's DrawMathHis, the object the constructor handed to mTvMath
        // through setDrawMath.
        holder.drawMath.setText(UtilsDifferent.reapleaseVietTat2(his.phepToan()));
        // Any exception while building the result display shows "= Error" rather than failing the
        // bind.
        try {
            holder.mTvKetQua.setText("= " + ModelTypeNum.instanceByValue(his.ketQua()).getDisplayInline());
        } catch (Exception ex){
            holder.mTvKetQua.setText("= Error");
        }

        // Tags are refreshed on every bind, so listeners installed once in the constructor act on
        // the entry the row shows now.
        holder.share.setTag(R.id.id_send_object, his);
        holder.copy.setTag(R.id.id_send_object, his);
        holder.edit.setTag(R.id.id_send_object, his);
        holder.delete.setTag(R.id.id_send_object, his);
        holder.mTvMath.setTag(R.id.id_send_object, his);
        holder.mTvKetQua.setTag(R.id.id_send_object, his);
        holder.imgChoseSelected.setTag(R.id.id_send_object, his);
        holder.tvNote.setTag(R.id.id_send_object, his);
        holder.icAddNote.setTag(R.id.id_send_object, his);
        holder.btnAddNote.setTag(R.id.id_send_object, his);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView share, copy, edit, delete, imgChoseSelected, icAddNote;
        private final MyMathHis mTvMath;
        private final MyTextResult mTvKetQua;
        private final DrawMathHis drawMath;
        private final TextView tvTime, tvNote, btnAddNote;
        private ViewHolderClick holderClick;

        /**
         * Modes 6, 7, 8, 9 and 11 map to the theme7, theme8, theme9, theme10 and theme12 icons;
         * for example, mode 8 gives ic_add_circle_theme9. Any other mode gets the blue icon.
         */
        private int addNoteHis(){
            int id;
            switch (Utils.getMode()){

                case 6:
                    id = R.drawable.ic_add_circle_theme7;
                    break;
                case 7:
                    id = R.drawable.ic_add_circle_theme8;
                    break;
                case 8:
                    id = R.drawable.ic_add_circle_theme9;
                    break;
                case 9:
                    id = R.drawable.ic_add_circle_theme10;
                    break;
                case 11:
                    id = R.drawable.ic_add_circle_theme12;
                    break;
                default:
                    id = R.drawable.ic_add_circle_blue;
                    break;
            }
            return id;
        }

        /**
         * Uses the same mode mapping as addNoteHis, with theme4_color1 as the fallback.
         */
        private int colorAddNote(Context context){
            switch (Utils.getMode()){
                case 6:
                    return ContextCompat.getColor(context, R.color.theme7_color1);
                case 7:
                    return ContextCompat.getColor(context, R.color.theme8_color1);
                case 8:
                    return ContextCompat.getColor(context, R.color.theme9_color1);
                case 9:
                    return ContextCompat.getColor(context, R.color.theme10_color1);
                case 11:
                    return ContextCompat.getColor(context, R.color.theme12_color1);
                default:
                    return ContextCompat.getColor(context, R.color.theme4_color1);

            }
        }

        public void setHolderClick(ViewHolderClick holderClick) {
            this.holderClick = holderClick;
        }

        /**
         * The mode is read once, here, so a holder keeps the styling of the theme that was active
         * when it was created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout layout = itemView.findViewById(R.id.layout_item_his);
            ResourceBase resourceBase = ThemeControl.getBaseTheme();
            // The themed row background is applied only when THEME.haveBg reports one for the
            // current mode.
            if(THEME.haveBg(Utils.getMode())){
                layout.setBackgroundResource(resourceBase.bgItemHis());
            }
            // Colours are resolved with the application context, while the text size below uses
            // the item view's context.
            Context context = MainApplication.getInstance().getContext();
            drawMath = new DrawMathHis();
            float tracing = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
            drawMath.setTextSize(tracing);

            drawMath.setColorOfText(resourceBase.ofCalculationInHis(context));

            imgChoseSelected = itemView.findViewById(R.id.img_chose_selected);
            share = itemView.findViewById(R.id.history_share);
            copy = itemView.findViewById(R.id.history_copy);
            edit = itemView.findViewById(R.id.history_edit);
            delete = itemView.findViewById(R.id.history_delete);

            share.setBackgroundResource(resourceBase.bgSelected());
            edit.setBackgroundResource(resourceBase.bgSelected());
            delete.setBackgroundResource(resourceBase.bgSelected());
            copy.setBackgroundResource(resourceBase.bgSelected());

            share.setOnClickListener(this);
            copy.setOnClickListener(this);
            edit.setOnClickListener(this);
            delete.setOnClickListener(this);


            share.setImageResource(R.drawable.ic_share_theme3);
            copy.setImageResource(R.drawable.ic_copy_theme3);
            edit.setImageResource(R.drawable.ic_edit_theme1);
            delete.setImageResource(R.drawable.ic_delete_theme3);



            mTvMath = itemView.findViewById(R.id.my_math_his);
            mTvMath.setDrawMath(drawMath);


            mTvKetQua = itemView.findViewById(R.id.history_ketqua);
            tvTime = itemView.findViewById(R.id.time_history);

            tvTime.setTextColor(resourceBase.timeInHis(context));

            tvNote = itemView.findViewById(R.id.item_note);
            tvNote.setBackgroundResource(resourceBase.bgNoteInHis());
            tvNote.setTextColor(resourceBase.tvNoteInHis(context));

            btnAddNote = itemView.findViewById(R.id.btn_add_note);
            icAddNote = itemView.findViewById(R.id.ic_add_note_his);

            btnAddNote.setTextColor(colorAddNote(context));
            icAddNote.setImageResource(addNoteHis());

            tvNote.setOnClickListener(x -> {
                if(holderClick != null){
                    holderClick.clickNote(x);
                }
            });

            btnAddNote.setOnClickListener(x -> {
                if(holderClick != null){
                    holderClick.clickAddNote(x);
                }
            });

            icAddNote.setOnClickListener(x -> {
                if(holderClick != null){
                    holderClick.clickAddNote(x);
                }
            });

            View.OnClickListener clickMath = view -> {
                if(holderClick != null){
                    holderClick.clickMath(view);
                }
            };

            View.OnLongClickListener longClickMath = view -> {
                if(holderClick != null){
                    holderClick.longClickMath(view);
                }
                // Returning false reports the long press as not consumed.
                return false;
            };

            mTvMath.setOnClickListener(clickMath);
            // In selection mode, tapping the check circle goes through the same clickMath path as
            // tapping the expression or the result.
            imgChoseSelected.setOnClickListener(clickMath);
            mTvKetQua.setOnClickListener(clickMath);

            mTvMath.setOnLongClickListener(longClickMath);
            mTvKetQua.setOnLongClickListener(longClickMath);

            // Starts hidden; drawARow sets its visibility again on every bind.
            icAddNote.setVisibility(View.GONE);

            mTvKetQua.setTextColor(resourceBase.ofResultInHis(context));
        }

        /**
         * Dispatches on view id for the four action buttons and ignores any other id.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.history_copy) {
                if(holderClick != null){
                    holderClick.clickCopy(view);
                }
            } else if (id == R.id.history_edit) {
                if(holderClick != null){
                    holderClick.clickEdit(view);
                }
            } else if (id == R.id.history_delete) {
                if(holderClick != null){
                    holderClick.clickDelete(view);
                }
            } else if (id == R.id.history_share) {
                if(holderClick != null){
                    holderClick.clickShare(view);
                }
            }
        }
    }

    public interface ViewHolderClick{
        void clickEdit(View view);
        void clickCopy(View view);
        void clickDelete(View view);
        void longClickMath(View  view);
        void clickMath(View view);
        void clickNote(View view);
        void clickAddNote(View view);
        void clickShare(View view);
    }

    /**
     * Gives the same count as getItemCount.
     */
    public int getCount(){
        return mList.size();
    }

    public int getCountSelected(){
        return listIdHisChosen.size();
    }

    /**
     * Deletes from HistoryDB only when something is chosen. It returns the internal chosen-model
     * list itself, without clearing it or touching mList, so a later ressetSelected empties the
     * list the caller received.
     */
    public List<History_Model> deleteSelected(){
        if(listIdHisChosen.size() > 0){
            HistoryDB.getInstances().delete(listIdHisChosen);
        }
        return listHisChosed;
    }

    public void ressetSelected(){
        listIdHisChosen.clear();
        listHisChosed.clear();
    }

    /**
     * Toggles a row. Example: with chosen ids [4, 9], id 9 removes index 1 from both lists,
     * leaving [4]; id 7 then appends, giving [4, 7]. The method returns after the first match.
     */
    public void clickMath(History_Model his){
        int size = listIdHisChosen.size();
        for(int i = 0; i < size; i++){
            int idChosen = listIdHisChosen.get(i);
            if(his.id()==idChosen){
                listIdHisChosen.remove(i);
                listHisChosed.remove(i);
                return;
            }
        }
        listIdHisChosen.add(his.id());
        listHisChosed.add(his);
    }

    public History_Model getCurrentHisDelete() {
        return currentHisDelete;
    }

    public void setCurrentHisDelete(History_Model currentHisDelete) {
        this.currentHisDelete = currentHisDelete;
    }

    /**
     * Removes the entry from the displayed list only, matching by equals, and records it in
     * currentHisDelete; HistoryDB is not changed here.
     */
    public void deleteHis(History_Model his){
        setCurrentHisDelete(his);
        mList.remove(his);
        notifyDataSetChanged();
    }

    /**
     * Copies the given entries into mList; a null or empty list leaves the adapter empty.
     */
    public void updateList(List<History_Model> list){
        mList.clear();
        if(list != null && !list.isEmpty()) {
            List<History_Model> listNew = new ArrayList<>(list);
            mList.addAll(listNew);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mList with the same entries and notifies, which forces every row to rebind, for
     * example after setSelected changes mode.
     */
    public void refreshList(){
        List<History_Model> listNew = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(listNew);
        notifyDataSetChanged();
    }

}
