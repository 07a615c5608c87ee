/*
 * Builds a full calculator keypad from two groups of rows, an upper group of three and a lower
 * group of four, and keeps references to the views it relabels later. setupNut first adds the
 * empty row layouts to the parent. Each group then has a worker thread that fetches its key data,
 * creates one view per key according to the key's first title, and posts each view to the UI
 * thread to be added to its row. Views from getNutNormal and getDel are registered in listView,
 * and updateNut swaps their labels, together with the fraction key's, when shift changes. The
 * delete key uses a touch listener that deletes once on a tap and repeats while held, with
 * volatile flags shared between the UI thread and the repeat worker.
 */
package com.calnera.calculator580.ban_phim;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
 * Relies on KeyboardBase for resourceBase, isShift, clickNut, parentView, context and
 * getTextSizeForNut; the keyboard kind given to a constructor is only forwarded to the base
 * constructor here.
 */
public class KeyboardFull extends KeyboardBase {
    /**
     * Keys whose labels updateNut swaps on shift. setupNut recreates it empty, and both worker
     * threads fill it, so additions go through synchronized builder methods.
     */
    private List<ViewNutModel> listView;
    /**
     * Number of repeat deletes fired during the current delete press; upView reads it to decide
     * whether a short tap still needs its single delete.
     */
    private int countDown;
    /**
     * View of the latest delete press; after each sleep a repeat worker checks that this still
     * matches the view it was started for before deleting.
     */
    private View viewDown;
    /**
     * Set when the shift key is built on a worker thread and null until then, which is why
     * updateShift checks it.
     */
    private MyText nutShift;
    /**
     * The key built for x_hoa or s_to_d. If both titles appear in the data, only the one built
     * last is kept here and relabelled by convertTable and convertToAddChiSo.
     */
    private MyText nutX;
    /**
     * Parts of the fraction key, read by updateNut2 and updateNut2Shift to switch between its icon
     * and its text form.
     */
    ViewNutModel2 nutFrac;

    public KeyboardFull(Activity activity,
                        KeyBoardManager keyBoardManager,
                        ViewGroup parentView) {
        super(activity, keyBoardManager, parentView);
    }

    public KeyboardFull(Activity activity,
                        KeyBoardManager keyBoardManager,
                        TypeKeyboard typeKeyboard,
                        ViewGroup parentView) {
        super(activity, keyBoardManager, typeKeyboard, parentView);
    }

    /**
     * Only this factory returns the keyboard; the vector and matrix factories construct one and
     * drop the reference.
     */
    public static KeyboardBase keyboardTable(Activity activity, KeyBoardManager keyBoardManager, ViewGroup parentView) {
        return new KeyboardFull(activity, keyBoardManager, TypeKeyboard.TABLE, parentView);
    }

    public static void keyboardVector(Activity activity, KeyBoardManager keyBoardManager, ViewGroup parentView) {
        new KeyboardFull(activity, keyBoardManager, TypeKeyboard.VECTOR, parentView);
    }

    public static void keyboardMatrix(Activity activity, KeyBoardManager keyBoardManager, ViewGroup parentView) {
        new KeyboardFull(activity, keyBoardManager, TypeKeyboard.MATRIX, parentView);
    }

    @Override
    public void convertTable() {
        // Replaces both the label and the Nut stored under id_send_object, which the key handlers
        // read, so the key sends the new title too. The -1 values mean the new Nut has no other
        // titles. Text size is recomputed because the label length changes.
        Nut nut = new Nut(R.string.x_hoa, -1, -1);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
    }

    @Override
    public void convertToAddChiSo() {
        // Same relabelling as convertTable, with pi as the new title.
        Nut nut = new Nut(R.string.pi, -1, -1);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
    }

    @Override
    protected void setupNut(LinearLayout parentView) {
        // Keys from an earlier build are no longer relabelled, because the list is recreated here.
        listView = new ArrayList<>();

        boolean isTypeBtnBig = Utils.isTypeBtnBig();

        // Upper rows are added to the parent before the lower ones. Both groups then fill in on
        // separate threads, so either group's keys may appear first.
        setUpLayoutTren(parentView, isTypeBtnBig);

        setUpLayout(parentView, isTypeBtnBig);
    }

