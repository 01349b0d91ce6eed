/*
 * Replacement of OkGo's request with a body (OkGo is not served). With files (or isMultipart) the
 * body is a multipart form of the params and files; else a body given by up...() is sent as it is;
 * else the params make a url-encoded form. isSpliceUrl(true) puts the params on the url instead.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected boolean isSpliceUrl;
    protected boolean isMultipart;
    protected RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isSpliceUrl(boolean isSpliceUrl) {
        this.isSpliceUrl = isSpliceUrl;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R upJson(String json) {
        return upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, json));
    }

    public R upString(String string) {
        return upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_PLAIN, string));
    }

    public R upBytes(byte[] bytes) {
        return upBytes(bytes, HttpParams.MEDIA_TYPE_STREAM);
    }

    public R upBytes(byte[] bytes, MediaType mediaType) {
        return upRequestBody(RequestBody.create(mediaType, bytes));
    }

    public R upFile(File file) {
        return upFile(file, guessMediaType(file.getName()));
    }

    public R upFile(File file, MediaType mediaType) {
        return upRequestBody(RequestBody.create(mediaType, file));
    }

    @Override
    protected String requestUrl() {
        return isSpliceUrl ? urlWithParams() : url;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (!params.fileParamsMap.isEmpty() || isMultipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (!isSpliceUrl) {
                for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                    for (String value : entry.getValue()) {
                        builder.addFormDataPart(entry.getKey(), value);
                    }
                }
            }
            for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
                for (File file : entry.getValue()) {
                    builder.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(guessMediaType(file.getName()), file));
                }
            }
            return builder.build();
        }
        if (requestBody != null) {
            return requestBody;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (!isSpliceUrl) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
        }
        return form.build();
    }

    private static MediaType guessMediaType(String fileName) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }
}
