/*
 * Carries a calculation's input text, its display text, a list of DetailModel steps and the result
 * as text. The result comes either as a string or from a ModelTypeNum through getDataCalc, which
 * is where the first constructor's checked exceptions come from.
 */
package com.calnera.calculator580.model;

import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;

import java.util.List;

public class Result {
    private String value;
    private String valueShow;
    private List<DetailModel> detail;
    private String resultValue;

    public Result(String value, String valueShow, List<DetailModel> detail, ModelTypeNum vlResult)
            throws NumberException, MyExceptionState {
        this.value = value;
        this.detail = detail;
        this.valueShow = valueShow;
        this.resultValue = vlResult.getDataCalc();
    }

    public Result(String value, String valueShow, List<DetailModel> detail, String resultValue) {
        this.value = value;
        this.detail = detail;
        this.valueShow = valueShow;
        this.resultValue = resultValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueShow(String valueShow) {
        this.valueShow = valueShow;
    }

    public void setDetail(List<DetailModel> detail) {
        this.detail = detail;
    }

    /**
     * Both addDetail overloads append to the list held by this object, which is the same list
     * given to the constructor or setDetail, so the caller's list grows too.
     */
    public void addDetail(List<DetailModel> detail) {
        this.detail.addAll(detail);
    }

    public void addDetail(DetailModel detail) {
        this.detail.add(detail);
    }

    public String getValue() {
        return value;
    }

    public String getValueShow() {
        return valueShow;
    }

    public List<DetailModel> getDetail() {
        return detail;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public String getResultValue() {
        return resultValue;
    }
}
