/*
 * Binds a list of ModelDataXY rows to a list of X, Y and optional frequency cells, and edits those
 * cells in place from an outside keypad. One editing cursor is kept: currentDataXY is the row,
 * index is the column (0 X, 1 Y, 2 frequency), and mValues is the text being typed. Keypad methods
 * change mValues and push it through updateData into the model and the visible cell. Navigation
 * methods, taps and row insert or delete move the cursor through changeCurrentEdit, which reloads
 * mValues from the new cell and redraws. Popups offer copy/paste per cell and row insert/delete,
 * and listenerMoveLine is told which position to scroll to.
 */
package com.calnera.calculator580.statistic.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.dapter.AdapterSimple2;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.statistic.ListenerMoveLine;
import com.calnera.calculator580.statistic.model.ModelDataXY;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyInputNum;

import java.util.ArrayList;
import java.util.List;

public class AdapterValuesXY2 extends BaseAdapter {
    /**
     * Theme provider read once in the constructor; it supplies every row's drawables and text
     * color.
     */
    private final ResourceBase resourceBase;
    /**
     * Typing buffer for the cell under edit; changeCurrentEdit reloads it from the model, so
     * keypad edits continue from the stored value.
     */
    private String mValues = "";
    private List<ModelDataXY> mList;
    private final Activity mContext;
    private boolean isShowFrequency;
    private final ViewGroup parentView;
    /**
     * Row under edit, matched to list entries by getId() rather than by reference in drawARow,
     * updateDataList and the lookups.
     */
    private ModelDataXY currentDataXY;
    /**
     * Holder last drawn for the current row; updateData writes straight into it, and because views
     * are recycled it checks the tag first.
     */
    private ViewHolder currentView;
    /**
     * Column under edit: 0 is X, 1 is Y, anything else is frequency; drawARow, updateData and
     * getValue(index) all read it.
     */
    private int index = 0;
    private LinearLayout viewItemCurrent;
    private ListenerMoveLine listenerMoveLine;

    public LinearLayout getViewItemCurrent() {
        return viewItemCurrent;
    }

    public void setListenerMoveLine(ListenerMoveLine listenerMoveLine) {
        this.listenerMoveLine = listenerMoveLine;
    }

    public void setList(List<ModelDataXY> mList) {
        this.mList = mList;
    }

    /**
     * Returns the cleaned rows from getListResult, while getmList2 returns the raw backing list
     * with blank rows.
     */
    public List<ModelDataXY> getmList() {
        return getListResult();
    }

    public List<ModelDataXY> getmList2() {
        return mList;
    }

    /**
     * Rows with both X and Y empty are dropped, whatever their frequency; the rest get defaults
     * written into the model objects themselves, so mList rows change too. Example: X "5", Y "",
     * frequency "" becomes 5, 0, 1 and is kept.
     */
    private List<ModelDataXY> getListResult() {
        List<ModelDataXY> result = new ArrayList<>();
        for (ModelDataXY modelDataXY : mList) {
            if (modelDataXY.getValueX().isEmpty() && modelDataXY.getValueY().isEmpty()) continue;
            if (modelDataXY.getValueX().isEmpty()) modelDataXY.setValueX("0");
            if (modelDataXY.getValueY().isEmpty()) modelDataXY.setValueY("0");
            if (modelDataXY.getFrequency().isEmpty()) modelDataXY.setFrequency("1");
            result.add(modelDataXY);
        }
        return result;
    }

    public AdapterValuesXY2(Activity mContext, List<ModelDataXY> mList,
                            boolean isShowFrequency, ViewGroup parentView) {
        this.mList = mList;
        this.mContext = mContext;
        this.resourceBase = ThemeControl.getBaseTheme();
        this.isShowFrequency = isShowFrequency;
        this.parentView = parentView;
    }

    @Override
    public int getCount() {
        // Counts blank rows as well, unlike getmList.
        return mList.size();
    }

