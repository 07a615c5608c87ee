package com.calnera.calculator580.convert;

import com.calnera.calculator580.MainApplication;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * One unit of a conversion. A value in this unit times getConversionToBaseUnit() is the value in
 * the conversion's base unit, and a base value times getConversionFromBaseUnit() is the value in
 * this unit; both factors are plain decimal text. Temperatures (ids 900 to 908) are converted by
 * formula in AdapterUnitTo and keep the factor 1.
 */
public class Unit {
    static final MathContext PRECISION = new MathContext(34);
    private final int id;
    private final int labelRes;
    private final String label;
    private final String symbol;
    private final String toBase;
    private final String fromBase;

    /**
     * A unit with a translated name. A null symbol means the unit has no international symbol, and
     * its name is shown in place of one.
     */
    Unit(int id, int labelRes, String symbol, BigDecimal toBase) {
        this(id, labelRes, null, symbol, toBase, BigDecimal.ONE.divide(toBase, PRECISION));
    }

    /**
     * A unit with both factors given, for the fuel unit that is inversely proportional to the base
     * unit (AdapterUnitTo divides by the value for it, so both factors are the same constant).
     */
    Unit(int id, int labelRes, String symbol, BigDecimal toBase, BigDecimal fromBase) {
        this(id, labelRes, null, symbol, toBase, fromBase);
    }

    /**
     * A currency: the name comes from the rates data, not from resources.
     */
    Unit(int id, String label, String symbol, BigDecimal toBase) {
        this(id, -1, label, symbol, toBase, BigDecimal.ONE.divide(toBase, PRECISION));
    }

    private Unit(int id, int labelRes, String label, String symbol, BigDecimal toBase, BigDecimal fromBase) {
        this.id = id;
        this.labelRes = labelRes;
        this.label = label;
        this.symbol = symbol;
        this.toBase = toBase.stripTrailingZeros().toPlainString();
        this.fromBase = fromBase.stripTrailingZeros().toPlainString();
    }

    public int getId() {
        return id;
    }

    /**
     * The full name of the unit, for example "Kilometre".
     */
    public String getLabelResource() {
        if (labelRes == -1) return label;
        return MainApplication.getInstance().getContext().getString(labelRes);
    }

    /**
     * String resource id of the short form when the unit has no symbol (its name), else -1 and the
     * short form is getUnitString.
     */
    public int donvi() {
        return symbol == null ? labelRes : -1;
    }

    public String getUnitString() {
        return symbol == null ? getLabelResource() : symbol;
    }

    public String getConversionToBaseUnit() {
        return toBase;
    }

    public String getConversionFromBaseUnit() {
        return fromBase;
    }
}