    @Override
    void updateShift() {
        if (nutShift == null) {
            return;
        }

        if (isShift) {
            // If the lookup of the pressed background throws, the alternate resource is used
            // instead. The normal background below falls back the same way.
            try {
                nutShift.setBackgroundResource(resourceBase.getNutPre());
            } catch (Exception e) {
                nutShift.setBackgroundResource(resourceBase.getNutPre2());
            }
        } else {
            try {
                nutShift.setBackgroundResource(resourceBase.getNut());
            } catch (Exception e1) {
                nutShift.setBackgroundResource(resourceBase.getNut2());
            }
        }
    }

    @Override
    synchronized void updateNut() {
        // Only keys registered by getNutNormal and getDel are changed; keys from getNutNormal2,
        // getNutX and getNutShift keep their label.
        for (ViewNutModel viewNutModel : listView) {
            // In shift mode, a key with a second title shows it as the main label and blanks the
            // small label; a key whose second title is -1 keeps both labels. Example: title1 A and
            // title2 B show main B and an empty small label, and unshift restores main A and small
            // B.
            if (isShift) {
                if (viewNutModel.nut.getTitle2() != -1) {
                    viewNutModel.btn2Nd.setText("");
                    int title2 = viewNutModel.nut.getTitle2();
                    viewNutModel.btn1St.setText(title2);
                    viewNutModel.btn1St.setTSPx(getTextSizeForNut(viewNutModel.btn1St.getText().toString()));
                }
                // Called on each iteration, so the fraction key switches only when listView holds
                // at least one key.
                updateNut2Shift();
            } else {
                viewNutModel.btn2Nd.setText(viewNutModel.nut.getTitle2HaveEmpty());
                viewNutModel.btn1St.setText(viewNutModel.nut.getTitle1());
                viewNutModel.btn1St.setTSPx(getTextSizeForNut(viewNutModel.btn1St.getText().toString()));
                updateNut2();
            }
        }
    }

    private void updateNut2Shift() {

        // Shift form: hides the icon and shows the second title as text in the main label, using
        // the colour stored when the key was built.
        ImageView icFrac = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn2Nd = nutFrac.btn2Nd;

        icFrac.setVisibility(View.GONE);
        btn1St.setVisibility(View.VISIBLE);
        btn1St.setTextColor(nutFrac.color);
        btn1St.setText(nutFrac.nut.getTitle2());
        btn2Nd.setText("");
    }

    private void updateNut2() {
        ImageView icFrac = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn2Nd = nutFrac.btn2Nd;

        // Unshift form: brings the icon back, hides the main label and puts the second title back
        // in the small label.
        icFrac.setVisibility(View.VISIBLE);
        btn1St.setVisibility(View.GONE);
        btn2Nd.setVisibility(View.VISIBLE);
        btn2Nd.setText(nutFrac.nut.getTitle2());
    }

