/*
 * Runs a unit-conversion screen: keypad presses build an expression string, which is normalised on
 * a background thread and evaluated, and the number is passed to a list adapter that shows it in
 * each chosen target unit. onResume picks the data source. A fixed conversion is looked up by
 * id_type, while the currency type downloads rates on an executor thread, falling back to an
 * embedded JSON snapshot and then a three-entry list. The source unit and target list are restored
 * from preferences in setUpValuesDefault and written back in onPause. Background work posts its
 * display changes to the UI thread, and edits to the shared expression field lock the fragment.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ban_phim.KeyBoardConvert;
import com.calnera.calculator580.convert.Conversion;
import com.calnera.calculator580.convert.Conversions;
import com.calnera.calculator580.convert.Unit;
import com.calnera.calculator580.dapter.AdapterSpinner;
import com.calnera.calculator580.dapter.AdapterUnitTo;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.Currency;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.MyText2;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class FragConvert extends AdsBaseFragmentAds implements View.OnClickListener {
    private static final String KEY_ID = "keyid";
    private static final String KEY_TITLE = "title";
    /**
     * Raw expression typed by the user; starts as "0", is rewritten by xuly on each refresh, and
     * is changed under the fragment's monitor by the synchronized key handlers, xuly and the paste
     * action.
     */
    private String mValues = "0";
    private TextView mValuesFrom;
    private MyText2 mVetTat1;
    /**
     * Source unit that every target row is converted from; null until onResume or currency loading
     * sets it, and saveConvert stores nothing while it is null.
     */
    private Unit mConvertFrom;
    private AdapterUnitTo adapterUnitTo;
    /**
     * Conversion type id from the arguments; it keys the lookup in Conversions and both preference
     * entries, and the currency value switches onResume to the download path.
     */
    private int id_type;
    private String idTitle;
    private Conversion conversion;
    private ImageView icAddUnit;
    private RelativeLayout mLayoutWaiting;
    private ImageView btnHideKeayboard;
    private KeyBoardConvert keyBoardConvert;
    private ViewGroup parentView;

    private TextView tvLastUpdate;
    /**
     * Snapshot time in seconds as read from the JSON "timestamp"; written on the executor thread
     * in downloadCurrency and read later by postExecute on the UI thread.
     */
    private long timeUpdate;

    private final View.OnClickListener clickAddUnit = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showAddUnit(icAddUnit);
        }
    };

    /**
     * Starts true; the hide button flips it, and while it is false a tap on the value field brings
     * the keypad back instead of opening the unit picker.
     */
    private boolean keyboardIsShow = true;

    /**
     * Packs the type id and title, plus the keyboard type under the base class's KEY_TYPE;
     * processCreateView reads the first two back.
     */
    public static FragConvert newInstance(int id_type, String title) {
        FragConvert myFragment = new FragConvert();

        Bundle args = new Bundle();
        args.putInt(KEY_ID, id_type);
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        myFragment.setArguments(args);

        return myFragment;
    }


    @Override
    protected void processCreateView(View rootView) {
        rootView.setBackgroundResource(resourceBase.bgMain());
        // Without arguments id_type stays 0 and idTitle stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id_type = bundle.getInt(KEY_ID);
            idTitle = bundle.getString(KEY_TITLE, "");
        }

        init(rootView);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.convert_layout, container, false);
    }


    @Override
    public void swipeScreen(int typeSwipe, float value) {
        // Only swipe type 5 is handled; it calls the base back handling directly, bypassing this
        // fragment's clickBackPress override.
        if (typeSwipe == 5) {
            super.clickBackPress();
        }
    }

    private void init(View rootView) {
        parentView = rootView.findViewById(R.id.parent_view);
        mLayoutWaiting = rootView.findViewById(R.id.progress_load_data);

        keyBoardConvert = new KeyBoardConvert(this, rootView);

        ((LinearLayout) rootView.findViewById(R.id.ly_from)).setBackgroundResource(resourceBase.bgUnitConvert());

        ImageView btnConvert = rootView.findViewById(R.id.btn_convert);
        btnConvert.setBackgroundResource(resourceBase.bgSelected());
        btnConvert.setImageResource(btnConvert());
        // Swaps the source with the first target: that target becomes the source and the previous
        // source takes its slot. Example: source m with targets [cm, km] becomes source cm with
        // targets [m, km]. Nothing happens when the target list is empty.
        btnConvert.setOnClickListener(view -> {
            List<Unit> list = adapterUnitTo.getList();
            if (list.size() > 0) {
                Unit convertFrom = list.get(0);
                Unit old = mConvertFrom;
                mConvertFrom = convertFrom;
                // updateUnit takes (replaced, replacement), so this finds the new source in the
                // list by id and puts the previous source in its place.
                updateUnit(convertFrom, old);
                updateConvert();
                updateShow();
            }
        });

        Context context = MainApplication.getInstance().getContext();
        MyText mTextUnitFrom = rootView.findViewById(R.id.tv_from);
        mValuesFrom = rootView.findViewById(R.id.tv_values_from);
        mValuesFrom.setTextColor(resourceBase.ofResultConvert(context));

        mVetTat1 = rootView.findViewById(R.id.tv_viettat1);
        mVetTat1.setTextColor(resourceBase.ofLabelConvert(context));

        ImageView imgDown1 = rootView.findViewById(R.id.img_down1);
        imgDown1.setImageResource(downImage());

        mValuesFrom.setOnClickListener(this);
        mVetTat1.setOnClickListener(this);
        imgDown1.setOnClickListener(this);
        // Offers the clipboard text for pasting; if reading the clipboard throws, "0" is offered
        // instead.
        mValuesFrom.setOnLongClickListener(view -> {
            try {
                showDialogCopyAndPaste(
                        Utils2.getClipboard(getActivity()).toString()
                );
            } catch (Exception ex) {
                showDialogCopyAndPaste("0");
            }
            // Returning true consumes the long press, so the view's click handling does not run
            // when the touch ends.
            return true;
        });


        // init ic add unit
        icAddUnit = rootView.findViewById(R.id.ic_add_unit);
        TextView btnAddUnit = rootView.findViewById(R.id.btn_add_unit);
        icAddUnit.setImageResource(resourceBase.addInTable());

        // Icon and text share one listener, so either opens the add-unit picker, which is always
        // anchored on the icon.
        icAddUnit.setOnClickListener(clickAddUnit);
        btnAddUnit.setOnClickListener(clickAddUnit);
        btnAddUnit.setTextColor(resourceBase.getColor1(context));

        ListView lvFragUnitsTo = rootView.findViewById(R.id.lv_units_to);
        // Adapter starts with an empty list; setUpValuesDefault or the currency loading path fills
        // it.
        adapterUnitTo = new AdapterUnitTo(getContext(), new ArrayList<>(), parentView);
        // Tapping a row opens the picker to replace that row; the swap action exchanges the row's
        // unit with the source, the same way the convert button does for the first row.
        adapterUnitTo.setClickUnitItem(new AdapterUnitTo.ListenerUnitItem() {
            @Override
            public void clickUnitItem(Unit unit) {
                showUnitsEdit(icAddUnit, unit);
            }

            @Override
            public void clickSwapUnit(Unit unit) {
                Unit old = mConvertFrom;
                mConvertFrom = unit;
                updateUnit(unit, old);
                updateConvert();
                updateShow();
            }
        });
        lvFragUnitsTo.setAdapter(adapterUnitTo);

        mTextUnitFrom.setTextColor(resourceBase.ofText(context));

        ImageView imgHis = rootView.findViewById(R.id.back_convert);
        imgHis.setBackgroundResource(resourceBase.bgSelected());
        imgHis.setImageResource(resourceBase.backHis());
        imgHis.setOnClickListener(this);

        btnHideKeayboard = rootView.findViewById(R.id.btn_hide_keyboard);
        btnHideKeayboard.setBackgroundResource(resourceBase.bgSelected());
        setResourceKeyboard();
        btnHideKeayboard.setOnClickListener(this);

        initCurrency(rootView);
    }

    private void initCurrency(View rootView) {
        tvLastUpdate = rootView.findViewById(R.id.tv_last_update);
        tvLastUpdate.setTextColor(resourceBase.ofText(MainApplication.getInstance().getContext()));
    }

    private void showLastUpdate() {
        tvLastUpdate.setVisibility(View.VISIBLE);
    }

    private void hideLastUpdate() {
        tvLastUpdate.setVisibility(View.GONE);
    }

    /**
     * Posted to the UI thread so the call works from any thread; with no attached activity nothing
     * happens.
     */
    private void showWait() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));
        }
    }

    private void hideWaiting() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The value field doubles as a keypad toggle: while the keypad is shown it opens the
        // source-unit picker, otherwise it shows the keypad again.
        if (id == R.id.tv_values_from) {
            if (keyboardIsShow) {
                showUnitFrom(view);
            } else {
                clickHideKeyboard();
            }
        } else if (id == R.id.tv_viettat1 || id == R.id.img_down1) {
            showUnitFrom(view);
        } else if (id == R.id.back_convert) {
            backConvert();
        } else if (id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        }
    }

    private void clickHideKeyboard() {
        // State is flipped first, then applied to the keypad and to the button icon.
        keyboardIsShow = !keyboardIsShow;
        setShowAndHideKeyboard();
        setResourceKeyboard();
    }

    private void setResourceKeyboard() {
        // The icon shows the action the next tap will take: the hide icon while the keypad is
        // visible.
        if (keyboardIsShow) {
            btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
        } else {
            btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
        }
    }

    private void setShowAndHideKeyboard() {
        if (keyboardIsShow) {
            keyBoardConvert.show();
        } else {
            keyBoardConvert.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Casts the host to MainActivity, registers this fragment with it and sets its back flag
        // to true; onPause sets the flag back to false.
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
            setTitle(idTitle);

            // 15000 is the currency conversion type
            if (id_type == 15000) {
                showLastUpdate();
                // Currency data arrives asynchronously, so the target list is filled later by
                // postExecute or usingDataDefault.
                taskGetCurrency();
            } else {
                hideLastUpdate();
                // conversion must be assigned before setUpValuesDefault, which resolves every
                // saved unit id through it.
                conversion = Conversions.getInstance().getConversion(id_type);
                adapterUnitTo.setConversion(conversion);
                setUpValuesDefault();
                updateShow();
                updateConvert();
            }
        }

    }

    /**
     * Restores the saved source and targets for this type. Keys are a prefix plus the type id,
     * e.g. "defaultfrom" + 3 = "defaultfrom3". A stored -1 or an empty "to" string means nothing
     * was saved, so the conversion's defaults are used. Saved targets look like "4_7_" and are
     * split on '_'.
     */
    private void setUpValuesDefault() {
        List<Unit> adds = new ArrayList<>();
        int mConvertFromId = PreferenceApp.getInstance().getInteger(DEFAULT_FROM + id_type, -1);
        String adds1 = PreferenceApp.getInstance().getString(DEFAULT_TO + id_type);

        if (mConvertFromId == -1) {
            mConvertFrom = conversion.getFromDefault();
        } else {
            mConvertFrom = conversion.getFromDefault(mConvertFromId);
        }
        if (adds1.isEmpty()) {
            adds.add(conversion.getToDefault());
        } else {
            List<String> items = Utils4.splitValue2(adds1, '_');
            for (String idStr : items) {
                // Each token is resolved through getFromDefault; one that throws while parsing or
                // resolving is logged and skipped, so the list can end up shorter than what was
                // saved.
                try {
                    int id = Integer.parseInt(idStr);
                    Unit unit = conversion.getFromDefault(id);
                    adds.add(unit);
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error");
                }
            }
        }
        adapterUnitTo.setmList(adds);
        adapterUnitTo.setmConvertFrom(mConvertFrom);
    }

    @Override
    protected void clickBackPress() {
        backConvert();
    }

    public void backConvert() {
        super.clickBackPress();
    }

    @Override
    public void onPause() {
        // Preferences are written on every pause, so the next onResume restores the latest
        // selection.
        saveConvert();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setBackPree(false);
        }
        super.onPause();
    }


    private final String DEFAULT_FROM = "defaultfrom";
    private final String DEFAULT_TO = "defaultto_2";

    /**
     * Writes nothing when the target list is empty or no source is set, so the previous saved
     * entries stay in place.
     */
    private void saveConvert() {
        List<Unit> adds = adapterUnitTo.getList();
        if (adds.size() > 0 && mConvertFrom != null) {
            PreferenceApp app = PreferenceApp.getInstance();
            app.putValue(DEFAULT_FROM + id_type, mConvertFrom.getId());
            app.putValue(DEFAULT_TO + id_type, getListIdToSave(adds));
        }
    }

    /**
     * Appends a separator after each id: ids 4 and 7 give "4_7_", and an empty list gives "".
     */
    private String getListIdToSave(List<Unit> adds) {
        StringBuilder saves = new StringBuilder();
        for (Unit add : adds) {
            saves.append(add.getId()).append("_");
        }
        return saves.toString();
    }


    /**
     * Key ids are string resources; del and ac are handled specially, and any other key appends
     * its resource text to the expression.
     */
    public void touchNut(int idNut) {
        if (idNut == R.string.del) {
            clickXoa();
        } else if (idNut == R.string.ac) {
            clickAc();
        } else {
            String value = getString(idNut);
            clickNut(value);
        }
    }

    private synchronized void clickAc() {
        // Clearing to "" is enough, because xuly turns an empty expression into "0" on the
        // refresh.
        mValues = "";
        updateShow();
    }

    private synchronized void clickXoa() {
        // Removes one character unless the expression is empty or exactly "0": "12" becomes "1",
        // and "1" becomes "", which xuly then shows as "0".
        if (mValues.length() > 0 && !mValues.equalsIgnoreCase("0")) {
            mValues = mValues.substring(0, mValues.length() - 1);
            updateShow();
        }
    }

    private synchronized void clickNut(String val) {
        MainApplication.getInstance().touchNut();
        mValues += val;
        updateShow();
    }

    /**
     * Runs on the UI thread: sets the formatted text with "|" appended, e.g. "1 + 2|", then
     * evaluates the raw expression; a result that BigDecimal cannot parse is passed to the adapter
     * as zero.
     */
    private void show(String values) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                mValuesFrom.setText(values + "|");

                // Evaluates mValues as it is at this moment, not the formatted text that was
                // handed to show.
                String kqua = kquaNhap();
                try {
                    BigDecimal bigDecimal = new BigDecimal(kqua);
                    adapterUnitTo.setResultInput(bigDecimal);
                } catch (Exception ex) {
                    adapterUnitTo.setResultInput(BigDecimal.ZERO);
                }

                adapterUnitTo.updateValues();
            });
        }
    }

    private void updateShow() {
        // Each refresh starts a new thread to normalise the expression, and show then posts the
        // outcome to the UI thread; xuly holds the fragment lock, so concurrent refreshes
        // normalise one at a time.
        xulyString(new FragStand.RunnableWithString() {
            @Override
            public void run(String textXuly) {
                show(textXuly);
            }
        });
    }

    private void xulyString(final FragStand.RunnableWithString runable) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                String value = xuly();
                runable.run(value);
            }
        }.start();
    }

    /**
     * Normalises mValues in place and returns a display string. First × is inserted for implicit
     * multiplication around brackets, then one leading 0 is dropped unless the value starts with
     * "0.", and an empty result becomes "0". Example: "02(3)4" becomes "02×(3)×4" and then
     * "2×(3)×4". The result goes through Utils.formatCongTru, and spaces are put around brackets
     * and the × ÷ + - signs.
     */
    private synchronized String xuly() {
        mValues = fixValues(mValues);
        mValues = fixValues2(mValues);
        if (!mValues.startsWith("0.") && mValues.startsWith("0")) {
            mValues = mValues.substring(1);
        }
        if (mValues.isEmpty()) {
            mValues = "0";
        }
        String value = Utils.formatCongTru(mValues);
        return value
                .replaceAll("\\(", " ( ")
                .replaceAll("\\)", " ) ")
                .replaceAll("×", " × ")
                .replaceAll("÷", " ÷ ")
                .replaceAll("\\+", " + ")
                .replaceAll("-", " - ");

    }

    /**
     * Inserts × before each "(" that directly follows a character UtilsNew.isNumber accepts:
     * "2(3)" becomes "2×(3)". The loop reads the lengthened string, so at the next index the
     * inserted × is the previous character and no second × is added.
     */
    private String fixValues(String values) {
        for (int i = 1; i < values.length(); i++) {
            char ca = values.charAt(i);
            char ca_1 = values.charAt(i - 1);

            if (ca == '(' && UtilsNew.isNumber(ca_1)) {
                String a1 = values.substring(0, i);
                String a2 = values.substring(i);
                values = a1 + "×" + a2;
            }

        }
        return values;
    }

    /**
     * Inserts × after each ")" that is directly followed by a number character: "(3)4" becomes
     * "(3)×4". Index 0 is not checked, and the upper bound leaves out the last character because
     * it has nothing after it.
     */
    private String fixValues2(String values) {
        for (int i = 1; i < values.length() - 1; i++) {
            char ca = values.charAt(i);
            char caNext = values.charAt(i + 1);

            if (ca == ')' && UtilsNew.isNumber(caNext)) {
                String a1 = values.substring(0, i + 1);
                String a2 = values.substring(i + 1);
                values = a1 + "×" + a2;
            }

        }
        return values;
    }


    /**
     * Evaluates through Utils2.getKetQua; any exception yields "0".
     */
    private String kquaNhap() {
        try {
            return Utils2.getKetQua(mValues);
        } catch (Exception ex) {
            return "0";
        }
    }

    private void addUnit(Unit object) {
        adapterUnitTo.addUnit(object);
    }


    /**
     * Replaces, in a clone, the first entry whose id equals unitOld's id with unitNew, then gives
     * the clone to the adapter; if no id matches, an unchanged copy is set back.
     */
    private void updateUnit(Unit unitOld, Unit unitNew) {
        List<Unit> before = adapterUnitTo.getmListClone();
        int sum = before.size();
        for (int i = 0; i < sum; i++) {
            Unit unit = before.get(i);
            if (unit.getId() == unitOld.getId()) {
                before.set(i, unitNew);
                break;
            }
        }
        adapterUnitTo.setmList(before);
    }


    /**
     * Opens a picker over all units of the current conversion, 89% of Utils.width() wide (1080
     * gives (int) 961.2 = 961), and appends the chosen unit, read from the row's tag, as a new
     * target. Nothing happens before a conversion is loaded.
     */
    private void showAddUnit(View view) {
        if (view == null) return;
        if (conversion != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PopupHelper.showDropDownAutoFit(
                        activity, view, parentView, new AdapterSpinner(activity, conversion.getUnits()),
                        (int) ((double) Utils.width() * 0.89d), new PopupHelper.OnItemClickListener() {
                            @Override
                            public void onClick(View view) {
                                Unit unit = (Unit) view.getTag(R.id.id_send_object);
                                if (unit != null) {
                                    addUnit(unit);
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Same picker as showAddUnit, but the chosen unit replaces unitold in the target list instead
     * of being added.
     */
    private void showUnitsEdit(View view, Unit unitold) {
        if (view == null) {
            return;
        }
        if (conversion != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PopupHelper.showDropDownAutoFit(
                        activity, view, parentView, new AdapterSpinner(activity, conversion.getUnits()),
                        (int) ((double) Utils.width() * 0.89d), new PopupHelper.OnItemClickListener() {
                            @Override
                            public void onClick(View view) {
                                Unit unit = (Unit) view.getTag(R.id.id_send_object);
                                if (unit != null) {
                                    updateUnit(unitold, unit);
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Picker for the source unit; a unit whose label resource string is null or empty is ignored,
     * otherwise it becomes the source and both the label and the rows are refreshed.
     */
    private void showUnitFrom(View view) {
        if (conversion != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PopupHelper.showDropDownAutoFit(activity, view, parentView, new AdapterSpinner(activity, conversion.getUnits()),
                        (int) ((double) Utils.width() * 0.89d), new PopupHelper.OnItemClickListener() {
                            @Override
                            public void onClick(View view) {
                                Unit unit = (Unit) view.getTag(R.id.id_send_object);
                                String str = unit.getLabelResource();
                                if (str == null || str.isEmpty()) {
                                    return;
                                }
                                mConvertFrom = unit;
                                updateConvert();
                                updateShow();
                            }
                        }
                );
            }
        }
    }

    /**
     * Posts to the UI thread: gives the source to the adapter, then labels the source field with
     * donvi() as a string resource id when that is not -1, or with getUnitString() otherwise.
     */
    private void updateConvert() {
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    adapterUnitTo.setmConvertFrom(mConvertFrom);
                    if (mConvertFrom.donvi() != -1) {
                        mVetTat1.setText(mConvertFrom.donvi());
                    } else {
                        mVetTat1.setText(mConvertFrom.getUnitString());
                    }
                });
            }
        } catch (Exception ex) {
            Utils.LOG_ERROR("Error: ");
        }

    }

    /**
     * Asks before pasting and shows the candidate text. Accepting replaces the whole expression
     * under the fragment lock, the same monitor the synchronized methods use, and the refresh then
     * lets xuly normalise it.
     */
    private void showDialogCopyAndPaste(String value) {
        Activity activity = getActivity();
        if (activity != null) {
            String message = activity.getString(R.string.paste_txt) + ": " + value;
            MyDialog myDialog = new MyDialog(activity);
            myDialog.setMessage(message);
            myDialog.setBtn1(R.string.paste_txt);
            myDialog.setBtn2(R.string.cancel);
            myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
                @Override
                public void clickBtn1() {
                    myDialog.dismiss();

                    synchronized (FragConvert.this) { mValues = value; }
                    updateShow();
                }

                @Override
                public void clickBtn2() {
                    myDialog.dismiss();
                }

                @Override
                public void clickBtn3() {

                }
            });
            myDialog.show();
        }

    }

    @Override
    public void reDrawMath() {

    }

    /**
     * Shows the waiting layer, then fetches rates off the UI thread; the callback runs on the
     * executor thread and posts the hiding of the layer and postExecute to the UI thread.
     */
    private void taskGetCurrency() {
        showWait();
        taskGetCurrency(new RunnableWithtaskGetCurrency() {
            @Override
            protected void run(Conversion s) {
                Activity activity = getActivity();
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        hideWaiting();
                        postExecute(s);
                    });
                }
            }
        });
    }


    /**
     * Applies the loaded rates: shows the snapshot time, installs the conversion with its default
     * source and one default target, and then setUpValuesDefault swaps in any saved selection. A
     * null conversion or any exception falls back to the embedded rates.
     */
    private void postExecute(Conversion s) {
        if (s != null) {
            try {
                tvLastUpdate.setText(getString(R.string.last_update) + ": " + getDate(timeUpdate));

                List<Unit> adds = new ArrayList<>();
                this.conversion = s;
                mConvertFrom = conversion.getFromDefault();
                adds.add(conversion.getToDefault());
                adapterUnitTo.setmList(adds);
                adapterUnitTo.setmConvertFrom(mConvertFrom);
                adapterUnitTo.setConversion(conversion);
                setUpValuesDefault();
                updateShow();
                updateConvert();
            } catch (Exception ex) {
                usingDataDefault();
            }

        } else {
            usingDataDefault();
        }
    }

    /**
     * Seconds times 1000 gives milliseconds, e.g. 60 gives 60000; the result is formatted as
     * month/day hour:minute in the calendar's default time zone.
     */
    private String getDate(long timeInSecond) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timeInSecond * 1000);
        return DateFormat.format("MM/dd HH:mm", cal).toString();
    }


    /**
     * The task returns null; its only output is the completeListener call, which receives whatever
     * getConversionCurrency builds from the list.
     */
    private void taskGetCurrency(RunnableWithtaskGetCurrency completeListener) {
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    List<Currency> currencies = downloadCurrency(URL.urlCurrency());
                    completeListener.run(Conversions.getInstance().getConversionCurrency(currencies));
                    return null;
                });

    }

    /**
     * Uses the embedded snapshot from getDefault when offline or when the request throws; the
     * connect timeout is 5000 ms. The JSON "timestamp" goes to timeUpdate, and the "rates" object,
     * as a string, goes to getCurrencies. If that parsing throws, the list from getCurrenciesCash
     * is returned, and if the JSON itself cannot be read, timeUpdate keeps its previous value.
     */
    private List<Currency> downloadCurrency(String linkAPI) {
        String referredString = null;

        try {
            if (Utils.isNetworkConnected()) {
                try {
                    java.net.URL url = new java.net.URL(linkAPI);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    try {
                        urlConnection.setRequestMethod("GET");
                        urlConnection.setConnectTimeout(5000);
                        BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());

                        referredString = Utils.convertStreamToString(in);
                    } finally {
                        // Disconnects whether or not reading succeeded.
                        urlConnection.disconnect();
                    }
                } catch (Exception ex) {
                    Utils.LOG_ERROR("Error download: " + ex.getMessage());
                    referredString = getDefault();
                }
            } else {
                referredString = getDefault();
            }


        } catch (Exception ex) {
            referredString = getDefault();
        }

        try {
            JSONObject jsonObject = new JSONObject(referredString);
            timeUpdate = jsonObject.getLong("timestamp");
            referredString = jsonObject.getString("rates");

            return getCurrencies(referredString);
        } catch (Exception ex) {
            return getCurrenciesCash();
        }


    }

    /**
     * Fallback list of three rates with USD at 1.0, used when no JSON could be parsed.
     */
    private List<Currency> getCurrenciesCash() {
        List<Currency> currencies = new ArrayList<>();
        currencies.add(new Currency("USD", "1.0"));
        currencies.add(new Currency("EUR", "0.847716"));
        currencies.add(new Currency("VND", "22740.066027"));
        return currencies;
    }

    /**
     * Parses a flat rates object as text: the outer braces are dropped, quotes and spaces removed,
     * the rest split on commas, and each pair split at its first colon. Example:
     * {"USD":1,"EUR":0.84} gives USD "1" and EUR "0.84". Values stay strings; a pair without a
     * colon throws, and both callers catch that.
     */
    private List<Currency> getCurrencies(String referredString) {
        String dataCur = referredString.substring(1, referredString.length() - 1);
        dataCur = dataCur.replaceAll("\"", "");
        dataCur = dataCur.replaceAll(" ", "");
        List<String> arrData = Utils4.splitValue2(dataCur, ',');
        List<Currency> currencies = new ArrayList<>();
        for (String text : arrData) {
            int index = text.indexOf(":");
            String name = text.substring(0, index);
            String value = text.substring(index + 1);
            Currency currency = new Currency(name, value);
            currencies.add(currency);
        }
        return currencies;
    }

    /**
     * Builds the currency conversion from the embedded snapshot with the conversion's default
     * source and target. Unlike postExecute it applies no saved selection and leaves the
     * last-update text as it was. Any failure shows the error dialog.
     */
    private void usingDataDefault() {
        String referredString = getDefault();
        if (!UtilsNew.isEmpty(referredString)) {
            try {
                List<Unit> adds = new ArrayList<>();
                List<Currency> currencies = getCurrencies(new JSONObject(referredString).getString("rates"));
                this.conversion = Conversions.getInstance().getConversionCurrency(currencies);
                mConvertFrom = conversion.getFromDefault();
                adds.add(conversion.getToDefault());
                adapterUnitTo.setmList(adds);
                adapterUnitTo.setmConvertFrom(mConvertFrom);
                adapterUnitTo.setConversion(conversion);
                updateShow();
                updateConvert();
            } catch (Exception ex) {
                showErrorLoadCurrent();
            }
        } else {
            showErrorLoadCurrent();
        }
    }

    /**
     * Clears the source label and value, then shows a dialog whose two buttons both only dismiss
     * it.
     */
    private void showErrorLoadCurrent() {
        mVetTat1.setText("");
        mValuesFrom.setText("");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MyDialog myDialog = new MyDialog(activity);
            myDialog.setMessage(R.string.check_internet);
            myDialog.setBtn1(R.string.retry);
            myDialog.setBtn2(R.string.cancel);
            myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
                @Override
                public void clickBtn1() {
                    myDialog.dismiss();
                }

                @Override
                public void clickBtn2() {
                    myDialog.dismiss();
                }

                @Override
                public void clickBtn3() {

                }
            });
            myDialog.show();
        }
    }


    /**
     * Maps Utils.getMode() to a down-arrow drawable; modes not listed fall to the night icon.
     */
    private int downImage() {
        switch (Utils.getMode()) {
            case 0:
            case 1:
                return R.drawable.ic_down2_theme1;
            case 3:
                return R.drawable.theme4_ic_down2;
            case 4:
                return R.drawable.theme5_ic_down2;
            case 6:
                return R.drawable.theme7_ic_down2;
            case 7:
                return R.drawable.theme8_ic_down2;
            case 8:
                return R.drawable.theme9_ic_down2;
            case 9:
                return R.drawable.theme10_ic_down2;
            case 11:
                return R.drawable.theme12_ic_down2;
            default:
                return R.drawable.ic_down2_night;
        }
    }


    /**
     * Same kind of mapping for the convert-button icon, with fewer modes listed.
     */
    private int btnConvert() {
        int mode = Utils.getMode();
        if(mode == 1) {
            return R.drawable.ic_convert_2;
        }
        if(mode == 6) {
            return R.drawable.theme7_ic_convert;
        }
        if(mode == 7) {
            return R.drawable.theme8_ic_convert;
        }
        if(mode == 11) {
            return R.drawable.ic_convert12;
        }
        return R.drawable.ic_convert_night;
    }

    /**
     * Embedded snapshot in the shape downloadCurrency expects: a "timestamp" in seconds and a flat
     * "rates" object keyed by currency code.
     */
    private  String getDefault() {
        return "{ \"disclaimer\": \"Usage subject to terms: https://openexchangerates.org/terms\", \"license\": \"https://openexchangerates.org/license\", \"timestamp\": 1628935203, \"base\": \"USD\", \"rates\": { \"AED\": 3.6731, \"AFN\": 80.83705, \"ALL\": 103.261032, \"AMD\": 491.668556, \"ANG\": 1.794686, \"AOA\": 637.915, \"ARS\": 97.076977, \"AUD\": 1.356956, \"AWG\": 1.80025, \"AZN\": 1.700805, \"BAM\": 1.664423, \"BBD\": 2, \"BDT\": 84.670576, \"BGN\": 1.658313, \"BHD\": 0.376895, \"BIF\": 1982.664138, \"BMD\": 1, \"BND\": 1.35795, \"BOB\": 6.893829, \"BRL\": 5.249, \"BSD\": 1, \"BTC\": 0.00002106297, \"BTN\": 74.258595, \"BWP\": 11.158815, \"BYN\": 2.506188, \"BZD\": 2.015352, \"CAD\": 1.251575, \"CDF\": 1985.713938, \"CHF\": 0.915406, \"CLF\": 0.028123, \"CLP\": 775.988593, \"CNH\": 6.47717, \"CNY\": 6.4774, \"COP\": 3843.517412, \"CRC\": 621.43877, \"CUC\": 1, \"CUP\": 25.75, \"CVE\": 93.556655, \"CZK\": 21.53075, \"DJF\": 177.996362, \"DKK\": 6.303975, \"DOP\": 57.190144, \"DZD\": 135.2209, \"EGP\": 15.695467, \"ERN\": 15.004813, \"ETB\": 45.080424, \"EUR\": 0.847716, \"FJD\": 2.08555, \"FKP\": 0.721241, \"GBP\": 0.721241, \"GEL\": 3.090798, \"GGP\": 0.721241, \"GHS\": 5.993975, \"GIP\": 0.721241, \"GMD\": 51.15, \"GNF\": 9762.360614, \"GTQ\": 7.743643, \"GYD\": 208.921973, \"HKD\": 7.78295, \"HNL\": 23.741362, \"HRK\": 6.3568, \"HTG\": 97.250407, \"HUF\": 298.8, \"IDR\": 14363.75, \"ILS\": 3.21573, \"IMP\": 0.721241, \"INR\": 74.217, \"IQD\": 1460.248237, \"IRR\": 42152.550138, \"ISK\": 125.47, \"JEP\": 0.721241, \"JMD\": 154.473726, \"JOD\": 0.709, \"JPY\": 109.58495999, \"KES\": 109.3, \"KGS\": 84.751014, \"KHR\": 4077.339575, \"KMF\": 416.050007, \"KPW\": 900, \"KRW\": 1162.38, \"KWD\": 0.300778, \"KYD\": 0.83322, \"KZT\": 425.230607, \"LAK\": 9588.340446, \"LBP\": 1511.72755, \"LKR\": 199.715993, \"LRD\": 171.625024, \"LSL\": 14.829968, \"LYD\": 4.526245, \"MAD\": 8.983729, \"MDL\": 17.519362, \"MGA\": 3906.853536, \"MKD\": 52.434728, \"MMK\": 1645.720602, \"MNT\": 2850.901143, \"MOP\": 8.015624, \"MRO\": 356.999828, \"MRU\": 36.123498, \"MUR\": 42.436676, \"MVR\": 15.459839, \"MWK\": 812.801358, \"MXN\": 19.87795, \"MYR\": 4.2375, \"MZN\": 63.66, \"NAD\": 14.37, \"NGN\": 411.5, \"NIO\": 35.109102, \"NOK\": 8.8051, \"NPR\": 118.814016, \"NZD\": 1.419731, \"OMR\": 0.384906, \"PAB\": 1, \"PEN\": 4.083722, \"PGK\": 3.555587, \"PHP\": 50.545078, \"PKR\": 164.421977, \"PLN\": 3.872375, \"PYG\": 6920.281208, \"QAR\": 3.640348, \"RON\": 4.1638, \"RSD\": 100.035737, \"RUB\": 73.3144, \"RWF\": 1007.871246, \"SAR\": 3.750522, \"SBD\": 8.051613, \"SCR\": 13.347292, \"SDG\": 446.5, \"SEK\": 8.6395, \"SGD\": 1.3549, \"SHP\": 0.721241, \"SLL\": 10253.00011, \"SOS\": 578.428538, \"SRD\": 21.3405, \"SSP\": 130.26, \"STD\": 20697.981008, \"STN\": 20.95, \"SVC\": 8.748341, \"SYP\": 1257.580638, \"SZL\": 14.83099, \"THB\": 33.320002, \"TJS\": 11.403054, \"TMT\": 3.5, \"TND\": 2.779668, \"TOP\": 2.260724, \"TRY\": 8.5241, \"TTD\": 6.799282, \"TWD\": 27.8233, \"TZS\": 2318.608, \"UAH\": 26.685417, \"UGX\": 3539.420527, \"USD\": 1, \"UYU\": 43.607304, \"UZS\": 10681.369925, \"VES\": 4088136.41, \"VND\": 22740.066027, \"VUV\": 110.886926, \"WST\": 2.560764, \"XAF\": 556.065408, \"XAG\": 0.04212307, \"XAU\": 0.00056201, \"XCD\": 2.70255, \"XDR\": 0.704044, \"XOF\": 556.065408, \"XPD\": 0.00037731, \"XPF\": 101.159457, \"XPT\": 0.00096931, \"YER\": 250.000125, \"ZAR\": 14.72731, \"ZMW\": 19.30175, \"ZWL\": 322 } }";
    }

    /**
     * Callback that receives the built currency conversion; taskGetCurrency invokes it on the
     * executor thread, so an implementation must move to the UI thread before touching views.
     */
    abstract static class RunnableWithtaskGetCurrency {
        protected abstract void run(Conversion s);
    }
}
