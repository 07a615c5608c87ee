package com.calnera.calculator580.model.graph;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.enum_app.TYPE_GRAPH;
import com.calnera.calculator580.model.ModelTypeNum;

import java.io.Serializable;
import java.util.List;

public class ModelGraph implements Serializable {
    /**
     * Degree selector: valueShow uses it to choose how many slots appear and which power of X each
     * one gets.
     */
    private TYPE_GRAPH type;
    /**
     * Each values field holds coefficient text; the constructors pass it through fixValue, but the
     * setters store it unchanged.
     */
    private String valuesA;
    /**
     * Each result field holds a parsed number; a constructor falls back to
     * ModelTypeNum.instanceZ(0) when parsing its text throws.
     */
    private ModelTypeNum resultA;
    private String valuesB;
    private ModelTypeNum resultB;
    private String valuesC;
    private ModelTypeNum resultC;
    private String valuesD;
    private ModelTypeNum resultD;

    /**
     * Expects the values in pairs: indexes 0 and 1 for A, 2 and 3 for B, 4 and 5 for C, and 6 and
     * 7 for D.
     */
    public ModelGraph(TYPE_GRAPH type, List<String> values) {
        this.type = type;
        // Pads the caller's list in place with "0" up to eight items; e.g. a four-item list gets
        // "0" at indexes 4 to 7, so C and D read as "0", which isEmpty treats as absent.
        while (values.size() < 8){
            values.add("0");
        }
        this.valuesA = fixValue(values.get(0));
        // Any exception from parsing the result text is caught and replaced by a zero result, so
        // one bad entry never aborts construction.
        try {
            this.resultA = ModelTypeNum.instanceByValue(values.get(1));
        }catch (Exception e){
            this.resultA = ModelTypeNum.instanceZ(0);
        }
        this.valuesB = fixValue(values.get(2));
        try {
            this.resultB = ModelTypeNum.instanceByValue(values.get(3));
        }catch (Exception e){
            this.resultB = ModelTypeNum.instanceZ(0);
        }
        this.valuesC = fixValue(values.get(4));
        try {
            this.resultC = ModelTypeNum.instanceByValue(values.get(5));
        }catch (Exception e){
            this.resultC = ModelTypeNum.instanceZ(0);
        }
        this.valuesD = fixValue(values.get(6));
        try {
            this.resultD = ModelTypeNum.instanceByValue(values.get(7));
        }catch (Exception e){
            this.resultD = ModelTypeNum.instanceZ(0);
        }
    }

    /**
     * Only text containing '|' is handed to Utils.xoaNhay, together with the index of the first
     * '|'; other text is returned as is.
     */
    private String fixValue(String value){
        int pos = value.indexOf("|");
        if (pos >= 0){
            return Utils.xoaNhay(value, pos);
        }else {
            return value;
        }
    }

    /**
     * Reads the layout written by toString: the type id first, then one value and result segment
     * per slot, from A to D.
     */
    public ModelGraph(String content){
        List<String> list = Utils4.splitValue2(content, '\u22bd');
        if (list.size() == 0) list.add("0");
        while (list.size() < 5){
            list.add("0\u2a5a0");
        }
        // Integer.parseInt is outside any try, so a non-numeric type id makes this constructor
        // throw NumberFormatException.
        this.type = TYPE_GRAPH.getTypeGraph(Integer.parseInt(list.get(0)));

        List<String> listData = getListData(list.get(1));
        this.valuesA = fixValue(listData.get(0));
        try {
            this.resultA = ModelTypeNum.instanceByValue(listData.get(1));
        }catch (Exception e){
            this.resultA = ModelTypeNum.instanceZ(0);
        }
        List<String> listDataB = getListData(list.get(2));
        this.valuesB = fixValue(listDataB.get(0));
        try {
            this.resultB = ModelTypeNum.instanceByValue(listDataB.get(1));
        }catch (Exception e){
            this.resultB = ModelTypeNum.instanceZ(0);
        }
        List<String> listDataC = getListData(list.get(3));
        this.valuesC = fixValue(listDataC.get(0));
        try {
            this.resultC = ModelTypeNum.instanceByValue(listDataC.get(1));
        }catch (Exception e){
            this.resultC = ModelTypeNum.instanceZ(0);
        }
        List<String> listDataD = getListData(list.get(4));
        this.valuesD = fixValue(listDataD.get(0));
        try {
            this.resultD = ModelTypeNum.instanceByValue(listDataD.get(1));
        }catch (Exception e){
            this.resultD = ModelTypeNum.instanceZ(0);
        }
    }

