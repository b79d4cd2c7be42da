package kd.bos.dataentity.entity;

import java.util.HashMap;

/**
 * 平台数据实体的替身：某个实体的一行数据。
 */
public class DynamicObject extends HashMap<String, Object> {
    private final String entityName;

    public DynamicObject(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void set(String property, Object value) {
        put(property, value);
    }

    public String getString(String property) {
        Object value = get(property);
        return value == null ? null : String.valueOf(value);
    }

    public long getLong(String property) {
        Object value = get(property);
        return value == null ? 0L : ((Number) value).longValue();
    }
}
