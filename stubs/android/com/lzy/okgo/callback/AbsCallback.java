/*
 * Replacement of OkGo's base callback (OkGo is not served): every step but success and
 * conversion does nothing, and an error prints its exception.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        if (response != null && response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
