/*
 * Builds the calculator's settings screen and persists each choice as soon as the user picks it.
 * init binds the layout, fills every row's summary text from the current preferences, BigNumber's
 * decimal count, Utils' angle mode and MainApplication's sound flag, and routes taps to onClick.
 * onClick opens a single-choice dialog, and each dialog handler stores the chosen value and
 * rewrites the summary views held in fields. Several index/value helper pairs translate between
 * dialog positions and stored numbers, so they must stay in step with the dialogs' item arrays.
 * The two separator dialogs also edit each other's preference so the decimal and thousand
 * separators never both end up as a comma.
 */
package com.calnera.calculator580.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.LocaleManager;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;

import java.util.Locale;

public class FragSetting extends AdsBaseFragment implements View.OnClickListener {
    /**
     * These views are fields rather than locals because dialog callbacks and the sound handlers
     * refresh them after init has returned, so init must run before any of those callbacks can
     * fire.
     */
    private ImageView soundLabel;
    private MyText angleValue, outputValue, valuesDecimals, significandValues, summaryDecimals;
    private MyText decimalSeparator, thousandSeparator, valuesSinificand;
    private SeekBar mSoundBar;
    public FragSetting() {
    }

    /**
     * Marks the fragment with the SETTING type id under KEY_TYPE in its arguments bundle, so
     * base-class code can tell which screen this instance is.
     */
    public static FragSetting newInstance() {
        FragSetting fragment = new FragSetting();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.SETTING.get_id());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void processCreateView(View v) {
        init(v);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_setting, container, false);
    }

    @Override
    public void reDrawMath() {

    }

    @Override
    public void swipeScreen(int action, float vX) {
        // Only action code 5 is handled, and it behaves like a back press; every other swipe
        // action and the velocity are ignored.
        if (action == 5) {
            super.clickBackPress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the host activity's current fragment each time it resumes;
        // the cast assumes the host is always a MainActivity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
        }

    }

    private void init(View v) {
        // Auto calculate
        MyText calcAutoTitle = v.findViewById(R.id.calc_auto);
        MyText calcAutoDes = v.findViewById(R.id.calc_auto_des);
        calcAutoTitle.setText(Utils.getText("auto_calc", "Automatic calculation"));
        calcAutoDes.setText(Utils.getText("auto_calc_des", "Displays results while typing"));

        ImageView calcAutoToggle = v.findViewById(R.id.toggle_calc_auto);
        // Reads the stored flag with the same default (true) as the initial display below, inverts
        // it, saves it, then swaps the icon, so the picture always matches the saved value after a
        // tap.
        calcAutoToggle.setOnClickListener(view -> {
            boolean isAutoEnabled = !PreferenceApp.getInstance().getBoolean("calc_auto", true);
            PreferenceApp.getInstance().putValue("calc_auto", isAutoEnabled);
            if (isAutoEnabled) {
                calcAutoToggle.setImageResource(R.drawable.on);
            } else {
                calcAutoToggle.setImageResource(R.drawable.off);
            }
        });

        if (PreferenceApp.getInstance().getBoolean("calc_auto", true)) {
            calcAutoToggle.setImageResource(R.drawable.on);
        } else {
            calcAutoToggle.setImageResource(R.drawable.off);
        }

        //angle
        angleValue= v.findViewById(R.id.angle_value);
        // Must come after angleValue is assigned, because setMode writes straight into that view.
        setMode();

        //output
        outputValue= v.findViewById(R.id.default_output_value);

        //language
        MyText changerLanguageValues = v.findViewById(R.id.changer_language_values);
        // Shows the current language as its display name, for example "fr" becomes "français",
        // using getCountryName below.
        changerLanguageValues.setText(getCountryName(LocaleManager.getLanguage()));

        //decimals
        summaryDecimals = v.findViewById(R.id.summary_decimals);
        summaryDecimals.setText(getShowDecimal());

        valuesDecimals = v.findViewById(R.id.values_decimals);
        valuesDecimals.setText(getValuesDecimals());

        // decimal separator

        decimalSeparator = v.findViewById(R.id.summary_decimal_separator);
        decimalSeparator.setText(getShowSeparator());

        // thousand separator
        thousandSeparator = v.findViewById(R.id.summary_thousand_separator);
        thousandSeparator.setText(getShowThousandSeparator());

        //significand

        significandValues = v.findViewById(R.id.description_sinificand);
        significandValues.setText(getShowSignificand());
        valuesSinificand= v.findViewById(R.id.values_sinificand);
        valuesSinificand.setText(getValuesSignifi());
        valuesSinificand.setOnClickListener(this);

        // sound
        soundLabel = v.findViewById(R.id.sound_setting);
        soundLabel.setImageResource(sound(MainApplication.getInstance().isSoundOn));
        soundLabel.setOnClickListener(this);

        // Sound Bar
        mSoundBar = v.findViewById(R.id.sound_bar);
        // The stored volume is scaled to the bar's 0–100 range, so a volume of 0.5 shows as
        // progress 50. This is set before the listener is attached, so the initial position does
        // not trigger changeSound.
        mSoundBar.setProgress((int) (Utils4.getSoundVolum() * 100));
        // A dimmed bar (alpha 0.30) signals that sound is off, but the bar stays usable.
        mSoundBar.setAlpha(MainApplication.getInstance().isSoundOn ? 1 : 0.30f);
        mSoundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic changes as well as user drags, because fromUser is not
                // checked.
                changeSound(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //defult value

        int defaultResult = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.DEFAULT_OUTPUT, 0);
        // Relies on outputValue having been assigned earlier in init; 0 selects the decimal label
        // and any other value selects the fraction label.
        setDefaultOut(defaultResult);

        //listen

        v.findViewById(R.id.summary_decimals).setOnClickListener(this);
        v.findViewById(R.id.summary_decimals).setOnClickListener(this);
        v.findViewById(R.id.title_decimals).setOnClickListener(this);

        v.findViewById(R.id.title_decimal_separator).setOnClickListener(this);
        v.findViewById(R.id.summary_decimal_separator).setOnClickListener(this);

        v.findViewById(R.id.title_thousand_separator).setOnClickListener(this);
        v.findViewById(R.id.summary_thousand_separator).setOnClickListener(this);

        v.findViewById(R.id.title_default_output).setOnClickListener(this);
        angleValue.setOnClickListener(this);
        v.findViewById(R.id.title_angle).setOnClickListener(this);
        outputValue.setOnClickListener(this);
        changerLanguageValues.setOnClickListener(this);
        significandValues.setOnClickListener(this);
        v.findViewById(R.id.title_setting_change_language).setOnClickListener(this);
        v.findViewById(R.id.title_significand).setOnClickListener(this);
    }


    /**
     * Saves the new volume and plays the touch sound as a preview. If sound was switched off,
     * moving the slider switches it back on, saves that state, and restores the on icon and full
     * bar opacity. Any slider change therefore leaves sound enabled.
     */
    private void changeSound(int progress) {
        Utils4.setSoundVl(progress);
        MainApplication.getInstance().playSounfTouch();
        if (!MainApplication.getInstance().isSoundOn) {
            MainApplication.getInstance().isSoundOn = true;
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_STATE_SOUND, true);
            soundLabel.setImageResource(sound(true));
            mSoundBar.setAlpha(1);
        }
        
    }

    /**
     * The item order must match getIdFromNumber and getNumFromId. For example, a stored count of
     * 10 preselects index 8, and picking index 11 stores 30.
     */
    private void showSettingDecimals(){
        FragmentActivity activity  = getActivity();
        if(activity == null) return;
        CharSequence[] arr = {"2", "3", "4", "5", "6",
                "7", "8", "9", "10", "11", "12", "30" };

        int decimalNum = BigNumber.getDecimalNum();
        int checked = getIdFromNumber(decimalNum);

        new AlertDialog.Builder(activity)
                .setTitle(R.string.prefs_title_number_decimals)
                .setSingleChoiceItems(arr, checked, (dialog, i) -> {
                    // The new count goes to BigNumber for immediate use and to preferences for
                    // later sessions. Both summary views are then rebuilt from BigNumber so they
                    // show the value just set.
                    int exponent = getNumFromId(i);
                    BigNumber.setDecimalNum(exponent);
                    PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DECIMALS_NUMBERS, exponent);
                    summaryDecimals.setText(getShowDecimal());
                    valuesDecimals.setText(getValuesDecimals());
                    dialog.dismiss();
                }
                )
                .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                .show();
    }

    private String getValuesDecimals(){
        return String.valueOf(BigNumber.getDecimalNum());
    }

    /**
     * Maps a decimal count to its position in the decimals dialog. Any count not offered there,
     * such as 15, falls through and preselects the last item, "30".
     */
    private int getIdFromNumber(int N){
        switch (N){
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 6;
            case 9:
                return 7;
            case 10:
                return 8;
            case 11:
                return 9;
            case 12:
                return 10;
            case 30:
                return 11;
        }
        return 11;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Title and summary views of the same row share one branch, so tapping either part of a
        // row opens the same dialog.
        if (id == R.id.summary_decimals
                || id == R.id.title_decimals) {
            showSettingDecimals();
        } else if (id == R.id.title_decimal_separator
                || id == R.id.summary_decimal_separator) {
            showSettingDecimalSecparator();
        } else if (id == R.id.title_thousand_separator
                || id == R.id.summary_thousand_separator) {
            showSettingThousandSecparator();
        } else if (id == R.id.default_output_value
                || id == R.id.title_default_output){
            showSettingDefaultOutput();
        } else if (id == R.id.title_setting_change_language
                || id == R.id.changer_language_values) {
            // Language selection is delegated to MainActivity, and nothing happens if the fragment
            // is detached.
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            ((MainActivity) activity).showSelectLanguage();
        } else if (id == R.id.title_significand
                || id == R.id.values_sinificand
                || id == R.id.description_sinificand) {
            showSignificand();
        } else if (id == R.id.sound_setting) {
            setUpdateSoundLabel();

        }else if(id == R.id.angle_value || id == R.id.title_angle){
            showSelectionAngle();
        }
    }

    /**
     * The stored angle code is used directly as the checked index, so the array order must stay
     * Degrees (0), Radian (1), Gradian (2) to match getMode.
     */
    private void showSelectionAngle(){
        FragmentActivity activity = getActivity();
        if(activity == null) return;
        CharSequence[] arr = {"Degrees", "Radian", "Gradian"};
        int angle = Utils.angle();

        new AlertDialog.Builder(activity)
                .setTitle(R.string.default_output)
                .setSingleChoiceItems(arr, angle, (dialog, i) -> {
                    // Saves the selected index as the new angle code, then re-reads it through
                    // setMode so the label reflects what was stored.
                    Utils.setAngle(i);
                    setMode();
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                .show();

    }

    private void setMode(){
        angleValue.setText(getMode());
    }

    /**
     * Returns a string resource id, not a code, so angleValue shows the localized mode name. Codes
     * 0 and 1 give degrees and radian, and any other code gives gradian.
     */
    private int getMode(){
        int mode = Utils.angle();
        int strModeRId;
        switch (mode){
            case 0:
                strModeRId = R.string.degrees;
                break;
            case 1:
                strModeRId = R.string.radian;
                break;
            default:
                strModeRId = R.string.gradian;
                break;
        }
        return strModeRId;
    }
    
    
    /**
     * Flips the app-wide sound flag, saves it, and updates the icon and the bar's opacity. Unlike
     * changeSound, this can turn sound off.
     */
    private void setUpdateSoundLabel() {
        MainApplication.getInstance().isSoundOn = !MainApplication.getInstance().isSoundOn;
        boolean isOn = MainApplication.getInstance().isSoundOn;
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_STATE_SOUND, isOn);
        soundLabel.setImageResource(sound(isOn));
        if(isOn){
            mSoundBar.setAlpha(1);
        }else {
            mSoundBar.setAlpha(0.30f);
        }

    }

    private int sound(boolean isOn) {
        int id;
        if (isOn) {
            id = R.drawable.ic_sound_on;
        } else {
            id = R.drawable.ic_sound_off;
        }
        return id;
    }


    /**
     * Twelve items map through getIdFromNumberSignificand and getNumFromIdSignificand, where
     * "Maximum" (index 11) is stored as 0. When nothing is stored, the default of 10 preselects
     * index 3.
     */
    private void showSignificand(){
        FragmentActivity activity = getActivity();
        if(activity ==null) return;
        CharSequence[] arr = {"7", "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "Maximum" };

        int significand = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.SIGNIFICAND, 10);

        int checked  = getIdFromNumberSignificand(significand);

        new AlertDialog.Builder(activity)
                .setTitle(R.string.st_significand)
                .setSingleChoiceItems(arr, checked, (dialog, i) -> {
                    int newSignificand = getNumFromIdSignificand(i);
                    PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SIGNIFICAND, newSignificand);
                    significandValues.setText(getShowSignificand());
                    valuesSinificand.setText(getValuesSignifi());
                    dialog.dismiss();
                }
                )
                .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                .show();
    }

    /**
     * A stored 0 means the "Maximum" option, so it is shown by that word rather than as a digit
     * count.
     */
    private String getValuesSignifi(){
        int sig = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.SIGNIFICAND, 10);
        if(sig == 0) return "Maximum";
        return String.valueOf(sig);
    }

    /**
     * For "Maximum" (0) no example is shown. Otherwise the sample keeps significand + 1 characters
     * of the 35-character digit string, one digit more than the limit, and Utils.fixDigit shows
     * how it gets formatted. For example, 10 gives "12345678912". The largest option, 22, needs 23
     * characters, which fits.
     */
    private String  getShowSignificand(){
        int significand = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.SIGNIFICAND, 10);
        if(significand==0) return "";
        String formatted  = "12345678912345678912345678912345678";
        String sample  = "12345678912345678912345678912345678";
        int s = significand + 1;
        sample= sample.substring(0, s);
        formatted = Utils.fixDigit(BigNumber.getBigDec(sample));
        return "E.g: " + sample + " " + getString(R.string.will_format) + " " + formatted;
    }

    private String  getShowDecimal(){
        String sample, formatted;
        int n;
        sample  = "0.1234567891234567891234567891234567812345678912345675654554554433";
        formatted  = "0.12345678912345678912345678912345678";

        // The sample keeps the decimal count plus 8 characters: "0." and six digits beyond the
        // setting. For example, 2 decimals gives "0.12345678", and the maximum of 30 gives 38
        // characters, within the sample's length.
        n = BigNumber.getDecimalNum() + 8;
        sample = sample.substring(0, n);
        // The formatted half comes from Utils.myFormat1 applied to a fixed string. The loop then
        // keeps calling Utils.xoaCach until no space character remains.
        formatted = Utils.myFormat1(formatted);
        while(formatted.contains(" ")) {
            formatted = Utils.xoaCach(formatted);
        }
        return "E.g: " + sample + " " + getString(R.string.will_format) + " " + formatted;
    }

    /**
     * Inverse of getNumFromIdSignificand for the offered values. Any other stored number
     * preselects index 8, the "18" item.
     */
    private int getIdFromNumberSignificand(int N){
        switch (N){
            case 0:
                return 11;
            case 7:
                return 0;
            case 8:
                return 1;
            case 9:
                return 2;
            case 10:
                return 3;
            case 11:
                return 4;
            case 12:
                return 5;
            case 14:
                return 6;
            case 16:
                return 7;
            case 18:
                return 8;
            case 20:
                return 9;
            case 22:
                return 10;
        }
        return 8;
    }


    private void showSettingDecimalSecparator(){
        FragmentActivity activity  = getActivity();
        if(activity == null) return;
        CharSequence[] arr = {".", ","};
        String prefs = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ".");
        // Any stored value other than "." preselects the comma item.
        int checked = prefs.equals(".") ? 0 : 1;

        new AlertDialog.Builder(activity)
                .setTitle(R.string.prefs_title_decimal_separator)
                .setSingleChoiceItems(arr, checked, (dialog, i) -> {
                            if(i == 0){
                                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ".");
                            }else {
                                // Picking a comma decimal separator while the thousand separator
                                // is also a comma resets the thousand separator to a space.
                                // Without this, numbers would be ambiguous.
                                String prefsThousandSecparator = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.THOUSAND_SEPARATOR, " ");
                                if(prefsThousandSecparator.equals(",")){
                                    PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.THOUSAND_SEPARATOR, " ");
                                    thousandSeparator.setText(getShowThousandSeparator());
                                }
                                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ",");
                            }
                            // Both summaries are refreshed because the thousand-separator example
                            // also shows the decimal separator.
                            decimalSeparator.setText(getShowSeparator());
                            thousandSeparator.setText(getShowThousandSeparator());
                            dialog.dismiss();
                        }
                )
                .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                .show();
    }

    private void showSettingThousandSecparator(){
        FragmentActivity activity  = getActivity();
        if(activity == null) return;
        // The underscore item stands for a space, which is what index 0 stores. The preselection
        // reads Utils.getThousandSacparator and treats anything other than a space as the comma
        // item.
        CharSequence[] arr = {"_", ","};
        String prefs = Utils.getThousandSacparator();
        int checked = prefs.equals(" ") ? 0 : 1;

        new AlertDialog.Builder(activity)
                .setTitle(R.string.prefs_title_thousand_separator)
                .setSingleChoiceItems(arr, checked, (dialog, i) -> {
                            if(i==0){
                                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.THOUSAND_SEPARATOR, " ");
                            }else {
                                // Mirror of the rule in the decimal-separator dialog: choosing a
                                // comma here forces the decimal separator back to "." if it was a
                                // comma.
                                if(PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ".").equals(",")){
                                    PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ".");
                                    decimalSeparator.setText(getShowSeparator());
                                }
                                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.THOUSAND_SEPARATOR, ",");
                            }
                            thousandSeparator.setText(getShowThousandSeparator());
                            dialog.dismiss();
                        }
                )
                .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                .show();
    }

    /**
     * The example pairs two groups with the stored decimal separator, for example "123.123" or
     * "123,123".
     */
    private String getShowSeparator(){
        return getString(R.string.prefs_summary_decimal_separator) + "\nE.g: 123"+
                PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ".") + "123";
    }

    /**
     * The example uses both stored separators, for example "123 123.545" with the defaults, so it
     * changes when either dialog saves.
     */
    private String getShowThousandSeparator(){
        return "\nE.g: 123" + PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.THOUSAND_SEPARATOR, " ") + "123" +
                PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ".") + "545" ;
    }

    private void showSettingDefaultOutput(){
        FragmentActivity a = getActivity();
        if(a== null) return;

        CharSequence[] arr = {
                getString(R.string.default_output_Decimal),
                getString(R.string.default_output_fraction)};

        // The stored value is the dialog index itself: 0 is decimal and 1 is fraction. It is used
        // directly as the checked item and saved back unchanged.
        int checked = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.DEFAULT_OUTPUT, 0);

        new AlertDialog.Builder(a)
                .setTitle(R.string.default_output)
                .setSingleChoiceItems(arr, checked,
                        (dialog, i) -> {
                                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DEFAULT_OUTPUT, i);
                                setDefaultOut(i);
                                dialog.dismiss();
                        })
                .setNegativeButton(android.R.string.ok, (dialog, id) -> dialog.dismiss())
                .show();

    }
    
    
    /**
     * Only 0 shows the decimal label; every other stored value is displayed as fraction.
     */
    private void setDefaultOut(int deFult){
        if(deFult==0) outputValue.setText(getString(R.string.default_output_Decimal));
        else outputValue.setText(getString(R.string.default_output_fraction));
    }

    /**
     * Writes one boolean per position into a preference key built from "KEY" plus the enum
     * constant at that position. The array is indexed against the enum values, so it must not be
     * longer than the number of TYPE_PHUONG_TRINH constants.
     */
    private void clickOk(boolean[] isShow){
        if(getActivity() == null) return;
        TYPE_PHUONG_TRINH[] vvv = TYPE_PHUONG_TRINH.values();
        for(int i=0; i!=isShow.length; i++){
            TYPE_PHUONG_TRINH k = vvv[i];
            boolean isS = isShow[i];
            PreferenceApp.getInstance().putValue("KEY" + k, isS);
        }
    }

    /**
     * Counterpart of clickOk: it reads the same "KEY" + constant keys in enum order, and any key
     * never written counts as true.
     */
    private boolean[] listBoolean(){
        TYPE_PHUONG_TRINH[] vvv = TYPE_PHUONG_TRINH.values();
        boolean[] re = new boolean[vvv.length];
        for(int i=0; i!= re.length; i++){
            TYPE_PHUONG_TRINH k = vvv[i];
            re[i] =  PreferenceApp.getInstance().getBoolean("KEY" + k, true);
        }
        return re;
    }

    /**
     * The language code is named in the language of the locale from getLocal. For example, "de" is
     * rendered with Locale.GERMANY as "Deutsch", while "vi" is rendered with Locale.US as
     * "Vietnamese".
     */
    private CharSequence getCountryName(String ln){
        Locale locale = new Locale(ln);
        Locale local = getLocal(ln);
        return locale.getDisplayName(local);
    }

    /**
     * Only ja, fr, de, it and ko get their own locale. Every other code, listed or not, falls back
     * to Locale.US, so those names appear in English.
     */
    private Locale getLocal(String ln){
        Locale loc;
        switch (ln){
            case "hi":
            case "ru":
            case "us":
            case "vi":
            case "es":
            case "th":
            case "pt":
            case "tr":
            case "hr":
            case "hu":
                loc = Locale.US;
                break;
            case "ja":
                loc = Locale.JAPAN;
                break;
            case "fr":
                loc = Locale.FRANCE;
                break;
            case "de":
                loc = Locale.GERMANY;
                break;
            case "it":
                loc = Locale.ITALY;
                break;
            case "ko":
                loc = Locale.KOREA;
                break;
            default:
                loc = Locale.US;
                break;
        }

        return loc;
    }


    /**
     * Turns a significand dialog position into the stored digit count, with index 11 ("Maximum")
     * giving 0. Any position outside 0–11 returns 12.
     */
    private int getNumFromIdSignificand(int N){
        switch (N){
            case 11:
                return 0;
            case 0:
                return 7;
            case 1:
                return 8;
            case 2:
                return 9;
            case 3:
                return 10;
            case 4:
                return 11;
            case 5:
                return 12;
            case 6:
                return 14;
            case 7:
                return 16;
            case 8:
                return 18;
            case 9:
                return 20;
            case 10:
                return 22;
        }
        return 12;
    }

    /**
     * Turns a decimals dialog position into the stored count. Index 7 has no case of its own and
     * reaches the final return of 9, which matches the "9" item at that position.
     */
    private int getNumFromId(int N){
        switch (N){
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 30;
        }

        return 9;
    }
}
