/*
 * Lets the user pick staff for a dispatch task from a list of groups, then returns the picks to
 * the calling screen. The presenter loads the groups, and getStaffListSuccess rebuilds groupMap
 * and a flat row list that holds only group headers. The adapter's open and close callbacks then
 * splice a group's members into or out of that list right after its header. Selections live on the
 * StaffDto objects and in checkStaffMap, which list clicks, the selected-staff sheet, the search
 * screen's result and each reload keep in step, with the count label refreshed after each change.
 * Confirming returns the checked staff, and in handover mode an NFC card read returns the card
 * holder instead.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.ui.activity.BaseNFCActivity;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DispatchStaffAdapter;
import com.galvera.mobile.task.bean.BaseStaffDto;
import com.galvera.mobile.task.bean.CardUserInfoDto;
import com.galvera.mobile.task.bean.DispatchStaffRequestDto;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.bean.StaffGroupDto;
import com.galvera.mobile.task.contract.DispatchStaffContract;
import com.galvera.mobile.task.presenter.DispatchStaffPresenter;
import com.galvera.mobile.task.util.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function:人员派工页面
 */
@Route(path = TaskRc.DispatchStaffActivity)
@CreatePresenter(DispatchStaffPresenter.class)
public class DispatchStaffActivity extends BaseNFCActivity<DispatchStaffContract.Presenter> implements DispatchStaffContract.View {
    private QDCRecyclerView rvDispatchStaff;
    private QDCButton btnConfirm;
    private TextView tvChecked;
    private LinearLayout llSearch;
    private DispatchStaffAdapter adapter;
    /**
     * Rows shown by the adapter: group headers, with the members of open groups inserted directly
     * after their header in the group's own order; positions from adapter callbacks index into
     * this list.
     */
    private List<BaseStaffDto> rvList;
    /**
     * Maps a group id to that group's member list, using the same list object as the group's
     * DispatchUserDtoList, so selection set through it is also seen through staffGroupDtoList.
     */
    private Map<Long, List<StaffDto>> groupMap;
    /**
     * Groups from the last successful load; the search screen's full staff list is flattened from
     * these.
     */
    private List<StaffGroupDto> staffGroupDtoList;
    /**
     * Checked staff keyed by staff id; the values are the same StaffDto objects held in groupMap,
     * and the map's size is the number shown in tvChecked.
     */
    private final Map<String, StaffDto> checkStaffMap = new HashMap<>();
    /**
     * Built once in onCreate from the injected ids and plan times, then reused by every load,
     * retry and pull-to-refresh.
     */
    private DispatchStaffRequestDto dispatchStaffRequestDto;
    private QDCDialog processDialog;

    public static final int DISPATCHSTAFF_RESULT_CODE = 1004;
    /**
     * The confirm button fills the list, position and TYPE_CHECK extras; a handover card read
     * fills position, TYPE_CARD, card number and user name instead.
     */
    public static final String DISPATCHSTAFF_RESULT_DISPATCHSTAFF = "DispatchStaffActivity_DispatchStaffRequestDto";
    public static final String DISPATCHSTAFF_RESULT_POSITION = "DispatchStaffActivity_position";
    public static final String DISPATCHSTAFF_RESULT_TYPE = "DispatchStaffActivity_type";
    public static final String TYPE_CARD = "DispatchStaffActivity_type_card";
    public static final String TYPE_CHECK = "DispatchStaffActivity_type_check";
    public static final String DISPATCHSTAFF_RESULT_CARDNO = "DispatchStaffActivity_card_no";
    public static final String DISPATCHSTAFF_RESULT_USERNAME = "DispatchStaffActivity_username";

    /**
     * Filled from launch extras of the same names; the ids and plan times only feed the request
     * DTO, while position and type are used later.
     */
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
     * Echoed back unchanged in every result so the caller can match the result to the item it was
     * opened for.
     */
    @Autowired(name = "position")
    int position;
    /**
     * When equal to "handover", each load shows a hint toast and a successful card lookup finishes
     * with the card holder.
     */
    @Autowired(name = "type")
    String type;
    // 是否有INSERT动画
    private boolean showAnimation = false;

