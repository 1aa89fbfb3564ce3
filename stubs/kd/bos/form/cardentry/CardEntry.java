// Stand-in for the form platform's class of this name.
package kd.bos.form.cardentry;

import java.util.HashMap;
import java.util.Map;

import kd.bos.form.control.Control;

public class CardEntry extends Control {

    /** Visibility per "row/child key"; a child not set is visible. */
    private final Map<String, Boolean> childVisible = new HashMap<>();

    public void setChildVisible(boolean visible, int row, String... keys) {
        for (String key : keys) {
            childVisible.put(row + "/" + key, visible);
        }
    }

    public boolean isChildVisible(int row, String key) {
        return childVisible.getOrDefault(row + "/" + key, true);
    }
}
