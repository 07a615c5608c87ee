/*
 * Builds a seven-row calculator keypad inside an existing vertical container and sends each key
 * press to the owning fragment as a string-resource id. The row layouts are sized and attached on
 * the calling thread. A background thread then builds every key view from fixed id lists and theme
 * colours, and posts each key to the UI thread to be appended to its row. Most keys use a click
 * listener that reads the id from the view tag. The delete key instead uses a touch listener whose
 * helper thread repeats the key while it stays held, coordinated through the fields isUp,
 * downToken, countDown and viewDown.
 */
package com.calnera.calculator580.ban_phim;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.fragments.FragStand;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardStand {
    private final FragStand mFrag;
    /**
     * Theme source read once when the object is created; the background builder thread later uses
     * it to fetch background and colour arrays for each key group.
     */
    protected final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public KeyBoardStand(View view, FragStand fragStand) {
        this.mFrag = fragStand;
        initNut(view);
    }

    private void initNut(View view) {
        // The passed view must contain a LinearLayout with this id, because every generated row is
        // added to it.
        LinearLayout lKeyboard = view.findViewById(R.id.keyboard_stand);
        setUpLayout(lKeyboard);
    }

    private void setUpLayout(LinearLayout lKeyboard) {
        int margin = Utils4.getMargin_keyboard();

        // Widths of one key in six-key rows (rows 5 to 7) and five-key rows (rows 1 to 4), each
        // minus its left and right margin. For example, with width 1080 and margin 4: 1080/6 - 8 =
        // 172 and 1080/5 - 8 = 208.
        int widthStdNut1 = Utils.width() / 6 - (margin * 2);
        int widthStdNut2 = Utils.width() / 5 - (margin * 2);

        int heightStandard = Utils.heightRowDown();
        int heightStandardTextSize = (int) (heightStandard * 0.9);

        // The row height is capped at the key width so keys are never taller than wide. Continuing
        // the example with heightRowDown 200, the five-key rows get min(200, 208) = 200 and the
        // six-key rows get min(180, 172) = 172, since those rows use 90% of the standard height.
        int heightNut1 = heightStandard > widthStdNut2 ?
                widthStdNut2 : heightStandard;
        int heightNut2 = heightStandardTextSize > widthStdNut1 ?
                widthStdNut1 : heightStandardTextSize;

        LinearLayout.LayoutParams llpNut1 = Utils.getLayoutParamsForKeyboard_1();
        LinearLayout.LayoutParams llpNut2 = Utils.getLayoutParamsForKeyboard_2();
        // A width of -1 is MATCH_PARENT, so each row spans the container.
        LinearLayout.LayoutParams llpRow1 = new LinearLayout.LayoutParams(-1, heightNut1);
        LinearLayout.LayoutParams llpRow2 = new LinearLayout.LayoutParams(-1, heightNut2);


        List<LinearLayout> list = new ArrayList<>();
        FragmentActivity context = mFrag.getActivity();

        LinearLayout lKeyboard1 = new LinearLayout(context);
        LinearLayout lKeyboard2 = new LinearLayout(context);
        LinearLayout lKeyboard3 = new LinearLayout(context);
        LinearLayout lKeyboard4 = new LinearLayout(context);
        LinearLayout lKeyboard5 = new LinearLayout(context);
        LinearLayout lKeyboard6 = new LinearLayout(context);
        LinearLayout lKeyboard7 = new LinearLayout(context);
        // Rows are added in reverse, so lKeyboard7 sits at the top and lKeyboard1 (0, 00, ., ans,
        // =) at the bottom. The list below keeps ascending order so that index i matches the i-th
        // list returned by getDataForNut.
        lKeyboard.addView(lKeyboard7);
        lKeyboard.addView(lKeyboard6);
        lKeyboard.addView(lKeyboard5);
        lKeyboard.addView(lKeyboard4);
        lKeyboard.addView(lKeyboard3);
        lKeyboard.addView(lKeyboard2);
        lKeyboard.addView(lKeyboard1);

        lKeyboard1.setLayoutParams(llpRow1);
        lKeyboard2.setLayoutParams(llpRow1);
        lKeyboard3.setLayoutParams(llpRow1);
        lKeyboard4.setLayoutParams(llpRow1);
        lKeyboard5.setLayoutParams(llpRow2);
        lKeyboard6.setLayoutParams(llpRow2);
        lKeyboard7.setLayoutParams(llpRow2);

        list.add(lKeyboard1);
        list.add(lKeyboard2);
        list.add(lKeyboard3);
        list.add(lKeyboard4);
        list.add(lKeyboard5);
        list.add(lKeyboard6);
        list.add(lKeyboard7);


        for (LinearLayout ll : list) {
            // Forcing left-to-right stops right-to-left locales from mirroring the key order
            // inside each row.
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The callback receives (row, key) and hands both to setupMenu, which performs the addView
        // on the UI thread.
        this.xulyViewLayout(new RunnableGetView() {
            @Override
            protected void run(Object... obj) {
                LinearLayout ll = (LinearLayout) obj[0];
                View view = (View) obj[1];
                setupMenu(ll, view);
            }
        }, llpNut1, llpNut2, list);
    }

    private void xulyViewLayout(RunnableGetView runnable,
                                LinearLayout.LayoutParams llpNut1,
                                LinearLayout.LayoutParams llpNut2,
                                List<LinearLayout> list) {
        // Key views are created off the UI thread, and only addView is posted back. A failure
        // part-way is logged and ends the build, so keys already posted stay and the rest are
        // missing.
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    List<List<Integer>> listResult = getDataForNut();
                    int lengthListMain = list.size();
                    Context context = MainApplication.getInstance().getContext();
                    // Each array holds a background drawable at index 0 and a text colour at index
                    // 1, as getNutNormal reads them.
                    int[] bgNut1 = resourceBase.getBgNut1(context);
                    int[] bgNut2 = resourceBase.getBgNut2(context);
                    int[] bgNutAC = resourceBase.getBgNutAC(context);
                    int[] bgNutDel = resourceBase.getBgNutDel(context);
                    int[] bgNutDau = resourceBase.getBgNutDau(context);
                    for (int i = 0; i < lengthListMain; i++) {
                        LinearLayout ll = list.get(i);
                        List<Integer> listSub = listResult.get(i);
                        int lengthListSub = listSub.size();
                        for (int j = 0; j < lengthListSub; j++) {
                            int value = listSub.get(j);
                            View view;
                            // Indexes 4 to 6 are the three upper rows, which all use bgNut2 and
                            // type 2. The lower four rows pick a background by key: delete, AC and
                            // the five operator keys each have their own set, and every other key
                            // uses bgNut1.
                            if (i > 3) {
                                view = getNut(value, llpNut2, bgNut2);
                            } else if (value == R.string.del) {
                                view = getNutNormal(value, llpNut1, 1, bgNutDel);
                            } else if (value == R.string.ac) {
                                view = getNutNormal(value, llpNut1, 1, bgNutAC);
                            } else if (value == R.string.nhan
                                    || value == R.string.chia
                                    || value == R.string.cong
                                    || value == R.string.tru
                                    || value == R.string.bang) {
                                view = getNutNormal(value, llpNut1, 1, bgNutDau);
                            } else {
                                view = getNutNormal(value, llpNut1, 1, bgNut1);
                            }
                            // Posts from this single thread are queued on the UI thread in order,
                            // so keys appear left to right in list order.
                            runnable.run(ll, view);
                        }
                    }
                } catch (Exception ignored) {
                    Utils.LOG_ERROR("Exception");
                }
            }
        }.start();
    }

    private abstract static class RunnableGetView {
        /**
         * Arguments travel untyped, so callers must pass the row first and the key view second to
         * match the casts in setupMenu.
         */
        protected abstract void run(Object... obj);
    }

    private void setupMenu(LinearLayout ll, View nut) {
        Activity activity = mFrag.getActivity();
        // If the fragment has lost its activity, the key is silently not added.
        if (activity != null) {
            activity.runOnUiThread(() -> ll.addView(nut));
        }
    }

    /**
     * His_stard is the only key built as an image; every other upper-row key is a text key with
     * background type 2.
     */
    private synchronized View getNut(int id, LinearLayout.LayoutParams llpNut, int[] bgNutResource) {
        if (id == R.string.his_stard) {
            return getNutHistory(id, llpNut, bgNutResource);
        }
        return getNutNormal(id, llpNut, 2, bgNutResource);
    }

    private synchronized View getNutNormal(int id, LinearLayout.LayoutParams llpNut, int type, int[] bgNutResource) {
        MyText nut = new MyText(mFrag.getActivity());
        // Delete gets the press-and-hold touch listener instead of a click listener. The tag
        // stores the resource id that both press paths read back.
        if (id == R.string.del) {
            nut.setOnTouchListener(touchNut);
        } else {
            nut.setOnClickListener(clickNut);
        }
        nut.setLayoutParams(llpNut);
        nut.setTextColor(bgNutResource[1]);
        nut.setTSPx(getTextSize(id));
        setBackgroundNut(nut, bgNutResource[0], id, type);
        nut.setGravity(Gravity.CENTER);
        nut.setText(id);
        nut.setTag(R.id.id_send_object, id);
        return nut;
    }

    ImageView nutHistory;

    private View getNutHistory(int id, LinearLayout.LayoutParams llpNut, int[] bgNutResource) {
        Context context = mFrag.getActivity();
        // The history key is kept in nutHistory as well as returned.
        View nut = nutHistory = new ImageView(context);
        nut.setOnClickListener(clickNut);
        int nut6dp;
        // Padding comes from dimen_10 when an activity exists, and otherwise from 10 dp converted
        // with the screen density.
        if (context != null) {
            nut6dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_10);
        } else {
            nut6dp = (int) (10 * Utils4.getDensity());
        }
        nut.setPadding(nut6dp, nut6dp, nut6dp, nut6dp);

        nut.setLayoutParams(llpNut);
        setBackgroundNut(nut, bgNutResource[0], id, 2);
        ((ImageView) nut).setImageResource(resourceBase.history());
        nut.setTag(R.id.id_send_object, id);
        return nut;
    }


    private void setBackgroundNut(View view, int idDrawable, int id, int type) {
        // If the themed drawable cannot be set, a background chosen by key id and type from the
        // theme is used instead.
        try {
            view.setBackgroundResource(idDrawable);
        } catch (Exception ignored) {
            view.setBackgroundResource(resourceBase.getBgNut2(id, type));
        }
    }


    private int getTextSize(int id) {
        // Memory, history, delete, AC, ans, paste, undo and tax keys use the medium text size;
        // digits and operators fall through to the large size.
        if (id == R.string.m_cong_stard
                || id == R.string.m_tru_stard
                || id == R.string.mc_stard
                || id == R.string.mr_stard
                || id == R.string.his_stard
                || id == R.string.del
                || id == R.string.ac
                || id == R.string.ans
                || id == R.string.paste
                || id == R.string.undo
                || id == R.string.tax
                || id == R.string.tax_cong
                || id == R.string.tax_tru) {
            return Utils4.getTextSizeM();
        }
        return Utils4.getTextSizeL();
    }

    private final View.OnClickListener clickNut = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the string-resource id set when the key was built, so the fragment
            // receives the key's label id.
            Integer keyId = (Integer) v.getTag(R.id.id_send_object);
            touch(keyId);
        }
    };

    private void touch(int keyId) {
        mFrag.touchNut(keyId);
    }

    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event first clears isUp. ACTION_UP then sets it back to true in upView, so the
            // flag only stays false while the key is down.
            isUp = false;
            int action = event.getAction();
            // Consuming DOWN and the release events keeps the key's pressed state and repeat logic
            // under this listener's control.
            if (action == MotionEvent.ACTION_DOWN) {
                v.setPressed(true);
                downView(v);
                return true;
            } else if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                v.setPressed(false);
                upView(v);
                return true;
            }
            return false;
        }
    };

    /*------------------------------------------------------------------
     *------------------------------DANH SACH---------------------------
     *------------------------------------------------------------------*/
    private List<List<Integer>> getDataForNut() {
        // List order must match the row list order in setUpLayout, because both are indexed by the
        // same i.
        List<List<Integer>> listMain = new ArrayList<>();

        List<Integer> list1 = getListDataNut1();
        List<Integer> list2 = getListDataNut2();
        List<Integer> list3 = getListDataNut3();
        List<Integer> list4 = getListDataNut4();
        List<Integer> list5 = getListDataNut5();
        List<Integer> list6 = getListDataNut6();
        List<Integer> list7 = getListDataNut7();

        listMain.add(list1);
        listMain.add(list2);
        listMain.add(list3);
        listMain.add(list4);
        listMain.add(list5);
        listMain.add(list6);
        listMain.add(list7);

        return listMain;
    }

    /**
     * Bottom visual row: zero, double zero, decimal point, ans and equals.
     */
    private List<Integer> getListDataNut1() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.khong);
        list.add(R.string.khong_khong);
        list.add(R.string.cham);
        list.add(R.string.ans);
        list.add(R.string.bang);
        return list;
    }

    private List<Integer> getListDataNut2() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.mot);
        list.add(R.string.hai);
        list.add(R.string.ba);
        list.add(R.string.cong);
        list.add(R.string.tru);
        return list;
    }

    private List<Integer> getListDataNut3() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.bon);
        list.add(R.string.nam);
        list.add(R.string.sau);
        list.add(R.string.nhan);
        list.add(R.string.chia);
        return list;
    }

    private List<Integer> getListDataNut4() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.bay);
        list.add(R.string.tam);
        list.add(R.string.chin);
        list.add(R.string.del);
        list.add(R.string.ac);
        return list;
    }

    /**
     * The upper three lists hold six keys each, matching the six-key width used to size their
     * rows.
     */
    private List<Integer> getListDataNut5() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.tax_cong);
        list.add(R.string.can_stard);
        list.add(R.string.phan_tram);
        list.add(R.string.mu_stard);
        list.add(R.string.left);
        list.add(R.string.right);
        return list;
    }

    private List<Integer> getListDataNut6() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.tax_tru);
        list.add(R.string.undo);
        list.add(R.string.paste);
        list.add(R.string.pi);
        list.add(R.string.ngoac_left);
        list.add(R.string.ngoac_phai);
        return list;
    }

    private List<Integer> getListDataNut7() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.tax);
        list.add(R.string.mr_stard);
        list.add(R.string.mc_stard);
        list.add(R.string.m_tru_stard);
        list.add(R.string.m_cong_stard);
        list.add(R.string.his_stard);
        return list;
    }

    /* ----------------------------------------------------------------
     * --------------------- CAC BIEN CO SO --------------------------
     * ----------------------------------------------------------------
     */
    private volatile boolean isUp = false;
    /**
     * Count of repeats fired since the last press; zero tells upView that a single click is still
     * owed.
     */
    private int countDown;
    /**
     * Raised on every press so that a repeat thread from an earlier press stops once a newer press
     * begins.
     */
    private volatile int downToken;

    // Repeats the key every 170 ms while it stays pressed.
    private void downView(View v) {
        countDown = 0;
        viewDown = v;
        // For example, a first press captures token 1. A second press raises downToken to 2, so
        // the first thread fails its check and exits.
        final int token = ++downToken;
        new Thread() {
            @Override
            public void run() {
                try {
                    // The first repeat fires only after 170 ms, so a quick tap produces no repeat
                    // and is handled once by upView.
                    while (isUp == false && token == downToken) {
                        try {
                            Thread.sleep(170);
                            // Conditions are checked again after the sleep because the release or
                            // a new press may have arrived during it.
                            if (v == viewDown && isUp == false && token == downToken) {
                                countDown++;
                                clickNut(v);
                            }
                        } catch (Exception ex) {
                            Utils.LOG_ERROR("Error: " + ex.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error: " + e.getMessage());
                }
            }
        }.start();
    }

    private View viewDown;

    /**
     * Held 400 ms, the key repeats near 170 and 340 ms, so countDown is 2 and release adds
     * nothing. Released at 100 ms, countDown is 0 and release sends exactly one click.
     */
    private void upView(View view) {
        isUp = true;
        if (viewDown == view && countDown < 1) {
            clickNut(view);
        }
    }

    private void clickNut(View view) {
        // The key is delivered to the fragment on the UI thread. It is dropped if the fragment has
        // no activity.
        int keyId = (Integer) view.getTag(R.id.id_send_object);
        Activity activity = mFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> touch(keyId));
        }
    }
}
