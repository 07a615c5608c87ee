/*
 * Builds the shared part of an on-screen calculator keyboard whose subclasses lay out the keys in
 * setupNut from the row data returned here. The constructor finds the key container, the back
 * button and the show/hide button in the parent view, then applies theme resources from
 * ResourceBase. Each key click goes through one listener, which reads the key's Nut tag and picks
 * the normal or shifted label. It then either forwards the label to KeyBoardManager or opens a
 * drop-down popup for hyperbolic functions, stored variables or constants. Shift state and
 * keyboard visibility are fields shared by every handler.
 */
package com.calnera.calculator580.ban_phim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.dapter.AdapterConst;
import com.calnera.calculator580.dapter.AdapterHyp;
import com.calnera.calculator580.dapter.AdapterListRCL;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.Values;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.model.HypModel;
import com.calnera.calculator580.model.Nut;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must implement setupNut, which runs inside the constructor, so it executes before any
 * subclass field initializers have run.
 */
public abstract class KeyboardBase implements View.OnClickListener {
    final Context context;
    final Activity activity;
    public final ViewGroup parentView;
    final KeyBoardManager keyBoardManager;
    private LinearLayout keyboard;
    /**
     * Shared with subclasses and flipped only by clickShift; while true, getLabel returns each
     * key's second title.
     */
    boolean isShift;
    /**
     * Defaults to BASE; only the four-argument constructor changes it, and it does so before
     * initNut reads it.
     */
    TypeKeyboard typeKeyboard = TypeKeyboard.BASE;
    private ImageView btnHideKeayboard;
    protected final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * Tracks the last visibility applied to the key container, so the public show and hide calls
     * act only when the state actually changes.
     */
    private boolean keyboardIsShow = true;


    public KeyboardBase(Activity activity, KeyBoardManager keyBoardManager, ViewGroup parentView) {
        this.keyBoardManager = keyBoardManager;
        this.context = parentView.getContext();
        this.activity = activity;
        this.parentView = parentView;
        initNut(parentView);
    }

    /**
     * typeKeyboard is assigned before initNut, so both the TABLE check and the row data built
     * during setupNut see the requested type.
     */
    KeyboardBase(Activity activity, KeyBoardManager keyBoardManager, TypeKeyboard typeKeyboard, ViewGroup parentView) {
        this.typeKeyboard = typeKeyboard;
        this.keyBoardManager = keyBoardManager;
        this.context = parentView.getContext();
        this.activity = activity;
        this.parentView = parentView;
        initNut(parentView);
    }

    /**
     * Order matters: keyboard must be found before setupNut and showKeyboard2 use it, and
     * btnHideKeayboard must be found before showKeyboard2 sets its icon. A TABLE keyboard hides
     * both the back and the hide buttons.
     */
    void initNut(View view) {
        keyboard = view.findViewById(R.id.keyboard);
        setupNut(keyboard);
        ImageView back = view.findViewById(R.id.back_keyboard);
        back.setBackgroundResource(resourceBase.bgSelected());
        back.setImageResource(resourceBase.backHis());
        back.setOnClickListener(this);

        btnHideKeayboard = view.findViewById(R.id.btn_hide_keyboard);
        btnHideKeayboard.setBackgroundResource(resourceBase.bgSelected());
        // Forces the shown state and the matching hide icon on the button from the start.
        showKeyboard2();
        btnHideKeayboard.setOnClickListener(this);

        if (typeKeyboard == TypeKeyboard.TABLE) {
            back.setVisibility(View.GONE);
            btnHideKeayboard.setVisibility(View.GONE);
        } else {
            back.setVisibility(View.VISIBLE);
            btnHideKeayboard.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_keyboard) {
            keyBoardManager.clickBack();
        } else if (id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        }
    }

    /**
     * Toggles the flag first, so KeyBoardManager is told the new state and setShowAndHideKeyboard
     * applies that same state.
     */
    private void clickHideKeyboard() {
        keyboardIsShow = !keyboardIsShow;
        keyBoardManager.listenerKeyboard(keyboardIsShow);
        setShowAndHideKeyboard();
    }

    private void setShowAndHideKeyboard() {
        if (keyboardIsShow) {
            showKeyboard2();
        } else {
            hideKeyboard2();
        }
    }

    private void showKeyboard2() {
        keyboardIsShow = true;
        keyboard.setVisibility(View.VISIBLE);
        btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
    }

    /**
     * Unlike the hide button, this and hideKeyboard change only the view and do not notify
     * KeyBoardManager.
     */
    public void showKeyboard() {
        if (!keyboardIsShow) {
            showKeyboard2();
        }
    }


