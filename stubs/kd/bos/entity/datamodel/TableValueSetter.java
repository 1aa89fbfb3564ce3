// Stand-in for the form platform's class of this name.
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableValueSetter {

    final List<Map<String, Object>> rows = new ArrayList<>();

    public void set(String name, Object value, int row) {
        while (rows.size() <= row) {
            rows.add(new HashMap<>());
        }
        rows.get(row).put(name, value);
    }
}
