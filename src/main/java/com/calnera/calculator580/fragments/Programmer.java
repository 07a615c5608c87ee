/*
 * Runs a programmer-mode calculator screen. Key presses add text to an expression string, which is
 * shown with a trailing cursor and evaluated in the selected base; the result is shown in
 * hexadecimal, decimal, octal and binary rows. Tapping a base row or its label makes that base
 * current, reloads the expression from that base's last result, restyles the rows and dims the
 * keys that base does not accept. The keypad is built on a background thread from five row lists:
 * each key view is posted to the UI thread, and a final pass sets every key's opacity. The display
 * text is produced on worker threads that use a sequence counter to drop stale requests, and the
 * delete key runs its own thread to repeat deletions while it is held.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsBase;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base rows and labels use this fragment as their click listener; keypad keys use the separate
 * clickNut and touchNut listeners instead.
 */
public class Programmer extends AdsBaseFragmentAds implements View.OnClickListener {
    /**
     * mShowMath shows the expression; the other four show the result in each base and also act as
     * base selectors.
     */
    private MyText mShowHex, mShowDec, mShowMath, mShowOct, mShowBin;
    private HorizontalScrollView mScrollMath;
    /**
     * The expression being edited, written in the current base; clickNut, clickDel and clickAc
     * change it, and onClick replaces it when the base changes.
     */
    private String values = "";
    /**
     * Last results per base, always recomputed together by getKetQua; they start empty, so
     * switching base before any key press loads an empty expression.
     */
    private String vlHex = "", vlDec = "", vlOct = "", vlBin = "";
    /**
     * Incremented for each display request; a worker renders only if its number is still the
     * latest.
     */
    private final AtomicInteger showSeq = new AtomicInteger();
    /**
     * Current input base, DEC at start; it drives evaluation in getKetQua, key opacity in getAlpha
     * and row highlighting in updateLable.
     */
    private UtilsBase.BASE base = UtilsBase.BASE.DEC;
    /**
     * The four result texts, gathered only so init can give them the result colour.
     */
    private final List<MyText> labels = new ArrayList<>();
    /**
     * One entry per base row, pairing its layout, result text and label for updateLable.
     */
    private final List<ItemBaseMode> listLabel = new ArrayList<>();

    /**
     * Tags the new fragment's arguments with the PROGRAMER type id under KEY_TYPE.
     */
    public static Programmer newInstance() {
        Programmer fragment = new Programmer();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.PROGRAMER.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processCreateView(View mView) {
        mView.setBackgroundResource(resourceBase.bgMain());
        init(mView);
        setUpForSwipe();
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_programmer, container, false);
    }


    @Override
    public void reDrawMath() {

    }
    /**
     * Screen height minus seven keyboard-row heights, set by setUpForSwipe; for example, height
     * 2000 and row height 150 give 2000 - 1050 = 950.
     */
    private int minYDown;
    private void setUpForSwipe() {
        int y3 = Utils.heightRowDown()*7;
        minYDown = Utils.height() - y3;
    }

    /**
     * Only swipe direction 5 is handled, by opening the menu; distanceSwipe is ignored.
     */
    @Override
    public void swipeScreen(int dir, float distanceSwipe) {
        if (dir == 5)
            clickMenu();

    }

