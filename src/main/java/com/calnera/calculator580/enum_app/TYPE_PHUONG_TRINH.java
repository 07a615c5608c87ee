package com.calnera.calculator580.enum_app;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;

/**
 * Every screen type of the app. The id is stored under "savetype" and passed to fragments under
 * "key_type", so ids must never change. The declaration order is the order of values(), which
 * FragSetting uses for its per-type flags.
 */
public enum TYPE_PHUONG_TRINH {
    NORMAL(0, R.string.mt_khoahoc, GROUP_MENU.CALCULATOR,
            R.drawable.ic_khoahoc, R.drawable.ic_khoahoc4, R.drawable.ic_khoahoc5, R.drawable.ic_khoahoc7,
            R.drawable.ic_khoahoc8, R.drawable.ic_khoahoc9, R.drawable.ic_khoahoc10, R.drawable.ic_khoahoc12),
    COMPLEX(1, R.string.complex, GROUP_MENU.CALCULATOR,
            R.drawable.ic_cmpx, R.drawable.ic_cmpx4, R.drawable.ic_cmpx5, R.drawable.ic_cmpx7,
            R.drawable.ic_cmpx8, R.drawable.ic_cmpx9, R.drawable.ic_cmpx10, R.drawable.ic_cmpx12),
    STAND_CALCULATOR(2, R.string.mt_chuan, GROUP_MENU.CALCULATOR,
            R.drawable.ic_coban, R.drawable.ic_coban4, R.drawable.ic_coban5, R.drawable.ic_coban7,
            R.drawable.ic_coban8, R.drawable.ic_coban9, R.drawable.ic_coban10, R.drawable.ic_coban12),
    PROGRAMER(3, R.string.programer, GROUP_MENU.CALCULATOR,
            R.drawable.ic_base, R.drawable.ic_base4, R.drawable.ic_base5, R.drawable.ic_base7,
            R.drawable.ic_base8, R.drawable.ic_base9, R.drawable.ic_base10, R.drawable.ic_base12),
    TABLE(4, R.string.table, GROUP_MENU.CALCULATOR,
            R.drawable.ic_table, R.drawable.ic_table4, R.drawable.ic_table5, R.drawable.ic_table7,
            R.drawable.ic_table8, R.drawable.ic_table9, R.drawable.ic_table10, R.drawable.ic_table12),
    MATRIX(5, R.string.matrix, GROUP_MENU.CALCULATOR,
            R.drawable.ic_matri, R.drawable.ic_matri4, R.drawable.ic_matri5, R.drawable.ic_matri7,
            R.drawable.ic_matri8, R.drawable.ic_matri9, R.drawable.ic_matri10, R.drawable.ic_matri12),
    VECTOR(6, R.string.vector_menu, GROUP_MENU.CALCULATOR,
            R.drawable.ic_vector, R.drawable.ic_vector4, R.drawable.ic_vector5, R.drawable.ic_vector7,
            R.drawable.ic_vector8, R.drawable.ic_vector9, R.drawable.ic_vector10, R.drawable.ic_vector12),
    STATISTIC(7, R.string.statistic, GROUP_MENU.CALCULATOR,
            R.drawable.ic_statistic, R.drawable.ic_statistic4, R.drawable.ic_statistic5, R.drawable.ic_statistic7,
            R.drawable.ic_statistic8, R.drawable.ic_statistic9, R.drawable.ic_statistic10, R.drawable.ic_statistic12),
    GRAPH(8, R.string.graph, GROUP_MENU.CALCULATOR,
            R.drawable.ic_graph, R.drawable.ic_graph4, R.drawable.ic_graph5, R.drawable.ic_graph7,
            R.drawable.ic_graph8, R.drawable.ic_graph9, R.drawable.ic_graph10, R.drawable.ic_graph12),
    CONVERT(9, R.string.convert, GROUP_MENU.CALCULATOR,
            R.drawable.ic_convert, R.drawable.ic_convert4, R.drawable.ic_convert5, R.drawable.ic_convert7,
            R.drawable.ic_convert8, R.drawable.ic_convert9, R.drawable.ic_convert10, R.drawable.ic_convert12),
    EQUATIONS(10, R.string.equations, GROUP_MENU.CALCULATOR,
            R.drawable.ic_equation, R.drawable.ic_equation4, R.drawable.ic_equation5, R.drawable.ic_equation7,
            R.drawable.ic_equation8, R.drawable.ic_equation9, R.drawable.ic_equation10, R.drawable.ic_equation12),
    FORMULA_TOAN(11, R.string.formula_toan, GROUP_MENU.FORMULA,
            R.drawable.ic_math, R.drawable.ic_math4, R.drawable.ic_math5, R.drawable.ic_math7,
            R.drawable.ic_math8, R.drawable.ic_math9, R.drawable.ic_math10, R.drawable.ic_math12),
    FORMULA_VATLY(12, R.string.formula_vatly, GROUP_MENU.FORMULA,
            R.drawable.ic_phyical, R.drawable.ic_phyical4, R.drawable.ic_phyical5, R.drawable.ic_phyical7,
            R.drawable.ic_phyical8, R.drawable.ic_phyical9, R.drawable.ic_phyical10, R.drawable.ic_phyical12),
    FORMULA_HOAHOC(13, R.string.hoahoc, GROUP_MENU.FORMULA,
            R.drawable.ic_chemistry, R.drawable.ic_chemistry4, R.drawable.ic_chemistry5, R.drawable.ic_chemistry7,
            R.drawable.ic_chemistry8, R.drawable.ic_chemistry9, R.drawable.ic_chemistry10, R.drawable.ic_chemistry12),
    SETTING(14, R.string.setting, GROUP_MENU.SETTING),
    ACCOUNT(15, R.string.account, GROUP_MENU.SETTING),
    DOCUMENT(16, R.string.document, GROUP_MENU.OTHER),
    MORE(17, R.string.more, GROUP_MENU.OTHER),
    THEME(18, R.string.changetheme, GROUP_MENU.SETTING,
            R.drawable.ic_theme, R.drawable.ic_theme4, R.drawable.ic_theme5, R.drawable.ic_theme7,
            R.drawable.ic_theme8, R.drawable.ic_theme9, R.drawable.ic_theme10, R.drawable.ic_theme12),
    // Screens opened from a calculator (define matrix, convert unit, ...); they set their own title.
    KEYBOARD(19, R.string.empty, GROUP_MENU.NUL),
    // A screen without a type: AdsBaseFragment reads a missing "key_type" as -1.
    NONE(-1, R.string.empty, GROUP_MENU.NUL),
    UPGRADE(20, R.string.upgrade, GROUP_MENU.SETTING);

