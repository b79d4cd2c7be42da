/*
 * Renumbers a person after checking five request keys, finding the row by socialid, identity
 * number and old number, and saving the new number; answers carry errorCode 9999 on failure and 0
 * on success.
 */
package kd.sit.sitbs.mservice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.sit.sitbs.mservice.api.ISITBSPersonService;

/**
 * 人员服务实现
 */
public class SITBSPersonServiceImpl implements ISITBSPersonService {

    public Map<String, Object> modifyPersonNumber(Map<String, Object> param) {
        // Only the first missing or empty key, in this order, is reported.
        for (String key : List.of("personid", "socialid", "oldnumber", "newnumber", "identityno")) {
            if (param.get(key) == null || "".equals(param.get(key))) {
                return result("9999", key + "不能为空");
            }
        }
        // socialid is matched as the row id, so it must parse as a long.
        List<DynamicObject> persons = DataStore.load("sitbs_person", new QFilter("id", "=", Long.valueOf(String.valueOf(param.get("socialid")))),
                new QFilter("identityno", "=", param.get("identityno")), new QFilter("number", "=", param.get("oldnumber")));
        if (persons.isEmpty()) {
            return result("9999", "未找到该人员");
        }
        persons.get(0).set("number", param.get("newnumber"));
        DataStore.save(persons.get(0));
        Map<String, Object> result = result("0", "修改成功");
        List.of("personid", "socialid", "newnumber", "oldnumber").forEach(key -> result.put(key, param.get(key)));
        return result;
    }

    /**
     * Mutable copy, since success adds echoed keys and Map.of rejects put.
     */
    private static Map<String, Object> result(String errorCode, String message) {
        return new HashMap<>(Map.of("errorCode", errorCode, "message", message));
    }
}