    private void init(View mView) {
        mShowMath = mView.findViewById(R.id.tv_pro_math);
        mShowHex = mView.findViewById(R.id.tv_pro_hex);
        mShowDec = mView.findViewById(R.id.tv_pro_dec);
        mShowOct = mView.findViewById(R.id.tv_pro_oct);
        mShowBin = mView.findViewById(R.id.tv_pro_bin);
        // A base row's result text and its label both select that base through onClick.
        mShowHex.setOnClickListener(this);
        mShowDec.setOnClickListener(this);
        mShowOct.setOnClickListener(this);
        mShowBin.setOnClickListener(this);

        // Colours are resolved against the application context, not the fragment's activity.
        Context context = MainApplication.getInstance().getContext();

        MyText hex = mView.findViewById(R.id.tv_hex);
        hex.setTextColor(resourceBase.ofText(context));
        hex.setOnClickListener(this);

        MyText dec = mView.findViewById(R.id.tv_dec);
        dec.setTextColor(resourceBase.ofText(context));
        dec.setOnClickListener(this);

        MyText oct = mView.findViewById(R.id.tv_oct);
        oct.setTextColor(resourceBase.ofText(context));
        oct.setOnClickListener(this);

        MyText bin = mView.findViewById(R.id.tv_bin);
        bin.setTextColor(resourceBase.ofText(context));
        bin.setOnClickListener(this);

        LinearLayout layout1 = mView.findViewById(R.id.ly_hex);
        LinearLayout layout2 = mView.findViewById(R.id.ly_dec);
        LinearLayout layout3 = mView.findViewById(R.id.ly_oct);
        LinearLayout layout4 = mView.findViewById(R.id.ly_bin);


        labels.add(mShowHex);
        labels.add(mShowDec);
        labels.add(mShowOct);
        labels.add(mShowBin);

        // Arguments go in the order layout, result text, label; isCurrentLabel compares label ids,
        // so swapping the two texts would break highlighting.
        listLabel.add(new ItemBaseMode(layout1, mShowHex, hex));
        listLabel.add(new ItemBaseMode(layout2, mShowDec, dec));
        listLabel.add(new ItemBaseMode(layout3, mShowOct, oct));
        listLabel.add(new ItemBaseMode(layout4, mShowBin, bin));

        // setUpLayout fills the keypad asynchronously, so the keys appear only after the worker
        // has posted them.
        mScrollMath = mView.findViewById(R.id.sc_pro_math);
        LinearLayout keyboard = mView.findViewById(R.id.key_board_program);
        setUpLayout(keyboard);

        mScrollMath.setBackgroundResource(resourceBase.bgManHinh());
        mShowMath.setTextColor(resourceBase.ofTextCalculation(context));
        for (MyText myText : labels){
            myText.setTextColor(resourceBase.ofTextResult(context));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Activity mActivity = getActivity();
        if (mActivity != null)
            ((MainActivity) mActivity).setmFragBase(this);
        updateLable();
        updateShow();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_pro_hex || id == R.id.tv_hex) {
            base = UtilsBase.BASE.HEX;
            values = vlHex;
        } else if (id == R.id.tv_pro_dec || id == R.id.tv_dec) {
            values = vlDec;
            base = UtilsBase.BASE.DEC;
        } else if (id == R.id.tv_pro_oct || id == R.id.tv_oct) {
            values = vlOct;
            base = UtilsBase.BASE.OCT;
        } else if (id == R.id.tv_pro_bin || id == R.id.tv_bin) {
            values = vlBin;
            base = UtilsBase.BASE.BIN;
        }
        // A result of "0" is cleared so the next digit starts a new number instead of following
        // the zero. The result rows are not recomputed here and keep their previous values until
        // the next edit.
        if (values.equals("0"))
            values = "";

        // Restyles the rows, re-dims the keys for the new base, then redraws the expression.
        updateLable();
        updateNut();
        updateShow();
    }



