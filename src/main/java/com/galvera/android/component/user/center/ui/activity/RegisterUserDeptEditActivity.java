/*
 * Drives one registration step in which the user walks down a department hierarchy and then picks
 * a position, after which the choice is saved and the user is routed on. On create, the presenter
 * is asked for the child departments of the last entry in the stored user's department path. If
 * that list is empty, the presenter is asked for that department's positions instead. Either
 * result rebuilds the rows. deptDataList holds the rows the adapter shows, one single-key map per
 * row keyed by its row index. deptDetailMap maps the same index to the options that row's picker
 * offers. Choosing a leaf department shows a position picker. Choosing a position enables Next,
 * which saves through the presenter, and saveUserDetailInfoSuccess picks the next screen.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.adapter.DeptNameAndStatusDto;
import com.galvera.android.component.user.center.adapter.SmsDeptSelectDataAdapter;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.databinding.ActivityRegisterUserDeptEditBinding;
import com.galvera.android.component.user.center.presenter.UserDetailPresenter;
import com.galvera.android.component.user.center.ui.dialog.BottomUserRegisterDeptSelectDialog;
import com.galvera.android.component.user.center.ui.dialog.BottomUserSingleDutySelectDialog;
import com.galvera.android.component.user.center.utils.UserInfoMsgUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter callbacks arrive through the UserDetailContract.View methods below. Each callback
 * feeds the row-building and dialog methods, so the order of requests matters as described on each
 * callback.
 */
