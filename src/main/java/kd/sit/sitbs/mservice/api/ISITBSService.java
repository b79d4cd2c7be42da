package kd.sit.sitbs.mservice.api;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * 定义外部系统调用单据服务接口
 */
public interface ISITBSService {
    /**
     * 定义外部系统获取税款申报导航配置方法
     *
     * @param requestParam 获取配置列表配置请求报文: 外部租户、应用、税务机关信息
     * <pre>
     * {@code
     * {
     *     "externalTenantId": "...",              // 外部租户id
     *     "externalTenantName": "...",            // 外部租户名称
     *     "externalAppId": "...",                 // 外部应用id
     *     "externalAppName": "...",               // 外部应用名称
     *     "taxRegionCode": "...",                 // 税务机关
     *     "taxRegionCodeId": "..."                // 外部系统税务机关id
     * }
     * }
     * </pre>
     *
     * @return 申报导航信息
     */
        Map<String, Object> getPageCfgMapByTaxRegionId(Map<String, Object> requestParam);

        /**
         * 定义上游外部系统获取申报应用信息服务
         *
         * @param param
         * <pre>
         * {@code
         *     {
         *          "serviceAppCode": "...",     //业务服务id编码
         *          "srcTenantId": "...",        //外部租户id
         *          "appCode": "..."             //外部应用名称
         *     }
         * }
         * </pre>
         * @return appInfoMap,申报应用，国家，申报端口，申报地址信息
         *
         * <br/>
         * getAppInfoByTaxRegionId 接口调用失败时返回信息<br/>
         * <pre>
         * {@code
         * {
         * 		"errorCode": "9999",
         * 		"message":"XXX"              // 执行情况消息
         * }
         * }
         * </pre>
         */
        public Map<String,Object> getAppInfoByTaxRegionId(Map<String,Object> param);

        /**
         * Looks up the declaration application record for each given tax region code id, returning
         * a map keyed by that id. The result is keyed by Long, so callers must pass the ids as
         * Long values, not as strings.
         */
        public Map<Long,DynamicObject> getAppInfoOfRegion(Collection<Long> taxRegionCodeIds);

        /**
         * Same shape as getAppInfoOfRegion, but with no id filter it covers every tax region.
         * Prefer the filtered method when only a few regions are needed, since this one may return
         * a large map.
         */
        public Map<Long,DynamicObject> getAppInfoOfAllRegions(); 

        /**
         * Takes the service application id as a String, unlike the Long ids above, and returns the
         * country id as a String. Callers holding a numeric id must convert it on both sides.
         */
        public String getCountryIdByServiceAppId(String serviceAppId);

        /**
    * 定义申报系统获取当前登录人证件信息
    *
    * @param param 登陆人身份信息参数（登录人信息）
    * @return requestResult 返回结果: 1、创建处理结果成功/失败 ；2、创建处理结果信息 ；3.需要重传反馈到下游的数据信息（用户信息，证书信息…）
    *
    * <br/>
    * 接口调用失败时返回信息<br/>
    * <pre>
    * {@code
    * {
    * 		"errorCode": "9999",
    * 		"message":"XXX"              // 执行情况消息
    * }
    * }
    * </pre>
    */
    Map<String, Object> checkCertInSIT(Map<String, Object> param);

    /**
     * 获取国家,国家分区信息
     * @return  返回国家信息|国家分区信息
     */
    List<DynamicObject> getAppcountryrelInfo();

    /**
     * 获取申报应用信息
     * @param serviceAppId 业务服务id
     * @return  返回申报应用信息
     */
    Map<String,String> getAppInfoByServiceAppId(String serviceAppId);

    /**
     * 根据险种id获取险种的详细信息
     * @param ids 险种id
     * @return 险种的详细信息
     */
    Map<Long, Map<String, String>> getInsuranceItemByIds(List<Long> ids);

    /**
     * 定义根据险种记录ID，按状态获取险种信息
     *
     * @param ids 险种记录id
     * @param status 险种状态
     * @return 险种信息
     */
    Map<Long, Map<String, String>> getInsuranceItemByStatus(List<Long> ids, Integer status);

    /**
     * 外部系统定义更新社保数字证书服务
     *
     * @param params 待处理参数
     */
    void updateCertDetail(String params);

    /**
     * 外部系统根据员工信息，查询对应险种Id
     *
     * @param qFilters 待处理参数
     */
    List<Long> getInsuranceItemIdsByFilters(List<QFilter> qFilters);
    
}
