/*
 * String keys and event names shared by the network monitor: the NET_* and header keys name
 * entries in the status map that NetEventListener fills and hands to the performance manager, and
 * the event names label each OkHttp callback the listener records.
 */
package com.galvera.performance.net;

public class NetEventConstant {
    public final static String NETWORK = "Network";


    public final static String MONITOR_TYPE = "monitorType";

    /**
     * Filled from the whole HttpUrl in string form, so scheme, host, path and query are all kept.
     */
    public final static String NET_COMPLETE_URL = "completeUrl"; //网络访问http的完整路径
    public final static String NET_REQ_PATH = "netReqPath";    //网络访问Path 路径
    public final static String NET_REQ_URL = "netReqUrl"; //网络访问URL
    public final static String NET_DOMAIN = "netDomain";   //域名
    public final static String NET_DOWN_SPD = "netDownSpd";  //下行速度 M/s
    public final static String NET_SEND_SPD = "netSendSpd";  //上行速度 M/s
    public final static String NET_TCP_TIME = "netTcpTime"; // TCP时延 ms
    public final static String NET_RESP_TIME = "netRespTime"; //接口时延 ms
    public final static String NET_ERR_TYPE = "netErrType"; //业务异常提醒
    public final static String NET_OPERATOR = "netOperator"; //运营商信息
    public final static String NET_DEVICE_IP = "netDeviceIp"; //本地IP
    /**
     * Paired with NET_ERR_FLAG: both start false and turn true on any HTTP status other than 200
     * or when the call fails.
     */
    public final static String NET_HTTP_ERR_FLAG = "netHttpErrFlag";
    public final static String NET_HTTP_STATUS = "netHttpStatus"; //HTTP状态码
    public final static String NET_WORK_INFO = "networkInfo";
    /**
     * Both header keys start as "无" and are replaced with the headers' text form once the matching
     * headers have been sent or received.
     */
    public final static String RESP_HEADER = "respHeader";
    public final static String REQ_HEADER = "reqHeader";
    /**
     * The listener writes only false here, at setup and again when response headers arrive.
     */
    public final static String NET_HIJACK_FLAG = "netHijackFlag";
    public final static String NET_ERR_FLAG = "netErrFlag";

    public final static String OTHER = "other";

    /**
     * Being compile-time constants, these names can be used as switch labels, as CONNECT_END and
     * CALL_START are in the listener's setHttpStatusMap.
     */
    public final static String CALL_START = "callStart";
    public final static String CALL_END = "callEnd";
    public final static String CALL_FAILED = "callFailed";
    public final static String CALL_STACK = "callStack";
    public final static String DNS_START = "dnsStart";
    public final static String DNS_END = "dnsEnd";
    public final static String CONNECT_START = "connectStart";
    public final static String CONNECT_END = "connectEnd";
    public final static String CONNECT_FAILED = "connectFailed";
    public final static String CONNECTION_ACQUIRED = "connectionAcquired";
    public final static String CONNECTION_RELEASED = "connectionReleased";
    public final static String REQUEST_HEADERS_START = "requestHeadersStart";
    public final static String REQUEST_HEADERS_END = "requestHeadersEnd";
    public final static String REQUEST_BODY_START = "requestBodyStart";
    public final static String REQUEST_BODY_END = "requestBodyEnd";
    public final static String RESPONSE_HEADERS_START = "responseHeadersStart";
    public final static String RESPONSE_HEADERS_END = "responseHeadersEnd";
    public final static String RESPONSE_BODY_START = "responseBodyStart";
    public final static String RESPONSE_BODY_END = "responseBodyEnd";
    public final static String SECURE_CONNECT_START = "secureConnectStart";
    public final static String SECURE_CONNECT_END = "secureConnectEnd";

}
