package com.galvera.android.live.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Stand-in for the RTMP publisher engine: the real one captures the camera and pushes to an RTMP
 * server, neither of which can be had here. It keeps the engine's state (initialised, pushing to
 * which url, which camera) and fills the preview surface with a plain colour, so that
 * LiveFloatWindowService runs; no frame is captured or sent.
 */
public class SimpleLivePulisherEngine implements ISimpleLiveEngine {

    private static final String TAG = "SimpleLivePulisherEngine";

    private static SimpleLivePulisherEngine instance;

    private Context context;

    private String url;

    private boolean frontCamera;

    private SurfaceHolder holder;

    private SimpleLivePulisherEngine() {
    }

    public static synchronized SimpleLivePulisherEngine getInstance() {
        if (instance == null) {
            instance = new SimpleLivePulisherEngine();
        }
        return instance;
    }

    @Override
    public void Init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void Start(String url) {
        this.url = url;
        Log.d(TAG, "Start: " + url);
        drawPreview();
    }

    @Override
    public void SwitchCamera() {
        frontCamera = !frontCamera;
        drawPreview();
    }

    @Override
    public void Destroy() {
        url = null;
        holder = null;
        context = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        drawPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        drawPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
    }

    /**
     * 预览：推流中为深灰，前置摄像头时为蓝灰
     */
    private void drawPreview() {
        if (holder == null || url == null) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(frontCamera ? Color.rgb(55, 71, 79) : Color.DKGRAY);
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
