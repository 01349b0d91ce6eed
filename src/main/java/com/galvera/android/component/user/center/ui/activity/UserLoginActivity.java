/*
 * Drives the login screen, which signs a user in by account and password or by phone and SMS code.
 * When OaBaseConfig.VPN is on, a VPN primary authentication runs first; otherwise the credentials
 * go straight to the presenter. The login button runs input and privacy checks in
 * showPrivacyDialog, then either starts VPN auth, whose result comes back in onVpnAuthSuccess or
 * onVpnAuthFailed, or calls doLogin, whose outcome comes back in loginSuccess, loginFailed or
 * loginHttpFailed. The text watchers, focus listeners and mode switch share selectFlag and four
 * per-mode temp strings, so each mode keeps its own typed values. Two timers limit retries, a
 * 10-second login-button lock and a 120-second SMS-code resend countdown, and onDestroy stops
 * both.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ScreenConstant;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.AssetsWebActivity;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.ui.custom.BottomCallNumDialog;
import com.galvera.android.component.sms.base.ui.dialog.AgreementTipsDialog;
import com.galvera.android.component.sms.base.ui.dialog.FriendlyInfoTipsDialog;
import com.galvera.android.component.sms.base.utils.AntiShakeUtils;
import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.component.sms.base.utils.CallPhoneUtils;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.contract.UserLoginContract;
import com.galvera.android.component.user.center.databinding.ActivityLoginSmsBinding;
import com.galvera.android.component.user.center.presenter.UserLoginPresenter;
import com.galvera.android.component.user.center.utils.NetworkEnvironmentChecker;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.component.user.center.utils.UserInfoMsgUtils;
import com.galvera.android.component.user.center.utils.UserNumVerifyUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.vpn.GarsaDexManager;
import com.galvera.vpn.activity.BaseVpnActivity;
import com.galvera.vpn.primary.GarsaDexConfigActivity;
import com.galvera.vpn.utils.GarsaDexSPHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@Route(path = UserCenterRC.UserLoginActivity)
@CreatePresenter(UserLoginPresenter.class)
public class UserLoginActivity extends BaseVpnActivity<UserLoginContract.Presenter> implements UserLoginContract.View {
    /**
     * Tick length of the login-button lock timer in milliseconds; with COUNTDOWN_TIME it gives
     * about ten ticks.
     */
    private static final long INTERVAL = 1000;
    /**
     * Length of the login-button lock that starts after VPN auth succeeds: 10 * 1000 = 10 000 ms.
     */
    private static final long COUNTDOWN_TIME = 10 * 1000;
    private static final String TAG = "UserLoginActivity";
    /**
     * Route parameter; when true, onCreate shows an expired-login message once the screen is
     * built.
     */
    @Autowired
    boolean isSessionTimeOut;
    /**
     * Last non-empty username typed in account mode. This field and the three below let a switch
     * between account and phone mode restore what each mode had, since both modes share the same
     * two input fields.
     */
    private String tempUserNameStr = "";
    private String tempPasswordStr = "";
    /**
     * Phone-mode values, the number and the SMS code, which resetUserNameOrPhoneByType puts back
     * when phone mode is chosen.
     */
    private String tempPhoneStr = "";
    private String tempCodeStr = "";
    private boolean selectFlag = true;// true-用户名，false-手机号
    /**
     * Progress dialog shown by doLogin and hidden through cancelDialog, which loginSuccess,
     * loginFailed and the error dialog's confirm button call.
     */
    private QDCDialog progressLogin;

    /**
     * Set to true only around setInputType calls in initLoginType; the matching watcher returns
     * early while it is set, so a text event raised during an input type change does not touch the
     * temp values or the button background.
     */
    private boolean userNameInputTypeChanging = false;
    private boolean passwordInputTypeChanging = false;

    /**
     * Remembers whether the password is shown as plain text, so a return to account mode restores
     * the visibility that setPasswordShowOrNot last chose.
     */
    private boolean showPassFlag = false;
    /**
     * View binding inflated in onCreate; every UI method reaches its views through it, so none of
     * them may run before onCreate assigns it.
     */
    private ActivityLoginSmsBinding loginSmsBinding;

    /**
     * Subscription of the SMS-code resend countdown; it is kept so a new request, a send failure
     * or onDestroy can stop the countdown that is running.
     */
    private Disposable disposable;

    //提示开启网络环境相关
    private String tipNetEnviroment = "请在机场内网环境中进行相关操作，由于信息化安全需要，暂不支持非机场网络使用本功能。";
    /**
     * Login-button lock built once in onCreate and started only after VPN auth succeeds; while it
     * runs, the button text counts down, and onFinish restores the button.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The shared orientation flag is set to 1 only while the base class is created. The
        // earlier value is put back before the content view is set.
        int orientationFlag = ScreenConstant.getOrientationFlag();
        ScreenConstant.setOrientationFlag(1);
        super.onCreate(savedInstanceState);
        loginSmsBinding = ActivityLoginSmsBinding.inflate(getLayoutInflater());
        FrameLayout frameLayout = loginSmsBinding.getRoot();
        hideStatusBar();
        ScreenConstant.setOrientationFlag(orientationFlag);
        setContentView(frameLayout);
        // Starts with no watermark text; loginSuccess sets the user's name, unit and date once a
        // user is known.
        setWaterMark(null);
        progressLogin = QDCDialogUtils.buildQDCProgressDialog(this, "正在登录", true);
        // The order matters. The listeners are attached before initData, so the text that initData
        // puts in the fields goes through the text watchers and sets the temp values, icons and
        // button look.
        initEditTextListener();
        onViewClickListener();
        initData();
        if (isSessionTimeOut) {
            QDCDialogUtils.showMessageDialogPositive(this, "登录过期，请重新登录。");
        }
        // The timer is only built here; onVpnAuthSuccess is the one place that starts it.
        initCountDownTimer();
    }

    /**
     * Builds a timer that relabels the login button each second and re-enables it when time runs
     * out.
     */
    private void initCountDownTimer() {
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, INTERVAL) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 9 600 ms remaining gives 9, shown as "9秒后重试".
                long l = millisUntilFinished / 1000;
                loginSmsBinding.btnLogin.setText(l + "秒后重试");
            }

            public void onFinish() {
                // Ends the lock: the button takes clicks again and gets back its enabled
                // background and label.
                loginSmsBinding.btnLogin.setClickable(true);
                loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                        R.drawable.bg_login_sms_button));
                loginSmsBinding.btnLogin.setText("登录");
            }
        };
    }

    private void initData() {
        // The clear icon is shown only when the username field already holds text.
        loginSmsBinding.ivLoginUserNameClean.setVisibility(TextUtils.isEmpty(loginSmsBinding.etLoginUserName.getText()
                .toString()) ? View.INVISIBLE : View.VISIBLE);
        // The privacy icon shows the stored acceptance flag, so a user who has agreed once is not
        // asked again.
        boolean isPrivacy = UserCenterSPHelper.getPrivacyPolicy();
        if (isPrivacy) {
            loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_check);
        } else {
            loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_un_check);
        }
        // Both stored identifiers go into the temp strings, not into the fields; initLoginType
        // below copies the current mode's values into the fields.
        tempUserNameStr = UserCenterSPHelper.getUserAccount();
        tempPhoneStr = UserCenterSPHelper.getUserPhone();
        boolean remember = UserCenterSPHelper.getUserRemember();
        // The stored password is restored only when "remember password" is on; otherwise the field
        // is blanked and tempPasswordStr stays empty.
        if (remember) {
            tempPasswordStr = UserCenterSPHelper.getUserPassword();
            loginSmsBinding.ivRememberPassword.setImageResource(R.mipmap.icon_password_check);
        } else {
            loginSmsBinding.etLoginUserPassword.setText("");
            loginSmsBinding.ivRememberPassword.setImageResource(R.mipmap.icon_password_un_check);
        }
        // The screen always opens in account mode, whatever login type loginSuccess saved last
        // time.
        initLoginType(true);
    }

    /**
     * 展示协议对话框
     */
    private void showAgreementDialg() {
        // The agreement dialog appears only while the policy has not been accepted; confirming it
        // records acceptance and ticks the policy icon.
        boolean isPrivacy = UserCenterSPHelper.getPrivacyPolicy();
        if (!isPrivacy) {
            AgreementTipsDialog.showMessageDialog(this, "本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读《隐私政策》。", new AgreementTipsDialog.onClickListener() {
                @Override
                public void confirm() {
                    loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_check);
                    UserCenterSPHelper.setPrivacyPolicy(true);
                }
            });
        }
    }

    /**
     * Switches the shared input pair between account mode (true) and phone mode (false). It sets
     * selectFlag, the visible controls, hints and input types, then refills both fields from that
     * mode's temp strings. selectFlag must be set first: the refill calls setText, which runs the
     * watchers, and they store the text in the slot of the current mode. With the old flag still
     * set, the phone number would land in tempUserNameStr.
     */
    private void initLoginType(boolean isSelectUserName) {
        if (isSelectUserName) {
            selectFlag = true;
            loginSmsBinding.llRememberPassword.setVisibility(View.VISIBLE);
            loginSmsBinding.viewPhone.setVisibility(View.GONE);
            loginSmsBinding.viewName.setVisibility(View.VISIBLE);
            loginSmsBinding.btnLoginName.setTextColor(ContextCompat.getColor(this, R.color.oa_color_0068B7));
            loginSmsBinding.btnLoginPhone.setTextColor(ContextCompat.getColor(this, R.color.oa_color_718096));
            // Account mode hides the get-code link and shows the password eye icon; phone mode
            // does the reverse.
            loginSmsBinding.tvLoginUserGetCode.setVisibility(View.GONE);
            loginSmsBinding.ivLoginUserPasswordShow.setVisibility(View.VISIBLE);

            loginSmsBinding.etLoginUserName.setHint("手机号");
            loginSmsBinding.etLoginUserPassword.setHint("密码");
            loginSmsBinding.etLoginUserName.removeTextChangedListener(userNameTextWatcher());
            // The guard flag makes any username-watcher callback raised by setInputType return
            // early.
            userNameInputTypeChanging = true;
            loginSmsBinding.etLoginUserName.setInputType(InputType.TYPE_CLASS_TEXT);
            userNameInputTypeChanging = false;
            loginSmsBinding.etLoginUserName.addTextChangedListener(userNameTextWatcher());

            loginSmsBinding.etLoginUserPassword.removeTextChangedListener(passwordTextWatcher());
            passwordInputTypeChanging = true;
            // The password field keeps the visibility chosen earlier: showPassFlag true gives
            // visible text, false gives masked text.
            if (showPassFlag) {
                loginSmsBinding.etLoginUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                loginSmsBinding.etLoginUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            passwordInputTypeChanging = false;
            loginSmsBinding.etLoginUserPassword.addTextChangedListener(passwordTextWatcher());
        } else {
            selectFlag = false;
            loginSmsBinding.llRememberPassword.setVisibility(View.GONE);
            loginSmsBinding.viewPhone.setVisibility(View.VISIBLE);
            loginSmsBinding.viewName.setVisibility(View.GONE);
            loginSmsBinding.btnLoginName.setTextColor(ContextCompat.getColor(this, R.color.oa_color_718096));
            loginSmsBinding.btnLoginPhone.setTextColor(ContextCompat.getColor(this, R.color.oa_color_0068B7));
            // Phone mode shows the get-code link, hides the eye icon, and gives both the number
            // and the code a phone keypad.
            loginSmsBinding.tvLoginUserGetCode.setVisibility(View.VISIBLE);
            loginSmsBinding.ivLoginUserPasswordShow.setVisibility(View.GONE);

            loginSmsBinding.etLoginUserName.setHint("手机号");
            loginSmsBinding.etLoginUserPassword.setHint("验证码");
            loginSmsBinding.etLoginUserName.removeTextChangedListener(userNameTextWatcher());
            userNameInputTypeChanging = true;
            loginSmsBinding.etLoginUserName.setInputType(InputType.TYPE_CLASS_PHONE);
            userNameInputTypeChanging = false;
            loginSmsBinding.etLoginUserName.addTextChangedListener(userNameTextWatcher());

            loginSmsBinding.etLoginUserPassword.removeTextChangedListener(passwordTextWatcher());
            passwordInputTypeChanging = true;
            loginSmsBinding.etLoginUserPassword.setInputType(InputType.TYPE_CLASS_PHONE);
            passwordInputTypeChanging = false;
            loginSmsBinding.etLoginUserPassword.addTextChangedListener(passwordTextWatcher());
        }
        // The refill runs only after selectFlag and the input types are set; the two head icons
        // are then recalculated from the new mode's temp values.
        resetUserNameOrPhoneByType();
        setUserNameHeadImg();
        setPasswordHeadImg();
    }

    /**
     * 输入框文本变化及焦点变化监听
     */
    private void initEditTextListener() {
        // The text watchers keep the temp strings, the clear icon and the button look in step with
        // typing; the focus listeners swap the field borders and head icons.
        loginSmsBinding.etLoginUserName.addTextChangedListener(userNameTextWatcher());
        loginSmsBinding.etLoginUserPassword.addTextChangedListener(passwordTextWatcher());

        loginSmsBinding.etLoginUserName.setOnFocusChangeListener((v, hasFocus) -> etUserNameFocusListener(hasFocus));
        loginSmsBinding.etLoginUserPassword.setOnFocusChangeListener((v, hasFocus) -> etPasswordFocusListener(hasFocus));
    }

    /**
     * Returns a new watcher on each call. Only afterTextChanged acts: it stores non-empty username
     * text in the current mode's slot and refreshes the head icon, the clear icon and the login
     * button look.
     */
    final TextWatcher userNameTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips events raised while initLoginType changes the input type.
                if (userNameInputTypeChanging) return;
                // An empty field hides the clear icon and gives the login button its disabled
                // background.
                if (TextUtils.isEmpty(loginSmsBinding.etLoginUserName.getText()
                        .toString())) {
                    loginSmsBinding.ivLoginUserNameClean.setVisibility(View.INVISIBLE);
                    loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                            R.drawable.bg_login_sms_disable_button));
                } else {
                    setUserTempName();
                    setUserNameHeadImg();
                    // The button looks enabled only if the other field also has text: with "alice"
                    // here and an empty password field, setUserLoginBtnBg("") picks the disabled
                    // background.
                    setUserLoginBtnBg(loginSmsBinding.etLoginUserPassword.getText()
                            .toString());
                    loginSmsBinding.ivLoginUserNameClean.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Works like the username watcher but for the second field, storing its text in
     * tempPasswordStr in account mode or tempCodeStr in phone mode.
     */
    final TextWatcher passwordTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips events raised while initLoginType changes the input type.
                if (passwordInputTypeChanging) return;
                if (TextUtils.isEmpty(loginSmsBinding.etLoginUserPassword.getText()
                        .toString())) {
                    loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                            R.drawable.bg_login_sms_disable_button));
                } else {
                    setUserTempPassword();
                    setPasswordHeadImg();
                    // Passes the username text, so the button looks enabled only when both fields
                    // are filled.
                    setUserLoginBtnBg(loginSmsBinding.etLoginUserName.getText()
                            .toString());
                }
            }
        };
    }

    /**
     * On focus, the username field gets the written icon and the selected border at once, even
     * when empty. The password icon is recalculated from its temp value, because that field may
     * have just lost focus.
     */
    private void etUserNameFocusListener(boolean hasFocus) {
        if (hasFocus) {
            setPasswordHeadImg();
            loginSmsBinding.ivLoginUserNameHead.setImageResource(R.mipmap.icon_user_name_write);
            loginSmsBinding.llLoginUserName.setBackgroundResource(R.drawable.rectangle_edit_selected);
        } else {
            // On blur, the icon falls back to whether the current mode's stored username is empty.
            setUserNameHeadImg();
            loginSmsBinding.llLoginUserName.setBackgroundResource(R.drawable.rectangle_edit_un_selected);
        }
    }

    /**
     * Same pattern as the username field: on focus, the username icon is recalculated from its
     * stored value.
     */
    private void etPasswordFocusListener(boolean hasFocus) {
        if (hasFocus) {
            setUserNameHeadImg();
            loginSmsBinding.ivLoginUserPasswordHead.setImageResource(R.mipmap.icon_password_write);
            loginSmsBinding.llLoginUserPassword.setBackgroundResource(R.drawable.rectangle_edit_selected);
        } else {
            setPasswordHeadImg();
            loginSmsBinding.llLoginUserPassword.setBackgroundResource(R.drawable.rectangle_edit_un_selected);
        }

    }

    /**
     * Copies the current mode's temp strings into the two fields. An empty temp value writes "",
     * so no text from the other mode is left behind.
     */
    private void resetUserNameOrPhoneByType() {
        if (selectFlag) {
            if (!StringUtils.isEmpty(tempUserNameStr)) {
                loginSmsBinding.etLoginUserName.setText(tempUserNameStr);
            } else {
                loginSmsBinding.etLoginUserName.setText("");
            }
            if (!StringUtils.isEmpty(tempPasswordStr)) {
                loginSmsBinding.etLoginUserPassword.setText(tempPasswordStr);
            } else {
                loginSmsBinding.etLoginUserPassword.setText("");
            }
        } else {
            if (!StringUtils.isEmpty(tempPhoneStr)) {
                loginSmsBinding.etLoginUserName.setText(tempPhoneStr);
            } else {
                loginSmsBinding.etLoginUserName.setText("");
            }
            if (!StringUtils.isEmpty(tempCodeStr)) {
                loginSmsBinding.etLoginUserPassword.setText(tempCodeStr);
            } else {
                loginSmsBinding.etLoginUserPassword.setText("");
            }
        }
    }

    /**
     * Picks the username head icon from the current mode's temp value, not from the field text, so
     * it reflects the last non-empty text the watcher saved.
     */
    private void setUserNameHeadImg() {
        if (selectFlag) {
            if (TextUtils.isEmpty(tempUserNameStr)) {
                loginSmsBinding.ivLoginUserNameHead.setImageResource(R.mipmap.icon_user_name_un_write);
            } else {
                loginSmsBinding.ivLoginUserNameHead.setImageResource(R.mipmap.icon_user_name_write);
            }
        } else {
            if (TextUtils.isEmpty(tempPhoneStr)) {
                loginSmsBinding.ivLoginUserNameHead.setImageResource(R.mipmap.icon_user_name_un_write);
            } else {
                loginSmsBinding.ivLoginUserNameHead.setImageResource(R.mipmap.icon_user_name_write);
            }
        }
    }

    /**
     * Same rule for the second field: tempPasswordStr in account mode, tempCodeStr in phone mode.
     */
    private void setPasswordHeadImg() {
        if (selectFlag) {
            if (TextUtils.isEmpty(tempPasswordStr)) {
                loginSmsBinding.ivLoginUserPasswordHead.setImageResource(R.mipmap.icon_password_un_write);
            } else {
                loginSmsBinding.ivLoginUserPasswordHead.setImageResource(R.mipmap.icon_password_write);
            }
        } else {
            if (TextUtils.isEmpty(tempCodeStr)) {
                loginSmsBinding.ivLoginUserPasswordHead.setImageResource(R.mipmap.icon_password_un_write);
            } else {
                loginSmsBinding.ivLoginUserPasswordHead.setImageResource(R.mipmap.icon_password_write);
            }
        }
    }


    /**
     * @return void
     * @method setUserLoginBtnBg
     * @description 设置btn-bg
     **/
    private void setUserLoginBtnBg(String tempNameStr) {
        // Only the background changes here; whether the button takes clicks is set separately by
        // the login flow and the lock timer.
        if (StringUtils.isEmpty(tempNameStr)) {
            loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                    R.drawable.bg_login_sms_disable_button));
        } else {
            loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                    R.drawable.bg_login_sms_button));
        }
    }

    /**
     * Saves the username field into the slot that selectFlag chooses; only the watcher calls it,
     * after checking that the field is not empty.
     */
    private void setUserTempName() {
        if (selectFlag) {
            tempUserNameStr = loginSmsBinding.etLoginUserName.getText()
                    .toString();
        } else {
            tempPhoneStr = loginSmsBinding.etLoginUserName.getText()
                    .toString();
        }
    }

    /**
     * Saves the second field into tempPasswordStr or tempCodeStr by mode; only the watcher calls
     * it, after its empty check.
     */
    private void setUserTempPassword() {
        if (selectFlag) {
            tempPasswordStr = loginSmsBinding.etLoginUserPassword.getText()
                    .toString();
        } else {
            tempCodeStr = loginSmsBinding.etLoginUserPassword.getText()
                    .toString();
        }

    }


    /**
     * Runs on every login tap. It first checks that both fields have text, with messages worded
     * for the current mode, then requires accepted privacy terms before any login starts. Without
     * acceptance it shows an agree/cancel dialog and stops; agreeing only records acceptance, so
     * the user must tap login again.
     */
    private void showPrivacyDialog() {
        if (selectFlag) {
            if (TextUtils.isEmpty(loginSmsBinding.etLoginUserName.getText().toString())) {
                showErrorDialog("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(loginSmsBinding.etLoginUserPassword.getText().toString())) {
                showErrorDialog("请输入密码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(loginSmsBinding.etLoginUserName.getText().toString())) {
                showErrorDialog("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(loginSmsBinding.etLoginUserPassword.getText().toString())) {
                showErrorDialog("请输入验证码");
                return;
            }
        }
        // With VPN on, login goes through VPN primary authentication first; the result arrives
        // later in onVpnAuthSuccess or onVpnAuthFailed.
        if (OaBaseConfig.VPN) {
            boolean isPrivacy = UserCenterSPHelper.getPrivacyPolicy();
            if (isPrivacy) {
                GarsaDexSPHelper.setVpnAddress("https://v.corp.example:6443");
                // The VPN account is the username field with "@sms" appended, so "alice" becomes
                // "alice@sms".
                GarsaDexSPHelper.setVpnAccount(loginSmsBinding.etLoginUserName.getText().toString() + "@sms");
                String garsaDexPassword = "";
                // Account mode sends the password SM4-encrypted with the configured key and IV,
                // trimmed and passed through Sm4TextHelper.convert, the same form doLogin uses.
                // Phone mode sends the SMS code as typed.
                if (selectFlag) {
                    String encrypt = SM4Utils.encrypt(loginSmsBinding.etLoginUserPassword.getText()
                            .toString(), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
                    garsaDexPassword = Sm4TextHelper.convert(encrypt.trim());
                } else {
                    garsaDexPassword = loginSmsBinding.etLoginUserPassword.getText()
                            .toString();
                }
                // The button is disabled before auth starts, so repeated taps cannot start a
                // second auth. onVpnAuthFailed, the lock timer's onFinish or a presenter outcome
                // enables it again.
                loginSmsBinding.btnLogin.setClickable(false);
                loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                        R.drawable.bg_login_sms_disable_button));
                // The address, account and password are all stored before auth is started.
                GarsaDexSPHelper.setVpnPassword(garsaDexPassword);
                GarsaDexManager.startPrimaryAuth();
            } else {
                QDCDialog mQDCMessageDialog = new QDCDialog.MessageDialogBuilder(UserLoginActivity.this).setTitle("请同意《隐私政策》")
                        .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                        .addAction("同意", 0, (dialog, index) -> {
                            dialog.dismiss();
                            loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_check);
                            UserCenterSPHelper.setPrivacyPolicy(true);
                        })
                        .create(R.style.QDC_Dialog);
                mQDCMessageDialog.show();
            }
        } else {
            // Without VPN the same privacy check applies, then doLogin sends the credentials
            // straight to the presenter.
            boolean isPrivacy = UserCenterSPHelper.getPrivacyPolicy();
            if (isPrivacy) {
                loginSmsBinding.btnLogin.setClickable(false);
                loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                        R.drawable.bg_login_sms_disable_button));
                doLogin();
            } else {
                QDCDialog mQDCMessageDialog = new QDCDialog.MessageDialogBuilder(UserLoginActivity.this).setTitle("请同意《隐私政策》")
                        .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                        .addAction("同意", 0, (dialog, index) -> {
                            dialog.dismiss();
                            loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_check);
                            UserCenterSPHelper.setPrivacyPolicy(true);
                        })
                        .create(R.style.QDC_Dialog);
                mQDCMessageDialog.show();
            }
        }
    }

    /**
     * Called with the session cookie text after VPN primary auth succeeds. The log line records
     * whether this happened on the main thread; the UI and cookie work is posted with
     * runOnUiThread.
     */
    @Override
    protected void onVpnAuthSuccess(String cookies) {
        super.onVpnAuthSuccess(cookies);
        Log.d(TAG, "onAuthSuccess: loginnnnnnnnnn" + (Looper.getMainLooper() == Looper.myLooper()));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(mContext.getString(com.galvera.vpn.R.string.auth_success));
                // Starts the 10-second lock of the login button while the user lookup runs.
                countDownTimer.start();
                // The cookie text is parsed against the login base URL and saved into OkGo's
                // client cookie jar, so the getCurrentUser request sent next to that host can
                // carry the VPN session.
                HttpUrl httpUrl = HttpUrl.parse(UserCenterConfig.BASE_LOGIN_URL);
                List<Cookie> cookieList = new ArrayList<>();
                Cookie cookie = Cookie.parse(httpUrl, cookies);
                cookieList.add(cookie);
                OkGo.getInstance().getOkHttpClient().cookieJar().saveFromResponse(httpUrl, cookieList);
                mPresenter.getCurrentUser();
            }
        });
    }

    /**
     * Re-enables the login button so the user can retry after VPN auth fails.
     */
    @Override
    protected void onVpnAuthFailed() {
        super.onVpnAuthFailed();
        loginSmsBinding.btnLogin.setClickable(true);
        loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                R.drawable.bg_login_sms_button));
    }

    /**
     * @return void
     * @method doLogin
     * @description 登录操作
     **/
    private void doLogin() {
        // Capacity 3 fits the most entries this map gets, which is phone mode's username, password
        // and loginType.
        Map<String, String> loginMap = new HashMap<>(3);
        loginMap.put("username", loginSmsBinding.etLoginUserName.getText().toString());
        if (selectFlag) {
            // When SM4Utils.encrypt gives an empty result, the password is sent as "" instead of
            // being converted.
            String encrypt = SM4Utils.encrypt(loginSmsBinding.etLoginUserPassword.getText().toString(), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
            loginMap.put("password", StringUtils.isEmpty(encrypt) ? "" : Sm4TextHelper.convert(encrypt.trim()));
        } else {
            loginMap.put("password", loginSmsBinding.etLoginUserPassword.getText().toString());
            // In phone mode the second field holds the SMS code, so the code goes in as the
            // password, together with loginType "VERIFICATIONCODE".
            loginMap.put("loginType", "VERIFICATIONCODE");
        }
        //保存用户登录名
        OaBaseSpHelper.setUserLoginName(loginSmsBinding.etLoginUserName.getText().toString());
        // The login name is saved before the request, so it is stored even if login then fails;
        // loginSuccess later overwrites it with the username the server returns.
        mPresenter.login(loginMap, "");
        // The progress dialog is shown after the request is sent; cancelDialog in the outcome
        // callbacks hides it.
        progressLogin.show();

    }

    /**
     * Receives the signed-in user. Access needs a non-null user with a non-empty resource list;
     * otherwise only a toast is shown and nothing is stored. On success it stores credentials by
     * mode, sets the watermark and profile preferences, then either forces a password change or
     * finishes login.
     */
    @Override
    public void loginSuccess(SmsCurrentUserDto smsCurrentUserDto) {
        cancelDialog();
        loginSmsBinding.btnLogin.setClickable(true);
        loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                R.drawable.bg_login_sms_button));
        if (smsCurrentUserDto != null && !ListEmptyUtil.isEmpty(smsCurrentUserDto.getResourceList())) {
            BaseConstant.setLoadingFlag(false);
            // Account mode saves the account name and, depending on the remember flag, the
            // password; phone mode saves only the number.
            if (selectFlag) {
                UserCenterSPHelper.setUserAccount(loginSmsBinding.etLoginUserName.getText()
                        .toString());
                // 未勾选记住密码时不保留密码
                UserCenterSPHelper.setUserPassword(UserCenterSPHelper.getUserRemember() ? loginSmsBinding.etLoginUserPassword.getText()
                        .toString() : "");
            } else {
                UserCenterSPHelper.setUserPhone(loginSmsBinding.etLoginUserName.getText()
                        .toString());
            }
            // The watermark is set only when the name is not empty. It reads name, space, org (or
            // dept for external users), a line break, then today's date in yyyy-MM-dd form; name
            // "A" with org "B" gives "A B" over the date. The "" + prefix turns a null org or dept
            // into "null".
            String key = smsCurrentUserDto.getCnName();
            String value = "" + smsCurrentUserDto.getBelongOrg();
            String value1 = "" + smsCurrentUserDto.getBelongDept();
            String time = DateUtils.formatTimeFromLongToStr(System.currentTimeMillis(), "yyyy-MM-dd");
            if (!StringUtils.isEmpty(key)) {
                Boolean external = smsCurrentUserDto.isExternal();
                //外联
                if (external != null && external) {
                    setWaterMark(key + " " + value1 + "\n" + time);
                } else {
                    setWaterMark(key + " " + value + "\n" + time);
                }
            }
            // Stores true for account mode and false for phone mode, the same meaning as
            // selectFlag.
            UserCenterSPHelper.setUserLoginType(selectFlag);
            UserCenterSPHelper.setCardNo(smsCurrentUserDto.getWorkNo());
            OaBaseSpHelper.setUserSex(smsCurrentUserDto.getSex());
            // 标识用户id
            OaBaseSpHelper.setUserId(smsCurrentUserDto.getId());
            //保存刚刚登录成功的账户
            OaBaseSpHelper.setUserLoginName(smsCurrentUserDto.getUsername());

            // A first login, or a password with 0 days of validity left, opens the change-password
            // prompt instead of finishing login. Only a null or false first-login flag, together
            // with a day count other than 0, goes on.
            Boolean firstLogin = smsCurrentUserDto.getFirstLogin();
            if (firstLogin != null && firstLogin) {
                changePswDialog("初始化，请修改登录密码");
            } else if (smsCurrentUserDto.getPasswordRemainingValidityDays() == 0) {
                changePswDialog("系统检测到您的账号密码已过期，为保障账号安全，请立即修改密码。");
            } else {
                // the user and the login status are stored only past the prompt: a relaunch
                // after it opens the login screen, not the signed-in path
                OaBaseSpHelper.setSmsUserInfo(smsCurrentUserDto);
                UserCenterSPHelper.setLoginStatus(true);
                goToUserMsgEditPage(smsCurrentUserDto);
            }
        } else {
            ToastUtils.showToast("登录权限异常,请联系管理员~");
            cancelDialog();
        }
    }

    /**
     * Chooses the next screen after login. External users go straight home. Other users without
     * position or positionCn go to the department editor, and this screen stays open. Missing
     * basic or refine info opens that editor and finishes this screen; otherwise the user goes
     * home. Each editor receives USER_MSG_PAGE_STATUS = "CODE_1".
     */
    private void goToUserMsgEditPage(SmsCurrentUserDto smsCurrentUserDto) {
        Intent intent = new Intent();
        intent.putExtra("USER_MSG_PAGE_STATUS", "CODE_1");
        // 先判断是否为外联
        Boolean external = smsCurrentUserDto.isExternal();
        if (external != null && external) {
            goToHomeOrLoadingPage();
        } else {
            //没有职务信息，则进入部门编辑页面
            if (StringUtils.isEmpty(smsCurrentUserDto.getUserExtraInfoDto().getPosition()) ||
                    StringUtils.isEmpty(smsCurrentUserDto.getUserExtraInfoDto().getPositionCn())) {
                intent.setClass(UserLoginActivity.this, RegisterUserDeptEditActivity.class);
                startActivity(intent);
            } else {
                //没有基础信息，则进入如下界面，否则进入首页
                if (UserInfoMsgUtils.verifyUserEmptyBasicInfo()) {
                    intent.setClass(UserLoginActivity.this, RegisterUserBasicEditActivity.class);
                    startActivity(intent);
                    finish();
                } else if (UserInfoMsgUtils.verifyUserEmptyRefineInfo()) {//进入信息补充编辑页面
                    intent.setClass(UserLoginActivity.this, RegisterUserRefineEditActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    goToHomeOrLoadingPage();
                }
            }
        }

    }

    /**
     * 进入首页或者加载页面
     */
    private void goToHomeOrLoadingPage() {
        // Delegates to goToHomePage; both home paths in goToUserMsgEditPage go through here.
        goToHomePage();
    }

    /**
     * 进入首页
     */
    private void goToHomePage() {
        //通知登录成功并关闭登录页
        LiveDataBus.get().with("user_login")
                .postData(1);
        finish();
    }

    /**
     * Handles a rejected login. It re-enables the button and hides the progress dialog. Codes
     * 40014 and 40022 then open the change-password prompt, and any other code an error dialog;
     * each uses a default text when the server message is empty.
     */
    @Override
    public void loginFailed(int code, String message) {
        loginSmsBinding.btnLogin.setClickable(true);
        loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                R.drawable.bg_login_sms_button));
        cancelDialog();
        if (code == 40014 || code == 40022) {
            changePswDialog(StringUtils.isEmpty(message) ? "初始化，请修改登录密码" : message);
        } else {
            showErrorDialog(StringUtils.isEmpty(message) ? "登录失败，请检查网络连接" : message);
        }

    }

    /**
     * @return void
     * @method changePswDialog
     * @description 重置密码
     **/
    private void changePswDialog(String changeString) {
        // Cancel only closes the prompt. Confirm saves the typed account, clears the password
        // field and opens the "/smsMine/changePassword" route. No login status is stored here, and
        // this screen is not finished.
        QDCDialog mQDCMessageDialog = new QDCDialog.MessageDialogBuilder(UserLoginActivity.this).setTitle(changeString)
                .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .addAction("确定", 0, (dialog, index) -> {
                    dialog.dismiss();
                    UserCenterSPHelper.setUserAccount(loginSmsBinding.etLoginUserName.getText()
                            .toString());
                    loginSmsBinding.etLoginUserPassword.setText("");
                    ARouter.getInstance()
                            .build("/smsMine/changePassword")
                            .navigation();
                })
                .create(R.style.QDC_Dialog);
        mQDCMessageDialog.show();
    }

    /**
     * 进入无权限说明页面
     */
    private void goToNotHavePage() {
        // Opened from the permission link tvLoginAgree2.
        Intent intent = new Intent(this, SmsHaveNoneActivity.class);
        startActivity(intent);
    }

    private void showErrorDialog(String errorMsg) {
        // The single action closes this dialog and also the login progress dialog; this is how
        // loginHttpFailed's progress dialog gets hidden.
        QDCDialog mQDCMessageDialog = new QDCDialog.MessageDialogBuilder(UserLoginActivity.this).setTitle(errorMsg)
                .addAction("确定", 0, (dialog, index) -> {
                    dialog.dismiss();
                    cancelDialog();
                })
                .create(R.style.QDC_Dialog);
        mQDCMessageDialog.show();
    }

    /**
     * Network-level failure: re-enables the button and shows a fixed message. The progress dialog
     * closes when that message's button is tapped, because showErrorDialog's action calls
     * cancelDialog.
     */
    @Override
    public void loginHttpFailed(int code) {
        loginSmsBinding.btnLogin.setClickable(true);
        loginSmsBinding.btnLogin.setBackground(ContextCompat.getDrawable(UserLoginActivity.this,
                R.drawable.bg_login_sms_button));
        showErrorDialog("登录失败，请检查网络连接");
    }

    @Override
    public void getUserSendCodeSuccess(String obj) {
        // Only confirms the send; the resend countdown already started in the get-code click
        // handler.
        ToastUtils.showToast("验证码发送成功");
    }

    @Override
    public void getUserSendCodeFailed(String msg) {
        // Undoes the get-code step: clears the code field, shows the reason, unlocks the get-code
        // link at once, and stops the running countdown so it cannot relabel the link again.
        loginSmsBinding.etLoginUserPassword.setText("");
        showErrorDialog(StringUtils.isEmpty(msg) ? "验证码发送失败，请重试" : msg);
        resetSendCodeBtnBg(0, true);
        onDestroyDisposable();
    }

    @Override
    public void doGetImageBitmapError(String s) {

    }

    @Override
    public void doGetImageBitmapSuccess(Bitmap bitmap, String callback) {

    }

    /**
     * Wires the screen's click handlers. Some act on this screen: login, mode switch, clearing,
     * password visibility and the two stored toggles. The report, register, forgot-password,
     * VPN-setting, hotline and policy views open other screens or dialogs.
     */
    private void onViewClickListener() {
        //vpn设置
        loginSmsBinding.tvVpnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserLoginActivity.this, GarsaDexConfigActivity.class);
                UserLoginActivity.this.startActivity(intent);
            }
        });
        loginSmsBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyDialog();
            }
        });
        // Clears the username field and the current mode's temp value. The watcher leaves the temp
        // value alone on empty text, so the clear has to happen here.
        loginSmsBinding.ivLoginUserNameClean.setOnClickListener(v -> {
            loginSmsBinding.etLoginUserName.setText("");
            if (selectFlag) {
                tempUserNameStr = "";
            } else {
                tempPhoneStr = "";
            }
        });
        loginSmsBinding.ivLoginUserPasswordShow.setOnClickListener(v -> {
            setPasswordShowOrNot();
            // Puts the cursor back at the end of the text after the input type changes.
            loginSmsBinding.etLoginUserPassword.setSelection(loginSmsBinding.etLoginUserPassword.getText()
                    .length());
        });
        loginSmsBinding.ivRememberPassword.setOnClickListener(v -> {
            saveUserPassword();
        });
        loginSmsBinding.ivPrivacyPolicy.setOnClickListener(v -> {
            setPrivacyPolicyShow();
        });
        loginSmsBinding.llLoginByName.setOnClickListener(v -> {
            initLoginType(true);
        });
        loginSmsBinding.llLoginByPhone.setOnClickListener(v -> {
            initLoginType(false);
        });
        loginSmsBinding.tvLoginUserGetCode.setOnClickListener(v -> {
            // A number must pass UserNumVerifyUtils.isValidPhoneNumber before anything is sent.
            // The countdown starts before the request, so the link locks at once, and
            // getUserSendCodeFailed unlocks it.
            if (TextUtils.isEmpty(loginSmsBinding.etLoginUserName.getText()
                    .toString())) {
                showErrorDialog("请输入手机号码");
                return;
            }
            if (!UserNumVerifyUtils.isValidPhoneNumber(loginSmsBinding.etLoginUserName.getText()
                    .toString())) {
                showErrorDialog("号码输入错误，请重新输入");
                return;
            }
            getMobileCode();
            mPresenter.getUserSendCode(loginSmsBinding.etLoginUserName.getText()
                    .toString());
        });
        //防抖动点击事件-异常上报
        AntiShakeUtils antiShakeReport = new AntiShakeUtils(1000, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report route opens only when the network check reports an internal network;
                // otherwise tipNetEnviroment is shown in a tip dialog.
                NetworkEnvironmentChecker.checkNetworkEnvironment(getApplicationContext(), new NetworkEnvironmentChecker.NetworkCheckCallback() {
                    @Override
                    public void onResult(boolean isInternal) {
                        // The result is handled on the UI thread because the navigation and the
                        // dialog need it; the report route gets auth set to false.
                        runOnUiThread(() -> {
                            if (isInternal) {
                                ARouter.getInstance()
                                        .build("/smsReport/voluntaryReport") //志愿上报首页
                                        .withBoolean("auth", false)
                                        .navigation(UserLoginActivity.this);
                            } else {
                                showTipDialog(tipNetEnviroment);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showToast("检测失败: " + error);
                    }
                });
            }
        });
        antiShakeReport.wrapClickListener(loginSmsBinding.tvAddReport);
        //注册界面
        AntiShakeUtils antiShakeRegister = new AntiShakeUtils(1000, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLoginActivity.this, UserRegisterIdentifiedActivity.class);
                UserLoginActivity.this.startActivity(intent);
            }
        });
        antiShakeRegister.wrapClickListener(loginSmsBinding.tvUserRegister);

        //忘记密码
        AntiShakeUtils antiShakeFindPassword = new AntiShakeUtils(1000, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLoginActivity.this, FindPasswordByMsgActivity.class);
                UserLoginActivity.this.startActivity(intent);
            }
        });
        antiShakeFindPassword.wrapClickListener(loginSmsBinding.tvForgetPassword);
        // Each hotline view dials the number it displays, but only after the user confirms in
        // BottomCallNumDialog.
        loginSmsBinding.tvUserStrLoginNum1.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum1.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });
        loginSmsBinding.tvUserStrLoginNum5.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum5.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });

        loginSmsBinding.tvUserStrLoginNum2.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum2.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });
        loginSmsBinding.tvUserStrLoginNum6.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum6.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });

        loginSmsBinding.tvUserStrLoginNum3.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum3.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });
        loginSmsBinding.tvUserStrLoginNum31.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum31.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });
        loginSmsBinding.tvUserStrLoginNum4.setOnClickListener(view -> {
            String phoneNum = loginSmsBinding.tvUserStrLoginNum4.getText()
                    .toString();
            getPermissionAndCall(phoneNum);
        });
        loginSmsBinding.tvUserNumMore.setOnClickListener(view -> {
            // Opens the emergency-phone page bundled in the app assets, with a fixed title.
            Intent intent = new Intent(getContext(), AssetsWebActivity.class);
            intent.putExtra("title", "应急电话");
            intent.putExtra("url", "file:///android_asset/ephone/index.html#/emergency-phone");
            getContext().startActivity(intent);
        });
        //权限
        loginSmsBinding.tvLoginAgree2.setOnClickListener(view -> {
            goToNotHavePage();
        });

        //隐私政策
        loginSmsBinding.tvLoginAgree4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy page opens in the same web screen, but from a remote address instead
                // of an asset file.
                Intent intent = new Intent(UserLoginActivity.this.getContext(), AssetsWebActivity.class);
                intent.putExtra("title", "隐私政策");
                String privacy = "https://www.corp.example/sms/privacy/policy/#/privacy-policy";
                intent.putExtra("url", privacy);
                UserLoginActivity.this.getContext().startActivity(intent);
            }
        });

    }

    private void showTipDialog(String tipDialogContent) {
        // Shows the tip text; confirming does nothing beyond the dialog's own handling.
        FriendlyInfoTipsDialog.showMessageDialog(this, tipDialogContent, new FriendlyInfoTipsDialog.onClickListener() {
            @Override
            public void confirm() {
            }
        });
    }


    // 验证码120秒倒计时，每秒发出剩余秒数
    private void getMobileCode() {
        // Stops any countdown still running, so only one at a time relabels the link.
        onDestroyDisposable();
        // Emits 120, 119, … 0 one second apart on an IO thread. Each value reaches
        // resetSendCodeBtnBg on the main thread, where 0 unlocks the link; the first emission,
        // after one second, shows "重新发送（120s）".
        disposable = Observable.create((ObservableOnSubscribe<Integer>) integer -> {
            for (int i = 120; i >= 0; i--) {
                try {
                    Thread.sleep(1000);
                    integer.onNext(i);
                } catch (InterruptedException e) {
                    return;
                }
            }
            integer.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sum -> resetSendCodeBtnBg(sum, sum <= 0));
    }

    /**
     * flag true restores the clickable "获取验证码" link; false locks it and shows the seconds left, so
     * 45 gives "重新发送（45s）".
     */
    private void resetSendCodeBtnBg(Integer ms, boolean flag) {
        if (flag) {
            loginSmsBinding.tvLoginUserGetCode.setClickable(true);
            loginSmsBinding.tvLoginUserGetCode.setText("获取验证码");
            loginSmsBinding.tvLoginUserGetCode.setTextColor(ContextCompat.getColor(UserLoginActivity.this, R.color.color_btn_user_0068B7));
        } else {
            loginSmsBinding.tvLoginUserGetCode.setClickable(false);
            String s = "重新发送（" + ms + "s）";
            loginSmsBinding.tvLoginUserGetCode.setText(s);
            loginSmsBinding.tvLoginUserGetCode.setTextColor(ContextCompat.getColor(UserLoginActivity.this, R.color.color_btn_user_78AED8));
        }
    }

    /**
     * @return void
     * @method setPasswordShowOrNot
     * @description 密码是否显示
     **/
    private void setPasswordShowOrNot() {
        // The current input type decides the toggle: the exact visible-password combination
        // switches to masked, and any other type to visible. showPassFlag records the result for
        // initLoginType.
        if (loginSmsBinding.etLoginUserPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            showPassFlag = false;
            loginSmsBinding.etLoginUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            loginSmsBinding.ivLoginUserPasswordShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            showPassFlag = true;
            loginSmsBinding.ivLoginUserPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected);
            loginSmsBinding.etLoginUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    private void setPrivacyPolicyShow() {
        // Flips the stored privacy acceptance and its icon; showPrivacyDialog checks this flag
        // before any login.
        boolean privacyPolicy = UserCenterSPHelper.getPrivacyPolicy();
        if (privacyPolicy) {
            loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_un_check);
            UserCenterSPHelper.setPrivacyPolicy(false);
        } else {
            loginSmsBinding.ivPrivacyPolicy.setImageResource(R.mipmap.icon_password_check);
            UserCenterSPHelper.setPrivacyPolicy(true);
        }
    }

    /**
     * @return void
     * @method saveUserPassword
     * @description 设置保留密码
     **/
    private void saveUserPassword() {
        // Flips the stored remember flag; initData reads it to restore the password, and
        // loginSuccess reads it to decide whether to save the password.
        boolean userRemember = UserCenterSPHelper.getUserRemember();
        if (userRemember) {
            loginSmsBinding.ivRememberPassword.setImageResource(R.mipmap.icon_password_un_check);
            UserCenterSPHelper.setUserRemember(false);
        } else {
            loginSmsBinding.ivRememberPassword.setImageResource(R.mipmap.icon_password_check);
            UserCenterSPHelper.setUserRemember(true);
        }
    }

    private void getPermissionAndCall(String number) {
        // Exceptions from building or showing the call dialog are logged and not shown to the
        // user.
        try {
            callPhoneByNumber(this, number);
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }

    }

    private void callPhoneByNumber(final Context context, final String callNum) {
        // The number is dialed only when the dialog's item is tapped.
        BottomCallNumDialog mBottomCallNumDialog = BottomCallNumDialog.newInstance(callNum, context);
        mBottomCallNumDialog.setItemClickerListener(() -> {
            CallPhoneUtils.dialPhone(context, callNum);
        });
        mBottomCallNumDialog.show(UserLoginActivity.this.getSupportFragmentManager(), "");
    }

    private void cancelDialog() {
        // Does nothing unless the progress dialog exists and is showing, so several callers can
        // use it in a row.
        if (progressLogin != null && progressLogin.isShowing()) {
            progressLogin.dismiss();
        }
    }

    private void onDestroyDisposable() {
        // Does nothing when no countdown was started or it has already been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Stops both timers, so neither one relabels a button after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyDisposable();
        //销毁定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
