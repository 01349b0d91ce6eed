/*
 * Declares a callback pair for compression outcomes, and each compressVideo call starts a new
 * background thread. A Handler bound to the main looper is kept for posting to the UI thread.
 */
package com.galvera.android.component.sms.report.utils;

import android.os.Handler;
import android.os.Looper;

public class VideoCompressor {
    private static final String TAG = "VideoCompressor";
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * onCompressionComplete receives the output path; onCompressionError receives a message
     * describing the failure.
     */
    public interface CompressionCallback {
        void onCompressionComplete(String outputPath);
        void onCompressionError(String error);
    }

    public void compressVideo(String inputPath, String outputPath, CompressionCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }
}
