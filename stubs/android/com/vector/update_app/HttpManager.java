/*
 * Replacement of the update_app dialog library (not served by the registry): only the members the app calls. The app's HTTP hand-over (UpdateApkHttpUtil) that the dialog downloads the APK with.
 */
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public interface HttpManager extends Serializable {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /** progress: the share done, 0 to 1; total: bytes in all. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
