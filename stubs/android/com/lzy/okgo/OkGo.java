/*
 * Replacement of the OkGo HTTP library (not served by the registry): only the members the app
 * calls, handing the work on to OkHttp 3. Requests really go out; callbacks run on the main looper.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .cookieJar(new CookieJarImpl(new MemoryCookieStore()))
            .build();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The jar of the current client; a client set without a CookieJarImpl has none. */
    public CookieJarImpl getCookieJar() {
        return (CookieJarImpl) okHttpClient.cookieJar();
    }

    /** Cancels every queued or running call whose tag equals the given one. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        okHttpClient.dispatcher().cancelAll();
    }
}
