/*
 * Logs each OkHttp call through java.util.logging and records what it logs in three instance maps.
 * At NONE the call passes through unchanged. Otherwise `intercept` logs the request, times
 * `chain.proceed`, and hands the response to `logForResponse`, which may return a rebuilt response
 * whose text body has already been read. The maps are shared by every call that goes through one
 * instance. When called, `reportHttpErrorInfo` folds the request and response maps, plus the
 * status map that `MyNetListenter` publishes, into one JSON error report and then clears them.
 */
package com.galvera.android.sms.apm;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.utils.IOUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.mobile.library.crash.EventLog;
import com.galvera.mobile.library.crash.EventLogCache;
import com.galvera.mobile.library.crash.QDCXCrash;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

public class CustomHttpLoggingInterceptor implements Interceptor {

    private static final String    TAG               = "CustomHttpLoggingInterc";
    private static final Charset   UTF8              = StandardCharsets.UTF_8;

    /**
     * Keys under which values are stored in the capture maps and in the event map that
     * `addHttpEvent` builds.
     */
    public static   String KEY_REQUEST = "request";
    public static   String KEY_CONTENT_TYPE = "Content-Type";
    public static   String KEY_CONTENT_LENGTH = "Content-Length";
    public static   String KEY_RESPONSE = "response";
    public static   String KEY_RESPONSEINFO = "responseInfo";
    public static   String KEY_RESPONSBODY = "responsBody";
    public static String KEY_STATUS = "status";
    public static   String KEY_ELAPSEDTIME = "elapsedTime";
    public static   String KEY_BODYTOSTRING = "bodyToString";

    /**
     * Volatile so a level set on one thread is seen by calls running on OkHttp's dispatcher
     * threads. It starts at NONE, so nothing is logged or captured until `setPrintLevel` is
     * called.
     */
    private volatile HttpLoggingInterceptor.Level printLevel = HttpLoggingInterceptor.Level.NONE;
    /**
     * Passed as the `java.util.logging` level of every message. It stays null until
     * `setColorLevel` is called.
     */
    private          java.util.logging.Level colorLevel;

    public enum Level {
        NONE,       //不显示任何信息
        BASIC,      //显示请求地址，请求方式，请求时长
        HEADERS,    //显示请求地址，请求方式，请求头，请求时长
        BODY        //显示请求地址，请求方式，请求头，请求体，请求时长
    }

    /**
     * No map is keyed per call, so entries from concurrent calls mix. Entries stay until
     * `reportHttpErrorInfo` clears the request and response maps.
     */
    public ConcurrentHashMap<String, Object> httpErrorMap = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Object> httpInfoRequestMap = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Object> httpInfoResponseMap = new ConcurrentHashMap<>();

    private final Logger logger;

    /**
     * @param tag Log tag.
     */
    public CustomHttpLoggingInterceptor (String tag){
        // `Logger.getLogger` returns the same logger for the same name, so instances built with
        // one tag share a logger.
        logger = Logger.getLogger(tag);
    }

    /** Change the level at which this interceptor logs. */
    public void setPrintLevel(HttpLoggingInterceptor.Level level) {
        if (printLevel == null) {
            throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        }
        printLevel = level;
    }

