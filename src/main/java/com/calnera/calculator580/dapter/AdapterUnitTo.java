/*
 * Shows a list of target units and each one's converted value, for a single source unit and input
 * value set on the adapter. The caller sets the input with setResultInput, the source with
 * setmConvertFrom and the conversion with setConversion. getView and updateValues then turn that
 * input into each row's text through getTo and convert. convert picks one of three paths from the
 * conversion id: a linear factor product, a fuel path that can invert the value, or per-scale
 * temperature formulas. Row taps, the more-menu and the long-press dialog send the row's Unit back
 * through ListenerUnitItem. Deleting a unit from the menu edits the shared list in place.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.convert.Conversion;
import com.calnera.calculator580.convert.Unit;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyTextResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterUnitTo extends BaseAdapter {
    private final Context mContext;
    private final List<Unit> mList;
    private final ViewGroup parentView;
    /**
     * The input value that every row converts; it stays zero until setResultInput replaces it.
     */
    private BigDecimal resultInput = new BigDecimal("0");
    /**
     * Every holder created by getView is added here and never removed, so updateValues can refresh
     * all inflated rows without rebinding them.
     */
    private final List<ViewHolder> listView = new ArrayList<>();
    /**
     * The theme is read once, when the adapter is built; all colours and backgrounds set later
     * come from this object.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * Source unit for every row; while it or conversion is null, getTo shows 0 in each row.
     */
    private Unit mConvertFrom;
    private Conversion conversion;
    private ListenerUnitItem clickUnitItem;

    public AdapterUnitTo(Context context, List<Unit> list, ViewGroup parent){
        this.mContext = context;
        this.mList = list;
        this.parentView = parent;
    }

    /**
     * Returns a copy, so later edits by setmList, addUnit or a delete do not change the returned
     * list.
     */
    public List<Unit> getmListClone(){
        return new ArrayList<>(mList);
    }
    /**
     * Returns the adapter's own list, so changes made through it show up on the next
     * notifyDataSetChanged.
     */
    public List<Unit> getList(){
        return mList;
    }
    public void setClickUnitItem(ListenerUnitItem clickUnitItem) {
        this.clickUnitItem = clickUnitItem;
    }

    public void setmConvertFrom(Unit mConvertFrom) {
        this.mConvertFrom = mConvertFrom;

    }

    public void setConversion(Conversion conversion) {
        this.conversion = conversion;
    }

    public void setResultInput(BigDecimal result){
        this.resultInput  = result;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Unit getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the id cannot be used to tell rows apart.
        return 0;
    }

    /**
     * Callback for row events: clickUnitItem fires on a tap of the label or value and on the
     * menu's change entry, and clickSwapUnit fires on the menu's swap entry.
     */
    public interface ListenerUnitItem{
        void clickUnitItem(Unit unit);
        void clickSwapUnit(Unit unit);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder, colours and listeners only here; a recycled row reuses them.
        // The listeners therefore read the row's current Unit and text from view tags that are
        // reset on every bind, not from captured variables.
        if (view == null){
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.sigle_unit_to, parent, false);
            holder.tvValue = view.findViewById(R.id.vl_unit_to);
            holder.tvValue.setTextColor(resourceBase.ofResultConvert(mContext));
            holder.tvLabelUnit = view.findViewById(R.id.label_unit_to);
            holder.tvLabelUnit.setTextColor(resourceBase.ofLabelConvert(mContext));
            holder.icMore = view.findViewById(R.id.btn_more);
            holder.icMore.setBackgroundResource(resourceBase.bgSelected());
            holder.icMore.setImageResource(resourceBase.moreTable());
            // The more button's tag holds the value TextView, so showMore can read both the Unit
            // and the shown text from that one view.
            holder.icMore.setOnClickListener(v->{
                TextView tvValue = (TextView) v.getTag(R.id.id_send_object);
                if (tvValue != null){
                   showMore(v, mList.size(), tvValue);
                }
            });
            holder.tvLabelUnit.setOnClickListener(v->{
                Unit unit = (Unit) v.getTag(R.id.id_send_object);
                if (unit != null){
                    if (clickUnitItem != null){
                        clickUnitItem.clickUnitItem(unit);
                    }
                }
            });
            holder.tvValue.setOnClickListener(v->{
                Unit unit = (Unit) v.getTag(R.id.id_send_object);
                if (unit != null){
                    if (clickUnitItem != null){
                        clickUnitItem.clickUnitItem(unit);
                    }
                }
            });
            // Returns true, so the long click is reported as consumed.
            holder.tvValue.setOnLongClickListener(v->{
                String sValue = (String) v.getTag(R.id.id_send_object_2);
                if (sValue != null){
                    showDialogCopy(sValue);
                }
                return true;
            });
            // The holder is recorded so that updateValues can rewrite this row's value later.
            listView.add(holder);
            view.setBackgroundResource(resourceBase.bgUnitConvert());
            // Recycled views get their holder back through this tag in the else branch.
            view.setTag(R.id.id_send_view, holder);
        }
        else{
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        Unit item = getItem(position);
        // When donvi() is not -1 it is passed to setText as a string resource id; otherwise the
        // unit's own string is shown.
        if (item.donvi() != -1)
            holder.tvLabelUnit.setText(item.donvi());
        else
            holder.tvLabelUnit.setText(item.getUnitString());
        // Shown when getTo or the formatting throws, for example on a division inside the fuel
        // path.
        String sValue = "Error";
        try {
             sValue = Utils.myFomatNoneDigit(String.valueOf(getTo(item)));
        }
        catch (Exception ignored){}
        holder.tvValue.setText(sValue);
        // These tags are rewritten on each bind, so a recycled row's listeners act on the unit now
        // shown and not on the one it first held.
        holder.tvValue.setTag(R.id.id_send_object, item);
        // The formatted text is kept on the view so the long-press dialog and the copy entry copy
        // exactly what is shown.
        holder.tvValue.setTag(R.id.id_send_object_2, sValue);
        holder.icMore.setTag(R.id.id_send_object, holder.tvValue);
        holder.tvLabelUnit.setTag(R.id.id_send_object, item);
        holder.tvLabelUnit.setTag(R.id.id_send_object_2, sValue);

        view.setTag(R.id.id_send_object, item);
        return view;
    }

    private static class ViewHolder{
        private TextView tvLabelUnit;
        private MyTextResult tvValue;
        private ImageView icMore;
    }

    /**
     * Opens a dialog showing the value; the first button closes it and copies the text, the second
     * only closes it, and the third does nothing.
     */
    void showDialogCopy(String sValue) {
        MyDialog dialog = new MyDialog(mContext);
        dialog.setTitle(R.string.copy_value);
        dialog.setMessage(sValue);
        dialog.setBtn1(R.string.copy_txt);
        dialog.setBtn2(R.string.cancel);

        MyDialog.ClickActionMyDialog clickAction = new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                dialog.dismiss();
                Utils2.copy(mContext, sValue);
            }
            @Override
            public void clickBtn2() {
                dialog.dismiss();
            }

            @Override
            public void clickBtn3() {

            }

        };
        dialog.setClickAction(clickAction);
        dialog.show();
    }

    /**
     * Recomputes the text of every row inflated so far from the Unit tagged on its value view,
     * using the current resultInput, mConvertFrom and conversion. Rows whose tag is still null are
     * skipped. This refreshes the values without calling notifyDataSetChanged.
     */
    public void updateValues() {
        for (int i = 0; i < listView.size(); i++) {
            ViewHolder holder = listView.get(i);
            TextView tvValue = holder.tvValue;
            Unit u = (Unit) holder.tvValue.getTag(R.id.id_send_object);
            if (u != null) {
                String value = "Error";
                try {
                    BigDecimal toValue = getTo(u);
                    value = Utils.myFomatNoneDigit(String.valueOf(toValue));
                } catch (Exception ignored) {
                }
                tvValue.setTag(R.id.id_send_object_2, value);
                tvValue.setText(value);
            }
        }

    }
    /**
     * Builds and shows the four-entry popup menu (swap, change, copy, delete) for the row whose
     * value view is passed in. The Unit and text are read from that view's tags, so they match the
     * row as last bound. size is the list length and decides whether delete is offered.
     */
    private void showMore(View parent, int size, TextView tvValue) {
        if (parent == null)
            return;
        Unit unitSrc = (Unit)tvValue.getTag(R.id.id_send_object);
        String sValue = (String) tvValue.getTag(R.id.id_send_object_2);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View popupView = inflater.inflate(R.layout.more_unitto, parentView,false);
        popupView.setBackgroundResource(resourceBase.bgMoreTable());

        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        // The space above and below the anchor is measured against the full display height, from
        // the anchor's position on screen.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int anchorHeight = parent.getHeight();
        int spaceBelow = screenHeight - (location[1] + anchorHeight);
        int spaceAbove = location[1];

        // The popup is 60% of Utils.width() wide. Passing true makes it focusable, so it takes
        // focus and a tap outside closes it.
        PopupWindow window = new PopupWindow(popupView, (int) (Utils.width()*0.6), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int ofTitleMenu = resourceBase.ofTitleMenu(mContext);
        //Swap two units;
        RelativeLayout btnSwap = popupView.findViewById(R.id.item_swap_unit);
        // Each entry keeps its Unit in a tag, and its listener reads it back from there; every
        // entry closes the popup after acting.
        btnSwap.setTag(R.id.id_send_object, unitSrc);
        ImageView iconSwap = popupView.findViewById(R.id.icon_swap);
        iconSwap.setImageResource(btnConvertMore());
        TextView titleSwap = popupView.findViewById(R.id.title_swap);
        titleSwap.setTextColor(ofTitleMenu);
        btnSwap.setOnClickListener(v->{
            Unit unit = (Unit) v.getTag(R.id.id_send_object);
            if (unit != null){
                if (clickUnitItem != null){
                    clickUnitItem.clickSwapUnit(unit);
                }
            }
            window.dismiss();
        });

        //change one unit
        RelativeLayout btnChanger = popupView.findViewById(R.id.item_changer_unit);
        btnChanger.setTag(R.id.id_send_object, unitSrc);
        ImageView iconChange = popupView.findViewById(R.id.icon_edit);
        iconChange.setImageResource(R.drawable.ic_edit_theme1);
        TextView titleChange = popupView.findViewById(R.id.title_edit);
        titleChange.setTextColor(ofTitleMenu);
        btnChanger.setOnClickListener(view -> {
            Unit unit = (Unit) view.getTag(R.id.id_send_object);
            if (unit != null){
                if (clickUnitItem != null){
                    clickUnitItem.clickUnitItem(unit);
                }
            }
            window.dismiss();
        });

        //copy value
        RelativeLayout btnCopy = popupView.findViewById(R.id.item_copy_unit);
        // The copy entry copies the text read when the menu opened, not a value computed later.
        btnCopy.setTag(R.id.id_send_object, sValue);
        ImageView iconCopy = popupView.findViewById(R.id.icon_copy);
        iconCopy.setImageResource(R.drawable.ic_copy_theme3);
        TextView titleCopy = popupView.findViewById(R.id.title_copy);
        titleCopy.setTextColor(ofTitleMenu);
        btnCopy.setOnClickListener(view -> {
            String text = (String) view.getTag(R.id.id_send_object);
            if (text != null){
                Utils2.copy(mContext, text);
            }
            window.dismiss();
        });

        //delete unit
        RelativeLayout btnDelete = popupView.findViewById(R.id.item_delete_unit);
        btnDelete.setTag(R.id.id_send_object, unitSrc);
        ImageView iconDelete = popupView.findViewById(R.id.icon_delete);
        iconDelete.setImageResource(R.drawable.ic_delete_theme3);
        TextView titleDelete = popupView.findViewById(R.id.title_delete);
        titleDelete.setTextColor(ofTitleMenu);
        btnDelete.setOnClickListener(view -> {
            Unit unit = (Unit) view.getTag(R.id.id_send_object);
                if (unit != null) {
                    clickDeleteUnit(unit);
                }
                window.dismiss();
        });
        // With fewer than two units the delete entry is hidden, so this menu can never empty the
        // list.
        if (size < 2){
            btnDelete.setVisibility(View.GONE);
        }
        else{
            btnDelete.setVisibility(View.VISIBLE);
        }

        int heightItem = mContext.getResources().getDimensionPixelSize(R.dimen.size_icon_history);
        int heightPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_4);
        int numElement = 4;
        int numPadding = 5+5;

        float elevationDp = 20;
        window.setElevation(elevationDp);
        // Estimated popup height is four item heights plus ten paddings; with an item of 48 px and
        // a padding of 4 px this gives 48*4 + 4*10 = 232 px.
        int height = heightItem*numElement + heightPadding*numPadding;
        // If 232 px fit below the anchor it drops down. Otherwise, if they fit above, it is placed
        // 232 px above the anchor's top. If neither fits it still drops down.
        if (spaceBelow >= height) {
            // Hiển thị PopupMenu phía dưới View
            window.showAsDropDown(parent);

        } else if (spaceAbove >= height) {
            // Hiển thị PopupMenu phía trên View
              window.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - height);
        } else {
            window.showAsDropDown(parent);
        }
    }

    /**
     * Removes the first unit whose id matches, then refreshes the list. The break matters: after a
     * remove the loop bound size is stale, and going on could index past the end.
     */
    private void clickDeleteUnit(Unit unit) {
        int size = mList.size();
        for (int i=0; i<size; i++){
            if (mList.get(i).getId() == unit.getId()){
                mList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Gives 0 until both the conversion and the source unit are set, so rows bound before setup
     * show 0 instead of failing.
     */
    private BigDecimal getTo(Unit unitTo){
        if (conversion == null || mConvertFrom == null)
            return BigNumber.getBigDec(0);
        return convert(resultInput, mConvertFrom, unitTo);
    }

    /**
     * Refills the same list object instead of replacing it, so a reference taken earlier from
     * getList sees the new contents.
     */
    public void setmList(List<Unit> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Linear conversion: value × fromUnit's to-base factor × toUnit's from-base factor. For
     * example, 2 with factors 1000 and 0.01 gives 2 × 1000 × 0.01 = 20. When the ids are equal the
     * value is returned unchanged.
     */
    private BigDecimal convert1(BigDecimal value, Unit from, Unit to) {
        if (from.getId() != to.getId())
            value = BigNumber.nhan(value ,
                    BigNumber.nhan(BigNumber.getBigDec(from.getConversionToBaseUnit()),
                            BigNumber.getBigDec(to.getConversionFromBaseUnit())));
        return value;
    }

    public void addUnit(Unit unit) {
        mList.add(unit);
        notifyDataSetChanged();
    }
    /**
     * The conversion id picks the formula: 11000 goes to the temperature formulas, 5000 to the
     * fuel formulas, and any other id to the plain factor product in convert1.
     */
    private BigDecimal convert(BigDecimal value, Unit fromUnit, Unit toUnit) {
        if (conversion.getId() == 11000) {
            return convertTemperatureValue(value, fromUnit, toUnit);
        }
        else if (conversion.getId() == 5000)
            return convertFuelValue(value, fromUnit, toUnit);
        else{
            value = convert1(value, fromUnit, toUnit);
        }
        return value;
    }

    /**
     * Same units or a zero input return the value unchanged; the zero check also keeps a zero from
     * reaching the divisions below.
     */
    private BigDecimal convertFuelValue(BigDecimal value, Unit fromUnit, Unit toUnit) {

        if (fromUnit.getId() != toUnit.getId() && value.signum() != 0) {

            // unit 302 is inversely proportional to the base unit
            if (fromUnit.getId() == 302) {

                // From unit 302 the value is inverted: toBase / value × fromBase. For example,
                // factors 100 and 1 with input 5 give 100 / 5 × 1 = 20.
                BigDecimal float1 = BigNumber.getBigDec(fromUnit.getConversionToBaseUnit());
                BigDecimal float2 = BigNumber.getBigDec(toUnit.getConversionFromBaseUnit());
                value = BigNumber.chia(float1, value);
                value = BigNumber.nhan(value, float2);
            }
            else if (toUnit.getId() == 302) {

                // To unit 302 the product is inverted afterwards: fromBase-factor / (value ×
                // toBase-factor), so the inversion is applied on the target side.
                BigDecimal float1 = BigNumber.getBigDec(fromUnit.getConversionToBaseUnit());
                BigDecimal float2 = BigNumber.getBigDec(toUnit.getConversionFromBaseUnit());
                value = BigNumber.nhan(value, float1);
                value = BigNumber.chia(float2, value);

            }
            else {
                // Neither unit is 302, so this is the same factor product as convert1.
                BigDecimal float1 = BigNumber.getBigDec(fromUnit.getConversionToBaseUnit());
                BigDecimal float2 = BigNumber.getBigDec(toUnit.getConversionFromBaseUnit());
                value = BigNumber.nhan(value, BigNumber.nhan(float1, float2));
            }

        }
        return value;
    }

    private BigDecimal convertTemperatureValue(BigDecimal value,
                                               Unit fromUnit, Unit toUnit) {

        // 900..908: Celsius, Fahrenheit, Kelvin, Rankine, Delisle, Newton, Reaumur, Romer, Gas mark
        if (fromUnit.getId() != toUnit.getId()) {
            // The target id picks the formula and the source id is passed in. Any target id not
            // listed leaves the value unchanged, and a source id not listed inside a formula
            // method does the same.
            switch (toUnit.getId()) {
                case 900 -> value = toCelsius(fromUnit.getId(), value);
                case 901 -> value = toFahrenheit(fromUnit.getId(), value);
                case 902 -> value = toKelvin(fromUnit.getId(), value);
                case 903 -> value = toRankine(fromUnit.getId(), value);
                case 904 -> value = toDelisle(fromUnit.getId(), value);
                case 905 -> value = toNewton(fromUnit.getId(), value);
                case 906 -> value = toReaumur(fromUnit.getId(), value);
                case 907 -> value = toRomer(fromUnit.getId(), value);
                case 908 -> value = toGasMark(fromUnit.getId(), value);
            }
        }

        return value;
    }

    /**
     * Converts from the source scale to Celsius. For example, 212 from id 901 gives (212 − 32) × 5
     * / 9 = 100, and 150 from id 904 gives 100 − 150 × 2 / 3 = 0. Gas mark input is first turned
     * into a Fahrenheit value by fromGasMark and then handled as Fahrenheit.
     */
    private BigDecimal toCelsius(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 901 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, 32), 5), 9);

            case 902 ->
                    value = BigNumber.subtract(value, BigNumber.getBigDec("273.15"));

            case 903 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("491.67")), 5), 9);

            case 904 ->
                    value = BigNumber.subtract(BigNumber.getBigDec(100), BigNumber.chia(BigNumber.nhan(value, 2), 3));
            case 905 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 100),33);
            case 906 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 5), 4);
            case 907 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("7.5")), 40),21);

            case 908 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(fromGasMark(value), 32), 5), 9);
        }

        return value;
    }

    /**
     * Converts to Fahrenheit; for example, 100 from id 900 gives 100 × 9 / 5 + 32 = 212. A source
     * of 901 is not listed, so a Fahrenheit value passes through unchanged, and toGasMark relies
     * on that.
     */
    private BigDecimal toFahrenheit(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 9), 5), 32);
            case 902 ->
                    value = BigNumber.subtract(BigNumber.chia(BigNumber.nhan(value, 9), 5), BigNumber.getBigDec("459.67"));

            case 903 ->
                    value = BigNumber.subtract(value, BigNumber.getBigDec("459.67"));
            case 904 ->
                    value = BigNumber.subtract(BigNumber.getBigDec(212), BigNumber.chia(BigNumber.nhan(value, 6), 5));
            case 905 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 60), 11), 32);
            case 906 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 9), 4),32);
            case 907 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("7.5")), 24),7),32);
            case 908 ->
                    value = fromGasMark(value);
        }
        return value;
    }

    /**
     * Converts to Kelvin; for example, 0 from id 904 gives 373.15 − 0 = 373.15, and 491.67 from id
     * 903 gives 491.67 × 5 / 9 = 273.15.
     */
    private BigDecimal toKelvin(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.add(value, BigNumber.getBigDec("273.15"));
            case 901 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.add(value, BigNumber.getBigDec("459.67")), 5), 9);
            case 903 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 5), 9);
            case 904 ->
                    value = BigNumber.subtract(BigNumber.getBigDec("373.15"), BigNumber.chia(BigNumber.nhan(value, 2), 3));
            case 905 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 100), 33), BigNumber.getBigDec("273.15"));
            case 906 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 5),4), BigNumber.getBigDec("273.15"));
            case 907 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("7.5")), 40),21),BigNumber.getBigDec("273.15"));
            case 908 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.add(fromGasMark(value), BigNumber.getBigDec("459.67")), 5), 9);
        }
        return value;
    }

    /**
     * Converts to Rankine; for example, 0 from id 900 gives (0 + 273.15) × 9 / 5 = 491.67.
     */
    private BigDecimal toRankine(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.add(value, BigNumber.getBigDec("273.15")), 9), 5);
            case 901 ->
                    value = BigNumber.add(value, BigNumber.getBigDec("459.67"));
            case 902 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 9), 5);
            case 904 ->
                    value =  BigNumber.subtract(BigNumber.getBigDec("671.67"), BigNumber.chia(BigNumber.nhan(value,6),5));
            case 905 ->
                    value =  BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 60),11),BigNumber.getBigDec("491.67"));
            case 906 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 9),4),BigNumber.getBigDec("491.67"));
            case 907 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("7.5")), 24),7),BigNumber.getBigDec("491.67"));
            case 908 ->
                    value = BigNumber.add(fromGasMark(value), BigNumber.getBigDec("459.67"));
        }
        return value;
    }
    /**
     * Converts to Delisle, whose values fall as the temperature rises: 0 from id 900 gives (100 −
     * 0) × 1.5 = 150.
     */
    private BigDecimal toDelisle(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec(100), value), BigNumber.getBigDec( "1.5"));
            case 901 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec("212"), value), 5), 6);
            case 902 ->
                    value = BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec("373.15"), value),BigNumber.getBigDec("1.5"));
            case 903 ->
                    value =BigNumber.chia(BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec("671.67"), value),5),6);
            case 905 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec(33), value),50), 11);
            case 906 ->
                    value = BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec(80), value),BigNumber.getBigDec("1.875"));
            case 907 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec(60), value),20),7);
            case 908 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(BigNumber.getBigDec("212"), fromGasMark(value)), 5), 6);
        }
        return value;
    }
    /**
     * Converts to Newton; for example, 100 from id 900 gives 100 × 33 / 100 = 33.
     */
    private BigDecimal toNewton(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 33), 100);
            case 901 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, 32), 11), 60);
            case 902 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("273.15")),33),100);
            case 903 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("491.67")),11),60);
            case 904 ->
                    value =BigNumber.subtract(BigNumber.getBigDec(33),BigNumber.chia(BigNumber.nhan(value, 11), 50));
            case 906->
                    value = BigNumber.chia(BigNumber.nhan(value, 33),80);
            case 907 ->
                    value =  BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value,BigNumber.getBigDec("7.5")),22),35);
            case 908 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(fromGasMark(value), 32), 11), 60);
        }
        return value;
    }

    /**
     * Converts to Réaumur; for example, 100 from id 900 gives 100 × 4 / 5 = 80.
     */
    private BigDecimal toReaumur(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 4), 5);
            case 901 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, 32), 4), 9);
            case 902 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("273.15")),4),5);
            case 903 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("491.67")),4),9);
            case 904 ->
                    value = BigNumber.subtract(BigNumber.getBigDec(80), BigNumber.chia(BigNumber.nhan(value, 8), 15));
            case 905 ->
                    value = BigNumber.chia(BigNumber.nhan(value, 80),33);
            case 907->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("7.5")),32),21);
            case 908 ->
                    value = BigNumber.chia(BigNumber.nhan(BigNumber.subtract(fromGasMark(value), 32), 4), 9);
        }
        return value;
    }

    /**
     * Converts to Rømer; for example, 100 from id 900 gives 100 × 21 / 40 + 7.5 = 60.
     */
    private BigDecimal toRomer(int idUnit, BigDecimal value) {
        switch (idUnit) {
            case 900 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 21), 40), BigNumber.getBigDec("7.5"));
            case 901 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, 32), 7), 24), BigNumber.getBigDec("7.5"));
            case 902 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("273.15")),21),40),BigNumber.getBigDec("7.5"));
            case 903 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(value, BigNumber.getBigDec("491.67")),7),24),BigNumber.getBigDec("7.5"));
            case 904 ->
                    value = BigNumber.subtract(BigNumber.getBigDec(60), BigNumber.chia(BigNumber.nhan(value, 7 ), 20));
            case 905 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 35),22),BigNumber.getBigDec("7.5"));
            case 906 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(value, 21),32),BigNumber.getBigDec("7.5"));
            case 908 ->
                    value = BigNumber.add(BigNumber.chia(BigNumber.nhan(BigNumber.subtract(fromGasMark(value), 32), 7), 24),BigNumber.getBigDec("7.5"));
        }
        return value;
    }
    /**
     * First converts the source to Fahrenheit, then maps it piecewise, with 275 as the break
     * point. 350 gives 0.04 × 350 − 10 = 4, and 250 gives 0.01 × 250 − 2 = 0.5. Results below zero
     * are clamped to 0, so 150 gives −0.5 and then 0.
     */
    private BigDecimal toGasMark(int idUnit, BigDecimal value) {
        value = toFahrenheit(idUnit, value);
        BigDecimal gasMark = BigDecimal.ZERO;
        if (value.compareTo(BigNumber.getBigDec("275")) >= 0) {
            gasMark = BigNumber.subtract(BigNumber.nhan(BigNumber.getBigDec("0.04"), value), 10);
        } else if (value.compareTo(BigNumber.getBigDec("275")) < 0) {
            gasMark = BigNumber.subtract(BigNumber.nhan(BigNumber.getBigDec("0.01"), value), 2);
        }
        return gasMark.signum() < 0 ? BigDecimal.ZERO : gasMark;
    }


    /**
     * Inverse of toGasMark's two pieces, split at a mark of 1: mark 4 gives 4 × 25 + 250 = 350 and
     * mark 0.5 gives 0.5 × 100 + 200 = 250. The result is a Fahrenheit value that the callers feed
     * into their Fahrenheit formulas.
     */
    private BigDecimal fromGasMark(BigDecimal value) {
        BigDecimal fahrenheit = BigDecimal.ZERO;
        if (value.compareTo(BigDecimal.ONE) >= 0) {
            fahrenheit = BigNumber.add(BigNumber.nhan(value, 25), 250);
        } else if (value.compareTo(BigDecimal.ONE) < 0) {
            fahrenheit = BigNumber.add(BigNumber.nhan(value, 100), 200);
        }
        return fahrenheit;
    }

    /**
     * Maps the theme mode from Utils.getMode to the swap icon; modes 4 and 6 share one icon, and
     * any mode not listed gets the default icon.
     */
    private int btnConvertMore() {
        int theme = Utils.getMode();
        return switch (theme) {
            case 0 -> R.drawable.convert_1;
            case 1 -> R.drawable.convert_2_more;
            case 3 -> R.drawable.theme4_ic_convert;
            case 4 -> R.drawable.theme7_ic_convert;
            case 6 -> R.drawable.theme7_ic_convert;
            case 7 -> R.drawable.theme8_ic_convert;
            case 11 -> R.drawable.ic_convert12;
            default -> R.drawable.ic_convert_night;
        };
    }
}
