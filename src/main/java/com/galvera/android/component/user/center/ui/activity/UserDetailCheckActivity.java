/*
 * Shows the signed-in user's full profile from a local cache. It fills the fixed text fields and
 * inflates one row for each study or work experience. onCreate draws the page straight from the
 * cache. The edit link and the edit button both open UserDetailEditActivity for a result. A
 * RESULT_OK reply with data makes the presenter fetch the detail by the cached username, with a
 * progress dialog shown until the success or failure callback closes it. On success the page is
 * redrawn from the cache. Of the contract callbacks, only the two get-detail ones do anything
 * here.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserExperienceDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.databinding.ActivityUserDetailCheckBinding;
import com.galvera.android.component.user.center.presenter.UserDetailPresenter;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.List;

@CreatePresenter(UserDetailPresenter.class)
public class UserDetailCheckActivity extends BaseSmsActivity<UserDetailContract.Presenter> implements UserDetailContract.View {

    /**
     * View binding for the whole screen. It is set in onCreate, and every other method reads its
     * views through it.
     */
    private ActivityUserDetailCheckBinding detailCheckBinding;
    /**
     * Holds the progress dialog of the latest fetch so that cancelDialog can close it. It stays
     * null until the first fetch.
     */
    private QDCDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before the reset methods below touch its
        // views.
        detailCheckBinding = ActivityUserDetailCheckBinding.inflate(getLayoutInflater());
        setContentView(detailCheckBinding.getRoot());
        resetUserTitle();
        initViewClickListener();
        resetUserInfoDetail();
    }

    private void resetUserTitle() {
        detailCheckBinding.tvTitle.setText("我的信息");
    }

    private void getUserInfoByName() {
        // A new dialog is built for each fetch and replaces the one held in the field.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", false);
        // The username for the request comes from the shared SMS user cache, not from the detail
        // cache this page displays.
        SmsCurrentUserDto smsUserInfo = OaBaseSpHelper.getSmsUserInfo();
        progressDialog.show();
        String username = smsUserInfo.getUsername();
        // The outcome arrives later through getUserDetailInfoSuccess or getUserDetailInfoFailed,
        // and both of them close the dialog.
        mPresenter.getUserDetailInfo(username);
    }

    /**
     * Redraws the whole page from the detail cache, so it can be called again after an edit.
     */
    private void resetUserInfoDetail() {
        //清空学习工作经验
        detailCheckBinding.llUserStudy.removeAllViews();
        detailCheckBinding.llUserWork.removeAllViews();
        UserInfoDetailDto userInfoDetail = UserCenterSPHelper.getUserInfoDetail();
        // In each field below, an empty value is written as a single space instead of the raw
        // value.
        detailCheckBinding.tvCheckUserName.setText(StringUtils.isEmpty(userInfoDetail.getName()) ? " " : userInfoDetail.getName());
        detailCheckBinding.tvCheckUserGender.setText(StringUtils.isEmpty(userInfoDetail.getSex()) ? " " : userInfoDetail.getSex());
        detailCheckBinding.tvCheckUserPhoneNumber.setText(StringUtils.isEmpty(userInfoDetail.getPhone()) ? " " : userInfoDetail.getPhone());
        detailCheckBinding.tvCheckUserIdNumber.setText(StringUtils.isEmpty(userInfoDetail.getIdCard()) ? " " : userInfoDetail.getIdCard());
        detailCheckBinding.tvCheckUserDegree.setText(StringUtils.isEmpty(userInfoDetail.getEducationalBackgroundCn()) ? " " : userInfoDetail.getEducationalBackgroundCn());
        detailCheckBinding.tvCheckUserDept.setText(StringUtils.isEmpty(userInfoDetail.getDeptName()) ? " " : userInfoDetail.getDeptName());
        detailCheckBinding.tvCheckUserPosition.setText(StringUtils.isEmpty(userInfoDetail.getPositionCn()) ? " " : userInfoDetail.getPositionCn());
        detailCheckBinding.tvCheckUserBirthday.setText(StringUtils.isEmpty(userInfoDetail.getBirthday()) ? " " : userInfoDetail.getBirthday());
        detailCheckBinding.tvCheckUserNation.setText(StringUtils.isEmpty(userInfoDetail.getNationalityCn()) ? " " : userInfoDetail.getNationalityCn());
        detailCheckBinding.tvCheckUserMarried.setText(StringUtils.isEmpty(userInfoDetail.getMaritalStatusCn()) ? " " : userInfoDetail.getMaritalStatusCn());
        detailCheckBinding.tvCheckUserPoliticalStatus.setText(StringUtils.isEmpty(userInfoDetail.getPoliticalStatusCn()) ? " " : userInfoDetail.getPoliticalStatusCn());
        detailCheckBinding.tvCheckUserDegree.setText(StringUtils.isEmpty(userInfoDetail.getEducationalBackgroundCn()) ? " " : userInfoDetail.getEducationalBackgroundCn());
        detailCheckBinding.tvCheckUserWorkingTime.setText(StringUtils.isEmpty(userInfoDetail.getWorkingTime()) ? " " : userInfoDetail.getWorkingTime());
        detailCheckBinding.tvCheckUserPassCardNum.setText(StringUtils.isEmpty(userInfoDetail.getPassNumber()) ? " " : userInfoDetail.getPassNumber());
        detailCheckBinding.tvUserRegisteredAddress.setText(StringUtils.isEmpty(userInfoDetail.getDomicileAddress()) ? " " : userInfoDetail.getDomicileAddress());
        detailCheckBinding.tvUserLocalAddress.setText(StringUtils.isEmpty(userInfoDetail.getPresentResidentialAddress()) ? " " : userInfoDetail.getPresentResidentialAddress());
        //添加工作经验
        getUserExperienceInfo(userInfoDetail.getUserExperienceList());
    }

    /**
     * With an empty list, one blank study row and one blank work row are added, so both sections
     * still show a row.
     */
    private void getUserExperienceInfo(List<UserExperienceDto> userExperienceList) {
        if (ListEmptyUtil.isEmpty(userExperienceList)) {
            getAndSetUserStudy(new UserExperienceDto());
            getAndSetUserWork(new UserExperienceDto());
        } else {
            getUserExperienceByData(userExperienceList);
        }
    }

    /**
     * Rows are added in list order. An entry with an empty type is skipped, and "SCHOOL" goes to
     * the study section. Any other non-empty type goes to the work section. For example, the types
     * ["SCHOOL", "WORK", ""] give one study row, one work row, and nothing for the third entry.
     */
    private void getUserExperienceByData(List<UserExperienceDto> userExperienceList) {
        for (UserExperienceDto workStudy : userExperienceList) {
            if (!StringUtils.isEmpty(workStudy.getExperienceType())) {
                if ("SCHOOL".equals(workStudy.getExperienceType())) {
                    getAndSetUserStudy(workStudy);
                } else {
                    getAndSetUserWork(workStudy);
                }
            }
        }
    }

    //设置学习经验
    private void getAndSetUserStudy(UserExperienceDto experience) {
        // Passing the parent with attachToRoot false gives the row the layout parameters of
        // llUserStudy without attaching it. The row is then added explicitly at the end of the
        // method.
        LayoutInflater workDataLayout = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = workDataLayout.inflate(R.layout.include_ll_check_user_study_data, detailCheckBinding.llUserStudy, false);
        TextView startTime = view.findViewById(R.id.tv_check_user_study_start_time);
        TextView endTime = view.findViewById(R.id.tv_check_user_study_end_time);
        TextView college = view.findViewById(R.id.tv_check_user_study_college);
        TextView degree = view.findViewById(R.id.tv_check_user_study_degree);

        startTime.setText(StringUtils.isEmpty(experience.getExperienceStartTime()) ? " " : experience.getExperienceStartTime());
        endTime.setText(StringUtils.isEmpty(experience.getExperienceEndTime()) ? " " : experience.getExperienceEndTime());
        // The study row reuses the shared experience fields: the dept field is shown as the
        // college and the job field as the degree.
        college.setText(StringUtils.isEmpty(experience.getExperienceDept()) ? " " : experience.getExperienceDept());
        degree.setText(StringUtils.isEmpty(experience.getExperienceJob()) ? " " : experience.getExperienceJob());

        detailCheckBinding.llUserStudy.addView(view);
    }

    //设置工作经验
    private void getAndSetUserWork(UserExperienceDto experience) {
        LayoutInflater workDataLayout = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same steps as the study row, but the row is inflated against and added to llUserWork.
        View view = workDataLayout.inflate(R.layout.include_ll_check_user_work_data, detailCheckBinding.llUserWork, false);
        TextView startTime = view.findViewById(R.id.tv_check_user_work_start_time);
        TextView endTime = view.findViewById(R.id.tv_check_user_work_end_time);
        TextView college = view.findViewById(R.id.tv_check_user_work_place);
        TextView degree = view.findViewById(R.id.tv_check_user_work_duty);

        startTime.setText(StringUtils.isEmpty(experience.getExperienceStartTime()) ? " " : experience.getExperienceStartTime());
        endTime.setText(StringUtils.isEmpty(experience.getExperienceEndTime()) ? " " : experience.getExperienceEndTime());
        // Here the dept field is shown as the work place and the job field as the duty.
        college.setText(StringUtils.isEmpty(experience.getExperienceDept()) ? " " : experience.getExperienceDept());
        degree.setText(StringUtils.isEmpty(experience.getExperienceJob()) ? " " : experience.getExperienceJob());

        detailCheckBinding.llUserWork.addView(view);
    }

    private void initViewClickListener() {
        detailCheckBinding.ivUserCheckBack.setOnClickListener(view -> finish());
        // Both edit entry points use the same request code. onActivityResult checks only the
        // result code and the data, not this code.
        detailCheckBinding.tvUserCheckInfo.setOnClickListener(view -> startActivityForResult(new Intent(UserDetailCheckActivity.this, UserDetailEditActivity.class), 65538));
        detailCheckBinding.btnEditUserInfo.setOnClickListener(view -> startActivityForResult(new Intent(UserDetailCheckActivity.this, UserDetailEditActivity.class), 65538));
    }

    @Override
    public void saveUserDetailInfoSuccess(String msg) {

    }

    @Override
    public void saveUserDetailInfoFailed(String msg) {

    }

    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto detailDto) {
        // The dialog is closed before the redraw.
        cancelDialog();
        // The page is redrawn from UserCenterSPHelper's cached detail, not from the detailDto
        // passed in.
        resetUserInfoDetail();
    }

    @Override
    public void getUserDetailInfoFailed(String error) {
        cancelDialog();
    }

    @Override
    public void getDeptDetailDataSuccess(List<UserDeptInfoDto> dto) {

    }

    @Override
    public void getDeptDetailDataFailed(String msg) {

    }

    @Override
    public void findPositionByIdSuccess(boolean isAdd, List<SmsDeptPosDetailDto> result) {

    }

    @Override
    public void findPositionByIdFailed(String msg) {

    }

    @Override
    public void findDictDataByTypeSuccess(String type, List<SmsBaseDictDto> list) {

    }

    @Override
    public void findDictDataByTypeFailed(String type, String error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refetch needs both RESULT_OK and a non-null data intent. A cancelled edit leaves the
        // page as it is.
        if (resultCode == RESULT_OK && data != null) {
            getUserInfoByName();
        }
    }

    /**
     * The null check covers a failure or success callback that arrives before any fetch has built
     * a dialog.
     */
    private void cancelDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hands RESULT_OK back to the caller with the extra "userEditStr" set to 1, then closes the
     * page.
     */
    private void setResultBack() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("userEditStr", 1);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
