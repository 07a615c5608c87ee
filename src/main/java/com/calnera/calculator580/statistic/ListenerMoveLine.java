package com.calnera.calculator580.statistic;

/**
 * Callbacks from the statistic row adapters to their screen: scroll the list to a row, and a row
 * field was tapped (so the keyboard should come back).
 */
public interface ListenerMoveLine {
    void moveTo(int position);

    void clickItem();
}
