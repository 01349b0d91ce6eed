/*
 * Collects a user's nation, political status, marital status, education and work start date during
 * registration, then saves them. On creation it prefills the form from the cached user record,
 * fixes the work status, and asks the presenter for four dictionary lists and the department's
 * positions behind one progress dialog. Each row opens a bottom picker fed by its dictionary list,
 * or a date picker. Every choice is written both to the row's TextView and to userInfoDetailDto,
 * which is the object that gets saved. Next checks the rows top to bottom and saves through the
 * presenter; on success it either opens RegisterUserRefineEditActivity or signals the home or
 * loading page and finishes. The system back key does not close the page; leaving goes through a
 * confirm dialog that logs out.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.RefreshDto;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.custom.BottomDictBaseDataDialog;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.databinding.ActivityRegisterUserBasicEditBinding;
import com.galvera.android.component.user.center.presenter.UserDetailPresenter;
import com.galvera.android.component.user.center.utils.UserInfoMsgUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * mPresenter, inherited from BaseSmsActivity, carries every request this page makes. Its replies
 * come back through the UserDetailContract.View callbacks overridden below.
 */
@CreatePresenter(value = UserDetailPresenter.class)
public class RegisterUserBasicEditActivity extends BaseSmsActivity<UserDetailContract.Presenter> implements UserDetailContract.View {

