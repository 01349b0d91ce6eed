/*
 * Stand-in for the RxFFmpeg video library (native FFmpeg, not served by the registry): no encoder is run; a command is "done" by copying its input (after -i) to its output (the last argument).
 */
package io.microshow.rxffmpeg;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final String TAG = "RxFFmpegInvoke";
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private volatile boolean debug;
    private volatile boolean exit;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Stops the run in progress: it ends with a cancel step. */
    public void exit() {
        exit = true;
    }

    /** Runs the command off the main thread; its steps arrive on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            exit = false;
            String input = null;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) input = command[i + 1];
            }
            String output = command[command.length - 1];
            if (debug) Log.d(TAG, "copy " + input + " -> " + output);
            if (input == null) {
                emitter.onError(new IllegalArgumentException("no input (-i) in the command"));
                return;
            }
            long start = System.currentTimeMillis();
            File in = new File(input);
            File out = new File(output);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            long total = in.length();
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                int len;
                while ((len = is.read(buffer)) != -1) {
                    if (exit) {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                        emitter.onComplete();
                        return;
                    }
                    os.write(buffer, 0, len);
                    done += len;
                    int percent = total > 0 ? (int) (done * 100 / total) : 100;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, percent, System.currentTimeMillis() - start));
                }
            }
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, System.currentTimeMillis() - start));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
