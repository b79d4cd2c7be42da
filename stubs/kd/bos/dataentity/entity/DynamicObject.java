package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Objects;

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
        return Objects.toString(get(property), null);
    }

    public long getLong(String property) {
        return get(property) == null ? 0L : ((Number) get(property)).longValue();
    }
}
