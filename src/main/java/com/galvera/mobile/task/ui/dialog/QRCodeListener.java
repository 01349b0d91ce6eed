/*
 * Callback that receives the text read from a scanned QR code.
 */
package com.galvera.mobile.task.ui.dialog;

public interface QRCodeListener {
    void scan(String resultContent);
}
