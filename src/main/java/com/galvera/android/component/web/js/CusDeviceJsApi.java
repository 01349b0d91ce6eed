/*
 * Exposes device features to web pages through the JS bridge: opening the dialer, playing a
 * warning sound, vibrating, returning a device ID, and starting or stopping location updates.
 * Calls that touch the UI or permissions are posted to the main thread. They find the host
 * activity through getContext, which returns the activity passed in or else the fragment's current
 * activity. They then ask for runtime permissions and act only once those are granted. Location
 * fixes are pushed to the page through the JS handler onLocationOpen, not through the call's
 * CompletionHandler, and locationRegistered records an active listener so destory can stop it.
 * makePhoneCall and registerLocation answer their handler only on a failure, and playWarnVoice and
 * playVibrate never answer it.
 */
package com.galvera.android.component.web.js;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.galvera.android.base.utils.DeviceUtil;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.qdcweb.js.device.DeviceApiLocationUtils;
import com.galvera.client.qdcweb.js.device.DeviceBean;
import com.galvera.client.qdcweb.js.device.LocationJsRequestBean;
import com.galvera.client.qdcweb.js.device.LocationJsResultBean;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import io.reactivex.functions.Consumer;

/**
 * 描述：[提供设备方面相关的JS API]
 */

public class CusDeviceJsApi extends BaseJSApi {
    private static final String TAG = CusDeviceJsApi.class.getSimpleName();
    private FragmentActivity activity;
    private Fragment fragment;
    private QDCWeb qdcWeb;
    /**
     * True from the moment doRegisterLocation runs until unRegisterLocation; destory reads it so
     * that a page which never started location does not call unregister.
     */
    private boolean locationRegistered;

    public CusDeviceJsApi(FragmentActivity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
    }

