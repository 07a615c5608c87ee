/*
 * Shows a screen of formula images for one topic, built from a single delimited string passed in
 * the launching Intent under KEY_DATA. afterOnCreate binds views through init, parses the string
 * into a title and ItemFormulas records, and addFormulas inflates one row per record. Each row's
 * image comes from the HistoryDB cache or, on a miss and when online, from a background download
 * that posts back to the UI thread. Each row's calculation button is gated by BillingManager and
 * turns the item into one or more calculation strings through getListData and fixFrac, then opens
 * FragCalculationFormulas directly, through a dialog, or through an anchored popup list.
 */
package com.calnera.calculator580.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.LocaleManager;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.dapter.AdapterFormulasCalculation;
import com.calnera.calculator580.fragments.FragCalculationFormulas;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.my_view.DialogFormulasCalculate;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.view.MyText2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Setup runs in afterOnCreate rather than onCreate, and the three view fields below are only valid
 * after init has run.
 */
public class ActivityDetailFormulas extends BaseActivity {

    private TextView tvTitleDetail;

    /**
     * Vertical container that receives one inflated row per formula, appended in list order and
     * never removed in this class.
     */
    private LinearLayout layoutListImageFormulas;
    /**
     * Used only as the parent for inflation, so rows and the popup get layout params from it, and
     * nothing is attached to it directly.
     */
    private ViewGroup parentView;

    /**
     * Intent extra key for the encoded payload: a title followed by item records, each record
     * split further into fields.
     */
    public static final String KEY_DATA = "keydata";

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The layout must be set before init looks up views, and init must run before the title is
        // written below.
        setContentView(R.layout.activity_detail_formulas);

        init();