    /**
     * When the split yields fewer than two parts, "0" is appended as the result text; e.g. a
     * one-part split of "3" becomes ["3", "0"].
     */
    private List<String> getListData(String input){
        List<String> list = Utils4.splitValue2(input, '\u2a5a');
        if (list.size()<2){
            list.add("0");
        }
        return list;
    }


    /**
     * Clears only the four value texts; the results and the type are kept, so a later toString
     * writes empty values next to the old results.
     */
    public void reset(){
        this.valuesA = "";
        this.valuesB = "";
        this.valuesC = "";
        this.valuesD = "";
    }

    public TYPE_GRAPH getType() {
        return type;
    }

    public String getValuesA() {
        return valuesA;
    }

    public void setValuesA(String valuesA) {
        this.valuesA = valuesA;
    }

    public String getValuesB() {
        return valuesB;
    }

    public void setValuesB(String valuesB) {
        this.valuesB = valuesB;
    }

    public String getValuesC() {
        return valuesC;
    }

    public void setValuesC(String valuesC) {
        this.valuesC = valuesC;
    }

    public String getValuesD() {
        return valuesD;
    }

    public void setValuesD(String valuesD) {
        this.valuesD = valuesD;
    }

    public ModelTypeNum getResultA() {
        return resultA;
    }

    public ModelTypeNum getResultB() {
        return resultB;
    }

    public ModelTypeNum getResultC() {
        return resultC;
    }

    public ModelTypeNum getResultD() {
        return resultD;
    }

    public void setResultA(ModelTypeNum resultA) {
        this.resultA = resultA;
    }

    public void setResultB(ModelTypeNum resultB) {
        this.resultB = resultB;
    }

    public void setResultC(ModelTypeNum resultC) {
        this.resultC = resultC;
    }

    public void setResultD(ModelTypeNum resultD) {
        this.resultD = resultD;
    }

    @Override
    public String toString() {
        return type.get_id() + "\u22bd"
                + valuesA + "\u2a5a" + resultA.getValue() + "\u22bd"
                + valuesB + "\u2a5a" +resultB.getValue() + "\u22bd"
                + valuesC + "\u2a5a" + resultC.getValue() + "\u22bd"
                + valuesD + "\u2a5a" + resultD.getValue() + "\u22bd";
    }

    /**
     * Unlike the overload, this can change the object: for BAC2 and BAC3 with an empty leading
     * value, the method it calls shifts the slots and lowers the stored type. Any other type gives
     * an empty string.
     */
    public String valueShow(){
        switch (type){
            case BAC1:{
                return valueBac1();
            }
            case BAC2:{
                return valueBac2();
            }
            case BAC3:{
                return valueBac3();
            }
            default:{
                return "";
            }
        }
    }

    /**
     * Renders the formula as the given type without touching any field or the stored type; empty
     * slots, including the leading one, are simply left out.
     */
    public String valueShow(TYPE_GRAPH type){
        switch (type){
            case BAC1:{
                return valueBac1_2();
            }
            case BAC2:{
                return valueBac2_2();
            }
            case BAC3:{
                return valueBac3_2();
            }
            default:{
                return "";
            }
        }
    }

