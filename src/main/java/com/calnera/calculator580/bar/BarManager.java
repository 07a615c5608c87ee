package com.calnera.calculator580.bar;

/**
 * What the shared action bar (Bar) calls back on the screen that owns it, one method per bar
 * button or more-popup entry.
 */
public interface BarManager {
    void clickMenu();

    void clickBack();

    void clickUndo();

    void clickLanguage();

    void clickZoomIn();

    void clickZoomOut();

    void clickSearch();

    void clickNote();

    void clickHelp();
}
