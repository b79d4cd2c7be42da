package kd.sit.sitbs.mservice.api;

import java.util.Map;

/**
 * Tax calculation log service for external systems. Each call handles a single record, and callers
 * check the errorCode in the returned map rather than expecting an exception.
 */
public interface ISitBsCalService {

    /**
     * 定义外部系统调用税款计算记录创建服务
     *
     * @param map 税款计算记录信息
     * @return
     * 单条数据，使用json组装返回参数
     * 返回参数信息结构：
     * <pre>
     * {@code
     * {
     *     "errorCode": "0",                       // 返回结果： 0-更新成功，9999-更新失败
     *     "message": "处理失败说明",                // 错误信息
     * }
     * }
     * </pre>
     */

    public Map<String, Object> createTaxCalLog(Map<String, Object> map);

}
