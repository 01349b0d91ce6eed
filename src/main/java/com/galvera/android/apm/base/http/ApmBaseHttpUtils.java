package com.galvera.android.apm.base.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * APM 模块自己的 HTTP 请求：JSON 正文，异步执行，结果在 OkHttp 的线程回调
 */
public class ApmBaseHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * method 为 HTTP 方法名，如 "POST"；非 2xx 响应按失败回调
     */
    public static void doPostGsonHttpRequest(String method, final String url, String json, final StringCallback callback) {
        Request request = new Request.Builder().url(url).method(method, RequestBody.create(JSON, json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(url, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(url, response.code() + " " + body);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 取消所有未完成的请求
     */
    public static void releaseAllHttpRequest() {
        client.dispatcher().cancelAll();
    }

    public interface StringCallback {
        void onFailure(String url, String errorMessage);

        void onSuccess(String object);
    }
}
