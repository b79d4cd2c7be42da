/*
 * Creates a tax calculation log row from every entry of the given map; a null or empty map saves
 * nothing and answers errorCode 9999, otherwise errorCode 0.
 */
package kd.sit.sitbs.mservice;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.sit.sitbs.mservice.api.ISitBsCalService;

/**
 * 税款计算记录服务实现
 */
public class SitBsCalServiceImpl implements ISitBsCalService {

    public Map<String, Object> createTaxCalLog(Map<String, Object> map) {
        boolean empty = map == null || map.isEmpty();
        if (!empty) {
            DynamicObject log = new DynamicObject("sitbs_taxcallog");
            log.putAll(map);
            DataStore.save(log);
        }
        return Map.of("errorCode", empty ? "9999" : "0", "message", empty ? "记录为空" : "创建成功");
    }
}
