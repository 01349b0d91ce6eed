/*
 * Adapts the update library's HttpManager to the app's QDCHttp download, turning OkGo
 * file-callback events into the update library's FileCallback calls. Start becomes onBefore,
 * progress becomes onProgress, success hands over the downloaded file, and failure passes on a
 * message.
 */
package com.vector.update_app.utils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateApkHttpUtil implements HttpManager {
    private static final String TAG = UpdateApkHttpUtil.class.getSimpleName();

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {

    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {

    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // Sends no query parameters and null for the third argument; results reach the caller only
        // through the OkGo callback below.
        QDCHttp.download$Get(url, new HashMap<String, String>(), null, new com.lzy.okgo.callback.FileCallback(){

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                callback.onBefore();
            }

            @Override
            public void onSuccess(final Response<File> response) {
                LogUtil.logDebug(TAG, "下载完成,路径为:" + response.body().getPath());
                // response.body() is the downloaded File, handed to the caller unchanged.
                callback.onResponse(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                // When the response, its exception or the exception message is missing, a log
                // line is written and callback.onError is called with a generic message.
                if(response != null && response.getException() != null && response.getException().getMessage() != null){
                    // A "Socket closed" message gets no toast, but it is still logged and passed
                    // to callback.onError like any other failure.
                    if(!response.getException().getMessage().equals("Socket closed")){
                        ToastUtils.showToast(response.getException().getMessage());
                    }
                    LogUtil.logError(TAG, "下载web-zip资源失败: " + response.getException().getMessage());
                    callback.onError(response.getException().getMessage());
                } else {
                    LogUtil.logError(TAG, "下载web-zip资源失败: response.getException()为空");
                    callback.onError("下载web-zip资源失败");
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                // Passes OkGo's completed fraction and total size straight through without
                // conversion.
                callback.onProgress(progress.fraction,progress.totalSize);
            }
        });
    }

}