    private void setUpLayout(LinearLayout parentView, boolean isTypeBtnBig) {
        // One LayoutParams object is shared by every key view in the lower group.
        LinearLayout.LayoutParams layoutParams = Utils.getLayoutParamsForKeyboard_1();

        int heightSmallNut;
        int heightBigNut;
        // With big buttons and a heightRowDown of 100, the row added first gets 90 and the others
        // 81 (90 × 0.90). Otherwise they get 100 and 75.
        if (isTypeBtnBig) {
            heightBigNut = (int) (Utils.heightRowDown() * 0.90);
            heightSmallNut = (int) (heightBigNut * 0.90);
        } else {
            heightBigNut = Utils.heightRowDown();
            heightSmallNut = (int) (heightBigNut * 0.75);
        }

        LinearLayout.LayoutParams layoutSmallNutPlush = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, heightSmallNut);
        LinearLayout.LayoutParams layoutBigNutPlush = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, heightBigNut);

        List<LinearLayout> listLayout = new ArrayList<>();

        LinearLayout layout1 = new LinearLayout(activity);
        LinearLayout layout2 = new LinearLayout(activity);
        LinearLayout layout3 = new LinearLayout(activity);
        LinearLayout layout4 = new LinearLayout(activity);

        // Rows are added in reverse, so layout1 ends up last in the parent yet is listLayout index
        // 0 and receives the first list of key data; layout4, added first, gets the taller height.
        parentView.addView(layout4);
        parentView.addView(layout3);
        parentView.addView(layout2);
        parentView.addView(layout1);

        layout1.setLayoutParams(layoutSmallNutPlush);
        layout2.setLayoutParams(layoutSmallNutPlush);
        layout3.setLayoutParams(layoutSmallNutPlush);
        layout4.setLayoutParams(layoutBigNutPlush);

        listLayout.add(layout1);
        listLayout.add(layout2);
        listLayout.add(layout3);
        listLayout.add(layout4);

        // Forcing left-to-right keeps the key order unchanged under right-to-left locales.
        for (LinearLayout l : listLayout) {
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        }

        // Each built view comes back with its row and is added on the UI thread through setupMenu.
        xulyViewLayout(new RunnableGetView() {
            @Override
            protected void run(Object... data) {
                LinearLayout layoutParent = (LinearLayout) data[0];
                View view = (View) data[1];

                setupMenu(layoutParent, view);
            }
        }, layoutParams, listLayout, isTypeBtnBig);
    }

    private void xulyViewLayout(final RunnableGetView getView,
                                final LinearLayout.LayoutParams layoutParams,
                                final List<LinearLayout> listLayout, boolean isTypeBtnBig) {

        // Key data and views are prepared off the UI thread, and only addView is posted back.
        // listNutAll needs at least as many entries as listLayout; otherwise get throws, the catch
        // logs it, and the remaining keys are not built.
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    List<List<Nut>> listNutAll = getDataForNut();
                    int size = listLayout.size();

                    // Each colour array holds the background colour at index 0 and the text colour
                    // at index 1, as the builders below use them.
                    int[] btnNormalColor = resourceBase.getBgNut1(context);
                    int[] btnACColor = resourceBase.getBgNutAC(context);
                    int[] btnDELColor = resourceBase.getBgNutDel(context);
                    int[] btnDAUColor = resourceBase.getBgNutDau(context);

                    for (int i = 0; i < size; i++) {

                        LinearLayout layoutParent = listLayout.get(i);
                        List<Nut> listNut = listNutAll.get(i);
                        int size2 = listNut.size();
                        for (int j = 0; j < size2; j++) {
                            Nut nut = listNut.get(j);
                            View view;
                            int title1 = nut.getTitle1();
                            // Chooses the key kind by title1. x_hoa and s_to_d get the
                            // relabellable nutX view; bay, tam and chin get a two-label key of
                            // type 0. The five operator titles get a single-label key with the
                            // operator colours, ac a two-label key of type 2, and del the
                            // repeating delete key. Any other title gets a single-label key. Only
                            // the two-label kinds take part in shift.
                            if (title1 == R.string.x_hoa || title1 == R.string.s_to_d) {
                                view = getNutX(nut, btnNormalColor);
                            } else if (title1 == R.string.bay || title1 == R.string.tam || title1 == R.string.chin) {
                                view = getNutNormal(nut, 0, btnNormalColor, isTypeBtnBig, context);
                            } else if (title1 == R.string.cong || title1 == R.string.tru ||
                                    title1 == R.string.nhan || title1 == R.string.chia || title1 == R.string.bang) {
                                view = getNutNormal2(nut, 1, btnDAUColor, isTypeBtnBig);
                            } else {
                                if (nut.getTitle1() == R.string.ac) {
                                    view = getNutNormal(nut, 2, btnACColor, isTypeBtnBig, context);
                                } else if (nut.getTitle1() == R.string.del) {
                                    view = getDel(nut, btnDELColor, isTypeBtnBig, context);
                                } else {
                                    view = getNutNormal2(nut, 0, btnNormalColor, isTypeBtnBig);
                                }
                            }
                            view.setLayoutParams(layoutParams);
                            // Within a row, views are posted in data order one after another from
                            // this single thread, so they keep that order on the UI queue.
                            getView.run(layoutParent, view);
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Exception");
                }
            }

        }.start();
    }

    /**
     * With big buttons and a heightRowDown of 100, layout3 gets 72 and the other rows 80.
     * Otherwise layout3 gets 67 (67.5 truncated) and the others 90, so in this group the row added
     * first is the shorter one.
     */
    private void setUpLayoutTren(LinearLayout parentView, boolean isTypeBtnBig) {
        int heightSmallNut;
        int heightBigNut;
        if (isTypeBtnBig) {
            heightSmallNut = (int) (Utils.heightRowDown() * 0.80);
            heightBigNut = (int) (heightSmallNut * 0.90);
        } else {
            heightSmallNut = (int) (Utils.heightRowDown() * 0.9);
            heightBigNut = (int) (heightSmallNut * 0.75);
        }

        LinearLayout.LayoutParams layoutParams = Utils.getLayoutParamsForKeyboardTren();

        LinearLayout.LayoutParams layoutSmallNutPlush = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, heightSmallNut
        );
        LinearLayout.LayoutParams layoutBigNutPlush = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, heightBigNut
        );

        List<LinearLayout> listLayout = new ArrayList<>();

        LinearLayout layout1 = new LinearLayout(activity);
        LinearLayout layout2 = new LinearLayout(activity);
        LinearLayout layout3 = new LinearLayout(activity);

        // Reverse order as in setUpLayout: layout1 ends up last and takes the first list of upper
        // key data.
        parentView.addView(layout3);
        parentView.addView(layout2);
        parentView.addView(layout1);

        layout1.setLayoutParams(layoutSmallNutPlush);
        layout2.setLayoutParams(layoutSmallNutPlush);
        layout3.setLayoutParams(layoutBigNutPlush);

        listLayout.add(layout1);
        listLayout.add(layout2);
        listLayout.add(layout3);

        for (LinearLayout l : listLayout) {
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        }

        xulyViewLayoutTren(new RunnableGetView() {
            @Override
            protected void run(Object... data) {
                LinearLayout layoutParent = (LinearLayout) data[0];
                View view = (View) data[1];

                setupMenu(layoutParent, view);
            }
        }, layoutParams, listLayout, isTypeBtnBig);
    }

    private void xulyViewLayoutTren(final RunnableGetView getView,
                                    final LinearLayout.LayoutParams layoutParams,
                                    final List<LinearLayout> listLayout, boolean isTypeBtnBig) {

        // Same flow as xulyViewLayout, but with the upper data and one colour set for every key.
        // An exception is logged with its message and stops the remaining keys.
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    List<List<Nut>> listNutAll = getDataForNutUp();
                    int size = listLayout.size();

                    int[] btnADVColor = resourceBase.getBgNut2(context);

                    for (int i = 0; i < size; i++) {

                        LinearLayout layoutParent = listLayout.get(i);
                        List<Nut> listNut = listNutAll.get(i);
                        int size2 = listNut.size();
                        for (int j = 0; j < size2; j++) {
                            View view;
                            Nut nut = listNut.get(j);
                            view = getViewForNutUp(nut, btnADVColor, isTypeBtnBig, context);
                            view.setLayoutParams(layoutParams);
                            getView.run(layoutParent, view);
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Exception: " + e.getMessage());
                }
            }

        }.start();
    }

    /**
     * addView has to run on the UI thread. If activity is null, the view is never added.
     */
    private void setupMenu(final LinearLayout layoutParent, final View view) {
        if (activity != null) {
            activity.runOnUiThread(() -> layoutParent.addView(view));
        }
    }

    /**
     * Synchronized like the other builders and updateNut, so listView is not changed from two
     * threads at once. shift gets the toggle key and phanso the icon fraction key. The five listed
     * titles get single-label keys and all other titles two-label keys, both with type 1.
     */
    private synchronized View getViewForNutUp(Nut nut, int[] btnADVColor, boolean isTypeBtnBig, Context context) {
        int title1 = nut.getTitle1();
        View view;
        if (title1 == R.string.shift) {
            view = getNutShift(nut, btnADVColor);
        } else if (title1 == R.string.phanso) {
            view = getNutFrac(nut, btnADVColor, isTypeBtnBig, context);
        } else if (title1 == R.string.tichphan || title1 == R.string.left ||
                title1 == R.string.right || title1 == R.string.x_tru1 || title1 == R.string.log_n) {
            view = getNutNormal2(nut, 1, btnADVColor, isTypeBtnBig);
        } else {
            view = getNutNormal(nut, 1, btnADVColor, isTypeBtnBig, context);
        }
        return view;
    }

    /**
     * The fraction key starts in its unshift form, with the icon shown and the main label hidden,
     * matching updateNut2. It is not added to listView; its parts go to nutFrac instead.
     */
    private View getNutFrac(Nut nut, int[] btnADVColor, boolean isTypeBtnBig, Context context) {
        View view;
        if (isTypeBtnBig) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.sigle_nut2_3, parentView, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut_2, parentView, false);
        }
        view.setOnClickListener(clickNut);

        ImageView icFrac = view.findViewById(R.id.ic_1);
        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Rd = view.findViewById(R.id.tv_3th);

        btn1St.setTextColor(btnADVColor[1]);
        btn2Nd.setTextColor(resourceBase.ofShift(1, context));
        btn3Rd.setTextColor(resourceBase.ofAlpha(1, context));

        btn2Nd.setText(nut.getTitle2HaveEmpty());
        btn3Rd.setText(nut.getTitle3HaveEmpty());
        btn1St.setVisibility(View.GONE);

        // With a context, the padding comes from dimen_8; without one it is seven density-scaled
        // pixels, e.g. 21 px at density 3.
        int paddingIc;
        if (context != null) {
            paddingIc = context.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        } else {
            paddingIc = (int) (Utils4.getDensity() * 7);
        }
        icFrac.setPadding(paddingIc, paddingIc, paddingIc, paddingIc);

        nutFrac = new ViewNutModel2(nut, icFrac, btn1St, btn2Nd, btnADVColor[1]);

        // The big layout puts the background on the whole key. The small layout puts it on both
        // the main label and the icon, because only one of them is visible at a time.
        if (isTypeBtnBig) {
            setBackgroundNut(view, btnADVColor[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1St, btnADVColor[0], nut.getTitle1(), 2);
            setBackgroundNut(icFrac, btnADVColor[0], nut.getTitle1(), 2);
        }
        icFrac.setImageResource(resourceBase.frac());

        view.setTag(R.id.id_send_object, nut);
        return view;
    }

    /**
     * Two-label key: the main label shows title1 and the small label shows title2 or empty. It
     * gets click and long-click handlers and is registered in listView for shift. type selects the
     * small-label colour and the background style.
     */
    private synchronized View getNutNormal(Nut nut, int type, int[] btnNormalColor, boolean isTypeBigNut, Context context) {
        View view;
        if (isTypeBigNut) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut, parentView, false);
        }
        view.setOnClickListener(clickNut);
        view.setOnLongClickListener(longClick);

        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);

        btn2Nd.setTextColor(resourceBase.ofShift(type, context));

        listView.add(new ViewNutModel(nut, btn1St, btn2Nd));

        if (isTypeBigNut) {
            setBackgroundNut(view, btnNormalColor[0], nut.getTitle1(), type);
        } else {
            setBackgroundNut(btn1St, btnNormalColor[0], nut.getTitle1(), type);
        }

        btn1St.setTextColor(btnNormalColor[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());

        view.setTag(R.id.id_send_object, nut);
        return view;
    }

    /**
     * Works like getNutNormal but uses touchNut instead of click and long-click listeners, so
     * presses go through downView and upView. It is still registered in listView, so shift can
     * relabel it.
     */
    private synchronized View getDel(Nut nut, int[] btnNormalColor, boolean isTypeBigNut, Context context) {
        View view;
        if (isTypeBigNut) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.sigle_nut, parentView, false);
        }
        view.setOnTouchListener(touchNut);

        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);

        btn2Nd.setTextColor(resourceBase.ofShift(2, context));

        listView.add(new ViewNutModel(nut, btn1St, btn2Nd));

        if (isTypeBigNut) {
            setBackgroundNut(view, btnNormalColor[0], nut.getTitle1(), 1);
        } else {
            setBackgroundNut(btn1St, btnNormalColor[0], nut.getTitle1(), 1);
        }

        btn1St.setTextColor(btnNormalColor[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());

        view.setTag(R.id.id_send_object, nut);
        return view;
    }

    /**
     * A long press sends the key's second title. A second title of del clears through clickAc; any
     * other value, including -1 for a key without a second title, goes to clickToNut. Returning
     * true stops a normal click from also firing.
     */
    private final View.OnLongClickListener longClick = view -> {
        Nut n = (Nut) view.getTag(R.id.id_send_object);
        int title2 = n.getTitle2();
        if (title2 == R.string.del) {
            keyBoardManager.clickAc();
        } else {
            keyBoardManager.clickToNut(title2);
        }
        return true;
    };

    /**
     * Single-label key created in code rather than inflated. It is not added to listView, so shift
     * never changes it. It uses the context field rather than a parameter.
     */
    private synchronized View getNutNormal2(Nut nut, int type, int[] btnColor, boolean isTypeBigNut) {
        MyText btn = new MyText(context);
        btn.setOnClickListener(clickNut);
        btn.setTextColor(btnColor[1]);
        setBackgroundNut(btn, btnColor[0], nut.getTitle1(), type);
        btn.setGravity(Gravity.CENTER);
        btn.setText(nut.getTitle1());
        btn.setTSPx(getTextSizeForNut(btn.getText().toString()));
        btn.setTag(R.id.id_send_object, nut);
        return btn;
    }

    /**
     * Keeps the view in nutX so convertTable and convertToAddChiSo can later swap its label and
     * Nut.
     */
    private View getNutX(Nut nut, int[] btnNormalColor) {
        nutX = new MyText(context);
        nutX.setOnClickListener(clickNut);
        nutX.setTextColor(btnNormalColor[1]);
        setBackgroundNut(nutX, btnNormalColor[0], nut.getTitle1(), 1);
        nutX.setGravity(Gravity.CENTER);
        nutX.setText(nut.getTitle1());
        nutX.setTSPx(getTextSizeForNut(nutX.getText().toString()));
        nutX.setTag(R.id.id_send_object, nut);
        return nutX;
    }

    /**
     * The shift key calls clickShift and carries no Nut tag. Its text size is fixed rather than
     * derived from its label.
     */
    private View getNutShift(Nut nut, int[] btnNormalColor) {
        nutShift = new MyText(context);
        nutShift.setOnClickListener(view -> clickShift());
        setBackgroundNut(nutShift, btnNormalColor[0], nut.getTitle1(), 2);
        nutShift.setTextColor(btnNormalColor[1]);
        nutShift.setGravity(Gravity.CENTER);
        nutShift.setText(nut.getTitle1());
        nutShift.setTSPx(Utils4.getTextSizeS_S());
        return nutShift;
    }


    /**
     * Both flags are written on the UI thread and read by the repeat worker, hence volatile. isUp
     * stops the repeat loop, and downId numbers presses so a worker acts only for the press that
     * started it.
     */
    private volatile boolean isUp = false;
    private volatile int downId = 0;
    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Cleared on every event, including moves, so a running repeat continues until an
            // ending action makes upView set it again.
            isUp = false;

            int action = motionEvent.getAction();
            switch (action) {
                // Returning true on down keeps the rest of the gesture coming to this listener;
                // without it, no up event would arrive to stop the repeat.
                case MotionEvent.ACTION_DOWN:
                    view.setPressed(true);
                    downView(view);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    view.setPressed(false);
                    upView(view);
                    return true;
                // Moves and other actions are not consumed.
                default:
                    return false;
            }

        }
    };

    /**
     * The repeat worker calls this off the UI thread, so the delete is posted to it.
     */
    private void clickDEL() {
        if (keyBoardManager != null && activity != null) {
            activity.runOnUiThread(keyBoardManager::clickDelete);
        }
    }

    // Repeats delete while the key stays pressed
    private void downView(final View view) {
        // Starts auto-repeat for the delete key. The worker waits 170 ms, then deletes once per
        // 170 ms until isUp turns true. Holding for 0.5 s gives deletes at about 170 ms and 340
        // ms. A thread from an earlier press stops deleting once a newer press starts.
        countDown = 0;
        viewDown = view;
        final int id = ++downId;
        new Thread() {
            @Override
            public void run() {
                try {
                    while (!isUp && id == downId) {
                        try {
                            Thread.sleep(170);
                            // The view and id are checked again after the sleep, because a new
                            // press or a release may have arrived during it.
                            if (view == viewDown && id == downId) {
                                if (!isUp) {
                                    countDown++;
                                    clickDEL();
                                }
                            }
                        } catch (Exception e) {
                            Utils.LOG_ERROR("Error: " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error: " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * A release before the first repeat still deletes once. For example, a 100 ms tap leaves
     * countDown at 0, so one delete fires here, and the worker wakes at 170 ms to find isUp true
     * and fires nothing. A 400 ms hold leaves countDown at 2, so no extra delete fires.
     */
    private void upView(final View view) {
        isUp = true;
        if (viewDown == view && countDown < 1) {
            clickDEL();
        }
    }

    /**
     * color is the main-label colour that updateNut2Shift applies each time the key switches to
     * text form.
     */
    private static class ViewNutModel2 {
        private final ImageView ic1;
        private final MyText btn1St;
        private final MyText btn2Nd;
        private final Nut nut;
        private final int color;

        ViewNutModel2(Nut nut, ImageView ic1,
                      MyText btn1St, MyText btn2Nd, int color) {
            this.ic1 = ic1;
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
            this.color = color;
        }
    }

    /**
     * Pairs a Nut with its two labels so updateNut can swap between title1 and title2.
     */
    private static class ViewNutModel {
        private final Nut nut;
        private final MyText btn1St;
        private final MyText btn2Nd;

        ViewNutModel(Nut nut, MyText btn1St, MyText btn2Nd) {
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
        }
    }

    /**
     * Callback that hands a built view back; callers pass the row first and the view second.
     */
    private static abstract class RunnableGetView {

        protected abstract void run(Object... data);
    }
}
