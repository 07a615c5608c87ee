package com.calnera.calculator580.enum_app;

/**
 * The menu group of a TYPE_PHUONG_TRINH. Bar chooses the action bar buttons by it: CALCULATOR
 * screens that the bar does not name one by one get the zoom buttons, FORMULA screens the language
 * button, and OTHER, SETTING and NUL screens none of them.
 */
public enum GROUP_MENU {
    CALCULATOR,
    FORMULA,
    OTHER,
    SETTING,
    NUL
}
