/*
 * Static facade over SFUemSDK for VPN login. init starts the SDK and registers one auth result
 * listener, and startPrimaryAuth then sends the saved address, account and password. The SDK
 * answers with success, failure or a request for a second factor (SMS code, image code, password
 * change), which the caller meets through doSecondarySmsAuth, doSecondaryImgAuth or renewPassword;
 * codes can be re-requested through the reget methods. Results reach the UI only through the
 * AuthListener set on the singleton, which the callbacks use without a null check, so it must be
 * set before authentication starts.
 */
package com.galvera.vpn;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.utils.ReportErrorUtils;
import com.galvera.vpn.auth.AuthListener;
import com.galvera.vpn.auth.AuthMessage;
import com.galvera.vpn.auth.ResendImgListener;
import com.galvera.vpn.auth.ResendSmsListener;
import com.galvera.vpn.utils.SFDialogHelper;
import com.galvera.vpn.utils.GarsaDexSPHelper;
import com.garsadex.sdk.SFUemSDK;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFChangePswMessage;
import com.garsadex.sdk.base.SFCommonHttpsRequestListener;
import com.garsadex.sdk.base.SFRandCodeMessage;
import com.garsadex.sdk.base.SFRegetSmsListener;
import com.garsadex.sdk.base.SFSDKMode;
import com.garsadex.sdk.base.SFSmsMessage;

import java.util.HashMap;
import java.util.Map;

public class GarsaDexManager {
    private static final String TAG = "GarsaDexManager";
    public static final String AUTH_TYPE_PASSWORD = "AuthTypePassword";
    public static final String AUTH_TYPE_SMS = "AuthTypeSms";
    public static final String AUTH_TYPE_IMAGE = "AuthTypeImage";
    public static final String AUTH_TYPE_RENEW_PASSWORD = "AuthTypeRenewPassword";

    private static GarsaDexManager mGarsaDexManager;
    private AuthListener authListener;
    /**
     * Set by renewPassword and cleared by startPrimaryAuth. While it is non-null, onAuthSuccess
     * writes it to the stored settings, so a successful change becomes the password used on the
     * next login.
     */
    private static String newPassword;

    public static GarsaDexManager getInstance() {
        if (mGarsaDexManager == null) {
            synchronized (GarsaDexManager.class) {
                if (mGarsaDexManager == null) {
                    mGarsaDexManager = new GarsaDexManager();
                }
            }
        }
        return mGarsaDexManager;
    }

    public void setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    public static void init(Context context) {
        // The mode is fixed here, so only the first switch group runs and initSDK always gets the
        // value 10; the other branches matter only if this assignment changes.
        SFSDKMode mode = SFSDKMode.MODE_SUPPORT_MUTABLE;

        switch (mode){
            case MODE_SUPPORT_MUTABLE:
            case MODE_VPN:
            case MODE_VPN_SANDBOX:
                // 组件类型标志位
                SFUemSDK.getInstance().initSDK(context, mode, 10, null);
                break;
            case MODE_SANDBOX:
                SFUemSDK.getInstance().initSDK(context, mode, 8, null);
                break;
            // An unknown mode shows a toast and returns before the auth listener is registered.
            default:
                Toast.makeText(context, "SDK模式错误", Toast.LENGTH_LONG).show();
                return;
        }

        // Registering after initSDK routes the results of every later auth call to authListener.
        GarsaDexManager.getInstance().setSFAuthResultListener();
    }

    public static boolean startAutoTicket() {
        return SFUemSDK.getInstance().startAutoTicket();
    }

    public static boolean isVpnEnable() {
        return GarsaDexSPHelper.getVpnEnable();
    }

    //检查vpn必要参数
    public static boolean checkVpnSettingAvailable() {
        // All three stored values must be non-empty; startPrimaryAuth and doSecondaryImgAuth read
        // these same values.
        return !StringUtils.isEmpty(GarsaDexSPHelper.getVpnAddress())
                && !StringUtils.isEmpty(GarsaDexSPHelper.getVpnAccount())
                && !StringUtils.isEmpty(GarsaDexSPHelper.getVpnPassword());

    }

    public static void startPrimaryAuth() {
        // Clearing newPassword first stops a change from an earlier renewPassword call from
        // overwriting the saved password when this login succeeds.
        newPassword = null;
        SFUemSDK.getInstance().startPasswordAuth(GarsaDexSPHelper.getVpnAddress(),
                GarsaDexSPHelper.getVpnAccount(), GarsaDexSPHelper.getVpnPassword());
    }

    //vpn透传请求
    public static void commonHttpsRequest(String url, String method, String body, SFCommonHttpsRequestListener sfCommonHttpsRequestListener){
        SFUemSDK.getInstance().getSFAuth().commonHttpsRequest(url,method,body,sfCommonHttpsRequestListener);
    }

    public static void doSecondarySmsAuth(String smsCode) {
        // The code goes under the key svpn_inputsms. The outcome arrives later through the
        // listener registered in setSFAuthResultListener, not as a return value.
        Map<String, String> ekey_param = new HashMap<>();
        ekey_param.put("svpn_inputsms", smsCode);
        Log.d(TAG, "doSecondarySmsAuth: "+smsCode);
        //发起二次认证
        SFUemSDK.getInstance().doSecondaryAuth(SFAuthType.AUTH_TYPE_SMS, ekey_param);
    }

