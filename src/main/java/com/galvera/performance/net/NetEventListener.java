/*
 * Times one OkHttp call by recording each event callback and reports a per-call status map to
 * QDCPerformanceManager. The factory builds one listener per call, and the constructor seeds the
 * map with URL parts and placeholder values. Every callback first stores its own data (domain,
 * headers, byte counts, status, error flags) and then calls recordAndPostEvent, which advances a
 * shared elapsed-time cursor and derives TCP time, speeds and total time. The map is posted only
 * on callEnd or callFailed, so values written by earlier callbacks are what the manager receives.
 */
package com.galvera.performance.net;

import com.galvera.performance.QDCPerformanceManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import static com.galvera.performance.net.NetEventConstant.*;

public class NetEventListener extends EventListener {

    /**
     * Result map handed to the manager; it mixes String, Long, Integer and Boolean values under
     * the NetEventConstant keys.
     */
    protected ConcurrentHashMap<String, Object> httpStatusMap;
    // 事件调用间的时间记录和间隔时间
    private final long callStartNanos;
    /**
     * Nanoseconds from callStartNanos to the most recently recorded event; each event's cost is
     * measured from here.
     */
    private long elapseNanos;
    /**
     * Elapsed value saved at connectStart, used as the base for the TCP time computed at
     * connectEnd.
     */
    private long connectStartNanos;
    /**
     * Body byte counts keyed by the body-end event names; each is written just before the event
     * that reads it.
     */
    protected ConcurrentHashMap<String, Object> httpByteMap;
    /**
     * Holds the call-start time in milliseconds since callStartNanos.
     */
    protected ConcurrentHashMap<String, Object> httpStartAndEndMap;

    /**
     * Creates a fresh listener per call, so no timing state is shared between calls.
     */
    public final static Factory FACTORY = new Factory() {
        @Override
        public EventListener create(Call call) {
            return new NetEventListener(call.request().url(), System.nanoTime());
        }
    };

    public NetEventListener(HttpUrl url, long callStartNanos) {
        super();
        this.callStartNanos = callStartNanos;
        // Nearly zero when created by FACTORY, since callStartNanos was taken just before
        // construction.
        elapseNanos = System.nanoTime() - callStartNanos;
        httpStatusMap = new ConcurrentHashMap<>();
        httpByteMap = new ConcurrentHashMap<>();
        httpStartAndEndMap = new ConcurrentHashMap<>();
        // Rebuilds the path with a slash before and after each segment, e.g. segments "a" and "b"
        // give "/a/b/".
        List<String> list = url.pathSegments();
        StringBuilder result = new StringBuilder("/");
        for (String it : list) {
            result.append(it).append("/");
        }
        httpStatusMap.put(NET_REQ_PATH, result.toString());
        httpStatusMap.put(NET_REQ_URL, url.host());
        httpStatusMap.put(NET_DOMAIN, url.host());
        httpStatusMap.put(NET_COMPLETE_URL, String.valueOf(url));
        rePutRegularMapData();
    }

    private void rePutRegularMapData() {
        httpStatusMap.put(NET_DOWN_SPD, "无");
        httpStatusMap.put(NET_SEND_SPD, "无");
        httpStatusMap.put(NET_TCP_TIME, "0");
        httpStatusMap.put(NET_RESP_TIME, "0");
        // NET_DOMAIN is set to the host before this runs, so the placeholder is used only if no
        // host was stored.
        if (httpStatusMap.get(NET_DOMAIN) == null) {
            httpStatusMap.put(NET_DOMAIN, "无");
        }
        httpStatusMap.put(NET_HTTP_STATUS, "无");
        httpStatusMap.put(NET_HTTP_ERR_FLAG, false);
        httpStatusMap.put(NET_ERR_FLAG, false);
        httpStatusMap.put(NET_HIJACK_FLAG, false);
        httpStatusMap.put(CALL_STACK, "无");
        httpStatusMap.put(REQ_HEADER, "无");
        httpStatusMap.put(RESP_HEADER, "无");

    }

