/*
 * Backs a ListView of statistic rows, each with a value and an optional frequency, and also runs
 * the editing of those rows. One row (currentDataX) and one field of it (index: 0 value, 1
 * frequency) are active at a time. Input from clickNut, clickXoa, clickCongTru and clickAc edits
 * the text buffer mValues, and updateData writes that buffer into the active field. Row changes go
 * through changeCurrentEdit, which writes the old row back, loads the buffer from the new one,
 * redraws the list and can ask ListenerMoveLine to scroll. drawARow marks the active field with a
 * "|" suffix, and the popups add paste/copy and delete/insert actions.
 */
package com.calnera.calculator580.statistic.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.calnera.calculator580.statistic.model.ModelDataX;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyInputNum;

import java.util.ArrayList;
import java.util.List;

public class AdapterValuesX extends BaseAdapter {
    private final ResourceBase resourceBase;
    private final Activity mContext;
    private List<ModelDataX> mList;
    private boolean isShowFrequency;
    /**
     * The row being edited. Rows are matched to it by getId() everywhere, never by reference.
     */
    private ModelDataX currentDataX;
    /**
     * Holder that drawARow last drew as the active row. Views are recycled, so it may now show
     * another row, which updateData checks through its tag.
     */
    private ViewHolder currentView;
    private LinearLayout viewItemCurrent;
    private final ViewGroup parentView;
    private ListenerMoveLine listenerMoveLine;
    private int index = 0; // 0 value, 1 frequency


    /**
     * The list reference is kept as given, so clear/add/remove calls below change the caller's
     * list object too.
     */
    public AdapterValuesX(Activity context, List<ModelDataX> mList, boolean isShowFrequency, ViewGroup parentView) {
        resourceBase = ThemeControl.getBaseTheme();
        this.mList = mList;
        this.mContext = context;
        this.isShowFrequency = isShowFrequency;
        this.parentView = parentView;
    }

    public void setListenerMoveLine(ListenerMoveLine listenerMoveLine) {
        this.listenerMoveLine = listenerMoveLine;
    }

    public LinearLayout getViewItemCurrent() {
        return viewItemCurrent;
    }

    /**
     * Redraws at once so drawARow applies the new visibility to every frequency cell.
     */
    public void setShowFrequency(boolean showFrequency) {
        isShowFrequency = showFrequency;
        refreshList();
    }

    /**
     * Only swaps the reference and does not notify, so the list shows the new rows at the next
     * redraw.
     */
    public void setList(List<ModelDataX> mList) {
        this.mList = mList;
    }

    /**
     * Returns a filtered new list, not mList. The kept rows are still changed in place by fixList.
     */
    public List<ModelDataX> getmList() {
        return fixList();
    }

    public List<ModelDataX> getmList2() {
        return mList;
    }

    /**
     * Drops rows with an empty value and sets an empty frequency to "1". For example, rows
     * ("3",""), ("","2") and ("5","4") give ("3","1") and ("5","4").
     */
    private List<ModelDataX> fixList(){
        List<ModelDataX> temps = new ArrayList<>();
        for (ModelDataX modelDataX : mList){
            if (!modelDataX.getValue().isEmpty()){
                if (modelDataX.getFrequency().isEmpty()){
                    modelDataX.setFrequency("1");
                }
                temps.add(modelDataX);
            }
        }
        return temps;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ModelDataX getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_statistic_x, viewGroup, false);
            holder = new ViewHolder();

            holder.viewItem = view.findViewById(R.id.view_statis_line);
            holder.tvStt = view.findViewById(R.id.tv_stt);
            holder.tvValue = view.findViewById(R.id.tv_value_x);
            holder.tvFrequency = view.findViewById(R.id.tv_frequency);
            holder.btnMore = view.findViewById(R.id.btn_more);

            holder.btnMore.setImageResource(resourceBase.moreTable());
            holder.tvValue.setImageResource(resourceBase.close());

