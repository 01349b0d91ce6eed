package com.galvera.android.sms.custom.push;

import com.galvera.android.imsdk.core.api.ControlApi;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.tallevia.im.client.model.DeviceDto;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 推送设备绑定：把友盟的 deviceToken 登记到IM服务端当前用户的设备上
 */
public class PushHelper {

    private final static String TAG = "PushHelper";

    public static void device(final DeviceDto deviceDto) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                ControlApi.getInstance().getDeviceControllerApi().bindDevice(deviceDto);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() {
                ChatLogUtils.i(TAG, "device 绑定成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                ChatLogUtils.e(TAG, "device 绑定失败 " + e.getMessage());
            }
        });
    }
}
