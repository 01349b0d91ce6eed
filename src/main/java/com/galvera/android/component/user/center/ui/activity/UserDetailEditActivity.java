/*
 * Screen where the signed-in user edits their own profile: personal fields, working date,
 * position, and lists of study and work history. It starts from the profile stored by
 * UserCenterSPHelper and fills the views from it. Click handlers and text watchers write each
 * change straight back into that one userInfoDto object. Pick lists for the dialogs come in
 * asynchronously through the presenter callbacks. Saving checks both history lists, copies them
 * into userInfoDto, and sends it to the presenter. A successful save stores the object again and
 * returns RESULT_OK to the caller.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserExperienceDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.bean.UserPositionInfoDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.custom.BottomDictBaseDataDialog;
import com.galvera.android.component.sms.base.utils.DatePickerUtil;
import com.galvera.android.component.user.center.adapter.UserExperienceAdapter;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.databinding.ActivityUserDetailEditBinding;
import com.galvera.android.component.user.center.presenter.UserDetailPresenter;
import com.galvera.android.component.user.center.ui.dialog.BottomUserSingleDutySelectDialog;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户详情（修改）
 */
@CreatePresenter(UserDetailPresenter.class)
public class UserDetailEditActivity extends BaseSmsActivity<UserDetailContract.Presenter> implements UserDetailContract.View {

    /**
     * Inflated in onCreate before any other setup runs; every setup method reads views through it,
     * so none may be called earlier.
     */
    private ActivityUserDetailEditBinding userDetailEditBinding;

    private final List<SmsBaseDictDto> nationList = new ArrayList<>(); //民族

    private final List<SmsBaseDictDto> marriedList = new ArrayList<>(); //婚姻状况

    private final List<SmsBaseDictDto> politicalStatusList = new ArrayList<>(); //政治面貌

    private final List<SmsBaseDictDto> educationList = new ArrayList<>(); //文化程度

    private final List<SmsBaseDictDto> genderDetailDtos = new ArrayList<>(); //性别

    private final List<SmsDeptPosDetailDto> posDetailDtos = new ArrayList<>(); //部门职务

    /**
     * studyExperienceList and workExperienceList are handed to their adapters as the adapters'
     * data. They are only ever cleared and refilled in place, never replaced, so
     * notifyDataSetChanged on the existing adapter picks up each change.
     */
    private final List<UserExperienceDto> studyExperienceList = new ArrayList<>();//学习经历

    private final List<UserExperienceDto> workExperienceList = new ArrayList<>();//工作经历

    /**
     * Read once when the activity is constructed. This single instance is edited by every
     * listener, sent by saveUserDetailInfo, and written back to UserCenterSPHelper after a
     * successful save.
     */
    private final UserInfoDetailDto userInfoDto = UserCenterSPHelper.getUserInfoDetail(); //用户详情
    /**
     * Both adapters stay null until initUserExperienceRv first runs; that null check decides
     * between creating an adapter and refreshing one.
     */
    private UserExperienceAdapter studyAdapter;
    private UserExperienceAdapter workAdapter;

    /**
     * Shown only by saveUserDetailInfo; cancelDialog dismisses it from the presenter callbacks.
     */
    private QDCDialog progressDialog;

    /**
     * Comma-terminated buffers rebuilt by resetUserPositionInfo from userInfoDto's position list.
     * Each is cleared before it is refilled.
     */
    private final StringBuilder sbName = new StringBuilder();
    private final StringBuilder sbCode = new StringBuilder();
    private final StringBuilder sbNameAndCode = new StringBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailEditBinding = ActivityUserDetailEditBinding.inflate(getLayoutInflater());
        setContentView(userDetailEditBinding.getRoot());

        // resetUserInfoDetail already creates both adapters through getUserStudyAndWorkExperience,
        // so the initUserExperienceRv call after it only sets new layout managers and refreshes
        // them.
        resetUserTitle();
        resetUserInfoDetail();
        initViewClickListener();

