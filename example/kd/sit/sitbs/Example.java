/*
 * Saves one declare-app row with service app 100 and country 86, then prints three service
 * results: that app's fields looked up by service app id, a person renumbering rejected at
 * validation, and a new tax calculation log.
 */
package kd.sit.sitbs;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.sit.sitbs.mservice.SITBSPersonServiceImpl;
import kd.sit.sitbs.mservice.SITBSServiceImpl;
import kd.sit.sitbs.mservice.SitBsCalServiceImpl;

public class Example {
    public static void main(String[] args) {
        DynamicObject app = new DynamicObject("sitbs_declareapp");
        app.putAll(Map.of("taxregion", 1L, "serviceapp", 100L, "serviceappcode", "S01", "country", 86L));
        DataStore.save(app);
        System.out.println(new SITBSServiceImpl().getAppInfoByServiceAppId("100"));
        System.out.println(new SITBSPersonServiceImpl().modifyPersonNumber(Map.of("personid", "")));
        System.out.println(new SitBsCalServiceImpl().createTaxCalLog(Map.of("taxno", "T01")));
    }
}
