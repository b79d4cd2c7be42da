/*
 * Exercises the services against DataStore: rows are saved through the row helper or the services
 * and then read back. Each test uses its own entities, so taking an entity's first row sees only
 * that test's rows.
 */
package kd.sit.sitbs.mservice;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class ServiceImplTest {
    private final SITBSServiceImpl service = new SITBSServiceImpl();

    /**
     * Saves a row of the given entity and returns the id that save assigned, which later filters
     * use.
     */
    private static long row(String entity, Map<String, Object> fields) {
        DynamicObject row = new DynamicObject(entity);
        row.putAll(fields);
        DataStore.save(row);
        return row.getLong("id");
    }

    @Test
    public void declareAppsAndPages() {
        row("sitbs_pagecfg", Map.of("taxregion", 5L, "number", "p1", "page", "home"));
        // A config in another region, which the region 5 lookup must leave out.
        row("sitbs_pagecfg", Map.of("taxregion", 6L));
        assertEquals(Map.of("p1", "home"), service.getPageCfgMapByTaxRegionId(Map.of("taxRegionCodeId", "5")));
        row("sitbs_declareapp", Map.of("taxregion", 7L, "serviceapp", 70L, "serviceappcode", "A7", "country", 86L));
        row("sitbs_declareapp", Map.of("taxregion", 8L));
        // country is saved as 86L but read back as the string "86".
        assertEquals("86", service.getAppInfoByTaxRegionId(Map.of("serviceAppCode", "A7")).get("country"));
        // No app has an empty code, so the not-found answer comes back.
        assertEquals("9999", service.getAppInfoByTaxRegionId(Map.of("serviceAppCode", "")).get("errorCode"));
        assertEquals(Set.of(7L), service.getAppInfoOfRegion(List.of(7L)).keySet());
        // The second app has only a region, yet still appears among all regions.
        assertEquals(Set.of(7L, 8L), service.getAppInfoOfAllRegions().keySet());
        assertEquals("86", service.getCountryIdByServiceAppId("70"));
        // Unknown service app 9 yields an empty map, hence null.
        assertEquals(null, service.getCountryIdByServiceAppId("9"));
        assertEquals("A7", service.getAppInfoByServiceAppId("70").get("serviceappcode"));
        row("sitbs_appcountryrel", Map.of("country", 86L));
        assertEquals(86L, service.getAppcountryrelInfo().get(0).get("country"));
    }

    @Test
    public void certUpdatedThenChecked() {
        assertEquals("9999", service.checkCertInSIT(Map.of("userId", 3L)).get("errorCode"));
        service.updateCertDetail("{\"user\":\"3\",\"certno\":\"C1\"}");
        // The user given first as the string "3" and then as the number 3 lands on one
        // certificate, so C2 replaces C1.
        service.updateCertDetail("{\"user\":3,\"certno\":\"C2\"}");
        Map<String, Object> cert = service.checkCertInSIT(Map.of("userId", 3L));
        assertEquals(List.of("0", "C2"), List.of(cert.get("errorCode"), cert.get("certno")));
    }

    @Test
    public void insuranceItems() {
        long a = row("sitbs_insuranceitem", Map.of("status", 1));
        long b = row("sitbs_insuranceitem", Map.of("status", 0));
        assertEquals("1", service.getInsuranceItemByIds(List.of(a)).get(a).get("status"));
        // Of a and b only b has status 0.
        assertEquals(Set.of(b), service.getInsuranceItemByStatus(List.of(a, b), 0).keySet());
        assertEquals(List.of(a), service.getInsuranceItemIdsByFilters(List.of(new QFilter("status", "=", 1))));
    }

    @Test
    public void personNumberModified() {
        SITBSPersonServiceImpl persons = new SITBSPersonServiceImpl();
        long id = row("sitbs_person", Map.of("number", "N1", "identityno", "I"));
        // socialid is passed as a numeric string and parsed to the row id.
        Map<String, Object> param = Map.of("personid", "p", "socialid", "" + id, "oldnumber", "N1", "newnumber", "N2", "identityno", "I");
        assertEquals("0", persons.modifyPersonNumber(param).get("errorCode"));
        assertEquals("N2", DataStore.load("sitbs_person").get(0).get("number"));
        // The same request fails now because N1 is no longer the stored number.
        assertEquals("9999", persons.modifyPersonNumber(param).get("errorCode"));
        assertEquals("personid不能为空", persons.modifyPersonNumber(Map.of("personid", "")).get("message"));
    }

    @Test
    public void taxCalLogCreated() {
        SitBsCalServiceImpl cal = new SitBsCalServiceImpl();
        assertEquals("0", cal.createTaxCalLog(Map.of("taxno", "T1")).get("errorCode"));
        assertEquals("T1", DataStore.load("sitbs_taxcallog").get(0).get("taxno"));
        // An empty map is refused with errorCode 9999.
        assertEquals("9999", cal.createTaxCalLog(Map.of()).get("errorCode"));
    }
}
