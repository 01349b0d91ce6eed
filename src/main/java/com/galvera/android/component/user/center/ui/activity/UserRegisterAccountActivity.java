/*
 * Second step of user registration: collects a real name and an ID number, styles both input rows
 * as the user types and leaves each field, and forwards the values to
 * UserRegisterFinishedActivity. Focus listeners style a field on focus and validate it on blur,
 * while text watchers update the clear icons, the focused look and the next button's background
 * after every edit. Tapping next validates in a fixed order and starts the next screen only when
 * everything passes. A successful result from that screen is passed back to this screen's caller
 * and this screen closes. The presenter callbacks from the contract do nothing here.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.contract.UserRegisterContract;
import com.galvera.android.component.user.center.databinding.ActivityUserRegisterAccountBinding;
import com.galvera.android.component.user.center.presenter.UserRegisterPresenter;
import com.galvera.android.component.user.center.utils.UserNumVerifyUtils;

import java.util.List;

/**
 * @description:设置真实姓名和身份证号
 */
@CreatePresenter(UserRegisterPresenter.class)
public class UserRegisterAccountActivity extends BaseSmsActivity<UserRegisterContract.Presenter> implements UserRegisterContract.View {
    /**
     * View binding for the layout. Every helper reads views through it, so it must be set before
     * any listener or helper runs.
     */
    private ActivityUserRegisterAccountBinding accountBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and all of the init calls below, or
        // accountBinding is still null when they use it.
        accountBinding = ActivityUserRegisterAccountBinding.inflate(getLayoutInflater());
        setContentView(accountBinding.getRoot());
        initSelectTitle();
        initClickListener();
        initEditTextListener();
    }

    /**
     * 设置标题选中样式
     */
    private void initSelectTitle() {
        // Marks step one as passed with the ready arrow and colours the step-two labels, so the
        // header shows the user is on the second step.
        accountBinding.userLlRegisterTitle.userIvRegisterStep1.setImageResource(R.mipmap.iv_arrow_next_ready);
        // UI设置当前步骤二的状态为选中
        accountBinding.userLlRegisterTitle.userTvRegisterStep2.setTextColor(ContextCompat.getColor(this, R.color.color_btn_user_0083CE));
        accountBinding.userLlRegisterTitle.userTvRegisterInfoStep2.setTextColor(ContextCompat.getColor(this, R.color.black));

    }


    /**
     * 初始化点击事件
     */
    private void initClickListener() {
        accountBinding.userIvUserRegister.setOnClickListener(v -> finish());
        accountBinding.userBtnNextStep.setOnClickListener(v -> nextStepListener());
        //姓名选中控制图片切换
        accountBinding.userLlRegisterAccount.userEtRealName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setEtNameSelectBg();
            } else {
                // Validation runs first and the border is replaced afterwards. An empty name on
                // blur therefore keeps the error icons and message, but its border ends as the
                // unfocused drawable.
                setUserNameHeadImg();
                accountBinding.userLlRegisterAccount.userLlRealName.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
            }
        });
        //身份证号码输入框控制
        accountBinding.userLlRegisterAccount.userEtRealIdNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setEtIdNumSelectBg();
            } else {
                // Same order as the name field. Error icons and message from setIdNumHeadImg stay,
                // but the border becomes the unfocused drawable.
                setIdNumHeadImg();
                accountBinding.userLlRegisterAccount.userLlRealIdNum.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
            }
        });

        // setText("") fires the text watcher, which hides this clear icon and sets the next button
        // back to the disabled background.
        accountBinding.userLlRegisterAccount.userIvRealNameClean.setOnClickListener(v -> accountBinding.userLlRegisterAccount.userEtRealName.setText(""));

        accountBinding.userLlRegisterAccount.userIvRealIdNumClean.setOnClickListener(v -> accountBinding.userLlRegisterAccount.userEtRealIdNum.setText(""));

    }

    /**
     * 初始化EditText监听器
     */
    private void initEditTextListener() {
        accountBinding.userLlRegisterAccount.userEtRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // These three run on every edit. The focused style replaces any error icons and
                // border, but the error message text stays visible until a later blur or a
                // successful next tap hides it.
                setEtNameCleanShowOrNot();//是否展示删除按钮
                setEtNameSelectBg();//edittext选中展示背景
                setUserConfirmBtnBg();
            }
        });

        accountBinding.userLlRegisterAccount.userEtRealIdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same per-edit refresh for the ID field. The button check reads both fields, so
                // editing either one updates it.
                setEtIdNumCleanShowOrNot();
                setEtIdNumSelectBg();
                setUserConfirmBtnBg();
            }
        });
    }

    /**
     * 设置下一步按钮置灰
     */
    private void setUserConfirmBtnBg() {
        // Only the background changes; the click listener stays attached. Example: name "A" with
        // an empty ID gives the disabled background, but tapping still runs nextStepListener,
        // which does its own checks.
        if (!StringUtils.isEmpty(accountBinding.userLlRegisterAccount.userEtRealName.getText().toString()) && !StringUtils.isEmpty(accountBinding.userLlRegisterAccount.userEtRealIdNum.getText().toString())) {
            accountBinding.userBtnNextStep.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_button));
        } else {
            accountBinding.userBtnNextStep.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
        }
    }


    /**
     * 设置用户姓名图片
     */
    private void setUserNameHeadImg() {
        String name = accountBinding.userLlRegisterAccount.userEtRealName.getText().toString();
        // An empty name shows the message and the error styling. Otherwise only the head image and
        // message are reset; the clear icon and border are left for the caller to set.
        if (StringUtils.isEmpty(name)) {
            setEtNameErrorMsgByFlag(true, "请输入姓名");
            setEtNameErrorBg();
        } else {
            accountBinding.userLlRegisterAccount.userIvRealNameHead.setImageResource(R.mipmap.user_iv_real_name_select);
            setEtNameErrorMsgByFlag(false, "");
        }
    }

    /**
     * 设置删除按钮是否展示
     */
    private void setEtNameCleanShowOrNot() {
        String name = accountBinding.userLlRegisterAccount.userEtRealName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // as text appears and disappears.
            accountBinding.userLlRegisterAccount.userIvRealNameClean.setVisibility(View.INVISIBLE);
        } else {
            accountBinding.userLlRegisterAccount.userIvRealNameClean.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置身份证图片
     */
    private void setIdNumHeadImg() {
        String idNum = accountBinding.userLlRegisterAccount.userEtRealIdNum.getText().toString();
        // Three outcomes, checked in order: empty, present but rejected by strongVerifyIdNumber,
        // or valid. Only the first two apply the error styling.
        if (StringUtils.isEmpty(idNum)) {
            setEtIdNumErrorMsgByFlag(true, "请输入身份证号");
            setEtIdNumErrorBg();
        } else if (!UserNumVerifyUtils.strongVerifyIdNumber(idNum)) {
            setEtIdNumErrorMsgByFlag(true, getString(R.string.error_msg_id_num_input));
            setEtIdNumErrorBg();
        } else {
            accountBinding.userLlRegisterAccount.userIvRealIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select);
            setEtIdNumErrorMsgByFlag(false, "");
        }
    }

    /**
     * 设置用户姓名图片&删除按钮&edittext边框
     */
    private void setEtNameSelectBg() {
        // Focused style for the name row: selected head image, normal clear icon and focused
        // border. It is used both on focus and after each edit.
        accountBinding.userLlRegisterAccount.userIvRealNameHead.setImageResource(R.mipmap.user_iv_real_name_select);
        accountBinding.userLlRegisterAccount.userIvRealNameClean.setImageResource(R.mipmap.icon_user_name_clean);
        accountBinding.userLlRegisterAccount.userLlRealName.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }

    /**
     * 设置身份证图片&删除按钮&edittext边框
     */
    private void setEtIdNumSelectBg() {
        accountBinding.userLlRegisterAccount.userIvRealIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select);
        accountBinding.userLlRegisterAccount.userIvRealIdNumClean.setImageResource(R.mipmap.icon_user_name_clean);
        accountBinding.userLlRegisterAccount.userLlRealIdNum.setBackgroundResource(R.drawable.user_bg_change_password_focused);
    }

    /**
     * 管理身份证删除按钮==>输入为空不展示删除按钮
     */
    private void setEtIdNumCleanShowOrNot() {
        String etIdNum = accountBinding.userLlRegisterAccount.userEtRealIdNum.getText().toString();
        if (StringUtils.isEmpty(etIdNum)) {
            accountBinding.userLlRegisterAccount.userIvRealIdNumClean.setVisibility(View.INVISIBLE);
        } else {
            accountBinding.userLlRegisterAccount.userIvRealIdNumClean.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置姓名错误背景图
     */
    private void setEtNameErrorBg() {
        // Error style for the name row. It sets the same three views that setEtNameSelectBg sets,
        // so whichever runs last decides the look.
        accountBinding.userLlRegisterAccount.userIvRealNameHead.setImageResource(R.mipmap.user_icon_nation_select_error);
        accountBinding.userLlRegisterAccount.userIvRealNameClean.setImageResource(R.mipmap.user_iv_error_clean);
        accountBinding.userLlRegisterAccount.userLlRealName.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    /**
     * 设置身份证号错误背景图
     */
    private void setEtIdNumErrorBg() {
        accountBinding.userLlRegisterAccount.userIvRealIdNumHead.setImageResource(R.mipmap.user_iv_real_id_num_select_error);
        accountBinding.userLlRegisterAccount.userIvRealIdNumClean.setImageResource(R.mipmap.user_iv_error_clean);
        accountBinding.userLlRegisterAccount.userLlRealIdNum.setBackgroundResource(R.drawable.rectangle_edit_error);
    }

    /**
     * 根据flag显示在线错误文本或者显示正常view
     *
     * @param flag         展示文本的flag true展示错误文本
     * @param errorMessage 错误信息
     */
    private void setEtNameErrorMsgByFlag(boolean flag, String errorMessage) {
        // The error text and userViewRealNameError are shown one at a time. With false the message
        // argument is ignored, and the old text stays in the hidden view.
        if (flag) {
            accountBinding.userLlRegisterAccount.userTvRealNameError.setVisibility(View.VISIBLE);
            accountBinding.userLlRegisterAccount.userViewRealNameError.setVisibility(View.GONE);
            accountBinding.userLlRegisterAccount.userTvRealNameError.setText(errorMessage);
        } else {
            accountBinding.userLlRegisterAccount.userTvRealNameError.setVisibility(View.GONE);
            accountBinding.userLlRegisterAccount.userViewRealNameError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据flag显示在线错误文本或者显示正常view
     *
     * @param flag         展示文本的flag true展示错误文本
     * @param errorMessage 错误信息
     */
    private void setEtIdNumErrorMsgByFlag(boolean flag, String errorMessage) {
        // Same switch for the ID row: true shows the message and hides the normal view, false does
        // the reverse.
        if (flag) {
            accountBinding.userLlRegisterAccount.userTvRealIdNumError.setVisibility(View.VISIBLE);
            accountBinding.userLlRegisterAccount.userViewRealIdNumError.setVisibility(View.GONE);
            accountBinding.userLlRegisterAccount.userTvRealIdNumError.setText(errorMessage);
        } else {
            accountBinding.userLlRegisterAccount.userTvRealIdNumError.setVisibility(View.GONE);
            accountBinding.userLlRegisterAccount.userViewRealIdNumError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下一步监听
     */
    private void nextStepListener() {
        // Checks stop at the first failure, so only one field is flagged per tap. Example: an
        // empty name together with a malformed ID flags only the name, and the ID error appears on
        // the next tap once a name is entered.
        String etName = accountBinding.userLlRegisterAccount.userEtRealName.getText().toString();
        String etIdNum = accountBinding.userLlRegisterAccount.userEtRealIdNum.getText().toString();
        if (StringUtils.isEmpty(etName)) {
            setEtNameErrorMsgByFlag(true, "请输入姓名");
            setEtNameErrorBg();
        } else if (StringUtils.isEmpty(etIdNum)) {
            setEtIdNumErrorMsgByFlag(true, "请输入身份证号");
            setEtIdNumErrorBg();
        } else if (!UserNumVerifyUtils.strongVerifyIdNumber(etIdNum)) {
            setEtIdNumErrorMsgByFlag(true, getString(R.string.error_msg_id_num_input));
            setEtIdNumErrorBg();
        } else {
            // Both messages are hidden before leaving, so no stale error shows if the user comes
            // back to this screen.
            setEtNameErrorMsgByFlag(false, "");
            setEtIdNumErrorMsgByFlag(false, "");
            //跳转完善更多信息界面
            Intent intent = new Intent(this, UserRegisterFinishedActivity.class);
            // Dept id and duty code are passed through unchanged from the intent that started this
            // screen. getStringExtra gives null when a key is absent, and that null is forwarded.
            intent.putExtra("userRegisterDeptId", getIntent().getStringExtra("userRegisterDeptId"));
            intent.putExtra("userRegisterDutyCode", getIntent().getStringExtra("userRegisterDutyCode"));
            // The text is read again from the fields rather than reusing etName and etIdNum; both
            // give the same values at this point.
            intent.putExtra("userRegisterIdNum", accountBinding.userLlRegisterAccount.userEtRealIdNum.getText().toString());
            intent.putExtra("userRegisterName", accountBinding.userLlRegisterAccount.userEtRealName.getText().toString());
            startActivityForResult(intent, 65537);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK with non-null data closes this screen. A
        // cancelled result, or RESULT_OK with null data, leaves the user here to edit the fields.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //下一页面返回成功结果时关闭当前页面
            setResultBack();
        }
    }

    // 将结果回传给上一页面并关闭
    private void setResultBack() {
        Intent intent = new Intent();
        // The caller receives the integer 1 under "userRegisterStr" with RESULT_OK, and then this
        // screen finishes.
        intent.putExtra("userRegisterStr", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Contract callbacks that this step leaves empty; any result delivered to them changes nothing
     * on this screen.
     */
    @Override
    public void userRegisterSuccess(String msg) {

    }

    @Override
    public void userRegisterFailed(String errorMsg) {

    }

    @Override
    public void verificationPasswordResult(String errorMsg, boolean isSuccess) {

    }

    @Override
    public void getUserSendCodeSuccess(String accountNum) {

    }

    @Override
    public void getUserSendCodeFailed(String errorMsg) {

    }

    @Override
    public void getUserDeptDataSuccess(List<SmsDeptDetailDto> listResult) {

    }

    @Override
    public void getUserDeptDataFailed(String errorMsg) {

    }
}
