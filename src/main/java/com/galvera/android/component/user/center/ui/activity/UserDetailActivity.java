/*
 * Shows the current user's profile details. On every resume it opens a progress dialog and asks
 * the presenter for details, using the username from the stored SMS user info. Success dismisses
 * the dialog, caches the result through `UserCenterSPHelper` and fills seven text fields; failure
 * only dismisses the dialog. The edit icon and the info block both open `UserDetailCheckActivity`,
 * and returning from it resumes this screen, which reloads the data.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.databinding.ActivityUserDetailBinding;
import com.galvera.android.component.user.center.presenter.UserDetailPresenter;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.List;

@CreatePresenter(UserDetailPresenter.class)
public class UserDetailActivity extends BaseSmsActivity<UserDetailContract.Presenter> implements UserDetailContract.View {

    /**
     * Replaced by a new dialog on each load and dismissed by `cancelDialog`.
     */
    private QDCDialog progressDialog;
    private ActivityUserDetailBinding userDetailBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailBinding = ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(userDetailBinding.getRoot());
        resetUserTitle();
        initViewClickListener();
    }

    private void resetUserTitle() {
        userDetailBinding.tvTitle.setText("我的信息");
    }

    private void getUserInfoByName() {
        // A new dialog is created on each call and stored in the field, so `cancelDialog` acts on
        // the most recent one.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", false);
        SmsCurrentUserDto smsCurrentUserDto = OaBaseSpHelper.getSmsUserInfo();
        progressDialog.show();
        // The stored user's username is what the presenter receives as the user ID.
        String userID = smsCurrentUserDto.getUsername();
        mPresenter.getUserDetailInfo(userID);
    }

    private void resetUserInfoDetail(UserInfoDetailDto userInfoDetailDto) {
        // Any field that `StringUtils.isEmpty` reports as empty is shown as a single space instead
        // of its value.
        userDetailBinding.tvUserName.setText(StringUtils.isEmpty(userInfoDetailDto.getName()) ? " " : userInfoDetailDto.getName());
        userDetailBinding.tvUserGender.setText(StringUtils.isEmpty(userInfoDetailDto.getSex()) ? " " : userInfoDetailDto.getSex());
        userDetailBinding.tvUserPhoneNumber.setText(StringUtils.isEmpty(userInfoDetailDto.getPhone()) ? " " : userInfoDetailDto.getPhone());
        userDetailBinding.tvUserIdNumber.setText(StringUtils.isEmpty(userInfoDetailDto.getIdCard()) ? " " : userInfoDetailDto.getIdCard());
        userDetailBinding.tvUserDegree.setText(StringUtils.isEmpty(userInfoDetailDto.getEducationalBackgroundCn()) ? " " : userInfoDetailDto.getEducationalBackgroundCn());
        userDetailBinding.tvUserDept.setText(StringUtils.isEmpty(userInfoDetailDto.getDeptName()) ? " " : userInfoDetailDto.getDeptName());
        userDetailBinding.tvUserPosition.setText(StringUtils.isEmpty(userInfoDetailDto.getPositionCn()) ? " " : userInfoDetailDto.getPositionCn());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in `onCreate` refreshes the data on first display and again on
        // each return, such as after `UserDetailCheckActivity` closes.
        getUserInfoByName();
    }

    private void initViewClickListener() {
        userDetailBinding.ivUserDetailBack.setOnClickListener(v -> finish());
        // The edit icon and the info block lead to the same screen.
        userDetailBinding.ivUserEditInfo.setOnClickListener(view -> {
            Intent intent = new Intent(UserDetailActivity.this, UserDetailCheckActivity.class);
            startActivity(intent);
        });
        userDetailBinding.llUserInfoDetail.setOnClickListener(v -> {
            Intent intent = new Intent(UserDetailActivity.this, UserDetailCheckActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto userInfoDetailDto) {
        cancelDialog();
        // The details are cached before being displayed, so the stored copy matches what is on
        // screen.
        UserCenterSPHelper.setUserInfoDetail(userInfoDetailDto);
        resetUserInfoDetail(userInfoDetailDto);
    }

    @Override
    public void getUserDetailInfoFailed(String msg) {
        // Failure leaves whatever the text fields already showed.
        cancelDialog();
    }

    @Override
    public void findDictDataByTypeSuccess(String typeCode, List<SmsBaseDictDto> smsBaseDictDtoList) {

    }

    @Override
    public void findDictDataByTypeFailed(String msg, String msg1) {

    }

    @Override
    public void findPositionByIdSuccess(boolean addAll, List<SmsDeptPosDetailDto> smsDeptPosDetailDtoList) {

    }

    @Override
    public void findPositionByIdFailed(String msg) {

    }

    @Override
    public void saveUserDetailInfoSuccess(String msg) {

    }

    @Override
    public void saveUserDetailInfoFailed(String msg) {

    }

    @Override
    public void getDeptDetailDataSuccess(List<UserDeptInfoDto> userDeptInfoDtoList) {

    }

    @Override
    public void getDeptDetailDataFailed(String msg) {

    }

    private void cancelDialog() {
        // Dismisses only when the dialog exists and is showing, so callbacks can call this without
        // checking first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
