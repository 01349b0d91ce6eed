package com.galvera.android.sms.http;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.galvera.android.sms.apm.CustomHttpLoggingInterceptor;
import com.galvera.android.sms.apm.MyNetListenter;

import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * 网络请求的APM接入：给OkGo的客户端加上请求记录拦截器和网络事件监听，cookie 沿用原来的
 */
public class QDCHttpManager {

    private static final String TAG = "QDCHttpManager";

    /**
     * @param debug   打开时按 BODY 级别记录请求
     * @param builder 在其上添加，为 null 时新建
     */
    public static void init(Application application, boolean debug, OkHttpClient.Builder builder) {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        CustomHttpLoggingInterceptor loggingInterceptor = new CustomHttpLoggingInterceptor(TAG);
        loggingInterceptor.setPrintLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor)
                .eventListenerFactory(MyNetListenter.FACTORY)
                .cookieJar(OkGo.getInstance().getCookieJar());
        OkGo.getInstance().init(application).setOkHttpClient(builder.build());
    }
}
