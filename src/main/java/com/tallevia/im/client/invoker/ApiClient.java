package com.tallevia.im.client.invoker;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.tallevia.im.client.internal.util.GsonSingleton;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * IM服务端REST接口的调用端：所有接口共用一个OkHttpClient、基础地址和默认请求头
 */
public class ApiClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String basePath = "";

    private final Map<String, String> defaultHeaderMap = new LinkedHashMap<>();

    private final OkHttpClient httpClient = new OkHttpClient();

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
        return this;
    }

    /**
     * 关闭校验时信任任何服务端证书与主机名
     */
    public ApiClient setVerifyingSsl(boolean verifyingSsl) {
        if (verifyingSsl) {
            httpClient.setSslSocketFactory(null);
            httpClient.setHostnameVerifier(null);
            return this;
        }
        TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAll}, null);
            httpClient.setSslSocketFactory(sslContext.getSocketFactory());
            httpClient.setHostnameVerifier((hostname, session) -> true);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * 调用接口
     *
     * @param method      HTTP方法
     * @param path        接口路径，拼接在basePath之后
     * @param queryParams 查询参数，值为null的不发送
     * @param body        请求体，按JSON发送，可为null
     * @param returnType  响应体类型，为null时不解析响应体
     * @return 响应对象
     * @throws ApiException 非2xx响应或网络异常
     */
    public <T> T invoke(String method, String path, Map<String, String> queryParams, Object body, Type returnType)
            throws ApiException {
        HttpUrl.Builder url = HttpUrl.parse(basePath + path).newBuilder();
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            if (param.getValue() != null) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        RequestBody requestBody = body == null && "GET".equals(method)
                ? null : RequestBody.create(JSON, body == null ? "" : GsonSingleton.getInstance().toJson(body));
        request.method(method, requestBody);
        try {
            Response response = httpClient.newCall(request.build()).execute();
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message(), text);
            }
            return returnType == null || text.isEmpty() ? null : GsonSingleton.getInstance().<T>fromJson(text, returnType);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }
}
