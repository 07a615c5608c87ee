package com.calnera.calculator580.enum_app;

/**
 * The degree of a graphed equation: BAC1 linear, BAC2 quadratic, BAC3 cubic. The id is what
 * saved graphs and the define-equation screen's arguments store.
 */
public enum TYPE_GRAPH {
    BAC1(1),
    BAC2(2),
    BAC3(3);

    private final int _id;

    TYPE_GRAPH(int _id) {
        this._id = _id;
    }

    public int get_id() {
        return _id;
    }

    /**
     * An unknown id (0 is used for "missing") gives BAC1.
     */
    public static TYPE_GRAPH getTypeGraph(int id) {
        for (TYPE_GRAPH type : values()) {
            if (type._id == id) {
                return type;
            }
        }
        return BAC1;
    }
}
