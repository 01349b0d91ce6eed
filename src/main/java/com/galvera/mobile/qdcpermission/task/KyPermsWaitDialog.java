/*
 * Wait dialog built from a fixed dialog theme and layout, shown by KyPermsTaskExecutor while its
 * job runs.
 */
package com.galvera.mobile.qdcpermission.task;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.galvera.mobile.qdcpermission.R;

public class KyPermsWaitDialog extends AppCompatDialog {

    public KyPermsWaitDialog(Context context) {
        super(context, R.style.KyPerms_Theme_Dialog_Wait);
        setContentView(R.layout.ky_perms_dialog_wait);
    }
}
