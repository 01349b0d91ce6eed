/*
 * Account and security screen. It fills in the current user's display name, masked bound phone
 * number ("-" when empty) and password status from the locally stored user info, and routes to the
 * change-password, change-mobile and account-cancellation pages by ARouter path. Both logout
 * callbacks from the contract are empty.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.user.center.contract.AccountSecurityContract;
import com.galvera.android.component.user.center.databinding.ActivityAccountSecurityBinding;
import com.galvera.android.component.user.center.presenter.AccountSecurityPresenter;
import com.galvera.android.component.user.center.utils.UserNumVerifyUtils;

@CreatePresenter(AccountSecurityPresenter.class)
public class AccountSecurityActivity extends BaseSmsActivity<AccountSecurityContract.Presenter>
        implements AccountSecurityContract.View{

    /**
     * Inflated in onCreate. All views are accessed through it.
     */
    private ActivityAccountSecurityBinding accountSecurityBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountSecurityBinding = ActivityAccountSecurityBinding.inflate(getLayoutInflater());
        setContentView(accountSecurityBinding.getRoot());

        initTitleInfo();
        initUserInfo();
        initViewClicked();
    }

    private void initTitleInfo() {
        accountSecurityBinding.tvSecurityTitle.setText("账号与安全");
    }

    private void initUserInfo() {

        // Precondition: a stored user must exist, because userDto is dereferenced below without a
        // null check.
        SmsCurrentUserDto userDto = OaBaseSpHelper.getSmsUserInfo();

        // The display name falls back in order: Chinese name first, then username, then the
        // placeholder text "用户名为空".
        if (!StringUtils.isEmpty(userDto.getCnName())) {
            accountSecurityBinding.userTvUserName.setText(userDto.getCnName());
        } else if (!StringUtils.isEmpty(userDto.getUsername())) {
            accountSecurityBinding.userTvUserName.setText(userDto.getUsername());
        } else {
            accountSecurityBinding.userTvUserName.setText("用户名为空");
        }

        //设置绑定手机号
        accountSecurityBinding.userTvBindPhone.setText(StringUtils.isEmpty(userDto.getMobile()) ? "-" : UserNumVerifyUtils.hidePhone(userDto.getMobile()));

        //设置密码修改状态
        if(userDto.isChangedPassword() == null || !userDto.isChangedPassword()){
            // A null Boolean is treated the same as false. Only an explicit true shows "已设置".
            accountSecurityBinding.userTvChangePassword.setText("未设置");
        }else{
            accountSecurityBinding.userTvChangePassword.setText("已设置");
        }
    }

    private void initViewClicked() {
        accountSecurityBinding.ivSecurityTitleBack.setOnClickListener(view -> finish());
        // ARouter resolves these destinations by path string at runtime, so a path must match a
        // registered route exactly or navigation finds no page.
        accountSecurityBinding.llChangePassword.setOnClickListener(view ->
                ARouter.getInstance().build("/smsMine/changePassword").navigation());

        accountSecurityBinding.llBindPhone.setOnClickListener(view ->
                ARouter.getInstance().build("/smsMine/changeMobile").navigation());

        accountSecurityBinding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/smsMine/userCancel").navigation();
            }
        });
    }

    private void goToNotHavePage() {
        startActivity(new Intent(AccountSecurityActivity.this, SmsHaveNoneActivity.class));
    }

    /**
     * Both logout callbacks do nothing on this screen.
     */
    @Override
    public void logoutFailed(String s) {

    }

    @Override
    public void logoutSuccess() {

    }
}