    /**
     * Sets each key's opacity from getAlpha on the UI thread while holding the fragment's lock,
     * the same lock getViewForNutTren holds while keys are appended to listView.
     */
    private void updateNut() {

        Activity mActivity = getActivity();
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                        synchronized (Programmer.this) {
                            for (ViewNutModel mView : listView) {
                                mView.myText.setAlpha(getAlpha(mView.idLabel));
                            }
                        }
                    }
            );
        }
    }

    /**
     * Highlights the row whose label matches base using the array from bgCurrentBase2: index 0 is
     * the background resource and index 1 the text colour for both texts. Every other row gets the
     * normal label colour, getColor5 for its value and a transparent background.
     */
    private void updateLable() {
        Context context = MainApplication.getInstance().getContext();
        for (ItemBaseMode itemBaseMode : listLabel) {
            if (isCurrentLabel(itemBaseMode.labelBase)) {
                int[] idResources = resourceBase.bgCurrentBase2(context);
                itemBaseMode.labelBase.setTextColor(idResources[1]);
                itemBaseMode.vlBase.setTextColor(idResources[1]);
                itemBaseMode.lyBase.setBackgroundResource(idResources[0]);
            } else {
                itemBaseMode.labelBase.setTextColor(resourceBase.ofText(context));
                itemBaseMode.vlBase.setTextColor(resourceBase.getColor5(context));
                itemBaseMode.lyBase.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
        }
    }

    /**
     * Maps a label's view id to its base; any other id, including the result texts, returns false.
     */
    private boolean isCurrentLabel(MyText label) {
        int id = label.getId();
        if (id == R.id.tv_hex) {
            return base == UtilsBase.BASE.HEX;
        } else if (id == R.id.tv_dec) {
            return base == UtilsBase.BASE.DEC;
        } else if (id == R.id.tv_oct) {
            return base == UtilsBase.BASE.OCT;
        } else if (id == R.id.tv_bin) {
            return base == UtilsBase.BASE.BIN;
        } else {
            return false;
        }
    }

    /**
     * Adds "|" as a cursor, so an empty expression shows only the cursor.
     */
    private void show(String s) {
        Activity mActivity = getActivity();
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                String to = s + "|";
                mShowMath.setText(to);
                // The scroll is delayed 100 ms so that it runs after the new text has been laid
                // out, keeping the end of the expression in view.
                mScrollMath.postDelayed(() -> mScrollMath.fullScroll(View.FOCUS_RIGHT), 100);
            });
        }
    }

    private void updateShow() {
        xulyString(new RunnableWithString() {
            @Override
            protected void run(String s) {
                show(s);
            }
        });
    }

    private abstract static class RunnableWithString {
        protected abstract void run(String s);
    }

    /**
     * Each call starts its own thread; seq records this call's number at the moment of the call.
     */
    private void xulyString(RunnableWithString runable) {
        final int seq = showSeq.incrementAndGet();
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                // Locking on showSeq makes workers render one at a time, and a worker whose number
                // is no longer the latest returns without rendering. For example, with calls 1 and
                // 2 in quick succession, if worker 1 gets the lock after call 2 has incremented,
                // it sees 2 and quits. values is read when the worker runs, not when the call was
                // made.
                synchronized (showSeq) {
                    if (seq != showSeq.get()) return;
                    String s = xuly(values);
                    runable.run(s);
                }
            }
        }.start();
    }

    /**
     * Swaps each of five symbol characters for an operator word. This is applied only to the
     * displayed text, never to the expression that getKetQua evaluates.
     */
    private String xuly(String s) {
        return s.replaceAll("\u2a02", "XNOR").replaceAll("\u22c0", "OR").replaceAll("\u22c1", "XOR").replaceAll("\u22c2", "NOT(").replaceAll("\u2a00", "AND");
    }

    /**
     * Recomputes all four results and writes them to the result rows, both on the UI thread.
     */
    private void updateKetQua() {
        Activity mActivity = getActivity();
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                getKetQua();
                mShowHex.setText(vlHex);
                mShowDec.setText(vlDec);
                mShowOct.setText(vlOct);
                mShowBin.setText(vlBin);
            });
        }
    }

    /**
     * Evaluates the expression in the current base to a decimal string, then derives the other
     * three bases from that string, so all rows describe the same number. Any exception from
     * evaluation yields "0", and the three conversions then run on that.
     */
    private void getKetQua() {
        try {
            vlDec = UtilsBase.getKetQua(values, base);
        } catch (Exception e) {
            vlDec = "0";
        }
        vlBin = UtilsBase.decToBin(vlDec);
        vlHex = UtilsBase.decToHex(vlDec);
        vlOct = UtilsBase.decToOct(vlDec);

    }


    private void clickNut(int idString) {
        // The equals key does nothing, since results are already refreshed after every edit.
        if (idString == R.string.bang) {

        } else {
            // Appends the key's own string resource text, not the label from getStringShow, so the
            // expression holds whatever that resource contains.
            values += getString(idString);
            updateShow();
            updateKetQua();
        }
    }

    /**
     * Removes the last character; on an empty expression it does nothing, not even a redraw.
     */
    private void clickDel() {
        if (this.values.length() > 0) {
            this.values = this.values.substring(0, this.values.length() - 1);
            updateShow();
            updateKetQua();
        }
    }
    /**
     * Clears the expression; an expression that is already empty causes no redraw.
     */
    private void clickAc() {
        if (this.values.length() > 0) {
            this.values = "";
            updateShow();
            updateKetQua();
        }
    }

    /**
     * Builds five horizontal rows inside mLayoutTren and hands them to a worker that creates the
     * keys.
     */
    private void setUpLayout(LinearLayout mLayoutTren) {

        // A sixth of the screen width minus twice the keyboard margin: width 1080 and margin 10
        // give 180 - 20 = 160 px. This is the height of every row.
        int heightNut = Utils.width() / 6 - 2*Utils4.getMargin_keyboard();

        // This single params instance is shared by every key.
        LinearLayout.LayoutParams llpTren = Utils.getLayoutParamsForKeyboardProgram(heightNut);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightNut);

        List<LinearLayout> listLayout = new ArrayList<>();
        FragmentActivity activity = getActivity();
        LinearLayout mLayout1 = new LinearLayout(activity);
        LinearLayout mLayout2 = new LinearLayout(activity);
        LinearLayout mLayout3 = new LinearLayout(activity);
        LinearLayout mLayout4 = new LinearLayout(activity);
        LinearLayout mLayout5 = new LinearLayout(activity);
        // Rows are added in reverse, so mLayout5 is on top and mLayout1 at the bottom. Since
        // listLayout starts with mLayout1, the getListDataNut5 keys land on the bottom row and the
        // getListDataNut1 keys, ending with delete, on the top row.
        mLayoutTren.addView(mLayout5);
        mLayoutTren.addView(mLayout4);
        mLayoutTren.addView(mLayout3);
        mLayoutTren.addView(mLayout2);
        mLayoutTren.addView(mLayout1);
        mLayout1.setLayoutParams(llParams);
        mLayout2.setLayoutParams(llParams);
        mLayout3.setLayoutParams(llParams);
        mLayout4.setLayoutParams(llParams);
        mLayout5.setLayoutParams(llParams);
        listLayout.add(mLayout1);
        listLayout.add(mLayout2);
        listLayout.add(mLayout3);
        listLayout.add(mLayout4);
        listLayout.add(mLayout5);

        // The layout direction is forced to LTR so the key order holds under right-to-left
        // locales.
        for (LinearLayout mLayout : listLayout){
            mLayout.setOrientation(LinearLayout.HORIZONTAL);
            mLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The callback adds each created key to its row through setupMenu.
        xulyViewLayout(new RunnableGetView() {
            @Override
            protected void run(Object... listArgs) {
                LinearLayout mLayout = (LinearLayout) listArgs[0];
                View mView = (View) listArgs[1];
                setupMenu(mLayout, mView);
            }
        }, llpTren, listLayout);
    }


    /**
     * On a new thread, takes row i's id list from getDataForNut and creates its keys in order,
     * handing each with its row to runable. The five data lists and five rows are paired by index,
     * so both lists must keep the same length and order.
     */
    private void xulyViewLayout(RunnableGetView runable, LinearLayout.LayoutParams llp, List<LinearLayout> listLayout) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    List<List<Integer>> listData = getDataForNut();
                    int sizeListLayout = listLayout.size();
                    Context context = MainApplication.getInstance().getContext();
                    int[] bg1 = resourceBase.getBgNut1(context);
                    int[] bg2 = resourceBase.getBgNut2(context);
                    int[] bgDel = resourceBase.getBgNutDel(context);
                    int[] bgDau = resourceBase.getBgNutDau(context);
                    for (int i = 0; i < sizeListLayout; i++) {
                        LinearLayout mLayout = listLayout.get(i);
                        List<Integer> listData2row = listData.get(i);
                        int sizeLayout = listData2row.size();
                        for (int j = 0; j < sizeLayout; j++) {
                            int idString = listData2row.get(j);
                            View mView;
                            // Delete uses bgDel, digit-group ids use bg1, the four arithmetic ids
                            // and equals use bgDau, and all others, such as the hex-letter and
                            // logic keys, use bg2. The numeric type only matters as
                            // setBackgroundNut's fallback.
                            if (idString == R.string.del)
                                mView = getViewForNutTren(idString, llp, bgDel, 3);
                            else if (idString == R.string.khong || idString == R.string.cham || idString == R.string.exp ||
                                    idString == R.string.ans || idString == R.string.mot || idString == R.string.hai ||
                                    idString == R.string.ba || idString == R.string.bon || idString == R.string.nam ||
                                    idString == R.string.sau || idString == R.string.bay || idString == R.string.tam ||
                                    idString == R.string.chin || idString == R.string.ngoac || idString == R.string.khong_khong)
                                mView = getViewForNutTren(idString, llp, bg1, 1);
                            else {

                                if (idString == R.string.nhan || idString == R.string.chia || idString == R.string.cong ||
                                        idString == R.string.tru || idString == R.string.bang)
                                    mView = getViewForNutTren(idString, llp, bgDau, 3);
                                else
                                    mView = getViewForNutTren(idString, llp, bg2, 2);
                            }

                            runable.run(mLayout, mView);
                        }
                    }
                    // Runs once every key is in listView, so each key gets its opacity for the
                    // starting base.
                    updateNut();
                } catch (Exception e) {
                    // Any exception stops the build; keys already posted stay, and the opacity
                    // pass is skipped.
                    Utils.LOG_ERROR("Exception");
                }
            }
        }.start();
    }


    /**
     * Adds the key on the UI thread; if the fragment has no activity by then, the key is dropped.
     */
    private void setupMenu(LinearLayout mLayout, View mView) {
        Activity mActivity = getActivity();
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> mLayout.addView(mView));
        }

    }

    /**
     * Synchronized on the fragment, so the listView additions in getNutDel and getNormal share a
     * lock with updateNut's loop.
     */
    private synchronized View getViewForNutTren(int idString, LinearLayout.LayoutParams llParams, int[] idRes, int type) {
        if (idString == R.string.del) {
            return getNutDel(idString, llParams, idRes);
        }

        return getNormal(idString, llParams, idRes, type);

    }


    /**
     * Builds an ordinary key: it is registered in listView, handled by clickNut, styled from idRes
     * (index 0 background, index 1 text colour), labelled through getStringShow and tagged with
     * its model.
     */
    private View getNormal(int idString, LinearLayout.LayoutParams llp, int[] idRes, int type) {
        MyText mView = new MyText(getActivity());
        ViewNutModel viewNutModel = new ViewNutModel(mView, idString);
        listView.add(viewNutModel);
        mView.setOnClickListener(clickNut);
        mView.setLayoutParams(llp);
        mView.setTextColor(idRes[1]);
        mView.setTSPx(getTextSize(idString));
        setBackgroundNut(mView, idRes[0], idString, type);
        mView.setGravity(Gravity.CENTER);
        mView.setText(getStringShow(idString));
        // The tag lets the shared clickNut listener recover the key's string id.
        mView.setTag(R.id.id_send_object, viewNutModel);
        return mView;
    }
    /**
     * MainApplication.touchNut runs on every tap, but the key acts only at full opacity, so keys
     * dimmed to 0.4 are ignored. getAlpha returns exactly 1f or 0.4f, which keeps the float
     * equality check reliable.
     */
    private final View.OnClickListener clickNut = view -> {
        MainApplication.getInstance().touchNut();
        ViewNutModel mView = (ViewNutModel)view.getTag(R.id.id_send_object);
        if (mView.myText.getAlpha() == 1f) clickNut(mView.idLabel);
    };
    /**
     * Every key created so far, in build order; updateNut reads it.
     */
    private final List<ViewNutModel> listView = new ArrayList<>();
    /**
     * Pairs a key view with the string id it was built from.
     */
    private static class ViewNutModel{
        private final MyText myText;
        private final int idLabel;
        ViewNutModel(MyText myText, int idLabel){
            this.myText = myText;
            this.idLabel = idLabel;
        }
    }

    /**
     * Drives the delete key: a press starts repeating, and release, cancel or outside stops it.
     * Every event first clears isUp, so only those ending events leave it true; all other actions
     * return false.
     */
    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            isUp = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    downView(v);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    v.setPressed(false);
                    upView(v);
                    return true;
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Shared between the UI thread and the repeat thread: isUp ends the loop and threadDown marks
     * the latest repeat thread.
     */
    private volatile boolean isUp = false;
    private volatile Thread threadDown;
    /**
     * viewDown is the view from the latest press, and countDown is the number of repeats done for
     * it.
     */
    private View viewDown;
    private int countDown;
    // Repeats delete every 170 ms while the key stays pressed
    private void downView(View v) {
        // A 400 ms hold gives repeats near 170 and 340 ms, so countDown is 2 and release adds
        // nothing; a 100 ms tap leaves countDown at 0, and upView deletes once.
        countDown = 0;
        viewDown = v;

        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop exits when the key is released or when a newer press has replaced
                    // threadDown.
                    while (!isUp && threadDown == this) {
                        try {
                            sleep(170);
                            // A newer press replaces viewDown and threadDown, and deletes are
                            // counted only while this thread is the latest one started.
                            if (v == viewDown && !isUp && threadDown == this) {
                                countDown++;
                                Activity mActivity = getActivity();
                                if (mActivity != null)
                                    mActivity.runOnUiThread(() -> clickDel());
                            }
                        } catch (Exception e) {
                            Utils.LOG_ERROR("Error: " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error: " + e.getMessage());
                }
            }
        };
        // Publishing t before start lets the next press's replacement end this loop.
        threadDown = t;
        t.start();
    }

    /**
     * Makes a tap shorter than one repeat interval still delete exactly once.
     */
    private void upView(View v) {
        isUp = true;
        if (viewDown == v && countDown < 1)
            clickDel();
    }

    /**
     * If setting the given resource throws, falls back to getBgNut2 chosen by idString and type.
     */
    private void setBackgroundNut(View mView, int id, int idString, int type) {
        try {
            mView.setBackgroundResource(id);
        } catch (Exception e) {
            mView.setBackgroundResource(resourceBase.getBgNut2(idString,type));
        }
    }


    /**
     * The delete key is handled by touchNut rather than clickNut, so the opacity check does not
     * apply to it, and its fallback type is fixed at 2.
     */
    private View getNutDel(int idString, LinearLayout.LayoutParams llp, int[] idRes) {
        MyText mView = new MyText(getActivity());
        ViewNutModel viewNutModel = new ViewNutModel(mView, idString);
        listView.add(viewNutModel);
        mView.setOnTouchListener(touchNut);
        mView.setLayoutParams(llp);
        mView.setTextColor(idRes[1]);

        mView.setTSPx(getTextSize(idString));
        setBackgroundNut(mView, idRes[0], idString, 2);
        mView.setGravity(Gravity.CENTER);
        mView.setText(getStringShow(idString));
        mView.setTag(R.id.id_send_object, viewNutModel);
        return mView;
    }

    /**
     * Sorts a string id into 1, 2 or 3 following the same grouping as the background choice in
     * xulyViewLayout: digit-group ids give 1, arithmetic ids and equals give 3, and listed
     * function ids and any unknown id give 2.
     */
    private int getType(int idString) {
        switch (idString) {
            case R.string.shift:
            case R.string.alpha:
            case R.string.left:
            case R.string.right:
            case R.string.setup:
            case R.string.calc:
            case R.string.favorite:
            case R.string.x_tru1:
            case R.string.log_n:
            case R.string.phanso:
            case R.string.can_n:
            case R.string.mu_2:
            case R.string.mu_n:
            case R.string.log:
            case R.string.ln:
            case R.string.tru_ngoac:
            case R.string.do_char:
            case R.string.hyp:
            case R.string.sin:
            case R.string.cos:
            case R.string.tan:
            case R.string.history:
            case R.string.rcl:
            case R.string.ngoac_left:
            case R.string.ngoac_phai:
            case R.string.s_to_d:
            case R.string.m_cong:
                return 2;
            case R.string.khong:
            case R.string.cham:
            case R.string.exp:
            case R.string.ans:
            case R.string.mot:
            case R.string.hai:
            case R.string.ba:
            case R.string.bon:
            case R.string.nam:
            case R.string.sau:
            case R.string.bay:
            case R.string.tam:
            case R.string.chin:
            case R.string.ngoac:
            case R.string.khong_khong:
                return 1;
            case R.string.nhan:
            case R.string.chia:
            case R.string.cong:
            case R.string.tru:
            case R.string.bang:
                return 3;
            default:
                return 2;
        }

    }

    /**
     * The five logic keys show separate display resources; every other id shows itself.
     */
    private int getStringShow(int idString) {
        if (idString == R.string.or) {
            return R.string.or_show;
        } else if (idString == R.string.xor) {
            return R.string.xor_show;
        } else if (idString == R.string.not) {
            return R.string.not_show;
        } else if (idString == R.string.and) {
            return R.string.and_show;
        } else if (idString == R.string.xnor) {
            return R.string.xnor_show;
        } else {
            return idString;
        }
    }

    /**
     * The five logic keys and delete get the smaller text size.
     */
    private int getTextSize(int idString) {

        if (idString == R.string.or || idString == R.string.xor ||
                idString == R.string.xnor || idString == R.string.not || idString == R.string.and || idString == R.string.del)
            return Utils4.getTextSizeS();
        else
            return Utils4.getTextSizeM();
    }

    /**
     * Index 0 is the bottom row on screen and index 4 the top, because setUpLayout pairs index 0
     * with mLayout1.
     */
    private List<List<Integer>> getDataForNut() {
        List<List<Integer>> listData = new ArrayList<>();
        listData.add(getListDataNut5());
        listData.add(getListDataNut4());
        listData.add(getListDataNut3());
        listData.add(getListDataNut2());
        listData.add(getListDataNut1());

        return listData;
    }


    /**
     * Top row: the five logic keys, then delete.
     */
    private List<Integer> getListDataNut1() {
        List<Integer> listDataDau = new ArrayList<>();

        listDataDau.add(R.string.xnor);
        listDataDau.add(R.string.or);
        listDataDau.add(R.string.xor);
        listDataDau.add(R.string.not);
        listDataDau.add(R.string.and);
        listDataDau.add(R.string.del);

        return listDataDau;
    }

    /**
     * The three middle rows each hold two hex letters, three digit keys and one arithmetic key.
     */
    private List<Integer> getListDataNut2() {
        List<Integer> listData3cuoi = new ArrayList<>();
        listData3cuoi.add(R.string.a_hoa2);
        listData3cuoi.add(R.string.b_hoa2);
        listData3cuoi.add(R.string.bay);
        listData3cuoi.add(R.string.tam);
        listData3cuoi.add(R.string.chin);
        listData3cuoi.add(R.string.chia);
        return listData3cuoi;
    }

    private List<Integer> getListDataNut3() {
        List<Integer> listData6g = new ArrayList<>();
        listData6g.add(R.string.c_hoa2);
        listData6g.add(R.string.d_hoa2);
        listData6g.add(R.string.bon);
        listData6g.add(R.string.nam);
        listData6g.add(R.string.sau);
        listData6g.add(R.string.nhan);
        return listData6g;
    }

    private List<Integer> getListDataNut4() {
        List<Integer> listData6g = new ArrayList<>();
        listData6g.add(R.string.e_hoa2);
        listData6g.add(R.string.f_hoa2);
        listData6g.add(R.string.mot);
        listData6g.add(R.string.hai);
        listData6g.add(R.string.ba);
        listData6g.add(R.string.tru);
        return listData6g;
    }

    /**
     * Bottom row: the ngoac keys, cham, khong, equals and cong.
     */
    private List<Integer> getListDataNut5() {
        List<Integer> listData6g = new ArrayList<>();
        listData6g.add(R.string.ngoac_left);
        listData6g.add(R.string.ngoac_phai);
        listData6g.add(R.string.cham);
        listData6g.add(R.string.khong);
        listData6g.add(R.string.bang);
        listData6g.add(R.string.cong);

        return listData6g;
    }


    // Keys valid in the current base are fully opaque, the rest are dimmed
    private float getAlpha(int idString) {
        // In DEC, the digit ids, cham, the ngoac keys, the four arithmetic ids, equals and delete
        // are at full opacity; hex letters and logic keys are dimmed.
        if (base == UtilsBase.BASE.DEC) {
            if (idString == R.string.ngoac_phai ||
                    idString == R.string.ngoac_left ||
                    idString == R.string.cham ||
                    idString == R.string.khong ||
                    idString == R.string.bang ||
                    idString == R.string.cong ||
                    idString == R.string.mot ||
                    idString == R.string.hai ||
                    idString == R.string.ba ||
                    idString == R.string.tru ||
                    idString == R.string.bon ||
                    idString == R.string.nam ||
                    idString == R.string.sau ||
                    idString == R.string.nhan ||
                    idString == R.string.bay ||
                    idString == R.string.tam ||
                    idString == R.string.chin ||
                    idString == R.string.chia ||
                    idString == R.string.del) {
                return 1f;
            } else
                return 0.4f;

        } else if (base == UtilsBase.BASE.HEX) {
            // HEX enables the DEC set plus a_hoa2 through f_hoa2.
            if (idString == R.string.ngoac_phai ||
                    idString == R.string.ngoac_left ||
                    idString == R.string.cham ||
                    idString == R.string.khong ||
                    idString == R.string.bang ||
                    idString == R.string.cong ||
                    idString == R.string.mot ||
                    idString == R.string.hai ||
                    idString == R.string.ba ||
                    idString == R.string.tru ||
                    idString == R.string.bon ||
                    idString == R.string.nam ||
                    idString == R.string.sau ||
                    idString == R.string.nhan ||
                    idString == R.string.bay ||
                    idString == R.string.tam ||
                    idString == R.string.chin ||
                    idString == R.string.chia ||
                    idString == R.string.del ||
                    idString == R.string.a_hoa2 ||
                    idString == R.string.b_hoa2 ||
                    idString == R.string.c_hoa2 ||
                    idString == R.string.d_hoa2 ||
                    idString == R.string.e_hoa2 ||
                    idString == R.string.f_hoa2) {
                return 1f;
            } else
                return 0.4f;
        } else if (base == UtilsBase.BASE.OCT) {
            // OCT is the DEC set without tam and chin.
            if (idString == R.string.ngoac_phai ||
                    idString == R.string.ngoac_left ||
                    idString == R.string.cham ||
                    idString == R.string.khong ||
                    idString == R.string.bang ||
                    idString == R.string.cong ||
                    idString == R.string.mot ||
                    idString == R.string.hai ||
                    idString == R.string.ba ||
                    idString == R.string.tru ||
                    idString == R.string.bon ||
                    idString == R.string.nam ||
                    idString == R.string.sau ||
                    idString == R.string.nhan ||
                    idString == R.string.bay ||
                    idString == R.string.chia ||
                    idString == R.string.del) {
                return 1f;
            } else
                return 0.4f;

        } else if (base == UtilsBase.BASE.BIN) {
            // BIN keeps khong, mot, the ngoac keys, arithmetic, equals and delete, drops cham, and
            // is the only base that enables the five logic keys.
            if (
                    idString == R.string.ngoac_phai ||
                            idString == R.string.ngoac_left ||
                            idString == R.string.khong ||
                            idString == R.string.bang ||
                            idString == R.string.cong ||
                            idString == R.string.mot ||
                            idString == R.string.tru ||
                            idString == R.string.nhan ||
                            idString == R.string.chia ||
                            idString == R.string.del ||
                            idString == R.string.and ||
                            idString == R.string.or ||
                            idString == R.string.xor ||
                            idString == R.string.xnor ||
                            idString == R.string.not)
                return 1f;
            return 0.4f;
        } else {
            // Any other base value leaves every key at full opacity.
            return 1f;
        }

    }
    /**
     * setUpLayout passes the row and the key as the two Object arguments.
     */
    private static abstract class RunnableGetView {
        protected abstract void run(Object... listArgs);
    }

    /**
     * Groups the parts of one base row: its background layout, result text and label.
     */
    private static class ItemBaseMode {
        private final LinearLayout lyBase;
        private final MyText vlBase;
        private final MyText labelBase;

        public ItemBaseMode(LinearLayout layoutBase, MyText vlCurrentBase, MyText labelCurrentBase) {
            this.lyBase = layoutBase;
            this.vlBase = vlCurrentBase;
            this.labelBase = labelCurrentBase;
        }

    }

}
