/*
 * Lets a signed-in user replace their mobile number by entering a new number and an SMS
 * verification code. The current number is shown masked, and the new number is checked on focus
 * loss, on code request and on submit; small helpers restyle borders, icons and error lines
 * through one shared view binding. Requesting a code starts a 120-second RxJava countdown held in
 * a single Disposable, which is disposed before each restart, on send failure and in onDestroy. On
 * submit the number is encrypted and sent with the code through the presenter. Success then
 * unregisters all modules and restarts at the login screen in a fresh task.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.dialog.FriendlyErrorTipsDialog;
import com.galvera.android.component.sms.base.ui.dialog.FriendlySuccessTipsDialog;
import com.galvera.android.component.sms.base.utils.KeyboardUtils;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.bean.ChangeMobileByMsgDto;
import com.galvera.android.component.user.center.contract.ChangeMobileNumByMsgContract;
import com.galvera.android.component.user.center.databinding.ActivityChangeMobileNumByMsgBinding;
import com.galvera.android.component.user.center.presenter.ChangeMobileNumByMsgPresenter;
import com.galvera.android.component.user.center.utils.UserNumVerifyUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = UserCenterRC.ChangeMobileActivity)
@CreatePresenter(ChangeMobileNumByMsgPresenter.class)
public class ChangeMobileNumByMsgActivity extends BaseSmsActivity<ChangeMobileNumByMsgContract.Presenter> implements ChangeMobileNumByMsgContract.View{

    /**
     * The binding is inflated in onCreate, and every helper reads and writes widgets through it,
     * so none of them may run before onCreate.
     */
    private ActivityChangeMobileNumByMsgBinding byMsgBinding;

    /**
     * Built once in onCreate. It is shown on submit and dismissed by cancelDialog in both result
     * callbacks.
     */
    private QDCDialog progressDialog;

    /**
     * Holds the running countdown subscription. Only one countdown runs at a time, because
     * getMobileCode disposes the previous one before it creates a new one.
     */
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byMsgBinding = ActivityChangeMobileNumByMsgBinding.inflate(getLayoutInflater());
        setContentView(byMsgBinding.getRoot());
        hideStatusBar();

        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在提交，请稍候", false);

        initViewListener();
        initEditTextListener();
    }


    private void initViewListener(){
        SmsCurrentUserDto userDto = OaBaseSpHelper.getSmsUserInfo();
        // If no mobile number is stored, "-" is shown instead of a masked value.
        byMsgBinding.tvMobileNumOld.setText(StringUtils.isEmpty(userDto.getMobile()) ? "-" : UserNumVerifyUtils.hidePhone(userDto.getMobile()));
        byMsgBinding.userIvFindPasswordBack.setOnClickListener(view -> finish());
        byMsgBinding.userBtnFindPassword.setOnClickListener(view -> nextStepListener());

        //输入框删除
        byMsgBinding.userIvPhoneClean.setOnClickListener(view ->
                byMsgBinding.userEtPhone.setText("")
        );

        //输入框焦点监听
        byMsgBinding.userEtPhone.setOnFocusChangeListener((view, hasFocus) -> {
           etPhoneFocusListener(hasFocus);
        });
        byMsgBinding.userEtGetCode.setOnFocusChangeListener((view, hasFocus) -> {
            etCodeFocusListener(hasFocus);
        });

        //获取验证码监听
        byMsgBinding.tvGetCode.setOnClickListener(view -> initCodeListener());
    }

    /**
     * On focus gain the field takes the active icons and border. On focus loss setUserPhoneHeadImg
     * validates the number and shows or clears the error line, and the border is then set to the
     * unfocused drawable.
     */
    private void etPhoneFocusListener(boolean hasFocus){
        if (hasFocus){
            //edit选中状态
            byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
            byMsgBinding.userIvPhoneClean.setImageResource(R.mipmap.icon_user_name_clean);
            byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            //失去焦点时判断号码是否正确
            setUserPhoneHeadImg();
            byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void etCodeFocusListener(boolean hasFocus){
        if (hasFocus){
            byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write);
            byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            setPhoneCodeHeadImg();
            byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Runs the same two checks as nextStepListener, in the same order: empty first, then format.
     * Only a valid number starts the countdown and the send request.
     */
    private void initCodeListener() {
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())){
            setEtPhoneErrorMsgByFlag(true, "请输入手机号");
            setEtPhoneErrorBg();
            return;
        }
        boolean isPhone = UserNumVerifyUtils.isValidPhoneNumber(byMsgBinding.userEtPhone.getText().toString());
        if (!isPhone){
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
            return;
        }

        // The countdown is started before the send request. If sending fails,
        // getUserSendCodeFailed restores the button and stops the countdown.
        setEtPhoneErrorMsgByFlag(false, "");
        //120s后重新发送验证码
        getMobileCode();
        mPresenter.getUserSendCode(byMsgBinding.userEtPhone.getText().toString());
    }

    //验证码倒计时状态
    private void getMobileCode() {
        // Disposes any earlier countdown, so two timers never write the button text at the same
        // time.
        onDestroyDisposable();
        // The loop runs on an io thread and each value is handled on the main thread. Values above
        // 0 lock the button and show the remaining seconds, for example 120 shows "重新发送（120s）".
        // The final 0 makes the button clickable again with its original text.
        disposable = Observable.create((ObservableEmitter<Integer> e) -> {
                    int time = 120;
                    // Sleeps one second before each emission and emits 120 down to 0, which is 121
                    // ticks over about 121 seconds. If the sleep is interrupted, the emitter
                    // returns without calling onComplete.
                    while (time >= 0) {
                        try {
                            Thread.sleep(1000);
                            e.onNext(time);
                        } catch (InterruptedException ex) {
                            return;
                        }
                        time--;
                    }
                    e.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((i) -> resetSendCodeBtnBg(i, i <= 0));
    }

    /**
     * 设置获取验证码 按钮的状态
     * @param time 剩余秒数
     * @param resetStatus true：重置验证码；false：倒计时中
     */
    private void resetSendCodeBtnBg(Integer time, boolean resetStatus) {
        if (resetStatus) {
            byMsgBinding.tvGetCode.setClickable(true);
            byMsgBinding.tvGetCode.setText("获取验证码");
            byMsgBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_0068B7));
        } else {
            byMsgBinding.tvGetCode.setClickable(false);
            String timeStr = "重新发送（" + time + "s）";
            byMsgBinding.tvGetCode.setText(timeStr);
            byMsgBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_78AED8));
        }
    }

    private void initEditTextListener(){
        byMsgBinding.userEtPhone.addTextChangedListener(phoneWatcherListener());
        byMsgBinding.userEtGetCode.addTextChangedListener(codeWatcherListener());
    }

    /**
     * On every edit this shows or hides the clear icon, swaps any error icons and border for the
     * focused ones, and re-evaluates the submit button. Error text stays until the next
     * validation.
     */
    final TextWatcher phoneWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setEtPhoneCleanShowOrNot();
                //文本改变时重置选中背景
                setEtPhoneSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    //验证码
    final TextWatcher codeWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setEtCodeSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    /**
     * This only changes the button's look. The click listener stays attached either way, and
     * nextStepListener does the real checks.
     */
    private void setUserConfirmBtnBg() {
        if (!TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())
                && !TextUtils.isEmpty(byMsgBinding.userEtGetCode.getText().toString())) {
            byMsgBinding.userBtnFindPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_button));
        }else {
            byMsgBinding.userBtnFindPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
        }
    }

    /**
     * Checks run in order: phone empty, phone format, then code empty. The first failure stops the
     * method. For example, a valid number with an empty code marks only the code field; when every
     * check passes, both error lines are cleared.
     */
    private void nextStepListener(){
        //判断是否存在
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())){
            setEtPhoneErrorMsgByFlag(true, "请输入手机号码");
            setEtPhoneErrorBg();
            return;
        }
        //判断手机号码是否是手机号
        boolean isPhone = UserNumVerifyUtils.isValidPhoneNumber(byMsgBinding.userEtPhone.getText().toString());
        if (!isPhone){
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
            return;
        }

        //判断验证码是否为空
        if (TextUtils.isEmpty(byMsgBinding.userEtGetCode.getText().toString())) {
            setEtGeCodeErrorMsgByFlag(true, "请输入验证码");
            setEtCodeErrorBg();
            return;
        }
        setEtPhoneErrorMsgByFlag(false, "");
        setEtGeCodeErrorMsgByFlag(false, "");

        //开始请求接口
        progressDialog.show();
        // The progress dialog is already showing when this object is built; either result callback
        // dismisses it.
        ChangeMobileByMsgDto changeMobileByMsgDto = new ChangeMobileByMsgDto();
        // The new number is encrypted by SM4Utils with the key and IV from UserCenterConfig, then
        // trimmed and passed through Sm4TextHelper.convert. An empty encryption result sends an
        // empty mobile. The verification code is sent exactly as typed.
        String encStr = SM4Utils.encrypt(byMsgBinding.userEtPhone.getText().toString(), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
        String userPhone1 = StringUtils.isEmpty(encStr) ? "" : Sm4TextHelper.convert(encStr.trim());
        changeMobileByMsgDto.setMobile(userPhone1);
        changeMobileByMsgDto.setVerificationCode(byMsgBinding.userEtGetCode.getText().toString());
        mPresenter.changeMobile(changeMobileByMsgDto);
    }

    /**
     * 手机号码输入框叉叉图片控制
     */
    private void setEtPhoneCleanShowOrNot() {
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())) {
            byMsgBinding.userIvPhoneClean.setVisibility(View.INVISIBLE);
        } else {
            byMsgBinding.userIvPhoneClean.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置手机号码输入框前头变化
     */
    private void setUserPhoneHeadImg(){
        //判断是否存在
        if (TextUtils.isEmpty(byMsgBinding.userEtPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "请输入手机号");
            setEtPhoneErrorBg();
            return ;
        }
        boolean isPhone = UserNumVerifyUtils.isValidPhoneNumber(byMsgBinding.userEtPhone.getText().toString());
        if (!isPhone) {
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
        } else {
            byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
            setEtPhoneErrorMsgByFlag(false, "");
        }
    }

    /**
     * The error text and the companion view swap visibility. An empty code shows the text and
     * error styling; a filled code hides the text and shows the view.
     */
    private void setPhoneCodeHeadImg(){
        if (TextUtils.isEmpty(byMsgBinding.userEtGetCode.getText().toString())){
            setEtGeCodeErrorMsgByFlag(true, "请输入验证码");
            setEtCodeErrorBg();
        } else {
            byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write);
            byMsgBinding.userTvGetCodeError.setVisibility(View.GONE);
            byMsgBinding.userViewGetCodeError.setVisibility(View.VISIBLE);
        }
    }

    private void setEtPhoneSelectBg(){
        byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
        byMsgBinding.userIvPhoneClean.setImageResource(R.mipmap.icon_user_name_clean);
        byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }

    private void setEtCodeSelectBg(){
        byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write);
        byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }

    private void setEtPhoneErrorBg(){
        byMsgBinding.userIvPhoneHead.setImageResource(R.mipmap.icon_user_name_write_error);
        byMsgBinding.userIvPhoneClean.setImageResource(R.mipmap.user_iv_error_clean);
        byMsgBinding.userLlPhone.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    private void setEtCodeErrorBg(){
        byMsgBinding.userIvGetCodeHead.setImageResource(R.mipmap.icon_password_write_error);
        byMsgBinding.userLlGetCode.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    /**
     * When flag is true, the message text is shown and the companion view is hidden. When flag is
     * false, that is reversed, and the old text stays set but invisible.
     */
    private void setEtPhoneErrorMsgByFlag(boolean flag, String msg){
        if (flag) {
            byMsgBinding.userTvPhoneError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewPhoneError.setVisibility(View.GONE);
            byMsgBinding.userTvPhoneError.setText(msg);
        } else {
            byMsgBinding.userTvPhoneError.setVisibility(View.GONE);
            byMsgBinding.userViewPhoneError.setVisibility(View.VISIBLE);
        }
    }

    private void setEtGeCodeErrorMsgByFlag(boolean flag, String msg){
        if (flag) {
            byMsgBinding.userTvGetCodeError.setVisibility(View.VISIBLE);
            byMsgBinding.userViewGetCodeError.setVisibility(View.GONE);
            byMsgBinding.userTvGetCodeError.setText(msg);
        } else {
            byMsgBinding.userTvGetCodeError.setVisibility(View.GONE);
            byMsgBinding.userViewGetCodeError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeMobileSuccess(String msg) {
        cancelDialog();
        FriendlySuccessTipsDialog.showMessageDialog(this, "修改手机号成功，请重新登录", false, new FriendlySuccessTipsDialog.onClickListener() {
            @Override
            public void confirm() {
                // All modules are unregistered before navigation. NEW_TASK together with
                // CLEAR_TASK clears the whole task, so the login screen becomes its only activity.
                ModuleLoader.unRegisterAll();

                ARouter.getInstance()
                        .build("/smsMine/login")
                        .withBoolean("isSessionTimeOut", false)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(ChangeMobileNumByMsgActivity.this);
            }
        });

    }

    @Override
    public void changeMobileError(String msg) {
        cancelDialog();
        showTipDialog(msg);
    }

    private void showTipDialog(String msg){
        // A null or empty message falls back to a generic failure text. The confirm callback does
        // nothing.
        FriendlyErrorTipsDialog.showMessageDialog(this, StringUtils.isEmpty(msg) ? "修改手机号失败，请重试" : msg, new FriendlyErrorTipsDialog.onClickListener() {
            @Override
            public void confirm() {

            }
        });
    }

    @Override
    public void getUserSendCodeSuccess(String str) {
        ToastUtils.showToast("验证码发送成功");
    }

    @Override
    public void getUserSendCodeFailed(String str) {
        // A failed send clears the code field, shows the error, restores the button with
        // resetSendCodeBtnBg(0, true) and stops the countdown, so the user can request a new code
        // immediately.
        byMsgBinding.userEtGetCode.setText("");
        showErrorDialog(StringUtils.isEmpty(str) ? "验证码发送失败，请重试" : str);
        resetSendCodeBtnBg(0, true);
        onDestroyDisposable();
    }

    private void cancelDialog(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    private void showErrorDialog(String msg){
        showTipDialog(msg);
    }

    private void onDestroyDisposable(){
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on touch-down. If KeyboardUtils decides the keyboard should hide for the
        // focused view, it is hidden. The event is always passed on, so normal clicks still reach
        // their views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideKeyboard(v, event)) {
                KeyboardUtils.hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update the views of this finished activity.
        onDestroyDisposable();
    }
}
