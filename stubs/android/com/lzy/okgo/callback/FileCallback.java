/*
 * Replacement of OkGo's download callback (OkGo is not served): writes the body to a file, with
 * download progress on the main looper. The folder defaults to "download" on external storage, the
 * name to the server's or the url's file name.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String dir = TextUtils.isEmpty(destFileDir)
                ? Environment.getExternalStorageDirectory() + File.separator + "download" : destFileDir;
        String name = TextUtils.isEmpty(destFileName) ? HttpUtils.getNetFileName(response, url) : destFileName;
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        ResponseBody body = response.body();
        if (body == null) return null;
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                final Progress progress = new Progress(url, file.getPath(), done, total);
                HttpUtils.runOnUiThread(() -> downloadProgress(progress));
            }
            out.flush();
        } finally {
            response.close();
        }
        return file;
    }
}