    @Override
    public ModelDataXY getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_statistic_xy, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.viewItem = view.findViewById(R.id.item_static);
            viewHolder.tvStt = view.findViewById(R.id.tv_stt);
            viewHolder.tvValueX = view.findViewById(R.id.tv_value_x);
            viewHolder.tvValueY = view.findViewById(R.id.tv_value_y);
            viewHolder.tvFrequency = view.findViewById(R.id.tv_frequency);
            viewHolder.btnMore = view.findViewById(R.id.btn_more);
            viewHolder.btnMore.setBackgroundResource(resourceBase.bgSelected());
            viewHolder.btnMore.setImageResource(resourceBase.moreTable());
            viewHolder.tvValueX.setImageResource(resourceBase.close());
            viewHolder.tvValueY.setImageResource(resourceBase.close());
            viewHolder.tvValueX.setImgBackgroundResource(resourceBase.bgSelected());
            viewHolder.tvValueY.setImgBackgroundResource(resourceBase.bgSelected());
            int color = resourceBase.ofText(mContext);
            viewHolder.tvStt.setTextColor(color);
            viewHolder.tvValueX.setTextColor(color);
            viewHolder.tvValueY.setTextColor(color);
            viewHolder.tvFrequency.setTextColor(color);
            // index is set before clickItemValue because changeCurrentEdit reads it to load
            // mValues from the tapped column.
            viewHolder.tvValueX.setOnClickListener(v -> {
                index = 0;
                clickItemValue(v);
            });
            viewHolder.tvValueX.setOnLongClickListener(v -> {
                showPaste(v, 0);
                return false;
            });
            viewHolder.tvValueY.setOnClickListener(v -> {
                index = 1;
                clickItemValue(v);
            });
            viewHolder.tvValueY.setOnLongClickListener(v -> {
                showPaste(v, 1);
                return false;
            });
            viewHolder.tvFrequency.setOnClickListener(v -> {
                index = 2;
                clickItemValue(v);
            });

            // The close icon clears through clickAc, which acts on the cell under the cursor
            // (currentDataXY and index), not on the icon's own cell.
            viewHolder.tvValueX.setListenerClickClose(this::clickAc);
            viewHolder.tvValueY.setListenerClickClose(this::clickAc);