    private void hideKeyboard2() {
        keyboardIsShow = false;
        keyboard.setVisibility(View.GONE);
        btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
    }

    public void hideKeyboard() {
        if (keyboardIsShow) {
            hideKeyboard2();
        }
    }


    protected abstract void setupNut(LinearLayout keyboard);


    /**
     * Empty hook called by clickShift after the flag flips, so subclasses can redraw shifted
     * labels.
     */
    void updateShift() {

    }

    void updateNut() {

    }


    /**
     * Popup width is 30% of Utils.width(); choosing an entry whose label is -1 sends nothing.
     */
    void clickHyp(View view) {
        PopupHelper.showDropDownAutoFit(activity, view, parentView,
                new AdapterHyp(activity, getHyps()),
                (int) (Utils.width() * 0.3),
                v -> {
                    HypModel model = (HypModel) v.getTag(R.id.id_send_object);
                    if (model.getLabel() != -1) keyBoardManager.clickToNut(model.getLabel());
                });
    }


    /**
     * Six entries, each pairing a string resource with a display string; the resource id is what
     * reaches clickToNut.
     */
    private List<HypModel> getHyps() {
        List<HypModel> data = new ArrayList<>();
        data.add(new HypModel(R.string.sinh, "↡)"));
        data.add(new HypModel(R.string.cosh, "↢)"));
        data.add(new HypModel(R.string.tanh, "↣)"));
        data.add(new HypModel(R.string.sinh_tru, "↤)"));
        data.add(new HypModel(R.string.cosh_tru, "↥)"));
        data.add(new HypModel(R.string.tanh_tru, "↦)"));
        return data;
    }

    /**
     * Returns the four lower rows in order, each built fresh on every call.
     */
    List<List<Nut>> getDataForNut() {
        List<List<Nut>> datas = new ArrayList<>();
        datas.add(getListDataNut1());
        datas.add(getListDataNut2());
        datas.add(getListDataNut3());
        datas.add(getListDataNut4());
        return datas;
    }

    /**
     * Returns the three upper function rows in order, each built fresh on every call.
     */
    List<List<Nut>> getDataForNutUp() {
        List<List<Nut>> datas_up = new ArrayList<>();
        datas_up.add(getListDataNutUp1());
        datas_up.add(getListDataNutUp2());
        datas_up.add(getListDataNutUp3());
        return datas_up;
    }

    /**
     * If the given resource id cannot be applied, the key falls back to the theme background
     * chosen by its column and row.
     */
    void setBackgroundNut(View nut, int id, int column1, int row1) {
        try {
            nut.setBackgroundResource(id);
        } catch (Exception e) {
            nut.setBackgroundResource(resourceBase.getBgNut2(column1, row1));
        }
    }

    int getLabel(Nut nut) {
        return isShift ? nut.getTitle2() : nut.getTitle1();
    }

