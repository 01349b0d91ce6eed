/*
 * Shows a dialog that can't be dismissed, explaining why write-settings access is needed, and
 * passes the user's choice back to the pending permission request. The positive button goes on
 * with the request via execute(); the negative one ends it via cancel().
 */
package com.galvera.android.component.user.center.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.galvera.android.component.user.center.R;
import com.galvera.mobile.qdcpermission.KyPermsRationaleListener;
import com.galvera.mobile.qdcpermission.KyPermsRequestListener;

public class WriteSettingRationale implements KyPermsRationaleListener<Void> {


    @Override
    public void showRationale(Context context, Void data, KyPermsRequestListener requestExecutor) {
        // setCancelable(false) blocks back-press and outside taps, so the user has to pick one of
        // the two buttons.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.message_write_setting)
                .setPositiveButton(R.string.setting, (dialog, which) -> requestExecutor.execute())
                .setNegativeButton(R.string.cancel, (dialog, which) -> requestExecutor.cancel())
                .show();
    }
}
