/*
 * Shows the staff report details for a task as one list of dispatched staff followed by staff who
 * were not dispatched. Both lists arrive as serializable intent extras. Each item's dispatch flag
 * is set to record which list it came from before the two lists are joined into the adapter's
 * data. Either extra may be absent and is then skipped, and when both are absent or empty an empty
 * message replaces the list.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.TaskStaffTimeAdapter;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.contract.DispatchStaffDetailsContract;
import com.galvera.mobile.task.presenter.DispatchStaffDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * function:人员派工上报详情页（已派工、未派工人员）
 */
@Route(path = TaskRc.DispatchStaffDetailsActivity)
@CreatePresenter(DispatchStaffDetailsPresenter.class)
public class DispatchStaffDetailsActivity extends BaseActivity<DispatchStaffDetailsContract.Presenter> implements DispatchStaffDetailsContract.View {
    private RecyclerView rvDispatchStaff;
    private TaskStaffTimeAdapter taskStaffTimeAdapter;
    private List<DispatchStaffDto> dispatchStaffDtos;
    public static final int DISPATCHSTAFF_DETAIL_RESULT_CODE = 1604;
    public static final String DISPATCHSTAFF_DETAIL_REFRESH = "DispatchStaffDetailsActivity_refresh";

    List<DispatchStaffDto> dispatchStaffDtoList;
    List<DispatchStaffDto> unDispatchStaffDtoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_staff_details);
        rvDispatchStaff = (RecyclerView) findViewById(R.id.rv_dispatch_staff);
        // Unchecked casts: the extras must hold lists of DispatchStaffDto, and a missing extra
        // gives null, which the loops below skip.
        dispatchStaffDtoList = (List<DispatchStaffDto>) getIntent().getSerializableExtra("dispatchStaffDtoList");
        unDispatchStaffDtoList = (List<DispatchStaffDto>) getIntent().getSerializableExtra("unDispatchStaffDtoList");
        if (dispatchStaffDtoList != null) {
            for (DispatchStaffDto dispatchStaffDto : dispatchStaffDtoList) {
                // The flag keeps dispatched and undispatched staff distinguishable after the two
                // lists are merged into one.
                dispatchStaffDto.setDispatch(true);
            }
        }
        if (unDispatchStaffDtoList != null) {
            for (DispatchStaffDto dispatchStaffDto : unDispatchStaffDtoList) {
                dispatchStaffDto.setDispatch(false);
            }
        }
        initToolBar();
        setToolbarTitle("上报详情");
        initRV();

    }

    private void initRV() {
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(this);
        rvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDispatchStaff.setLayoutManager(rvLayoutManager);
        // A fresh list is filled with the dispatched staff first, so the adapter shows dispatched
        // staff, then undispatched staff, each in their original order.
        dispatchStaffDtos = new ArrayList<>();
        if (dispatchStaffDtoList != null)
            dispatchStaffDtos.addAll(dispatchStaffDtoList);
        if (unDispatchStaffDtoList != null)
            dispatchStaffDtos.addAll(unDispatchStaffDtoList);
        taskStaffTimeAdapter = new TaskStaffTimeAdapter(this, dispatchStaffDtos);
        rvDispatchStaff.setAdapter(taskStaffTimeAdapter);
        // Empty only when both extras were missing or empty.
        if (dispatchStaffDtos.size() == 0) {
            showEmpty(rvDispatchStaff, "暂无保障人员上报该任务");
        } else {
            showLoadSuccess(rvDispatchStaff);
        }
    }
}