    /** Change the color level. */
    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    /**
     * The parts are joined with `Arrays.toString`, so `log("\t", "Host", ": ", "a")` prints as
     * "[\t, Host, : , a]", with brackets and comma separators around the parts.
     */
    private void log(String... messages) {
        logger.log(colorLevel, Arrays.toString(messages));
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }
        // The request is logged before `proceed` so its start line appears even when the call then
        // fails.
        logForRequest(request, chain.connection());
        // The timer starts after request logging, so `tookMs` covers only `proceed` and the rest
        // of the chain; for example, 250,000,000 ns becomes 250 ms.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // The failure is logged and then rethrown, so the caller still gets the exception and
            // no response logging runs.
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        return logForResponse(response, tookMs);
    }

    private void logForRequest(Request request, Connection connection) throws IOException {
        boolean logBody = printLevel == HttpLoggingInterceptor.Level.BODY;
        boolean logHeaders = printLevel == HttpLoggingInterceptor.Level.BODY || printLevel == HttpLoggingInterceptor.Level.HEADERS;
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Protocol protocol;
        // An application-level interceptor's chain has no connection, so HTTP/1.1 is assumed for
        // the start line.
        if (connection != null) {
            protocol = connection.protocol();
        } else {
            protocol = Protocol.HTTP_1_1;
        }
        try {
            String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol;
            log( requestStartMessage);
            httpInfoRequestMap.put("requestStartMessage",requestStartMessage);
            // BASIC stops after the start line; HEADERS and BODY go on to the headers.
            if (logHeaders) {
                if (hasRequestBody) {
                    if (requestBody.contentType() != null) {
                        httpInfoRequestMap.put(KEY_CONTENT_TYPE,requestBody.contentType());
                        log( "\tContent-Type: " + requestBody.contentType());
                    }
                    // A content length of -1 means the length is unknown, so it is left out.
                    if (requestBody.contentLength() != -1) {
                        httpInfoRequestMap.put(KEY_CONTENT_LENGTH,requestBody.contentLength());
                        log( "\tContent-Length: " + requestBody.contentLength());
                    }
                }
                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    // Skip headers from the request body as they are explicitly logged above.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        // Appending the index keeps repeated names apart; two Cookie headers at
                        // indexes 2 and 3 are stored as Cookie2 and Cookie3.
                        httpInfoRequestMap.put(name+i,headers.value(i));
                        log( "\t", name, ": ", headers.value(i));
                    }
                }
                // The body is read only at BODY level, and only when `isPlaintext` accepts its
                // media type.
                if (logBody && hasRequestBody) {
                    if (isPlaintext(requestBody.contentType())) {
                        bodyToString(request);
                    } else {
                        log( "\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed so logging never fails the request, and the `finally` block
            // always prints the END line.
            log("--> END ", e.getMessage());
        } finally {
            log("--> END ", request.method());
        }
    }

    private Response logForResponse(Response response, long tookMs) {
        // The built copy carries the same `ResponseBody`, so reading it consumes the stream of
        // `response` as well. This is why the body branch returns a response built around the
        // bytes it read.
        Response clone = response.newBuilder().build();
        ResponseBody responseBody = clone.body();
        boolean logBody = printLevel == HttpLoggingInterceptor.Level.BODY;
        boolean logHeaders = printLevel == HttpLoggingInterceptor.Level.BODY || printLevel == HttpLoggingInterceptor.Level.HEADERS;
        try {
            String responseStartMessage = "<-- 1" + clone.code() + ' ' + clone.message() + ' ' + clone.request().url() + " (" + tookMs + "ms）";

            log(responseStartMessage);
            // Stores the status line without the arrow prefix, e.g. "404 Not Found <url> (120ms）".
            httpInfoResponseMap.put(KEY_RESPONSEINFO,clone.code() + " " + clone.message() + ' ' + clone.request().url() + " (" + tookMs + "ms）");
            // Below HEADERS the original response is returned untouched.
            if (!logHeaders) {
                return response;
            }
            Headers headers = clone.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                // Keyed by plain header name, so for a repeated header only the last value stays.
                httpInfoResponseMap.put(headers.name(i),headers.value(i));
                log( "\t" + headers.name(i) + ": " + headers.value(i));
            }
            log(" ");
            // `hasBody` excludes responses that carry no body, judged by method and status code.
            if (logBody && HttpHeaders.hasBody(clone)) {
                if (responseBody == null) {
                    return response;
                }
                if (isPlaintext(responseBody.contentType())) {
                    // The whole body is read into memory before it is decoded with the content
                    // type's charset.
                    byte[] bytes = IOUtils.toByteArray(responseBody.byteStream());
                    MediaType contentType = responseBody.contentType();
                    String body = new String(bytes, getCharset(contentType));
                    log( "\tbody:" + body);
                    httpInfoResponseMap.put(KEY_RESPONSBODY,body);
                    // The consumed stream is replaced by the same bytes, so code downstream still
                    // receives the full body.
                    responseBody = ResponseBody.create(responseBody.contentType(), bytes);
                    return response.newBuilder().body(responseBody).build();
                } else {
                    log( "\tbody: maybe [binary body], omitted!");
                }
            }
        } catch (Exception e) {
            log("<-- END", e.getMessage());
        } finally {
            log("<-- END HTTP");
        }
        return response;
    }

    private void reportHttpErrorInfo(Response response) {
        // Any code other than 200 triggers a report, including 201 or 304.
        if (response.code()!=200){
            reportHttpErrorInfo();
        }
    }

    private void reportHttpErrorInfo() {
        // Takes the request path from the status map that `MyNetListenter` publishes for its last
        // non-200 response. The request and response maps are serialized into a JSON "stacktrace",
        // and all maps except `httpErrorMap` are cleared before sending. The two keys of
        // `httpErrorMap` are overwritten on each report.
        httpErrorMap.put("exceptionDigest",MyNetListenter.chttpStatusMap.get("netReqPath"));
        ConcurrentHashMap<String, Object> httpInfoMap = new ConcurrentHashMap<>();
        httpInfoMap.put(KEY_REQUEST,httpInfoRequestMap);
        httpInfoMap.put(KEY_RESPONSE,httpInfoResponseMap);

        httpErrorMap.put("stacktrace",GsonUtils.formateMapToJson(httpInfoMap));
        MyNetListenter.chttpStatusMap.clear();
        httpInfoMap.clear();
        httpInfoRequestMap.clear();
        httpInfoResponseMap.clear();
        //上报Http接口异常
        QDCXCrash.reportHttpError(httpErrorMap);
    }

    /**
     * Queues one "HttpRequest" event holding the URL, the given body, the status code as text and
     * the elapsed time as " (250ms）", stamped with the current milliseconds.
     */
    private void addHttpEvent(long tookMs, Response response,String body) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put(KEY_REQUEST,""+ response.request().url());
        maps.put(KEY_RESPONSE,body);
        maps.put(KEY_STATUS,""+ response.code());
        maps.put(KEY_ELAPSEDTIME," (" + tookMs + "ms）");
        EventLogCache.putEvent(new EventLog("HttpRequest", ""+System.currentTimeMillis(), "1",maps));
    }

    private static Charset getCharset(MediaType contentType) {
        // Falls back to UTF-8 when there is no content type or it names no charset.
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        if (charset == null) charset = UTF8;
        return charset;
    }

    /**
     * Text bodies are recognised by type "text" or by subtype. For example, "application/json;
     * charset=utf-8" is accepted through "json", while "image/png", "multipart/form-data" and a
     * null type are rejected. Only the subtype is lowercased before matching.
     */
    private static boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) return false;
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html"))
                return true;
        }
        return false;
    }

    private void bodyToString(Request request) {
        try {
            // Writes the request body into an in-memory buffer and decodes it with its charset.
            // The result is logged and stored under `KEY_BODYTOSTRING`, and any error is only
            // logged.
            Request copy = request.newBuilder().build();
            RequestBody requestBody = copy.body();
            if (requestBody == null) return;
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = getCharset(requestBody.contentType());
            String bodyString = buffer.readString(charset);
            log( "\tbody:" + bodyString);
            httpInfoResponseMap.put(KEY_BODYTOSTRING,bodyString);
        } catch (Exception e) {
            log(e.getMessage());
        }
    }
}
