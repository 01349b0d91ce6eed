/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. Why an item cannot be picked, shown as a toast.
 */
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

public class IncapableCause {
    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public static void handleCause(Context context, IncapableCause cause) {
        if (cause != null && cause.mMessage != null) {
            Toast.makeText(context, cause.mMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
