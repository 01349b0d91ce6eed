/*
 * Replacement of OkGo's logging interceptor (OkGo is not served): logs each request and response
 * line (and headers at HEADERS or BODY) through java.util.logging.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        logger.log(colorLevel, "--> " + request.method() + ' ' + request.url() + (headers ? "\n" + request.headers() : ""));
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        logger.log(colorLevel, "<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
                + " (" + tookMs + "ms)" + (headers ? "\n" + response.headers() : ""));
        return response;
    }
}
