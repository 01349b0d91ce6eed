/*
 * Replacement of the update_app dialog library (not served by the registry): only the members the app calls.
 */
package com.vector.update_app.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppUpdateUtils {
    /** The gray-release query: department, work number and current version. */
    public static Map<String, String> getGrayDeployParams(String deptName, String workNo, String versionName, Application application) {
        Map<String, String> params = new HashMap<>();
        params.put("deptName", deptName);
        params.put("workNo", workNo);
        params.put("versionName", versionName);
        return params;
    }

    /** Opens the system installer on the APK, through the app's file provider from Android 7. */
    public static boolean installApp(Context context, File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".qdcfileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("AppUpdateUtils", "install failed", e);
            return false;
        }
    }
}
