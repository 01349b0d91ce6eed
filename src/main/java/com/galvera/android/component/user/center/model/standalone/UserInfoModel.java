/*
 * Fetches the current user with an HTTP GET and passes the outcome to a caller's callback. A
 * lazily created shared instance sends the request with one parameter, resourceName set to MOBILE.
 * The response is parsed into SmsCurrentUserDto through a TypeToken. Each of the three response
 * hooks then forwards to onSuccess or onFailed, but only when a callback was given.
 */
package com.galvera.android.component.user.center.model.standalone;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class UserInfoModel {
    private static final String TAG = "UserLoginModel";
    private static UserInfoModel userInfoModel;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static UserInfoModel getInstance() {
        if (userInfoModel == null) {
            synchronized (UserInfoModel.class) {
                if (userInfoModel == null) {
                    userInfoModel = new UserInfoModel();
                }
            }
        }
        return userInfoModel;
    }

    public void getData(final NetworkInterface<SmsCurrentUserDto> networkInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("resourceName", "MOBILE");
        QDCHttp.doGet(UserHttpConfig.CURRENT_USER, map, new QDCJsonCallBack<SmsCurrentUserDto>(new TypeToken<SmsCurrentUserDto>() {
        }.getType()) {

            // Transport failures and server-reported errors both become onFailed with only the
            // message; the int code is dropped.
            @Override
            public void onQDCHttpError(int i, String msg, Throwable throwable) {
                // With a null callback the request still runs, and its result is discarded.
                if (networkInterface != null) {
                    networkInterface.onFailed(msg);
                }
            }

            @Override
            public void onQDCError(int i, String resultMsg) {
                if (networkInterface != null) {
                    networkInterface.onFailed(resultMsg);
                }
            }

            @Override
            public void onQDCSuccess(final SmsCurrentUserDto userInfo) {
                if (networkInterface != null) {
                    networkInterface.onSuccess(userInfo);
                }
            }
        });

    }

}