        initUserExperienceRv();

        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this,"请稍候",false);

        // 基础数据字典
        mPresenter.findDictDataByType("NATION");
        // The six dictionary requests fire without waiting on each other. Each reply arrives in
        // findDictDataByTypeSuccess or findDictDataByTypeFailed under the same type string. A
        // dialog opened before its reply arrives shows an empty list.
        mPresenter.findDictDataByType("MATRIMONY");
        mPresenter.findDictDataByType("POLITICAL_STATUS");
        mPresenter.findDictDataByType("SCHOOL");
        mPresenter.findDictDataByType("POSITION");
        mPresenter.findDictDataByType("GENDER");

        // Loads the positions of the signed-in user's department into posDetailDtos, which the
        // position dialog reads.
        mPresenter.findPositionById(false, OaBaseSpHelper.getSmsUserInfo().getDeptId());
    }

    private void resetUserTitle() {
        userDetailEditBinding.tvTitle.setText("我的信息");
    }

    /**
     * Copies userInfoDto into the views, then rebuilds the history lists and the position buffers.
     */
    private void resetUserInfoDetail(){
        // An empty value is shown as a single space instead of empty text. That text is also what
        // the dict dialogs receive as the current choice.
        userDetailEditBinding.etEditUserName.setText(StringUtils.isEmpty(userInfoDto.getName())?" ":userInfoDto.getName());
        userDetailEditBinding.tvEditUserGender.setText(StringUtils.isEmpty(userInfoDto.getSex())?" ":userInfoDto.getSex());
        userDetailEditBinding.tvEditUserPhoneNumber.setText(StringUtils.isEmpty(userInfoDto.getPhone())?" ":userInfoDto.getPhone());
        userDetailEditBinding.tvEditUserIdNumber.setText(StringUtils.isEmpty(userInfoDto.getIdCard())?" ":userInfoDto.getIdCard());
        userDetailEditBinding.tvEditUserDegree.setText(StringUtils.isEmpty(userInfoDto.getEducationalBackgroundCn())?" ":userInfoDto.getEducationalBackgroundCn());
        userDetailEditBinding.tvEditUserDept.setText(StringUtils.isEmpty(userInfoDto.getDeptName())?" ":userInfoDto.getDeptName());
        userDetailEditBinding.tvEditUserPosition.setText(StringUtils.isEmpty(userInfoDto.getPositionCn())?" ":userInfoDto.getPositionCn());
        userDetailEditBinding.tvEditUserBirthday.setText(StringUtils.isEmpty(userInfoDto.getBirthday())?" ":userInfoDto.getBirthday());
        userDetailEditBinding.tvEditUserNation.setText(StringUtils.isEmpty(userInfoDto.getNationalityCn())?" ":userInfoDto.getNationalityCn());
        userDetailEditBinding.tvEditUserMarried.setText(StringUtils.isEmpty(userInfoDto.getMaritalStatusCn())?" ":userInfoDto.getMaritalStatusCn());
        userDetailEditBinding.tvEditUserPoliticalStatus.setText(StringUtils.isEmpty(userInfoDto.getPoliticalStatusCn())?" ":userInfoDto.getPoliticalStatusCn());
        userDetailEditBinding.tvEditUserDegree.setText(StringUtils.isEmpty(userInfoDto.getEducationalBackgroundCn())?" ":userInfoDto.getEducationalBackgroundCn());
        userDetailEditBinding.tvEditUserWorkingTime.setText(StringUtils.isEmpty(userInfoDto.getWorkingTime())?" ":userInfoDto.getWorkingTime());
        userDetailEditBinding.tvEditUserPassCardNum.setText(StringUtils.isEmpty(userInfoDto.getPassNumber())?" ":userInfoDto.getPassNumber());
        userDetailEditBinding.etUserRegisteredAddress.setText(StringUtils.isEmpty(userInfoDto.getDomicileAddress())?" ":userInfoDto.getDomicileAddress());
        userDetailEditBinding.etUserLocalAddress.setText(StringUtils.isEmpty(userInfoDto.getPresentResidentialAddress())? " ":userInfoDto.getPresentResidentialAddress());

        // 设置学习和工作经历
        getUserStudyAndWorkExperience(userInfoDto);

        // 整理用户职务列表
        resetUserPositionInfo();
    }

    /**
     *
     * 整理用户职务信息
     */
    private void resetUserPositionInfo() {
        // Clears any earlier content so repeated calls do not append the same positions twice.
        if (!sbCode.toString().isEmpty()){
            sbCode.setLength(0);
        }
        if (!sbName.toString().isEmpty()){
            sbName.setLength(0);
        }
        sbNameAndCode.setLength(0);

        // With positions A (code 1) and B (code 2), the loop leaves sbName "A,B,", sbCode "1,2,"
        // and sbNameAndCode "A1,B2,". An empty or missing list leaves all three empty.
        if (!ListEmptyUtil.isEmpty(userInfoDto.getPositionList())) {
            for (UserPositionInfoDto userPositionInfoDto : userInfoDto.getPositionList()) {
                sbName.append(userPositionInfoDto.getPositionCn()).append(",");
                sbCode.append(userPositionInfoDto.getPosition()).append(",");
                sbNameAndCode.append(userPositionInfoDto.getPositionCn()).append(userPositionInfoDto.getPosition()).append(",");
            }
        }
    }

    /**
     * 整理用户工作和学习经历
     *
     * @param userInfoDetailDto 用户信息对象
     */
    private void getUserStudyAndWorkExperience(UserInfoDetailDto userInfoDetailDto) {
        // Clears in place instead of reassigning, so the adapters keep pointing at these same
        // lists.
        if (!ListEmptyUtil.isEmpty(studyExperienceList)){
            studyExperienceList.clear();
        }
        if (!ListEmptyUtil.isEmpty(workExperienceList)){
            workExperienceList.clear();
        }
        // With no saved history, each list gets one blank entry of its type, so both lists show a
        // row the user can fill in.
        if (ListEmptyUtil.isEmpty(userInfoDetailDto.getUserExperienceList())){
            UserExperienceDto studyExperience = new UserExperienceDto();
            studyExperience.setExperienceType("SCHOOL");
            studyExperienceList.add(studyExperience);

            UserExperienceDto workExperience = new UserExperienceDto();
            workExperience.setExperienceType("WORK");
            workExperienceList.add(workExperience);
        } else {
            for (UserExperienceDto userExperienceDto : userInfoDetailDto.getUserExperienceList()) {
                // Entries without a type are dropped. Every typed entry other than SCHOOL goes to
                // the work list.
                if (StringUtils.isEmpty(userExperienceDto.getExperienceType())) continue;
                if ("SCHOOL".equals(userExperienceDto.getExperienceType())) {
                    studyExperienceList.add(userExperienceDto);
                } else {
                    workExperienceList.add(userExperienceDto);
                }
            }

            // Keeps at least one row in each list even when the saved history holds only the other
            // type.
            if (ListEmptyUtil.isEmpty(studyExperienceList)){
                UserExperienceDto studyExperience = new UserExperienceDto();
                studyExperience.setExperienceType("SCHOOL");
                studyExperienceList.add(studyExperience);
            }

            if (ListEmptyUtil.isEmpty(workExperienceList)){
                UserExperienceDto workExperience = new UserExperienceDto();
                workExperience.setExperienceType("WORK");
                workExperienceList.add(workExperience);
            }
        }

        // Creates the adapters on the first call and only refreshes them after that.
        initUserExperienceRv(); //刷新rv列表
    }

    /**
     * 初始化（学习和工作经历）Rv
     */
    private void initUserExperienceRv() {
        // A new layout manager is set on every call, including the refresh-only call from
        // onCreate.
        userDetailEditBinding.rvEditUserStudy.setLayoutManager(new LinearLayoutManager(this));
        // The study and work lists follow the same create-or-notify pattern, each guarded by its
        // own adapter field.
        if (null == studyAdapter) {
            initStudyAdapter();
        } else {
            studyAdapter.notifyDataSetChanged();
        }

        userDetailEditBinding.rvEditUserWork.setLayoutManager(new LinearLayoutManager(this));
        if (null == workAdapter) {
            initWorkAdapter();
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化 学习经历的 Rv
     */
    private void initStudyAdapter() {
        // Binds the study list. The listener below turns row events into edits of
        // studyExperienceList at the reported position.
        studyAdapter = new UserExperienceAdapter(this, "SCHOOL", studyExperienceList);
        userDetailEditBinding.rvEditUserStudy.setAdapter(studyAdapter);
        studyAdapter.setOnClickListener(new UserExperienceAdapter.OnClickListener() {
            @Override
            public void onItemInfoAdd(int position) {
                // The clicked position is ignored; the new blank SCHOOL entry with the user's
                // username is always appended at the end.
                UserExperienceDto experienceDto = new UserExperienceDto();
                experienceDto.setExperienceType("SCHOOL");
                experienceDto.setExperienceStartTime("");
                experienceDto.setExperienceEndTime("");
                experienceDto.setExperienceDept("");
                experienceDto.setExperienceJob("");
                experienceDto.setUserName(OaBaseSpHelper.getSmsUserInfo().getUsername());
                studyExperienceList.add(experienceDto);
                studyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemInfoSub(int position) {
                // Removing rows can empty the list. verifyUserEditInfo then has nothing to check
                // for study entries.
                studyExperienceList.remove(position);
                studyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSelectStartTime(int position, boolean isSchool, String val) {
                initExperienceSelectDate(true, true, position, val);
            }

            @Override
            public void onItemSelectEndTime(int position, boolean isSchool, String val) {
                initExperienceSelectDate(true, false, position, val);
            }

            @Override
            public void onItemSelectDegree(int position, String val, TextView tvDegree) {
                // flag true tells showDictDataBottomDialog to write the picked content into this
                // row's experienceJob instead of userInfoDto.
                showDictDataBottomDialog(true, position, "请选择学历", tvDegree, educationList);
            }

            @Override
            public void onItemSelectSchoolEdit(int position, boolean isSchool, String val) {
                // Only applies the edit when the adapter reports a school row; the work listener
                // uses the opposite check.
                if (isSchool) {
                    studyExperienceList.get(position).setExperienceDept(val);
                }
            }

            // Study rows keep no duty text, so this event is ignored here.
            @Override
            public void onItemSelectDutyEdit(int position, String val) {
            }

        });
    }

    /**
     * 初始化 工作经历的 Rv
     */
    private void initWorkAdapter() {
        // Binds the work list with the same row events, applied to workExperienceList.
        workAdapter = new UserExperienceAdapter(this, "WORK", workExperienceList);
        userDetailEditBinding.rvEditUserWork.setAdapter(workAdapter);
        workAdapter.setOnClickListener(new UserExperienceAdapter.OnClickListener() {
                                           @Override
                                           public void onItemInfoAdd(int position) {
                                               // Appends a blank WORK entry with the user's
                                               // username at the end, whatever position was
                                               // clicked.
                                               UserExperienceDto experienceDto = new UserExperienceDto();
                                               experienceDto.setExperienceStartTime("");
                                               experienceDto.setExperienceEndTime("");
                                               experienceDto.setExperienceDept("");
                                               experienceDto.setExperienceJob("");
                                               experienceDto.setExperienceType("WORK");
                                               experienceDto.setUserName(OaBaseSpHelper.getSmsUserInfo().getUsername());
                                               workExperienceList.add(experienceDto);
                                               workAdapter.notifyDataSetChanged();
                                           }

                                           @Override
                                           public void onItemInfoSub(int position) {
                                               // Drops the row at the reported position and redraws
                                               // the whole list.
                                               workExperienceList.remove(position);
                                               workAdapter.notifyDataSetChanged();
                                           }

                                           @Override
                                           public void onItemSelectStartTime(int position, boolean isSchool, String val) {
                                               initExperienceSelectDate(false, true, position, val);
                                           }

                                           @Override
                                           public void onItemSelectEndTime(int position, boolean isSchool, String val) {
                                               initExperienceSelectDate(false, false, position, val);
                                           }

                                           // Work rows have no degree picker, so this event does
                                           // nothing.
                                           @Override
                                           public void onItemSelectDegree(int position, String val, TextView tvDegree) {
                                           }

                                           @Override
                                           public void onItemSelectSchoolEdit(int position, boolean isSchool, String val) {
                                               // Writes the edited text to experienceDept only for
                                               // work rows.
                                               if (!isSchool) {
                                                   workExperienceList.get(position).setExperienceDept(val);
                                               }
                                           }

                                           @Override
                                           public void onItemSelectDutyEdit(int position, String val) {
                                               // Stores the typed duty text as this work row's
                                               // experienceJob.
                                               workExperienceList.get(position).setExperienceJob(val);
                                           }
                                       }
        );
    }

    /**
     * 验证学习/工作经历信息是否填写正确
     *
     * @return true 验证通过，false 验证不通过
     */
    private boolean verifyUserEditInfo() {

        // Both lists empty means there is nothing to check, and saving goes ahead.
        if (ListEmptyUtil.isEmpty(studyExperienceList) && ListEmptyUtil.isEmpty(workExperienceList)) return true;

        boolean isPass = true;

        // The study loop stops at its first failing entry but does not return. The work loop still
        // runs afterwards and can show a second toast before the method returns false.
        if (!ListEmptyUtil.isEmpty(studyExperienceList)) {
            for (UserExperienceDto userExperienceDto : studyExperienceList) {
                // Each entry is checked in this order: start time, end time, start not after end
                // (both read as yyyy-MM-dd), then experienceJob, then experienceDept. Only the
                // first failing check shows its toast.
                if (StringUtils.isEmpty(userExperienceDto.getExperienceStartTime())) {
                    ToastUtils.showToast("请选择学习经历的开始时间！");
                    isPass = false;
                    break;
                } else if (StringUtils.isEmpty(userExperienceDto.getExperienceEndTime())) {
                    ToastUtils.showToast("请选择学习经历的结束时间！");
                    isPass = false;
                    break;
                } else if (DateUtils.formatTimeFromStrToLong(userExperienceDto.getExperienceStartTime(), "yyyy-MM-dd") >
                        DateUtils.formatTimeFromStrToLong(userExperienceDto.getExperienceEndTime(), "yyyy-MM-dd")) {
                    ToastUtils.showToast("学习经历的开始时间早于结束时间，请重新选择！");
                    isPass = false;
                    break;
                } else if (StringUtils.isEmpty(userExperienceDto.getExperienceJob())) {
                    ToastUtils.showToast("请输入学校（单位）！");
                    isPass = false;
                    break;
                } else if (StringUtils.isEmpty(userExperienceDto.getExperienceDept())) {
                    ToastUtils.showToast("请选择学历！");
                    isPass = false;
                    break;
                }
            }
        }

        // Unlike the study loop, the first failing work entry returns false at once.
        if (!ListEmptyUtil.isEmpty(workExperienceList)) {
            for (UserExperienceDto userExperienceDto : workExperienceList) {
                if (StringUtils.isEmpty(userExperienceDto.getExperienceStartTime())) {
                    ToastUtils.showToast("请选择工作经历的开始时间！");
                    return false;
                } else if (StringUtils.isEmpty(userExperienceDto.getExperienceEndTime())) {
                    ToastUtils.showToast("请选择工作经历的结束时间！");
                    return false;
                } else if (DateUtils.formatTimeFromStrToLong(userExperienceDto.getExperienceStartTime(), "yyyy-MM-dd") >
                        DateUtils.formatTimeFromStrToLong(userExperienceDto.getExperienceEndTime(), "yyyy-MM-dd")) {
                    ToastUtils.showToast("工作经历的开始时间早于结束时间，请重新选择！");
                    return false;
                } else if (StringUtils.isEmpty(userExperienceDto.getExperienceJob())) {
                    ToastUtils.showToast("请输入单位（学校）！");
                    return false;
                } else if (StringUtils.isEmpty(userExperienceDto.getExperienceDept())) {
                    ToastUtils.showToast("请输入职位！");
                    return false;
                }
            }
        }

        // Reached only when every work entry passed, so the result depends only on the study loop.
        return isPass;
    }

    /**
     * 点击事件
     */
    private void initViewClickListener() {
        // Back closes the screen without saving; edits already written into userInfoDto are not
        // stored.
        userDetailEditBinding.ivUserEditBack.setOnClickListener(v -> finish());

        // Each picker passes flag false and position 0, so its choice is written to userInfoDto,
        // keyed by the title string.
        userDetailEditBinding.llEditUserGender.setOnClickListener(v ->
                showDictDataBottomDialog(false, 0, "请选择性别", userDetailEditBinding.tvEditUserGender, genderDetailDtos));
        userDetailEditBinding.llEditUserNation.setOnClickListener(v ->
                showDictDataBottomDialog(false, 0, "请选择民族", userDetailEditBinding.tvEditUserNation, nationList));
        userDetailEditBinding.llEditUserMarried.setOnClickListener(v ->
                showDictDataBottomDialog(false, 0, "请选择婚姻状况", userDetailEditBinding.tvEditUserMarried, marriedList));
        userDetailEditBinding.llEditUserPoliticalStatus.setOnClickListener(v ->
                showDictDataBottomDialog(false, 0, "请选择政治面貌", userDetailEditBinding.tvEditUserPoliticalStatus, politicalStatusList));
        userDetailEditBinding.llEditUserDegree.setOnClickListener(v ->
                showDictDataBottomDialog(false, 0, "请选择学历", userDetailEditBinding.tvEditUserDegree, educationList));
        // Position uses its own dialog built from posDetailDtos.
        userDetailEditBinding.llEditUserPosition.setOnClickListener(v -> showSelectUserDutyDialog());

        // Mirrors typed text into userInfoDto as the user types.
        userDetailEditBinding.etEditUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is written, so clearing the field leaves the previous name
                // in userInfoDto.
                if (null != s) {
                    if (!StringUtils.isEmpty(s.toString()))
                        userInfoDto.setName(s.toString());
                }
            }
        });

        userDetailEditBinding.etUserRegisteredAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    if (!StringUtils.isEmpty(s.toString()))
                        userInfoDto.setDomicileAddress(s.toString());
                }
            }
        });

        userDetailEditBinding.etUserLocalAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    if (!StringUtils.isEmpty(s.toString()))
                        userInfoDto.setPresentResidentialAddress(s.toString());
                }
            }
        });

        // Opens a date picker seeded from the working-time text.
        userDetailEditBinding.llEditUserWorkingTime.setOnClickListener(v->initWorkTimeSelect());

        // The save button runs validation first; nothing is sent if it fails.
        userDetailEditBinding.tvUserEditInfo.setOnClickListener(v -> saveUserDetailInfo());
    }

    /**
     * 保存用户信息
     */
    private void saveUserDetailInfo() {
        // verifyUserEditInfo has already shown the reason in a toast.
        if (!verifyUserEditInfo()) return;//信息填写不正确

        // The dialog stays up until the save callback calls cancelDialog.
        progressDialog.show();
        // Replaces the profile's history with the edited lists, study entries first and then work
        // entries.
        userInfoDto.getUserExperienceList().clear();

        userInfoDto.getUserExperienceList().addAll(studyExperienceList);
        userInfoDto.getUserExperienceList().addAll(workExperienceList);

        // The result comes back through saveUserDetailInfoSuccess or saveUserDetailInfoFailed.
        mPresenter.saveUserDetailInfo(userInfoDto);
    }

    /**
     * 字典选择器
     *
     * @param flag       true ：学习经历的子列表发起的字典选择 , position 放置current
     * @param position   选择事件发起的位置
     * @param title      标题
     * @param tvShow     显示选中
     * @param dictDtoArr 数据源
     */
    private void showDictDataBottomDialog(boolean flag,
                                          int position,
                                          String title,
                                          TextView tvShow,
                                          List<SmsBaseDictDto> dictDtoArr) {
        // The dialog receives the text currently shown in tvShow as its preselected value, or ""
        // when that text is empty.
        BottomDictBaseDataDialog bottomDictBaseDataDialog = BottomDictBaseDataDialog
                .newInstance(title, TextUtils.isEmpty(tvShow.getText().toString()) ? "" : tvShow.getText().toString(), dictDtoArr);
        // The chosen item's content is shown at once, whichever branch stores it.
        bottomDictBaseDataDialog.setItemClickerListener(smsBaseDictDto -> {
            tvShow.setText(smsBaseDictDto.getContent());

            // A study-row degree choice goes into that row's experienceJob. position must still be
            // a valid index in studyExperienceList.
            if (flag) {
                studyExperienceList.get(position).setExperienceJob(smsBaseDictDto.getContent());
            } else {
                // The title string selects the userInfoDto field to update. A title that matches
                // no case only changes the displayed text.
                switch (title) {
                    case "请选择性别":
                        // Gender keeps only the displayed content. The other cases store both the
                        // code and its content.
                        userInfoDto.setSex(smsBaseDictDto.getContent());
                        break;
                    case "请选择民族":
                        userInfoDto.setNationality(smsBaseDictDto.getCode());
                        userInfoDto.setNationalityCn(smsBaseDictDto.getContent());
                        break;
                    case "请选择婚姻状况":
                        userInfoDto.setMaritalStatus(smsBaseDictDto.getCode());
                        userInfoDto.setMaritalStatusCn(smsBaseDictDto.getContent());
                        break;
                    case "请选择政治面貌":
                        userInfoDto.setPoliticalStatus(smsBaseDictDto.getCode());
                        userInfoDto.setPoliticalStatusCn(smsBaseDictDto.getContent());
                        break;
                    case "请选择学历":
                        userInfoDto.setEducationalBackground(smsBaseDictDto.getCode());
                        userInfoDto.setEducationalBackgroundCn(smsBaseDictDto.getContent());
                        break;
                }
            }

        });
        bottomDictBaseDataDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 选择职务
     */
    private void showSelectUserDutyDialog() {
        // The dialog lists posDetailDtos, which stays empty until findPositionByIdSuccess has
        // filled it, and preselects the shown position text.
        BottomUserSingleDutySelectDialog singleDutySelectDialog = BottomUserSingleDutySelectDialog
                .newInstance(posDetailDtos, userDetailEditBinding.tvEditUserPosition.getText().toString());

        singleDutySelectDialog.setItemClickerListener(smsDeptPosDetailDto -> {
            // A single choice replaces the display name and positionId, the latter set from the
            // position code.
            userInfoDto.setPositionCn(smsDeptPosDetailDto.getPositionCN());
            userDetailEditBinding.tvEditUserPosition.setText(smsDeptPosDetailDto.getPositionCN());
            userInfoDto.setPositionId(smsDeptPosDetailDto.getPositionCode());
        });

        singleDutySelectDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 获取用户选中的职务
     */
    private void getUserSelectPosition(List<SmsDeptPosDetailDto> smsDeptPosDetailDtos) {
        sbName.setLength(0);
        sbCode.setLength(0);
        sbNameAndCode.setLength(0);

        if (ListEmptyUtil.isEmpty(smsDeptPosDetailDtos)) {
            userDetailEditBinding.tvEditUserPosition.setText("");
            return;
        }

        for (SmsDeptPosDetailDto smsDeptPosDetailDto : smsDeptPosDetailDtos) {
            sbName.append(smsDeptPosDetailDto.getPositionCN()).append(",");
            sbCode.append(smsDeptPosDetailDto.getPositionCode()).append(",");
            sbNameAndCode.append(smsDeptPosDetailDto.getPositionCN()).append(smsDeptPosDetailDto.getPositionCode()).append(",");
        }

        if (sbName.toString().endsWith(",")) {
            userInfoDto.setPositionCn(sbName.substring(0, sbName.toString().length() - 1));
            userDetailEditBinding.tvEditUserPosition.setText(sbName.substring(0, sbName.toString().length() - 1));
        } else {
            userInfoDto.setPositionCn(sbName.toString());
            userDetailEditBinding.tvEditUserPosition.setText(sbName.toString());
        }

        if (sbCode.toString().endsWith(",")) {
            userInfoDto.setPositionId(sbCode.substring(0, sbCode.toString().length() - 1));
        } else {
            userInfoDto.setPositionId(sbCode.toString());
        }
    }

    /**
     * 时间选择器
     *
     * @param flag     true：学习经历 ， false：工作经历
     * @param isStart  true ：此时间为起始时间，false 结束时间
     * @param position 点击事件发起者的position
     * @param dateStr  显示的时间
     */
    private void initExperienceSelectDate(boolean flag,
                                          boolean isStart,
                                          int position,
                                          String dateStr) {
        try {
            if (StringUtils.isEmpty(dateStr))
                dateStr = DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd");

            // Months are shifted down by one for the picker, and the callback adds the one back.
            int year = Integer.parseInt(DateUtils.formatTimeFromStrToStr(dateStr, "yyyy-MM-dd", "yyyy"));
            int mouth = Integer.parseInt(DateUtils.formatTimeFromStrToStr(dateStr, "yyyy-MM-dd", "MM")) - 1;
            int day = Integer.parseInt(DateUtils.formatTimeFromStrToStr(dateStr, "yyyy-MM-dd", "dd"));

            // The picker opens only if all three parts parsed; otherwise the catch below logs and
            // nothing opens.
            DatePickerUtil.datePicker(this, year, mouth, day, (datePicker1, mYear, mMonth, mDay) -> {
                // Only the day is zero-padded. A picked month index of 2 and day 5 give the year
                // followed by "-3-05".
                String startTime = mYear + "-" + (mMonth + 1) + (mDay < 10 ? "-0" + mDay : "-" + mDay);

                if (flag) {
                    if (isStart) {
                        studyExperienceList.get(position).setExperienceStartTime(startTime);
                    } else {
                        studyExperienceList.get(position).setExperienceEndTime(startTime);
                    }
                    // Redraws only the edited row, so the new date shows without rebuilding the
                    // list.
                    studyAdapter.notifyItemChanged(position);
                } else {
                    if (isStart) {
                        workExperienceList.get(position).setExperienceStartTime(startTime);
                    } else {
                        workExperienceList.get(position).setExperienceEndTime(startTime);
                    }
                    workAdapter.notifyItemChanged(position);
                }
            });
        } catch (NumberFormatException e) {
            // Logged only; no picker appears and the row keeps its old value.
            LogUtil.logError("initSelectDate", e.getMessage());
        }
    }

    private void initWorkTimeSelect(){
        try {
            // Seeds the picker from the shown text, or today's date when that text is empty.
            String time = userDetailEditBinding.tvEditUserWorkingTime.getText().toString();
            String dateStr = StringUtils.isEmpty(time)? DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd") : time;

            int year = Integer.parseInt(DateUtils.formatTimeFromStrToStr(dateStr, "yyyy-MM-dd", "yyyy"));
            int mouth = Integer.parseInt(DateUtils.formatTimeFromStrToStr(dateStr, "yyyy-MM-dd", "MM")) - 1;
            int day = Integer.parseInt(DateUtils.formatTimeFromStrToStr(dateStr, "yyyy-MM-dd", "dd"));

            // Formats the picked date like the history pickers (month unpadded, day padded) and
            // writes it to both the view and userInfoDto.
            DatePickerUtil.datePicker(this, year, mouth, day, (datePicker1, mYear, mMonth, mDay) -> {
                String startTime = mYear + "-" + (mMonth + 1) + (mDay < 10 ? "-0" + mDay : "-" + mDay);
                userDetailEditBinding.tvEditUserWorkingTime.setText(startTime);

                userInfoDto.setWorkingTime(startTime);
            });

        } catch (NumberFormatException e) {
            LogUtil.logError("initSelectDate", e.getMessage());
        }
    }

    /**
     * These contract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void getDeptDetailDataSuccess(List<UserDeptInfoDto> list) {

    }

    @Override
    public void getDeptDetailDataFailed(String s) {

    }

    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto userInfoDetailDto) {

    }

    @Override
    public void getUserDetailInfoFailed(String s) {

    }

    @Override
    public void findDictDataByTypeSuccess(String type, List<SmsBaseDictDto> list) {
        // Dismisses the progress dialog if it happens to be showing, which happens only while a
        // save is pending.
        cancelDialog();
        // Refills the list that matches the request type. Types not listed here, such as POSITION,
        // are ignored.
        switch (type) {
            case "SCHOOL":
                educationList.clear();
                educationList.addAll(list);
                break;
            case "NATION": // 民族
                nationList.clear();
                nationList.addAll(list);
                break;
            case "MATRIMONY":
                marriedList.clear();
                marriedList.addAll(list);
                break;
            case "POLITICAL_STATUS":
                politicalStatusList.clear();
                politicalStatusList.addAll(list);
                break;
            case "GENDER":
                genderDetailDtos.clear();
                genderDetailDtos.addAll(list);
                break;
        }
    }

    @Override
    public void findDictDataByTypeFailed(String type, String s) {
        cancelDialog();
        // A failed type clears its list, so that dialog shows no choices rather than stale ones.
        switch (type) {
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
            case "GENDER":
                genderDetailDtos.clear();
                break;
        }
    }

    @Override
    public void saveUserDetailInfoSuccess(String s) {
        // An empty server message falls back to a default success toast.
        cancelDialog();
        ToastUtils.showToast(StringUtils.isEmpty(s)?"保存成功":s);
        // Stores the edited profile so later reads of UserCenterSPHelper see the saved values.
        UserCenterSPHelper.setUserInfoDetail(userInfoDto);
        // Closes this screen with RESULT_OK.
        setResultBack();
    }

    @Override
    public void saveUserDetailInfoFailed(String s) {
        cancelDialog();
        // Leaves the screen open with all edits kept, so the user can try again.
        ToastUtils.showToast(StringUtils.isEmpty(s)?"保存失败，请重试":s);
    }

    @Override
    public void findPositionByIdSuccess(boolean flag, List<SmsDeptPosDetailDto> list) {
        // Replaces the whole position list each time the request succeeds.
        posDetailDtos.clear();
        posDetailDtos.addAll(list);
    }

    @Override
    public void findPositionByIdFailed(String s) {

    }

    private void cancelDialog(){
        // The null check covers a callback arriving before onCreate has built the dialog;
        // isShowing avoids dismissing a dialog that is not on screen.
        if (progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    private void setResultBack(){
        Intent intent = new Intent();
        // The caller receives userEditStr set to 1 along with RESULT_OK.
        intent.putExtra("userEditStr",1);
        setResult(RESULT_OK,intent);
        finish();
    }
}
