package com.tallevia.im.client.invoker;

/**
 * IM服务端接口调用异常：非2xx响应（code为HTTP状态码）或网络异常（code为0）
 */
public class ApiException extends Exception {

    private int code = 0;

    private String responseBody = null;

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(int code, String message, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
