/*
 * Shows a dialog asking the user to allow file storage for a version update. "设置" resumes the
 * pending permission request through the listener's execute and "下回再说" ends it through cancel.
 */
package com.galvera.android.sms.rational;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galvera.mobile.qdcpermission.KyPermsRationaleListener;
import com.galvera.mobile.qdcpermission.KyPermsRequestListener;

import java.util.List;

/**
 * Description READ_EXTERNAL_STORAGE 权限
 */
public final class FileReadRationale implements KyPermsRationaleListener<List<String>> {
    @Override
    public void showRationale(Context context, List<String> data, final KyPermsRequestListener executor) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // is only closed by one of its two buttons.
        new android.app.AlertDialog.Builder(context).setCancelable(false).setTitle("提示").setMessage("为进行版本更新，" + "请开启文件存储权限").setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.execute();
            }
        }).setNegativeButton("下回再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.cancel();
            }
        }).show();
    }
}
