/*
 * Runs a change-password screen with three fields (original, new and confirm), checks them
 * locally, and after the user accepts a confirmation dialog passes the three strings to the
 * presenter. The new and confirm fields start in the plain multiline text type 131073 with a small
 * font. The first time each gains focus it switches to a password type with one line and a larger
 * font, and after that its eye icon toggles it between the visible type 145 and the hidden type
 * 129. Text watchers repaint the submit button and the field looks on each edit, while losing
 * focus runs per-field checks that show inline errors. The presenter answers through
 * changePwdSuccess or changePwdError, which both close the progress dialog opened on submit.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.utils.KeyboardUtils;
import com.galvera.android.component.sms.base.utils.PasswordValidator;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.contract.ChangePasswordContract;
import com.galvera.android.component.user.center.databinding.ActivityChangePasswordBinding;
import com.galvera.android.component.user.center.presenter.ChangePasswordPresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

/**
 * 修改密码
 */
@Route(path = UserCenterRC.ChangePasswordActivity)
@CreatePresenter(ChangePasswordPresenter.class)
public class ChangePasswordActivity extends BaseSmsActivity<ChangePasswordContract.Presenter> implements ChangePasswordContract.View {

    /**
     * Set in onCreate before any listener is attached; every other method reaches the views
     * through it, so none of them may run before onCreate has inflated it.
     */
    private ActivityChangePasswordBinding changePasswordBinding;
    // 新密码明文暗文标志
    private boolean showNewPassFlag = true;
    // 确认密码明文暗文标志
    private boolean showConfirmPassFlag = true;
    // 进度框
    private QDCDialog progress;
    //输入框最后编辑的密码
    private String lastEditNewPass = "";
    //输入框最后编辑的密码
    private String lastEditConfirmPass = "";
    /**
     * True only while setInputType runs on the new-password field; every new-password watcher
     * reads this shared field and skips its body, so a type change does not repaint icons,
     * recolour the button or overwrite lastEditNewPass.
     */
    private boolean newPassInputTypeChanging = false;
    /**
     * Same guard for the confirm field: while true, the confirm watchers do nothing.
     */
    private boolean confirmPassInputTypeChanging = false;
    private boolean idNumInputTypeChanging = false;
    private boolean phoneInputTypeChanging = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any of the listener setup below,
        // all of which reads views through it.
        changePasswordBinding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(changePasswordBinding.getRoot());
        hideStatusBar();
        // Built once and reused: the confirm-dialog callback in commitUserChangePwd shows it, and
        // changePwdSuccess or changePwdError dismisses it when the presenter answers.
        progress = QDCDialogUtils.buildQDCProgressDialog(this,"正在提交，请稍候", false);
        initListener();
        // Both new and confirm fields get type 131073 with three lines and size 12 here, before
        // initEditTextListener attaches watchers; resetEtNewPassPassType later treats 131073 as
        // the sign that the field has not yet been turned into a password field.
        resetEtNewPassTextType();
        resetEtConfirmPassTextType();
        initEditTextListener();
    }

    private void initListener() {
        // The back arrow closes the screen without sending anything.
        changePasswordBinding.userIvPasswordBack.setOnClickListener(view -> finish());
        // 点击原始密码输入框清除按钮
        changePasswordBinding.userIvLoginOriginalClean.setOnClickListener(view -> changePasswordBinding.userEtOriginalPassword.setText(""));
        // 点击新密码输入框小眼睛
        changePasswordBinding.userIvLoginNewShow.setOnClickListener(view -> ivNewPassShowListener());
        // 点击确认密码输入框小眼睛
        changePasswordBinding.userIvLoginConfirmShow.setOnClickListener(view->ivConfirmPassShowListener());
        changePasswordBinding.userTvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forgotten-password screen opens on top; this screen stays underneath, so
                // coming back returns here with the fields as they were.
                startActivity(new Intent(ChangePasswordActivity.this, FindPasswordByMsgActivity.class));
            }
        });
        //提交修改
        changePasswordBinding.userBtnPassword.setOnClickListener(view -> commitUserChangePwd());
    }

    /**
     * 新密码明文暗文切换
     */
    private void ivNewPassShowListener() {
        // Following the code's own comments, 145 is the visible type and 129 the hidden one. From
        // 145 it goes to 129; any other type goes to 145, including the plain 131073. For example,
        // tapping the eye before the field ever had focus turns 131073 straight into 145.
        if (changePasswordBinding.userEtNewPassword.getInputType() == 145) {
            showNewPassFlag = false;
            changePasswordBinding.userEtNewPassword.removeTextChangedListener(newPassWatcherListener());
            // Raising the flag around setInputType keeps every attached new-password watcher from
            // running its body while the type changes.
            newPassInputTypeChanging = true;
            changePasswordBinding.userEtNewPassword.setInputType(129);
            newPassInputTypeChanging = false;
            changePasswordBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
            // The eye icon is set by hand here because the watchers were told to skip this type
            // change.
            changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            showNewPassFlag = true;
            changePasswordBinding.userEtNewPassword.removeTextChangedListener(newPassWatcherListener());
            newPassInputTypeChanging = true;
            changePasswordBinding.userEtNewPassword.setInputType(145);
            newPassInputTypeChanging = false;
            changePasswordBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
            changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_selected);
        }
        // 让光标保持在输入框末尾
        changePasswordBinding.userEtNewPassword.setSelection(changePasswordBinding.userEtNewPassword.getText().length());
    }

    /**
     * 确认密码明文暗文切换
     */
    private void ivConfirmPassShowListener(){
        // Mirrors the new-password toggle for the confirm field: from 145 to 129, and from 129 or
        // the plain 131073 to 145, with its own guard flag and icon.
        if (changePasswordBinding.userEtConfirmPassword.getInputType() == 145) {
            showConfirmPassFlag = false;
            changePasswordBinding.userEtConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
            confirmPassInputTypeChanging = true;
            changePasswordBinding.userEtConfirmPassword.setInputType(129);
            confirmPassInputTypeChanging = false;
            changePasswordBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
            changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            showConfirmPassFlag = true;
            changePasswordBinding.userEtConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
            confirmPassInputTypeChanging = true;
            changePasswordBinding.userEtConfirmPassword.setInputType(145);
            confirmPassInputTypeChanging = false;
            changePasswordBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
            changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_selected);
        }
        // 让光标保持在输入框末尾
        changePasswordBinding.userEtConfirmPassword.setSelection(changePasswordBinding.userEtConfirmPassword.getText().length());
    }


    /**
     * The checks run in a fixed order, and each failure marks only the field concerned and
     * returns, so one tap adds at most one new error. Example: an empty original and an empty new
     * field show only the original-field error. Errors left on other fields by earlier checks stay
     * visible until every check passes.
     */
    private void commitUserChangePwd(){
        //判断原始密码是否为空
        if (TextUtils.isEmpty(changePasswordBinding.userEtOriginalPassword.getText().toString())) {
            setEtOriginalErrorMsgByFlag(true,"请输入原始密码");
            setEtOriginalPassErrorBg();
            return;
        }
        //判断密码是否为空
        if (TextUtils.isEmpty(changePasswordBinding.userEtNewPassword.getText().toString())){
            setEtNewPasswordErrorMsgByFlag(true,"请输入新密码");
            setEtNewPassErrorBg();
            return;
        }
        //判断密码合理性
        if (PasswordValidator.validateWeakPassword(changePasswordBinding.userEtNewPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true,getString(R.string.error_msg_pwd_input));
            setEtNewPassErrorBg();
            return;
        }
        //判断确认密码是否为空
        if (TextUtils.isEmpty(changePasswordBinding.userEtConfirmPassword.getText().toString())){
            setEtConfirmPasswordErrorMsgByFlag(true,"请输入确认密码");
            setEtConfirmPassErrorBg();
            return;
        }
        //判断两次输入密码是否一致
        if (!changePasswordBinding.userEtConfirmPassword.getText().toString().equals(changePasswordBinding.userEtNewPassword.getText().toString())) {
            setEtConfirmPasswordErrorMsgByFlag(true,"两次输入的密码不一致，请重新输入");
            setEtConfirmPassErrorBg();
            return;
        }
        if (PasswordValidator.validateWeakPassword(changePasswordBinding.userEtConfirmPassword.getText().toString())) {
            setEtConfirmPasswordErrorMsgByFlag(true,"密码不符合规范：请输入12-32位密码，至少包含字母、数字、特殊符号其中的两种");
            setEtConfirmPassErrorBg();
            return;
        }
        // At this point confirm equals new, so this rejects a new password identical to the
        // original one.
        if (changePasswordBinding.userEtConfirmPassword.getText().toString().equals(changePasswordBinding.userEtOriginalPassword.getText().toString())) {
            setEtConfirmPasswordErrorMsgByFlag(true,"新密码与旧密码不可相同");
            setEtConfirmPassErrorBg();
            return;
        }
        // Only the error texts are reset here; head icons and backgrounds keep whatever look the
        // last edit or focus change gave them.
        setEtOriginalErrorMsgByFlag(false,"");
        setEtNewPasswordErrorMsgByFlag(false,"");
        setEtConfirmPasswordErrorMsgByFlag(false,"");
        String text = "确认修改密码吗？";
        // The passwords are read again inside the callback, so the request uses the field contents
        // at the moment the positive button is pressed.
        QDCDialogUtils.showMessageDialogNegativePositive(this, text, (dialog, which) -> {
            // The confirmation dialog closes before the progress dialog appears, so the two are
            // never shown together.
            dialog.dismiss();
            //loading
            progress.show();
            //下一步网络请求修改密码
            mPresenter.changePwd(changePasswordBinding.userEtOriginalPassword.getText().toString(),changePasswordBinding.userEtNewPassword.getText().toString(),
                    changePasswordBinding.userEtConfirmPassword.getText().toString());
        });
    }

    @Override
    public void verificationPasswordResult(String password, boolean status) {

    }

    /**
     * Focus listeners are set with setOnFocusChangeListener, so each field keeps only the one set
     * here; the text watchers are added on top of any already attached.
     */
    private void initEditTextListener() {
        changePasswordBinding.userEtOriginalPassword.addTextChangedListener(originalPassWatcherListener());
        changePasswordBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
        changePasswordBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
        // The original field is never converted between text types; on focus it only takes the
        // focused look, and on losing focus setOriginalPassHeadImg checks it for emptiness.
        changePasswordBinding.userEtOriginalPassword.setOnFocusChangeListener((view, hasFocus) ->resetOriginalPasswordWhenFocusOrNot(hasFocus));
        changePasswordBinding.userEtNewPassword.setOnFocusChangeListener((view, hasFocus) ->{etPassFocusListener(hasFocus);} );
        changePasswordBinding.userEtConfirmPassword.setOnFocusChangeListener((view, hasFocus) ->{etConfirmFocusListener(hasFocus);});
    }


    /**
     * On focus it hides the hint, converts the field and shows the keyboard; on losing focus it
     * validates. The unfocused background is set after setNewPasswordHeadImg, so it replaces the
     * error background that method may have applied, leaving the error text and error icons as the
     * visible signal.
     */
    private void etPassFocusListener(boolean hasFocus) {
        if (hasFocus) {
            // lastEditNewPass is "" until a watcher records a non-guarded edit, so the first focus
            // always clears the hint, and after the user empties the field the hint stays cleared
            // on later focus.
            if (StringUtils.isEmpty(lastEditNewPass)) {
                changePasswordBinding.userEtNewPassword.setHint("");
            }
            resetEtNewPassPassType();
            setEtNewPasswordSelectBg();
        } else {
            setNewPasswordHeadImg();
            changePasswordBinding.userLlNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Same focus handling for the confirm field: hint, conversion, keyboard and focused look on
     * focus; on losing focus the check runs first and the unfocused background then replaces any
     * error background.
     */
    private void etConfirmFocusListener(boolean hasFocus) {
        if (hasFocus) {
            if (StringUtils.isEmpty(lastEditConfirmPass)) {
                changePasswordBinding.userEtConfirmPassword.setHint("");
            }
            resetEtConfirmPassPassType();
            setEtConfirmPasswordSelectBg();
        } else {
            setConfirmPasswordHeadImg();
            changePasswordBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Each call builds a fresh watcher object; it sets the focused look and recolours the submit
     * button after every edit of the original field.
     */
    final TextWatcher originalPassWatcherListener() {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit puts back the focused head icon and background, which removes the
                // error look, but the error text stays until the field loses focus or a submit
                // passes every check.
                resetOriginalPasswordWhenFocusOrNot(true);
                // The edited field is passed first; the other two only need to be non-empty for
                // the enabled look.
                resetBtnBgBtStatus(changePasswordBinding.userEtOriginalPassword,changePasswordBinding.userEtNewPassword,changePasswordBinding.userEtConfirmPassword);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        };
    }

    /**
     * Each call returns a new watcher; its body runs only when newPassInputTypeChanging is false.
     */
    final TextWatcher newPassWatcherListener() {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while an eye toggle or focus conversion is changing the input type, so
                // only real text edits reach the repaint and lastEditNewPass.
                if(!newPassInputTypeChanging) {
                    if (changePasswordBinding.userEtNewPassword.getInputType() == 145) {
                        changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_selected);
                    } else {
                        changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
                    }
                    setEtNewPasswordSelectBg();
                    resetBtnBgBtStatus(changePasswordBinding.userEtNewPassword,changePasswordBinding.userEtOriginalPassword,changePasswordBinding.userEtConfirmPassword);
                    // Stores the latest text for etPassFocusListener, which clears the hint on
                    // focus only when this is empty.
                    lastEditNewPass = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        };
    }

    final TextWatcher confirmPassWatcherListener() {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same guard as the new-password watcher, using the confirm field's flag.
                if(!confirmPassInputTypeChanging) {
                    if (changePasswordBinding.userEtConfirmPassword.getInputType() == 145) {
                        changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_selected);
                    } else {
                        changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
                    }
                    setEtConfirmPasswordSelectBg();
                    resetBtnBgBtStatus(changePasswordBinding.userEtConfirmPassword,changePasswordBinding.userEtOriginalPassword,changePasswordBinding.userEtNewPassword);
                    // Read by etConfirmFocusListener to decide whether to clear the hint on focus.
                    lastEditConfirmPass = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        };
    }

    /**
     * Changes only the button background; the click listener stays attached, so a tap with the
     * grey look still runs commitUserChangePwd and its checks. Example: first "a", second "",
     * third "b" gives the disabled look, while all three non-empty give the enabled look.
     */
    private void resetBtnBgBtStatus(EditText first, EditText second, EditText third) {
        if (TextUtils.isEmpty(first.getText().toString())) {
            changePasswordBinding.userBtnPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
        } else {
            if(!TextUtils.isEmpty(second.getText().toString()) && !TextUtils.isEmpty(third.getText().toString())){
                changePasswordBinding.userBtnPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_button));
            }else{
                changePasswordBinding.userBtnPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
            }
        }
    }

    /**
     * 原始密码框获取焦点或失去焦点
     *
     * @param hasFocus 是否有焦点
     */
    private void resetOriginalPasswordWhenFocusOrNot(boolean hasFocus) {
        // Called with true from the original field's watcher on each edit, and with the real focus
        // state from its focus listener.
        if (hasFocus) {
            changePasswordBinding.userIvOriginalPasswordHead.setImageResource(R.mipmap.icon_password_write);
            changePasswordBinding.userLlOriginalPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            // The unfocused background on the next line is set after the check, so it replaces the
            // error background that setOriginalPassHeadImg applies to an empty field; the error
            // text remains visible.
            setOriginalPassHeadImg();
            changePasswordBinding.userLlOriginalPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }


    /**
     * 新密码布局选中状态
     */
    private void setEtNewPasswordSelectBg() {
        // Also swaps any error eye icon left by setEtNewPassErrorBg back to the normal icon for
        // the current type.
        changePasswordBinding.userIvNewPasswordHead.setImageResource(R.mipmap.icon_password_write);
        changePasswordBinding.userLlNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        if (changePasswordBinding.userEtNewPassword.getInputType() == 145) {//密码可见
            changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_selected);
        } else {//密码不可见
            changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        }
    }

    /**
     * 确认密码布局选中状态
     */
    private void setEtConfirmPasswordSelectBg() {
        // Same focused look for the confirm field; it replaces the error head icon and background
        // left by setEtConfirmPassErrorBg.
        changePasswordBinding.userIvConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select);
        changePasswordBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        if(changePasswordBinding.userEtConfirmPassword.getInputType()==145){//密码可见
            changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_selected);
        }else{//密码不可见
            changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        }
    }

    /**
     * 原始名密码布局错误状态
     */
    private void setEtOriginalPassErrorBg() {
        // The original field has no eye icon, so only the head image and background change.
        changePasswordBinding.userIvOriginalPasswordHead.setImageResource(R.mipmap.icon_password_write_error);
        changePasswordBinding.userLlOriginalPassword.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    /**
     * 新密码布局错误状态
     */
    private void setEtNewPassErrorBg() {
        changePasswordBinding.userIvNewPasswordHead.setImageResource(R.mipmap.icon_password_write_error);
        changePasswordBinding.userLlNewPassword.setBackgroundResource(R.drawable.rectangle_edit_error);
        // The error eye icon still follows the current type, so the visible or hidden state stays
        // readable while the field is marked wrong.
        if(changePasswordBinding.userEtNewPassword.getInputType()==145){//密码可见
            changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_show_selected_error);
        }else{//密码不可见
            changePasswordBinding.userIvLoginNewShow.setImageResource(R.mipmap.icon_password_hide_selected_error);
        }
    }

    /**
     * 确认密码错误状态布局
     */
    private void setEtConfirmPassErrorBg() {
        changePasswordBinding.userIvConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select_error);
        changePasswordBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.rectangle_edit_error);
        // Confirm-field counterpart: chooses between the two error eye icons by whether the type
        // is 145.
        if(changePasswordBinding.userEtConfirmPassword.getInputType()==145){//密码可见
            changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_show_selected_error);
        }else{//密码不可见
            changePasswordBinding.userIvLoginConfirmShow.setImageResource(R.mipmap.icon_password_hide_selected_error);
        }
    }

    /**
     * 设置原始密码框错误信息显示隐藏
     *
     * @param errorFlag   是否显示为错误状态
     * @param errorString 错误提示字符串
     */
    private void setEtOriginalErrorMsgByFlag(boolean errorFlag, String errorString) {
        //错误状态
        if (errorFlag) {
            // Exactly one of the error text and the plain view is visible. The text is set only in
            // the error case, so the hidden TextView keeps its last message until the next error
            // overwrites it.
            changePasswordBinding.userTvOriginalError.setVisibility(View.VISIBLE);
            changePasswordBinding.userViewOriginalError.setVisibility(View.GONE);
            changePasswordBinding.userTvOriginalError.setText(errorString);
        } else {//正常状态
            changePasswordBinding.userTvOriginalError.setVisibility(View.GONE);
            changePasswordBinding.userViewOriginalError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置新密码框错误信息显示隐藏
     *
     * @param errorFlag   是否显示为错误状态
     * @param errorString 错误提示字符串
     */
    private void setEtNewPasswordErrorMsgByFlag(boolean errorFlag, String errorString) {
        //错误状态
        if (errorFlag) {
            // Same error-text and plain-view toggle for the new-password field.
            changePasswordBinding.userTvNewPasswordError.setVisibility(View.VISIBLE);
            changePasswordBinding.userViewNewPasswordError.setVisibility(View.GONE);
            changePasswordBinding.userTvNewPasswordError.setText(errorString);
        } else {//正常状态
            changePasswordBinding.userTvNewPasswordError.setVisibility(View.GONE);
            changePasswordBinding.userViewNewPasswordError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置确认密码错误信息显示隐藏
     *
     * @param errorFlag   是否显示为错误状态
     * @param errorString 错误提示字符串
     */
    private void setEtConfirmPasswordErrorMsgByFlag(boolean errorFlag, String errorString) {
        //错误状态
        if(errorFlag){
            // Same error-text and plain-view toggle for the confirm field.
            changePasswordBinding.userTvConfirmPasswordError.setVisibility(View.VISIBLE);
            changePasswordBinding.userViewConfirmPasswordError.setVisibility(View.GONE);
            changePasswordBinding.userTvConfirmPasswordError.setText(errorString);
        }else {//正常状态
            changePasswordBinding.userTvConfirmPasswordError.setVisibility(View.GONE);
            changePasswordBinding.userViewConfirmPasswordError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the original field loses focus and checks only for emptiness; any non-empty text
     * is accepted here.
     */
    private void setOriginalPassHeadImg() {
        if (TextUtils.isEmpty(changePasswordBinding.userEtOriginalPassword.getText().toString())) {
            setEtOriginalErrorMsgByFlag(true,"请输入原始密码");
            setEtOriginalPassErrorBg();
        } else {
            changePasswordBinding.userIvOriginalPasswordHead.setImageResource(R.mipmap.icon_password_write);
            changePasswordBinding.userLlOriginalPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
            //设置原始密码框为正确状态
            setEtOriginalErrorMsgByFlag(false,"");
        }
    }

    /**
     * Runs when the new field loses focus: first emptiness, then weakness. It is not compared with
     * the confirm or original field here; those comparisons happen on confirm blur or on submit.
     */
    private void setNewPasswordHeadImg() {
        if (TextUtils.isEmpty(changePasswordBinding.userEtNewPassword.getText().toString())) {
            setEtNewPasswordErrorMsgByFlag(true,"请输入新密码");
            setEtNewPassErrorBg();
        } else {
            //判断新密码是否合理
            if (PasswordValidator.validateWeakPassword(changePasswordBinding.userEtNewPassword.getText().toString())) {
                setEtNewPasswordErrorMsgByFlag(true,getString(R.string.error_msg_pwd_input));
                setEtNewPassErrorBg();
            }else{
                changePasswordBinding.userIvNewPasswordHead.setImageResource(R.mipmap.icon_password_write);
                changePasswordBinding.userLlNewPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
                //设置新密码框为正确状态
                setEtNewPasswordErrorMsgByFlag(false,"");
            }
        }
    }

    /**
     * Runs when the confirm field loses focus: empty, then mismatch with the new field's current
     * text, then weakness. Only commitUserChangePwd compares it with the original password.
     */
    private void setConfirmPasswordHeadImg() {
        if(TextUtils.isEmpty(changePasswordBinding.userEtConfirmPassword.getText().toString())){
            setEtConfirmPasswordErrorMsgByFlag(true,"请输入确认密码");
            setEtConfirmPassErrorBg();
        } else {
            if(!changePasswordBinding.userEtConfirmPassword.getText().toString().equals(changePasswordBinding.userEtNewPassword.getText().toString())){
                setEtConfirmPasswordErrorMsgByFlag(true,"两次输入的密码不一致，请重新输入");
                setEtConfirmPassErrorBg();
            }else{
                //判断确认密码是否合理
                if (PasswordValidator.validateWeakPassword(changePasswordBinding.userEtConfirmPassword.getText().toString())) {
                    setEtConfirmPasswordErrorMsgByFlag(true,"密码不符合规范：请输入12-32位密码，至少包含字母、数字、特殊符号其中的两种");
                    setEtConfirmPassErrorBg();
                }else {
                    changePasswordBinding.userIvConfirmPasswordHead.setImageResource(R.mipmap.user_iv_confirm_password_select);
                    changePasswordBinding.userLlConfirmPassword.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
                    //设置确认密码框为正确状态
                    setEtConfirmPasswordErrorMsgByFlag(false,"");
                }
            }
        }
    }

    /**
     * 设置新密码框为密码输入状态
     */
    private void resetEtNewPassPassType() {
        // Runs on every focus gain. The type changes only while the field still holds 131073, so
        // later focus keeps whatever the eye toggle set. showNewPassFlag starts true, so the first
        // focus without an eye tap gives 129. The keyboard and the one-line size-14 style are
        // applied on each call.
        changePasswordBinding.userEtNewPassword.removeTextChangedListener(newPassWatcherListener());
        if (changePasswordBinding.userEtNewPassword.getInputType() == 131073) {//普通多行文本
            if (showNewPassFlag) {
                changePasswordBinding.userEtNewPassword.setInputType(129);//不显示密码
            } else {
                changePasswordBinding.userEtNewPassword.setInputType(145);//显示密码
            }
        }
        changePasswordBinding.userEtNewPassword.addTextChangedListener(newPassWatcherListener());
        KeyboardUtils.showKeyboard(this, changePasswordBinding.userEtNewPassword); // 弹出键盘
        resetEtNewPassLargeSize();
    }

    /**
     * 新密码框设置为普通文本状态
     */
    private void resetEtNewPassTextType() {
        // Paired with the three-line, size-12 style; resetEtNewPassPassType undoes both on first
        // focus.
        changePasswordBinding.userEtNewPassword.setInputType(131073);
        resetEtNewPassSmallSize();
    }
    /**
     * 确认密码框设置为普通文本状态
     */
    private void resetEtConfirmPassTextType() {
        // Confirm counterpart: type 131073 with the small three-line style, later replaced on its
        // first focus.
        changePasswordBinding.userEtConfirmPassword.setInputType(131073);
        resetEtConfirmPassSmallSize();
    }

    /**
     * 新密码输入框设置为较大字号
     */
    private void resetEtNewPassLargeSize() {
        // 代码设置最大行数
        changePasswordBinding.userEtNewPassword.setMaxLines(1);
        // 代码设置字号
        changePasswordBinding.userEtNewPassword.setTextSize(14);
    }

    /**
     * 新密码输入框设置为较小字号
     */
    private void resetEtNewPassSmallSize() {
        // 代码设置最大行数
        changePasswordBinding.userEtNewPassword.setMaxLines(3);
        // 代码设置字号
        changePasswordBinding.userEtNewPassword.setTextSize(12);
    }

    /**
     * 确认密码输入框设置为较大字号
     */
    private void resetEtConfirmPassLargeSize() {
        // 代码设置最大行数
        changePasswordBinding.userEtConfirmPassword.setMaxLines(1);
        // 代码设置字号
        changePasswordBinding.userEtConfirmPassword.setTextSize(14);
    }

    /**
     * 确认密码输入框设置为较小字号
     */
    private void resetEtConfirmPassSmallSize() {
        // 代码设置最大行数
        changePasswordBinding.userEtConfirmPassword.setMaxLines(3);
        // 代码设置字号
        changePasswordBinding.userEtConfirmPassword.setTextSize(12);
    }

    /**
     * 设置确认密码框为密码输入状态
     */
    private void resetEtConfirmPassPassType() {
        // Same conversion for the confirm field: the type changes only while it is still 131073,
        // chosen from showConfirmPassFlag, followed by the keyboard and the large one-line style.
        changePasswordBinding.userEtConfirmPassword.removeTextChangedListener(confirmPassWatcherListener());
        if (changePasswordBinding.userEtConfirmPassword.getInputType() == 131073) {//普通多行文本
            if (showConfirmPassFlag) {
                changePasswordBinding.userEtConfirmPassword.setInputType(129);//不显示密码
            } else {
                changePasswordBinding.userEtConfirmPassword.setInputType(145);//显示密码
            }
        }
        changePasswordBinding.userEtConfirmPassword.addTextChangedListener(confirmPassWatcherListener());
        KeyboardUtils.showKeyboard(this, changePasswordBinding.userEtConfirmPassword); // 弹出键盘
        resetEtConfirmPassLargeSize();
    }

    /**
     * 修改密码成功
     */
    @Override
    public void changePwdSuccess(String responseResult) {
        // Dismisses the progress dialog only if it exists and is showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // After the toast the screen closes, returning to whatever launched it.
        ToastUtils.showToast("密码修改成功");
        ChangePasswordActivity.this.finish();
    }

    /**
     * 修改密码失败
     */
    @Override
    public void changePwdError(String errorMessage) {
        // Closes the progress dialog in the same way before the error is shown, so the user can
        // act on the dialog.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // An empty message from the presenter is replaced by a generic network-error text, so the
        // dialog always has a title.
        errorMessage = StringUtils.isEmpty(errorMessage) ? "网络异常，请重试" : errorMessage;
        showConfirmDialog(errorMessage);
    }

    /**
     * dialog提示框
     */
    private void showConfirmDialog(String title){
        // The message is used as the dialog title; the single action only dismisses the dialog,
        // and the fields keep their text so the user can submit again.
        new QDCDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .addAction("确定",0,(dialog, which) -> {
                    dialog.dismiss();
                })
                .create(R.style.QDC_Dialog).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard decision is made once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // KeyboardUtils decides from the focused view and the touch whether to hide the
            // keyboard.
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(this, v);
            }
        }
        // The event is always passed on, so the tap still reaches the view it landed on whether or
        // not the keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }
}
