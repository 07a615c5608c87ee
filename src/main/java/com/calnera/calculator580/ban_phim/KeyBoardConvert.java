/*
 * Builds a four-row, five-key keypad for a FragConvert and passes each pressed key's string
 * resource id to convert.touchNut. Row layouts are created on the calling thread, while key views
 * are built on a background thread and handed to the UI thread for adding. Ordinary keys fire once
 * on click; the del key uses a touch listener that starts a repeat thread on press and stops it on
 * release, with isUp, pressId, viewDown and countDown shared between the UI thread and that
 * thread.
 */
package com.calnera.calculator580.ban_phim;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.fragments.FragConvert;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardConvert {
    /**
     * Read once at construction, so key backgrounds follow the theme active at that moment.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * Reads back the resource id that getNutNormal stored in the view's tag.
     */
    private final View.OnClickListener clickNut = v -> {
        int id = (int) v.getTag(R.id.id_send_object);
        touch(id);
    };

    /**
     * Every event first clears isUp; down starts the repeat loop, up or cancel sets isUp again in
     * upView. Other actions, such as moves, return false and stay unconsumed.
     */
    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            isUp = false;
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                view.setPressed(true);
                downView(view);
                return true;
            }
            if(event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP){
                view.setPressed(false);
                upView(view);
                return true;
            }
            return false;
        }
    };

    private LinearLayout keyboardConvert;
    /**
     * Written by the listener on the UI thread and read by the repeat thread, hence volatile.
     */
    private volatile boolean isUp = false;
    /**
     * Repeats fired during the current press; upView treats zero as a plain tap.
     */
    private int countDown;
    private View viewDown;
    /**
     * Incremented on each press; a repeat loop runs only while its captured value still equals
     * this.
     */
    private volatile int pressId;

    private final FragConvert convert;

    /**
     * initNut runs here so keyboardConvert is set before show or hide is called.
     */
    public KeyBoardConvert(FragConvert convert, View parentView) {
        this.convert = convert;
        initNut(parentView);
    }

    public void show() {
        keyboardConvert.setVisibility(View.VISIBLE);
    }

    public void hide() {
        keyboardConvert.setVisibility(View.GONE);
    }

    private void initNut(View parentView) {
        keyboardConvert = parentView.findViewById(R.id.keyboard_convert);
        setUpLayout(keyboardConvert);
    }

    /**
     * Rows go into the parent in reverse, nut4 first and nut1 last, while listLayoutPortraitNut
     * keeps nut1 first, so data row 1 ends up as the parent's last child.
     */
    private void setUpLayout(LinearLayout parentNuts) {
        int heightChild = Utils.heightRowDown();

        final LinearLayout.LayoutParams layoutParamsNut = Utils.getLayoutParamsForKeyboard_1();

        LinearLayout.LayoutParams layoutChildParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                heightChild);
        List<LinearLayout> listLayoutPortraitNut = new ArrayList<>();

        Activity activity = convert.getActivity();
        LinearLayout nut1 = new LinearLayout(activity);
        LinearLayout nut2 = new LinearLayout(activity);
        LinearLayout nut3 = new LinearLayout(activity);
        LinearLayout nut4 = new LinearLayout(activity);

        parentNuts.addView(nut4);
        parentNuts.addView(nut3);
        parentNuts.addView(nut2);
        parentNuts.addView(nut1);

        nut1.setLayoutParams(layoutChildParams);
        nut2.setLayoutParams(layoutChildParams);
        nut3.setLayoutParams(layoutChildParams);
        nut4.setLayoutParams(layoutChildParams);

        listLayoutPortraitNut.add(nut1);
        listLayoutPortraitNut.add(nut2);
        listLayoutPortraitNut.add(nut3);
        listLayoutPortraitNut.add(nut4);

        for (LinearLayout nutAt : listLayoutPortraitNut) {
            nutAt.setOrientation(LinearLayout.HORIZONTAL);
            nutAt.setLayoutDirection(LinearLayout.HORIZONTAL);
        }

        // Unpacks row and view in the order xulyViewLayout passes them, then queues the add on the
        // UI thread.
        RunnableGetView run = new RunnableGetView() {
            @Override
            protected void run(Object... out) {
                LinearLayout linearLayout = (LinearLayout) out[0];
                View view = (View) out[1];
                setupMenu(linearLayout, view);
            }
        };

        xulyViewLayout(run, layoutParamsNut, listLayoutPortraitNut);

    }

    private abstract static class RunnableGetView {
        protected abstract void run(Object... out);
    }

    /**
     * Row j of listLayoutPortraitNut gets the ids of data row j, each paired with the del, AC,
     * operator or default colour array. Any exception, such as a data row shorter than five, is
     * only logged and stops the remaining keys.
     */
    private void xulyViewLayout(RunnableGetView runnable, final LinearLayout.LayoutParams layoutParamsForNut,
                                final List<LinearLayout> listLayoutPortraitNut) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    List<List<Integer>> listDataNut = getDataForNut();
                    // Each data row must hold at least five ids; extra ids are ignored.
                    final int DEFAULT_NUT_IN_LINE = 5;
                    final int SIZE_DATA = listLayoutPortraitNut.size();

                    final Context context = MainApplication.getInstance().getContext();
                    int[] bg1 = resourceBase.getBgNut1(context);
                    int[] bgDel = resourceBase.getBgNutDel(context);
                    int[] bgAC = resourceBase.getBgNutAC(context);
                    int[] bgDoMeNhaToan = resourceBase.getBgNutDau(context);

                    for (int j = 0; j < SIZE_DATA; j++) {
                        LinearLayout linearLayoutAt = listLayoutPortraitNut.get(j);

                        List<Integer> rowDataAt = listDataNut.get(j);
                        for (int k = 0; k < DEFAULT_NUT_IN_LINE; k++) {

                            int nutAt = rowDataAt.get(k);

                            View view;

                            if(nutAt == R.string.del) {
                                view = getNutNormal(nutAt, layoutParamsForNut, bgDel);
                            }
                            else if(nutAt == R.string.ac) {
                                view = getNutNormal(nutAt, layoutParamsForNut, bgAC);
                            }
                            else if(nutAt == R.string.nhan
                                    || nutAt == R.string.chia
                                    || nutAt == R.string.cong
                                    || nutAt == R.string.tru
                                    || nutAt == R.string.bang
                            ) {
                                view = getNutNormal(nutAt, layoutParamsForNut, bgDoMeNhaToan);
                            }
                            else {
                                view = getNutNormal(nutAt, layoutParamsForNut, bg1);
                            }
                            // runOnUiThread from this thread posts in call order, so keys appear
                            // left to right in data order.
                            runnable.run(linearLayoutAt, view);
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Exception");
                }
            }
        }.start();
    }

    private void setupMenu(LinearLayout linearLayout, final View menuAt) {
        final Activity activity = convert.getActivity();
        // getActivity is null once the fragment is detached, and the view is then dropped.
        if(activity != null) {
            activity.runOnUiThread(() -> linearLayout.addView(menuAt));
        }
    }

    /**
     * The del key gets only the touch listener, so its taps arrive through upView, not onClick.
     */
    private synchronized View getNutNormal(
            int idRes, final LinearLayout.LayoutParams layoutParamsForNut,
            final int[] bg
    ) {
        MyText nut = new MyText(convert.getActivity());
        if(idRes == R.string.del) {
            nut.setOnTouchListener(touchNut);
        }
        else {
            nut.setOnClickListener(clickNut);
        }

        nut.setLayoutParams(layoutParamsForNut);
        // bg[1] is the text color, bg[0] the background resource
        nut.setTextColor(bg[1]);
        nut.setTSPx(Utils4.getTextSizeM());
        // Fixed at 1; used only by the fallback background.
        int priority = 1;

        setBackgroundNut(nut, bg[0], idRes, priority);

        nut.setGravity(Gravity.CENTER);

        nut.setText(idRes);

        nut.setTag(R.id.id_send_object, idRes);

        return nut;
    }

    private void setBackgroundNut(
            View nut,
            int bgNut,
            int idRes,
            int priority

    ) {
        // If the themed resource cannot be applied, getBgNut2 picks a background from the key id.
        try {
            nut.setBackgroundResource(bgNut);
        } catch (Exception e) {
            nut.setBackgroundResource(resourceBase.getBgNut2(idRes, priority));
        }
    }

    private void touch(int idRes) {
        convert.touchNut(idRes);
    }

  /*-------------------------Data nut--------------------------*/

    private List<List<Integer>> getDataForNut(){
        // Index 0 pairs with nut1 and index 3 with nut4 in xulyViewLayout.
        List<List<Integer>> listDataNut;

        listDataNut = new ArrayList<>();

        listDataNut.add(getListDataNut1());
        listDataNut.add(getListDataNut2());
        listDataNut.add(getListDataNut3());
        listDataNut.add(getListDataNut4());

        return listDataNut;
    }

    private List<Integer> getListDataNut1() {
        List<Integer> dataNut1 = new ArrayList<>();
        dataNut1.add(R.string.khong);
        dataNut1.add(R.string.ba_khong);
        dataNut1.add(R.string.cham);
        dataNut1.add(R.string.ngoac_left);
        dataNut1.add(R.string.ngoac_phai);
        return dataNut1;
    }

    private List<Integer> getListDataNut2() {
        List<Integer> dataNut2 = new ArrayList<>();
        dataNut2.add(R.string.mot);
        dataNut2.add(R.string.hai);
        dataNut2.add(R.string.ba);
        dataNut2.add(R.string.cong);
        dataNut2.add(R.string.tru);
        return dataNut2;
    }

    private List<Integer> getListDataNut3() {
        final List<Integer> dataNut3 = new ArrayList<>();
        dataNut3.add(R.string.bon);
        dataNut3.add(R.string.nam);
        dataNut3.add(R.string.sau);
        dataNut3.add(R.string.nhan);
        dataNut3.add(R.string.chia);
        return dataNut3;
    }

    private List<Integer> getListDataNut4() {
        List<Integer> dataNut4 = new ArrayList<>();
        dataNut4.add(R.string.bay);
        dataNut4.add(R.string.tam);
        dataNut4.add(R.string.chin);
        dataNut4.add(R.string.ac);
        dataNut4.add(R.string.del);
        return dataNut4;
    }

    // Repeats the key press while the view is held down
    private void downView(final View view) {
        // Held for 400 ms, the loop fires at about 170 and 340 ms, countDown reaches 2 and the
        // release adds nothing.
        countDown = 0;
        viewDown = view;
        final int press = ++pressId;

       Thread s=new Thread() {
            @Override
            public void run() {
                try {
                    while(!isUp && press == pressId) {
                        try {
                            Thread.sleep(170);
                            // The viewDown and press checks stop a loop left over from an earlier
                            // press once a newer press has begun.
                            if(view == viewDown && press == pressId && !isUp) {
                                countDown++;
                                clickNut(view);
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
        s.start();
    }

    /**
     * Released after 100 ms, countDown is still 0, so exactly one click is sent; the loop wakes at
     * 170 ms, sees isUp and exits. A release on a view other than viewDown sends nothing.
     */
    private void upView(View view) {
        isUp = true;
        if(viewDown == view) {
            if(countDown < 1) {
                clickNut(view);
            }
        }
    }

    /**
     * Posts to the UI thread because the repeat thread calls this too.
     */
    private void clickNut(View view) {
        final Activity activity = convert.getActivity();
        if(activity != null) {
            activity.runOnUiThread(() -> {
                int id = (int) view.getTag(R.id.id_send_object);
                touch(id);
            });
        }
    }

}
