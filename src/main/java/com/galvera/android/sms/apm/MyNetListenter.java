/*
 * An OkHttp event listener, created once per call through `FACTORY`. After a response's headers
 * arrive with a code other than 200, it publishes the inherited `httpStatusMap` into the static
 * `chttpStatusMap`. `CustomHttpLoggingInterceptor` reads "netReqPath" from that map when reporting
 * and then clears it.
 */
package com.galvera.android.sms.apm;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.performance.net.NetEventListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Response;

public class MyNetListenter extends NetEventListener {
    private static final String TAG               = "MyNetListenter";
    /**
     * Static, so it holds the status map of the most recent non-200 call across all calls. It
     * stays null until the first such response.
     */
    public static ConcurrentHashMap<String,Object>  chttpStatusMap ;

    public static final Factory FACTORY = new Factory() {
        @Override
        public EventListener create(Call call) {
            // The call's start time is taken when the listener is created and handed to the parent
            // along with the URL.
            return new MyNetListenter(call.request().url(), System.nanoTime());
        }
    };

    public MyNetListenter(HttpUrl httpUrl, long startNs) {
        super(httpUrl, startNs);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        if (response.code()!=200){
            LogUtil.logDebug(TAG, GsonUtils.formateMapToJson(httpStatusMap));
            // The reference is shared, not copied, so later changes to this listener's map show
            // through the static field.
            chttpStatusMap = httpStatusMap;
            LogUtil.logDebug(TAG+"3333", "responseHeadersEnd");
        }

    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
    }
}