    public CusDeviceJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
    }

    /**
     * 手机拨号
     */
    @JavascriptInterface
    public void makePhoneCall(final Object arg, final CompletionHandler handler) {
        // Errors raised on this thread, such as an argument that cannot be parsed into DeviceBean,
        // are sent back to the page as the exception message. When the dialer opens, the handler
        // is not completed.
        try {
            doPhoneCall(arg);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }
    }

    /**
     * 开启位置获取
     */
    @JavascriptInterface
    public void registerLocation(final Object arg, final CompletionHandler handler) {
        LogUtil.logError(TAG, "registerLocation::" + arg);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The request is parsed on the main thread, inside the runnable; a parse error is
                // reported to the handler.
                final LocationJsRequestBean locationJsRequestBean;
                try {
                    locationJsRequestBean = GsonUtils.buildGson().fromJson(arg.toString(), LocationJsRequestBean.class);
                } catch (Exception e) {
                    LogUtil.logError(TAG, e.getMessage());
                    handler.complete(e.getMessage());
                    return;
                }
                // Gson returns null instead of throwing for empty input, so an empty request stops
                // here without answering the handler.
                if (locationJsRequestBean == null) {
                    LogUtil.logError(TAG, "registerLocation: empty request");
                    return;
                }
                if (getContext() == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                // A new RxPermissions is built from the current activity on each call. The Boolean
                // it emits is the combined result for all three permissions, so denying any one of
                // them leads to the toast branch.
                RxPermissions rxPermissions = new RxPermissions(getContext());
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // The activity is checked again because the grant arrives after
                                // the permission dialog, and by then a fragment may be detached,
                                // so getContext can return null.
                                if (granted && getContext() != null) {
                                    doRegisterLocation(locationJsRequestBean, handler);
                                } else {
                                    // A denial shows a toast but leaves the handler uncompleted,
                                    // so the page gets no reply to this call.
                                    ToastUtils.showToast("请同意权限后,重试~");
                                }
                            }
                        });
            }
        });
    }

    /**
     * 语音预警
     */
    @JavascriptInterface
    public void playWarnVoice(final Object arg, CompletionHandler handler) {
        LogUtil.logError(TAG, "playWarnVoice::" + arg);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getContext());
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    try {
                                        //播放音频
                                        AssetFileDescriptor fileDescriptor = getContext().getAssets().openFd("sounds/js_voice_warn.mp3");
                                        MediaPlayer mediaPlayer = new MediaPlayer();
                                        // The sound lives inside the APK assets, so setDataSource
                                        // needs the descriptor's start offset and length to pick
                                        // out just this file within the package.
                                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                                        // prepare is synchronous, so start can follow at once.
                                        // Calling start before prepare would put the player in an
                                        // illegal state.
                                        mediaPlayer.prepare();
                                        mediaPlayer.start();
                                        // The listener frees the player after one playback. Each
                                        // call builds its own player, so calls made close together
                                        // play overlapping sounds.
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mp.reset();
                                                mp.release();
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    ToastUtils.showToast("请先同意权限~");
                                }
                            }
                        });
            }
        });
    }

    /**
     * 手机震动
     */
    @JavascriptInterface
    public void playVibrate(final Object arg, CompletionHandler handler) {
        LogUtil.logError(TAG, "playVibrate::" + arg);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getContext());
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.VIBRATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted && getContext() != null) {
                                    try {
                                        //震动
                                        Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
                                        // Vibrates once for 1000 ms. The page's argument is only
                                        // logged and does not set the duration.
                                        vibrator.vibrate(1000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    ToastUtils.showToast("请同意权限后,重试~");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Reached only after the location permissions are granted. minTime and minDistance from the
     * request are passed unchanged to DeviceApiLocationUtils.register.
     */
    private void doRegisterLocation(LocationJsRequestBean beanReq, CompletionHandler handler) {
        // Listens with the application context, so updates continue beyond this page's activity
        // until unRegisterLocation is called or this API is destroyed.
        locationRegistered = true;
        DeviceApiLocationUtils.register(BaseQDCApplication.getContext(), beanReq.getMinTime(), beanReq.getMinDistance(), new DeviceApiLocationUtils.OnLocationChangeListener() {
            @Override
            public void getLastKnownLocation(Location location) {
                LogUtil.logError(TAG, "registerLocation:getLastKnownLocation::" + location);
            }

            @Override
            public void onLocationChanged(Location location) {
                LogUtil.logError(TAG, "registerLocation:onLocationChanged::" + location);
                // Each fix becomes a JSON string and is pushed to the page's onLocationOpen
                // handler, once per update, for as long as the listener stays registered.
                String complete = new LocationJsResultBean(BaseQDCApplication.getContext(), location).toJson();
                qdcWeb.getJsBridge2().callHandler("onLocationOpen", new Object[]{complete});
                LogUtil.logError(TAG, "registerLocation:onLocationOpen:complete:" + complete);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                LogUtil.logError(TAG, "registerLocation:onStatusChanged::" + provider);
            }
        });
    }

    /**
     * 关闭位置获取
     */
    @JavascriptInterface
    public void unRegisterLocation(Object arg, final CompletionHandler handler) {
        //关闭此监听
        LogUtil.logError(TAG, "unRegisterLocation::" + arg);
        // The listener is removed even if none was registered, and the page always receives a
        // success result.
        DeviceApiLocationUtils.unregister();
        locationRegistered = false;
        handler.complete(new JsReturnBean().success().build());
    }

    /**
     * 获取设备唯一标识
     */
    @JavascriptInterface
    public Object getDeviceID(Object arg) {
        // Synchronous call: the ID is the return value handed straight back to JS, so no
        // CompletionHandler is used. arg is ignored.
        LogUtil.logError(TAG, "getDeviceID");
        String deviceId = DeviceUtil.getDeviceId();
        LogUtil.logError(TAG, "handler getDeviceID successful::" + deviceId);
        return deviceId;
    }

    /**
     * 跳转到拨号界面
     */
    private void doPhoneCall(Object arg) {
        // Parsing runs on the bridge thread, so malformed JSON throws back into makePhoneCall,
        // which reports it. A missing or empty phone number is ignored without a reply.
        final DeviceBean deviceBean = GsonUtils.buildGson().fromJson(arg.toString(), DeviceBean.class);
        if (deviceBean != null) {
            if (!TextUtils.isEmpty(deviceBean.getPhoneNumber())) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resolves the activity in the same order as getContext: the constructor's
                        // activity wins, otherwise the fragment's current activity is used.
                        FragmentActivity activity = CusDeviceJsApi.this.fragment != null ? fragment.getActivity() : null;
                        activity = CusDeviceJsApi.this.activity != null ? CusDeviceJsApi.this.activity : activity;
                        if (null == activity) {
                            LogUtil.logError(TAG, "activity==null");
                            return;
                        }
                        Intent intent = new Intent();
                        // ACTION_DIAL only opens the dialer with the number filled in, for example
                        // "tel:123", and the user places the call, so no call permission is
                        // requested.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + deviceBean.getPhoneNumber()));
                        getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 去应用设置界面
     */
    private void goToAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points at this app's own system details page, using a URI of the form package:<name>.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK lets the settings screen start as its own task. If no activity handles the
        // intent, a toast is shown instead of crashing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            ToastUtils.showToast(activity, "无法打开设置界面");
        }
    }

    @Override
    public void destory() {
        // Unregisters only when this instance's flag shows a listener was added.
        if (locationRegistered) {
            DeviceApiLocationUtils.unregister();
        }
    }

    /**
     * Returns null when the object was built with a fragment that is not attached to an activity.
     */
    private FragmentActivity getContext() {
        return activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
    }
}
