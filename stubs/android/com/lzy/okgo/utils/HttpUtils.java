/*
 * Replacement of OkGo's HTTP helpers (OkGo is not served): main-looper posting and the file name
 * of a download.
 */
package com.lzy.okgo.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs at once on the main thread, else posts to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** The filename of Content-Disposition, else the url's last path segment, else "nofilename". */
    public static String getNetFileName(okhttp3.Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            for (String part : disposition.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("filename=")) {
                    String name = p.substring("filename=".length()).replace("\"", "").trim();
                    if (!TextUtils.isEmpty(name)) return Uri.decode(name);
                }
            }
        }
        String segment = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(segment) ? "nofilename" : segment;
    }
}
