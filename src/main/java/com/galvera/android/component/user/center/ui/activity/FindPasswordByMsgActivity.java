/*
 * Lets the user reset a password with an SMS code. The screen collects an ID number, a new
 * password entered twice, a phone number and a code. Each field is checked when it loses focus and
 * again, in a fixed order, on submit. The phone number, password and ID number are then encrypted
 * and handed to the presenter. Text watchers and focus listeners share per-field helpers that
 * switch icons, borders and error labels between a selected, a normal and an error look.
 * Requesting a code starts a 120-step RxJava countdown kept in disposable, which is cancelled on a
 * new request, on send failure and in onDestroy. The presenter reports back through the contract
 * callbacks, which close the progress dialog and then either route to login or show the failure.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.utils.KeyboardUtils;
import com.galvera.android.component.sms.base.utils.PasswordValidator;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.FindPwdByMsgDto;
import com.galvera.android.component.user.center.contract.FindPasswordByMsgContract;
import com.galvera.android.component.user.center.databinding.ActivityFindPasswordByMsgBinding;
import com.galvera.android.component.user.center.presenter.FindPasswordByMsgPresenter;
import com.galvera.android.component.user.center.utils.UserNumVerifyUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 验证码找回密码界面
 */
@CreatePresenter(FindPasswordByMsgPresenter.class)
public class FindPasswordByMsgActivity extends BaseSmsActivity<FindPasswordByMsgContract.Presenter> implements FindPasswordByMsgContract.View {


    /**
     * View binding inflated in onCreate. Every helper reads and writes the widgets through it, so
     * none of them may run before onCreate assigns it.
     */
    private ActivityFindPasswordByMsgBinding byMsgBinding;
    /**
     * Progress dialog built once in onCreate. It is shown just before forgetPwd is sent and closed
     * by cancelDialog in both the success and the error callback.
     */
    private QDCDialog progressDialog;

    /**
     * Subscription of the running code countdown. It is null until the first request, and
     * getMobileCode disposes the previous one before replacing it.
     */
    private Disposable disposable;

    //是否显示新密码
    private boolean showNewPassFlag = true;
    //新密码最后编辑文本
    private String lastEditNewPass = "";
    //新密码依赖类型切换
    private boolean newPassInputTypeChanging = false;

    //是否显示确认密码
    private boolean showConfirmPassFlag = true;
    //确认密码最后编辑文本
    private String lastEditConfirmPass = "";
    //确认密码依赖类型切换
    private boolean confirmPassInputTypeChanging = false;

    /**
     * The binding is inflated first because every later step uses it. The two password fields get
     * their starting input type and small font before initEditTextListener runs, so all watchers
     * are registered only after that setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byMsgBinding = ActivityFindPasswordByMsgBinding.inflate(getLayoutInflater());
        setContentView(byMsgBinding.getRoot());

        hideStatusBar();

        //初始化加载弹框
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在提交，请稍候", false);
        initViewListener();
        resetEtNewPassTextType();
        resetEtConfirmPassTextType();
        initEditTextListener();
    }


    /**
     * Wires every click and focus listener to a named handler. Each focus handler shows the
     * selected look on gain and validates the field on loss.
     */
    private void initViewListener() {
        //返回
        byMsgBinding.userIvFindPasswordBack.setOnClickListener(v -> {
            finish();
        });
        //下一步
        byMsgBinding.userBtnFindPassword.setOnClickListener(v -> {
            nextStepListener();
        });


        // Clearing the text fires the phone watcher, which hides this clean button again and
        // refreshes the submit-button background.
        byMsgBinding.userIvPhoneClean.setOnClickListener(v -> {
            byMsgBinding.userEtPhone.setText("");
        });

        // Same as the phone clean button: the ID watcher reacts to the emptied text.
        byMsgBinding.userIvIdNumClean.setOnClickListener(v -> {
            byMsgBinding.userEtIdNum.setText("");
        });

        byMsgBinding.userEtPhone.setOnFocusChangeListener((view, hasFocus) -> {
            etPhoneFocusListener(hasFocus);
        });

        byMsgBinding.userEtGetCode.setOnFocusChangeListener((view, hasFocus) -> {
            etCodeFocusListener(hasFocus);
        });


        byMsgBinding.userEtIdNum.setOnFocusChangeListener((view, hasFocus) -> {
            etIdNumFocusListener(hasFocus);
        });

        byMsgBinding.userEtNewPassword.setOnFocusChangeListener((view, hasFocus) -> {
            etNewPassFocusListener(hasFocus);
        });

        byMsgBinding.userIvNewPasswordShow.setOnClickListener(v -> {
            ivNewPassShowListener();
        });

        byMsgBinding.userEtConfirmPassword.setOnFocusChangeListener((view, hasFocus) -> {
            etConfirmPassFocusListener(hasFocus);
        });

        byMsgBinding.userIvConfirmPasswordShow.setOnClickListener(v -> {
            ivConfirmPassShowListener();
        });

        // Does not send right away: initCodeListener checks the phone number first and only then
        // starts the countdown and calls the presenter.
        byMsgBinding.tvGetCode.setOnClickListener(v -> {
            initCodeListener();
        });

    }


