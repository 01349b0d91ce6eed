/*
 * Shows a message as a short-duration Android toast, using the caller's Context.
 */
package com.galvera.client.webcore.utils;

import android.content.Context;
import android.widget.Toast;

public class QDCWebToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