    private final int _id;
    private final int title;
    private final GROUP_MENU group_menu;
    /**
     * The menu grid icon per theme, in the order of iconIndex(); empty for types that are not in
     * the menu grid.
     */
    private final int[] icons;

    TYPE_PHUONG_TRINH(int _id, int title, GROUP_MENU group_menu, int... icons) {
        this._id = _id;
        this.title = title;
        this.group_menu = group_menu;
        this.icons = icons;
    }

    public int get_id() {
        return _id;
    }

    public int getTitle() {
        return title;
    }

    public GROUP_MENU group_menu() {
        return group_menu;
    }

    /**
     * The menu icon for the current theme, or 0 (no icon) for a type outside the menu grid.
     */
    public int getIcon() {
        return icons.length == 0 ? 0 : icons[iconIndex()];
    }

    /**
     * Icon drawables carry the theme number, one above the mode: mode 3 uses the "4" icons, mode
     * 6 the "7" icons, and so on. Mode 1 shares the "12" icons with mode 11, as it shares the help
     * and about icons in MenuActivity. Modes 0, 2, 5 and 10 use the plain icon.
     */
    private static int iconIndex() {
        switch (Utils.getMode()) {
            case 1: return 7;
            case 3: return 1;
            case 4: return 2;
            case 6: return 3;
            case 7: return 4;
            case 8: return 5;
            case 9: return 6;
            case 11: return 7;
            default: return 0;
        }
    }

    /**
     * The type with this id; an unknown id gives NONE.
     */
    public static TYPE_PHUONG_TRINH getType(int id) {
        for (TYPE_PHUONG_TRINH type : values()) {
            if (type._id == id) {
                return type;
            }
        }
        return NONE;
    }
}
