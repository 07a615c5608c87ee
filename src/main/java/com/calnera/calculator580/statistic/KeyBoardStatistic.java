/*
 * Builds a numeric keypad of four rows of five keys inside the keyboard_statistic container and
 * forwards each key's string resource id to KeyBoardStatisticManager.touch. The constructor finds
 * the container and starts a worker thread that creates the key views and posts each addView to
 * the UI thread, so keys appear some time after construction. Ordinary keys fire once on click.
 * The delete key uses a touch listener that fires on release for a short press and repeats every
 * 170 ms while held, coordinated through the volatile isUp, countDown, viewDown and repeatThread
 * fields. show and hide only toggle the container's visibility.
 */
package com.calnera.calculator580.statistic;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardStatistic {

    private final Activity activity;
    private final KeyBoardStatisticManager keyBoardManager;
    private LinearLayout keyboardStatistic;
    /**
     * Theme colours and backgrounds are fetched once, when the object is created.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * initNut finds the container synchronously, so show and hide work as soon as the constructor
     * returns, even before the keys are added.
     */
    public KeyBoardStatistic(Activity activity, KeyBoardStatisticManager keyBoardManager, View v) {
        this.activity = activity;
        this.keyBoardManager = keyBoardManager;
        initNut(v);
    }

    public void show(){
        keyboardStatistic.setVisibility(View.VISIBLE);
    }

    public void hide(){
        keyboardStatistic.setVisibility(View.GONE);
    }

    private void initNut(View v){
        keyboardStatistic = v.findViewById(R.id.keyboard_statistic);
        setUpLayout(keyboardStatistic);
    }

    private void setUpLayout(LinearLayout keyboard){
        int h = Utils.heightRowDown();
        LinearLayout.LayoutParams paramsLeft = Utils.getLayoutParamsForKeyboard_1();
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, h
        );

        List<LinearLayout> listLayout = new ArrayList<>();

        Context context = keyboard.getContext();

        LinearLayout layout1 = new LinearLayout(context);
        LinearLayout layout2 = new LinearLayout(context);
        LinearLayout layout3 = new LinearLayout(context);
        LinearLayout layout4 = new LinearLayout(context);

        // Rows are added in reverse, so layout1 ends up at the bottom: the row from
        // getListDataNut1 is the lowest on screen and the row from getListDataNut4 is the top.
        keyboard.addView(layout4);
        keyboard.addView(layout3);
        keyboard.addView(layout2);
        keyboard.addView(layout1);

        // All four rows share one LayoutParams object: full width and the height from
        // Utils.heightRowDown().
        layout1.setLayoutParams(param);
        layout2.setLayoutParams(param);
        layout3.setLayoutParams(param);
        layout4.setLayoutParams(param);

        listLayout.add(layout1);
        listLayout.add(layout2);
        listLayout.add(layout3);
        listLayout.add(layout4);

        for (LinearLayout layout : listLayout){
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutDirection(LinearLayout.HORIZONTAL);
        }

        // The callback receives the row as args[0] and the key view as args[1], then hands both to
        // setupMenu.
        xulyViewLayout(new RunnableGetView() {
            @Override
            protected void run(Object... args) {
                LinearLayout layout = (LinearLayout) args[0];
                View view = (View) args[1];

                setupMenu(layout, view);
            }
        }, paramsLeft, listLayout);


    }

    /**
     * Index i of listLayout is paired with index i of getDataForNut, so both lists must keep the
     * same order and length. Each row list must hold at least five ids, because exactly five are
     * read per row.
     */
    private void xulyViewLayout(RunnableGetView runnableGetView,
                                LinearLayout.LayoutParams paramsLeft,
                                List<LinearLayout> listLayout) {
        new Thread("loadBitmapFromFileAndRun"){
            @Override
            public void run() {
                try {
                    List<List<Integer>> listAll = getDataForNut();

                    int length = listLayout.size();

                    Context context = MainApplication.getInstance().getContext();
                    // Each array holds a background resource at index 0 and a text colour at index
                    // 1, which is how getNutNormal reads them.
                    int[] bg1 = resourceBase.getBgNut1(context);
                    int[] bgDel = resourceBase.getBgNutDel(context);

                    for (int i = 0; i < length; i++) {
                        LinearLayout layout = listLayout.get(i);
                        List<Integer> listNut = listAll.get(i);

                        for (int j = 0; j < 5; j++) {
                            int idString = listNut.get(j);

                            View view;
                            // Only the delete key gets the bgDel styling; every other key uses
                            // bg1.
                            if (idString == R.string.del){
                                view = getNutNormal(idString, paramsLeft, bgDel);
                            }else{
                                view = getNutNormal(idString, paramsLeft, bg1);
                            }

                            runnableGetView.run(layout, view);
                        }
                    }
                } catch (Exception e) {
                    // Any exception stops building the remaining keys. Keys already posted stay in
                    // place, and the error is only logged.
                    Utils.LOG_ERROR("Exception");
                }
            }
        }.start();
    }

    private void setupMenu(LinearLayout layout, final View nut){
        // addView is posted to the UI thread so that each key is attached there, one post per key.
        activity.runOnUiThread(() -> layout.addView(nut));
    }

    private synchronized View getNutNormal
            (int idString, LinearLayout.LayoutParams paramsLeft, int[] colorArray){
        MyText button = new MyText(activity);

        // The delete key gets the touch listener for press-and-hold repeat; every other key fires
        // once through clickNut.
        if (idString == R.string.del){
            button.setOnTouchListener(touchNut);
        }else{
            button.setOnClickListener(clickNut);
        }

        button.setLayoutParams(paramsLeft);
        button.setTextColor(colorArray[1]);
        button.setTSPx(Utils4.getTextSizeM());
        setBackgroundNut(button, colorArray[0], idString, 1);
        button.setGravity(Gravity.CENTER);
        button.setText(idString);
        // The tag holds the string resource id, which is also the code sent to the manager when
        // the key fires.
        button.setTag(R.id.id_send_object, idString);

        return button;
    }

    private void setBackgroundNut(View view, int idBg, int stringID, int colorId) {
        try {
            // If this resource cannot be applied, a per-key background from getBgNut2 is used
            // instead.
            view.setBackgroundResource(idBg);
        } catch (Exception e) {
            view.setBackgroundResource(resourceBase.getBgNut2(stringID, colorId));
        }
    }

    private final View.OnClickListener clickNut = v -> {
        // Reads back the string resource id that getNutNormal stored.
        int type = (int)v.getTag(R.id.id_send_object);
        touch(type);
    };

    private void touch(int id) {
        keyBoardManager.touch(id);
    }

    private List<List<Integer>> getDataForNut(){
        List<List<Integer>> listAll = new ArrayList<>();
        List<Integer> listNut;

        listNut = getListDataNut1();
        listAll.add(listNut);

        listNut = getListDataNut2();
        listAll.add(listNut);

        listNut = getListDataNut3();
        listAll.add(listNut);

        listNut = getListDataNut4();
        listAll.add(listNut);

        return listAll;
    }

    private List<Integer> getListDataNut1(){
        List<Integer> listInt = new ArrayList<>();
        listInt.add(R.string.khong);
        listInt.add(R.string.ba_khong);
        listInt.add(R.string.cham);
        listInt.add(R.string.up);
        listInt.add(R.string.down);

        return listInt;
    }

    private List<Integer> getListDataNut2(){
        List<Integer> listInt = new ArrayList<>();
        listInt.add(R.string.mot);
        listInt.add(R.string.hai);
        listInt.add(R.string.ba);
        listInt.add(R.string.left);
        listInt.add(R.string.right);

        return listInt;
    }

    private List<Integer> getListDataNut3(){
        List<Integer> listInt = new ArrayList<>();
        listInt.add(R.string.bon);
        listInt.add(R.string.nam);
        listInt.add(R.string.sau);
        listInt.add(R.string.cong);
        listInt.add(R.string.tru);

        return listInt;
    }

    private List<Integer> getListDataNut4(){
        List<Integer> listInt = new ArrayList<>();
        listInt.add(R.string.bay);
        listInt.add(R.string.tam);
        listInt.add(R.string.chin);
        listInt.add(R.string.cong_tru);
        listInt.add(R.string.del);

        return listInt;
    }


    /**
     * Set by upView on release or cancel; the repeat loop stops once it sees true.
     */
    private volatile boolean isUp = false;

    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Cleared at the start of every touch event, so only an UP or CANCEL event, through
            // upView, leaves it set.
            isUp = false;
            boolean isClick;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.setPressed(true);
                downView(view);

                // DOWN, UP and CANCEL are consumed; any other action returns false.
                isClick = true;
            }else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
                    event.getAction() == MotionEvent.ACTION_UP){
                view.setPressed(false);
                upView(view);

                isClick = true;
            }else{
                isClick = false;
            }

            return isClick;
        }
    };

    /**
     * countDown counts repeats fired during the current hold, viewDown is the key last pressed,
     * and repeatThread is the only loop allowed to keep firing. All three are written from the
     * touch listener and read by the repeat thread.
     */
    private volatile int countDown;
    private volatile View viewDown;
    private volatile Thread repeatThread;

    // Repeats the key every 170 ms while it is held down
    private void downView(View view) {
        // Each press starts a new thread. Its loop ends once isUp is set or a newer press starts.
        countDown = 0;
        viewDown = view;
        repeatThread = new Thread() {
            @Override
            public void run() {
                try {
                    while (true) {
                        if (isUp || repeatThread != this) break;
                        try {
                            Thread.sleep(170);
                            // The conditions are re-checked after the sleep, so a release during
                            // the 170 ms wait fires nothing more. Only the key that is still held
                            // fires.
                            if (view == viewDown && !isUp && repeatThread == this) {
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
        repeatThread.start();
    }

    /**
     * Example: a press released after 100 ms leaves countDown at 0, so one click fires here. A
     * press held for 400 ms fires twice from the repeat thread, at about 170 and 340 ms, and
     * nothing here.
     */
    private void upView(View view) {
        isUp = true;
        // A release on a key other than the one last pressed fires nothing.
        if (viewDown != view) return;
        if (countDown < 1) clickNut(view);
    }

    private void clickNut(View view) {
        // The tag read and the manager call run on the UI thread, since the repeat thread also
        // calls this method.
        activity.runOnUiThread(() -> {
            int type = (int)view.getTag(R.id.id_send_object);
            touch(type);
        });
    }

    /**
     * Callback type that lets xulyViewLayout hand each finished key and its row back to
     * setUpLayout's code.
     */
    private static abstract class RunnableGetView{
        protected abstract void run(Object... args);
    }

}