    /**
     * All view access goes through this binding. It must be assigned before any other step in
     * onCreate touches a view.
     */
    private ActivityRegisterUserBasicEditBinding userDetailEditBinding;
    /**
     * Looked up by router path in initUserModuleProvider. It is used only to log out when the exit
     * dialog is confirmed.
     */
    private IModuleProvider userModuleProvider;
    /**
     * These lists are final and are passed by reference to the bottom picker. A picker therefore
     * shows whatever its list holds when it opens, which is an empty list until the matching
     * findDictDataByTypeSuccess reply has arrived.
     */
    private final List<SmsBaseDictDto> nationList = new ArrayList<>();
    private final List<SmsBaseDictDto> marriedList = new ArrayList<>();
    private final List<SmsBaseDictDto> politicalStatusList = new ArrayList<>();
    private final List<SmsBaseDictDto> educationList = new ArrayList<>();
    /**
     * Filled only by a reply whose type is "USER_STATUS".
     */
    private final List<SmsBaseDictDto> statusList = new ArrayList<>();
    /**
     * Read once when the activity object is constructed, before onCreate runs. It may be null, and
     * both resetUserInfoDetail and getSmsDictDataList check for that.
     */
    private final SmsCurrentUserDto userInfoDto = OaBaseSpHelper.getSmsUserInfo();
    /**
     * This is the prefill source. It starts as an empty object, so the prefill checks never
     * dereference null even when no cached user or no extra info exists.
     */
    private UserInfoDetailDto userExtraInfoDto = new UserInfoDetailDto();
    /**
     * This is the object sent on save. The prefill, the picker callbacks and the fixed work status
     * write to it. The prefilled values from userExtraInfoDto fill both the views and this object.
     */
    private final UserInfoDetailDto userInfoDetailDto = new UserInfoDetailDto();
    /**
     * Created in getSmsDictDataList and shown again by showNextStepListener. That creation must
     * happen before the Next button can be used.
     */
    private QDCDialog progressDialog;
    /**
     * Starts empty and is replaced by the launching intent's "USER_MSG_PAGE_STATUS" extra. On save
     * it is forwarded to the next page, or it picks between the home and loading paths.
     */
    private String codeStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailEditBinding = ActivityRegisterUserBasicEditBinding.inflate(getLayoutInflater());
        setContentView(userDetailEditBinding.getRoot());
        // Prefill runs right after setContentView because it writes into the bound views. It runs
        // before the listeners are attached, so no click can race it.
        resetUserInfoDetail();
        initViewClickListener();
        initUserModuleProvider();
        initSelectTitle();
        // Runs last because it starts the network requests and shows the progress dialog that
        // their replies dismiss.
        getSmsDictDataList();

    }

    private void initUserModuleProvider() {
        // Resolves the provider by its router path and casts it to IModuleProvider.
        userModuleProvider = (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
    }

    private void initSelectTitle() {
        // Styles the shared step header: the step-1 arrow image is set, and both step-2 labels get
        // their colours.
        userDetailEditBinding.userLlRegisterTitle.userIvRegisterStep1.setImageResource(R.mipmap.iv_arrow_next_ready);
        userDetailEditBinding.userLlRegisterTitle.userTvRegisterStep2.setTextColor(ContextCompat.getColor(RegisterUserBasicEditActivity.this, R.color.color_btn_user_0083CE));
        userDetailEditBinding.userLlRegisterTitle.userTvRegisterInfoStep2.setTextColor(ContextCompat.getColor(RegisterUserBasicEditActivity.this, R.color.black));
    }

    private void getSmsDictDataList() {
        // getStringExtra returns null when the extra is absent, and codeStatus keeps that null.
        codeStatus = getIntent().getStringExtra("USER_MSG_PAGE_STATUS");
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(RegisterUserBasicEditActivity.this, "请稍候", false);
        // One dialog covers all five requests. Each dictionary reply, success or failure, calls
        // cancelDialog, so the first reply to arrive dismisses it, and later replies find it
        // already closed.
        progressDialog.show();
        // The type strings sent here are the same keys that findDictDataByTypeSuccess switches on:
        // NATION fills nationList, MATRIMONY fills marriedList, POLITICAL_STATUS fills
        // politicalStatusList and SCHOOL fills educationList.
        mPresenter.findDictDataByType("NATION");
        mPresenter.findDictDataByType("MATRIMONY");
        mPresenter.findDictDataByType("POLITICAL_STATUS");
        mPresenter.findDictDataByType("SCHOOL");
        //部门信息
        if (userInfoDto != null) {
            // The position lookup is made only when a cached user exists, using that user's
            // department id.
            mPresenter.findPositionById(false, userInfoDto.getDeptId());
        }
    }

    private void resetUserInfoDetail() {
        // With a cached user, its extra info replaces the empty default. A null extra info falls
        // back to a new empty object, so the checks below always have a non-null source.
        if (userInfoDto != null) {
            userExtraInfoDto = userInfoDto.getUserExtraInfoDto();
            if (userExtraInfoDto == null) {
                userExtraInfoDto = new UserInfoDetailDto();
            }
        }
        // A field is copied only when its display text is non-empty. The code and its display text
        // are copied together, so the view and the saved object agree. The unfocused style call
        // that follows then picks the selected icon, because the row text is no longer empty.
        if (!StringUtils.isEmpty(userExtraInfoDto.getNationalityCn())) {
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNation.setText(userExtraInfoDto.getNationalityCn());
            userInfoDetailDto.setNationality(userExtraInfoDto.getNationality());
            userInfoDetailDto.setNationalityCn(userExtraInfoDto.getNationalityCn());
            resetSelectNationBg(false);
        }
        if (!StringUtils.isEmpty(userExtraInfoDto.getPoliticalStatusCn())) {
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatus.setText(userExtraInfoDto.getPoliticalStatusCn());
            userInfoDetailDto.setPoliticalStatus(userExtraInfoDto.getPoliticalStatus());
            userInfoDetailDto.setPoliticalStatusCn(userExtraInfoDto.getPoliticalStatusCn());
            resetSelectPoliticalStatusBg(false);
        }
        if (!StringUtils.isEmpty(userExtraInfoDto.getMaritalStatusCn())) {
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarried.setText(userExtraInfoDto.getMaritalStatusCn());
            userInfoDetailDto.setMaritalStatus(userExtraInfoDto.getMaritalStatus());
            userInfoDetailDto.setMaritalStatusCn(userExtraInfoDto.getMaritalStatusCn());
            resetSelectMarriedBg(false);
        }
        if (!StringUtils.isEmpty(userExtraInfoDto.getEducationalBackgroundCn())) {
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegree.setText(userExtraInfoDto.getEducationalBackgroundCn());
            userInfoDetailDto.setEducationalBackground(userExtraInfoDto.getEducationalBackground());
            userInfoDetailDto.setEducationalBackgroundCn(userExtraInfoDto.getEducationalBackgroundCn());
            resetSelectDegreeBg(false);
        }
        // The stored working time is shown as-is. initWorkTimeSelect later parses this text as
        // yyyy-MM-dd to seed the picker.
        if (!StringUtils.isEmpty(userExtraInfoDto.getWorkingTime())) {
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTime.setText(userExtraInfoDto.getWorkingTime());
            userInfoDetailDto.setWorkingTime(userExtraInfoDto.getWorkingTime());
            resetSelectWorkTimeBg(false);
        }
        // Work status is fixed to one value on every open, whatever was cached. No click listener
        // is attached to its row, so the user cannot change it.
        userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatus.setText("在职");
        userInfoDetailDto.setUserStatus("ZAIZHI");
        userInfoDetailDto.setUserStatusCn("在职");
        resetSelectWorkStatusBg(false);
    }

    private void initViewClickListener() {
        // The back icon and the exit button both lead to the same log-out confirmation.
        userDetailEditBinding.userIvUserRegisterBack.setOnClickListener(v -> {
                    //退出登录
                    showUserConfirmDialog();
                }
        );
        userDetailEditBinding.userBtnBasicExit.setOnClickListener(v -> {
                    //退出登录
                    showUserConfirmDialog();
                }
        );
        userDetailEditBinding.userBtnBasicNext.setOnClickListener(v -> {
                    //下一步
                    showNextStepListener();
                }
        );
        // The Next button is styled as enabled from the start. Missing values are reported only
        // when it is clicked.
        userDetailEditBinding.userBtnBasicNext.setBackgroundResource(R.drawable.bg_btn_register_next_enable);
        // Each row click focuses its own row and unfocuses the other five, so at most one row
        // keeps the focused background. Unfocusing also refreshes each other row's icon from
        // whether its text is filled.
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectNation.setOnClickListener(v -> {
            resetSelectNationBg(true);
            resetSelectPoliticalStatusBg(false);
            resetSelectMarriedBg(false);
            resetSelectDegreeBg(false);
            resetSelectWorkTimeBg(false);
            resetSelectWorkStatusBg(false);
            showDictDataBottomDialog("请选择民族", userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNation, nationList);
        });
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectPoliticalStatus.setOnClickListener(v -> {
            resetSelectNationBg(false);
            resetSelectPoliticalStatusBg(true);
            resetSelectMarriedBg(false);
            resetSelectDegreeBg(false);
            resetSelectWorkTimeBg(false);
            resetSelectWorkStatusBg(false);
            showDictDataBottomDialog("请选择政治面貌", userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatus, politicalStatusList);
        });
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectMarried.setOnClickListener(v -> {
            resetSelectNationBg(false);
            resetSelectPoliticalStatusBg(false);
            resetSelectMarriedBg(true);
            resetSelectDegreeBg(false);
            resetSelectWorkTimeBg(false);
            resetSelectWorkStatusBg(false);
            showDictDataBottomDialog("请选择婚姻状况", userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarried, marriedList);
        });
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectDegree.setOnClickListener(v -> {
            resetSelectNationBg(false);
            resetSelectPoliticalStatusBg(false);
            resetSelectMarriedBg(false);
            resetSelectDegreeBg(true);
            resetSelectWorkTimeBg(false);
            resetSelectWorkStatusBg(false);
            showDictDataBottomDialog("请选择学历", userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegree, educationList);
        });
        // Unlike the other rows, the work time row opens a date picker instead of a dictionary
        // picker.
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkTime.setOnClickListener(v -> {
            resetSelectNationBg(false);
            resetSelectPoliticalStatusBg(false);
            resetSelectMarriedBg(false);
            resetSelectDegreeBg(false);
            resetSelectWorkTimeBg(true);
            resetSelectWorkStatusBg(false);
            initWorkTimeSelect();
        });

    }

    /**
     * These checks read the TextViews, not userInfoDetailDto. That is enough only because the
     * prefill and every picker callback update both together.
     */
    private boolean verifyEmptyNationStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNation.getText().toString());
    }

    private boolean verifyEmptyPoliticalStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatus.getText().toString());
    }

    private boolean verifyEmptyMarriedStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarried.getText().toString());
    }

    private boolean verifyEmptyDegreeStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegree.getText().toString());
    }

    private boolean verifyEmptyWorkTimeStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTime.getText().toString());
    }

    private boolean verifyEmptyWorkStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatus.getText().toString());
    }

    /**
     * The rows are checked in screen order and only the first empty one is marked. For example, if
     * nation is filled and political status is empty, political status gets the error style,
     * nothing is saved, and the rows below keep their current look. Work status is not checked
     * here.
     */
    private void showNextStepListener() {
        if (verifyEmptyNationStatus()) {//没有选择民族
            resetSelectNationErrorBg();
            return;
        }
        if (verifyEmptyPoliticalStatus()) {//没有选择政治面貌
            resetSelectPoliticalStatusErrorBg();
            return;
        }
        if (verifyEmptyMarriedStatus()) {//没有选择婚姻状况
            resetSelectMarriedErrorBg();
            return;
        }
        if (verifyEmptyDegreeStatus()) {//没有选择学历
            resetSelectDegreeErrorBg();
            return;
        }
        if (verifyEmptyWorkTimeStatus()) {//没有选择入职时间
            resetSelectWorkTimeErrorBg();
            return;
        }
        // The progress dialog built at start is reused. saveUserDetailInfoSuccess or
        // saveUserDetailInfoFailed later dismiss it.
        progressDialog.show();
        mPresenter.saveUserDetailInfo(userInfoDetailDto);
    }


    /**
     * The focused state shows the selected icon, the focused background and hides the error text.
     * The five other rows follow the same pattern with their own views.
     */
    private void resetSelectNationBg(boolean isFocus) {
        if (isFocus) {
            userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectNationHead.setImageResource(R.mipmap.user_icon_nation_select);
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectNation.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            showSelectNationMsgOrNot(false, "");
        } else {
            // When unfocused, the icon only shows whether a value is chosen. The error text is
            // left as it was, so an error stays visible until the row is focused again or a later
            // call hides it.
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNation.getText().toString())) {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectNationHead.setImageResource(R.mipmap.user_icon_nation_un_select);
            } else {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectNationHead.setImageResource(R.mipmap.user_icon_nation_select);
            }
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectNation.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Marks the row with the error icon and border and shows the message under it. It is only
     * called from showNextStepListener when the row is empty.
     */
    private void resetSelectNationErrorBg() {

        userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectNationHead.setImageResource(R.mipmap.user_icon_nation_select_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectNation.setBackgroundResource(R.drawable.rectangle_edit_error);
        showSelectNationMsgOrNot(true, "请选择民族");
    }

    /**
     * Swaps the placeholder view and the error text, so exactly one of the two is visible after
     * each call.
     */
    private void showSelectNationMsgOrNot(boolean showError, String errorMsg) {
        if (showError) {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectNationError.setVisibility(View.GONE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNationError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNationError.setText(errorMsg);
        } else {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectNationError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectNationError.setVisibility(View.GONE);
        }
    }

    /**
     * Same focus and unfocus pattern as resetSelectNationBg, applied to the political status row.
     */
    private void resetSelectPoliticalStatusBg(boolean isFocus) {
        if (isFocus) {
            userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectPoliticalStatusHead.setImageResource(R.mipmap.user_icon_political_status_select);
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectPoliticalStatus.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectPoliticalStatusError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatusError.setVisibility(View.GONE);
            showSelectPoliticalStatusMsgOrNot(false, "");
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatus.getText().toString())) {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectPoliticalStatusHead.setImageResource(R.mipmap.user_icon_political_status_un_select);
            } else {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectPoliticalStatusHead.setImageResource(R.mipmap.user_icon_political_status_select);
            }
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectPoliticalStatus.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Error style for the political status row, used when Next finds it empty.
     */
    private void resetSelectPoliticalStatusErrorBg() {
        userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectPoliticalStatusHead.setImageResource(R.mipmap.user_icon_political_status_select_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectPoliticalStatus.setBackgroundResource(R.drawable.rectangle_edit_error);
        showSelectPoliticalStatusMsgOrNot(true, "请选择政治面貌");
    }

    /**
     * Same view and error-text swap as showSelectNationMsgOrNot, for the political status row.
     */
    private void showSelectPoliticalStatusMsgOrNot(boolean showError, String errorMsg) {
        if (showError) {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectPoliticalStatusError.setVisibility(View.GONE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatusError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatusError.setText(errorMsg);
        } else {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectPoliticalStatusError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectPoliticalStatusError.setVisibility(View.GONE);
        }
    }

    /**
     * Same focus and unfocus pattern as resetSelectNationBg, applied to the marital status row.
     */
    private void resetSelectMarriedBg(boolean isFocus) {
        if (isFocus) {
            userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectMarriedHead.setImageResource(R.mipmap.user_icon_married_select);
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectMarried.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            showSelectMarriedMsgOrNot(false, "");
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarried.getText().toString())) {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectMarriedHead.setImageResource(R.mipmap.user_icon_married_un_select);
            } else {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectMarriedHead.setImageResource(R.mipmap.user_icon_married_select);
            }
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectMarried.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void resetSelectMarriedErrorBg() {
        userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectMarriedHead.setImageResource(R.mipmap.user_icon_married_select_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectMarried.setBackgroundResource(R.drawable.rectangle_edit_error);
        showSelectMarriedMsgOrNot(true, "请选择婚姻状况");
    }

    /**
     * Placeholder and error-text swap for the marital status row.
     */
    private void showSelectMarriedMsgOrNot(boolean showError, String errorMsg) {
        if (showError) {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectMarriedError.setVisibility(View.GONE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarriedError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarriedError.setText(errorMsg);
        } else {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectMarriedError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectMarriedError.setVisibility(View.GONE);
        }
    }

    /**
     * Same focus and unfocus pattern as resetSelectNationBg, applied to the education row.
     */
    private void resetSelectDegreeBg(boolean isFocus) {
        if (isFocus) {
            userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectDegreeHead.setImageResource(R.mipmap.user_icon_degree_select);
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectDegree.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            showSelectDegreeMsgOrNot(false, "");
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegree.getText().toString())) {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectDegreeHead.setImageResource(R.mipmap.user_icon_degree_un_select);
            } else {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectDegreeHead.setImageResource(R.mipmap.user_icon_degree_select);
            }
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectDegree.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void resetSelectDegreeErrorBg() {
        userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectDegreeHead.setImageResource(R.mipmap.user_icon_degree_select_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectDegree.setBackgroundResource(R.drawable.rectangle_edit_error);
        showSelectDegreeMsgOrNot(true, "请选择学历");
    }

    /**
     * Placeholder and error-text swap for the education row.
     */
    private void showSelectDegreeMsgOrNot(boolean showError, String errorMsg) {
        if (showError) {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectDegreeError.setVisibility(View.GONE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegreeError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegreeError.setText(errorMsg);
        } else {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectDegreeError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectDegreeError.setVisibility(View.GONE);
        }
    }

    /**
     * Same focus and unfocus pattern as resetSelectNationBg, applied to the work time row.
     */
    private void resetSelectWorkTimeBg(boolean isFocus) {
        if (isFocus) {
            userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkTimeHead.setImageResource(R.mipmap.user_icon_work_time_select);
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkTime.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            showSelectWorkTimeMsgOrNot(false, "");
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTime.getText().toString())) {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkTimeHead.setImageResource(R.mipmap.user_icon_work_time_un_select);
            } else {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkTimeHead.setImageResource(R.mipmap.user_icon_work_time_select);
            }
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkTime.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void resetSelectWorkTimeErrorBg() {
        userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkTimeHead.setImageResource(R.mipmap.user_icon_work_time_select_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkTime.setBackgroundResource(R.drawable.rectangle_edit_error);
        showSelectWorkTimeMsgOrNot(true, "请选择入职时间");
    }

    /**
     * Placeholder and error-text swap for the work time row.
     */
    private void showSelectWorkTimeMsgOrNot(boolean showError, String errorMsg) {
        if (showError) {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectWorkTimeError.setVisibility(View.GONE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTimeError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTimeError.setText(errorMsg);
        } else {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectWorkTimeError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTimeError.setVisibility(View.GONE);
        }
    }

    /**
     * Same focus and unfocus pattern for the work status row. Because its text is always set
     * during prefill, the unfocused branch always picks the selected icon.
     */
    private void resetSelectWorkStatusBg(boolean isFocus) {
        if (isFocus) {
            userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkStatusHead.setImageResource(R.mipmap.user_icon_work_status_select);
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkStatus.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            showSelectWorkStatusMsgOrNot(false, "");
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatus.getText().toString())) {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkStatusHead.setImageResource(R.mipmap.user_icon_work_status_un_select);
            } else {
                userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkStatusHead.setImageResource(R.mipmap.user_icon_work_status_select);
            }
            userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkStatus.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void resetSelectWorkStatusErrorBg() {
        userDetailEditBinding.userLlRegisterBasicInfo.userIvSelectWorkStatusHead.setImageResource(R.mipmap.user_icon_work_status_select_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userLlSelectWorkStatus.setBackgroundResource(R.drawable.rectangle_edit_error);
        userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectWorkStatusError.setVisibility(View.GONE);
        userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatusError.setVisibility(View.VISIBLE);
        userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatusError.setText("请选择人员状态");
        showSelectWorkStatusMsgOrNot(true, "请选择人员状态");
    }

    /**
     * Placeholder and error-text swap for the work status row.
     */
    private void showSelectWorkStatusMsgOrNot(boolean showError, String errorMsg) {
        if (showError) {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectWorkStatusError.setVisibility(View.GONE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatusError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatusError.setText(errorMsg);
        } else {
            userDetailEditBinding.userLlRegisterBasicInfo.userViewSelectWorkStatusError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkStatusError.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a bottom picker over the given dictionary list, passing the row's current text as the
     * existing choice. The title string does two jobs: it is the dialog heading, and it is the key
     * the callback switches on. A title passed here must therefore match one of the case labels
     * exactly, or the row text changes while userInfoDetailDto does not.
     */
    private void showDictDataBottomDialog(String title, TextView titleTv, List<SmsBaseDictDto> dataList) {
        BottomDictBaseDataDialog dataDialog = BottomDictBaseDataDialog.newInstance(title, TextUtils.isEmpty(titleTv.getText().toString()) ? "" : titleTv.getText().toString(), dataList);
        // A pick always updates the row text first. Then the matching pair of fields is set: the
        // dictionary code goes into the code field, and the display content goes into the Cn
        // field.
        dataDialog.setItemClickerListener(selectDto -> {
            titleTv.setText(selectDto.getContent());
            // For example, opening with "请选择学历" and picking an entry writes that entry's content
            // to the degree row and to educationalBackgroundCn, and its code to
            // educationalBackground.
            switch (title) {
                case "请选择民族":
                    userInfoDetailDto.setNationality(selectDto.getCode());
                    userInfoDetailDto.setNationalityCn(selectDto.getContent());
                    break;
                case "请选择政治面貌":
                    userInfoDetailDto.setPoliticalStatus(selectDto.getCode());
                    userInfoDetailDto.setPoliticalStatusCn(selectDto.getContent());
                    break;
                case "请选择婚姻状况":
                    userInfoDetailDto.setMaritalStatus(selectDto.getCode());
                    userInfoDetailDto.setMaritalStatusCn(selectDto.getContent());
                    break;
                case "请选择学历":
                    userInfoDetailDto.setEducationalBackground(selectDto.getCode());
                    userInfoDetailDto.setEducationalBackgroundCn(selectDto.getContent());
                    break;
                case "请选择人员状态":
                    userInfoDetailDto.setUserStatus(selectDto.getCode());
                    userInfoDetailDto.setUserStatusCn(selectDto.getContent());
                    break;
            }
        });
        // Shown with an empty fragment tag through the support fragment manager.
        dataDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 入职时间
     */
    private void initWorkTimeSelect() {
        try {
            String currentTime = userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTime.getText().toString();
            if (StringUtils.isEmpty(currentTime)) {
                // An empty row starts the picker on today's date, formatted as yyyy-MM-dd.
                currentTime = DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd");
            }
            Calendar selectCalender = Calendar.getInstance();
            // The text is parsed back with the same pattern. If the parse throws, the catch below
            // swallows the exception and no picker appears.
            Date selectDate = DateUtils.formatTimeFromStringToDate(currentTime, "yyyy-MM-dd");
            selectCalender.setTime(selectDate);
            // 时间选择器
            TimePickerView timePickerView = new TimePickerBuilder(RegisterUserBasicEditActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String dateStr = DateUtils.formatTimeFromDateToStr(date, "yyyy-MM-dd");
                    userDetailEditBinding.userLlRegisterBasicInfo.userTvSelectWorkTime.setText(dateStr);
                    userInfoDetailDto.setWorkingTime(dateStr);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setCancelText("取消")
                    .setCancelColor(R.color.color444)
                    .setSubmitText("确认")
                    .isCenterLabel(false)
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(2.0f)
                    .setOutSideCancelable(false)
                    .setDate(selectCalender)
                    .build();
            timePickerView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void findDictDataByTypeSuccess(String type, List<SmsBaseDictDto> data) {
        // The progress dialog is dismissed first, whatever the type.
        cancelDialog();
        switch (type) {
            case "NATION":
                // Each list is cleared before it is filled, so a repeated reply replaces the
                // entries instead of appending a second copy. A type not listed is ignored.
                nationList.clear();
                nationList.addAll(data);
                break;
            case "MATRIMONY":
                marriedList.clear();
                marriedList.addAll(data);
                break;
            case "POLITICAL_STATUS":
                politicalStatusList.clear();
                politicalStatusList.addAll(data);
                break;
            case "SCHOOL":
                educationList.clear();
                educationList.addAll(data);
                break;
            case "USER_STATUS":
                statusList.clear();
                statusList.addAll(data);
                break;
        }
    }

    @Override
    public void findDictDataByTypeFailed(String type, String error) {
        cancelDialog();
        switch (type) {
            // On failure the matching list is emptied, so its picker then opens with no entries.
            case "NATION":
                nationList.clear();
                break;
            case "MATRIMONY":
                marriedList.clear();
                break;
            case "POLITICAL_STATUS":
                politicalStatusList.clear();
                break;
            case "SCHOOL":
                educationList.clear();
                break;
            case "USER_STATUS":
                statusList.clear();
                break;
        }
    }

    @Override
    public void saveUserDetailInfoSuccess(String result) {
        // The next page receives the same page status this page was opened with.
        cancelDialog();
        Intent intent = new Intent();
        intent.putExtra("USER_MSG_PAGE_STATUS", codeStatus);
        // When UserInfoMsgUtils.verifyUserEmptyRefineInfo() returns true, the flow continues to
        // RegisterUserRefineEditActivity and this page finishes. Otherwise it ends through the
        // home or loading path.
        if (UserInfoMsgUtils.verifyUserEmptyRefineInfo()) {
            intent.setClass(RegisterUserBasicEditActivity.this, RegisterUserRefineEditActivity.class);
            startActivity(intent);
            finish();
        } else {
            goToHomeOrLoadingPage();
        }
    }

    @Override
    public void saveUserDetailInfoFailed(String errorMsg) {
        cancelDialog();
        // Shows the server's message, or the fixed retry text when the message is empty.
        ToastUtils.showToast(StringUtils.isEmpty(errorMsg) ? "保存失败，请重试" : errorMsg);
    }

    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto userDto) {

    }

    @Override
    public void getUserDetailInfoFailed(String error) {

    }

    @Override
    public void getDeptDetailDataSuccess(List<UserDeptInfoDto> userDto) {

    }

    @Override
    public void getDeptDetailDataFailed(String error) {

    }

    @Override
    public void findPositionByIdSuccess(boolean isParentPosition, List<SmsDeptPosDetailDto> data) {

    }

    @Override
    public void findPositionByIdFailed(String errorMsg) {

    }

    private void goToHomeOrLoadingPage() {
        //根据状态判断跳转到哪个页面
        if (codeStatus.equals("CODE_1")) {
            goToHomePage();
        } else {
            goToLoadingPage();
        }
        // Sets the exit animation for the finish() already called on either branch.
        overridePendingTransition(0, R.anim.anim_slide_out_left);
    }

    private void showUserConfirmDialog() {
        // Cancel only closes the dialog. Confirm closes it, logs out through the router-provided
        // module with false, and finishes this page.
        new QDCDialog.MessageDialogBuilder(this)
                .setTitle("确定退出？点击确定回到登录页面")
                .addAction("取消", 2, (dialog, index) -> {
                    dialog.dismiss();
                }).addAction("确定", 0, (dialog, index) -> {
                    dialog.dismiss();
                    userModuleProvider.doLoginOut(false);
                    finish();
                }).create(R.style.QDC_Dialog)
                .show();
    }

    private void goToLoadingPage() {
        // Posts a RefreshDto(true) on QDCEventBus for whichever subscriber handles it, then closes
        // this page.
        QDCEventBus.getDefault().post(new RefreshDto(true));
        finish();
    }

    private void goToHomePage() {
        //发送订阅
        LiveDataBus.get().with("user_login").postData(1);
        finish();

    }

    private void cancelDialog() {
        // Both checks are needed: the dialog may not be built yet, or an earlier reply may already
        // have dismissed it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
