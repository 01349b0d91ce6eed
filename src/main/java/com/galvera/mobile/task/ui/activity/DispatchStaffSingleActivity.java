/*
 * Shows the staff of a dispatch task in expandable groups and returns one chosen person to the
 * calling screen as an activity result; in "handover" mode a person can also be identified by
 * reading an NFC card. onCreate builds the request from the injected fields, sets up the list and
 * its click handlers, reads the logged-in user from the settings provider, and then starts the
 * first load through the presenter. The presenter reports back through the getStaffList and
 * getUserInfoByCardNo success and error callbacks. Every result carries the echoed position, a
 * type tag, a display name, and either the staff JSON or the card number.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.ui.activity.BaseNFCActivity;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DispatchStaffGroupAdapter;
import com.galvera.mobile.task.bean.CardUserInfoDto;
import com.galvera.mobile.task.bean.DispatchStaffRequestDto;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.bean.StaffGroupDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.DispatchStaffContract;
import com.galvera.mobile.task.presenter.DispatchStaffPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = TaskRc.DispatchStaffSingleActivity)
@CreatePresenter(DispatchStaffPresenter.class)
public class DispatchStaffSingleActivity extends BaseNFCActivity<DispatchStaffContract.Presenter> implements DispatchStaffContract.View {
    private QDCRecyclerView rvDispatchStaff;
    private DispatchStaffGroupAdapter adapter;
    private List<StaffGroupDto> staffGroupDtoList = new ArrayList<>();
    private QDCDialog processDialog;
    /**
     * Filled from the settings provider in onCreate and left null if the provider or its JSON is
     * missing; userId is compared against the tapped staff member to stop the user from picking
     * themselves.
     */
    private String userName, userId;
    private DispatchStaffRequestDto dispatchStaffRequestDto;

    public static final String DISPATCHSTAFF_RESULT_POSITION = "DispatchStaffActivity_position";
    public static final String DISPATCHSTAFF_RESULT_TYPE = "DispatchStaffActivity_type";
    public static final String DISPATCHSTAFF_RESULT_USERNAME = "DispatchStaffActivity_username";
    public static final String DISPATCHSTAFF_SINGLR_RESULT_DISPATCHSTAFF = "DispatchStaffActivity_DispatchStaffRequestDto";
    /**
     * TYPE_CARD and TYPE_CHECK tell the caller whether the result came from a card read or from a
     * tap in the list.
     */
    public static final String TYPE_CARD = "DispatchStaffActivity_type_card";
    public static final String DISPATCHSTAFF_RESULT_CARDNO = "DispatchStaffActivity_card_no";
    public static final String TYPE_CHECK = "DispatchStaffActivity_type_check";
    public static final int DISPATCHSTAFF_RESULT_CODE = 1004;
    @Autowired(name = "dispatchTaskId")
    long dispatchTaskId;
    @Autowired(name = "dispatchId")
    long dispatchId;
    @Autowired(name = "flightId")
    long flightId;
    @Autowired(name = "startPlanTime")
    String startPlanTime;
    @Autowired(name = "endPlanTime")
    String endPlanTime;
    /**
     * Not used for lookup here; it is only copied into the result so the caller knows which of its
     * rows the choice belongs to.
     */
    @Autowired(name = "position")
    int position;
    /**
     * Only the value "handover" is checked: it enables the card-read result and the hint toast
     * after each load.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "title")
    String title;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_diapatch_staff_single);
        rvDispatchStaff = findViewById(R.id.rv_dispatch_staff);
        initToolBar();
        // An empty or missing title falls back to the fixed default title.
        if (StringUtils.isEmpty(title)) {
            setToolbarTitle("交接班");
        } else {
            setToolbarTitle(title);
        }
        // The request must be built before onLoadRetry sends it, and initRv must run before
        // initListener because the listener is attached to the adapter that initRv creates.
        initRequestDto();
        initRv();
        initListener();
        IModuleProvider settingProvider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        if (settingProvider != null) {
            // The returned object is cast to String and parsed as UserInfoDto JSON; a null parse
            // leaves userId and userName unset.
            Object userInfo = settingProvider.syncExecute(8, null);
            UserInfoDto userInfoDto = JsonUtils.fromJson((String) userInfo, UserInfoDto.class);
            if (userInfoDto != null) {
                userId = userInfoDto.getId();
                userName = userInfoDto.getloginName();
            }
        }
        // Built once here so that each NFC read can simply show it.
        processDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在获取用户信息，请稍后", false);
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // The base class may call this again on retry, and each call shows the loading state and
        // re-sends the same request.
        showLoading(rvDispatchStaff.getRecyclerView(), "");
        mPresenter.getStaffList(dispatchStaffRequestDto);
    }

    @Override
    protected void onNFCReadSuccess(String nfcTagId) {
        super.onNFCReadSuccess(nfcTagId);
        // Each tag read shows the progress dialog until one of the getUserInfoByCardNo callbacks
        // dismisses it.
        processDialog.show();
        mPresenter.getUserInfoByCardNo(nfcTagId);
    }

    private void initRequestDto() {
        dispatchStaffRequestDto = new DispatchStaffRequestDto();
        dispatchStaffRequestDto.setDispatchId(dispatchId);
        // The task id goes into the request's id field, and the separate dispatchId goes into
        // dispatchId.
        dispatchStaffRequestDto.setId(dispatchTaskId);
        dispatchStaffRequestDto.setFlightId(flightId);
        dispatchStaffRequestDto.setEndPlanTime(endPlanTime);
        dispatchStaffRequestDto.setStartPlanTime(startPlanTime);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        adapter.setOnClickListener(new DispatchStaffGroupAdapter.OnClickListener() {

            @Override
            public void onStaff(int groupPosition, int childPosition) {
                // Indexes into the same list the adapter renders, so the positions hold only while
                // that list matches what is on screen.
                StaffDto staffDto = staffGroupDtoList.get(groupPosition).getDispatchUserDtoList().get(childPosition);
                if (staffDto.getId().equals(userId)) {
                    QDCDialogUtils.showMessageDialogPositive(DispatchStaffSingleActivity.this, "选中保障人员为当前登录用户");
                } else {
                    Intent data = new Intent();
                    data.putExtra(DISPATCHSTAFF_SINGLR_RESULT_DISPATCHSTAFF, JsonUtils.toJson(staffDto));
                    data.putExtra(DISPATCHSTAFF_RESULT_POSITION, position);
                    data.putExtra(DISPATCHSTAFF_RESULT_TYPE, TYPE_CHECK);
                    data.putExtra(DISPATCHSTAFF_RESULT_USERNAME, staffDto.getName());
                    // -1 is Activity.RESULT_OK.
                    setResult(-1, data);
                    finish();
                }
            }

            @Override
            public void onGroup(int groupPosition, Boolean isExpand) {
                // The expand state lives on the group DTO and only that row is redrawn, so the
                // adapter reads the state from the data.
                staffGroupDtoList.get(groupPosition).setExpand(isExpand);
                adapter.notifyItemChanged(groupPosition);
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initRv() {
        rvDispatchStaff.setRefreshEnable(true);
        // Pull-to-refresh re-sends the same request; there is no paging.
        rvDispatchStaff.setLoadMoreEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDispatchStaff.getRecyclerView().setLayoutManager(layoutManager);
        // The adapter keeps this list instance, which is why later loads clear and refill it in
        // place instead of replacing it.
        adapter = new DispatchStaffGroupAdapter(this, staffGroupDtoList);
        rvDispatchStaff.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvDispatchStaff.setOnRefreshListener(()->mPresenter.getStaffList(dispatchStaffRequestDto));
    }

    /**
     * 初始化分组列表
     */
    private void initGroupList() {
        if (staffGroupDtoList != null && staffGroupDtoList.size() > 0) {
            for (StaffGroupDto staffGroupDto : staffGroupDtoList) {
                // Every group starts expanded after each successful load, discarding any groups
                // the user had collapsed.
                staffGroupDto.setExpand(true);
            }
        }
    }

    @Override
    public void getStaffListError(String message) {
        rvDispatchStaff.stopRefresh();
        showLoadFailed(rvDispatchStaff.getRecyclerView(), message, "");
    }

    @Override
    public void getStaffListSuccess(List<StaffGroupDto> staffGroupDtos) {
        rvDispatchStaff.stopRefresh();
        // Mutated in place so the adapter's reference stays valid; an empty response still
        // notifies the adapter so stale rows disappear before the empty view shows.
        staffGroupDtoList.clear();
        staffGroupDtoList.addAll(staffGroupDtos);
        if (staffGroupDtoList.size() == 0) {
            adapter.notifyDataSetChanged();
            showEmpty(rvDispatchStaff.getRecyclerView(), "该保障环节无对应保障人员");
        } else {
            initGroupList();
            adapter.notifyDataSetChanged();
            showLoadSuccess(rvDispatchStaff.getRecyclerView());
        }
        // Shown after every successful load, including refreshes and empty results.
        if ("handover".equals(type)){
            ToastUtils.showToast("选择保障人员或刷卡交接");
        }
    }

    @Override
    public void getUserInfoByCardNoError(String message) {
        // The null and isShowing checks prevent dismissing a dialog that is not visible.
        if (null != processDialog && processDialog.isShowing()) {
            processDialog.dismiss();
        }
        QDCDialogUtils.showMessageDialogPositive(this, message);
    }

    @Override
    public void getUserInfoByCardNoSuccess(CardUserInfoDto cardUserInfoDto, String cardNo) {
        if (null != processDialog && processDialog.isShowing()) {
            processDialog.dismiss();
        }
        // Outside handover mode, a successful card lookup only closes the dialog and returns
        // nothing to the caller.
        if (!StringUtils.isEmpty(type) && type.equals("handover")) {
            Intent data = new Intent();
            data.putExtra(DISPATCHSTAFF_RESULT_POSITION, position);
            data.putExtra(DISPATCHSTAFF_RESULT_TYPE, TYPE_CARD);
            data.putExtra(DISPATCHSTAFF_RESULT_CARDNO, cardNo);
            data.putExtra(DISPATCHSTAFF_RESULT_USERNAME, cardUserInfoDto.getCnName());
            setResult(-1, data);
            finish();
        }
    }
}
