package com.calnera.calculator580.ban_phim;

import com.calnera.calculator580.enum_app.CONST;

/**
 * What a keyboard (KeyboardBase, KeyboardFull, KeyboardSmallDevice) calls back on the screen it
 * serves. Screens built on AdsBaseFragment get clickBack from the bar's BarManager side.
 */
public interface KeyBoardManager {
    void clickBack();

    /**
     * True when the keyboard has just been shown, false when it has been hidden.
     */
    void listenerKeyboard(boolean isShow);

    /**
     * label is the string resource id of the key that was pressed.
     */
    void clickToNut(int label);

    void clickLeft();

    void clickRight();

    void clickDelete();

    void clickAc();

    void clickNext();

    void clickPrevious();

    void clickConst(CONST typeConst);
}
