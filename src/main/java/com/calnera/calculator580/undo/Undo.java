/*
 * Undo history of expressions with cursor positions: the latest recorded entry waits in item, and
 * older ones are stacked in list, capped at 2000.
 */
package com.calnera.calculator580.undo;

import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.model.ModelUndo;

import java.util.ArrayList;
import java.util.List;

public class Undo {
    private ModelUndo item;

    private final List<ModelUndo> list = new ArrayList<>();

    /**
     * Pops the newest stacked entry and also makes it the current item, so the next addUndo pushes
     * it back first. Returns null when the stack is empty.
     */
    public ModelUndo getUndo() {
        int count = list.size();
        if (count > 0) {
            item = list.get(count - 1);
            list.remove(count - 1);
            return item;
        }
        return null;
    }

    public Undo() {
    }

    /**
     * A null exp throws NullPointerException. Each accepted call pushes the previous item, so the
     * list grows by at most one and loses its oldest entry past 2000.
     */
    public void addUndo(String exp, int posCursor) {
        // Expressions containing "Solove", "→" or "?" are not recorded


        if (!exp.contains("Solove") && !exp.contains("→")
                && !exp.contains("?")) {
            if (!UtilsNew.isEmpty(exp)) {
                if (posCursor > 0) {
                    if (item != null) list.add(item);
                    item = new ModelUndo(exp, posCursor);

                    if (list.size() > 2000) {
                        list.remove(0);
                    }
                }
            }
        }
    }
}
