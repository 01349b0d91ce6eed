/*
 * Pairs negative error codes with Chinese messages for failed HTTP requests, such as a timeout or
 * no network; each constant's code and message are set once by the constructor and only read
 * through the getters.
 */
package com.galvera.client.qdcweb.js.http;

public enum HttpCodeMsg {

    // 数据和错误情况
    NSURLErrorUnknown(-1, "未知错误==>"),
    NSURLErrorTimedOut(-1001, "请求超时"),
    NSURLErrorNotConnectedToInternet(-1009, "请检查网络连接~"),
    NSURLErrorContentData(-1016, "请求参数错误==>"),
    NSURLErrorCannotParseResponse(-1017, "响应数据无法解析==>");


    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    HttpCodeMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
