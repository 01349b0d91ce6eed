/*
 * Stand-in for the RxFFmpeg video library (native FFmpeg, not served by the registry): no encoder is run; a command is "done" by copying its input (after -i) to its output (the last argument).
 */
package io.microshow.rxffmpeg;

/** One step of a run: progress in percent, or the end (finished or cancelled). */
public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
