package com.calnera.calculator580.model;

import com.calnera.calculator580.enum_app.TYPE_GRAPH;

/**
 * An entry of the add-equation popup of the graph screen.
 */
public class ModelTypeGraph {
    private final TYPE_GRAPH type;

    public ModelTypeGraph(TYPE_GRAPH type) {
        this.type = type;
    }

    public TYPE_GRAPH getType() {
        return type;
    }
}
