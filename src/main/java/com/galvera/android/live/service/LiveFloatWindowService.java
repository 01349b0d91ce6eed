/*
 * Shows a live-push camera preview as a system overlay window, with an off button and a shrink
 * button drawn on top, and lets the user switch between a full-screen preview and a small
 * draggable window. Each start command tears down any shown stream, asks the shared engine
 * singleton to initialise, attaches it as the preview surface's callback and starts pushing to the
 * URL from the intent's "url" extra. The layout field always holds the preview's current
 * parameters and is shared by the shrink button, the touch listener and the home-key receiver.
 * Closing broadcasts ACTION_RTMP_CLOSE locally, destroys the engine, removes the overlay views and
 * stops the service.
 */
package com.galvera.android.live.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvera.android.live.R;
import com.galvera.android.live.engine.ISimpleLiveEngine;
import com.galvera.android.live.engine.SimpleLivePulisherEngine;

public class LiveFloatWindowService extends Service  {
    /**
     * Log tag only; the name does not match this class.
     */
    private static final String TAG = "FloatingButtonService";
    private WindowManager windowManager;
    /**
     * Current window parameters of the preview; replaced on every switch between full-screen and
     * small mode, and nudged in place while dragging.
     */
    private WindowManager.LayoutParams layoutParams;

    private SurfaceView preview;
    private Button btnOff;
    private Button btnFloat;
    private Button btnSwitch;
    /**
     * Last raw touch coordinates seen by the drag listener, used to turn each move event into a
     * small step.
     */
    private int x;
    private int y;
    private long lastTimeFlag;

    private int screenWidth;
    private int screenHeight;
    private boolean isFullScreen;
    /**
     * Static flag so other code can tell whether the overlay service is running; set in onCreate
     * and cleared before every stopSelf call.
     */
    public static boolean isStarted;

    String url;
    ISimpleLiveEngine engine;

