/*
 * Lists the current user's special sign records and opens the special sign editor for an existing
 * record or a new one. The list is loaded in onLoadRetry, which runs on every onResume and on
 * pull-to-refresh, so coming back from the editor reloads it. The add icon first asks for the
 * user's aircraft and then offers their craft numbers plus a final entry for a new number; if that
 * lookup fails the picker still opens with only that entry. A shared progress dialog is shown
 * before each request and dismissed in its callbacks.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.SpecialSignAdapter;
import com.galvera.mobile.task.bean.AircraftDto;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.contract.SpecialSignContract;
import com.galvera.mobile.task.presenter.SpecialSignPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = TaskRc.SpecialSignListActivity)
@CreatePresenter(SpecialSignPresenter.class)
public class SpecialSignListActivity extends BaseActivity<SpecialSignContract.Presenter> implements SpecialSignContract.View {
    private LinearLayout llBack;
    private TextView tvTitle;
    private ImageView ivAddSign;
    private QDCRecyclerView rvSpecialSignList;
    /**
     * Held by the adapter, so results are copied into it in place rather than replacing the
     * reference.
     */
    private List<AoelMaintenDto> aoelMaintenDtoList = new ArrayList<>();
    private SpecialSignAdapter specialSignAdapter;
    /**
     * Created in initView; onResume runs after onCreate, so it exists before onLoadRetry first
     * shows it.
     */
    private QDCDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the router to inject route extras into this activity before the views are built.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_special_sign_list);
        initView();
        initListener();
        initSpecialSignRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also performs the first load, since onCreate itself requests nothing.
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if (mPresenter != null) {
            progressDialog.show();
            mPresenter.getAllSignListByUser();
        }
    }

    private void getCraftByUser() {
        if (mPresenter != null) {
            progressDialog.show();
            mPresenter.getAircraftByUserId();
        }
    }


    public void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivAddSign = findViewById(R.id.iv_add_sign);
        rvSpecialSignList = findViewById(R.id.rv_special_sign_list);

        // Ignores touches outside, so the user cannot dismiss it by tapping around it while a
        // request runs.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍后", false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void initListener() {
        llBack.setOnClickListener(v -> {
            finish();
        });
        ivAddSign.setOnClickListener(v -> {
            getCraftByUser();
        });
    }

    private void showCraftNoSelectDialog(List<AircraftDto> aircraftDtoList) {
        QDCDialog craftNoListDialog = new QDCDialog.CheckableDialogBuilder(this)
                .addItems(getCraftNoArray(aircraftDtoList), (dialog, which) -> {
                    dialog.dismiss();
                    // The last item is the new-number entry appended by getCraftNoArray, whose
                    // index equals the list size. Example: with two aircraft the items are craft
                    // A, craft B and the new entry; which 2 is not below 2, so no aircraft is
                    // passed.
                    if (which >= aircraftDtoList.size()) {
                        goSpecialSignEditActivity(null, null);
                    } else {
                        goSpecialSignEditActivity(aircraftDtoList.get(which), null);
                    }
                })
                .addAction("取消", 2, (dialog, index) -> {
                    dialog.dismiss();
                })
                .create();
        craftNoListDialog.show();
    }


    private void goSpecialSignEditActivity(AircraftDto aircraftDto, Long specialSignID) {
        // An empty craft number is still sent when no aircraft was picked, so the
        // specialSignCraftNo extra is always present.
        String craftNo = "";
        if (aircraftDto != null) {
            craftNo = aircraftDto.getCraftNo();
        }
        Postcard postcard = ARouter.getInstance().build("/flightGuarantee/specialSignEdit").withString("specialSignCraftNo", craftNo);
        // The id is attached only when editing an existing record; a new sign is opened without
        // it.
        if (specialSignID != null) {
            postcard.withLong("specialSignID", specialSignID);
        }
        // completion resolves the destination class so an explicit Intent can be started for a
        // result.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(this, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, 3241);
    }

    private String[] getCraftNoArray(List<AircraftDto> aircraftDtoList) {
        List<String> craftNoList = new ArrayList<>();
        for (AircraftDto aircraftDto : aircraftDtoList) {
            craftNoList.add(aircraftDto.getCraftNo());
        }
        // Appended after every craft number, so it is always the final item.
        craftNoList.add("新建机号");
        return craftNoList.toArray(new String[]{});
    }

    private void initSpecialSignRv() {
        rvSpecialSignList.setRefreshEnable(true);
        rvSpecialSignList.setLoadMoreEnable(false);
        rvSpecialSignList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        rvSpecialSignList.getRecyclerView().setHasFixedSize(true);
        specialSignAdapter = new SpecialSignAdapter(this, aoelMaintenDtoList);
        rvSpecialSignList.setAdapter(specialSignAdapter);

        specialSignAdapter.setOnClickListener((position, aoelMaintenDto) -> {
            // Existing records open by id alone; the craft number extra is sent empty.
            goSpecialSignEditActivity(null, aoelMaintenDto.getId());
        });

        // Pull-to-refresh takes the same path as a resume, including the progress dialog.
        rvSpecialSignList.setOnRefreshListener(() -> onLoadRetry());
    }

    public void stopRvLoading() {
        if (rvSpecialSignList != null) {
            if (rvSpecialSignList.isLoadingMore()) rvSpecialSignList.stopLoadingMore();
            if (rvSpecialSignList.isRefreshing()) rvSpecialSignList.stopRefresh();
        }
    }


    @Override
    public void getAllSignItemSuccess(List<AoelItemResultDto> aoelItemResultDtoList) {

    }

    @Override
    public void getAllSignItemError(String message) {

    }

    @Override
    public void deleteSignByIdSuccess() {

    }

    @Override
    public void deleteSignByIdError(String message) {

    }

    @Override
    public void getAllSignListByUserSuccess(List<AoelMaintenDto> aoelMaintenDtoList) {
        progressDialog.dismiss();
        stopRvLoading();
        // Replaces the contents, so an empty result clears the list.
        this.aoelMaintenDtoList.clear();
        this.aoelMaintenDtoList.addAll(aoelMaintenDtoList);
        specialSignAdapter.notifyDataSetChanged();
        showLoadSuccess(rvSpecialSignList);
    }

    @Override
    public void getAllSignListByUserError(String message) {
        progressDialog.dismiss();
        stopRvLoading();
        // The earlier rows are not cleared; the failure view is shown over the list widget.
        showLoadFailed(rvSpecialSignList, message, "");

    }

    @Override
    public void getSignByIdSuccess(AoelMaintenDto aoelMaintenDto) {

    }

    @Override
    public void getSignByIdError(String message) {

    }

    @Override
    public void saveSignSuccess(AoelMaintenDto aoelMaintenDto) {

    }

    @Override
    public void saveSignError(String message) {

    }

    @Override
    public void getAircraftByUserIdSuccess(List<AircraftDto> aircraftDtoList) {
        progressDialog.dismiss();
        showCraftNoSelectDialog(aircraftDtoList);
    }

    @Override
    public void getAircraftByUserIdError(String message) {
        progressDialog.dismiss();
        // The picker still opens with an empty aircraft list, leaving only the new-number entry so
        // a sign can be created by hand.
        ToastUtils.showToast("查询机号失败，请重试或手动创建");
        showCraftNoSelectDialog(new ArrayList<>());
    }
}
