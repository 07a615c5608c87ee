/*
 * Builds a compact calculator keyboard in two sections: setupNut first lays out three upper rows
 * and then four lower rows inside the given root layout. Each section's key views are created on a
 * separate background thread from the Nut lists given by getDataForNutUp and getDataForNut. Each
 * finished view is posted to the UI thread to be appended to its row. Text keys are registered in
 * listView, which both threads append to under the instance lock. updateNut later relabels those
 * keys and swaps the fraction key's image according to isShift, updateShift recolours the shift
 * key, and convertTable and convertToAddChiSo reassign the nutX key.
 */
package com.calnera.calculator580.ban_phim;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.model.Nut;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

/**
 * Small-device keyboard variant: row contents come from the inherited data methods, while this
 * class sets row heights, key styling and click wiring.
 */
public class KeyboardSmallDevice extends KeyboardBase {
    /**
     * Text keys paired with the Nut they were created from; both builder threads add to it and
     * updateNut reads it, and those adds and reads are done while holding the lock on this.
     */
    private List<ViewNutModel> listView;
    /**
     * nutShift is kept for its pressed background; nutX is the last x_hoa or s_to_d key created.
     * Both are assigned on a builder thread when that key is made.
     */
    private MyText nutShift, nutX;
    /**
     * The fraction key is an image view, so it is not in listView and is refreshed separately in
     * updateNut.
     */
    ImageView nutFrac;


    public KeyboardSmallDevice(Activity activity, KeyBoardManager keyBoardManager, ViewGroup viewGroup) {
        super(activity, keyBoardManager, viewGroup);
    }

    public KeyboardSmallDevice(Activity activity, KeyBoardManager keyBoardManager, TypeKeyboard typeKeyboard, ViewGroup viewGroup) {
        super(activity, keyBoardManager, typeKeyboard, viewGroup);
    }

    /**
     * The only factory here that hands the new keyboard back to the caller; the TABLE type is
     * passed to the base constructor.
     */
    public static KeyboardBase keyboardTable(Activity activity, KeyBoardManager keyBoardManager, ViewGroup viewGroup){
        return new KeyboardSmallDevice(activity, keyBoardManager, TypeKeyboard.TABLE, viewGroup);
    }

    /**
     * Constructs a VECTOR keyboard and discards the reference, so the caller gets no handle to it.
     */
    public static void keyboardVector(Activity activity, KeyBoardManager keyBoardManager, ViewGroup viewGroup){
        new KeyboardSmallDevice(activity, keyBoardManager, TypeKeyboard.VECTOR, viewGroup);
    }

    /**
     * Same as keyboardVector but with the MATRIX type.
     */
    public static void keyboardMatrix(Activity activity, KeyBoardManager keyBoardManager, ViewGroup viewGroup){
        new KeyboardSmallDevice(activity, keyBoardManager, TypeKeyboard.MATRIX, viewGroup);
    }

    /**
     * Puts an x_hoa Nut on nutX's tag and resizes its text. Because updateNut prefers the tag over
     * the stored Nut, later refreshes keep this meaning. The text set here is the raw title, not
     * getLabel. nutX must already have been created by the lower-section thread.
     */
    public void convertTable() {
        Nut nut = new Nut(R.string.x_hoa, -1, -1);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
    }

    /**
     * Same swap as convertTable but to pi; the view stays in listView and only its tag changes.
     */
    public void convertToAddChiSo() {
        Nut nut = new Nut(R.string.pi, -1, -1);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
    }

    /**
     * Resets listView before either builder thread starts, then builds the upper section before
     * the lower one. Each section adds its empty rows to rootKeyboard at once, so the three upper
     * rows sit above the four lower rows even though their keys arrive later from the threads.
     */
    @Override
    protected void setupNut(LinearLayout rootKeyboard) {

        listView = new ArrayList<>();
        setUpLayoutUp(rootKeyboard);
        setUpLayout(rootKeyboard);
    }



    /**
     * Shows the shift key as pressed or normal; if the primary resource throws, the alternate one
     * is used. Does nothing until the shift key exists.
     */
    @Override
    void updateShift() {
        if (nutShift != null) {
            if (isShift) {
                try {
                    nutShift.setBackgroundResource(resourceBase.getNutPre());
                } catch (Exception e) {
                    nutShift.setBackgroundResource(resourceBase.getNutPre2());
                }
            } else {
                try {
                    nutShift.setBackgroundResource(resourceBase.getNut());
                } catch (Exception e) {
                    nutShift.setBackgroundResource(resourceBase.getNut2());
                }
            }
        }
    }