    public static final String ACTION_RTMP_CLOSE = "com.galvera.android.live.service.CLOSE";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted=true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        Point point = new Point();
        // getRealSize gives the full display including system bars, so the full-screen preview
        // covers the whole screen.
        windowManager.getDefaultDisplay().getRealSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        registerHomeReceiver();
    }

    private void registerHomeReceiver() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closePush();
        unregisterReceiver(mHomeKeyReceiver);
    }

    private WindowManager.LayoutParams getLayoutParams( int wide, int height, int x, int y) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // API 26 and later only accept TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//type是关键
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y plain pixel offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL passes
        // touches outside this window to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = wide;
        layoutParams.height = height;
        layoutParams.x = x;
        layoutParams.y = y;
        return layoutParams;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default START_STICKY return lets the system recreate the service with a null intent;
        // with no URL to push, the service just stops.
        if (intent == null) {
            isStarted = false;
            stopSelf();
            return START_NOT_STICKY;
        }
        if (preview != null) {
            // a new stream replaces the shown one, whose page CustomJsApi has answered
            removePush();
        }
        isFullScreen = true;
        // Must be set before showRTMPView, which adds the preview with this field.
        layoutParams = getLayoutParams(screenWidth,screenHeight,0,0);
        Log.d(TAG, "onStartCommand: ");
        url=intent.getStringExtra("url");
        Log.d(TAG, "onStartCommand: "+url);
        engine = SimpleLivePulisherEngine.getInstance();
        // The engine must be initialised before showRTMPView registers it as the holder callback
        // and starts it.
        engine.Init(this);

        showRTMPView();
        showOffBtn();
        showFloatScreenBtn();

        // The default return is START_STICKY.
        return super.onStartCommand(intent, flags, startId);
    }

    private void showRTMPView(){
        preview = new SurfaceView(getApplicationContext());
        SurfaceHolder holder = preview.getHolder();
        holder.addCallback(engine);
        windowManager.addView(preview, layoutParams);
        preview.setOnTouchListener(new FloatingOnTouchListener());
        engine.Start( url);
    }

    private void showOffBtn(){
        btnOff = new Button(getApplicationContext());
        btnOff.setBackgroundResource(R.mipmap.icon_push_off);
        // 180 px square centred horizontally; on a 1080x1920 screen that is x = (1080 - 180) / 2 =
        // 450 and y = 1650, leaving 90 px below it.
        WindowManager.LayoutParams layoutParams = getLayoutParams(180, 180, (screenWidth - 180) / 2, screenHeight - 270);
        windowManager.addView(btnOff, layoutParams);
        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: ");
                closePush();
            }
        });
    }

    private void showSwitchBtn(){
        btnSwitch = new Button(getApplicationContext());
        btnSwitch.setBackgroundResource(R.mipmap.icon_float_window);
        WindowManager.LayoutParams layoutParams = getLayoutParams(66, 66, screenWidth - 226, 107);
        windowManager.addView(btnSwitch, layoutParams);
        btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                if(currentTime - lastTimeFlag > 1500){
                    lastTimeFlag=currentTime;
                    engine.SwitchCamera();
                }else{
                    Toast.makeText(getApplicationContext(),"请不要频繁切换",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showFloatScreenBtn(){
        btnFloat = new Button(getApplicationContext());
        btnFloat.setBackgroundResource(R.mipmap.icon_float_window);
        // 66 px square near the top-right; on a 1080-wide screen x = 967, leaving 47 px to the
        // right edge.
        WindowManager.LayoutParams layoutParams = getLayoutParams(66, 66, screenWidth - 113, 107);
        windowManager.addView(btnFloat, layoutParams);
        btnFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFloatPreview();
            }
        });
    }

    /**
     * Top-left of the small window; starts at these values and is updated while the small window
     * is dragged, so it reopens where it was left.
     */
    private int positionX = 732;
    private int positionY = 96;

    private void showFloatPreview(){
        isFullScreen = false;
        // The buttons are hidden rather than removed so removePush can still remove them later.
        btnOff.setVisibility(View.GONE);
        btnFloat.setVisibility(View.GONE);
        // Only the preview is resized to 300x500; the full-screen state is rebuilt from the screen
        // size when restoring.
        layoutParams = getLayoutParams(300, 500, positionX, positionY);
        windowManager.updateViewLayout(preview, layoutParams);
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int downX;
        private int downY;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    // Seeds the move deltas; downX and downY keep the press point for the tap test
                    // on release.
                    x = (int) event.getRawX(); //获取初始的触点坐标
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    //算出新旧两点的偏移值,而且是增量值
                    int dx = (int) event.getRawX() - x;
                    int dy = (int) event.getRawY() - y;
                    // For example, last raw x 500 and new raw x 520 give dx = 20, so the window
                    // moves 20 px right and 520 becomes the new reference.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    layoutParams.x += dx;
                    layoutParams.y += dy;
                    // In full-screen mode the offsets still accumulate in layoutParams but are not
                    // applied; shrinking replaces those parameters anyway.
                    if (!isFullScreen) {//移动小窗口
                        windowManager.updateViewLayout(view, layoutParams);
                        Log.d(TAG, "onTouch:getRawX:"+event.getRawX()
                                +"  onTouch:getX:"+event.getX());
                        // Raw minus view-local coordinates is the view's top-left on screen as of
                        // this event.
                        positionX = (int) (event.getRawX() - event.getX());
                        positionY = (int) (event.getRawY() - event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP://松开
                    Log.d(TAG, "onTouch:Ux:"+event.getRawX()
                            +"  onTouch:Uy:"+event.getX());
                    // Under 5 px of travel on both axes counts as a tap; down at (100, 200) and up
                    // at (103, 198) gives 3 and 2, so a tap on the small window restores full
                    // screen and the buttons.
                    if (Math.abs(event.getRawX() - downX) < 5 && Math.abs(event.getRawY() - downY) < 5) {
                        if (!isFullScreen) {
                            isFullScreen = true;
                            btnOff.setVisibility(View.VISIBLE);
                            btnFloat.setVisibility(View.VISIBLE);
                            layoutParams = getLayoutParams(screenWidth, screenHeight, 0, 0);
                            windowManager.updateViewLayout(preview, layoutParams);
                        }
                    }
                    break;
            }
            // Returning false leaves the event unconsumed by this listener, so the view's own
            // touch handling still runs.
            return false;
        }
    }

    private void closePush(){
        try{
            Intent intent =new Intent(LiveFloatWindowService.ACTION_RTMP_CLOSE);
            // Listeners learn of the close before the views and engine are torn down; any failure
            // in the sequence is only printed.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            removePush();
            isStarted=false;
            stopSelf();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void removePush(){
        // The engine is destroyed before its preview surface is removed; hidden buttons are still
        // attached, so both are removed in either mode.
        engine.Destroy();
        windowManager.removeView(btnOff);
        windowManager.removeView(btnFloat);
        windowManager.removeView(preview);
    }

    final String SYSTEM_DIALOG_REASON_KEY = "reason";
    final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private BroadcastReceiver mHomeKeyReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The "reason" extra tells why system dialogs are closing; a Home press shrinks a
            // full-screen preview into the small window instead of leaving it over the launcher.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        if(isFullScreen){
                            showFloatPreview();
                        }
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {

                    }
                }
            }
        }
    };
}