            viewHolder.btnMore.setOnClickListener(v -> {
                // The tag is absent until drawARow has run for this view.
                ModelDataXY m = (ModelDataXY) v.getTag(R.id.id_send_object);
                if (m != null) {
                    showMore(v, m);
                }
            });
            // The holder sits under id_send_view so the id_send_object tags stay free for the row
            // model.
            view.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        // Row numbers are shown 1-based.
        drawARow(viewHolder, getItem(i), i + 1);
        return view;
    }

    /**
     * Rows other than the current one show stored values, filling blanks with "0" and frequency
     * "1" for display only and only if X or Y has text. X "3", Y "" shows 3, 0, 1, and X "", Y ""
     * shows all blank. The current row gets the "|" caret on the column chosen by index.
     */
    private void drawARow(ViewHolder viewHolder, ModelDataXY modelDataXY, int stt) {
        if (currentDataXY == null || modelDataXY.getId() != currentDataXY.getId()) {
            viewHolder.tvFrequency.setBackgroundResource(resourceBase.bgUnitConvert());

            String sValueX = modelDataXY.getValueX();
            String sValueY = modelDataXY.getValueY();
            String sFrequency = modelDataXY.getFrequency();

            if (!(sValueX.isEmpty() && sValueY.isEmpty())) {
                if (sValueX.isEmpty()) sValueX = "0";
                if (sValueY.isEmpty()) sValueY = "0";
                if (sFrequency.isEmpty()) sFrequency = "1";
            }

            viewHolder.tvValueX.unFocus();
            viewHolder.tvValueY.unFocus();
            setText(viewHolder.tvValueX, sValueX);
            setText(viewHolder.tvValueY, sValueY);
            setText(viewHolder.tvFrequency, sFrequency);
        } else {
            // Kept so later keypad input can update this row without a full redraw.
            viewItemCurrent = viewHolder.viewItem;
            currentView = viewHolder;
            if (index == 0) {
                viewHolder.tvFrequency.setBackgroundResource(resourceBase.bgUnitConvert());
                viewHolder.tvValueX.focus();
                viewHolder.tvValueY.unFocus();

                String sValueX = modelDataXY.getValueX();
                setText(viewHolder.tvValueX, sValueX, "|", true);

                String sValueY = modelDataXY.getValueY();
                setText(viewHolder.tvValueY, sValueY);

                String sFrequency = modelDataXY.getFrequency();
                setText(viewHolder.tvFrequency, sFrequency);

            } else if (index == 1) {
                viewHolder.tvFrequency.setBackgroundResource(resourceBase.bgUnitConvert());
                viewHolder.tvValueX.unFocus();
                viewHolder.tvValueY.focus();

                String sValueX = modelDataXY.getValueX();
                setText(viewHolder.tvValueX, sValueX);

                String sValueY = modelDataXY.getValueY();
                setText(viewHolder.tvValueY, sValueY, "|", true);

                String sFrequency = modelDataXY.getFrequency();
                setText(viewHolder.tvFrequency, sFrequency);

            } else {
                // Frequency is a plain TextView with no focus(), so its edit state is shown by a
                // background swap plus the caret.
                viewHolder.tvFrequency.setBackgroundResource(resourceBase.bgItemSelected());
                viewHolder.tvValueX.unFocus();
                viewHolder.tvValueY.unFocus();

                String sValueX = modelDataXY.getValueX();
                setText(viewHolder.tvValueX, sValueX);

                String sValueY = modelDataXY.getValueY();
                setText(viewHolder.tvValueY, sValueY);

                String sFrequency = modelDataXY.getFrequency();
                setText(viewHolder.tvFrequency, sFrequency, "|");
            }
        }
        // Set on every draw because a recycled view keeps the visibility of its previous row.
        if (isShowFrequency) {
            viewHolder.tvFrequency.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvFrequency.setVisibility(View.GONE);
        }
        viewHolder.tvStt.setText(stt + "");
        // Rebinds all four listeners to this row's model, replacing whatever a recycled view held.
        viewHolder.tvValueX.setTag(R.id.id_send_object, modelDataXY);
        viewHolder.tvValueY.setTag(R.id.id_send_object, modelDataXY);
        viewHolder.tvFrequency.setTag(R.id.id_send_object, modelDataXY);
        viewHolder.btnMore.setTag(R.id.id_send_object, modelDataXY);
    }

    /**
     * Opens a paste/copy popup for X (index 0) or Y (index 1). The popup is one third of screen
     * width, right-aligned to the cell: a 300 px cell on a 1080 px screen gives width 360 and
     * offsetx -60.
     */
    private void showPaste(View view, int index) {
        ModelDataXY modelDataXY = (ModelDataXY) view.getTag(R.id.id_send_object);
        if (modelDataXY == null) return;
        int widthRes = view.getWidth();
        int width = Utils.width() / 3;
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_paste, parentView, false);
        PopupWindow popupWindow = new PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ListView listMore = popupView.findViewById(R.id.lv_paste);
        listMore.setDivider(new ColorDrawable(resourceBase.divederHyp(mContext)));
        // Divider is half the density in pixels, clamped to at least 1: density 1.5 gives
        // (int)0.75 = 0, raised to 1.
        int h = (int) (Utils4.getDensity() / 2);
        listMore.setDividerHeight(h >= 1 ? h : 1);

        listMore.setOnItemClickListener((parent, v, position, id) -> {
            // Each item view is read as carrying the string resource id it shows; 0 does nothing
            // but still closes the popup.
            int idRes = (int) v.getTag(R.id.id_send_object);
            if (idRes == 0) {
                //donothing
            } else if (idRes == R.string.paste_txt) {
                clickPaste(v, modelDataXY, index);
            } else if (idRes == R.string.copy_txt) {
                clickCopy(v, modelDataXY, index);
            }
            popupWindow.dismiss();
        });
        listMore.setAdapter(new AdapterSimple2(mContext, dataPaste()));
        popupWindow.setElevation(20);

        listMore.setBackgroundResource(resourceBase.bgMoreInHis());

        int offsetx = widthRes - width;
        int offsety = (int) (5 * Utils4.getDensity());
        popupWindow.showAsDropDown(view, offsetx, offsety);
    }

    public void setShowFrequency(boolean showFrequency) {
        // Redraw so every row hides or shows its frequency cell.
        isShowFrequency = showFrequency;
        refreshList();
    }

    private List<Integer> dataPaste() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.paste_txt);
        list.add(R.string.copy_txt);
        return list;
    }

    /**
     * Any index other than 0 copies Y; frequency has no copy entry.
     */
    private void clickCopy(View view, ModelDataXY modelDataXY, int index) {
        if (index == 0) {
            Utils2.copy2(view.getContext(), modelDataXY.getValueX());
        } else {
            Utils2.copy2(view.getContext(), modelDataXY.getValueY());
        }
    }

    /**
     * Pastes only clipboard text that Utils2.checkPaste accepts. The model is written first, then
     * the cell becomes current so mValues picks up the pasted text, without scrolling.
     */
    private void clickPaste(View v, ModelDataXY modelDataXY, int index) {
        String s = Utils2.getClipboard2(mContext);
        if (Utils2.checkPaste(s)) {
            if (index == 0) {
                modelDataXY.setValueX(s);
            } else {
                modelDataXY.setValueY(s);
            }
            // Must precede changeCurrentEdit, which loads the buffer with getValue(index).
            this.index = index;
            changeCurrentEdit(modelDataXY, false);
        }
    }

    private void setText(MyInputNum tv, String s) {
        tv.setText(Utils.formatCongTru(s));
    }

    private void setText(TextView tv, String s) {
        tv.setText(Utils.formatCongTru(s));
    }

    /**
     * The caret is appended after formatting so it never reaches Utils.formatCongTru; isFocus is
     * handed to MyInputNum.
     */
    private void setText(MyInputNum tv, String s, String add, boolean isFocus) {
        s = Utils.formatCongTru(s);
        s += add;
        tv.setText(s, isFocus);
    }

    private void setText(TextView tv, String s, String add) {
        s = Utils.formatCongTru(s);
        tv.setText(s + add);
    }

    /**
     * Row menu built by PopupHelper from mores(); delete removes the row, and add inserts a blank
     * row above it.
     */
    private void showMore(View view, ModelDataXY modelDataXY) {
        if (view == null) return;
        AdapterSimple2 adapterSimple = new AdapterSimple2(mContext, mores());
        int width = (int) (Utils.width() * 0.33);
        PopupHelper.showDropDownAutoFit(mContext, view, parentView, adapterSimple,
            width, v -> {
                int idRes = (int) v.getTag(R.id.id_send_object);
                if (idRes == 0) {
                    //donothing
                } else if (idRes == R.string.delete_line) {
                    clickDeleteLine(modelDataXY);
                } else if (idRes == R.string.add_line) {
                    // A newly inserted row is always entered at column X.
                    index = 0;
                    clickAddLineValue(modelDataXY);
                }
            });
    }

    private List<Integer> mores() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.delete_line);
        list.add(R.string.add_line);
        return list;
    }

    /**
     * Removes the last typed character; an empty buffer is left alone, but scrolling still happens
     * if asked.
     */
    public void clickXoa(boolean isSccroll) {
        if (mValues.length() > 0) {
            mValues = mValues.substring(0, mValues.length() - 1);
            updateData(mValues);
        }
        if (isSccroll) scrollToCurrent();
    }

    /**
     * Empties the buffer and the current cell; no scroll.
     */
    public void clickAc() {
        mValues = "";
        updateData(mValues);
    }

    /**
     * Moves to the previous row in the same column, wrapping from the first row to the last.
     */
    public void clickUp() {
        ModelDataXY modelDataXY = getDataXBefore();
        changeCurrentEdit(modelDataXY, true);
    }

    /**
     * Moves to the next row in the same column; from the last row getDataXAfter appends a blank
     * row and resets index to 0.
     */
    public void clickDown() {
        ModelDataXY modelDataXY = getDataXAfter();
        changeCurrentEdit(modelDataXY, true);
    }

    /**
     * Within a row this steps one column left. From X it goes to the last visible column of the
     * previous row (frequency if shown, else Y), wrapping from the first row to the last. With
     * frequency shown, row 3 X goes to row 2 frequency; a row not found gives row 0.
     */
    public void clickLeft() {
        ModelDataXY modelDataXY;
        if(index == 0){
            if(isShowFrequency){
                index = 2;
            }else{
                index = 1;
            }

            int stt = indexOfDataX(currentDataXY);
            int size = mList.size();
            int pos;
            if (stt < 0) {
                pos = 0;
            } else if(stt == 0){
                pos = size - 1;
            }else{
                pos = stt - 1;
            }
            if(pos > size - 1) pos = size - 1;
            modelDataXY = mList.get(pos);
        }else{
            index --;
            modelDataXY = currentDataXY;
        }
        changeCurrentEdit(modelDataXY, true);
    }

    /**
     * Ids come from the clock, and every lookup in this adapter matches rows by id.
     */
    private ModelDataXY newDataXY(){
        return new ModelDataXY(System.currentTimeMillis(), "", "");
    }
    
    /**
     * X goes to Y in the same row. Y goes to frequency if shown, else to X of the next row.
     * Frequency goes to X of the next row. Stepping past the last row appends a blank row, and
     * with no current row the X case takes getDataXAfter's choice.
     */
    public void clickRight() {
        ModelDataXY modelDataXY;
        if(index == 0){
            index = 1;
            modelDataXY = currentDataXY != null ? currentDataXY : getDataXAfter();
        }else if(index == 1){
            if(isShowFrequency){
                index = 2;
                modelDataXY = currentDataXY;
            }else{
                index = 0;
                int stt = indexOfDataX(currentDataXY);
                int size = mList.size();
                if (stt<0) modelDataXY = mList.get(0);
                else if(stt==size-1){
                    modelDataXY = newDataXY();
                    mList.add(modelDataXY);
                }
                else modelDataXY = mList.get(stt + 1);
            }
        }else{
            index = 0;
            int stt = indexOfDataX(currentDataXY);
            int size = mList.size();
            if (stt<0) modelDataXY = mList.get(0);
            else if(stt==size-1){
                modelDataXY = newDataXY();
                mList.add(modelDataXY);
            }
            else modelDataXY = mList.get(stt + 1);
        }
        changeCurrentEdit(modelDataXY, true);
    }

    /**
     * Scans from the end for the last '+' or '-' after position 0 and flips it; if none is found,
     * it toggles a leading minus. "3e+5" becomes "3e-5", "12" becomes "-12", "-12" becomes "12",
     * and an empty buffer stays empty.
     */
    public void clickCongTru(Boolean isScroll) {
        final int t = mValues.length() - 1;
        for (int i = t; i >= 0; i--){
            char c = mValues.charAt(i);
            if (i == 0) {
                if(c == '-'){
                    mValues = mValues.substring(1);
                }else{
                    mValues = '-' + mValues;
                }
                break;
            }else if (c == '+'){
                mValues = change(mValues, i, '-');
                break;
            }else if (c == '-'){
                mValues = change(mValues, i, '+');
                break;
            }
        }

        updateData(mValues);
        if (isScroll) scrollToCurrent();
    }

    /**
     * Replaces the character at kt; the else branch covers kt being the last index, where no tail
     * remains.
     */
    private String change(String s, int kt, char cha) {
        String s2 ;
        if (kt < s.length() - 1) {
            s2 = s.substring(0, kt) + cha + s.substring(kt + 1);
        } else {
            s2 = s.substring(0, kt) + cha;
        }
        return s2;
    }

    /**
     * A lone "0" is replaced by the next key unless it is ".": "0" then "7" gives "7", while "0"
     * then "." gives "0.".
     */
    public void clickNut(String s, boolean isScroll) {
        MainApplication.getInstance().touchNut();
        if (mValues.equals("0") && !s.equals(".")) {
            mValues = "";
        }
        mValues = mValues + s;
        updateData(mValues);
        if (isScroll) scrollToCurrent();
    }

    /**
     * Stores the buffer in the current row's column and redraws the cell only if currentView still
     * shows that row. Before any row has been drawn as current, nothing is stored.
     */
    public void updateData(String sData) {
        if (currentView == null) return;
        ModelDataXY shown = (ModelDataXY) currentView.tvValueX.getTag(R.id.id_send_object);
        boolean isShown = shown != null && shown.getId() == currentDataXY.getId();
        if (index == 0) {
           currentDataXY.setValueX(sData);
           if (isShown) setText(currentView.tvValueX, sData, "|", true);
        } else if(index == 1){
            currentDataXY.setValueY(sData);
            if (isShown) setText(currentView.tvValueY, sData, "|", true);
        } else{
            currentDataXY.setFrequency(sData);
            if (isShown) setText(currentView.tvFrequency, sData, "|");
        }
    }

    /**
     * The order matters: the old row is written back to mList first, then the cursor moves and the
     * buffer is reloaded from the new cell. Callers set index before calling.
     */
    private void changeCurrentEdit(ModelDataXY modelDataXY, boolean isScroll) {
        updateDataList();
        currentDataXY = modelDataXY;
        mValues = modelDataXY.getValue(index);
        refreshList();
        if(isScroll) scrollToCurrent();
    }

    /**
     * Passes -1 when the current row is no longer in the list.
     */
    private void scrollToCurrent() {
        if(listenerMoveLine != null){
            int stt = indexOfDataX(currentDataXY);
            listenerMoveLine.moveTo(stt);
        }
    }

    /**
     * Puts the currentDataXY object back into the slot of the first row with the same id; does
     * nothing if there is no current row or no match.
     */
    public void updateDataList() {
        if(currentDataXY == null) return;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == currentDataXY.getId()) {
                mList.set(i, currentDataXY);
                break;
            }
        }
    }

    /**
     * Returns the previous row, wrapping from the first to the last. With no current row, or one
     * not found, it picks the first row (creating one if the list is empty) and assigns
     * currentDataXY itself.
     */
    public ModelDataXY getDataXBefore() {
        if (currentDataXY == null) {
            ModelDataXY modelDataXY;
            if (mList.size() > 0) {
                modelDataXY = mList.get(0);
            } else {
                modelDataXY = newDataXY();
                mList.add(modelDataXY);
            }
            currentDataXY = modelDataXY;
            return modelDataXY;
        }

        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == currentDataXY.getId()) {
                if (i == 0) {
                    return mList.get(mList.size() - 1);
                }
                return mList.get(i - 1);
            }
        }
        ModelDataXY modelDataXY;
        if (mList.size() > 0) {
            modelDataXY = mList.get(0);
        } else {
            modelDataXY = newDataXY();
            mList.add(modelDataXY);
        }
        currentDataXY = modelDataXY;
        return modelDataXY;
    }

    /**
     * Mirror of getDataXBefore with the last row as fallback. From the last row it appends a blank
     * row and sets index to 0, but leaves currentDataXY for changeCurrentEdit.
     */
    public ModelDataXY getDataXAfter() {
        if (currentDataXY == null) {
            ModelDataXY modelDataXY;
            if (mList.size() > 0) {
                modelDataXY = mList.get(mList.size() - 1);
            } else {
                modelDataXY = newDataXY();
                mList.add(modelDataXY);
            }
            currentDataXY = modelDataXY;
            return modelDataXY;
        }

        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == currentDataXY.getId()) {
                if (i == mList.size() - 1) {
                    ModelDataXY modelDataXY = new ModelDataXY(System.currentTimeMillis(), "", "");
                    mList.add(modelDataXY);
                    index = 0;
                    return modelDataXY;
                }
                return mList.get(i + 1);
            }
        }
        ModelDataXY modelDataXY;
        if (mList.size() > 0) {
            modelDataXY = mList.get(mList.size() - 1);
        } else {
            modelDataXY = newDataXY();
            mList.add(modelDataXY);
        }
        currentDataXY = modelDataXY;
        return modelDataXY;
    }

    /**
     * Leaves a single blank row as the current row and scrolls to it.
     */
    public void clearData() {
        mList.clear();
        ModelDataXY modelDataXY = newDataXY();
        mList.add(modelDataXY);
        changeCurrentEdit(modelDataXY, true);
    }

    public void clickAddLine() {
        ModelDataXY modelDataXY = newDataXY();
        mList.add(modelDataXY);
        index = 0;
        changeCurrentEdit(modelDataXY, true);
    }

    /**
     * With fewer than two rows the list becomes one fresh blank row. Deleting the current row
     * moves the cursor to whatever takes its position, or to the new last row: size 4, deleting
     * position 3 gives stt 2. Deleting another row just redraws, and the cursor stays put.
     */
    private void clickDeleteLine(ModelDataXY modelDataXY) {
        int size = mList.size();
        if (size < 2) {
            mList.clear();
            ModelDataXY modelDataXY2 = newDataXY();
            mList.add(modelDataXY2);
            changeCurrentEdit(modelDataXY2, false);
        } else if (currentDataXY != null && modelDataXY.getId() == currentDataXY.getId()) {
            int stt = indexOfDataX(modelDataXY);
            if (stt == -1) {
                stt = 0;
            } else if (stt == size - 1) {
                stt = size - 2;
            }
            mList.remove(modelDataXY);
            ModelDataXY modelDataXY2 = mList.get(stt);
            changeCurrentEdit(modelDataXY2, false);
        } else {
            mList.remove(modelDataXY);
            notifyDataSetChanged();
        }
    }

    /**
     * Linear search by id; -1 when absent.
     */
    private int indexOfDataX(ModelDataXY modelDataXY) {
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == modelDataXY.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Inserts a blank row at the given row's position, so it lands above it, and makes it current.
     */
    private void clickAddLineValue(ModelDataXY modelDataXY) {
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == modelDataXY.getId()) {
                ModelDataXY dataXY = newDataXY();
                mList.add(i, dataXY);
                index = 0;
                changeCurrentEdit(dataXY, true);
                break;
            }
        }
    }

    /**
     * The caller sets index first; no scroll is requested because the tapped row is on screen.
     */
    private void clickItemValue(View view) {
        ModelDataXY modelDataXY = (ModelDataXY) view.getTag(R.id.id_send_object);
        if (modelDataXY != null) {
            changeCurrentEdit(modelDataXY, false);
            if(listenerMoveLine != null)
                listenerMoveLine.clickItem();
        }
    }

    /**
     * An empty incoming list gets a blank row added to the caller's own list. Rows are then copied
     * into mList so the adapter keeps its list object. The last row becomes current, with the
     * buffer loaded from its X value whatever index is.
     */
    public void updateList(List<ModelDataXY> list) {
        if (list.size() == 0) {
            list.add(newDataXY());
        }
        mList.clear();
        mList.addAll(list);
        if (list.size() > 0) {
            currentDataXY = list.get(list.size() - 1);
            mValues = currentDataXY.getValueX();
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mList with the same rows and the same order, then notifies, so every visible row is
     * redrawn.
     */
    public void refreshList() {
        List<ModelDataXY> list = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * X and Y use MyInputNum for focus and close-icon support, while frequency is a plain
     * TextView.
     */
    private static class ViewHolder {
        private LinearLayout viewItem;
        private TextView tvStt, tvFrequency;
        private MyInputNum tvValueX, tvValueY;
        private ImageView btnMore;
    }
}