    /**
     * Single listener for all keys; it expects each key view to carry its Nut under
     * R.id.id_send_object.
     */
    final View.OnClickListener clickNut = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Nut nut = (Nut) view.getTag(R.id.id_send_object);
            int label = getLabel(nut);
            // A key with no label for the current shift state, such as one whose second title is
            // -1 while shifted, does nothing and leaves shift on.
            if (label < 0) return;
            // The label was already read above, so clearing shift here still dispatches the
            // shifted action while making shift one-shot.
            if (isShift) clickShift();
            if (label == R.string.left) {
                keyBoardManager.clickLeft();
            } else if (label == R.string.right) {
                keyBoardManager.clickRight();
            } else if (label == R.string.previous2) {
                clickPrevious();
            } else if (label == R.string.next2) {
                clickNext();
            } else if (label == R.string.del) {
                keyBoardManager.clickDelete();
            } else if (label == R.string.ac) {
                keyBoardManager.clickAc();
            } else if (label == R.string.hyp) {
                clickHyp(view);
            } else if (label == R.string.rcl) {
                clickRCL(view);
            } else if (label == R.string.const_bay) {
                clickConst(view);
            } else {
                MainApplication.getInstance().touchNut();
                keyBoardManager.clickToNut(label);
            }
        }
    };


    /**
     * Toggles the flag and then calls both subclass hooks; clickNut also calls this to clear shift
     * after a shifted key.
     */
    public void clickShift() {
        isShift = !isShift;
        updateShift();
        updateNut();
    }


    /**
     * If reading any stored variable throws, no popup is shown at all.
     */
    private void clickRCL(View view) {
        List<String> list;
        try {
            list = listBiens();
        } catch (Exception e) {
            return;
        }

        PopupHelper.showDropDownAutoFit(activity, view, parentView,
                new AdapterListRCL(activity, list),
                (int) (Utils.width() * 0.4),
                v -> {
                    // The tag is unboxed to an int, and -1 means the entry sends nothing.
                    int id = (Integer) v.getTag(R.id.id_send_object);
                    if (id != -1) keyBoardManager.clickToNut(id);
                });
    }


    /**
     * Ten entries in the order X, Y, Z, A, B, C, D, E, F, M; only the E label comes from a string
     * resource. The first failing read stops the list and throws.
     */
    private List<String> listBiens() throws NumberException, MyExceptionState {
        List<String> list = new ArrayList<>();
        list.add("X = " + Values.X(false).getDisplay());
        list.add("Y = " + Values.Y(false).getDisplay());
        list.add("Z = " + Values.Z(false).getDisplay());
        list.add("A = " + Values.A(false).getDisplay());
        list.add("B = " + Values.B(false).getDisplay());
        list.add("C = " + Values.C(false).getDisplay());
        list.add("D = " + Values.D(false).getDisplay());
        list.add(context.getString(R.string.e_hoa) + " = " + Values.E(false).getDisplay());
        list.add("F = " + Values.F(false).getDisplay());
        list.add("M = " + Values.M(false).getDisplay());
        return list;
    }


    private void clickNext() {
        keyBoardManager.clickNext();
    }

    private void clickPrevious() {
        keyBoardManager.clickPrevious();
    }


    /**
     * Popup width is 70% of Utils.width(); a constant whose label is -1 is ignored, and any other
     * is passed to KeyBoardManager as the CONST itself.
     */
    private void clickConst(View view) {
        if (view == null) {
            return;
        }
        PopupHelper.showDropDownAutoFit(activity, view, parentView,
                new AdapterConst(activity, CONST.getListConst()),
                (int) (Utils.width() * 0.7),
                v -> {
                    CONST c = (CONST) v.getTag(R.id.id_send_object);
                    if (c.getLabel() != -1) {
                        keyBoardManager.clickConst(c);
                    }
                });
    }


    /**
     * The fourth key depends on the keyboard type: TABLE gets x_hoa, VECTOR gets phay, and BASE
     * and MATRIX both get previous2.
     */
    private List<Nut> getListDataNut1() {
        List<Nut> data = new ArrayList<>();
        data.add(new Nut(R.string.khong, -1, -1));
        data.add(new Nut(R.string.cham, -1, -1));
        data.add(new Nut(R.string.exp, -1, -1));
        if (typeKeyboard == TypeKeyboard.TABLE) {
            data.add(new Nut(R.string.x_hoa, -1, -1));
        } else if (typeKeyboard == TypeKeyboard.VECTOR) {
            data.add(new Nut(R.string.phay, -1, -1));
        } else {
            data.add(new Nut(R.string.previous2, -1, -1));
        }
        data.add(new Nut(R.string.next2, -1, -1));
        return data;
    }

    private List<Nut> getListDataNut2() {
        List<Nut> data = new ArrayList<>();
        data.add(new Nut(R.string.mot, -1, -1));
        data.add(new Nut(R.string.hai, -1, -1));
        data.add(new Nut(R.string.ba, -1, -1));
        data.add(new Nut(R.string.cong, -1, -1));
        data.add(new Nut(R.string.tru, -1, -1));
        return data;
    }

    private List<Nut> getListDataNut3() {
        List<Nut> data = new ArrayList<>();
        data.add(new Nut(R.string.bon, -1, -1));
        data.add(new Nut(R.string.nam, -1, -1));
        data.add(new Nut(R.string.sau, -1, -1));
        data.add(new Nut(R.string.nhan, -1, -1));
        data.add(new Nut(R.string.chia, -1, -1));
        return data;
    }

    private List<Nut> getListDataNut4() {
        List<Nut> data = new ArrayList<>();
        // Shifting this key yields const_bay, which clickNut routes to the constants popup instead
        // of sending it.
        data.add(new Nut(R.string.bay, R.string.const_bay, -1));
        data.add(new Nut(R.string.tam, R.string.giaithua, -1));
        data.add(new Nut(R.string.chin, R.string.tong_day, -1));
        data.add(new Nut(R.string.del, -1, -1));
        data.add(new Nut(R.string.ac, -1, -1));
        return data;
    }

    private List<Nut> getListDataNutUp1() {
        List<Nut> data = new ArrayList<>();
        // Unshifted, this key opens the hyperbolic popup; shifted, it opens the stored-variable
        // popup.
        data.add(new Nut(R.string.hyp, R.string.rcl, -1));
        data.add(new Nut(R.string.ngoac_left, R.string.abs, -1));
        data.add(new Nut(R.string.ngoac_phai, R.string.pi, -1));
        data.add(new Nut(R.string.sin, R.string.sin_tru, -1));
        data.add(new Nut(R.string.cos, R.string.cos_tru, -1));
        data.add(new Nut(R.string.tan, R.string.tan_tru, -1));
        return data;
    }

    private List<Nut> getListDataNutUp2() {
        List<Nut> data = new ArrayList<>();
        data.add(new Nut(R.string.phanso, R.string.honso, -1));
        data.add(new Nut(R.string.can, R.string.can3, -1));
        data.add(new Nut(R.string.mu_2, R.string.mu_3, -1));
        data.add(new Nut(R.string.mu_n, R.string.can_n, -1));
        data.add(new Nut(R.string.log, R.string.muoi_mu, -1));
        data.add(new Nut(R.string.ln, R.string.e_lama, -1));
        return data;
    }

    private List<Nut> getListDataNutUp3() {
        List<Nut> data = new ArrayList<>();
        // The shift key has no shifted label; it is built with its own listener, which toggles
        // shift through clickShift.
        data.add(new Nut(R.string.shift, -1, -1));
        data.add(new Nut(R.string.tichphan, -1, -1));
        data.add(new Nut(R.string.left, -1, -1));
        data.add(new Nut(R.string.right, -1, -1));
        data.add(new Nut(R.string.x_tru1, -1, -1));
        data.add(new Nut(R.string.log_n, -1, -1));
        return data;
    }

    /**
     * Picks a text size by case-sensitive substring tests, and the first match wins, so the order
     * of checks matters. For example, "DEL" returns the M size before the later test for "D" is
     * reached, "sin" returns the S size, and "7" matches nothing and gets the L size.
     */
    int getTextSizeForNut(String s) {
        int l = Utils4.getTextSizeL();
        int m = Utils4.getTextSizeM();
        int s2 = Utils4.getTextSizeS_S();


        if (s.contains("FACT")) {
            return s2;
        }
        // Placed before the next test, because "DEL" and "AC" also contain the single letters
        // checked there.
        if (s.contains("DEL") || s.contains("AC")) {
            return m;
        }
        if (s.contains("CAL") || s.contains("SOL") || s.contains("DEC") || s.contains("HEX") || s.contains("BIN") || s.contains("OCT") || s.contains("X") || s.contains("Y") || s.contains("STO") || s.contains("A") || s.contains("B") || s.contains("C") || s.contains("D") || s.contains("E") || s.contains("F") || s.contains("÷R") || s.contains("M") || s.contains("Set") || s.contains("Undo") || s.contains("Shif") || s.contains("Alp") || s.contains("b\u2100\u21d4\u2100") || s.contains("Zoom") || s.contains("OPT") || s.contains("CMPL") || s.contains("VECT")) {
            return s2;
        }
        // Reached only when no earlier test matched, so a label containing both "A" and "sin"
        // still gets the S_S size.
        if (s.contains("hy") || s.contains("sin") || s.contains("cos") || s.contains("tan") || s.contains("Rnd") || s.contains("Ran") || s.contains("Ans") || s.contains("Drg") || s.contains("Abs") || s.contains("⎕") || s.contains("His") || s.contains("RCL") || s.contains("S") || s.contains("/") || s.contains("CON") || s.contains("CLR") || s.contains("Copy") || s.contains("Paste") || s.contains("Save") || s.contains("nPr") || s.contains("nCr") || s.contains("Pol") || s.contains("Rec") || s.contains("GCD") || s.contains("LCM") || s.contains("int") || s.contains("Intg") || s.contains("◼") || s.contains("■") || s.contains("□") || s.contains("log") || s.contains("ln") || s.contains("(") || s.contains(")") || s.contains("∑") || s.contains("∏") || s.contains("×10") || s.contains("%") || s.contains("b\u2100") || s.contains("\u2100") || s.contains("∠") || s.contains("dx")) {
            return Utils4.getTextSizeS();
        }

        return l;
    }

    /**
     * Empty public hook that subclasses may override.
     */
    public void convertToAddChiSo() {

    }

    /**
     * Empty public hook that subclasses may override.
     */
    public void convertTable() {

    }

    /**
     * Only TABLE and VECTOR change the row data here; TABLE also hides the back and hide buttons.
     */
    enum TypeKeyboard {
        BASE,
        TABLE,
        VECTOR,
        MATRIX

    }
}
