/*
 * Holds a named grid of numbers as text in one flat row-major list, together with a cursor index
 * (selection) into that list. The whole state travels as one string: name, rows, colum, selection
 * and the comma-joined entries, separated by ':'. The constructor reads that string and toString
 * writes it back, so a Matrix can be stored and rebuilt. Resizing pads with "0" or trims the tail
 * to keep rows*colum entries, and the row, column and double[][] views all rely on that length.
 */
package com.calnera.calculator580.model;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Matrix {
    private final String name;
    private int rows;
    private int colum;
    private int selection;
    private List<String> listData;

    /**
     * Expects at least five ':' fields. Entries short of rows*colum are filled with "0", while
     * extra entries are kept as given.
     */
    public Matrix(String str) {
        var arr = Utils4.splitValue(str, ':');
        name = arr[0];
        rows = Integer.parseInt(arr[1]);
        colum = Integer.parseInt(arr[2]);
        selection = Integer.parseInt(arr[3]);
        var arrNum = Utils4.splitValue(arr[4], ',');
        listData = new ArrayList<>(Arrays.asList(arrNum));

        while (listData.size() < rows * colum) {
            listData.add("0");
        }
    }

    public String getName() {
        return name;
    }

    public int getRows() {
        return rows;
    }

    public int getColum() {
        return colum;
    }

    /**
     * Changing the row count reflows the flat list rather than moving cells. A 2x3 matrix set to 3
     * rows gets three "0" entries appended, which form the new last row; set to 1 row, it loses
     * its last three entries. When entries are dropped, the selection is reset to 0 so it cannot
     * point past the end.
     */
    public void setRows(int rows) {
        this.rows = rows;
        int size = rows * colum;
        if (listData.size() > size) {
            selection = 0;
        }
        //add so 0
        while (listData.size() < size) {
            listData.add("0");
        }
        //remove so
        while (listData.size() > size) {
            listData.remove(listData.size() - 1);
        }
    }

    /**
     * Same reflow as setRows, but because the list is row-major a column change shifts cells
     * between rows: a 2x2 [a,b,c,d] set to 3 columns becomes [a,b,c,d,0,0], so the first row reads
     * a,b,c.
     */
    public void setColum(int colum) {
        this.colum = colum;
        int size = rows * colum;
        if (listData.size() > size) {
            selection = 0;
        }
        //add so 0
        while (listData.size() < size) {
            listData.add("0");
        }
        //remove so
        while (listData.size() > size) {
            listData.remove(listData.size() - 1);
        }
    }

    /**
     * Replaces the list without resizing it, so the caller must supply rows*colum entries for the
     * row, column and array views to index correctly.
     */
    public void setListData(List<String> listData) {
        this.listData = listData;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    /**
     * Returns the live list, so edits through it change this matrix.
     */
    public List<String> getListData() {
        return listData;
    }

    /**
     * Wraps forward past the last cell: with 6 cells, selection 4 becomes 5 and 5 becomes 0.
     */
    public void nextSelection() {
        if (selection > (rows * colum) - 2) {
            selection = 0;
        } else {
            selection++;
        }
    }

    /**
     * Wraps backward: from 0 it jumps to the last index, which is 5 for 6 cells.
     */
    public void previousSelection() {
        if (selection == 0) {
            selection = (rows * colum - 1);
        } else {
            selection--;
        }
    }

    /**
     * Builds a new matrix with the same name, size and selection, going through the string form
     * and the constructor. Each entry is prefixed with "-" and passed through UtilsCalc.fixDauLap,
     * and this instance is left unchanged.
     */
    public Matrix getDoi() {
        List<String> newListData = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            newListData.add(UtilsCalc.fixDauLap("-" + listData.get(i)));
        }

        return new Matrix(name + ":" + rows + ":" + colum + ":" + selection + ":" + stringList(newListData));
    }

    @Override
    public String toString() {
        // Entries are written through Utils.roundNum here, unlike getDoi, which uses the unrounded
        // static stringList.
        return name + ":" + rows + ":" + colum + ":" + selection + ":" + stringList();
    }

    private String stringList() {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < listData.size(); i++) {
            str.append(Utils.roundNum(listData.get(i))).append(",");
        }
        var out = str.toString();
        if (out.endsWith(",")) {
            out = out.substring(0, out.length() - 1);
        }
        return out;
    }

    /**
     * Joins entries with commas without rounding; an empty list gives an empty string.
     */
    public static String stringList(List<String> list) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            str.append(list.get(i)).append(",");
        }
        var out = str.toString();
        if (out.endsWith(",")) {
            out = out.substring(0, out.length() - 1);
        }
        return out;
    }

    /**
     * Element (i, j) lives at index i*colum + j; for a 2x3 matrix, row 1 is indices 3, 4 and 5.
     */
    public List<List<String>> getListRow() {
        List<List<String>> listaAll = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            List<String> listrow = new ArrayList<>();
            for (int j = 0; j < colum; j++) {
                listrow.add(listData.get(i * colum + j));
            }
            listaAll.add(listrow);
        }
        return listaAll;
    }

    /**
     * Same indexing read column by column: for a 2x3 matrix, column 2 is indices 2 and 5.
     */
    public List<List<String>> getListColums() {
        List<List<String>> listaAll = new ArrayList<>();
        for (int j = 0; j < colum; j++) {
            List<String> listcolums = new ArrayList<>();
            for (int i = 0; i < rows; i++) {
                listcolums.add(listData.get(i * colum + j));
            }
            listaAll.add(listcolums);
        }
        return listaAll;
    }

    /**
     * An index outside the list is logged through Utils.LOG_ERROR and the list is left as it was.
     */
    public void replaceSelection(String str) {
        try {
            listData.set(selection, str);
        } catch (Exception ex) {
            Utils.LOG_ERROR("Error : " + ex.getMessage());
        }
    }

    /**
     * Falls back to "0" when the selection does not index an entry.
     */
    public String getCurrent() {
        try {
            return listData.get(selection);
        } catch (Exception ex) {
            return "0";
        }
    }

    public double[][] convertToArray() {
        double[][] array = new double[rows][colum];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colum; j++) {
                array[i][j] = Utils.getDouble(listData.get(i * colum + j));
            }
        }

        return array;
    }

    /**
     * Copies the top-left size-by-size block, still stepping rows by colum: for a 3x4 matrix and
     * size 3 it reads indices 0-2, 4-6 and 8-10. A size larger than either dimension throws
     * IllegalStateException.
     */
    public double[][] convertToArrayDet(int size) {
        if (size > rows || size > colum) {
            throw new IllegalStateException("Det cap cao hon ma tran hien co");
        }
        double[][] array = new double[size][size];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                array[i][j] = Utils.getDouble(listData.get(i * colum + j));
            }
        }
        return array;
    }


}
