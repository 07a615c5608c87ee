package com.calnera.calculator580.convert;

import java.util.List;

/**
 * One conversion category: its id (1000 area … 15000 currency), its units, and the units picked
 * when nothing is saved: the first unit as the source and the second as the target.
 */
public class Conversion {
    private final int id;
    private final List<Unit> units;
    private final int fromDefault;
    private final int toDefault;

    Conversion(int id, List<Unit> units, int fromDefault, int toDefault) {
        this.id = id;
        this.units = units;
        this.fromDefault = fromDefault;
        this.toDefault = toDefault;
    }

    Conversion(int id, List<Unit> units) {
        this(id, units, 0, Math.min(1, units.size() - 1));
    }

    public int getId() {
        return id;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public Unit getFromDefault() {
        return units.get(fromDefault);
    }

    public Unit getToDefault() {
        return units.get(toDefault);
    }

    /**
     * The unit with this id. A saved id that no longer exists (a currency missing from newer
     * rates) gives the default source instead.
     */
    public Unit getFromDefault(int idUnit) {
        for (Unit unit : units) {
            if (unit.getId() == idUnit) return unit;
        }
        return getFromDefault();
    }
}
