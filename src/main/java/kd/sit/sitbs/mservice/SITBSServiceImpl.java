/*
 * Answers lookups on declare apps, page configs, certificates, country relations and insurance
 * items by loading rows from DataStore with QFilter conditions. App and certificate checks use
 * found, which gives the first row's fields as strings plus errorCode 0, or the given message with
 * errorCode 9999 when nothing matches; multi-row answers are keyed by tax region or by id. Only
 * updateCertDetail writes, merging JSON into an existing or new certificate row.
 */
package kd.sit.sitbs.mservice;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.sit.sitbs.mservice.api.ISITBSService;

/**
 * 外部系统调用单据服务实现
 */
public class SITBSServiceImpl implements ISITBSService {
    private static final String APP = "sitbs_declareapp";

    public Map<String, Object> getPageCfgMapByTaxRegionId(Map<String, Object> requestParam) {
        Map<String, Object> pages = new HashMap<>();
        // The region id may be a number or a numeric string; a later config with the same number
        // replaces an earlier one.
        DataStore.load("sitbs_pagecfg", new QFilter("taxregion", "=", Long.valueOf(String.valueOf(requestParam.get("taxRegionCodeId")))))
                .forEach(cfg -> pages.put(cfg.getString("number"), cfg.get("page")));
        return pages;
    }

    public Map<String, Object> getAppInfoByTaxRegionId(Map<String, Object> param) {
        // Matches apps by serviceAppCode; an empty or unknown code gives errorCode 9999 with the
        // not-found message.
        return found(DataStore.load(APP, new QFilter("serviceappcode", "=", param.get("serviceAppCode"))), "未找到申报应用");
    }

    public Map<Long, DynamicObject> getAppInfoOfRegion(Collection<Long> taxRegionCodeIds) {
        return byRegion(DataStore.load(APP, new QFilter("taxregion", "in", taxRegionCodeIds)));
    }

    public Map<Long, DynamicObject> getAppInfoOfAllRegions() {
        return byRegion(DataStore.load(APP));
    }

    public String getCountryIdByServiceAppId(String serviceAppId) {
        // Returns the country as a string, for example "86", or null when no app has that service
        // app id, since the lookup then gives an empty map.
        return getAppInfoByServiceAppId(serviceAppId).get("country");
    }

    public Map<String, Object> checkCertInSIT(Map<String, Object> param) {
        return found(DataStore.load("sitbs_cert", new QFilter("user", "=", param.get("userId"))), "未找到数字证书");
    }

    public List<DynamicObject> getAppcountryrelInfo() {
        return DataStore.load("sitbs_appcountryrel");
    }

    public Map<String, String> getAppInfoByServiceAppId(String serviceAppId) {
        // Uses only the first matching app; serviceAppId must parse as a long.
        return DataStore.load(APP, new QFilter("serviceapp", "=", Long.valueOf(serviceAppId))).stream().findFirst().map(SITBSServiceImpl::fields).orElse(new HashMap<>());
    }

    public Map<Long, Map<String, String>> getInsuranceItemByIds(List<Long> ids) {
        return items(new QFilter("id", "in", ids));
    }

    public Map<Long, Map<String, String>> getInsuranceItemByStatus(List<Long> ids, Integer status) {
        return items(new QFilter("id", "in", ids), new QFilter("status", "=", status));
    }

    public void updateCertDetail(String params) {
        JSONObject detail = JSON.parseObject(params);
        // Normalizes user to Long, so "3" and 3 in the JSON address the same certificate row.
        detail.put("user", detail.getLong("user"));
        List<DynamicObject> certs = DataStore.load("sitbs_cert", new QFilter("user", "=", detail.get("user")));
        DynamicObject cert = certs.isEmpty() ? new DynamicObject("sitbs_cert") : certs.get(0);
        // Every JSON key is copied onto the row, replacing earlier values such as certno.
        cert.putAll(detail);
        DataStore.save(cert);
    }

    public List<Long> getInsuranceItemIdsByFilters(List<QFilter> qFilters) {
        return DataStore.load("sitbs_insuranceitem", qFilters.toArray(new QFilter[0])).stream().map(item -> item.getLong("id")).toList();
    }

    private static Map<String, Object> found(List<DynamicObject> rows, String message) {
        Map<String, Object> result = rows.isEmpty() ? new HashMap<>(Map.of("message", message)) : new HashMap<>(fields(rows.get(0)));
        result.put("errorCode", rows.isEmpty() ? "9999" : "0");
        return result;
    }

    private static Map<Long, DynamicObject> byRegion(List<DynamicObject> apps) {
        Map<Long, DynamicObject> regions = new HashMap<>();
        // A later app in the same tax region replaces an earlier one.
        apps.forEach(app -> regions.put(app.getLong("taxregion"), app));
        return regions;
    }

    private static Map<Long, Map<String, String>> items(QFilter... filters) {
        Map<Long, Map<String, String>> items = new HashMap<>();
        DataStore.load("sitbs_insuranceitem", filters).forEach(item -> items.put(item.getLong("id"), fields(item)));
        return items;
    }

    private static Map<String, String> fields(DynamicObject row) {
        Map<String, String> fields = new HashMap<>();
        row.keySet().forEach(key -> fields.put(key, row.getString(key)));
        return fields;
    }
}
