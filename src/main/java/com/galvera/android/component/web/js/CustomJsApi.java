/*
 * Gives web pages app-level calls over the JS bridge: an update check, the app version, an NFC
 * flag, error reporting to Bugly, and an RTMP stream shown in a floating window. startRtmp stores
 * the parsed request and its handler. It then starts LiveFloatWindowService at once, or opens the
 * overlay settings screen, whose result the host must forward to handleCustomJsBack. The handler
 * is answered with onRtmpClose when a close broadcast arrives or when a newer stream replaces a
 * running one. destory unregisters that broadcast receiver.
 */
package com.galvera.android.component.web.js;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.component.user.center.utils.CheckUpdateUtils;
import com.galvera.android.live.service.LiveFloatWindowService;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 描述：[提供常用的JS API]
 */

public class CustomJsApi extends BaseJSApi {
    private static final String TAG = CustomJsApi.class.getSimpleName();
    private Fragment fragment;
    private Activity activity;
    private QDCWeb qdcWeb;

    public CustomJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
    }

    public CustomJsApi(Activity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
    }

    @JavascriptInterface
    public void checkAppUpdate(Object arg, CompletionHandler handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The cast requires the host to be an AppCompatActivity. The handler is never
                // completed.
                CheckUpdateUtils.checkVersionUpdate((AppCompatActivity) getContext());
            }
        });
    }

    @JavascriptInterface
    public void getAppVersion(Object arg, CompletionHandler handler) {
        handler.complete(PackageUtils.getVersionName(getContext()));
    }


    /**
     * NFC通话
     */
    @JavascriptInterface
    public void makeNFCCall(final Object arg, final CompletionHandler handler) {
        // Only errors raised while posting reach this catch. The flag is set later on the main
        // thread, and on success the handler is not completed.
        try {
            makeNFCCall(arg);
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }
    }

    /**
     * 上报异常
     */
    @JavascriptInterface
    public void reportError(Object arg, CompletionHandler handler) {
        if (null == arg) {
            return;
        }
        LogUtil.logError(TAG,"reportError::"+arg);
        // Wrapping the text in a Throwable lets Bugly record the page's error as a caught
        // exception whose message is the argument's string form.
        CrashReport.postCatchedException(new Throwable(arg.toString()));
    }

    /**
     * 是否跳转到更新卡ID界面
     */
    private static boolean jumpUpdateCard = false;

    /**
     * 标记需要跳转到更新卡ID界面
     */
    private void makeNFCCall(Object arg) {
        // Sets the static flag only when a host activity exists. Nothing in this class resets it
        // to false.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(getContext()==null){
                    LogUtil.logError(TAG,"makeNFCCall getContext()==null");
                    return;
                }
                setJumpUpdateCard(true);
            }
        });
    }

    private Activity getContext() {
        return activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
    }

    /**
     * Links the overlay settings launch in startRtmp to the check in handleCustomJsBack, so both
     * must use the same code.
     */
    private static final int ACTION_MANAGE_OVERLAY_PERMISSION = 0X23;

    public void handleCustomJsBack(int requestCode, int resultCode, Intent data, final QDCWeb qdcWeb) {
        // the settings screen answers RESULT_CANCELED either way: the permission itself tells
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION && Settings.canDrawOverlays(getContext())) {
            startRtmpService();
        }
    }

    public static boolean isJumpUpdateCard() {
        return jumpUpdateCard;
    }

    public static void setJumpUpdateCard(boolean jumpUpdateCard) {
        CustomJsApi.jumpUpdateCard = jumpUpdateCard;
    }

    /**
     * RTMP视频流播放
     */
    private static final String JS_ACTION_RTMP_CLOSE = "onRtmpClose";
    private CompletionHandler rtmpHandler;
    /**
     * startRtmpService reads its url, so this must be set before the service starts, including on
     * the delayed path through handleCustomJsBack.
     */
    private RtmpJSBean rtmpJSBean;
    private BroadcastReceiver rtmpCloseReceiver;

    @JavascriptInterface
    public void startRtmp(Object arg, CompletionHandler handler) {
        rtmpJSBean = GsonUtils.buildGson().fromJson(arg.toString(), RtmpJSBean.class);
        if (LiveFloatWindowService.isStarted && rtmpHandler != null) {
            // the shown stream closes for this one: its call is answered here, once (the service broadcasts only OFF)
            rtmpHandler.complete(JS_ACTION_RTMP_CLOSE);
        }
        // For example, with stream A running and its call pending, a startRtmp for B answers A
        // with onRtmpClose and keeps B's handler for B's later close.
        rtmpHandler = handler;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (Settings.canDrawOverlays(getContext())) {
                    startRtmpService();
                    return;
                }
                // The result comes back to whichever of fragment or activity launched the screen,
                // and the host must pass it on to handleCustomJsBack.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                if (fragment != null) {
                    fragment.startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION);
                } else {
                    activity.startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION);
                }
            }
        });
    }

    private void startRtmpService() {
        // Created and registered once per instance, then reused for every later stream.
        if (rtmpCloseReceiver == null) {
            rtmpCloseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Clearing rtmpHandler means a second close broadcast, with no new startRtmp
                    // in between, is ignored.
                    if (rtmpHandler != null) {
                        rtmpHandler.complete(JS_ACTION_RTMP_CLOSE);
                        rtmpHandler = null;
                    }
                }
            };
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(rtmpCloseReceiver, new IntentFilter(LiveFloatWindowService.ACTION_RTMP_CLOSE));
        }
        getContext().startService(new Intent(getContext(), LiveFloatWindowService.class).putExtra("url", rtmpJSBean.url));
    }

    @Override
    public void destory() {
        if (rtmpCloseReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(rtmpCloseReceiver);
        }
    }
}
