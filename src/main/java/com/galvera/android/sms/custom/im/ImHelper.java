/*
 * Tears down the IM session and its background service. imLoginOut first disables Umeng push, then
 * runs the blocking client logout on an io thread. It handles the result on the main thread, where
 * success and failure alike stop ClientService and release the shared message client in
 * IMClientFactory. unbindService stops the service and logs whether it is still running, and it
 * swallows any exception so teardown never throws to the caller.
 */
package com.galvera.android.sms.custom.im;

import android.content.Context;
import android.content.Intent;

import com.galvera.android.base.utils.QDCServiceUtils;
import com.galvera.android.component.push.UmengPushManager;
import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.sms.service.ClientService;
import com.tallevia.im.client.ImClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ImHelper {

    private final static String TAG = "ImHelper";

    /**
     * 退出逻辑
     */
    public static void imLoginOut(Context context) {
        UmengPushManager.getInstance().disable();
        final ImClient imClient = IMClientFactory.getMsgInstance();
        // With no client the method returns early, so push stays disabled but ClientService is not
        // stopped.
        if (imClient == null) {
            ChatLogUtils.e(TAG, "logout imClient null");
            return;
        }

        Observable logoutObservable = Observable.create(new ObservableOnSubscribe<Response>() {
            @Override
            public void subscribe(ObservableEmitter<Response> e) throws Exception {
                // If logout throws, Observable.create routes the exception to onError, so the
                // service stop and client release still run.
                imClient.logout(1L);
                e.onNext(Response.ok());
                e.onComplete();
            }
        });

        DisposableObserver logoutObserver = new DisposableObserver<Response>() {
            @Override
            public void onNext(Response value) {
                ChatLogUtils.e(TAG, "logout 退出成功");
                unbindService(context);
                IMClientFactory.stopMsgInstance();
            }

            @Override
            public void onError(Throwable e) {
                ChatLogUtils.e(TAG, "logout 退出失败 Throwable" + e.getMessage());
                // Failure repeats the success cleanup so a failed logout never leaves the service
                // or the shared client alive.
                unbindService(context);
                IMClientFactory.stopMsgInstance();
            }

            @Override
            public void onComplete() {
            }
        };


        // subscribeOn keeps the blocking logout off the caller's thread, and observeOn runs the
        // cleanup callbacks on the main thread.
        logoutObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutObserver);

    }

    /**
     * 停止IM服务
     */
    public static void unbindService(Context context) {
        ChatLogUtils.i(TAG, "unbindService");
        try {
            context.stopService(new Intent(context, ClientService.class));
            // stopService does not wait for the service to be destroyed, so this logged state can
            // still read running.
            ChatLogUtils.e(TAG, "unbindService " + isServiceAlive(context));
        } catch (Exception e) {
            ChatLogUtils.e(TAG, "unbindService 失败", e);
        }
    }


    public static boolean isServiceAlive(Context context) {
        return QDCServiceUtils.isServiceRunning(context, ClientService.class.getName());
    }


}