            holder.btnMore.setBackgroundResource(resourceBase.bgSelected());
            holder.tvValue.setImgBackgroundResource(resourceBase.bgSelected());

            int textColor = resourceBase.ofText(mContext);
            holder.tvStt.setTextColor(textColor);
            holder.tvValue.setTextColor(textColor);
            holder.tvFrequency.setTextColor(textColor);

            // index is set before the switch so that changeCurrentEdit loads the buffer from the
            // field that was tapped.
            holder.tvValue.setOnClickListener(v -> {
                index = 0;
                clickItemValue(v);
            });
            holder.tvValue.setOnLongClickListener(v -> {
                showPaste(v);
                // Returning false leaves the long press unconsumed.
                return false;
            });

            holder.tvFrequency.setOnClickListener(v -> {
                index = 1;
                clickItemValue(v);
            });
            holder.btnMore.setOnClickListener(v -> {
                Object obj = v.getTag(R.id.id_send_object);
                if (obj != null){
                    ModelDataX dataX = (ModelDataX) obj;
                    showMore(v, dataX);
                }
            });
            // The close icon on the value field empties the buffer through clickAc.
            holder.tvValue.setListenerClickClose(this::clickAc);
            view.setTag(R.id.id_send_view, holder);
        }
        else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        // The displayed row number is one-based.
        drawARow(holder, getItem(i), i + 1);
        return view;
    }

    /**
     * Rows other than the current one show plain, unfocused text. The current row is recorded for
     * updateData and gets the "|" suffix on its active field; frequency editing is shown by the
     * selected background.
     */
    private void drawARow(ViewHolder currentView, ModelDataX dataX, int indexShow) {

        if (currentDataX == null || dataX.getId() != currentDataX.getId()) {
            currentView.tvFrequency.setBackgroundResource(resourceBase.bgUnitConvert());
            String value = dataX.getValue();
            value = value.isEmpty() ? "" : value + "";
            currentView.tvValue.unFocus();
            setText(currentView.tvValue, value);
            String frequency = dataX.getFrequency();
            frequency = frequency.isEmpty() ? "" : frequency;
            setText(currentView.tvFrequency, frequency);
        } else {
            // Storing the holder here lets updateData repaint just this row without a full
            // notifyDataSetChanged.
            this.currentView = currentView;
            viewItemCurrent = currentView.viewItem;
            if (index == 0) {
                currentView.tvFrequency.setBackgroundResource(resourceBase.bgUnitConvert());
                currentView.tvValue.focus();
                String strValue = dataX.getValue();
                setText(currentView.tvValue, strValue, "|", true);
                String frequency = dataX.getFrequency();
                frequency = frequency.isEmpty() ? "" : frequency;
                String value = frequency;
                setText(currentView.tvFrequency, value);
            } else {
                currentView.tvFrequency.setBackgroundResource(resourceBase.bgItemSelected());
                currentView.tvValue.unFocus();
                String value = dataX.getValue();
                value = value.isEmpty() ? "" : value;
                setText(currentView.tvValue, value);
                String frequency = dataX.getFrequency();
                setText(currentView.tvFrequency, frequency, "|");
            }
        }

        if (isShowFrequency){
            currentView.tvFrequency.setVisibility(View.VISIBLE);
        }
        else {
            currentView.tvFrequency.setVisibility(View.GONE);
        }

        // Tags are set last, on every bind, so all three click handlers find the row this view now
        // shows.
        currentView.tvStt.setText(indexShow + "");
        currentView.tvFrequency.setTag(R.id.id_send_object, dataX);
        currentView.tvValue.setTag(R.id.id_send_object, dataX);
        currentView.btnMore.setTag(R.id.id_send_object, dataX);
    }

    /**
     * Every overload formats through Utils.formatCongTru. The variants with con add a suffix after
     * formatting, which is the "|" cursor here.
     */
    private void setText(MyInputNum view, String strValue){
        view.setText(Utils.formatCongTru(strValue));
    }

    private void setText(TextView view, String strValue){
        view.setText(Utils.formatCongTru(strValue));
    }

    private void setText(MyInputNum view, String strValue, String con, boolean focus){
        view.setText(Utils.formatCongTru(strValue) + con, focus);
    }

    private void setText(TextView view, String strValue, String con){
        view.setText(Utils.formatCongTru(strValue) + con);
    }

    /**
     * Popup width is one third of Utils.width(). The x offset of view width minus popup width
     * lines up the right edges: a 600 px field with width() 1080 gives width 360 and offset 240.
     */
    private void showPaste(View v){
        Object obj = v.getTag(R.id.id_send_object);
        if (obj == null) return;

        ModelDataX dataX = (ModelDataX) obj;

        int offsetX = v.getWidth();
        int width = Utils.width() / 3;

        View viewContent = LayoutInflater.from(mContext).inflate(R.layout.layout_paste, parentView, false);

        PopupWindow popupWindow = new PopupWindow(viewContent, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView lvPaste = viewContent.findViewById(R.id.lv_paste);
        Drawable divider = new ColorDrawable( resourceBase.divederHyp(mContext));
        lvPaste.setDivider(divider);

        // Half the density, at least 1 px: density 1.5 truncates to 0 and becomes 1, density 3
        // gives 1.
        int dividerHeight = (int)(Utils4.getDensity() / 2);
        dividerHeight = dividerHeight >= 1 ? dividerHeight : 1;
        lvPaste.setDividerHeight(dividerHeight);

        lvPaste.setOnItemClickListener(( parent, view, position, id) -> {
            // The item tag is a string resource id and 0 is ignored. The popup closes after any
            // tap.
            int day = (int) view.getTag(R.id.id_send_object);
            if (day != 0){
                if (day == R.string.paste_txt){
                    clickPaste(dataX);
                }
                else if (day == R.string.copy_txt){
                    clickCopy(view, dataX);
                }
            }
            popupWindow.dismiss();
        });
        lvPaste.setAdapter(new AdapterSimple2(mContext, dataPaste()));
        popupWindow.setElevation(20);

        lvPaste.setBackgroundResource(resourceBase.bgMoreInHis());
        popupWindow.showAsDropDown(v, offsetX - width, (int)(5 * Utils4.getDensity()));
    }

    /**
     * Only a clipboard string that passes checkPaste is used. It becomes the row's value, and the
     * row becomes current without scrolling.
     */
    private void clickPaste(ModelDataX modelDataX){
        String value = Utils2.getClipboard2(mContext);
        if (Utils2.checkPaste(value)){
            modelDataX.setValue(value);
            changeCurrentEdit(modelDataX, false);
        }
    }

    private void clickCopy(View view, ModelDataX modelDataX){
        Utils2.copy2(view.getContext(), modelDataX.getValue());
    }

    private void showMore(View v, ModelDataX modelDataX){
        if (v == null) return;

        // The menu is a third of Utils.width(). Item tags are the string ids from mores(), matched
        // below.
        int width = (int) (Utils.width() * 0.33);

        PopupHelper.showDropDownAutoFit(mContext, v, parentView,
                new AdapterSimple2(mContext, mores()),
                width, view -> {
                    int color = (int) view.getTag(R.id.id_send_object);

                    if (color == R.string.delete_line){
                        clickDeleteLine(modelDataX);
                    }
                    else if (color == R.string.add_line){
                        clickAddLineValue(modelDataX);
                    }
                });
    }

    private List<Integer> mores(){
        List<Integer> list = new ArrayList<>();
        list.add(R.string.delete_line);
        list.add(R.string.add_line);
        return list;
    }

    private List<Integer> dataPaste(){
        List<Integer> list = new ArrayList<>();
        list.add(R.string.paste_txt);
        list.add(R.string.copy_txt);
        return list;
    }

    /**
     * Leaves exactly one empty row, makes it current and scrolls to it. index is kept as it was.
     */
    public void clearData(){
        mList.clear();
        ModelDataX dataX = newDataX();
        mList.add(dataX);
        changeCurrentEdit(dataX, true);
    }

    /**
     * Appends an empty row and starts editing its value field.
     */
    public void clickAddLine(){
        ModelDataX dataX = newDataX();
        mList.add(dataX);
        index = 0;
        changeCurrentEdit(dataX, true);
    }

    /**
     * Edit buffer for the active field. changeCurrentEdit and updateList load it, and each edit
     * pushes it through updateData.
     */
    private String mValues = "";
    /**
     * Removes the last character. On an empty buffer nothing happens, not even the scroll.
     */
    public void clickXoa(Boolean move){
        if (mValues.length() > 0){
            mValues = mValues.substring(0, mValues.length() - 1);
            updateData(mValues);
            if (move){
                scrollToCurrent();
            }
        }
    }

    /**
     * Asks the listener to scroll to the current row's position. Without a listener it does
     * nothing.
     */
    private void scrollToCurrent(){
        if (listenerMoveLine != null){
            int index = indexOfDataX(currentDataX);
            listenerMoveLine.moveTo(index);
        }
    }

    /**
     * Empties the active field of the current row.
     */
    public void clickAc(){
        mValues = "";
        updateData(mValues);
    }

    /**
     * Goes to the previous row and wraps from the first row to the last.
     */
    public void clickUp(){
        ModelDataX dataX = getDataXBefore();
        changeCurrentEdit(dataX, true);
    }

    /**
     * Goes to the next row, and past the last row appends a new one.
     */
    public void clickDown(){
        ModelDataX dataX = getDataXAfter();
        changeCurrentEdit(dataX, true);
    }

    /**
     * With frequencies shown, moving left from a value goes to the previous row's frequency,
     * wrapping: in 3 rows, current at 0 gives row 2. An index of -1 gives row 0. From a frequency
     * it goes to the same row's value. Without frequencies it acts as clickUp on the value field.
     */
    public void clickLeft(){
        if (isShowFrequency){
            if (index == 0){
                index = 1;
                // This local shadows the field index, which was already set to 1 above.
                int index = indexOfDataX(currentDataX);
                int size = mList.size();
                int before = (index >= 0) ? (index == 0 ? size - 1 : index - 1) : 0;
                before = before > size - 1 ? size - 1 : before;
                ModelDataX dataX = mList.get(before);
                changeCurrentEdit(dataX, true);
            }
            else {
                index = 0;
                changeCurrentEdit(currentDataX, true);
            }
        }
        else {
            index = 0;
            clickUp();
        }
    }

    /**
     * With frequencies shown, moving right from a value goes to the same row's frequency, or to
     * getDataXAfter's row if none is current. From a frequency it goes to the next row's value; on
     * the last row (index 2 of 3) it appends a new row at 3. Without frequencies it acts as
     * clickDown.
     */
    public void clickRight(){
        if (isShowFrequency){
            ModelDataX dataX;
            if (index == 0){
                index = 1;
                dataX = currentDataX != null ? currentDataX : getDataXAfter();
            }

            else {
                index = 0;
                int index = indexOfDataX(currentDataX);
                int size = mList.size();
                if ( index < 0){
                    dataX = mList.get(0);
                }
                else if (index == size - 1){
                    dataX = newDataX();
                    mList.add(dataX);
                }
                else {
                    dataX = mList.get(index + 1);
                }
            }
            changeCurrentEdit(dataX, true);
        }
        else{
            index = 0;
            clickDown();
        }
    }

    /**
     * A buffer of just "0" is replaced unless "." follows: "0" then "5" gives "5", but "0" then
     * "." gives "0.".
     */
    public void clickNut(String nut, Boolean move){
        MainApplication.getInstance().touchNut();
        if (mValues.equals("0") && !nut.equals(".")){
            mValues = "";
        }
        mValues = mValues + nut;
        updateData(mValues);
        if (move){
            scrollToCurrent();
        }
    }

    /**
     * Scans from the end for the last '+' or '-' after position 0 and flips it. If there is none,
     * it toggles a leading minus: "3+4-2" becomes "3+4+2", "12" becomes "-12" and "-12" becomes
     * "12". An empty buffer is left as it is.
     */
    public void clickCongTru(Boolean move){
        for (int i = mValues.length() - 1; i >= 0; i--){
            char c = mValues.charAt(i);
            if (i == 0){
                if (c == '-'){
                    mValues = mValues.substring(1);
                }
                else {
                    mValues = "-" + mValues;
                }
                break;
            }
            else if (c == '+'){
                mValues = change(mValues, i, '-');
                break;
            }
            else if (c == '-'){
                mValues = change(mValues, i, '+');
                break;
            }
        }
        updateData(mValues);
        if (move){
            scrollToCurrent();
        }
    }

    /**
     * Replaces the character at idx, for example change("3+4", 1, '-') gives "3-4". When idx is
     * the last position, no tail is appended.
     */
    private String change(String value, int idx, char c){
        String temp = "";
        if (idx < value.length() - 1){
            temp = value.substring(0, idx) + c + value.substring(idx + 1);
        }
        else {
            temp = value.substring(0, idx) + c;
        }
        return temp;
    }

    /**
     * Writes the buffer into the current row's value or frequency, depending on index. The visible
     * row is repainted only if the recorded holder still shows that row. Until drawARow has
     * recorded a holder, nothing is stored.
     */
    public void updateData(String value){
        if (currentView != null) {
            Object shown = currentView.tvValue.getTag(R.id.id_send_object);
            boolean showsCurrent = shown != null && ((ModelDataX) shown).getId() == currentDataX.getId();
            if (index == 0) {
                currentDataX.setValue(value);
                if (showsCurrent) setText(currentView.tvValue, value, "|", true);
            } else {
                currentDataX.setFrequency(value);
                if (showsCurrent) setText(currentView.tvFrequency, value, "|");
            }
        }
    }


    /**
     * The order matters: the old row is written back before currentDataX changes, and the buffer
     * is loaded for the current index before the redraw, so drawARow shows the cursor on the right
     * field.
     */
    private void changeCurrentEdit(ModelDataX dataX, boolean move){
        updateDataList();
        currentDataX = dataX;
        if (index == 0){
            mValues = dataX.getValue();
        }
        else {
            mValues = dataX.getFrequency();
        }

        refreshList();

        if (move) {
            if (listenerMoveLine != null) {
                int index = indexOfDataX(currentDataX);
                listenerMoveLine.moveTo(index);
            }
        }
    }

    /**
     * Puts currentDataX into the slot whose row has the same id. If no row matches, the list is
     * left unchanged.
     */
    public void updateDataList() {
        if (currentDataX == null) return;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            ModelDataX dataX = mList.get(i);
            if (dataX.getId() == currentDataX.getId()) {
                mList.set(i, currentDataX);
                break;
            }
        }
    }

    /**
     * Wraps from the first row to the last. When there is no current row, or it is no longer in
     * the list, the first row becomes current; an empty list gets a new row first.
     */
    public ModelDataX getDataXBefore() {
        if (currentDataX == null) {
            ModelDataX dataX = mList.size() > 0 ? mList.get(0) : newDataX();
            currentDataX = dataX;
            if (mList.isEmpty()) mList.add(dataX);
            return dataX;
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == currentDataX.getId()) {
                    if (i == 0){
                        return mList.get(mList.size() - 1);
                    }
                    return mList.get(i - 1);
                }
            }
            ModelDataX dataX = mList.size() > 0 ? mList.get(0) : newDataX();
            currentDataX = dataX;
            if (mList.isEmpty()) mList.add(dataX);
            return dataX;
        }
    }

    /**
     * From the last row it appends a new row and resets index to 0. When there is no current row,
     * or it is missing, the last row becomes current; an empty list gets a new row first.
     */
    public ModelDataX getDataXAfter() {
        if (currentDataX == null) {
            ModelDataX dataX = mList.size() > 0 ? mList.get(mList.size() - 1) : newDataX();
            currentDataX = dataX;
            if (mList.isEmpty()) mList.add(dataX);
            return dataX;
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == currentDataX.getId()) {
                    if (i == mList.size() - 1) {
                        ModelDataX dataX = newDataX();
                        mList.add(dataX);
                        index = 0;
                        return dataX;
                    }
                    return mList.get(i + 1);
                }
            }
            ModelDataX dataX = mList.size() > 0 ? mList.get(mList.size() - 1) : newDataX();
            currentDataX = dataX;
            if (mList.isEmpty()) mList.add(dataX);
            return dataX;
        }
    }

    /**
     * The id is the current time in milliseconds and the value is empty. Rows are told apart by
     * this id everywhere.
     */
    private  ModelDataX newDataX(){
        return new ModelDataX(System.currentTimeMillis(), "");
    }

    /**
     * With fewer than 2 rows the list becomes one fresh row. Deleting the current row of 4 moves
     * editing to the row that slides into its place (index 1 stays 1) or, for the last row, to the
     * one before it (index 3 gives 2). Deleting another row only redraws.
     */
    private void clickDeleteLine(ModelDataX modelDataX){
        int size = mList.size();
        if (size < 2){
            mList.clear();
            ModelDataX dataX = newDataX();
            mList.add(dataX);
            changeCurrentEdit(dataX, false);
        }
        else{
            if (modelDataX.getId() == currentDataX.getId()){
                int index = indexOfDataX(modelDataX);
                int newIndex;
                if (index == -1){
                    newIndex = 0;
                }
                else if (index == size - 1){
                    newIndex = size - 2;
                }
                else {
                    newIndex = index;
                }
                mList.remove(modelDataX);
                changeCurrentEdit(mList.get(newIndex), false);
            }
            else {
                mList.remove(modelDataX);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Position of the row with the same id, or -1 if there is none.
     */
    private int indexOfDataX(ModelDataX modelDataX){
        int size = mList.size();
        for (int i = 0 ; i < size; i++){
            if (mList.get(i).getId() == modelDataX.getId()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Inserts the new row before the given row, which pushes that row down, and starts editing its
     * value. Nothing is added if the row is not found.
     */
    private void clickAddLineValue(ModelDataX myModel){
        int size = mList.size();
        for (int i = 0; i < size; i++){
            if (mList.get(i).getId() == myModel.getId()){
                ModelDataX modelDataX = newDataX();
                mList.add(i, modelDataX);
                index = 0;
                changeCurrentEdit(modelDataX, true);
                break;
            }
        }
    }

    /**
     * Makes the tapped row current without scrolling and then tells the listener about the tap.
     */
    private void clickItemValue(View v){
        Object obj = v.getTag(R.id.id_send_object);
        if (obj == null) return;
        ModelDataX modelDataX = (ModelDataX) obj;
        changeCurrentEdit(modelDataX, false);
        if (listenerMoveLine != null){
            listenerMoveLine.clickItem();
        }
    }

    /**
     * An empty input list gets one new row added to it. Its rows then replace mList's content, the
     * last row becomes current and the buffer takes its value whatever index is.
     */
    public void updateList(List<ModelDataX> list){
        if (list.size() == 0){
            list.add(newDataX());
        }

        mList.clear();
        mList.addAll(list);

        if (mList.size() > 0){
            currentDataX = list.get(mList.size() - 1);
            mValues = currentDataX.getValue();
        }
        notifyDataSetChanged();
    }


    /**
     * Rebuilding the same list in the same order and notifying redraws every row, which makes
     * drawARow apply the current row and index.
     */
    public void refreshList(){
        List<ModelDataX> temp = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(temp);
        notifyDataSetChanged();
    }

    /**
     * Stored on each row view under id_send_view so that recycled views skip findViewById.
     */
    private static class ViewHolder {
        private LinearLayout viewItem;
        private TextView tvStt;
        private MyInputNum tvValue;
        private TextView tvFrequency;
        private ImageView btnMore;
    }


}