    /**
     * Relabels every registered text key for the current state. A Nut on the tag wins over the one
     * recorded at creation, so keys changed by convertTable or convertToAddChiSo keep their new
     * meaning.
     */
    @Override
    void updateNut() {
        List<ViewNutModel> snapshot;
        // Copies the list under the lock so a builder thread still adding keys cannot change it
        // during the loop.
        synchronized (this) {
            snapshot = new ArrayList<>(listView);
        }
        for (ViewNutModel viewNutModel : snapshot) {
            MyText nut = viewNutModel.myText;
            Object sent = nut.getTag(R.id.id_send_object);
            nut.setText(getLabel(sent instanceof Nut ? (Nut) sent : viewNutModel.nut));
            nut.setTSPx(getTextSizeForNut(nut.getText().toString()));

        }

        // The fraction key shows the mixed-number icon while shift is on and the theme's fraction
        // icon otherwise.
        if (isShift) {
            nutFrac.setImageResource(mix());
        } else {
            nutFrac.setImageResource(resourceBase.frac());
        }
    }

    /**
     * Picks the mixed icon by theme mode: 4 gives theme5, and every other mode, including 0, 1 and
     * 3, gives theme1.
     */
    private int mix() {
        int mode = Utils.getMode();
        switch (mode) {
            case 0:
            case 1:
            case 3:
                return R.drawable.ic_nut_mix_theme1;
            case 4: return R.drawable.ic_nut_mix_theme5;
            default: return R.drawable.ic_nut_mix_theme1;
        }
    }

    /**
     * Creates the four lower rows at three quarters of Utils.heightRowDown each, e.g. 200 px gives
     * (int) 150.0 = 150 px, then fills them asynchronously.
     */
    private void setUpLayout(LinearLayout root) {

        int heightRow;

        {
            heightRow = (int) (Utils.heightRowDown() * 0.75);
        }

        LinearLayout.LayoutParams layoutParams = Utils.getLayoutParamsForKeyboard_1();
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , heightRow);


        List<LinearLayout> listLayout = new ArrayList<>();
        LinearLayout nut5 = new LinearLayout(activity);
        LinearLayout nut6 = new LinearLayout(activity);
        LinearLayout nut7 = new LinearLayout(activity);
        LinearLayout nut8 = new LinearLayout(activity);


        // Rows are added in reverse, with nut8 on top and nut5 at the bottom, while listLayout
        // starts with nut5. Data row 0 therefore fills the bottom row and the last data row fills
        // the top.
        root.addView(nut8);
        root.addView(nut7);
        root.addView(nut6);
        root.addView(nut5);

        nut5.setLayoutParams(layoutParams2);
        nut6.setLayoutParams(layoutParams2);
        nut7.setLayoutParams(layoutParams2);
        nut8.setLayoutParams(layoutParams2);


        listLayout.add(nut5);
        listLayout.add(nut6);
        listLayout.add(nut7);
        listLayout.add(nut8);

        for (LinearLayout linearLayout : listLayout) {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutDirection(LinearLayout.HORIZONTAL);
        }