    private String valueBac1(){
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(valuesA)){
            builder.append(valuesAdd(valuesA, true)).append("X");
        }
        if (!isEmpty(valuesB)){
            builder.append(valuesAdd(valuesB, false));
        }
        String s = builder.toString();
        // The first term kept may come from valuesAdd with isFirst false, which prefixes "+", e.g.
        // when A is empty and only B is shown; that leading "+" is dropped here.
        if (s.startsWith("+")){
            s = s.substring(1);
        }
        // Calls Utils.xoaNhay again and again until the text contains no '|'.
        while (s.contains("|")){
            s = Utils.xoaNhay(s);
        }
        return s;
    }

    private String valueBac2(){
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(valuesA)){
            builder.append(valuesAdd(valuesA, true)).append("X\u2ab52\u2ab6");
            if (!isEmpty(valuesB)){
                builder.append(valuesAdd(valuesB, false)).append("X");
            }
            if (!isEmpty(valuesC)){
                builder.append(valuesAdd(valuesC, false));
            }
            String s = builder.toString();
            if (s.startsWith("+")){
                s = s.substring(1);
            }
            while (s.contains("|")){
                s = Utils.xoaNhay(s);
            }
            return s;
        }
        // Leading coefficient is empty: shift coefficients down and show as first degree
        this.type = TYPE_GRAPH.BAC1;
        // The shift is permanent: the type is now BAC1, so later calls and toString see a
        // first-degree graph. D is copied into C, but D itself keeps its old value.
        this.valuesA = valuesB;
        this.resultA = resultB;

        this.valuesB = valuesC;
        this.resultB = resultC;

        this.valuesC = valuesD;
        this.resultC = resultD;

        return valueBac1();

    }

    private String valueBac3(){
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(valuesA)){
            builder.append(valuesAdd(valuesA, true)).append("X\u2ab53\u2ab6");
            if (!isEmpty(valuesB)){
                builder.append(valuesAdd(valuesB, false)).append("X\u2ab52\u2ab6");
            }
            if (!isEmpty(valuesC)){
                builder.append(valuesAdd(valuesC, false)).append("X");
            }
            if (!isEmpty(valuesD)){
                builder.append(valuesAdd(valuesD, false));
            }
            String s = builder.toString();
            if (s.startsWith("+")){
                s = s.substring(1);
            }
            while (s.contains("|")){
                s = Utils.xoaNhay(s);
            }
            return s;
        }
        // Leading coefficient is empty: shift coefficients down and show as second degree
        this.valuesA = valuesB;
        this.resultA = resultB;

        this.valuesB = valuesC;
        this.resultB = resultC;

        this.valuesC = valuesD;
        this.resultC = resultD;

        this.type = TYPE_GRAPH.BAC2;
        return valueBac2();
    }

    private String valueBac1_2(){
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(valuesA)){
            builder.append(valuesAdd(valuesA, true)).append("X");
        }
        if (!isEmpty(valuesB)){
            builder.append(valuesAdd(valuesB, false));
        }
        String s = builder.toString();
        if (s.startsWith("+")){
            s = s.substring(1);
        }
        while (s.contains("|")){
            s = Utils.xoaNhay(s);
        }
        return s;
    }

    /**
     * Each term is added only when its value is present; with A empty the text starts at the X
     * term, and the leading "+" is removed below.
     */
    private String valueBac2_2(){
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(valuesA)){
            builder.append(valuesAdd(valuesA, true)).append("X\u2ab52\u2ab6");
        }

        if (!isEmpty(valuesB)){
            builder.append(valuesAdd(valuesB, false)).append("X");
        }
        if (!isEmpty(valuesC)){
            builder.append(valuesAdd(valuesC, false));
        }
        String s = builder.toString();
        if (s.startsWith("+")){
            s = s.substring(1);
        }
        while (s.contains("|")){
            s = Utils.xoaNhay(s);
        }
        return s;
    }

    private String valueBac3_2(){
        StringBuilder builder = new StringBuilder();
        if (!isEmpty(valuesA)){
            builder.append(valuesAdd(valuesA, true)).append("X\u2ab53\u2ab6");
        }
        if (!isEmpty(valuesB)){
            builder.append(valuesAdd(valuesB, false)).append("X\u2ab52\u2ab6");
        }
        if (!isEmpty(valuesC)){
            builder.append(valuesAdd(valuesC, false)).append("X");
        }
        if (!isEmpty(valuesD)){
            builder.append(valuesAdd(valuesD, false));
        }
        String s = builder.toString();
        if (s.startsWith("+")){
            s = s.substring(1);
        }
        while (s.contains("|")){
            s = Utils.xoaNhay(s);
        }
        return s;
    }

    private String valuesAdd(String s, boolean isFirst){
        if (s.startsWith("-")){
            String t = s.substring(1);
            s = "\u29ba" + t;
        }
        else if (s.startsWith("+")){
            s = s.substring(1);
        }
        if (s.contains("+") || s.contains("-") || s.contains("×") || s.contains("÷")){
            s = "(" + s + ")";
        }
        return isFirst?s.replaceAll("\u29ba","-"):UtilsCalc.fixDauLap("+" + s.replaceAll("\u29ba","-"));
    }

    /**
     * Null, whatever UtilsNew.isEmpty accepts, and exactly "0" count as an absent term; other
     * spellings of zero, such as "0.0", are still shown.
     */
    private boolean isEmpty(String c){
        return c == null || UtilsNew.isEmpty(c) || c.equals("0");
    }

    @Override
    public boolean equals(Object obj) {
        // Two graphs are equal when their toString texts match, which covers the type and all four
        // values and results; hashCode hashes the same text, so the two stay consistent.
        if (obj instanceof ModelGraph){
            return obj.toString().equals(this.toString());
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
