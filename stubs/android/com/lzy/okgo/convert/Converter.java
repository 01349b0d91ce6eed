/*
 * Replacement of OkGo's converter interface (OkGo is not served): turns the raw OkHttp response
 * into the callback's type, on the network thread.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
