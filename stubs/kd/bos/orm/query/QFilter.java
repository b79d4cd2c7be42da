package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 平台查询条件的替身：支持 "=" 与 "in"（值为集合）。
 */
public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public boolean test(DynamicObject row) {
        // Unlike platform QFilter, every non-"in" operator here tests equality.
        return "in".equals(cp) ? ((Collection<?>) value).contains(row.get(property)) : Objects.equals(row.get(property), value);
    }
}
