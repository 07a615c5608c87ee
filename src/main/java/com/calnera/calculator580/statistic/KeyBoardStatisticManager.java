package com.calnera.calculator580.statistic;

/**
 * Receiver of the statistic keyboard. The key code is the string resource id of the key.
 */
public interface KeyBoardStatisticManager {
    void touch(int id);
}
