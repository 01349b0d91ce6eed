/*
 * Replacement of OkGo's callback interface (OkGo is not served). convertResponse runs on the
 * network thread; every other method runs on the main looper.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
