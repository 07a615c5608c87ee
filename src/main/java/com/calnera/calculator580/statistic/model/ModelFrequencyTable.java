/*
 * Holds one row of a frequency table as five strings and lets the row pass between Android
 * components through a Parcel. The public constructor fills the row directly. CREATOR rebuilds a
 * row from a Parcel, and that Parcel must have been written by writeToParcel, because both sides
 * handle the five strings in one fixed order.
 */
package com.calnera.calculator580.statistic.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable: every field is final and only getters are exposed, so a row cannot change after it is
 * constructed or unparceled.
 */
public class ModelFrequencyTable implements Parcelable {
    private final String valueX;
    private final String frequency; //tần số
    private final String percent; //tần suất
    private final String cumulativeFrequency; //tần số tích lũy
    private final String cumulativePercent; //tần suất tích lũy

    public ModelFrequencyTable(String valueX,
                               String frequency,
                               String percent,
                               String cumulativeFrequency,
                               String cumulativePercent) {
        this.valueX = valueX;
        this.frequency = frequency;
        this.percent = percent;
        this.cumulativeFrequency = cumulativeFrequency;
        this.cumulativePercent = cumulativePercent;
    }

    /**
     * Reads in the order writeToParcel writes: valueX, frequency, percent, cumulativeFrequency,
     * cumulativePercent. Swapping two reads would quietly put each value in the wrong column. A
     * null written by writeString comes back as null.
     */
    protected ModelFrequencyTable(Parcel in) {
        valueX = in.readString();
        frequency = in.readString();
        percent = in.readString();
        cumulativeFrequency = in.readString();
        cumulativePercent = in.readString();
    }

    /**
     * Parcelable requires this field. newArray returns an array whose slots are all null until
     * they are filled.
     */
    public static final Creator<ModelFrequencyTable> CREATOR = new Creator<ModelFrequencyTable>() {
        @Override
        public ModelFrequencyTable createFromParcel(Parcel in) {
            return new ModelFrequencyTable(in);
        }

        @Override
        public ModelFrequencyTable[] newArray(int size) {
            return new ModelFrequencyTable[size];
        }
    };

    public String getValueX() {
        return valueX;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getPercent() {
        return percent;
    }

    public String getCumulativeFrequency() {
        return cumulativeFrequency;
    }

    public String getCumulativePercent() {
        return cumulativePercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(valueX);
        dest.writeString(frequency);
        dest.writeString(percent);
        dest.writeString(cumulativeFrequency);
        dest.writeString(cumulativePercent);
    }
}