    /**
     * initRv must run before initListener because the listeners are registered on the adapter that
     * initRv creates; the first load starts only after the request DTO exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_diapatch_staff);
        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        rvDispatchStaff = (QDCRecyclerView) findViewById(R.id.rv_dispatch_staff);
        btnConfirm = (QDCButton) findViewById(R.id.btn_confirm);
        tvChecked = (TextView) findViewById(R.id.tv_checked);
        initToolBar();
        setToolbarTitle("人员派工");
        setToolbarElevation(0f);
        // The checked count starts at zero until a load reports preselected staff.
        tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), 0));
        //数据初始化
        dispatchStaffRequestDto = mPresenter.initRequestDto(dispatchId, dispatchTaskId, flightId, endPlanTime, startPlanTime);
        // Non-cancelable dialog shown while a card uid is resolved to a user; both card lookup
        // callbacks dismiss it.
        processDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在获取用户信息，请稍后", false);
        // 初始化recycleview
        initRv();
        //设置点击事件
        initListener();
        onLoadRetry();
    }

    /**
     * Starts a staff load with the shared request DTO and covers the list with a loading view
     * until getStaffListSuccess or getStaffListError replaces it.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        mPresenter.getStaffList(dispatchStaffRequestDto);
        showLoading(rvDispatchStaff.getRecyclerView(), "");
    }

    private void initRv() {
        // Pull-to-refresh reloads the whole group list; paging is switched off.
        rvDispatchStaff.setRefreshEnable(true);
        rvDispatchStaff.setLoadMoreEnable(false);
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(this);
        rvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDispatchStaff.getRecyclerView().setLayoutManager(rvLayoutManager);
        // These two collections are created only here and later cleared and refilled in place, so
        // the adapter keeps working on the same rvList object.
        rvList = new ArrayList<>();
        groupMap = new HashMap<>();

        adapter = new DispatchStaffAdapter(this, rvList);
        rvDispatchStaff.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvDispatchStaff.setOnRefreshListener(() -> mPresenter.getStaffList(dispatchStaffRequestDto));
    }

    private void initListener() {
        adapter.setOnClickListener(new DispatchStaffAdapter.OnClickListener() {
            @Override
            public void open(StaffGroupDto staffGroupDto, int position) {
                // Opening sets expand to false; in this class expand true means the group's
                // members are not in rvList, which is the state initGroupList gives every group.
                staffGroupDto.setExpand(false);
                adapter.notifyItemChanged(position);
                List<StaffDto> list = groupMap.get(staffGroupDto.getId());
                if (list != null && list.size() > 0) {
                    rvList.addAll(position + 1, list);
                    // With showAnimation false, its initial value, the whole list is redrawn;
                    // otherwise only the inserted range is announced.
                    if (!showAnimation) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(position + 1, list.size());
                    }
                }
            }

            @Override
            public void close(StaffGroupDto staffGroupDto, int position) {
                staffGroupDto.setExpand(true);
                adapter.notifyItemChanged(position);
                List<StaffDto> list = groupMap.get(staffGroupDto.getId());
                if (list != null && list.size() > 0) {
                    // The loop only counts list.size() removals at position + 1, each shifting the
                    // next member up: a header at 2 with 3 members gives i = 5, 4, 3, which
                    // removes rows 3 to 5.
                    for (int i = list.size() + position; i > position; i--) {
                        rvList.remove(position + 1);
                    }
                    if (!showAnimation) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeRemoved(position + 1, list.size());
                    }
                }
            }

            @Override
            public void checkChange(int type, int positon, boolean isSelect) {
                // 5547：点击的是组
                if (type == 5547) {
                    // Group click: every member takes the new state, except that a member whose
                    // enable flag is false stays unchecked when the group is checked; a null flag
                    // counts as enabled.
                    StaffGroupDto staffGroupDto = (StaffGroupDto) rvList.get(positon);
                    staffGroupDto.setSelected(isSelect);
                    List<StaffDto> groupCheck = groupMap.get(staffGroupDto.getId());
                    for (StaffDto staffDto : groupCheck) {
                        if (staffDto.getEnable() != null) {
                            staffDto.setSelected(isSelect && staffDto.getEnable());
                        } else {
                            staffDto.setSelected(isSelect);
                        }
                        // checkStaffMap follows each member's resulting state, so unchecking a
                        // group removes all of its members from the map.
                        if (staffDto.isSelected()) {
                            checkStaffMap.put(staffDto.getId(), staffDto);
                        } else {
                            checkStaffMap.remove(staffDto.getId());
                        }
                    }
                    if (!staffGroupDto.getExpand()) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Member click: the row's teamId finds its group list, and the loop marks the
                    // clicked member, records its index as offset, and clears isGroupSelect if any
                    // member's state differs from the new one.
                    List<StaffDto> staffDtoList = groupMap.get(((StaffDto) rvList.get(positon)).getTeamId());
                    boolean isGroupSelect = true;
                    int offset = 0;
                    for (int i = 0; i < staffDtoList.size(); i++) {
                        if (staffDtoList.get(i).getId().equals(((StaffDto) rvList.get(positon)).getId())) {
                            staffDtoList.get(i).setSelected(isSelect);
                            if (isSelect) {
                                checkStaffMap.put(staffDtoList.get(i).getId(), staffDtoList.get(i));
                            } else {
                                checkStaffMap.remove(staffDtoList.get(i).getId());
                            }
                            offset = i;
                        }
                        if (isSelect != staffDtoList.get(i).isSelected()) {
                            isGroupSelect = false;
                        }
                    }
                    // The header sits offset + 1 rows above the member because members are
                    // inserted right after it in list order: member index 2 at row 6 gives header
                    // row 6 - 2 - 1 = 3.
                    int groupPositon = positon - offset - 1;
                    // Checking ticks the group only once all its members are checked; unchecking
                    // any member always unticks the group.
                    if (isSelect) {
                        if (isGroupSelect) {
                            StaffGroupDto staffGroupDto = (StaffGroupDto) rvList.get(groupPositon);
                            staffGroupDto.setSelected(true);
                        }
                    } else {
                        StaffGroupDto staffGroupDto = (StaffGroupDto) rvList.get(groupPositon);
                        staffGroupDto.setSelected(false);
                    }
                }
                // After either branch, the count and the whole list are redrawn so header and
                // member ticks both show the new state.
                tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
                adapter.notifyDataSetChanged();
            }
        });
        //确认
        btnConfirm.setOnClickListener(v -> {
            // Returns every checked staff as a Serializable ArrayList copy of the map's values,
            // together with the injected position and TYPE_CHECK, then closes.
            Intent projectIntent = new Intent();
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_DISPATCHSTAFF, (Serializable) new ArrayList<>(checkStaffMap.values()));
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_POSITION, position);
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_TYPE, TYPE_CHECK);
            setResult(RESULT_OK, projectIntent);
            finish();
        });
        //dialog显示
        tvChecked.setOnClickListener(v -> {
            // The sheet lists the checked staff, and each StaffDto it hands back is unchecked
            // together with the header of its team among the current rows.
            DialogUtils.showDispatchStaffSheetDialog(this, new ArrayList<>(checkStaffMap.values()), data -> {
                for (StaffDto staffDto : data) {
                    for (int i = 0; i < rvList.size(); i++) {
                        if (rvList.get(i) instanceof StaffDto) {
                            if (staffDto.getId().equals(((StaffDto) rvList.get(i)).getId())) {
                                ((StaffDto) rvList.get(i)).setSelected(false);
                                checkStaffMap.remove(((StaffDto) rvList.get(i)).getId());
                            }
                        } else if (rvList.get(i) instanceof StaffGroupDto) {
                            if (staffDto.getTeamId().equals(((StaffGroupDto) rvList.get(i)).getId())) {
                                ((StaffGroupDto) rvList.get(i)).setSelected(false);
                            }
                        }
                    }
                    // Members of closed groups are not in rvList, so their map entry is unchecked
                    // and removed here; the null check skips entries already removed above.
                    if (checkStaffMap.get(staffDto.getId()) != null) {
                        checkStaffMap.get(staffDto.getId()).setSelected(false);
                        checkStaffMap.remove(staffDto.getId());
                    }
                }
                tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
                adapter.notifyDataSetChanged();
            });
        });

        llSearch.setOnClickListener(v -> {
            //跳转到搜索
            Intent intent = new Intent(this, DispatchStaffSearchActivity.class);
            // The search screen gets every member of every loaded group, flattened in group order,
            // plus the checked staff; before the first successful load both lists are empty.
            List<StaffDto> staffDtoList = new ArrayList<>();
            ArrayList<StaffDto> checkStaffDtoList = new ArrayList<>(checkStaffMap.values());
            if (staffGroupDtoList != null) {
                for (StaffGroupDto staffGroupDto : staffGroupDtoList) {
                    if (staffGroupDto.getDispatchUserDtoList() != null) {
                        staffDtoList.addAll(staffGroupDto.getDispatchUserDtoList());
                    }
                }
            }
            // The cast holds because staffDtoList is built as an ArrayList.
            intent.putParcelableArrayListExtra("staffDtoList", (ArrayList<? extends Parcelable>) staffDtoList);
            intent.putParcelableArrayListExtra("checkStaffDtoList", checkStaffDtoList);
            // On API 21 and above the search bar is a shared element named by hello_trans_name for
            // the transition; older versions start the search screen plainly. Both use request
            // code 1562, which onActivityResult matches.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
                String name = getString(R.string.hello_trans_name);
                // 这里指定了共享的视图元素
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, llSearch, name);
                startActivityForResult(intent, 1562,options.toBundle());
            }else {
                startActivityForResult(intent, 1562);
            }
        });
    }

    @Override
    protected void onNFCReadSuccess(String uid) {
        super.onNFCReadSuccess(uid);
        processDialog.show();
        mPresenter.getUserInfoByCardNo(uid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1562:
                    if (data != null) {
                        // Expects the DispatchStaffSearchActivity_Add extra; each added staff is
                        // checked in its group's list and put in checkStaffMap, and isAll stays
                        // true only if every member of that group ends up checked.
                        ArrayList<StaffDto> addStaffDto = new ArrayList<>(data.getParcelableArrayListExtra("DispatchStaffSearchActivity_Add"));
                        if (addStaffDto.size() > 0) {
                            for (StaffDto staffDto : addStaffDto) {
                                // 取该人员所在组的成员列表
                                List<StaffDto> staffDtoList = groupMap.get(staffDto.getTeamId());
                                boolean isAll = true;
                                for (int j = 0; j < staffDtoList.size(); j++) {
                                    if (staffDtoList.get(j).getId().equals(staffDto.getId())) {
                                        staffDtoList.get(j).setSelected(true);
                                        checkStaffMap.put(staffDto.getId(), staffDtoList.get(j));
                                    }
                                    if (!staffDtoList.get(j).isSelected()) {
                                        isAll = false;
                                    }
                                }
                                for (BaseStaffDto baseStaffDto : rvList) {
                                    if (baseStaffDto instanceof StaffGroupDto) {
                                        StaffGroupDto staffGroupDto = (StaffGroupDto) baseStaffDto;
                                        if (staffDto.getTeamId().equals(staffGroupDto.getId())) {
                                            // The header whose id matches the staff's teamId takes
                                            // isAll, whether or not the group is open.
                                            staffGroupDto.setSelected(isAll);
                                        }
                                    }
                                }
                            }
                        }
                        // Deleted staff are handled like the sheet callback: matching rows and
                        // their team headers are unticked, then the map entry catches members of
                        // closed groups.
                        ArrayList<StaffDto> deleteStaffDto = new ArrayList<>(data.getParcelableArrayListExtra("DispatchStaffSearchActivity_Delete"));
                        if (deleteStaffDto.size() > 0) {
                            for (StaffDto staffDto : deleteStaffDto) {
                                for (int j = 0; j < rvList.size(); j++) {
                                    if (rvList.get(j) instanceof StaffDto) {
                                        if (staffDto.getId().equals(((StaffDto) rvList.get(j)).getId())) {
                                            ((StaffDto) rvList.get(j)).setSelected(false);
                                            checkStaffMap.remove(((StaffDto) rvList.get(j)).getId());
                                        }
                                    } else if (rvList.get(j) instanceof StaffGroupDto) {
                                        if (staffDto.getTeamId().equals(((StaffGroupDto) rvList.get(j)).getId())) {
                                            ((StaffGroupDto) rvList.get(j)).setSelected(false);
                                        }
                                    }
                                }
                                if (checkStaffMap.get(staffDto.getId()) != null) {
                                    checkStaffMap.get(staffDto.getId()).setSelected(false);
                                    checkStaffMap.remove(staffDto.getId());
                                }
                            }
                        }
                        // Runs only when data came back, once both lists are applied.
                        tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
                        adapter.notifyDataSetChanged();
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void getStaffListError(String s) {
        // Ends the refresh spinner and replaces the list with a failure view showing the
        // presenter's message.
        rvDispatchStaff.stopRefresh();
        showLoadFailed(rvDispatchStaff.getRecyclerView(), s, "");
    }

    @Override
    public void getStaffListSuccess(List<StaffGroupDto> staffGroupDtos) {
        rvDispatchStaff.stopRefresh();
        staffGroupDtoList = new ArrayList<>();
        staffGroupDtoList.addAll(staffGroupDtos);
        checkStaffMap.clear();
        if (staffGroupDtoList.size() != 0) {
            for (StaffGroupDto staffGroupDto : staffGroupDtoList) {
                boolean isAllSelect = true;
                for (StaffDto staffDto : staffGroupDto.getDispatchUserDtoList()) {
                    if (staffDto.isSelected()) {
                        checkStaffMap.put(staffDto.getId(), staffDto);
                    } else {
                        isAllSelect = false;
                    }
                }
                staffGroupDto.setSelected(isAllSelect);
            }
            // initGroupList then resets the rows to closed headers, so any groups the user had
            // opened are closed again.
            initGroupList();
            adapter.notifyDataSetChanged();
            tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
            showLoadSuccess(rvDispatchStaff.getRecyclerView());
        } else {
            showEmpty(rvDispatchStaff.getRecyclerView(), "该保障环节无对应保障人员");
        }
        // In handover mode the hint follows every successful load, empty or not.
        if(!StringUtils.isEmpty(type) && type.equals("handover")){
            ToastUtils.showToast("勾选保障人员或刷卡交接");
        }

    }

    @Override
    public void getUserInfoByCardNoError(String msg) {
        if (this.processDialog != null && this.processDialog.isShowing()) {
            this.processDialog.dismiss();
        }
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void getUserInfoByCardNoSuccess(CardUserInfoDto cardUserInfoDto, String uid) {
        if (this.processDialog != null && this.processDialog.isShowing()) {
            this.processDialog.dismiss();
        }
        if(!StringUtils.isEmpty(type) && type.equals("handover")){
            Intent projectIntent = new Intent();
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_POSITION, position);
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_TYPE, TYPE_CARD);
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_CARDNO, uid);
            projectIntent.putExtra(DISPATCHSTAFF_RESULT_USERNAME, cardUserInfoDto.getCnName());
            setResult(RESULT_OK, projectIntent);
            finish();
        }

    }

    /**
     * Rebuilds the rows as group headers only, each with expand true so its members are hidden,
     * and maps each group id to its member list; with no groups it changes nothing.
     */
    private void initGroupList() {
        //构建Adapter中rvList组装数据
        if (staffGroupDtoList != null && staffGroupDtoList.size() > 0) {
            groupMap.clear();
            rvList.clear();
            for (StaffGroupDto staffGroupDto : staffGroupDtoList) {
                staffGroupDto.setExpand(true);
                groupMap.put(staffGroupDto.getId(), staffGroupDto.getDispatchUserDtoList());
                rvList.add(staffGroupDto);
            }
        }
    }
}
