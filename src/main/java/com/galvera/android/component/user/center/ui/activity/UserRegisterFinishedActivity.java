/*
 * Runs the last step of a user sign-up. It collects a phone number, an SMS code, a password and
 * its confirmation, checks them, and sends an encrypted registration request through the
 * presenter. onCreate inflates the binding and styles the step header. It then wires the click and
 * focus listeners and puts both password fields into a multi-line text mode, and only after that
 * attaches the text watchers. When a field loses focus, its validator runs and shows an inline
 * error. The confirm button repeats the checks in a fixed order before userRegisterRequest reads
 * the earlier steps' data from the launching Intent. A 120-second RxJava countdown locks the
 * get-code button, and the presenter callbacks dismiss the progress dialog, report errors or
 * return RESULT_OK.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.custom.TimmerCountDialog;
import com.galvera.android.component.sms.base.utils.KeyboardUtils;
import com.galvera.android.component.sms.base.utils.PasswordValidator;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.UserRegisterDto;
import com.galvera.android.component.user.center.contract.UserRegisterContract;
import com.galvera.android.component.user.center.databinding.ActivityUserRegisterFinishedBinding;
import com.galvera.android.component.user.center.presenter.UserRegisterPresenter;
import com.galvera.android.component.user.center.utils.UserNumVerifyUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @desc : 注册完成界面
 */
