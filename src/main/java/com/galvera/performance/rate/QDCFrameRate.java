package com.galvera.performance.rate;

import android.app.Application;
import android.os.SystemClock;
import android.view.Choreographer;

/**
 * 页面平均帧率：play(页面) 开始在主线程数帧，finish(页面) 停止并把 帧数/秒数 交给 FrameRateAvgHandler。
 * 由调用方控制开始与结束（useCustomControl），须在主线程调用
 */
public class QDCFrameRate implements Choreographer.FrameCallback {

    private static QDCFrameRate instance;

    private FrameRateAvgHandler avgHandler;
    private boolean customControl;
    private String pageName;
    private long startTime;
    private int frames;

    public static QDCFrameRate stock(Application application) {
        finish();
        instance = new QDCFrameRate();
        return instance;
    }

    public QDCFrameRate setFrameRateAvgHandler(FrameRateAvgHandler handler) {
        this.avgHandler = handler;
        return this;
    }

    public QDCFrameRate useCustomControl() {
        this.customControl = true;
        return this;
    }

    public static void play(String page) {
        if (instance == null || !instance.customControl) {
            return;
        }
        instance.stop();
        instance.pageName = page;
        instance.frames = 0;
        instance.startTime = SystemClock.elapsedRealtime();
        Choreographer.getInstance().postFrameCallback(instance);
    }

    /**
     * 结束该页面的计数并回调平均帧率；不是正在计数的页面时不做任何事
     */
    public static void finish(String page) {
        if (instance == null || instance.pageName == null || !instance.pageName.equals(page)) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - instance.startTime;
        int frames = instance.frames;
        instance.stop();
        if (duration > 0 && instance.avgHandler != null) {
            instance.avgHandler.avgRate(page, frames * 1000.0 / duration);
        }
    }

    /**
     * 停止计数，不回调
     */
    public static void finish() {
        if (instance != null) {
            instance.stop();
        }
    }

    private void stop() {
        if (pageName != null) {
            Choreographer.getInstance().removeFrameCallback(this);
            pageName = null;
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frames++;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
