/*
 * Page-callable device functions: dialing a number, location updates, a warning sound, vibration
 * and the device ID. Each method that needs a runtime permission does its work inside
 * runOnMainThread, asks RxPermissions for the permissions, and acts only when the returned Boolean
 * is true; otherwise it shows a toast. Location goes through the static registration in
 * DeviceApiLocationUtils, and each fix reaches the page through the bridge handler
 * "onLocationOpen" rather than the CompletionHandler. The activity and fragment fields are
 * alternatives, resolved each time by getContext().
 */
package com.galvera.client.qdcweb.js.device;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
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
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import io.reactivex.functions.Consumer;

public class DeviceJsApi extends BaseJSApi {

    private static final String TAG = DeviceJsApi.class.getSimpleName();
    /**
     * Each constructor assigns only one of activity and fragment; qdcWeb is used to push location
     * fixes to the page.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    private QDCWeb qdcWeb;

    public DeviceJsApi(FragmentActivity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
    }

    public DeviceJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
    }

    @Override
    public void destory() {}

    /**
     * The catch covers only parsing the request in doPhoneCall, such as malformed JSON or a null
     * params, and sends the exception message back through handler. Failures after the hop to the
     * main thread are not reported, and a successful dial never calls handler.
     */
    @JavascriptInterface
    public void makePhoneCall(Object params, CompletionHandler handler) {
        try {
            doPhoneCall(params);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }

    }

    @JavascriptInterface
    public void registerLocation(Object args, CompletionHandler handler) {
        LogUtil.logError(TAG,"registerLocation::"+args);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // args is parsed on the main thread; a missing or bad value is reported to the
                // handler.
                final LocationJsRequestBean requestBean;
                try {
                    requestBean = GsonUtils.buildGson().fromJson(args.toString(), LocationJsRequestBean.class);
                } catch (Exception e) {
                    LogUtil.logError(TAG, e.getMessage());
                    handler.complete(e.getMessage());
                    return;
                }
                // Gson returns null rather than throwing for empty input such as "", so this case
                // ends without calling handler.
                if (requestBean == null) {
                    LogUtil.logError(TAG, "registerLocation: empty request");
                    return;
                }
                if (getContext() == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getContext());
                rxPermissions.setLogging(true);
                // INTERNET and both location permissions are requested together, and the Boolean
                // is true only if all of them are granted. A denial shows a toast and never calls
                // handler.
                rxPermissions
                        .request(Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // getContext() is checked again because the fragment may have been
                                // detached while the permission dialog was showing.
                                if (!aBoolean || getContext() == null) {
                                    ToastUtils.showToast("请同意权限后,重试~");
                                    return;
                                }
                                // requestBean was made final above so this later callback can use
                                // it.
                                doRegisterLocation(requestBean, handler);
                            }
                        });
            }
        });
    }

    @JavascriptInterface
    public void playWarnVoice(Object args, CompletionHandler handler) {
        LogUtil.logError(TAG,"playWarnVoice::"+args);

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getContext());
                rxPermissions.setLogging(true);
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    try {
                                        // openFd returns the asset's descriptor together with its
                                        // start offset and length inside the app package;
                                        // setDataSource needs all three because the asset sits
                                        // inside a larger file.
                                        AssetFileDescriptor fd = getContext().getAssets().openFd("sounds/js_voice_warn.mp3");
                                        MediaPlayer player = new MediaPlayer();
                                        player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                                        // prepare() is synchronous and must finish before start().
                                        // Each call builds a new MediaPlayer, so repeated calls
                                        // can play over one another.
                                        player.prepare();
                                        player.start();
                                        // On completion the player is reset and released, ending
                                        // that instance; any failure in this block is only
                                        // printed.
                                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer player) {
                                                player.reset();
                                                player.release();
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

    @JavascriptInterface
    public void playVibrate(Object args, CompletionHandler handler) {
        LogUtil.logError(TAG,"playVibrate::"+args);

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getContext());
                rxPermissions.setLogging(true);
                rxPermissions
                        .request(Manifest.permission.VIBRATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean && getContext() != null) {
                                    try {
                                        Vibrator vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
                                        // vibrate(long) takes milliseconds, so this is a single
                                        // one-second vibration.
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
     * Registers with the application context rather than the activity. The boolean result of
     * register() is not used, so the page learns of a failure only from the toast that register()
     * shows.
     */
    private void doRegisterLocation(LocationJsRequestBean requestBean, final CompletionHandler handler) {
        DeviceApiLocationUtils.register(
                BaseQDCApplication.getContext(),
                requestBean.getMinTime(),
                requestBean.getMinDistance(),
                new DeviceApiLocationUtils.OnLocationChangeListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        LogUtil.logError(TAG,"registerLocation:onLocationChanged::"+location);
                        // Each fix is turned into JSON by LocationJsResultBean and pushed to the
                        // page as the single argument of "onLocationOpen". This repeats for every
                        // update until unRegisterLocation.
                        LocationJsResultBean resultBean = new LocationJsResultBean(BaseQDCApplication.getContext(), location);
                        String json = resultBean.toJson();
                        qdcWeb.getJsBridge2().callHandler("onLocationOpen", new Object[]{json});
                        LogUtil.logError(TAG,"registerLocation:onLocationOpen:complete:"+json);
                    }

                    @Override
                    public void getLastKnownLocation(Location location) {
                        LogUtil.logError(TAG,"registerLocation:getLastKnownLocation::"+location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        LogUtil.logError(TAG,"registerLocation:onStatusChanged::"+provider);
                    }
                });
    }

    /**
     * Stops the one process-wide subscription whichever registration made it, and answers success
     * even when nothing was registered.
     */
    @JavascriptInterface
    public void unRegisterLocation(Object args, CompletionHandler handler) {
        LogUtil.logError(TAG,"unRegisterLocation::"+args);
        DeviceApiLocationUtils.unregister();
        handler.complete(new JsReturnBean().success().build());
    }

    /**
     * Returns the ID as the call's direct result and takes no CompletionHandler.
     */
    @JavascriptInterface
    public Object getDeviceID(Object params) {
        LogUtil.logError(TAG,"getDeviceID");
        String deviceId = DeviceUtil.getDeviceId();
        LogUtil.logError(TAG,"handler getDeviceID successful::"+deviceId);
        return deviceId;
    }

    private void doPhoneCall(Object params) {
        // Throws for a null params or malformed JSON, and makePhoneCall catches that; an empty or
        // missing phone number returns with no reply.
        final DeviceBean deviceBean = GsonUtils.buildGson().fromJson(params.toString(), DeviceBean.class);
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getPhoneNumber())) {
            return;
        }

        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // When both are set, the directly held activity wins over the fragment's activity,
                // the same order getContext() uses.
                FragmentActivity activity = null;
                if (fragment != null) {
                    activity = fragment.getActivity();
                }
                if (DeviceJsApi.this.activity != null) {
                    activity = DeviceJsApi.this.activity;
                }
                if (activity == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.setLogging(true);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                try {
                                    if (aBoolean && getContext() != null) {
                                        Intent intent = new Intent();
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in, and the user still places the call; a number 123
                                        // becomes the URI tel:123.
                                        intent.setAction(Intent.ACTION_DIAL);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setData(Uri.parse("tel:" + deviceBean.getPhoneNumber()));
                                        getContext().startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        });

    }

    /**
     * Prefers the activity; otherwise it asks the fragment, which returns null once detached, so
     * callers check the result each time.
     */
    private FragmentActivity getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        } else {
            return null;
        }
    }

}
