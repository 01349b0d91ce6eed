/*
 * Outcome callbacks for one upload; MPushTask deletes the batch only on success.
 */
package com.galvera.mobile.library.monitor;

public interface OnPushedListener {
    void onPushSuccess();
    void onPushEorr(int errorCode);
    void onPushFailed();
}