        Intent intent = getIntent();
        // With no Intent the screen calls back. An Intent without the extra leaves the title unset
        // and adds no rows.
        if (intent != null) {
            String data = intent.getStringExtra(KEY_DATA);
            if (data != null) {
                List<ItemFormulas> listImg = new ArrayList<>();
                // String.split drops trailing empty parts but always returns at least one element,
                // so index 0 is safe even for an empty payload, and that first part is the title.
                String[] splitStartOne = data.split("\u2a59");
                String titleTool = splitStartOne[0];
                tvTitleDetail.setText(titleTool);

                int count = splitStartOne.length;
                // Starts at 1 to skip the title, and empty records, such as those from two
                // separators in a row, are skipped.
                for (int i = 1; i < count; i++) {
                    String s = splitStartOne[i];
                    if (s == null || s.isEmpty()) {
                        continue;
                    }
                    // Fields go to the ItemFormulas constructor in order. A record with 2 fields
                    // gets an empty third, one with 1 gets two empty ones, and fields past the
                    // third are dropped. The fourth argument is always empty here.
                    String[] lineData = Utils4.splitValue(s, '\u2a5a');

                    int k = lineData.length;
                    if (k >= 3) {
                        listImg.add(new ItemFormulas(lineData[0], lineData[1], lineData[2], ""));
                    } else if (k == 2) {
                        listImg.add(new ItemFormulas(lineData[0], lineData[1], "", ""));
                    } else if (k == 1) {
                        listImg.add(new ItemFormulas(lineData[0], "", "", ""));
                    }
                }

                // Rows are built only after the whole payload has been parsed.
                addFormulas(listImg);
            }
        } else {
            back();
        }

    }

    /**
     * Binds the view fields and wires the back button, whose click plays the touch animation on
     * the button before calling back.
     */
    private void init() {
        parentView = findViewById(R.id.parent_view);

        ImageView btnBack = findViewById(R.id.btn_back_detail_formulas);
        tvTitleDetail = findViewById(R.id.formula_detail_title);
        layoutListImageFormulas = findViewById(R.id.ly_formulas);

        btnBack.setOnClickListener(v -> {
            v.startAnimation(Utils.getAnimation(v.getContext(), R.anim.event_touch));
            back();
        });
    }


    /**
     * Inflates and appends one row per item, in list order. The button is hidden when the item has
     * no calculation text. The item is stored as the button's tag so the shared click logic reads
     * it from the clicked view.
     */
    private void addFormulas(List<ItemFormulas> listImgFormulas) {
        LayoutInflater layoutInflater = getLayoutInflater();
        for (int i = 0; i < listImgFormulas.size(); i++) {
            ItemFormulas item = listImgFormulas.get(i);

            // attachToRoot is false: parentView only supplies layout params, and the row is added
            // to layoutListImageFormulas later.
            View view = layoutInflater.inflate(R.layout.a_foormulas, parentView, false);
            MyText2 title = view.findViewById(R.id.title_formulas);
            ImageView image = view.findViewById(R.id.img_formulas);
            TextView btnCalculation = view.findViewById(R.id.btn_calculation_formula);

            if (item.getCalculation().isEmpty()) {
                btnCalculation.setVisibility(View.GONE);
            } else {
                btnCalculation.setVisibility(View.VISIBLE);
            }

            btnCalculation.setTag(R.id.id_send_object, item);
            btnCalculation.setOnClickListener(v -> {
                // The calculation flow runs only when BillingManager.isDaThanhToan returns true.
                // Otherwise a snackbar offers the upgrade screen.
                if (BillingManager.getInstance(ActivityDetailFormulas.this).isDaThanhToan()) {
                    ItemFormulas o = (ItemFormulas) v.getTag(R.id.id_send_object);
                    // Re-checks the calculation text of the item read from the tag, and an empty
                    // one does nothing.
                    if (o.getCalculation().isEmpty()) {
                        return;
                    }

                    List<String> listData = getListData(o);

                    // An empty list does nothing. Exactly one entry opens the calculator fragment
                    // directly, with no chooser.
                    if (listData.size() > 0) {
                        if (listData.size() == 1) {
                            showCalculationFormulas(listData.get(0));
                        } else {
                            // Items whose image name occurs in this space-separated string get a
                            // dialog chooser. All others with several entries get a popup anchored
                            // below or above the button.
                            String s = "1Slide09.png 2Slide11.png 4Slide02.png 5Slide05en.png 5Slide06en.png 5Slide07en.png 5Slide11.png 2Elec60.png";
                            if (s.contains(o.nameImage())) {
                                showDialogFormulasCalculate(listData);
                            } else {
                                showDropFormulasCalculate(v, listData);
                            }
                        }
                    }
                } else {
                    showSnackbar(v);
                }
            });

            title.setText(item.getTitleFormulas());

            // The name is localized first, e.g. 5Slide05en.png becomes 5Slide05fr.png for French,
            // so the cache lookup and the download both use the localized file.
            String nameImage = getNameImg(item.nameImage());
            try {
                // A null result means the image is not cached. The row is added in every branch,
                // including when the lookup throws, so each item yields exactly one row.
                DbImage image1 = HistoryDB.getInstances().getImage(nameImage);
                if (image1 == null) {
                    if (Utils.isNetworkConnected()) {
                        // The download runs on a background thread. The row is added now and the
                        // image appears later, when setImageBitmap posts it.
                        loadImageToView(image, URL.urlFormulas(nameImage));
                    } else {
                        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        image.setImageResource(R.drawable.error);
                    }

                } else {
                    // Cached bytes become a Bitmap through BitmapParser. setImageBitmap ignores a
                    // null result, which leaves the image empty.
                    Bitmap bitmap = BitmapParser.getImage(image1.getImage());
                    setImageBitmap(bitmap, image);
                }

                layoutListImageFormulas.addView(view);
            } catch (Exception e) {
                if (Utils.isNetworkConnected()) {
                    loadImageToView(image, URL.urlFormulas(nameImage));
                } else {
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setImageResource(R.drawable.error);
                }
                layoutListImageFormulas.addView(view);
            }



        }
    }

    /**
     * Shows a snackbar for 3000 ms, since Snackbar.make accepts a custom duration in milliseconds.
     * Its text comes from Utils.getText, given a key and an English string, and its action
     * dismisses the bar before calling openUpgrade.
     */
    private void showSnackbar(View view) {
        Snackbar snackbar = Snackbar.make(
                view,
                Utils.getText(
                        "recomand_update_pro_in_calculte",
                        "Upgrade to the pro version to use this function.\n" +
                                "It also allows you to remove ads and use advanced features of the application."
                ),
                3000
        );

        snackbar.setAction(R.string.view_details, v1 -> {
            snackbar.dismiss();
            openUpgrade();
        });

        snackbar.show();
    }

    /**
     * Turns an item into the list of calculation strings offered to the user. Three image names
     * have built-in formula sets, and their variant depends on whether Utils.angle() returns 0, 1
     * or anything else. Every other name uses the item's own calculation text. Entries are
     * separated by '|', and fixFrac runs before splitting, so it leaves '|' intact.
     */
    private List<String> getListData(ItemFormulas o) {

        List<String> listData = new ArrayList<>();

        switch (o.nameImage()) {
            // This case always yields a single entry, so the click opens it directly without a
            // chooser.
            case "1Slide07_2.png":
                listData = new ArrayList<>();
                int degree = Utils.angle();

                if (degree == 0) {
                    listData.add(fixFrac("<r\u2ab52\u2ab6\u2a532>\u00d7(<\u03c0\u03b1\u2a53180>-\u21df\u03b1))_A_r_\u03b1"));
                } else if (degree == 1) {
                    listData.add(fixFrac("<r\u2ab52\u2ab6\u2a532>\u00d7(\u03b1-\u21df\u03b1))_A_r_\u03b1"));
                } else {
                    listData.add(fixFrac("<r\u2ab52\u2ab6\u2a532>\u00d7(<\u03c0\u03b1\u2a53200>-\u21df\u03b1))_A_r_\u03b1"));
                }

                break;

            // Variants 0 and other give four entries and variant 1 gives three. This name is in
            // the dialog list, so these entries open in the dialog.
            case "1Slide09.png":
                listData = new ArrayList<>();
                degree = Utils.angle();

                if (degree == 0) {
                    listData = Utils4.splitValue2(fixFrac("a\u00d7N_P_a_N|<a\u2ab52\u2ab6\u00d7N\u2a534\u00d7\u21e3<180\u2a53N>)>_A_a_N|<R\u2ab52\u2ab6\u00d7N\u00d7\u21df<360\u2a53N>)\u2a532>_A_R_N|<a\u2a532\u00d7\u21df<180\u2a53N>)>_R_a_N"), '|');
                } else if (degree == 1) {
                    listData = Utils4.splitValue2(fixFrac("<a\u2ab52\u2ab6\u00d7N\u2a534\u00d7\u21e3<\u03c0\u2a53N>)>_A_a_N|<R\u2ab52\u2ab6\u00d7N\u00d7\u21df<2\u03c0\u2a53N>)\u2a532>_A_R_N|<a\u2a532\u00d7\u21df<\u03c0\u2a53N>)>_R_a_N"), '|');
                } else {
                    listData = Utils4.splitValue2(fixFrac("a\u00d7N_P_a_N|<a\u2ab52\u2ab6\u00d7N\u2a534\u00d7\u21e3<200\u2a53N>)>_A_a_N|<R\u2ab52\u2ab6\u00d7N\u00d7\u21df<400\u2a53N>)\u2a532>_A_R_N|<a\u2a532\u00d7\u21df<200\u2a53N>)>_R_a_N"), '|');
                }

                break;

            // Each variant gives three entries. This name is not in the dialog list, so they
            // appear in the popup.
            case "1Slide08.png":
                listData = new ArrayList<>();
                degree = Utils.angle();

                if (degree == 0) {
                    listData = Utils4.splitValue2(fixFrac("\u03c0r\u2ab52\u2ab6\u00d7<\u03b1\u2a53360>_A_r_\u03b1|<b\u00d7r\u2a532>_A_b_r|2\u03c0\u00d7r\u00d7<\u03b1\u2a53360>_b_r_\u03b1"), '|');
                } else if (degree == 1) {
                    listData = Utils4.splitValue2(fixFrac("\u03c0r\u2ab52\u2ab6\u00d7<\u03b1\u2a532\u00d7\u03c0>_A_r_\u03b1|<b\u00d7r\u2a532>_A_b_r|2\u03c0\u00d7r\u00d7<\u03b1\u2a532\u00d7\u03c0>_b_r_\u03b1"), '|');
                } else {
                    listData = Utils4.splitValue2(fixFrac("\u03c0r\u2ab52\u2ab6\u00d7<\u03b1\u2a53400>_A_r_\u03b1|<b\u00d7r\u2a532>_A_b_r|2\u03c0\u00d7r\u00d7<\u03b1\u2a53400>_b_r_\u03b1"), '|');
                }
                break;
            // Default path: the item's own calculation field from the payload, split on '|'. The
            // three cases above ignore that field.
            default:
                listData = Utils4.splitValue2(fixFrac(o.getCalculation()), '|');
        }

        return listData;
    }


    /**
     * Replaces every '<' and '>' with two other characters and leaves all other text alone.
     * replaceAll takes a regex, but neither bracket is special there, so each one is matched
     * literally.
     */
    public String fixFrac(String s) {
        if (s.contains("<")) {
            s = s.replaceAll("<", "\u225a");
        }

        if (s.contains(">")) {
            s = s.replaceAll(">", "\u225c");
        }
        return s;
    }


    /**
     * Shows the entries in a focusable popup list, 70% of Utils.width() wide and anchored to the
     * clicked button. The popup is measured before it is shown so its height can be compared with
     * the free space below and above the button.
     */
    private void showDropFormulasCalculate(View view, List<String> listData) {
        ResourceBase resourceBase = ThemeControl.getBaseTheme();

        LayoutInflater li = LayoutInflater.from(this);
        View popupView = li.inflate(R.layout.layout_popup_formulas_calculate, parentView, false);

        int[] location = new int[2];
        // Screen coordinates of the anchor. location[1] is its top edge and is used for both space
        // checks.
        view.getLocationOnScreen(location);

        // Lấy chiều cao màn hình
        int screenHeight, popupHeight;
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Example: a screen of 2000 px and a button with top 1500 and height 100 give 400 px below
        // and 1500 px above.
        int spaceBelow = screenHeight - (location[1] + view.getHeight());
        int spaceAbove = location[1];

        PopupWindow popupWindow = new PopupWindow(
                popupView,
                (int) (Utils.width() * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        ListView listView = popupView.findViewById(R.id.lv_popup_formulas_calculate);
        listView.setDivider(new ColorDrawable(resourceBase.divederHyp(this)));
        // Half the display density, cut to an int and clamped to at least 1 px: density 3.0 gives
        // 1, 4.0 gives 2, and 1.5 gives 0, which is then raised to 1.
        int dividerHeight = (int) (Utils4.getDensity() / 2);
        dividerHeight = dividerHeight < 1 ? 1 : dividerHeight;
        listView.setDividerHeight(dividerHeight);

        // The chosen string is read from the row view's tag under id_send_object, so the adapter's
        // rows must carry it there. The popup closes after the fragment is opened.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            String obj = (String) view1.getTag(R.id.id_send_object);
            showCalculationFormulas(obj);
            popupWindow.dismiss();
        });

        listView.setAdapter(
                new AdapterFormulasCalculation(this, listData)
        );

        popupWindow.setElevation(20f);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_formulas_calculate));

        // Exact width matches the popup. Height is capped at the screen height, so a long list
        // measures at most that.
        popupView.measure(
                View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
        );
        popupHeight = popupView.getMeasuredHeight();

        // Continuing the example, a 600 px popup does not fit the 400 px below but fits above, so
        // it is placed at y = 1500 - 600 = 900. If neither side fits, it falls back to a drop-down
        // below the button.
        if (spaceBelow >= popupHeight) {
            popupWindow.showAsDropDown(view);
        } else if (spaceAbove >= popupHeight) {
            popupWindow.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0],
                    location[1] - popupHeight  // Hiển thị phía trên
            );
        }  else {
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Dialog chooser. The picked entry goes through the same showCalculationFormulas path as the
     * popup.
     */
    private void showDialogFormulasCalculate(List<String> listData) {
        DialogFormulasCalculate frag = DialogFormulasCalculate.newInstance(listData);
        frag.setListenerClickItemOption(this::showCalculationFormulas);
        frag.show(getSupportFragmentManager(), "DialogFormulasCalculate");
    }

    /**
     * Replaces whatever is in frag_calculate_formulas with a calculator for the given string and
     * adds it to the back stack, so Back pops it and returns to the list.
     */
    private void showCalculationFormulas(String obj) {
        FragCalculationFormulas frag = FragCalculationFormulas.newIntansce(obj);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frag_calculate_formulas, frag);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Connects the generic downloader to one ImageView. The callback runs on the download thread,
     * which is why setImageBitmap switches to the UI thread.
     */
    private void loadImageToView(ImageView image, String url) {
        loadImageUrl(url, new RunnableLoadImage() {
            @Override
            protected void load(Bitmap bitmap) {
                setImageBitmap(bitmap, image);
            }
        });
    }

    /**
     * Sizes the view to the full Utils.width() and keeps the bitmap's aspect ratio: an 800x400
     * bitmap on a 1080 px width gets height 400*1080/800 = 540. It goes through runOnUiThread, so
     * it works when called from the main thread or from the download thread. A null bitmap changes
     * nothing.
     */
    private void setImageBitmap(Bitmap bitmap, ImageView image) {
        runOnUiThread(() -> {
            if (bitmap != null) {
                int sWidth = bitmap.getWidth();
                int sHeight = bitmap.getHeight();

                int mWidth = Utils.width();
                int mHeight = sHeight * mWidth / sWidth;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mWidth, mHeight);
                image.setLayoutParams(layoutParams);
                image.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Starts a new thread per call that opens the URL, decodes the stream and hands the result,
     * which may be null, to the callback. Failures are only logged, so the row keeps whatever
     * image it already had. The stream is closed by try-with-resources.
     */
    private void loadImageUrl(String url, RunnableLoadImage runable) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try (InputStream input = new java.net.URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    runable.load(bitmap);
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error load img: " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Only names ending in en.png are localized. Those containing Slide use the math table and the
     * others use the physics table. All other names are returned unchanged.
     */
    private String getNameImg(String name) {
        if (name.endsWith("en.png")) {
            if (name.contains("Slide")) {
                name = getImageMaths(name);
            } else {
                name = getImagePhysical(name);
            }
        }

        return name;
    }

    private String getImageMaths(String name) {
        String tail = getNameImageForMath();
        // Drops the trailing six characters "en.png" and appends the language suffix, e.g.
        // 5Slide07en.png becomes 5Slide07ja.png for Japanese.
        return name.substring(0, name.length() - 6) + tail;
    }

    private String getImagePhysical(String name) {
        String tail = getNameImageForPhysical();
        // Same trimming as getImageMaths, e.g. a name such as Aen.png becomes Ade.png for German.
        return name.substring(0, name.length() - 6) + tail;
    }

    /**
     * Maps the current LocaleManager language code to a file suffix. Most codes give the code plus
     * .png, da and dk both give dk.png, he and iw both give iw.png, and en or any unlisted code
     * gives en.png.
     */
    private String getNameImageForMath() {
        String s = LocaleManager.getLanguage();
        switch (s) {
            case "af":
                return "af.png";

            case "ar":
                return "ar.png";

            case "az":
                return "az.png";

            case "be":
                return "be.png";

            case "bg":
                return "bg.png";

            case "ca":
                return "ca.png";

            case "cs":
                return "cs.png";

            case "da":
            case "dk":
                return "dk.png";

            case "de":
                return "de.png";

            case "el":
                return "el.png";

            case "es":
                return "es.png";

            case "et":
                return "et.png";

            case "eu":
                return "eu.png";

            case "fa":
                return "fa.png";

            case "fi":
                return "fi.png";

            case "fr":
                return "fr.png";

            case "gl":
                return "gl.png";

            case "gu":
                return "gu.png";

            case "he":
            case "iw":
                return "iw.png";

            case "hi":
                return "hi.png";

            case "hr":
                return "hr.png";

            case "ht":
                return "ht.png";

            case "hu":
                return "hu.png";

            case "hy":
                return "hy.png";

            case "id":
                return "id.png";

            case "is":
                return "is.png";

            case "it":
                return "it.png";

            case "ja":
                return "ja.png";

            case "ka":
                return "ka.png";

            case "kk":
                return "kk.png";

            case "kn":
                return "kn.png";

            case "ko":
                return "ko.png";

            case "ky":
                return "ky.png";

            case "lt":
                return "lt.png";

            case "lv":
                return "lv.png";

            case "mk":
                return "mk.png";

            case "ml":
                return "ml.png";

            case "mn":
                return "mn.png";

            case "ms":
                return "ms.png";

            case "mt":
                return "mt.png";

            case "ne":
                return "ne.png";

            case "nl":
                return "nl.png";

            case "no":
                return "no.png";

            case "pl":
                return "pl.png";

            case "pt":
                return "pt.png";

            case "ro":
                return "ro.png";

            case "ru":
                return "ru.png";

            case "se":
                return "se.png";

            case "si":
                return "si.png";

            case "sk":
                return "sk.png";

            case "sl":
                return "sl.png";

            case "sq":
                return "sq.png";

            case "sr":
                return "sr.png";

            case "th":
                return "th.png";

            case "tr":
                return "tr.png";

            case "uk":
                return "uk.png";

            case "ur":
                return "ur.png";

            case "vi":
                return "vi.png";

            case "zh":
                return "zh.png";

            case "zu":
                return "zu.png";

            case "fil":
                return "fil.png";

            case "en":
            default:
                return "en.png";
        }
    }

    /**
     * Returns the same suffix as getNameImageForMath for each code, including the da/dk and he/iw
     * merges and the en default.
     */
    private String getNameImageForPhysical() {
        String s = LocaleManager.getLanguage();
        switch (s) {
            case "af":
                return "af.png";

            case "ar":
                return "ar.png";

            case "az":
                return "az.png";

            case "be":
                return "be.png";

            case "bg":
                return "bg.png";

            case "ca":
                return "ca.png";

            case "cs":
                return "cs.png";

            case "da":
            case "dk":
                return "dk.png";

            case "de":
                return "de.png";

            case "el":
                return "el.png";

            case "es":
                return "es.png";

            case "et":
                return "et.png";

            case "eu":
                return "eu.png";

            case "fa":
                return "fa.png";

            case "fi":
                return "fi.png";

            case "fr":
                return "fr.png";

            case "gl":
                return "gl.png";

            case "gu":
                return "gu.png";

            case "he":
            case "iw":
                return "iw.png";

            case "hi":
                return "hi.png";

            case "hr":
                return "hr.png";

            case "ht":
                return "ht.png";

            case "hu":
                return "hu.png";

            case "hy":
                return "hy.png";

            case "id":
                return "id.png";

            case "is":
                return "is.png";

            case "it":
                return "it.png";

            case "ja":
                return "ja.png";

            case "ka":
                return "ka.png";

            case "kk":
                return "kk.png";

            case "kn":
                return "kn.png";

            case "ko":
                return "ko.png";

            case "ky":
                return "ky.png";

            case "lt":
                return "lt.png";

            case "lv":
                return "lv.png";

            case "mk":
                return "mk.png";

            case "ml":
                return "ml.png";

            case "mn":
                return "mn.png";

            case "ms":
                return "ms.png";

            case "mt":
                return "mt.png";

            case "ne":
                return "ne.png";

            case "nl":
                return "nl.png";

            case "no":
                return "no.png";

            case "pl":
                return "pl.png";

            case "pt":
                return "pt.png";

            case "ro":
                return "ro.png";

            case "ru":
                return "ru.png";

            case "se":
                return "se.png";

            case "si":
                return "si.png";

            case "sk":
                return "sk.png";

            case "sl":
                return "sl.png";

            case "sq":
                return "sq.png";

            case "sr":
                return "sr.png";

            case "th":
                return "th.png";

            case "tr":
                return "tr.png";

            case "uk":
                return "uk.png";

            case "ur":
                return "ur.png";

            case "vi":
                return "vi.png";

            case "zh":
                return "zh.png";

            case "zu":
                return "zu.png";

            case "fil":
                return "fil.png";

            case "en":
            default:
                return "en.png";
        }
    }

    /**
     * Callback for loadImageUrl. load is called on the background thread with the decoded bitmap,
     * which may be null. It is not called if opening or decoding the stream throws.
     */
    abstract static class RunnableLoadImage {
        protected abstract void load(Bitmap bitmap);
    }
}
