/*
 * Offers three ways to recover a password. SMS opens FindPasswordByMsgActivity, while email and
 * security question both open SmsHaveNoneActivity. Each button marks itself with the active
 * background and the other two with the disabled one before navigating, so the last choice is
 * still highlighted when the user returns.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.databinding.ActivityForgetPasswordInfoBinding;

@Route(path = UserCenterRC.ForgetPasswordActivity)
public class ForgetPasswordInfoActivity extends BaseSmsActivity {

    private ActivityForgetPasswordInfoBinding passwordInfoBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordInfoBinding = ActivityForgetPasswordInfoBinding.inflate(getLayoutInflater());
        setContentView(passwordInfoBinding.getRoot());
        hideStatusBar();

        initViewListener();
    }

    private void initViewListener(){
        // All three handlers follow one pattern. A new option must also reset the other buttons'
        // backgrounds, or two buttons could show as active at once.
        passwordInfoBinding.userIvPasswordBack.setOnClickListener(view -> finish());
        passwordInfoBinding.userBtnByMsg.setOnClickListener(view -> {
            passwordInfoBinding.userBtnByMsg.setBackgroundResource(R.drawable.bg_login_sms_button);
            passwordInfoBinding.userBtnByEmail.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
            passwordInfoBinding.userBtnByQuestion.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
            startActivity(new Intent(this, FindPasswordByMsgActivity.class));
        });
        passwordInfoBinding.userBtnByEmail.setOnClickListener(view -> {
            passwordInfoBinding.userBtnByEmail.setBackgroundResource(R.drawable.bg_login_sms_button);
            passwordInfoBinding.userBtnByMsg.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
            passwordInfoBinding.userBtnByQuestion.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
            goToNotHavePage();
        });
        passwordInfoBinding.userBtnByQuestion.setOnClickListener(view -> {
            passwordInfoBinding.userBtnByQuestion.setBackgroundResource(R.drawable.bg_login_sms_button);
            passwordInfoBinding.userBtnByMsg.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
            passwordInfoBinding.userBtnByEmail.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
            goToNotHavePage();
        });
    }

    /**
     * Both the email and the question option lead to this same screen.
     */
    private void goToNotHavePage(){
        startActivity(new Intent(this, SmsHaveNoneActivity.class));
    }
}
