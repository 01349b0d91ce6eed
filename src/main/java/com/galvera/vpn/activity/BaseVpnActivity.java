/*
 * Base activity that links a VPN auth SDK's callbacks to dialogs for second-factor checks, and
 * offers a blocking network reachability probe. onCreate registers an auth listener with
 * GarsaDexManager and an SMS broadcast receiver. Each auth-progress callback closes any open
 * dialog and builds a new one for SMS code, image code or password renewal; each dialog's submit
 * button passes the user's input back to GarsaDexManager. The fields for the current dialog and
 * its views are shared between the builder, the SMS resend callback and the incoming-SMS receiver.
 * Subclasses react to auth results by overriding the three empty onVpnAuth hooks.
 */
package com.galvera.vpn.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.dialog.RemindDialog;
import com.galvera.vpn.R;
import com.galvera.vpn.GarsaDexManager;
import com.galvera.vpn.auth.AuthListener;
import com.galvera.vpn.auth.AuthMessage;
import com.galvera.vpn.utils.SmsReceiver;
import com.galvera.vpn.view.VerificationCodeView;
import com.garsadex.sdk.base.SFBaseMessage;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.FutureTask;

/**
 * The type parameter is handed to BaseSmsActivity; IView is declared but adds no methods here.
 */
public class BaseVpnActivity<T extends IPresenter> extends BaseSmsActivity<T> implements IView {
    private static final String TAG = "BaseVpnActivity";
    /**
     * Fallback countdown in seconds, used when the SDK reports a negative countdown.
     */
    private static final int DEFAULT_SMS_COUNT_DOWN_TIME = 30;
    /**
     * The single auth dialog on screen; handlerOtherSecondAuth sets it and closeDialog clears it,
     * so at most one is referenced at a time.
     */
    private AlertDialog mAuthDialog;
    /**
     * Written only by checkNetworkState, which runs on a worker thread started by checkNetwork.
     */
    protected boolean isNetsOnline;

    private String ACTION_SMS_RECEIVER = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Kept so reGetSmsCode can find the resend button of the most recently built SMS dialog.
     */
    private View mSmsCodeDialogView;
    private MySmsReceiver mSmsReceiver;