        // The callback runs on the worker thread and only forwards each finished key to setupMenu,
        // which moves the addView onto the UI thread.
        xulyViewLayout(new RunnableGetView() {

            @Override
            protected void run(Object... values) {
                LinearLayout layout = (LinearLayout) values[0];
                View view = (View) values[1];
                setupMenu(layout, view);
            }
        }, layoutParams, listLayout);

    }

    /**
     * Runs on a new thread. Data rows are matched to listLayout by index, so getDataForNut needs
     * at least as many rows as there are layouts. A shorter list or any other exception ends the
     * loops, leaves the remaining keys unbuilt and is only logged. Keys are posted in data order
     * within each row.
     */
    private void xulyViewLayout(final RunnableGetView runView, final LinearLayout.LayoutParams layoutParams, final List<LinearLayout> listLayout) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try{
                    List<List<Nut>> allDataForNut = getDataForNut();
                    int size = listLayout.size();

                    // Four palettes; index 0 is the key background and index 1 the text colour, as
                    // getNutNormal uses them.
                    int[] colorBNormal = resourceBase.getBgNut1(context);
                    int[] colorBNormalAc = resourceBase.getBgNutAC(context);
                    int[] colorBNormalDel = resourceBase.getBgNutDel(context);
                    int[] colorBNormalDAu = resourceBase.getBgNutDau(context);

                    for (int x = 0; x < size; x++) {
                        LinearLayout layout = listLayout.get(x);
                        List<Nut> listNut = allDataForNut.get(x);
                        int size1 = listNut.size();
                        for (int y = 0; y < size1; y++) {
                            Nut nut = listNut.get(y);
                            View nutView;
                            int title = nut.getTitle1();
                            // Styling by title: x_hoa and s_to_d become the nutX key, the five
                            // operator titles use the operator palette, and ac and del use their
                            // own palettes. bay, tam, chin and every other title use the default
                            // palette. All these keys pass background mode 1.
                            if (title == R.string.x_hoa || title == R.string.s_to_d) {
                                nutView = getNutX(nut, layoutParams, colorBNormal);
                            } else if (title == R.string.bay || title == R.string.tam || title == R.string.chin) {
                                nutView = getNutNormal(nut, layoutParams, 1, colorBNormal);
                            } else if (title == R.string.cong || title == R.string.tru || title == R.string.nhan
                                    || title == R.string.chia || title == R.string.bang) {
                                nutView = getNutNormal(nut, layoutParams, 1, colorBNormalDAu);
                            } else if (title == R.string.ac) {
                                nutView = getNutNormal(nut, layoutParams, 1, colorBNormalAc);
                            } else if (title == R.string.del) {
                                nutView = getNutNormal(nut, layoutParams, 1, colorBNormalDel);
                            } else {
                                nutView = getNutNormal(nut, layoutParams, 1, colorBNormal);
                            }

                            // Row and key are passed as values[0] and values[1]; the callback
                            // casts them by position, so the order matters.
                            runView.run(layout, nutView);
                        }
                    }
                }catch (Exception e){
                    Utils.LOG_ERROR("xulyViewLayout " + e);
                }

            }
        }.start();
    }

    /**
     * Creates the three upper rows at 0.675 of Utils.heightRowDown, e.g. 200 px gives 135 px,
     * shorter than the lower rows.
     */
    private void setUpLayoutUp(LinearLayout rootKeyboard) {

        int heightRow;


        {
            heightRow = (int) (Utils.heightRowDown() * 0.675);
        }


        LinearLayout.LayoutParams layoutParams = Utils.getLayoutParamsForKeyboard_2();
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , heightRow);


        List<LinearLayout> listLayout = new ArrayList<>();
        LinearLayout nut1 = new LinearLayout(activity);
        LinearLayout nut2 = new LinearLayout(activity);
        LinearLayout nut3 = new LinearLayout(activity);
        // As in the lower section, rows go in reverse, so listLayout index 0 (nut1) is the bottom
        // upper row.
        rootKeyboard.addView(nut3);
        rootKeyboard.addView(nut2);
        rootKeyboard.addView(nut1);


        nut1.setLayoutParams(layoutParams2);
        nut2.setLayoutParams(layoutParams2);
        nut3.setLayoutParams(layoutParams2);

        listLayout.add(nut1);
        listLayout.add(nut2);
        listLayout.add(nut3);

        for (LinearLayout linearLayout : listLayout) {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutDirection(LinearLayout.HORIZONTAL);
        }

        xulyViewLayoutTren(new RunnableGetView() {

            @Override
            protected void run(Object... values) {
                LinearLayout layout = (LinearLayout) values[0];
                View view = (View) values[1];
                setupMenu(layout, view);
            }
        }, layoutParams, listLayout);

    }

    /**
     * Minimal callback used by both builder threads; its arguments are positional and untyped.
     */
    private abstract static class RunnableGetView {
        protected abstract void run(Object... values);
    }

    /**
     * Upper-section counterpart of xulyViewLayout using getDataForNutUp and a single palette. It
     * has the same index matching and the same behaviour on failure, where an exception stops
     * building and is only logged.
     */
    private void xulyViewLayoutTren(final RunnableGetView runView, final LinearLayout.LayoutParams layoutParams, final List<LinearLayout> listLayout) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try{
                    List<List<Nut>> allDataForNut = getDataForNutUp();
                    int size = listLayout.size();

                    int[] colorBNormal = resourceBase.getBgNut2(context);


                    for (int x = 0; x < size; x++) {
                        LinearLayout layout = listLayout.get(x);
                        List<Nut> listNut = allDataForNut.get(x);
                        int size1 = listNut.size();
                        for (int y = 0; y < size1; y++) {
                            Nut nut = listNut.get(y);
                            View nutView = null;
                            // shift and phanso get dedicated views; every other key is a normal
                            // key with background mode 2.
                            if(nut.getTitle1() == R.string.shift)
                                nutView = getNutShift(nut, layoutParams, colorBNormal);
                            else if(nut.getTitle1() == R.string.phanso)
                                nutView = getNutFrac(nut, layoutParams, colorBNormal);
                            else nutView = getNutNormal(nut, layoutParams, 2, colorBNormal);

                            runView.run(layout, nutView);
                        }
                    }


                }catch (Exception e){
                    Utils.LOG_ERROR("Exception xulyViewLayoutTren: " + e);
                }

            }
        }.start();
    }

    /**
     * Attached only to the del key. A long press calls clickAc and consumes the event when the
     * key's current label is del; otherwise it returns false so normal handling continues.
     */
    private View.OnLongClickListener longClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Nut nut = (Nut) v.getTag(R.id.id_send_object);
            if (getLabel(nut) == R.string.del) {
                keyBoardManager.clickAc();
                return true;
            }
            return false;
        }
    };

    /**
     * Called from the worker threads, so the addView is posted to the UI thread; nothing is added
     * when activity is null.
     */
    private void setupMenu(final LinearLayout layout1, final View nutView) {
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    layout1.addView(nutView);
                }
            });
    }

    /**
     * Synchronized because both builder threads call it and it appends to listView. The Nut is
     * kept both in the model and on the tag, where updateNut and longClick read it. mOld is
     * forwarded to setBackgroundNut: 1 for lower keys, 2 for upper.
     */
    private synchronized View getNutNormal(Nut nut, LinearLayout.LayoutParams layoutParams, int mOld, int[] colorBNormal) {
        MyText button = new MyText(context);
        listView.add(new ViewNutModel(button, nut));
        if (nut.getTitle1() == R.string.del) {
            button.setOnClickListener(clickNut);
            button.setOnLongClickListener(longClick);
        } else {
            button.setOnClickListener(clickNut);
        }

        button.setLayoutParams(layoutParams);
        button.setTextColor(colorBNormal[1]);
        setBackgroundNut(button, colorBNormal[0], nut.getTitle1(), mOld);
        button.setGravity(Gravity.CENTER);
        button.setText(nut.getTitle1());

        button.setTSPx(getTextSizeForNut(button.getText().toString()));
        button.setTag(R.id.id_send_object, nut);
        return button;
    }

    /**
     * Reassigns nutFrac on each call and pads it by dimen_8 on every side. It stays out of
     * listView, so its image changes only in updateNut.
     */
    private View getNutFrac(Nut nut, LinearLayout.LayoutParams layoutParams, int[] colorBNormal) {
        nutFrac = new ImageView(context);
        nutFrac.setOnClickListener(clickNut);
        nutFrac.setLayoutParams(layoutParams);
        int pad = context.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        nutFrac.setPadding(pad, pad, pad, pad);

        setBackgroundNut(nutFrac, colorBNormal[0], nut.getTitle1(), 2);

        nutFrac.setImageResource(resourceBase.frac());
        nutFrac.setTag(R.id.id_send_object, nut);
        return nutFrac;
    }

    /**
     * Builds the text key that convertTable and convertToAddChiSo later reassign; like the other
     * text keys, it is registered in listView and tagged with its Nut.
     */
    private View getNutX(Nut nut, LinearLayout.LayoutParams layoutParams, int[] colorBNormal) {
        nutX = new MyText(context);
        synchronized (this) {
            listView.add(new ViewNutModel(nutX, nut));
        }
        nutX.setOnClickListener(clickNut);

        nutX.setLayoutParams(layoutParams);
        nutX.setTextColor(colorBNormal[1]);
        setBackgroundNut(nutX, colorBNormal[0], nut.getTitle1(), 1);
        nutX.setGravity(Gravity.CENTER);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));

        nutX.setTag(R.id.id_send_object, nut);
        return nutX;
    }

    /**
     * Clicks go to clickShift instead of clickNut. The text size comes from Utils4.getTextSizeS_S
     * instead of the label length, but because the key is in listView, updateNut replaces it with
     * getTextSizeForNut on refresh.
     */
    private View getNutShift(Nut nut, LinearLayout.LayoutParams layoutParams, int[] colorBNormal) {
        nutShift = new MyText(context);
        synchronized (this) {
            listView.add(new ViewNutModel(nutShift, nut));
        }
        nutShift.setOnClickListener(v -> clickShift());

        nutShift.setLayoutParams(layoutParams);
        nutShift.setTextColor(colorBNormal[1]);
        setBackgroundNut(nutShift, colorBNormal[0], nut.getTitle1(), 2);
        nutShift.setGravity(Gravity.CENTER);

        nutShift.setText(nut.getTitle1());


        nutShift.setTSPx(Utils4.getTextSizeS_S());
        nutShift.setTag(R.id.id_send_object, nut);
        return nutShift;
    }

    /**
     * Pairs a key's view with the Nut it was created from; updateNut falls back to this Nut when
     * the tag holds no Nut.
     */
    private static class ViewNutModel {
        private final MyText myText;
        private final Nut nut;

        ViewNutModel(MyText myText, Nut nut) {
            this.myText = myText;
            this.nut = nut;
        }
    }
}
