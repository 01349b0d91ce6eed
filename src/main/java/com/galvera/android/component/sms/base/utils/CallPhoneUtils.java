/*
 * Places phone calls: showCallDialog asks for the CALL_PHONE permission through RxPermissions and,
 * once it is granted, callPhone starts a direct call. dialPhone only opens the dialer with the
 * number filled in and needs no permission.
 */
package com.galvera.android.component.sms.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class CallPhoneUtils {

    /**
     * A null activity returns at once. Exceptions thrown while making the request are swallowed,
     * and those raised inside the callback, such as a failed call start, are logged instead of
     * reaching the caller.
     */
    public static void showCallDialog(final FragmentActivity context, final String phone) {
        if (context == null) {
            return;
        }
        try {
            String[] arrayOfString = new String[1];
            arrayOfString[0] = Manifest.permission.CALL_PHONE;
            RxPermissions localRxPermissions = new RxPermissions(context);
            localRxPermissions.setLogging(true);//设置是否输出日志
            localRxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            try {
                                // A denied request only shows a toast; the user must trigger the
                                // call again.
                                if (aBoolean) {
                                    callPhone(context, phone);
                                } else {
                                    ToastUtils.showToast("请同意权限后重试");
                                }
                            } catch (Exception e) {
                                LogUtil.logError(e.getMessage());
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    //这个方法主要用来直接拨打电话，需要在manifest文件中注册动态权限Manifest.permission.CALL_PHONE
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);//直接拨打出电话
        // The number is appended to the tel: scheme as given; a null phone becomes the text null.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    //这个方法主要用来打开系统拨号程序，不需要manifest文件中注册动态权限Manifest.permission.CALL_PHONE
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

}
