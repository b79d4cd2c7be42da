package kd.sit.sitbs.mservice.api;

import java.util.Map;

/**
 * 定义外部系统调用单据服务-人员服务
 */
public interface ISITBSPersonService {

    /**
     * 定义下游社保系统反馈修改社保系统侧的人员号码
     *
     * @param param
     * <pre>
     * requestData 请求参数: 人员号码变更参数
     * 单条请求，使用Map组装，必填参数
     * 请求必填参数信息结构：
     * {@code
     * {
     *     "personid": "...",                        //外部系统人员id
     *     "socialid": "...",                        //社保系统人员id
     *     "oldnumber": "...",                       //原人员号码信息
     *     "newnumber": "...",                       //变更后的新号码
     *     "identityno": "..."                       //身份证号码
     * }
     * }
     * </pre>
     * @return requestResult 返回结果: 1、创建处理结果成功/失败 ；2、创建处理结果信息 ；3.需要重传反馈到下游的人员号码信息
     * <pre>
     * {@code
     * {
     *     "errorCode": "0",                         // 执行结果码: 0 - 请求处理成功
     *     "message": "处理成功或失败的消息",          // 执行情况消息
     *     "personid": "...",                        //外部系统人员id
     *     "socialid": "...",                        //社保系统人员id
     *     "newnumber": "...",                       //变更后的新号码
     *     "oldnumber": "..."                        //原人员号码信息
     * }
     * }
     * </pre>
     *
     * <br/>
     * requestResult 接口调用失败时返回信息<br/>
     * <pre>
     * {@code
     * {
     *     "errorCode": "9999",
     *     "message": "XXX"                          // 执行情况消息
     * }
     * }
     * </pre>
     */
    Map<String, Object> modifyPersonNumber(Map<String, Object> param);
}
