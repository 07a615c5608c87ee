/*
 * Holds three BigDecimal values x, y and f and carries them through a Parcel as plain decimal
 * strings, offering double views of x and y.
 */
package com.calnera.calculator580.statistic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class XY implements Parcelable {
    private final BigDecimal x;
    private final BigDecimal y;
    private final BigDecimal f;

    public XY(BigDecimal x, BigDecimal y, BigDecimal f) {
        this.x = x;
        this.y = y;
        this.f = f;
    }

    /**
     * Mirrors the x, y, f order of writeToParcel. Parsing the plain string keeps the value but not
     * always the scale: 1E+3 is written as 1000 and read back with scale 0, so equals differs
     * while compareTo returns 0.
     */
    protected XY(Parcel in) {
        x = new BigDecimal(in.readString());
        y = new BigDecimal(in.readString());
        f = new BigDecimal(in.readString());
    }

    public static final Creator<XY> CREATOR = new Creator<XY>() {
        @Override
        public XY createFromParcel(Parcel in) {
            return new XY(in);
        }

        @Override
        public XY[] newArray(int size) {
            return new XY[size];
        }
    };

    public BigDecimal getX() {
        return x;
    }

    public BigDecimal getY() {
        return y;
    }

    public double xDb() {
        return x.doubleValue();
    }

    public double yDb() {
        return y.doubleValue();
    }

    public BigDecimal getF() {
        return f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(x.toPlainString());
        dest.writeString(y.toPlainString());
        dest.writeString(f.toPlainString());
    }
}
