/*
 * Shows an alert asking the user to turn on file storage access so the app can update itself, and
 * passes the answer back to the pending permission request. The "设置" button resumes the request
 * through executor.execute(), and "下回再说" ends it through executor.cancel().
 */
package com.galvera.android.component.user.center.rational;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galvera.mobile.qdcpermission.KyPermsRationaleListener;
import com.galvera.mobile.qdcpermission.KyPermsRequestListener;

import java.util.List;

public final class FileReadRationale implements KyPermsRationaleListener<List<String>> {

    @Override
    public void showRationale(Context context, List<String> data, final KyPermsRequestListener executor) {
        // setCancelable(false) means the back key and outside taps cannot close the dialog, so the
        // user must press one of the two buttons. The requested permission list in data is not
        // read.
        new AlertDialog.Builder(context).setCancelable(false).setTitle("提示").setMessage("为进行版本更新，请开启文件存储权限").setPositiveButton(
                "设置", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                }
        ).setNegativeButton("下回再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.cancel();
            }
        }).show();
    }
}