    public static void doSecondaryImgAuth(String imgCode) {
        // The image-code step resends the stored account and password together with the entered
        // code.
        Map<String, String> ekey_param = new HashMap<>();
        ekey_param.put("svpn_name", GarsaDexSPHelper.getVpnAccount());
        ekey_param.put("svpn_password", GarsaDexSPHelper.getVpnPassword());
        ekey_param.put("svpn_rand_code", imgCode);
        Log.d(TAG, "doSecondaryImgAuth: "+imgCode);
        //发起二次认证
        SFUemSDK.getInstance().doSecondaryAuth(SFAuthType.AUTH_TYPE_RAND, ekey_param);
    }

    public static void renewPassword(String pwdOld, String pwdNew) {
        // Remembered before the request so that onAuthSuccess can save it once the change is
        // accepted.
        newPassword = pwdNew;
        Map<String, String> ekey_param = new HashMap<>();
        ekey_param.put("pripsw", pwdOld);
        ekey_param.put("newpsw", pwdNew);
        Log.d(TAG, "renewPassword");
        SFUemSDK.getInstance().doSecondaryAuth(SFAuthType.AUTH_TYPE_RENEW_PASSWORD, ekey_param);
    }

    public static void reGetRandCode(ResendImgListener resendImgListener) {
        // The callback repackages the new image bytes and their length into an AuthMessage, then
        // passes the result flag to the caller's listener.
        SFUemSDK.getInstance().getSFAuth().regetRandCode((result, imageBytes, imageByteLength) -> {
            AuthMessage authMessage = new AuthMessage();
            authMessage.setImageBytes(imageBytes);
            authMessage.setImageByteLength(imageByteLength);
            resendImgListener.onReGetImgCode(result, authMessage);
        });
    }

    public static void resetSmsCode(ResendSmsListener resendSmsListener){
        SFUemSDK.getInstance().getSFAuth().regetSmsCode(new SFRegetSmsListener() {
            @Override
            public void onRegetSmsCode(boolean b, SFSmsMessage sfSmsMessage) {
                AuthMessage authMessage = new AuthMessage();
                // Only the countdown and error string are copied; the phone number and validity
                // that onAuthProgress forwards are not.
                authMessage.setCountDown(sfSmsMessage.getCountDown());
                authMessage.setmErrStr(sfSmsMessage.mErrStr);
                resendSmsListener.onReGetSmsCode(b,authMessage);
            }
        });
    }

    public static void doVPNLogout() {
        SFUemSDK.getInstance().logout();
    }

    public void setSFAuthResultListener() {
        SFUemSDK.getInstance().setAuthResultListener(new SFAuthResultListener() {
            //认证成功的回调
            @Override
            public void onAuthSuccess(SFBaseMessage message) {
                // The password is stored before the listener runs, and a null message skips only
                // the listener call, not this save.
                if(newPassword != null) {
                    GarsaDexSPHelper.setVpnPassword(newPassword);
                }
                if(message != null) {
                    authListener.onAuthSuccess(message);
                }
            }

            //认证失败的回调
            @Override
            public void onAuthFailed(SFBaseMessage message) {
                Log.d(TAG, "onAuthFailed: " + message.toString());

                // Only the error text and code are copied into AuthMessage; the failure is then
                // also reported with the VPN address and account.
                AuthMessage authMessage = new AuthMessage();
                authMessage.mErrStr = message.mErrStr;
                authMessage.mErrCode = message.mErrCode;
                authListener.onAuthFailed(authMessage);
                ReportErrorUtils.reportCustomError("VPN认证异常，认证Url:"+ GarsaDexSPHelper.getVpnAddress()+" 认证账号："+GarsaDexSPHelper.getVpnAccount() +" 异常原因："+authMessage.mErrStr);
            }

            //在需要等待或者二次认证时，会回调此接口
            @Override
            public void onAuthProgress(SFAuthType authType, SFBaseMessage message) {
                Log.d(TAG, "onAuthProgress: " + message.toString());

                // An empty label means this type is not handled here, so the user gets a toast and
                // no listener is called.
                String authTypeString = SFDialogHelper.getAuthType(authType);
                if (TextUtils.isEmpty(authTypeString)) {
                    ToastUtils.showToast("暂不支持此种认证类型(" + authType + ")");
                    return;
                }

                AuthMessage authMessage = new AuthMessage();
                // A type that has a label but no case below also ends without a listener call.
                switch (authType) {
                    case AUTH_TYPE_RAND:
                        // These casts rely on the SDK sending the matching message subclass for
                        // each type.
                        SFRandCodeMessage sfRandCodeMessage = (SFRandCodeMessage) message;
                        authMessage.setImageByteLength(sfRandCodeMessage.getImageByteLength());
                        authMessage.setImageBytes(sfRandCodeMessage.getImageBytes());
                        authListener.onAuthProgress(authTypeString, authMessage);
                        break;
                    case AUTH_TYPE_SMS:
                        SFSmsMessage sfSmsMessage = (SFSmsMessage) message;
                        authMessage.setCountDown(sfSmsMessage.getCountDown());
                        authMessage.setStillValid(sfSmsMessage.isStillValid());
                        authMessage.setPhoneNum(sfSmsMessage.getPhoneNum());
                        authListener.onAuthProgress(authTypeString, authMessage);
                        break;
                    case AUTH_TYPE_RENEW_PASSWORD:
                        // Here the class is checked first, and any other message class ends the
                        // step without notifying the listener.
                        if (message instanceof SFChangePswMessage) {
                            SFChangePswMessage sfRenewPasswordMessage = (SFChangePswMessage) message;
                            authMessage.setPolicyMsg(sfRenewPasswordMessage.policyMsg);
                            authListener.onAuthProgress(authTypeString, authMessage);
                        }
                        break;
                }
            }
        });
    }
}
