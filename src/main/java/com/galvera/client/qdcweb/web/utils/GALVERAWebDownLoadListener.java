/*
 * Handles WebView download requests by asking the user before handing the URL to another app.
 * onDownloadStart skips Flash resources, normalises a UTF-8 encoded filename in
 * Content-Disposition and derives a display name with URLUtil.guessFileName and URLDecoder. It
 * then shows a confirmation dialog whose confirm button fires an ACTION_VIEW intent for the
 * original URL. The listener itself fetches nothing.
 */
package com.galvera.client.qdcweb.web.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.galvera.android.base.utils.StringUtils;

import java.net.URLDecoder;

public class GALVERAWebDownLoadListener implements DownloadListener {

    private static final String TAG = "DownLoadListener";

    /**
     * Marker of the extended filename form, as in filename*=UTF-8''report.pdf.
     */
    private static final String UTF_8_STR = "*=UTF-8''";

    /**
     * Used both to build the dialog and to start the intent, so it must be a Context that can show
     * a dialog, such as an Activity.
     */
    private final Context _activity;

    public GALVERAWebDownLoadListener(Context context) {
        this._activity = context;
    }

    @Override
    public void onDownloadStart(final String url,
                                String userAgent,
                                String contentDisposition,
                                String mimetype,
                                long contentLength) {

        // swf 资源不处理
        if (url.endsWith(".swf") || url.contains(".swf?"))
            return;

        Log.d(TAG, "解析前-contentDisposition：" + contentDisposition);
        Log.d(TAG, "解析前-url：" + url);
        Log.d(TAG, "解析前-mimetype：" + mimetype);
        //解析 ContentDisposition（内容解释）
        if (!StringUtils.isEmpty(contentDisposition) && contentDisposition.toUpperCase().contains(UTF_8_STR)) {
            // For example, attachment; filename*=UTF-8''a%20b.pdf becomes attachment;
            // filename=a%20b.pdf, a form guessFileName can read; the name is still percent-encoded
            // here and is decoded below.
            contentDisposition = contentDisposition.replace(UTF_8_STR, "=");
        }
        Log.d(TAG, "解析后-contentDisposition：" + contentDisposition);
        try {

            //解析文件名
            String titleStr = URLUtil.guessFileName(url, contentDisposition, mimetype);

            Log.d(TAG, "titleStr：" + titleStr);
            String filename = titleStr;

            if (!StringUtils.isEmpty(titleStr)) {
                // Decodes percent escapes and plus signs, so a%20b.pdf shows as a b.pdf; malformed
                // escapes throw, the outer catch logs them, and no dialog appears.
                filename = URLDecoder.decode(titleStr, "utf-8");
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(_activity);
            dialog.setTitle("文件下载");
            dialog.setMessage("是否下载文件：" + filename + "？");
            dialog.setPositiveButton("下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        _activity.startActivity(intent);
                    } catch (Exception e) {
                        Log.d(TAG, e.getMessage() == null ? "下载文件异常" : e.getMessage());
                    }
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            dialog.show();
        } catch (Exception e) {
            Log.d(TAG, e.getMessage() == null ? "下载文件异常" : e.getMessage());
        }

    }
}