@CreatePresenter(UserRegisterPresenter.class)//此注解修饰类的时候表示这个类中会使用注解集成的Presenter类中的方法
public class UserRegisterFinishedActivity extends BaseSmsActivity<UserRegisterContract.Presenter>
        implements UserRegisterContract.View {
    /**
     * The single view binding every method goes through. The form fields sit under the
     * userLlRegisterFinished include, and the step header sits under userLlRegisterTitle.
     */
    private ActivityUserRegisterFinishedBinding mBinding;
    /**
     * Progress dialog built once in initSelectTitle. userRegisterRequest shows it, and
     * cancelDialog dismisses it from both register callbacks.
     */
    private QDCDialog qdcDialog;
    /**
     * The running countdown subscription. getMobileCode disposes the previous one before replacing
     * it, and it is also disposed on send failure and in onDestroy.
     */
    private Disposable disposable;
    /**
     * Read only by resetEtNewPassPassType when the field leaves multi-line mode: true selects the
     * hidden password type. Both branches of ivNewPassListener write true.
     */
    private boolean mIsShowIsNewPwdFlag=true;//新密码明显隐藏的标识
    /**
     * Read only by resetEtConfirmPassPassType, where true selects the hidden type.
     * ivConfirmPassListener writes false when hiding and true when showing.
     */
    private boolean mIsShowConfirmPwdFlag=true;//确认密码明显隐藏的标识
    /**
     * Updated after every real edit of the new-password field. The focus handler clears the hint
     * only while this is empty.
     */
    private String mLastPwdInputByUser="";//上次用户输入的密码

    private String mLastConfirmPwdInputByUser="";//上次用户输入的确认密码
    /**
     * Held true only across setInputType calls in ivNewPassListener, so an afterTextChanged raised
     * during the type change skips restyling and does not overwrite the remembered text.
     */
    private boolean mIsChangingPswInPutType = false;//是否正在改变新密码输入框的inputType
    private boolean mIsChangingConfirmPswInPutType = false;//是否正在改变确认密码输入框的inputType

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //databinding以后就不要再用findViewById方式找View了
        mBinding = ActivityUserRegisterFinishedBinding.inflate(getLayoutInflater());
        View rootViewdd = mBinding.getRoot();
        // The header styling only touches the already inflated binding, so it can run before
        // setContentView.
        initSelectTitle();
        setContentView(rootViewdd);
        initClickListener();
        // Both password fields are set to multi-line text before initEditTextListener attaches any
        // watcher, so this type change cannot reach a watcher. The fields stay in this mode until
        // they first gain focus.
        resetEtNewPassTextType();
        resetEtConfirmPassTextType();
        initEditTextListener();
    }

    /**
     * 初始化第二个界面的样式事件
     */
    private void initSelectTitle() {
        // The dialog is reused for every register attempt rather than rebuilt per request.
        qdcDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", true);

        // The button gets the confirm label, and the header's step-two and step-three arrows and
        // labels take the active colours, marking this screen as the final step.
        mBinding.userBtnNextStep.setText("确定");
        mBinding.userLlRegisterTitle.userIvRegisterStep1.setImageResource(R.mipmap.iv_arrow_next_ready);
        mBinding.userLlRegisterTitle.userTvRegisterStep2.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_0083CE));
        mBinding.userLlRegisterTitle.userTvRegisterInfoStep2.setTextColor(ContextCompat.getColor(this, R.color.black));
        mBinding.userLlRegisterTitle.userIvRegisterStep2.setImageResource(R.mipmap.iv_arrow_next_ready);
        mBinding.userLlRegisterTitle.userTvRegisterStep3.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_0083CE));
        mBinding.userLlRegisterTitle.userTvRegisterInfoStep3.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * 注册界面的单击事件
     */
    private void initClickListener() {
        //点击下一步事件
        mBinding.userBtnNextStep.setOnClickListener(v -> {
            // The button is handled whatever its background. setUserConfirmBtnBg only recolours
            // it, so every check lives in nextStepListener.
            nextStepListener();
        });

        mBinding.userIvUserRegister.setOnClickListener(v -> {
            // Closes the screen without setting a result, unlike setResultBack after a successful
            // registration.
            finish();
        });
        //清除手机号
        mBinding.userLlRegisterFinished.userIvRegisterPhoneClean.setOnClickListener(v -> {
            // Clearing the text fires the phone watcher, which hides this clear icon again and
            // recolours the confirm button.
            mBinding.userLlRegisterFinished.userEtRegisterPhone.setText("");
        });

        //手机号输入框焦点改变的事件
        mBinding.userLlRegisterFinished.userEtRegisterPhone.setOnFocusChangeListener((View.OnFocusChangeListener) (v, hasFocus) -> {
            etRegisterPhoneFocusListener(hasFocus);
        });
        //验证码输入框焦点改变的事件
        mBinding.userLlRegisterFinished.userEtRegisterCode.setOnFocusChangeListener((v, hasFocus) -> {
            etRegisterCodeFocusListener(hasFocus);
        });

        //新密码输入框焦点改变的事件
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            etRegisterNewPassFocusListener(hasFocus);
        });

        //确认密码输入框焦点改变的事件
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setOnFocusChangeListener((v, hasFocus) -> {
            etRegisterConfirmPassFocusListener(hasFocus);
        });

        //新密码明显隐藏的图标的点击事件
        mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setOnClickListener(v -> {
            ivNewPassListener();
        });

        //确认密码明显隐藏的图标的点击事件
        mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setOnClickListener(v -> {
            ivConfirmPassListener();
        });

        //获取验证码点击事件
        mBinding.userLlRegisterFinished.userTvRegisterCode.setOnClickListener(v -> {
            // The phone number is validated before the countdown starts and before the code is
            // requested.
            tvGetCodeListener();
        });

    }

    /**
     *第二部分界面注册的输入框电话号获取焦点的事件
     * @param isFocused
     */
    private void etRegisterPhoneFocusListener(boolean isFocused) {
        // Gaining focus only restyles the field. The number is validated when focus leaves, so
        // errors appear after the user moves on rather than on every keystroke.
        if (isFocused) {
            setEtPhoneSelectBg();
        } else {
            setUserPhoneHeadImg();
            // The unfocused border is set last, so it replaces the error border that
            // setEtPhoneErrorBg may have just applied. The error head icon and the message stay.
            mBinding.userLlRegisterFinished.userLlRegisterPhone.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**第二部分界面获取焦点的验证码事件
     * @param isFocused
     */
    private void etRegisterCodeFocusListener(boolean isFocused) {
        if (isFocused) {
            setEtCodeSelectBg();
        } else {
            setPhoneCodeHeadImg();
            // As with the phone field, the unfocused border is applied after validation and
            // replaces any error border set by setEtCodeErrorBg.
            mBinding.userLlRegisterFinished.userLlRegisterCode.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }


    /**第二部分界面获取焦点的新密码事件
     * @param isFocused
     */
    private void etRegisterNewPassFocusListener(boolean isFocused) {
        if (isFocused) {
            // An empty remembered value clears the hint on focus. No shown path sets the hint
            // back, so it stays gone even if the field is emptied later.
            if (StringUtils.isEmpty(mLastPwdInputByUser)){
                mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setHint("");
            }
            // Switches the field out of its initial multi-line mode, shows the keyboard and sets
            // single-line size 14, before the focused styling reads the input type to pick the eye
            // icon.
            resetEtNewPassPassType();
            setEtNewPasswordSelectBg();
        } else {
            setNewPasswordHeadImg();
            mBinding.userLlRegisterFinished.userLlRegisterNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**第二部分获取焦点的确认密码的事件
     * @param isFocus
     */
    private void etRegisterConfirmPassFocusListener(boolean isFocus) {
        if (isFocus){
            // Same hint rule as the new-password field, driven by the confirm field's remembered
            // text.
            if (StringUtils.isEmpty(mLastConfirmPwdInputByUser)){
                mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setHint("");
            }
            resetEtConfirmPassPassType();
            setEtConfirmPasswordSelectBg();
        }else {
            setConfirmPasswordHeadImg();
            mBinding.userLlRegisterFinished.userLlRegisterConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }


    /**
     * 密码明显隐藏按钮点击事件的逻辑
     */
    private void ivNewPassListener() {
        // The whole input type is compared, so the field counts as visible only when its type is
        // exactly TEXT plus VISIBLE_PASSWORD. The initial multi-line type falls into the else
        // branch, so tapping the eye before focusing makes the text visible.
        if (mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            //隐藏新密码
            mIsShowIsNewPwdFlag = true;
            mBinding.userLlRegisterFinished.userEtRegisterNewPassword.removeTextChangedListener(newPassWatcherListener());
            // The guard is raised just around setInputType, so callbacks fired by the type change
            // are ignored by the watcher's afterTextChanged.
            mIsChangingPswInPutType = true;
            mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIsChangingPswInPutType = false;
            mBinding.userLlRegisterFinished.userEtRegisterNewPassword.addTextChangedListener(newPassWatcherListener());
            // The hide_un_selected icon marks hidden text and hide_selected marks visible text,
            // the same mapping setEtNewPasswordSelectBg uses.
            mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            //显示新密码
            mIsShowIsNewPwdFlag = true;
            mBinding.userLlRegisterFinished.userEtRegisterNewPassword.removeTextChangedListener(newPassWatcherListener());
            mIsChangingPswInPutType = true;
            mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIsChangingPswInPutType = false;
            mBinding.userLlRegisterFinished.userEtRegisterNewPassword.addTextChangedListener(newPassWatcherListener());
            mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setImageResource(R.mipmap.icon_password_hide_selected);
        }
        //将光标焦点重新定位到最后一位
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setSelection(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().length());
    }

    /**
     * 确认密码明显隐藏按钮点击事件的逻辑
     */
    private void ivConfirmPassListener() {
        // Mirrors ivNewPassListener for the confirm field, with the same exact-match test on the
        // input type.
        if (mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            //隐藏确认密码
            mIsShowConfirmPwdFlag = false;
            mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
            mIsChangingConfirmPswInPutType = true;
            mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIsChangingConfirmPswInPutType = false;
            mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
            mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            //显示确认密码
            mIsShowConfirmPwdFlag = true;
            mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
            mIsChangingConfirmPswInPutType = true;
            mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.addTextChangedListener(confirmPassWatcherListener());

            // Here the guard is cleared only after the watcher is re-added, which is still after
            // setInputType, so type-change callbacks are still skipped.
            mIsChangingConfirmPswInPutType = false;
            mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setImageResource(R.mipmap.icon_password_hide_selected);
        }
        //将光标焦点重新定位到最后一位
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setSelection(mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().length());
    }

    /**
     * 获取验证码点击事件业务逻辑
     */
    private void tvGetCodeListener() {
        //账户为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
                // An empty or invalid phone returns here before the countdown starts, so the
                // button stays clickable and no request is sent.
                setEtPhoneErrorMsgByFlag(true, "请输入手机号码");
                setEtPhoneErrorBg();
                return;
            }

            //账户号码不合法
            if (!UserNumVerifyUtils.isValidPhoneNumber(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
                setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
                setEtPhoneErrorBg();
                return;
            }

            // A valid number clears the phone error and starts the countdown before the request is
            // sent. The button is therefore locked before the server answers, and
            // getUserSendCodeFailed unlocks it again.
            setEtPhoneErrorMsgByFlag(false, "");
            getMobileCode();
            String phone=mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString();

        //发送验证码到服务器
        mPresenter.getUserSendCode(phone);
    }

    private void getMobileCode() {
        // Any earlier countdown is disposed first, so repeated starts do not leave two timers
        // writing to the same button.
        onDestroyDisposable();

        // On an io thread the emitter sleeps one second before each value and emits 120, 119, down
        // to 0. That is 121 ticks over about 121 seconds, with the first tick showing 120s after
        // one second.
        disposable = Observable.create((ObservableEmitter<Integer> emitter) -> {
            for (int i = 120; i >= 0; i--) {
                try {
                    Thread.sleep(1 * 1000);
                    //回调onNext
                    emitter.onNext(i);
                } catch (InterruptedException e) {
                    // An interrupted sleep ends the loop without onComplete, so no further ticks
                    // are emitted.
                    return;
                }
            }
            //回调onComplete
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())   //指定subscribe()发生在子线程
                .observeOn(AndroidSchedulers.mainThread())  //观察者回调在主线程
                .subscribe(integer -> {
                    // Only 0 ends the countdown. A tick of 5 shows 重新发送（5s） and keeps the button
                    // locked, while 0 restores 获取验证码 and makes the button clickable.
                    resetSendCodeBtnBg(integer, integer<=0 ? true : false);
                });
    }

    /**
     * 根据倒计时状态设置发送验证码按钮
     *
     * @param millis 剩余秒数
     * @param isFinish
     */
    private void resetSendCodeBtnBg(Integer millis, boolean isFinish) {
        // The finished state restores the clickable label in the darker blue. Otherwise the
        // remaining seconds are shown in a lighter colour and clicks are not accepted.
        if (isFinish) {
            //倒计时结束
            mBinding.userLlRegisterFinished.userTvRegisterCode.setClickable(true);
            mBinding.userLlRegisterFinished.userTvRegisterCode.setText("获取验证码");
            mBinding.userLlRegisterFinished.userTvRegisterCode.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_0068B7));
        } else {
            //倒计时未结束
            mBinding.userLlRegisterFinished.userTvRegisterCode.setClickable(false);
            // For example, millis 37 yields 重新发送（37s）.
            String string = "重新发送" + "（" + millis + "s）";
            mBinding.userLlRegisterFinished.userTvRegisterCode.setText(string);
            mBinding.userLlRegisterFinished.userTvRegisterCode.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_78AED8));
        }
    }

    /**
     * 注册界面监听输入框内容改变的事件的方法初始化
    */
    private void initEditTextListener() {
        // Attached only after the initial type reset in onCreate. Each watcher method builds a new
        // instance on every call.
        mBinding.userLlRegisterFinished.userEtRegisterPhone.addTextChangedListener(phoneWatcherListener());
        mBinding.userLlRegisterFinished.userEtRegisterCode.addTextChangedListener(codeWatcherListener());
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.addTextChangedListener(newPassWatcherListener());
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.addTextChangedListener(confirmPassWatcherListener());

    }

    /**根据电话号码输入框监听输入框内容改变的事件
     * @return
     */
    final TextWatcher phoneWatcherListener(){
        // After each phone edit the watcher toggles the clear icon, reapplies the focused styling
        // and recolours the confirm button.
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
                // The focused styling replaces the error border and icons as soon as the user
                // types. The error text stays until focus leaves with a valid number or the form
                // is submitted.
                setEtPhoneSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    /**根据验证码输入框监听输入框内容改变的事件
     * @return
     */
    final TextWatcher codeWatcherListener(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing a code drops the code error styling but, as with the phone, leaves any
                // error text in place.
                setEtCodeSelectBg();
                setUserConfirmBtnBg();
            }
        };
    }

    /**根据新密码输入框内容改变的事件
     * @return
     */
    final TextWatcher newPassWatcherListener(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits raised while the input type is being swapped are ignored. Every other edit
                // restyles the field, recolours the button and records the text that the focus
                // handler checks before clearing the hint.
                if (mIsChangingPswInPutType) {
                    //现在有编辑框inputType变化不处理
                } else {
                    setEtNewPasswordSelectBg();
                    setUserConfirmBtnBg();
                    mLastPwdInputByUser = s.toString();
                }

            }
        };
    }

    /**根据确认密码输入框内容改变的事件
     * @return
     */
    final TextWatcher confirmPassWatcherListener(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same guard as the new-password watcher, using the confirm field's own flag and
                // remembered text.
                if (mIsChangingConfirmPswInPutType) {
                    //现在有编辑框inputType变化不处理
                } else {
                    setEtConfirmPasswordSelectBg();
                    setUserConfirmBtnBg();
                    mLastConfirmPwdInputByUser = s.toString();
                }
            }
        };
    }

    /**
     * 设置电话号码输入框出现X叉子的逻辑
     */
    private void setEtPhoneCleanShowOrNot() {
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift as the
            // field empties and fills.
            mBinding.userLlRegisterFinished.userIvRegisterPhoneClean.setVisibility(View.INVISIBLE);
        } else {
            mBinding.userLlRegisterFinished.userIvRegisterPhoneClean.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置注册界面电话号码控件获取焦点的时候的背景和运行时状态的符合颜色
     */
    private void setEtPhoneSelectBg() {
        mBinding.userLlRegisterFinished.userIvRegisterPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
        mBinding.userLlRegisterFinished.userIvRegisterPhoneClean.setImageResource(R.mipmap.icon_user_name_clean);
        mBinding.userLlRegisterFinished.userLlRegisterPhone.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }


    /**
     * 设置注册界面验证码输入框获取焦点的时候的符合颜色
     */
    private void setEtCodeSelectBg() {
        mBinding.userLlRegisterFinished.userIvRegisterCodeHead.setImageResource(R.mipmap.icon_password_write);
        mBinding.userLlRegisterFinished.userLlRegisterCode.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }


    /**
     * 设置注册界面新密码输入框获取焦点的时候的符合颜色
     */
    private void setEtNewPasswordSelectBg() {
        mBinding.userLlRegisterFinished.userIvRegisterNewPasswordHead.setImageResource(R.mipmap.icon_password_write);
        mBinding.userLlRegisterFinished.userLlRegisterNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        // The eye icon follows the current input type. Visible text shows hide_selected, and every
        // other type, including the initial multi-line one, shows hide_un_selected.
        if (mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setImageResource(R.mipmap.icon_password_hide_selected);
        } else {
            mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setImageResource(R.mipmap.icon_password_hide_un_selected);
        }
    }

    /**
     * 设置注册界面确认密码输入框获取焦点的时候的符合颜色
     */
    private void setEtConfirmPasswordSelectBg() {
        mBinding.userLlRegisterFinished.userIvRegisterConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select);
        mBinding.userLlRegisterFinished.userLlRegisterConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        if (mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setImageResource(R.mipmap.icon_password_hide_selected);
        } else {
            mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setImageResource(R.mipmap.icon_password_hide_un_selected);
        }
    }

    /**
     * 设置第二个界面注册的电话号码控件显示错误弹窗的时候对应背部背景
     */
    private void setEtPhoneErrorBg() {
        // Error styling changes the head and clear icons and the border but not the message.
        // Callers pair it with setEtPhoneErrorMsgByFlag.
        mBinding.userLlRegisterFinished.userIvRegisterPhoneHead.setImageResource(R.mipmap.icon_user_name_write_error);
        mBinding.userLlRegisterFinished.userIvRegisterPhoneClean.setImageResource(R.mipmap.user_iv_error_clean);
        mBinding.userLlRegisterFinished.userLlRegisterPhone.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    /**
     * 设置第二个界面注册的验证框显示错误弹窗的时候对应背部背景
     */
    private void setEtCodeErrorBg() {
        mBinding.userLlRegisterFinished.userIvRegisterCodeHead.setImageResource(R.mipmap.icon_password_write_error);
        mBinding.userLlRegisterFinished.userLlRegisterCode.setBackgroundResource(R.drawable.rectangle_edit_error);
    }


    /**
     * 设置第二个界面注册的新密码控件显示错误弹窗的时候对应背部背景
     */
    private void setEtNewPasswordErrorBg() {
        mBinding.userLlRegisterFinished.userIvRegisterNewPasswordHead.setImageResource(R.mipmap.icon_password_write_error);
        mBinding.userLlRegisterFinished.userLlRegisterNewPassword.setBackgroundResource(R.drawable.rectangle_edit_error);
        // The error eye icon also follows the input type: show_selected_error for visible text and
        // hide_selected_error otherwise.
        if (mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setImageResource(R.mipmap.icon_password_show_selected_error);
        } else {
            mBinding.userLlRegisterFinished.userIvRegisterNewPassword.setImageResource(R.mipmap.icon_password_hide_selected_error);
        }
    }


    /**
     * 设置第二个界面注册的确认密码显示错误弹窗的时候对应背部背景
     */
    private void setEtConfirmPasswordErrorBg() {
        mBinding.userLlRegisterFinished.userIvRegisterConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select_error);
        mBinding.userLlRegisterFinished.userLlRegisterConfirmPassword.setBackgroundResource(R.drawable.rectangle_edit_error);
        if (mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setImageResource(R.mipmap.icon_password_show_selected_error);
        } else {
            mBinding.userLlRegisterFinished.userIvRegisterConfirmPassword.setImageResource(R.mipmap.icon_password_hide_selected_error);
        }
    }




    /**
     * 设置确认按钮颜色
     */
    private void setUserConfirmBtnBg() {
        //所有条件都不为空输入框的时候确定按钮变亮
        if (!TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())
                && !TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterCode.getText().toString())
                && !TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())
                && !TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString())) {
            // All four fields must be non-empty for the active background. One empty field, such
            // as a missing code, gives the disabled look. Field contents are not validated here.
            mBinding.userBtnNextStep.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_button));
        } else {
            mBinding.userBtnNextStep.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
        }
    }

    /**
     * 验证第二个界面注册的电话号码格式 格式显示错误弹窗
     */
    private void setUserPhoneHeadImg() {
        //账户名为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
            // Runs on focus loss. An empty field shows the short prompt, an invalid number shows
            // the retry message, and a valid one restores the normal head icon and hides the
            // message.
            setEtPhoneErrorMsgByFlag(true, "请输入手机号");
            setEtPhoneErrorBg();
        } else {
            //账户名不合法
            if (!UserNumVerifyUtils.isValidPhoneNumber(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
                setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
                setEtPhoneErrorBg();
            } else {
                mBinding.userLlRegisterFinished.userIvRegisterPhoneHead.setImageResource(R.mipmap.icon_user_name_write);
                setEtPhoneErrorMsgByFlag(false, "");
            }
        }
    }

    /**
     * 第二个界面注册的验证码背景颜色
     */
    private void setPhoneCodeHeadImg() {
        //验证码为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterCode.getText().toString())) {
            setEtCodeErrorMsgByFlag(true, "请输入验证码");
            setEtCodeErrorBg();
        } else {
            mBinding.userLlRegisterFinished.userIvRegisterCodeHead.setImageResource(R.mipmap.icon_password_write);
            // Same effect as setEtCodeErrorMsgByFlag(false, ""): the message is hidden and the
            // plain separator view is shown.
            mBinding.userLlRegisterFinished.userTvCodeError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userViewCodeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 第二个界面输入框的新密码背景颜色
     */
    private void setNewPasswordHeadImg() {
        //密码为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())) {
            setEtNewPassErrorMsgByFlag(true, "请输入新密码");
            setEtNewPasswordErrorBg();
        } else {
            //密码不合法
            if (PasswordValidator.validateWeakPassword(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())){
                // validateWeakPassword returning true means the password is rejected. The message
                // then comes from the error_msg_pwd_input string resource.
                setEtNewPassErrorMsgByFlag(true, getString(R.string.error_msg_pwd_input));
                setEtNewPasswordErrorBg();
            } else {
                mBinding.userLlRegisterFinished.userIvRegisterNewPasswordHead.setImageResource(R.mipmap.icon_password_write);
                setEtNewPassErrorMsgByFlag(false, "");
            }
        }
    }

    /**
     * 第二个界面输入框的确认密码背景颜色
     */
    private void setConfirmPasswordHeadImg() {
        //确认密码为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString())) {
            setEtConfirmPassErrorMsgByFlag(true, "请输入确认密码");
            setEtConfirmPasswordErrorBg();
        } else {
            // Checks run in the order empty, mismatch, weak, so a mismatch is reported before
            // strength. Equal but weak passwords show the inline 12-32 rule text rather than the
            // resource used for the new password.
            if (!mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString().equals(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())) {
                //两次密码不一致
                setEtConfirmPassErrorMsgByFlag(true, "两次输入的密码不一致，请重新输入");
                setEtConfirmPasswordErrorBg();
            } else {
                //密码不合法
                if (PasswordValidator.validateWeakPassword(mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString())){
                    setEtConfirmPassErrorMsgByFlag(true, "密码不符合规范：请输入12-32位密码，至少包含字母、数字、特殊符号其中的两种");
                    setEtConfirmPasswordErrorBg();
                } else {
                    mBinding.userLlRegisterFinished.userIvRegisterConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select);
                    setEtConfirmPassErrorMsgByFlag(false, "");
                }
            }
        }
    }


    /**确认按钮点击的事件
     */
    private void nextStepListener() {

        //密码为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())) {
            // Password checks come first, and each failure returns after showing one error, so
            // only the first problem is reported per tap. The phone and code are checked
            // afterwards in verifyPhoneAndCodeAndCommit.
            setEtNewPassErrorMsgByFlag(true, "请输入新密码");
            setEtNewPasswordErrorBg();
            return;
        }
        //密码不合法
        if (PasswordValidator.validateWeakPassword(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())){
            setEtNewPassErrorMsgByFlag(true, getString(R.string.error_msg_pwd_input));
            setEtNewPasswordErrorBg();
            return;
        }
        //判断确认密码为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString())) {
            setEtConfirmPassErrorMsgByFlag(true, "请输入确认密码");
            setEtConfirmPasswordErrorBg();
            return;
        }

        //两次输入的密码不一致
        if (!mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString().equals(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString())) {
            setEtConfirmPassErrorMsgByFlag(true, "两次输入的密码不一致，请重新输入");
            setEtConfirmPasswordErrorBg();
            return;
        }
        //密码不合法
        if (PasswordValidator.validateWeakPassword(mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getText().toString())){
            setEtConfirmPassErrorMsgByFlag(true, "密码不符合规范：请输入12-32位密码，至少包含字母、数字、特殊符号其中的两种");
            setEtConfirmPasswordErrorBg();
            return;
        }

        // Reached only when both passwords are present, equal and not weak.
        verifyPhoneAndCodeAndCommit();
    }

    /**
     * 注册请求
     */
    private void userRegisterRequest() {
        UserRegisterDto registeredDto= new UserRegisterDto();
        // The name, ID number, department and duty code come from the Intent that started this
        // screen. An absent extra reads as null.
        String cnName = getIntent().getStringExtra("userRegisterName");
        registeredDto.setCnName(cnName);
        String idNum = getIntent().getStringExtra("userRegisterIdNum");
        // The ID number, phone and password each go through SM4Utils.encrypt with the
        // UserCenterConfig key and IV, then are trimmed and passed to Sm4TextHelper.convert. An
        // empty encryption result is sent as an empty string instead.
        String encrypt = SM4Utils.encrypt(idNum, UserCenterConfig.AES_KEY,UserCenterConfig.AES_IV);
        registeredDto.setIdNum(StringUtils.isEmpty(encrypt)?"":Sm4TextHelper.convert(encrypt.trim()));
        String deptId = getIntent().getStringExtra("userRegisterDeptId");
        registeredDto.setDeptId(deptId);
        String position = getIntent().getStringExtra("userRegisterDutyCode");
        registeredDto.setPosition(position);


        String phoneNumber = SM4Utils.encrypt(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString(),UserCenterConfig.AES_KEY,UserCenterConfig.AES_IV);
        String str = StringUtils.isEmpty(phoneNumber)?"":Sm4TextHelper.convert(phoneNumber.trim());
        registeredDto.setMobile(str);

        String encryptPassword = SM4Utils.encrypt(mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getText().toString(),UserCenterConfig.AES_KEY,UserCenterConfig.AES_IV);
        String password = StringUtils.isEmpty(encryptPassword)?"":Sm4TextHelper.convert(encryptPassword.trim());
        registeredDto.setPassword(password);
        // The verification code is sent exactly as typed, without encryption.
        registeredDto.setVerificationCode(mBinding.userLlRegisterFinished.userEtRegisterCode.getText().toString());
        // The progress dialog opens before the call. userRegisterSuccess and userRegisterFailed
        // both close it through cancelDialog.
        qdcDialog.show();
        mPresenter.userRegister(registeredDto);
    }

    /**
     * 关闭弹框的关闭事件
     */
    private void cancelDialog() {
        // The isShowing check makes this a no-op when the dialog is already closed.
        if (qdcDialog != null&&qdcDialog.isShowing()) {
            qdcDialog.dismiss();
        }
    }

    @Override
    public void verificationPasswordResult(String str,boolean isRight) {

    }


    @Override
    public void getUserDeptDataSuccess(List<SmsDeptDetailDto> data) {

    }

    @Override
    public void getUserDeptDataFailed(String error) {

    }


    /**
     * 用户注册
     */
    @Override
    public void userRegisterSuccess(String message) {
        // Work is posted through runOnUiThread, so the dialog and views are touched on the main
        // thread whichever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelDialog();
                // setResultBack is passed as the dialog's callback, so the activity returns
                // RESULT_OK and closes only when TimmerCountDialog runs that runnable.
                showRegisterSuccessDialog("注册申请成功！\n请等待部门安全管理员审核。", new Runnable() {
                    @Override
                    public void run() {
                        setResultBack();
                    }
                });

            }
        });
    }


    @Override
    public void userRegisterFailed(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelDialog();
                // An empty server message falls back to the generic retry text.
                showMsgDialog(StringUtils.isEmpty(message)?"注册失败，请重试！":message);
            }
        });
    }

    private void showRegisterSuccessDialog(String message,Runnable onResultListener) {
        // A new dialog is built for each success, and no reference to it is kept here.
        new TimmerCountDialog(this, message, onResultListener).show();
    }
    @Override
    public void getUserSendCodeSuccess(String message) {
        //获取验证码成功
        ToastUtils.showToast("验证码发送成功");
        // Only a toast is shown and any code error cleared. The countdown started in
        // tvGetCodeListener keeps running.
        setEtCodeErrorMsgByFlag(false,"");
    }

    @Override
    public void getUserSendCodeFailed(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // On failure the code field is emptied, the error is shown, the button is unlocked
                // and the countdown is disposed, so the user can request a new code at once.
                mBinding.userLlRegisterFinished.userEtRegisterCode.setText("");
                setEtCodeErrorMsgByFlag(true,StringUtils.isEmpty(message)?"验证码发送失败，请重试":message);
                //重置发送验证码按钮的背景
                resetSendCodeBtnBg(0,true);
                //清除定时器
                onDestroyDisposable();
            }
        });

    }

    /**最后确认提交时手机号和验证码的校验
     */
    private void verifyPhoneAndCodeAndCommit(){

        //账号为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
            // Runs only after the password checks pass. An empty phone, an invalid phone or an
            // empty code each return after showing one error.
            setEtPhoneErrorMsgByFlag(true, "请输入手机号码");
            setEtPhoneErrorBg();
            return;
        }

        //账户号码不合法
        if (!UserNumVerifyUtils.isValidPhoneNumber(mBinding.userLlRegisterFinished.userEtRegisterPhone.getText().toString())) {
            setEtPhoneErrorMsgByFlag(true, "号码输入错误，请重新输入");
            setEtPhoneErrorBg();
            return;
        }

        //验证码为空
        if (TextUtils.isEmpty(mBinding.userLlRegisterFinished.userEtRegisterCode.getText().toString())) {
            setEtCodeErrorMsgByFlag(true, "请输入验证码");
            setEtCodeErrorBg();
            return;
        }

        //这里没错了一次性把错误都去掉
        setEtNewPassErrorMsgByFlag(false, "");
        setEtConfirmPassErrorMsgByFlag(false, "");
        setEtPhoneErrorMsgByFlag(false, "");
        setEtCodeErrorMsgByFlag(false, "");


        // All inline errors are cleared before the request, so a later server failure appears only
        // in the message dialog.
        userRegisterRequest();

    }

    private void setResultBack(){
        Intent intent= new Intent();
        // The caller receives RESULT_OK with the extra userRegisterStr set to the int 1.
        intent.putExtra("userRegisterStr", 1);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 注册请求弹出的提示框
     * @param msg
     */
    private void showMsgDialog(String msg) {
        // Both actions only dismiss the dialog. Neither retries the request nor leaves the screen.
        new QDCDialog.MessageDialogBuilder(this)
                .setTitle(msg)
                .addAction("取消", 2, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", 0, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.QDC_Dialog).show();
    }

    /**
     * 设置新密码报错信息的显示
     * @param isReal
     */
    private void setEtNewPassErrorMsgByFlag(boolean isReal, String msg) {
        // Each field has an error TextView and a plain View in the same slot, and exactly one is
        // visible. Showing the message hides the plain view and vice versa. The text is set only
        // when showing.
        if (isReal) {
            mBinding.userLlRegisterFinished.userTvNewPassError.setVisibility(View.VISIBLE);
            mBinding.userLlRegisterFinished.userViewNewPassError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userTvNewPassError.setText(msg);
        } else {
            mBinding.userLlRegisterFinished.userTvNewPassError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userViewNewPassError.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置确认密码报错信息的显示
     * @param isReal
     */
    private void setEtConfirmPassErrorMsgByFlag(boolean isReal, String msg) {
        // Same swap for the confirm field. It is called from its focus handler, from
        // nextStepListener and from the final clear before the request.
        if (isReal) {
            mBinding.userLlRegisterFinished.userTvConfirmPassError.setVisibility(View.VISIBLE);
            mBinding.userLlRegisterFinished.userViewConfirmPassError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userTvConfirmPassError.setText(msg);
        } else {
            mBinding.userLlRegisterFinished.userTvConfirmPassError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userViewConfirmPassError.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 设置电话号码报错信息的显示
     * @param isReal
     */
    private void setEtPhoneErrorMsgByFlag(boolean isReal, String msg) {
        // Same swap for the phone field. It is also called from tvGetCodeListener before a code
        // request.
        if (isReal) {
            mBinding.userLlRegisterFinished.userTvPhoneError.setVisibility(View.VISIBLE);
            mBinding.userLlRegisterFinished.userViewPhoneError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userTvPhoneError.setText(msg);
        } else {
            mBinding.userLlRegisterFinished.userTvPhoneError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userViewPhoneError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置验证码报错信息的显示
     * @param isReal
     */
    private void setEtCodeErrorMsgByFlag(boolean isReal, String msg) {
        // Same swap for the code field. Besides the focus and submit checks, the send-code success
        // and failure callbacks call it as well.
        if (isReal) {
            mBinding.userLlRegisterFinished.userTvCodeError.setVisibility(View.VISIBLE);
            mBinding.userLlRegisterFinished.userViewCodeError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userTvCodeError.setText(msg);
        } else {
            mBinding.userLlRegisterFinished.userTvCodeError.setVisibility(View.GONE);
            mBinding.userLlRegisterFinished.userViewCodeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 新密码输入框获取焦点时，由多行文本切换为密码类型
     */
    private void resetEtNewPassPassType() {

        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.removeTextChangedListener(newPassWatcherListener());

        // Only a field still in the initial multi-line mode is switched, so a field whose
        // visibility was already toggled with the eye icon keeps that type. A true flag picks the
        // hidden password type.
        if (mBinding.userLlRegisterFinished.userEtRegisterNewPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
            if (mIsShowIsNewPwdFlag) {
                mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.addTextChangedListener(newPassWatcherListener());
        // The keyboard is shown explicitly for the field that just gained focus.
        KeyboardUtils.showKeyboard(this, mBinding.userLlRegisterFinished.userEtRegisterNewPassword);
        // A single line at size 14 replaces the three-line, size-12 layout used while the field
        // still showed its hint.
        resetEtNewPassLargeSize();
    }

    /**
     * 新密码输入框初始为多行文本类型，并使用小字号
     */
    private void resetEtNewPassTextType() {
        // Multi-line text is the starting mode, so the hint can wrap over up to three lines at
        // size 12. No shown path returns the field to this mode after focus.
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setInputType
                (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        resetEtNewPassSmallSize();

    }

    /**
     * 新密码输入框单行，字号为14
     */
    private void resetEtNewPassLargeSize() {
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setMaxLines(1);
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setTextSize(14);
    }

    /**
     * 新密码输入框最多3行，字号为12
     */
    private void resetEtNewPassSmallSize() {
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setMaxLines(3);
        mBinding.userLlRegisterFinished.userEtRegisterNewPassword.setTextSize(12);
    }


    /**
     * Counterpart of resetEtNewPassTextType for the confirm field, called once from onCreate.
     */
    private void resetEtConfirmPassTextType(){
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        resetEtConfirmPassSmallSize();
    }

    private void resetEtConfirmPassPassType(){
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
        // Same switch as resetEtNewPassPassType, driven by mIsShowConfirmPwdFlag, which
        // ivConfirmPassListener also writes.
        if (mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)){
            if (mIsShowConfirmPwdFlag){
                mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }else {
                mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
        KeyboardUtils.showKeyboard(this,mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword);
        resetEtConfirmPassLargeSize();
    }
    private void resetEtConfirmPassLargeSize(){
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setMaxLines(1);
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setTextSize(14);
    }

    private void resetEtConfirmPassSmallSize(){
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setMaxLines(3);
        mBinding.userLlRegisterFinished.userEtRegisterConfirmPassword.setTextSize(12);
    }

    //点击除输入框领域的部分，输入法消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // KeyboardUtils.isShouldHideKeyboard decides from the focused view, which may be null,
            // and the touch. Only ACTION_DOWN is checked, so the decision happens at the start of
            // each gesture.
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(this,v);
            }
        }
        // The event is always passed to super, so buttons and fields still receive the touch after
        // the keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 销毁自动倒计时
     */
    private void onDestroyDisposable(){
        // The subscription is null before the first countdown and skipped once disposed, so this
        // can run from getMobileCode, the send-failure path and onDestroy in any order.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks that would otherwise keep updating the button after the
        // activity is destroyed.
        onDestroyDisposable();
    }

}