    /**
     * These view fields are rebound every time createDialogView runs, so they always point into
     * the most recently built dialog.
     */
    TextView tvCancel;
    TextView tvSubmit;
    Button btnGetVerificationCode;
    TextView tvTel;
    VerificationCodeView vcVpn;
    TextView tvSmsMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSFListener();
        // The receiver is created and registered here and unregistered in onDestroy, so both calls
        // follow the activity's lifecycle.
        registerSmsReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSmsReceiver);
    }

    private void registerSmsReceiver() {
        mSmsReceiver = new MySmsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SMS_RECEIVER);
        //优先级为最大值
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mSmsReceiver, intentFilter);
    }

    private class MySmsReceiver extends SmsReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The superclass parses the broadcast first; getMessage then returns the code it
            // extracted.
            super.onReceive(context, intent);
            String message = getMessage();
            // vcVpn stays null until an SMS dialog has been built, so SMS that arrive before that
            // are ignored.
            if (vcVpn != null) {
                vcVpn.setCode(message);
            }
        }
    }

    /**
     * 注册VPN的listener
     */
    private void initSFListener() {
        try {
            GarsaDexManager.getInstance().setAuthListener(new AuthListener() {
                @Override
                public void onAuthSuccess(SFBaseMessage message) {
                    // A null message or a null mServerInfo both go to onVpnAuthFailed; only a
                    // non-null server info reaches onVpnAuthSuccess. These hooks run on the thread
                    // that calls the listener, not through runOnUiThread.
                    if (message != null) {
                        String mServerInfo = message.mServerInfo;
                        if (mServerInfo != null) {
                            onVpnAuthSuccess(mServerInfo);
                        } else {
                            onVpnAuthFailed();
                        }
                    } else {
                        onVpnAuthFailed();
                    }
                }

                @Override
                public void onAuthFailed(AuthMessage message) {
                    // The failure hook and the message dialog both run on the UI thread; the
                    // dialog's buttons do nothing beyond closing it.
                    runOnUiThread(() -> {
                        onVpnAuthFailed();
                        String text = "VPN " + message.mErrStr;
                        RemindDialog.showMessageDialog(BaseVpnActivity.this, text, "确定", new RemindDialog.onClickListener() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void confirm() {

                            }
                        }, 1, false, false);
                    });
                }

                @Override
                public void onAuthProgress(String authCode, AuthMessage message) {
                    runOnUiThread(() -> {
                        onVpnAuthProcess();
                        // The previous dialog is closed before a new one is built. An authCode
                        // matching none of the three cases leaves no dialog open.
                        closeDialog();
                        // 处理各种验证
                        switch (authCode) {
                            case "AuthTypeSms"://短信验证
                                handlerOtherSecondAuth(createDialogView(authCode, R.layout.dialog_sms_new, message));
                                break;
                            case "AuthTypeImage"://图片验证
                                handlerOtherSecondAuth(createDialogView(authCode, R.layout.dialog_auth_image, message));
                                break;
                            case "AuthTypeRenewPassword"://修改密码验证
                                handlerOtherSecondAuth(createDialogView(authCode, R.layout.dialog_auth_renew_password, message));
                                break;
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理二次验证弹出的其他界面
     */
    protected void handlerOtherSecondAuth(View view) {
        // Not cancelable, so back and outside taps are ignored; the dialog only goes away through
        // closeDialog.
        mAuthDialog = new AlertDialog.Builder(mContext, R.style.CustomDialogVPN)
                .setView(view).setCancelable(false).create();
        mAuthDialog.show();
    }


    /**
     * 填充Dialog视图
     */
    final View createDialogView(String authCode, int layoutResId, AuthMessage information) {
        // Inflated with a null parent because the view is handed to an AlertDialog, not attached
        // to a layout here.
        View view = LayoutInflater.from(this).inflate(layoutResId, null);
        switch (authCode) {
            case "AuthTypeSms":
                // Both this view and the field bindings below are needed later by reGetSmsCode and
                // by MySmsReceiver.
                mSmsCodeDialogView = view;
                tvTel = (TextView) view.findViewById(R.id.tv_tel);
                btnGetVerificationCode = (Button) view.findViewById(R.id.bt_getVerficationCode);
                tvSmsMessage = (TextView) view.findViewById(R.id.tv_vpn_sms_message);
                tvCancel = (TextView) view.findViewById(R.id.tv_vpn_dialog_cancel);
                tvSubmit = (TextView) view.findViewById(R.id.tv_vpn_dialog_submit);
                vcVpn = (VerificationCodeView) view.findViewById(R.id.vc_vpn);

                btnGetVerificationCode.setOnClickListener(v -> {
                    // The button stays disabled until reGetSmsCode either starts a countdown or
                    // enables it again.
                    v.setEnabled(false);
                    GarsaDexManager.resetSmsCode((isSuccess, msg) -> reGetSmsCode(isSuccess, msg));
                });
                tvCancel.setOnClickListener(v -> closeDialog());
                tvSubmit.setOnClickListener(v -> {
                    // The code is sent and the dialog closes right away; the result comes back
                    // later through the AuthListener.
                    GarsaDexManager.doSecondarySmsAuth(vcVpn.getCode());
                    closeDialog();
                });
                // 电话号码
                String phoneNum = information.getPhoneNum();
                if (TextUtils.isEmpty(phoneNum)) {
                    tvTel.setText(R.string.get_phone_number_failed);
                } else {
                    tvTel.setText(phoneNum);
                }
                // 验证码到期时间
                if (information.isStillValid()) {
                    tvSmsMessage.setText("您的验证码仍在有效期内");

                    tvTel.setVisibility(View.GONE);
                    btnGetVerificationCode.setText("重新获取验证码");
                } else {
                    tvSmsMessage.setText("验证码已发送到您的手机");
                    tvTel.setVisibility(View.VISIBLE);
                    smsCountDownTimer(btnGetVerificationCode, information.getCountDown());
                }
                break;
            case "AuthTypeImage":
                ImageView authImage = (ImageView) view.findViewById(R.id.iv_graphCode);
                EditText graphCode = (EditText) view.findViewById(R.id.et_graphCode);
                tvCancel = (TextView) view.findViewById(R.id.tv_vpn_dialog_cancel);
                tvSubmit = (TextView) view.findViewById(R.id.tv_vpn_dialog_submit);
                // Decodes exactly getImageByteLength bytes, starting at offset 0, from the SDK's
                // image buffer.
                authImage.setImageBitmap(BitmapFactory.decodeByteArray(information.getImageBytes(), 0, information.getImageByteLength()));
                authImage.setOnClickListener(v -> {
                    // 重新获取图片验证码
                    GarsaDexManager.reGetRandCode((isSuccess, message) -> runOnUiThread(() -> {
                        // A null message or a zero-length image shows a system placeholder icon
                        // instead of decoding.
                        if (null != message && message.getImageByteLength() != 0) {
                            authImage.setImageBitmap(BitmapFactory.decodeByteArray(message.getImageBytes(), 0, message.getImageByteLength()));
                        } else {
                            // 没有可用的验证码图片时显示占位图
                            authImage.setImageResource(android.R.drawable.ic_delete);
                        }
                    }));
                });
                tvCancel.setOnClickListener(v -> closeDialog());
                tvSubmit.setOnClickListener(v -> {
                    GarsaDexManager.doSecondaryImgAuth(graphCode.getText().toString().trim());
                    closeDialog();
                });
                break;
            case "AuthTypeRenewPassword":
                EditText oldPwd = (EditText) view.findViewById(R.id.et_auth_old_pwd);
                EditText newPwd = (EditText) view.findViewById(R.id.et_auth_new_pwd);
                EditText renewPwd = (EditText) view.findViewById(R.id.et_auth_renew_pwd);
                tvCancel = (TextView) view.findViewById(R.id.tv_vpn_dialog_cancel);
                tvSubmit = (TextView) view.findViewById(R.id.tv_vpn_dialog_submit);
                tvCancel.setOnClickListener(v -> closeDialog());
                tvSubmit.setOnClickListener(v -> {
                    String oldPassword = oldPwd.getText().toString().trim();
                    String firPassword = newPwd.getText().toString().trim();

                    String secPassword = renewPwd.getText().toString().trim();

                    // Empty fields are checked before the mismatch check. Both failures return
                    // early and leave the dialog open for correction.
                    if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(firPassword) || TextUtils.isEmpty(secPassword)) {
                        ToastUtils.showToast("密码不能为空");
                        return;
                    }
                    if (!firPassword.equals(secPassword)) {
                        ToastUtils.showToast("新密码与确认密码不一致");
                        return;
                    }
                    GarsaDexManager.renewPassword(oldPassword, firPassword);
                    closeDialog();
                });
                break;
        }
        return view;
    }

    /**
     * 重新获取短信验证码
     */
    private void reGetSmsCode(boolean isSuccess, AuthMessage msg) {
        runOnUiThread(() -> {
            // Happens if no SMS dialog has been built yet, for example when only image or password
            // dialogs have appeared.
            if (mSmsCodeDialogView == null) {
                ToastUtils.showToast("短信验证码对话框视图未加载");
                return;
            }
            Button getVerificationCode = (Button) mSmsCodeDialogView.findViewById(R.id.bt_getVerficationCode);
            if (isSuccess) {
                tvSmsMessage.setText("验证码已发送到您的手机");
                tvTel.setVisibility(View.VISIBLE);
                // A successful resend starts a fresh countdown, which keeps the button disabled
                // until it ends.
                smsCountDownTimer(getVerificationCode, msg.getCountDown());
                ToastUtils.showToast(getString(R.string.reget_sms_code_success));
            } else {
                // On failure there is no countdown, so the button is enabled again here to allow
                // another try.
                getVerificationCode.setEnabled(true);
                ToastUtils.showToast(getString(R.string.reget_sms_code_failed) + msg.mErrStr);
            }
        });
    }

    /**
     * 获取验证码倒计时
     */
    private void smsCountDownTimer(Button button, int countDown) {
        // Only negative values are replaced; zero is kept and gives a timer that finishes at once.
        // For example, 60 becomes 60000 ms with a tick each second, and the label counts down in
        // whole seconds through integer division.
        if (countDown < 0) {
            countDown = DEFAULT_SMS_COUNT_DOWN_TIME;
        }
        CountDownTimer countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText("重新获取验证码（" + millisUntilFinished / 1000 + "）");
                button.setEnabled(false);
            }

            @Override
            public void onFinish() {
                button.setText("重新获取验证码");
                button.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * 关闭Dialog
     */
    final void closeDialog() {
        // The field is set to null after dismissing, so a second call does nothing. A dialog that
        // is no longer showing is left referenced.
        if (null != mAuthDialog && mAuthDialog.isShowing()) {
            mAuthDialog.dismiss();
            mAuthDialog = null;
        }
    }


    /**
     * 同步判断网络连接是否可用
     */
    protected boolean checkNetworkState() {
        // Reset first, so any failure path below returns false.
        isNetsOnline = false;
        Log.d(TAG, "开始网络连接验证");
        try {
            String urlString = "http://203.0.113.1:8099";

            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            // Connect and read are each limited to 3 seconds, so one probe blocks for about 6
            // seconds at most.
            urlConnection.setConnectTimeout(3 * 1000);
            urlConnection.setReadTimeout(3 * 1000);
            int responseCode = urlConnection.getResponseCode();

            Log.d(TAG, "isNetOnline state: " + responseCode);
            // Only status 200 counts as online; any other status, such as 204 or a redirect,
            // leaves the result false.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                isNetsOnline = true;
            }
        } catch (Exception e) {
            isNetsOnline = false;
            Log.d(TAG, "isNetOnline URL不可用");
        }
        return isNetsOnline;
    }

    /**
     * 判断网络连接是否可用
     */
    protected Boolean checkNetwork() {
        FutureTask<Boolean> futureTask = null;
        try {
            // 利用callable的call方法返回值
            futureTask = new FutureTask<>(this::checkNetworkState);
            new Thread(futureTask).start();
            // get blocks the calling thread until the probe finishes. Any exception, including
            // interruption, is rethrown as an unchecked RuntimeException.
            return futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(
                    "Exception");
        }
    }


    /**
     * The three empty hooks are meant to be overridden by subclasses; by default they do nothing.
     */
    protected void onVpnAuthFailed() {
    }

    protected void onVpnAuthProcess() {
    }

    protected void onVpnAuthSuccess(String serverInfo) {
    }

}
