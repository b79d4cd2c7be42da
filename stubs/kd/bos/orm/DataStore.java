package kd.bos.orm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * 平台数据库的替身：行保存在内存中。
 */
public class DataStore {
    private static final List<DynamicObject> ROWS = new ArrayList<>();

    public static List<DynamicObject> load(String entityName, QFilter... filters) {
        return ROWS.stream().filter(row -> row.getEntityName().equals(entityName)
                && Arrays.stream(filters).allMatch(filter -> filter.test(row))).toList();
    }

    public static void save(DynamicObject row) {
        if (row.get("id") == null) {
            row.set("id", (long) ROWS.size() + 1);
            ROWS.add(row);
        }
    }
}
