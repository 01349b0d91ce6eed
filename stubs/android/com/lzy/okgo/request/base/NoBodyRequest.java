/*
 * Replacement of OkGo's request without a body (OkGo is not served): params go on the url.
 */
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected String requestUrl() {
        return urlWithParams();
    }
}
