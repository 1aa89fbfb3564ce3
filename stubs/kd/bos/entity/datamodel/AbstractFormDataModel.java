// Stand-in for the form platform's class of this name.
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractFormDataModel {

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> entries = new HashMap<>();
    private final Map<String, Integer> currentRows = new HashMap<>();

    public void setValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    /** The value of an entry field at a row, from whichever entry holds that field. */
    public Object getValue(String name, int row) {
        for (List<Map<String, Object>> rows : entries.values()) {
            if (row < rows.size() && rows.get(row).containsKey(name)) {
                return rows.get(row).get(name);
            }
        }
        return null;
    }

    public void batchCreateNewEntryRow(String entry, TableValueSetter setter) {
        entries.computeIfAbsent(entry, k -> new ArrayList<>()).addAll(setter.rows);
    }

    public int getEntryRowCount(String entry) {
        return entries.getOrDefault(entry, new ArrayList<>()).size();
    }

    public int getEntryCurrentRowIndex(String entry) {
        return currentRows.getOrDefault(entry, 0);
    }

    public void setEntryCurrentRowIndex(String entry, int row) {
        currentRows.put(entry, row);
    }
}