    /**
     * On focus loss the ID number is validated first, which may set the error icon and message.
     * The unfocused border is set afterwards, so it replaces whatever border the validation chose,
     * while the icon and message keep the result.
     */
    private void etIdNumFocusListener(boolean hasFocus) {
        if (hasFocus) {
            byMsgBinding.userIvIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select);
            byMsgBinding.userIvIdNumClean.setImageResource(R.mipmap.icon_user_name_clean);
            byMsgBinding.userLlIdNum.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            setUserIdNumHeadImg();
            byMsgBinding.userLlIdNum.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Same pattern as the ID field: selected icons and border on focus, validation and then the
     * unfocused border on blur.
     */
    private void etPhoneFocusListener(boolean hasFocus) {
        if (hasFocus) {
            byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
            byMsgBinding.userIvPhoneClean.setImageResource(R.mipmap.icon_user_name_clean);
            byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            setUserPhoneHeadImg();
            byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * The code field has no clean button, so only its leading icon and border change.
     */
    private void etCodeFocusListener(boolean hasFocus) {
        if (hasFocus) {
            byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write);
            byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            setPhoneCodeHeadImg();
            byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * On focus the hint is cleared only while nothing has been typed yet, as recorded by the
     * watcher in lastEditNewPass. resetEtNewPassPassType then switches the input type, opens the
     * keyboard and enlarges the text.
     */
    private void etNewPassFocusListener(boolean hasFocus) {
        if (hasFocus) {
            if (StringUtils.isEmpty(lastEditNewPass)) {
                byMsgBinding.userEtNewPassword.setHint("");
            }

            resetEtNewPassPassType();
            setEtNewPasswordSelectBg();
        } else {
            setNewPasswordHeadImg();
            byMsgBinding.userLlNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Mirror of etNewPassFocusListener for the confirmation field, using lastEditConfirmPass and
     * showConfirmPassFlag.
     */
    private void etConfirmPassFocusListener(boolean hasFocus) {
        if (hasFocus) {
            if (StringUtils.isEmpty(lastEditConfirmPass)) {
                byMsgBinding.userEtConfirmPassword.setHint("");
            }

            resetEtConfirmPassPassType();
            setEtConfirmPasswordSelectBg();
        } else {
            setConfirmPasswordHeadImg();
            byMsgBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Two checks guard the request. An empty field shows "请输入手机号", and a number rejected by
     * isValidPhoneNumber shows the format message. Only a number that passes both clears the
     * error, starts the countdown and asks the presenter to send the code. Example: an empty field
     * stops at the first check and nothing is sent.
     */
    private void initCodeListener() {
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "请输入手机号");
            setEtPhoneErrorBg();
            return;
        }

        // Reached only with non-empty text, so the validator never sees an empty string here.
        if (!UserNumVerifyUtils.isValidPhoneNumber(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
            return;
        }

        setEtPhoneErrorMsgByFlag(false, "");
        // The countdown starts before the server answers. getUserSendCodeFailed later stops it and
        // re-enables the button if sending fails.
        getMobileCode();
        mPresenter.getUserSendCode(byMsgBinding.userEtPhone.getText().toString());
    }

    /**
     * Toggles visibility by the current input type. If the type is 145, it becomes 129 and
     * showNewPassFlag becomes false. Any other type, including the starting 131073, becomes 145
     * with the flag true. newPassInputTypeChanging is true only around setInputType, so a watcher
     * firing during the switch skips its body and does not record the text as an edit.
     */
    private void ivNewPassShowListener() {
        if (byMsgBinding.userEtNewPassword.getInputType() == 145) {
            showNewPassFlag = false;
            byMsgBinding.userEtNewPassword.removeTextChangedListener(newPassWatcherListener());
            newPassInputTypeChanging = true;
            byMsgBinding.userEtNewPassword.setInputType(129);
            newPassInputTypeChanging = false;
            byMsgBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
            byMsgBinding.userIvNewPasswordShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            showNewPassFlag = true;
            byMsgBinding.userEtNewPassword.removeTextChangedListener(newPassWatcherListener());
            newPassInputTypeChanging = true;
            byMsgBinding.userEtNewPassword.setInputType(145);
            newPassInputTypeChanging = false;
            byMsgBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
            byMsgBinding.userIvNewPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected);
        }
        // Puts the cursor after the last character so typing goes on at the end after the type
        // switch.
        byMsgBinding.userEtNewPassword.setSelection(byMsgBinding.userEtNewPassword.getText().length());
    }

    /**
     * Same toggle as ivNewPassShowListener, applied to the confirmation field and its own flags.
     */
    private void ivConfirmPassShowListener() {
        if (byMsgBinding.userEtConfirmPassword.getInputType() == 145) {
            showConfirmPassFlag = false;
            byMsgBinding.userEtConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
            confirmPassInputTypeChanging = true;
            byMsgBinding.userEtConfirmPassword.setInputType(129);
            confirmPassInputTypeChanging = false;
            byMsgBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
            byMsgBinding.userIvConfirmPasswordShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            showConfirmPassFlag = true;
            byMsgBinding.userEtConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
            confirmPassInputTypeChanging = true;
            byMsgBinding.userEtConfirmPassword.setInputType(145);
            confirmPassInputTypeChanging = false;
            byMsgBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
            byMsgBinding.userIvConfirmPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected);
        }
        byMsgBinding.userEtConfirmPassword.setSelection(byMsgBinding.userEtConfirmPassword.getText().length());
    }

    /**
     * Any running countdown is disposed first, so repeated requests never run two timers that both
     * update the button.
     */
    private void getMobileCode() {
        onDestroyDisposable();

        //倒计时120秒
        disposable = Observable.<Integer>create(observableEmitter -> {
            // Sleeps before each emission, so values 120 down to 0 arrive one per second. The last
            // one, 0, comes about 121 seconds after the start.
            for (int i = 120; i >= 0; i--) {
                try {
                    Thread.sleep(1000);
                    observableEmitter.onNext(i);
                } catch (InterruptedException e) {
                    return;
                }
            }
            observableEmitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    //修改验证码按钮样式
                    resetSendCodeBtnBg((int) count, count <= 0);
                });
    }

    /**
     * Sets both the clickable state and the colour. While counting, clicks are off, so a new
     * request cannot start until time_out is true. getUserSendCodeFailed calls this with (0, true)
     * to restore the button at once.
     */
    @SuppressLint("ResourceType")
    private void resetSendCodeBtnBg(Integer count, boolean time_out) {
        if (time_out) {
            byMsgBinding.tvGetCode.setClickable(true);
            byMsgBinding.tvGetCode.setText("获取验证码");
            byMsgBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_0068B7));
        } else {
            byMsgBinding.tvGetCode.setClickable(false);
            String smsCodeText = "重新发送（" + count + "s）";
            byMsgBinding.tvGetCode.setText(smsCodeText);
            byMsgBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_78AED8));
        }
    }

    /**
     * Each watcher's afterTextChanged refreshes its own field's look and then the submit-button
     * background. In this way the button look tracks every field.
     */
    private void initEditTextListener() {
        byMsgBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
        byMsgBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
        byMsgBinding.userEtPhone.addTextChangedListener(phoneWatcherListener());
        byMsgBinding.userEtGetCode.addTextChangedListener(codeWatcherListener());
        byMsgBinding.userEtIdNum.addTextChangedListener(idNumWatcherListener());
    }

    /**
     * Each call builds and returns a new watcher instance. On every edit the ID clean button, the
     * selected look and the submit background are refreshed.
     */
    @NonNull
    final TextWatcher idNumWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEtIdNumCleanShowOrNot();
                setEtIdNumSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    /**
     * Phone watcher: typing restores the selected look after an error and updates clean-button
     * visibility and the submit background.
     */
    @NonNull
    final TextWatcher phoneWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEtPhoneCleanShowOrNot();
                setEtPhoneSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    /**
     * Code watcher: there is no clean button, so only the selected look and the submit background
     * are refreshed.
     */
    @NonNull
    final TextWatcher codeWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEtCodeSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    /**
     * While newPassInputTypeChanging is true the body is skipped, so a type switch neither
     * restyles the field nor overwrites lastEditNewPass. Otherwise the current text is stored
     * there for etNewPassFocusListener to decide whether to clear the hint.
     */
    @NonNull
    final TextWatcher newPassWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!newPassInputTypeChanging) {
                    setEtNewPasswordSelectBg();
                    setUserConfirmBtnBg();
                    lastEditNewPass = s.toString();
                }
            }
        };
    }

    /**
     * Confirmation twin of newPassWatcherListener, guarded by confirmPassInputTypeChanging and
     * recording lastEditConfirmPass.
     */
    @NonNull
    final TextWatcher confirmPassWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!confirmPassInputTypeChanging) {
                    setEtConfirmPasswordSelectBg();
                    setUserConfirmBtnBg();
                    lastEditConfirmPass = s.toString();
                }
            }
        };
    }

    //设置确认修改按钮状态
    private void setUserConfirmBtnBg() {
        // The enabled drawable is used only when all five fields are non-empty. Only the
        // background changes: clicks still reach nextStepListener, which runs the real checks.
        // Example: four filled fields and an empty code field keep the disabled drawable.
        if (!TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())
                && !TextUtils.isEmpty(byMsgBinding.userEtGetCode.getText().toString())
                && !TextUtils.isEmpty(byMsgBinding.userEtNewPassword.getText().toString())
                && !TextUtils.isEmpty(byMsgBinding.userEtConfirmPassword.getText().toString())
                && !TextUtils.isEmpty(byMsgBinding.userEtIdNum.getText().toString())) {
            byMsgBinding.userBtnFindPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_button));
        } else {
            byMsgBinding.userBtnFindPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
        }
    }

    /**
     * Checks run in a fixed order: ID number, new password (empty, then weak), confirmation
     * (equality, then weak), phone (empty, then format) and finally the code. The first failure
     * shows its message and error look and returns, so one submit reports one field. Example: a
     * valid ID and an empty new password give "请输入新密码", and the later fields are not checked.
     */
    private void nextStepListener() {
        //身份证号
        if (StringUtils.isEmpty(byMsgBinding.userEtIdNum.getText().toString())) {
            setEtIdNumErrorMsgByFlag(true, "请输入身份证号");
            setEtIdNumErrorBg();
            return;
        }

        if (!UserNumVerifyUtils.strongVerifyIdNumber(byMsgBinding.userEtIdNum.getText().toString())) {
            setEtIdNumErrorMsgByFlag(true, getString(R.string.error_msg_id_num_input));
            setEtIdNumErrorBg();
            return;
        }


        //新密码
        if (TextUtils.isEmpty(byMsgBinding.userEtNewPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true, "请输入新密码");
            setEtNewPasswordErrorBg();
            return;
        }
        // A true result from validateWeakPassword is treated as a failure, here and in every other
        // check in this class.
        if (PasswordValidator.validateWeakPassword(byMsgBinding.userEtNewPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true, getString(R.string.error_msg_pwd_input));
            setEtNewPasswordErrorBg();
            return;
        }


        //确认密码
        if (!byMsgBinding.userEtConfirmPassword.getText().toString().equals(byMsgBinding.userEtNewPassword.getText().toString())) {
            setEtConfirmPasswordErrorMsgByFlag(true, "两次输入的密码不一致，请重新输入");
            setEtConfirmPassErrorBg();
            return;
        }
        if (PasswordValidator.validateWeakPassword(byMsgBinding.userEtConfirmPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true, "密码不符合规范：请输入12-32位密码，至少包含字母、数字、特殊符号其中的两种");
            setEtNewPasswordErrorBg();
            return;
        }


        //手机号码
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "请输入手机号码");
            setEtPhoneErrorBg();
            return;
        }

        if (!UserNumVerifyUtils.isValidPhoneNumber(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
            return;
        }


        //短信验证码
        if (TextUtils.isEmpty(byMsgBinding.userEtGetCode.getText().toString())) {
            setEtGeCodeErrorMsgByFlag(true, "请输入验证码");
            setEtCodeErrorBg();
            return;
        }

        //输入验证通过
        setEtPhoneErrorMsgByFlag(false, "");
        setEtGeCodeErrorMsgByFlag(false, "");
        setEtIdNumErrorMsgByFlag(false, "");
        setEtNewPasswordErrorMsgByFlag(false, "");
        setEtConfirmPasswordErrorMsgByFlag(false, "");


        // Shown before the request. cancelDialog in forgetPwdSuccess or forgetPwdError closes it.
        progressDialog.show();



        // Phone number, new password and ID number are each encrypted with SM4Utils using the key
        // and IV from UserCenterConfig. An empty result becomes "", and anything else is trimmed
        // and passed through Sm4TextHelper.convert. The verification code is sent as typed.
        FindPwdByMsgDto findPwdByMsgDto = new FindPwdByMsgDto();
        //手机号
        String phone = SM4Utils.encrypt(byMsgBinding.userEtPhone.getText().toString(), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
        phone = StringUtils.isEmpty(phone) ? "" : Sm4TextHelper.convert(phone.trim());

        findPwdByMsgDto.setMobile(phone);

        //验证码
        findPwdByMsgDto.setVerificationCode(byMsgBinding.userEtGetCode.getText().toString());

        //新密码
        String newPass = SM4Utils.encrypt(byMsgBinding.userEtNewPassword.getText().toString(), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
        newPass = StringUtils.isEmpty(newPass) ? "" : Sm4TextHelper.convert(newPass.trim());

        findPwdByMsgDto.setPassword(newPass);

        //身份证号
        String idNum = SM4Utils.encrypt(byMsgBinding.userEtIdNum.getText().toString(), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
        idNum = StringUtils.isEmpty(idNum) ? "" : Sm4TextHelper.convert(idNum.trim());

        findPwdByMsgDto.setIdCard(idNum);

        // The result comes back through forgetPwdSuccess or forgetPwdError.
        mPresenter.forgetPwd(findPwdByMsgDto);
    }

    @Override
    public void verificationPasswordResult(String str, boolean flag) {

    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so the input does not
     * shift while typing.
     */
    private void setEtPhoneCleanShowOrNot() {
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())) {
            byMsgBinding.userIvPhoneClean.setVisibility(View.INVISIBLE);
        } else {
            byMsgBinding.userIvPhoneClean.setVisibility(View.VISIBLE);
        }
    }

    private void setEtIdNumCleanShowOrNot() {
        if (StringUtils.isEmpty(byMsgBinding.userEtIdNum.getText().toString())) {
            byMsgBinding.userIvIdNumClean.setVisibility(View.INVISIBLE);
        } else {
            byMsgBinding.userIvIdNumClean.setVisibility(View.VISIBLE);
        }
    }

    //设置身份证号显示状态
    private void setUserIdNumHeadImg() {
        // Runs on focus loss. An empty field gets the "请输入身份证号" message and a number rejected by
        // strongVerifyIdNumber gets the resource message, both with the error look. Only a valid
        // number restores the normal icon and clears the error.
        if (TextUtils.isEmpty(byMsgBinding.userEtIdNum.getText().toString())) {
            setEtIdNumErrorMsgByFlag(true, "请输入身份证号");
            setEtIdNumErrorBg();
        } else if (!UserNumVerifyUtils.strongVerifyIdNumber(byMsgBinding.userEtIdNum.getText().toString())) {
            setEtIdNumErrorMsgByFlag(true, getString(R.string.error_msg_id_num_input));
            setEtIdNumErrorBg();
        } else {
            byMsgBinding.userIvIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select);
            setEtIdNumErrorMsgByFlag(false, "");
        }
    }


    //设置用户号码显示状态
    private void setUserPhoneHeadImg() {
        // Same three-way result as the ID check: empty, rejected by isValidPhoneNumber, or valid
        // with the error cleared.
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "请输入手机号");
            setEtPhoneErrorBg();
        } else if (!UserNumVerifyUtils.isValidPhoneNumber(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
        } else {
            byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
            setEtPhoneErrorMsgByFlag(false, "");
        }
    }

    //设置验证码显示状态
    private void setPhoneCodeHeadImg() {
        // Only emptiness is checked here. The valid branch hides the error text and shows its
        // companion view directly, matching setEtGeCodeErrorMsgByFlag(false, "").
        if (TextUtils.isEmpty(byMsgBinding.userEtGetCode.getText().toString())) {
            setEtGeCodeErrorMsgByFlag(true, "请输入验证码");
            setEtCodeErrorBg();
        } else {
            byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write);
            byMsgBinding.userTvGetCodeError.setVisibility(View.GONE);
            byMsgBinding.userViewGetCodeError.setVisibility(View.VISIBLE);
        }
    }


    //设置新密码显示状态
    private void setNewPasswordHeadImg() {
        // Empty gives "请输入新密码", a weak password gives the resource message, and otherwise the
        // normal icon is restored and the error cleared.
        if (TextUtils.isEmpty(byMsgBinding.userEtNewPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true, "请输入新密码");
            setEtNewPasswordErrorBg();
        } else if (PasswordValidator.validateWeakPassword(byMsgBinding.userEtNewPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true, getString(R.string.error_msg_pwd_input));
            setEtNewPasswordErrorBg();
        } else {
            byMsgBinding.userIvNewPasswordHead.setImageResource(R.mipmap.icon_password_write);
            setEtNewPasswordErrorMsgByFlag(false, "");
        }
    }

    //设置确认密码显示状态
    private void setConfirmPasswordHeadImg() {
        // The checks are empty, then mismatch with the new password, then weakness. Example: new
        // "abc" and confirmation "abd" give the mismatch message, and the weakness check is never
        // reached.
        if (TextUtils.isEmpty(byMsgBinding.userEtConfirmPassword.getText().toString())) {
            setEtConfirmPasswordErrorMsgByFlag(true, "请输入确认密码");
            setEtConfirmPassErrorBg();
        } else if (!byMsgBinding.userEtConfirmPassword.getText().toString().equals(byMsgBinding.userEtNewPassword.getText().toString())) {
            setEtConfirmPasswordErrorMsgByFlag(true, "两次输入的密码不一致，请重新输入");
            setEtConfirmPassErrorBg();
        } else if(PasswordValidator.validateWeakPassword(byMsgBinding.userEtConfirmPassword.getText().toString())){
            setEtConfirmPasswordErrorMsgByFlag(true, "密码不符合规范：请输入12-32位密码，至少包含字母、数字、特殊符号其中的两种");
            setEtConfirmPassErrorBg();
        }else {
            byMsgBinding.userIvConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select);
            setEtConfirmPasswordErrorMsgByFlag(false, "");
        }
    }

    //设置手机号选中状态
    private void setEtPhoneSelectBg() {
        // Shared by the focus handler and the watcher, so the first keystroke after an error
        // switches the field back to the selected look.
        byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
        byMsgBinding.userIvPhoneClean.setImageResource(R.mipmap.icon_user_name_clean);
        byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }

    //设置验证码选中状态
    private void setEtCodeSelectBg() {
        byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write);
        byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }

    //设置身份证号选中状态
    private void setEtIdNumSelectBg() {
        byMsgBinding.userIvIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select);
        byMsgBinding.userIvIdNumClean.setImageResource(R.mipmap.icon_user_name_clean);
        byMsgBinding.userLlIdNum.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }


    //设置新密码选中状态
    private void setEtNewPasswordSelectBg() {
        // The eye icon is chosen from the current input type, so it stays consistent with the
        // toggle: 145 gets hide_selected and any other type gets hide_un_selected.
        byMsgBinding.userIvNewPasswordHead.setImageResource(R.mipmap.icon_password_write);
        byMsgBinding.userLlNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);

        if (byMsgBinding.userEtNewPassword.getInputType() == 145) {
            byMsgBinding.userIvNewPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected);
        } else {
            byMsgBinding.userIvNewPasswordShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        }
    }

    //设置确认密码选中状态
    private void setEtConfirmPasswordSelectBg() {
        byMsgBinding.userIvConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select);
        byMsgBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);

        if (byMsgBinding.userEtConfirmPassword.getInputType() == 145) {
            byMsgBinding.userIvConfirmPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected);
        } else {
            byMsgBinding.userIvConfirmPasswordShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        }
    }


    //设置手机错误背景
    private void setEtPhoneErrorBg() {
        // Sets error variants of both phone icons and the error border. Callers pair it with
        // setEtPhoneErrorMsgByFlag(true, ...) for the text.
        byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write_error);
        byMsgBinding.userIvPhoneClean.setImageResource(R.mipmap.user_iv_error_clean);
        byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.rectangle_edit_error);
    }


    //设置验证码错误背景
    private void setEtCodeErrorBg() {
        // Error look for the code field: leading icon and border only.
        byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write_error);
        byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.rectangle_edit_error);
    }


    //设置身份证号错误背景
    private void setEtIdNumErrorBg() {
        // Error look for the ID field, including the red clean icon.
        byMsgBinding.userIvIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select_error);
        byMsgBinding.userIvIdNumClean.setImageResource(R.mipmap.user_iv_error_clean);
        byMsgBinding.userLlIdNum.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    //设置新密码错误背景
    private void setEtNewPasswordErrorBg() {
        // Besides the border and leading icon, the eye icon is swapped for an error variant that
        // matches the current type. Type 145 gets show_selected_error and any other type gets
        // hide_selected_error.
        byMsgBinding.userIvNewPasswordHead.setImageResource(R.mipmap.icon_password_write_error);
        byMsgBinding.userLlNewPassword.setBackgroundResource(R.drawable.rectangle_edit_error);

        if (byMsgBinding.userEtNewPassword.getInputType() == 145) {
            byMsgBinding.userIvNewPasswordShow.setImageResource(R.mipmap.icon_password_show_selected_error);
        } else {
            byMsgBinding.userIvNewPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected_error);
        }
    }

    //设置确认密码错误背景
    private void setEtConfirmPassErrorBg() {
        // Same as setEtNewPasswordErrorBg, applied to the confirmation field's views.
        byMsgBinding.userIvConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select_error);
        byMsgBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.rectangle_edit_error);


        if (byMsgBinding.userEtConfirmPassword.getInputType() == 145) {
            byMsgBinding.userIvConfirmPasswordShow.setImageResource(R.mipmap.icon_password_show_selected_error);
        } else {
            byMsgBinding.userIvConfirmPasswordShow.setImageResource(R.mipmap.icon_password_hide_selected_error);
        }
    }

    //初始化设置新密码输入框类型和文字大小，使其编辑
    private void resetEtNewPassPassType() {
        // The type is replaced only while the field still has the starting type 131073.
        // showNewPassFlag true gives 129 and false gives 145. After the first focus the type is no
        // longer 131073, so later focus keeps whatever the toggle chose. The keyboard is then
        // forced open and the text enlarged.
        byMsgBinding.userEtNewPassword.removeTextChangedListener(newPassWatcherListener());

        if (byMsgBinding.userEtNewPassword.getInputType() == 131073) {
            if (showNewPassFlag) {
                byMsgBinding.userEtNewPassword.setInputType(129);
            } else {
                byMsgBinding.userEtNewPassword.setInputType(145);
            }
        }

        byMsgBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());

        KeyboardUtils.showKeyboard(this, byMsgBinding.userEtNewPassword);
        //输入框选中后字体变大
        resetEtNewPassLargeSize();
    }

    //初始化设置新密码输入框类型和文字大小，使文本显示
    private void resetEtNewPassTextType() {
        // Called only from onCreate. It gives the field type 131073 and the small,
        // up-to-three-line font until it is focused for the first time.
        byMsgBinding.userEtNewPassword.setInputType(131073);
        resetEtNewPassSmallSize();
    }

    //输入框选中后字体变大
    private void resetEtNewPassLargeSize() {
        // One line at 14 sp (TextView's default unit) once the field has been focused. Nothing in
        // this class switches back to the small size afterwards.
        byMsgBinding.userEtNewPassword.setMaxLines(1);
        byMsgBinding.userEtNewPassword.setTextSize(14);
    }

    //输入框未选中字体变小
    private void resetEtNewPassSmallSize() {
        // Starting look: up to three lines at 12 sp.
        byMsgBinding.userEtNewPassword.setMaxLines(3);
        byMsgBinding.userEtNewPassword.setTextSize(12);
    }

    //初始化设置确认密码输入框类型和文字大小，使其编辑
    private void resetEtConfirmPassPassType() {
        // Mirror of resetEtNewPassPassType, driven by showConfirmPassFlag for the confirmation
        // field.
        byMsgBinding.userEtConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());

        if (byMsgBinding.userEtConfirmPassword.getInputType() == 131073) {
            if (showConfirmPassFlag) {
                byMsgBinding.userEtConfirmPassword.setInputType(129);
            } else {
                byMsgBinding.userEtConfirmPassword.setInputType(145);
            }
        }
        byMsgBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());

        KeyboardUtils.showKeyboard(this, byMsgBinding.userEtConfirmPassword);
        //输入框选中后字体变大
        resetEtConfirmPassLargeSize();
    }

    //初始化设置确认密码输入框类型和文字大小，使文本显示
    private void resetEtConfirmPassTextType() {
        // Starting type and small font for the confirmation field. It is only called from
        // onCreate.
        byMsgBinding.userEtConfirmPassword.setInputType(131073);
        resetEtConfirmPassSmallSize();
    }

    //输入框选中后字体变大
    private void resetEtConfirmPassLargeSize() {
        byMsgBinding.userEtConfirmPassword.setMaxLines(1);
        byMsgBinding.userEtConfirmPassword.setTextSize(14);
    }

    //输入框未选中字体变小
    private void resetEtConfirmPassSmallSize() {
        byMsgBinding.userEtConfirmPassword.setMaxLines(3);
        byMsgBinding.userEtConfirmPassword.setTextSize(12);
    }

    //设置错误信息显示
    private void setEtPhoneErrorMsgByFlag(boolean flag, String msg) {
        // true shows the text label with msg and hides its companion view. false swaps them back
        // and ignores msg. The same pattern is used by the four methods below.
        if (flag) {
            byMsgBinding.userTvPhoneError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewPhoneError.setVisibility(View.GONE);
            byMsgBinding.userTvPhoneError.setText(msg);
        } else {
            byMsgBinding.userTvPhoneError.setVisibility(View.GONE);
            byMsgBinding.userViewPhoneError.setVisibility(View.VISIBLE);
        }
    }

    //设置错误信息显示
    private void setEtGeCodeErrorMsgByFlag(boolean flag, String msg) {
        if (flag) {
            byMsgBinding.userTvGetCodeError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewGetCodeError.setVisibility(View.GONE);
            byMsgBinding.userTvGetCodeError.setText(msg);
        } else {
            byMsgBinding.userTvGetCodeError.setVisibility(View.GONE);
            byMsgBinding.userViewGetCodeError.setVisibility(View.VISIBLE);
        }
    }

    //设置错误信息显示
    private void setEtIdNumErrorMsgByFlag(boolean flag, String msg) {
        if (flag) {
            byMsgBinding.userTvIdNumError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewIdNumMsgError.setVisibility(View.GONE);
            byMsgBinding.userTvIdNumError.setText(msg);
        } else {
            byMsgBinding.userTvIdNumError.setVisibility(View.GONE);
            byMsgBinding.userViewIdNumMsgError.setVisibility(View.VISIBLE);
        }
    }

    //设置错误信息显示
    private void setEtNewPasswordErrorMsgByFlag(boolean flag, String msg) {
        if (flag) {
            byMsgBinding.userTvNewPasswordError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewNewPasswordMsgError.setVisibility(View.GONE);
            byMsgBinding.userTvNewPasswordError.setText(msg);
        } else {
            byMsgBinding.userTvNewPasswordError.setVisibility(View.GONE);
            byMsgBinding.userViewNewPasswordMsgError.setVisibility(View.VISIBLE);
        }
    }

    //设置错误信息显示
    private void setEtConfirmPasswordErrorMsgByFlag(boolean flag, String msg) {
        if (flag) {
            byMsgBinding.userTvConfirmPasswordError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewConfirmPasswordMsgError.setVisibility(View.GONE);
            byMsgBinding.userTvConfirmPasswordError.setText(msg);
        } else {
            byMsgBinding.userTvConfirmPasswordError.setVisibility(View.GONE);
            byMsgBinding.userViewConfirmPasswordMsgError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The UI work is posted with runOnUiThread before the dialog is built. When the user confirms,
     * all modules are unregistered and the login route opens with isSessionTimeOut false.
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK replaces the current task, so this
     * screen is not left behind.
     */
    @Override
    public void forgetPwdSuccess(String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelDialog();

                new QDCDialog.MessageDialogBuilder(FindPasswordByMsgActivity.this)
                        .setTitle("密码修改成功，请重新登录")
                        .addAction("确定", 0, (dialog, index) -> {
                            dialog.dismiss();
                            ModuleLoader.unRegisterAll();
                            ARouter.getInstance().build("/smsMine/login")
                                    .withBoolean("isSessionTimeOut", false).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation(FindPasswordByMsgActivity.this);
                        }).create(R.style.QDC_Dialog).show();
            }
        });

    }

    /**
     * Closes the progress dialog and shows the server message. When the message is empty, the
     * default retry text is shown instead.
     */
    @Override
    public void forgetPwdError(String message) {
        cancelDialog();
        ToastUtils.showToast(StringUtils.isEmpty(message) ? "密码找回失败，请重试" : message);
    }

    @Override
    public void getUserSendCodeSuccess(String data) {
        ToastUtils.showToast("验证码发送成功");
    }

    /**
     * Undoes what initCodeListener started. It clears the code field, shows the message or a
     * default in a dialog, re-enables the send button at once and stops the countdown so no later
     * tick disables it again.
     */
    @Override
    public void getUserSendCodeFailed(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byMsgBinding.userEtGetCode.setText("");
                showErrorDialog(StringUtils.isEmpty(message) ? "验证码发送失败，请重试" : message);
                resetSendCodeBtnBg(0, true);
                onDestroyDisposable();

            }
        });
    }

    //取消网络请求框
    private void cancelDialog() {
        // Guarded so the success and error paths can both call it even if the dialog was never
        // shown or is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * One-button message dialog whose action only dismisses it. It is used for code-send failures.
     */
    private void showErrorDialog(String msg) {
        //提示框
        QDCDialog dialog = new QDCDialog.MessageDialogBuilder(this)
                .setTitle(msg).addAction("确定", 0, (dialog1, index) -> {
                    dialog1.dismiss();
                }).create(R.style.QDC_Dialog);

        dialog.show();
    }

    /**
     * Skips when no countdown has been started or the current one is already disposed.
     */
    private void onDestroyDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * On every touch-down the focused view is passed to KeyboardUtils, which decides whether to
     * hide the keyboard. The event always continues to super, so the touch still reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Disposes the countdown so its main-thread subscriber does not update views after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyDisposable();
    }
}