@CreatePresenter(UserDetailPresenter.class)
public class RegisterUserDeptEditActivity extends BaseSmsActivity<UserDetailContract.Presenter> implements
        UserDetailContract.View {

    private ActivityRegisterUserDeptEditBinding userDetailEditBinding;

    private SmsDeptSelectDataAdapter dataInfoAdapter;

    /**
     * Read once when the activity is constructed. If it is null or its department path is empty,
     * getDeptDetailById sends no request and no rows are ever built.
     */
    private final SmsCurrentUserDto userInfoDto = OaBaseSpHelper.getSmsUserInfo();
    /**
     * Shown while a department, position or save request is in flight. cancelDialog hides it from
     * the matching callbacks.
     */
    private QDCDialog progressDialog;
    /**
     * Used only to log out when the user confirms leaving this screen.
     */
    private IModuleProvider userModuleProvider;

    /**
     * Set each time getUserDeptPosDataByDeptId inflates the position row, and null before then.
     * showDutyDataSelectDialog reads its text as the current selection.
     */
    private TextView tvSelectMore;
    private ImageView ivSelectMore;

    /**
     * 所有科室数据信息列表
     */
    private final List<Map<Integer, DeptNameAndStatusDto>> deptDataList = new ArrayList<>();

    /**
     * 科室基本信息列表
     */
    private List<UserDeptInfoDto> deptInfoDtos = new ArrayList<>();

    /**
     * 岗位信息列表
     */
    private List<SmsDeptPosDetailDto> deptPosDetailDtos = new ArrayList<>();

    /**
     * 所有科室信息列表
     */
    private final Map<Integer, List<UserDeptInfoDto>> deptDetailMap = new HashMap<>();

    /**
     * Id of the last department-path entry. The first department request and the fallback position
     * request both use it.
     */
    private String deptId = "";

    // ===================================存储接口参数字段===========================
    private String userSelectDeptId = "";
    /**
     * The position fields below are filled only by getUserSelectPosition and sent by
     * showNextStepListener. userSelectPosCode and userSelectPos both hold the position code.
     */
    private String userSelectPosCode = "";
    private String userSelectPosName = "";
    private String userSelectPos = "";
    /**
     * Copied from the launching intent and forwarded to the next screen. "CODE_1" sends the user
     * home, while any other value, including null, returns RESULT_OK.
     */
    private String codeStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: progressDialog must exist before getDeptDetailById shows it.
        // resetNextBtnStyle(false) makes Next show an error until a position has been chosen.
        super.onCreate(savedInstanceState);

        userDetailEditBinding = ActivityRegisterUserDeptEditBinding.inflate(getLayoutInflater());
        setContentView(userDetailEditBinding.getRoot());
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", false);

        initViewListener();
        initSelectDataRv();
        getDeptDetailById();
        initUserModuleProvider();
        resetNextBtnStyle(false);
    }

    private void initUserModuleProvider() {
        userModuleProvider = (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
    }

    private void initViewListener() {
        // May be null when the extra is absent. Every later use either forwards it or compares it
        // through "CODE_1".equals.
        codeStatus = getIntent().getStringExtra("USER_MSG_PAGE_STATUS");
        // The exit button and the back icon both open the same logout confirmation.
        userDetailEditBinding.userBtnDeptExit.setOnClickListener(v -> goToLoginPage());

        userDetailEditBinding.userIvUserRegisterBack.setOnClickListener(v -> {
            goToLoginPage();
        });
    }

    private void getDeptDetailById() {
        // With no department path there is nothing to query, so the method returns before the
        // progress dialog is shown.
        if (null == userInfoDto || ListEmptyUtil.isEmpty(userInfoDto.getDeptPathDtoList())) {
            return;
        }
        progressDialog.show();
        // The last path entry is the parent whose children are requested. getDeptDetailDataSuccess
        // or getDeptDetailDataFailed later hides the progress dialog.
        deptId = userInfoDto.getDeptPathDtoList().get(userInfoDto.getDeptPathDtoList().size() - 1).getDeptId();
        mPresenter.getDeptDetailData(deptId);
    }

    /**
     * 初始化所有科室信息列表
     */
    private void getUserRegisterDeptData() {
        // Rebuilds all rows from scratch, and also clears any position row already added to the
        // duty container.
        deptDataList.clear();
        deptDetailMap.clear();
        userDetailEditBinding.userLlSelectDuty.removeAllViews();
        String lastDeptCode ="";
        if(userInfoDto != null && !ListEmptyUtil.isEmpty(userInfoDto.getDeptPathDtoList())){
             lastDeptCode=userInfoDto.getDeptPathDtoList().get(userInfoDto.getDeptPathDtoList().size() - 1).getDeptId();
            // Each path entry becomes a fixed row marked as selected, with a null options entry so
            // that adapter clicks on it are ignored. For example, a path of 3 gives rows 0 to 2,
            // and the hint row below then gets index 3.
            for (int i = 0; i < userInfoDto.getDeptPathDtoList().size(); i++) {
                Map<Integer, DeptNameAndStatusDto> deptMap = new HashMap<>(4);
                DeptNameAndStatusDto deptNameAndStatusDto = new DeptNameAndStatusDto(userInfoDto.getDeptPathDtoList().get(i).getDeptName(), "", true);
                deptMap.put(i, deptNameAndStatusDto);
                deptDataList.add(deptMap);
                deptDetailMap.put(i, null);
            }
        }
        if (!ListEmptyUtil.isEmpty(deptInfoDtos)) {
            Map<Integer, DeptNameAndStatusDto> deptMap = new HashMap<>();
            // The hint row's parent id is the last path department. addEmptyDeptDataById copies it
            // into the "无" option.
            DeptNameAndStatusDto deptNameAndStatusDto = new DeptNameAndStatusDto("请选择科室", lastDeptCode, false);
            deptMap.put(deptDataList.size(), deptNameAndStatusDto);
            deptDataList.add(deptMap);
            // The hint row offers deptInfoDtos, and the list object itself is stored, so later
            // inserts into it change deptInfoDtos too.
            deptDetailMap.put(deptDataList.size() - 1, deptInfoDtos);
        } else {
            // 科室接口数据为空的情况下,则展示岗位选择布局
            getUserDeptPosDataByDeptId("");
        }
    }

    /**
     * 根据科室id获取岗位信息数据
     *
     * @param deptCode 科室id
     */
    private void getUserDeptPosDataByDeptId(String deptCode) {
        // Adds one position row to the duty container. Callers clear the container first,
        // otherwise rows would stack up.
        userDetailEditBinding.userLlSelectDuty.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.item_user_register_btn, userDetailEditBinding.userLlSelectDuty, false);
        tvSelectMore = v.findViewById(R.id.user_tv_select_more);
        ivSelectMore = v.findViewById(R.id.user_iv_select_more);
        tvSelectMore.setHint("请选择岗位");
        // 链接入口
        userDetailEditBinding.userLlSelectDuty.addView(v);

        // The click listener sits on the container, not on the inflated row. It captures deptCode,
        // so an empty code means the cached positions are used.
        userDetailEditBinding.userLlSelectDuty.setOnClickListener(v1 -> {
            showSelectUserDutyDialog(deptCode);
        });
    }

    /**
     * 展示选择岗位数据弹窗
     *
     * @param deptCode 科室id
     */
    private void showSelectUserDutyDialog(String deptCode) {
        // Swaps the arrow icon on every tap, even before the dialog shows.
        ivSelectMore.setImageResource(R.mipmap.user_iv_group_select);
        if (StringUtils.isEmpty(deptCode)) {
            showDutyDataSelectDialog(deptPosDetailDtos);
        } else {
            // Passing true makes findPositionByIdSuccess open the picker instead of rebuilding the
            // rows.
            mPresenter.findPositionById(true, deptCode);
        }
    }

    /**
     * 保存用户岗位选择数据
     */
    private void getUserSelectPosition(TextView tvContent, SmsDeptPosDetailDto position) {
        resetErrorTvShowOrNot(false, "");

        // The saved department id comes from the chosen position item, not from the department
        // rows.
        userSelectDeptId = position.getDeptId();
        userSelectPosName = position.getPositionCN();
        userSelectPosCode = position.getPositionCode();
        userSelectPos = position.getPositionCode();
        tvContent.setText(position.getPositionCN());

        // A chosen position is the only place that enables Next.
        resetNextBtnStyle(true);
    }

    /**
     * 初始化所有基础数据Adapter
     */
    private void initSelectDeptAdapter() {
        // A new adapter is created on each successful load. It shares deptDataList, so the
        // in-place changes in showDeptDataSelectDialog appear after notifyDataSetChanged.
        dataInfoAdapter = new SmsDeptSelectDataAdapter(this, deptDataList);

        userDetailEditBinding.userRvDeptSelectData.setAdapter(dataInfoAdapter);

        dataInfoAdapter.setOnClickListener(position -> {
            // Rows with a null options entry, such as the fixed path rows, do nothing when tapped.
            if (null == deptDetailMap.get(position)) {
                return;
            }
            // deptDataList.get(position).get(position) relies on each row's list index equalling
            // its map key. initDeptDataIterator and resetDeptDetailData keep this true by cutting
            // the list back to position entries and then appending keys position and position+1.
            addEmptyDeptDataById(position, deptDataList.get(position).get(position), deptDetailMap.get(position));
            showDeptDataSelectDialog(position, deptDetailMap.get(position));
        });
    }

    /**
     * 在列表中增加一项空数据
     *
     * @param deptNameAndStatusDto 当前科室信息 DTO
     * @param detailDtoList        科室列表数据
     */
    private void addEmptyDeptDataById(int position, DeptNameAndStatusDto deptNameAndStatusDto, List<UserDeptInfoDto> detailDtoList) {
        // Puts a "无" choice at the front of the options, once, for rows at index 2 or beyond. The
        // choice carries the row's parent department code, an empty position list and no children.
        if (ListEmptyUtil.isEmpty(detailDtoList)) {
            return;
        }
        if (position == 0 || 1 == position) {
            return;
        }
        // The loop stops at the first existing "无", so tapping the same row again adds no
        // duplicate. The insert changes the list held in deptDetailMap itself.
        boolean empty = true;
        for (UserDeptInfoDto userInfoDetailDto : detailDtoList) {
            if ("无".equals(userInfoDetailDto.getName())) {
                empty = false;
                break;
            }
        }
        if (empty) {
            UserDeptInfoDto deptInfoDto = new UserDeptInfoDto();
            deptInfoDto.setName("无");
            deptInfoDto.setCode(deptNameAndStatusDto.getParentDeptId());
            deptInfoDto.setDeptPositionInfoList(new ArrayList<>());
            detailDtoList.add(0, deptInfoDto);
        }
    }

    /**
     * 展示选择岗位数据弹窗
     */
    private void showDutyDataSelectDialog(List<SmsDeptPosDetailDto> deptPosDetailDtos) {
        // The current text of the position row is passed in as the preselection. The chosen item
        // goes to getUserSelectPosition.
        BottomUserSingleDutySelectDialog smsUserSingleDutySelectDialog = BottomUserSingleDutySelectDialog.newInstance(deptPosDetailDtos, tvSelectMore.getText().toString());
        smsUserSingleDutySelectDialog.setItemClickerListener(deptPosDetailDto -> getUserSelectPosition(tvSelectMore, deptPosDetailDto));
        smsUserSingleDutySelectDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 展示科室数据选择弹窗
     *
     * @param position        当前下标值
     * @param userInfoDetails 点击条目集合
     */
    private void showDeptDataSelectDialog(int position, List<UserDeptInfoDto> userInfoDetails) {
        BottomUserRegisterDeptSelectDialog dialog = BottomUserRegisterDeptSelectDialog.newInstance("请选择科室", userInfoDetails);
        dialog.setItemClickerListener(model -> {
            // A new department choice invalidates any position row, so it is removed and hidden
            // before the rows are rebuilt.
            userDetailEditBinding.userLlSelectDuty.removeAllViews();
            userDetailEditBinding.userLlSelectDuty.setVisibility(View.GONE);
            // Example: with rows 0 to 3 and a tap on row 3, rows 3 and up are dropped. The choice
            // is added as row 3, and if it has children a hint row 4 is added offering them.
            // Option entries above key 4 are then pruned.
            initDeptDataIterator(position);
            if (ListEmptyUtil.isEmpty(model.getChildren())) {
                resetDeptDetailData(position, false, model);
                initDeptDetailMapIterator(position);
                // A choice without children is a leaf, so the position picker appears for its
                // code.
                getUserDeptPosDataByDeptId(model.getCode());
            } else {
                resetDeptDetailData(position, true, model);
                initDeptDetailMapIterator(position);
            }
            dataInfoAdapter.notifyDataSetChanged();

            // Next is disabled again even though the old position fields stay filled, so a new
            // position must be picked before saving.
            resetErrorTvShowOrNot(false, "");
            resetNextBtnStyle(false);
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 删除所有基础数据中下标不小于当前下标的科室数据
     *
     * @param position 当前下标值
     */
    private void initDeptDataIterator(int position) {
        // Removal goes through the iterator so the list can be changed while it is walked. Each
        // map has one key, so the break leaves after the first match.
        Iterator<Map<Integer, DeptNameAndStatusDto>> dataIterator = deptDataList.iterator();
        while (dataIterator.hasNext()) {
            Set<Integer> integers = dataIterator.next().keySet();
            for (Integer integer : integers) {
                if (integer >= position) {
                    dataIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * 初始化科室弹窗点击事件之后的数据
     *
     * @param position             当前科室index
     * @param hasChildren          是否有子级科室
     * @param userInfoDetailDto 当前的科室对象
     */
    private void resetDeptDetailData(int position, boolean hasChildren, UserDeptInfoDto userInfoDetailDto) {
        // Rows appended here land at list index position and position+1. This relies on
        // initDeptDataIterator having just cut the list back to position entries.
        Map<Integer, DeptNameAndStatusDto> deptMap = new HashMap<>(1);
        DeptNameAndStatusDto selectModelItem = new DeptNameAndStatusDto(userInfoDetailDto.getName(), userInfoDetailDto.getCode(), true);
        deptMap.put(position, selectModelItem);
        deptDataList.add(deptMap);
        if (hasChildren) {
            Map<Integer, DeptNameAndStatusDto> hintMap = new HashMap<>(1);
            DeptNameAndStatusDto hintModelItem = new DeptNameAndStatusDto("请选择科室", userInfoDetailDto.getCode(), false);
            hintMap.put(position + 1, hintModelItem);
            deptDataList.add(hintMap);
            deptDetailMap.remove(position + 1);
            deptDetailMap.put(position + 1, userInfoDetailDto.getChildren());
        }
    }

    /**
     * 删除科室列表中多出的数据
     *
     * @param position 当前项index
     */
    private void initDeptDetailMapIterator(int position) {
        // Key position+1 is kept because it holds the children just stored, or an older entry that
        // has no row.
        deptDetailMap.keySet().removeIf(integer -> integer > position + 1);
    }

    /**
     * 重置"下一步"按钮背景状态
     *
     * @param mSelect 是否选择完毕
     */
    private void resetNextBtnStyle(boolean mSelect) {
        // The click listener is swapped rather than the button being disabled, so a tap in the
        // disabled state explains what is missing.
        if (mSelect) {
            // 可点击
            userDetailEditBinding.userBtnDeptNext.setOnClickListener(v -> showNextStepListener());
            userDetailEditBinding.userBtnDeptNext.setBackgroundResource(R.drawable.bg_btn_register_next_enable);
        } else {
            userDetailEditBinding.userBtnDeptNext.setOnClickListener(v -> showSelectErrorMsg());
            userDetailEditBinding.userBtnDeptNext.setBackgroundResource(R.drawable.bg_btn_register_next_disable);
        }
    }

    /**
     * 修改文本显示状态
     *
     * @param mShowError  是否展示
     * @param mShowMsg 展示内容
     */
    private void resetErrorTvShowOrNot(boolean mShowError, String mShowMsg) {
        // The placeholder view and the error text are shown the other way round from each other,
        // so only one takes the space at a time.
        if (mShowError) {
            userDetailEditBinding.userViewSelectError.setVisibility(View.GONE);
            userDetailEditBinding.userTvSelectError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userTvSelectError.setText(mShowMsg);
        } else {
            userDetailEditBinding.userViewSelectError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userTvSelectError.setVisibility(View.GONE);
        }
    }

    /**
     * 展示当前选择错误文本
     */
    private void showSelectErrorMsg() {
        // A visible position row means the department is settled and only the position is missing.
        if (userDetailEditBinding.userLlSelectDuty.getVisibility() == View.VISIBLE) {
            resetErrorTvShowOrNot(true, "请选择岗位");
        } else {
            resetErrorTvShowOrNot(true, "请选择科室");
        }
    }

    private void showNextStepListener() {
        // The progress dialog stays up until saveUserDetailInfoSuccess or saveUserDetailInfoFailed
        // calls cancelDialog.
        progressDialog.show();
        UserInfoDetailDto userInfoDetailDto = new UserInfoDetailDto();
        userInfoDetailDto.setDeptId(userSelectDeptId);
        userInfoDetailDto.setPositionId(userSelectPosCode);
        userInfoDetailDto.setPosition(userSelectPos);
        userInfoDetailDto.setPositionCn(userSelectPosName);
        mPresenter.saveUserDetailInfo(userInfoDetailDto);
    }

    /**
     * 初始化列表样式
     */
    private void initSelectDataRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        userDetailEditBinding.userRvDeptSelectData.setLayoutManager(layoutManager);
        userDetailEditBinding.userRvDeptSelectData.setHasFixedSize(true);
        userDetailEditBinding.userRvDeptSelectData.setNestedScrollingEnabled(true);
    }

    /**
     * The detail-info and dictionary callbacks of the contract are left empty here.
     */
    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto userInfoDetailDto) {

    }

    @Override
    public void getUserDetailInfoFailed(String errorMsg) {

    }

    @Override
    public void saveUserDetailInfoSuccess(String mUserDeptCode) {
        // Routing checks basic info first, then refine info, and only then goes to the home or
        // loading page. codeStatus is forwarded on both intent paths.
        cancelDialog();
        Intent intent = new Intent();
        intent.putExtra("USER_MSG_PAGE_STATUS", codeStatus);
        if (UserInfoMsgUtils.verifyUserEmptyBasicInfo()) {
            intent.setClass(this, RegisterUserBasicEditActivity.class);
            startActivity(intent);
            finish();
        } else if (UserInfoMsgUtils.verifyUserEmptyRefineInfo()) {
            intent.setClass(this, RegisterUserRefineEditActivity.class);
            startActivity(intent);
            finish();
        } else {
            // 首页
            goToHomeOrLoadingPage();
        }
    }

    private void goToHomeOrLoadingPage() {
        // Only the exact string "CODE_1" leads to the home page.
        if ("CODE_1".equals(codeStatus)) {
            // 首页
            goToHomePage();
        } else {
            goToLoadingPage();
        }
    }

    private void goToLoadingPage() {
        setResult(RESULT_OK);
        finish();
    }

    private void goToHomePage() {
        // Posts 1 on the "user_login" channel and closes this screen.
        LiveDataBus.get().with("user_login").postData(1);
        finish();
    }

    private void goToLoginPage() {
        // Cancel only closes the dialog. Confirm logs out through the module provider without the
        // flag and then closes this screen.
        new QDCDialog.MessageDialogBuilder(this)
                .setTitle("确定退出？点击确定回到登录页面")
                .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .addAction("确定", 0, (dialog, index) -> {
                    dialog.dismiss();
                    userModuleProvider.doLoginOut(false);
                    finish();
                })
                .create(R.style.QDC_Dialog)
                .show();
    }

    @Override
    public void saveUserDetailInfoFailed(String errorMsg) {
        cancelDialog();
        // Falls back to a fixed message when the presenter gives an empty error.
        ToastUtils.showToast(StringUtils.isEmpty(errorMsg) ? "保存失败，请重试" : errorMsg);
    }

    @Override
    public void findPositionByIdSuccess(boolean isShowDialog, List<SmsDeptPosDetailDto> deptPosDetailDtos) {
        // True comes from a tap on the position row. False comes from the initial fallback, where
        // the positions are cached. In that case deptInfoDtos is empty, so getUserRegisterDeptData
        // builds no hint row and shows the position row with an empty code, and a tap then reuses
        // the cache.
        if (isShowDialog) {
            showDutyDataSelectDialog(deptPosDetailDtos);
        } else {
            cancelDialog();
            this.deptPosDetailDtos = deptPosDetailDtos;
            getUserRegisterDeptData();
            initSelectDeptAdapter();
        }
    }

    @Override
    public void findPositionByIdFailed(String errorMsg) {
        // Only hides the progress dialog. No rows or message are shown.
        cancelDialog();
    }

    @Override
    public void getDeptDetailDataSuccess(List<UserDeptInfoDto> deptInfoDtos) {
        // The progress dialog stays up through this second request, and the findPositionById
        // callbacks hide it.
        if (ListEmptyUtil.isEmpty(deptInfoDtos)) {
            mPresenter.findPositionById(false, deptId);
        } else {
            cancelDialog();
            this.deptInfoDtos = deptInfoDtos;
            getUserRegisterDeptData();
            initSelectDeptAdapter();
        }
    }

    @Override
    public void getDeptDetailDataFailed(String errorMsg) {
        cancelDialog();
    }

    @Override
    public void findDictDataByTypeSuccess(String dictType, List<SmsBaseDictDto> smsUserDutyDictList) {

    }

    @Override
    public void findDictDataByTypeFailed(String dictType, String errorMsg) {

    }

    private void cancelDialog() {
        // The checks let every callback call this even when nothing is showing or the dialog is
        // absent.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写此方法，不让手机的返回键起效
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back-key event is swallowed. Repeated events still reach the
            // superclass.
            return false;
        } else {
            // 其余的事件照常处理
            return super.onKeyDown(keyCode, event);
        }
    }
}
