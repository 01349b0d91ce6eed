/*
 * Replacement of OkGo's request builder (OkGo is not served): url, tag, params and headers, then
 * execute() sends it through OkGo's OkHttp client. 404 and 5xx answers, failures and conversion
 * errors go to onError (an error body stays readable from the raw response); every other answer is
 * converted on the network thread and goes to onSuccess. onFinish follows either.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public abstract class Request<T, R extends Request> implements Serializable {
    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public abstract HttpMethod getMethod();

    /** The body to send, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** The url with the text params on its query string. */
    protected String urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }

    protected abstract String requestUrl();

    public void execute(final Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> callback.onStart(this));
        final Call call;
        try {
            RequestBody body = generateRequestBody();
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(requestUrl()).tag(tag);
            for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            builder.method(getMethod().name(), body == null ? null : new ProgressBody(body, callback));
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(false, null, null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(callback, Response.<T>error(false, c, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    okhttp3.Response buffered = raw;
                    try {
                        ResponseBody body = raw.body();
                        byte[] bytes = body == null ? new byte[0] : body.bytes();
                        buffered = raw.newBuilder().body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
                    } catch (IOException ignored) {
                    }
                    deliver(callback, Response.<T>error(false, c, buffered, new IOException("HTTP " + code + " " + raw.message())));
                    return;
                }
                try {
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(false, body, c, raw));
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(false, c, raw, t));
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    /** Hands the bytes written so far to the callback's uploadProgress, on the main looper. */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<T> callback;

        ProgressBody(RequestBody delegate, Callback<T> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final Progress progress = new Progress(url, null, written, total);
                    HttpUtils.runOnUiThread(() -> callback.uploadProgress(progress));
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