    /*****************************
     * $ 记录事件和时间
     *****************************/
    private void recordAndPostEvent(String eventType) {
        // Cost is the time between this event and the previous recorded one: e.g. previous at 40
        // ms and now at 65 ms gives a cost of 25 ms in nanoseconds.
        long start = elapseNanos;
        long end = System.nanoTime() - callStartNanos;
        elapseNanos = end;
        long cost = end - start;
        setHttpStatusMap(eventType, start, end);
        if (REQUEST_BODY_END.equalsIgnoreCase(eventType)) {
            //接口上行速度：MB/s（cost 为纳秒）
            String netSendSpd = "" + ((long) httpByteMap.get(REQUEST_BODY_END)) * 1000000000L / (long) 1024 / (long) 1024 / cost;
            httpStatusMap.put(NET_SEND_SPD, netSendSpd);
        }
        if (RESPONSE_BODY_END.equalsIgnoreCase(eventType)) {
            String netDownSpd = "" + ((long) httpByteMap.get(RESPONSE_BODY_END)) * 1000000000L / (long) 1024 / (long) 1024 / cost;
            httpStatusMap.put(NET_DOWN_SPD, netDownSpd);
        }
        // Only a CALL_START event reads the stored start time; for CALL_END and CALL_FAILED this
        // stays 0, so the response time is simply milliseconds since callStartNanos.
        long callStart = 0;
        if (CALL_START.equalsIgnoreCase(eventType)) {
            callStart = (long) httpStartAndEndMap.get(CALL_START);
        }

        if (CALL_END.equalsIgnoreCase(eventType) || CALL_FAILED.equalsIgnoreCase(eventType)) {
            httpStatusMap.put(NET_RESP_TIME, (elapseNanos / 1000000) - callStart);
            // Posting happens once the call has ended or failed, after all earlier callbacks have
            // written their values.
            QDCPerformanceManager.onHttpEventStatusAndTime(httpStatusMap);
        }
    }

    private void setHttpStatusMap(String eventType, long start, long end) {
        long cost = end - start;
        switch (eventType) {
            case CONNECT_END:
                // Milliseconds since connectStart. A reused connection fires no connect
                // events, so the value stays "0".
                httpStatusMap.put(NET_TCP_TIME, (end - connectStartNanos) / 1000000);
                break;
            case CALL_START:
                // Stored in milliseconds since callStartNanos at the moment the call started.
                httpStartAndEndMap.put(CALL_START, end / 1000000);
                break;
        }
    }

    /*****************************
     * $ 事件监听
     *******************************/
    @Override
    public void callStart(Call call) {
        super.callStart(call);
        recordAndPostEvent(CALL_START);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        recordAndPostEvent(DNS_START);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        // Overwrites the host seeded in the constructor with the name actually resolved.
        httpStatusMap.put(NET_DOMAIN, domainName);
        recordAndPostEvent(DNS_END);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        recordAndPostEvent(SECURE_CONNECT_START);
        // Taken after recording, so it equals the elapsed time at this connect start and
        // CONNECT_END measures from this point.
        connectStartNanos = elapseNanos;
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        recordAndPostEvent(SECURE_CONNECT_START);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        recordAndPostEvent(SECURE_CONNECT_END);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        recordAndPostEvent(CONNECT_END);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        recordAndPostEvent(CONNECT_FAILED);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        recordAndPostEvent(CONNECTION_ACQUIRED);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        recordAndPostEvent(CONNECTION_RELEASED);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        recordAndPostEvent(REQUEST_HEADERS_START);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        // Written before recording so the header text is in the map before the event is logged.
        httpStatusMap.put(REQ_HEADER, request.headers().toString());
        recordAndPostEvent(REQUEST_HEADERS_END);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        recordAndPostEvent(REQUEST_BODY_START);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        httpByteMap.put(REQUEST_BODY_END, byteCount);
        recordAndPostEvent(REQUEST_BODY_END);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        recordAndPostEvent(RESPONSE_HEADERS_START);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        httpStatusMap.put(NET_HTTP_STATUS, response.code());
        httpStatusMap.put(NET_HIJACK_FLAG, false);
        httpStatusMap.put(RESP_HEADER, response.headers().toString());
//        异常信息：
//        1.接口状态不等于200时  http_err_flag 以及 err_flag = true  err_type : xxxx
        if (response.code() != HttpURLConnection.HTTP_OK) {
            httpStatusMap.put(NET_ERR_TYPE, response.message());
            httpStatusMap.put(NET_ERR_FLAG, true);
            httpStatusMap.put(NET_HTTP_ERR_FLAG, true);

        } else {
//            2.接口状态等于200时 http_err_flag以及 err_flag = false
            httpStatusMap.put(NET_ERR_FLAG, false);
            httpStatusMap.put(NET_HTTP_ERR_FLAG, false);
        }
        recordAndPostEvent(RESPONSE_HEADERS_END);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        recordAndPostEvent(RESPONSE_BODY_START);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        httpByteMap.put(RESPONSE_BODY_END, byteCount);
        recordAndPostEvent(RESPONSE_BODY_END);
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        recordAndPostEvent(CALL_END);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
//        异常信息：
//        3.接口异常执行callFailed   http_err_flag以及 err_flag = true
        httpStatusMap.put(NET_ERR_TYPE, ioe.toString());
        httpStatusMap.put(NET_ERR_FLAG, true);
        httpStatusMap.put(NET_HTTP_ERR_FLAG, true);
        httpStatusMap.put(NET_HTTP_STATUS, 500);
        recordAndPostEvent(CALL_FAILED);
    }
}
