package com.calnera.calculator580.model;

import android.os.Bundle;

/**
 * One step of a worked solution: the expression of the step and what it gives. A step that has a
 * solution page of its own carries its type, the values to calculate and the result; the plain
 * constructor makes a step without one, which shows no detail button.
 */
public class DetailModel {
    private String detailValues;
    private String detailResult;
    private final int typeDetail;
    private final String result;
    private final Bundle valueCalc;

    public DetailModel(String detailValues, String detailResult) {
        this(detailValues, detailResult, 0, "", null);
    }

    public DetailModel(String detailValues, String detailResult, int typeDetail, String result, Bundle valueCalc) {
        this.detailValues = detailValues;
        this.detailResult = detailResult;
        this.typeDetail = typeDetail;
        this.result = result;
        this.valueCalc = valueCalc;
    }

    public String getDetailValues() {
        return detailValues;
    }

    public void setDetailValues(String detailValues) {
        this.detailValues = detailValues;
    }

    public String getDetailResult() {
        return detailResult;
    }

    public void setDetailResult(String detailResult) {
        this.detailResult = detailResult;
    }

    public int getTypeDetail() {
        return typeDetail;
    }

    public String getResult() {
        return result;
    }

    public Bundle getValueCalc() {
        return valueCalc;
    }

    /**
     * Only a step with a detail type has a page to open.
     */
    public boolean isShowDetail() {
        return typeDetail != 0;
    }
}
