package com.galvera.mobile.task.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.SpecialSignItemAdapter;
import com.galvera.mobile.task.bean.AircraftDto;
import com.galvera.mobile.task.bean.AoelItemMaintenanceDataDto;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.contract.SpecialSignContract;
import com.galvera.mobile.task.presenter.SpecialSignPresenter;
import com.galvera.mobile.task.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊标识编辑添加：按机号新建，或按 specialSignID 打开已有的特殊签单
 */
@Route(path = TaskRc.SpecialSignEditActivity)
@CreatePresenter(SpecialSignPresenter.class)
public class SpecialSignEditActivity extends BaseActivity<SpecialSignContract.Presenter> implements SpecialSignContract.View,
        SpecialSignItemAdapter.SaveEditListener {

    private static final String STATUS_SIGNED = "已签单";

    private View llSpecialSign;
    private EditText etCraftNo;
    private TextView tvSignNo, tvStatus;
    private View btnSave, btnDelete, ivAddItem;
    private SpecialSignItemAdapter adapter;
    private List<AoelItemMaintenanceDataDto> itemList = new ArrayList<>();
    private AoelMaintenDto aoelMaintenDto;
    private QDCDialog progressDialog;

    private Long specialSignID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 新建时没有 specialSignID
        specialSignID = getIntent().hasExtra("specialSignID") ? getIntent().getLongExtra("specialSignID", 0) : null;
        setContentView(R.layout.task_activity_special_sign_edit);
        llSpecialSign = findViewById(R.id.ll_special_sign);
        etCraftNo = findViewById(R.id.et_craft_no);
        tvSignNo = findViewById(R.id.tv_sign_no);
        tvStatus = findViewById(R.id.tv_status);
        btnSave = findViewById(R.id.btn_save);
        btnDelete = findViewById(R.id.btn_delete);
        ivAddItem = findViewById(R.id.iv_add_item);
        initToolBar();
        setToolbarTitle("特殊标识");
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍后", false);

        RecyclerView rvItem = findViewById(R.id.rv_special_sign_item);
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpecialSignItemAdapter(this, itemList, "");
        rvItem.setAdapter(adapter);

        ivAddItem.setOnClickListener(v -> {
            progressDialog.show();
            mPresenter.getAllSignItem();
        });
        btnSave.setOnClickListener(v -> save());
        btnDelete.setOnClickListener(v -> QDCDialogUtils.showMessageDialogNegativePositive(this, "确认删除该签单吗？", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.deleteSignById(aoelMaintenDto.getId());
        }));

        if (specialSignID == null) {
            AoelMaintenDto dto = new AoelMaintenDto();
            AircraftDto aircraftDto = new AircraftDto();
            aircraftDto.setCraftNo(getIntent().getStringExtra("specialSignCraftNo"));
            dto.setAircraft(aircraftDto);
            showSign(dto);
        } else {
            onLoadRetry();
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(llSpecialSign, "");
        mPresenter.getSignById(specialSignID);
    }

    private void showSign(AoelMaintenDto dto) {
        aoelMaintenDto = dto;
        itemList.clear();
        if (dto.getAoelItemMaintenanceDataDtos() != null) {
            itemList.addAll(dto.getAoelItemMaintenanceDataDtos());
        }
        dto.setAoelItemMaintenanceDataDtos(itemList);
        boolean signed = STATUS_SIGNED.equals(dto.getStatusName());
        etCraftNo.setText(dto.getAircraft() == null ? "" : dto.getAircraft().getCraftNo());
        // 机号只在新建时填写
        etCraftNo.setEnabled(dto.getId() == null);
        tvSignNo.setText(StringUtils.isEmpty(dto.getAoelNo()) ? "--" : dto.getAoelNo());
        tvStatus.setText(StringUtils.isEmpty(dto.getStatusName()) ? "--" : dto.getStatusName());
        btnSave.setVisibility(signed ? View.GONE : View.VISIBLE);
        ivAddItem.setVisibility(signed ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(signed || dto.getId() == null ? View.GONE : View.VISIBLE);
        adapter.setStatus(dto.getStatusName());
        adapter.notifyDataSetChanged();
    }

    private void save() {
        String craftNo = etCraftNo.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(craftNo)) {
            ToastUtils.showToast("请输入机号");
            return;
        }
        if (aoelMaintenDto.getAircraft() == null) {
            aoelMaintenDto.setAircraft(new AircraftDto());
        }
        aoelMaintenDto.getAircraft().setCraftNo(craftNo);
        progressDialog.show();
        mPresenter.saveSign(aoelMaintenDto);
    }

    @Override
    public void getSignByIdSuccess(AoelMaintenDto dto) {
        showSign(dto);
        showLoadSuccess(llSpecialSign);
    }

    @Override
    public void getSignByIdError(String msg) {
        showLoadFailed(llSpecialSign, msg, "");
    }

    @Override
    public void saveSignSuccess(AoelMaintenDto dto) {
        progressDialog.dismiss();
        ToastUtils.showToast("保存成功");
        showSign(dto);
    }

    @Override
    public void saveSignError(String msg) {
        progressDialog.dismiss();
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void deleteSignByIdSuccess() {
        ToastUtils.showToast("删除成功");
        finish();
    }

    @Override
    public void deleteSignByIdError(String msg) {
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void getAllSignItemSuccess(List<AoelItemResultDto> list) {
        progressDialog.dismiss();
        List<String> names = new ArrayList<>();
        for (AoelItemResultDto dto : list) {
            names.add(dto.getAoelItemDto().getName());
        }
        new QDCDialog.CheckableDialogBuilder(this)
                .addItems(names.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    AoelItemMaintenanceDataDto item = new AoelItemMaintenanceDataDto();
                    item.setAoelItemMaintenanceDto(list.get(which).getAoelItemDto());
                    itemList.add(item);
                    adapter.notifyDataSetChanged();
                })
                .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .setTitle("事项添加")
                .create()
                .show();
    }

    @Override
    public void getAllSignItemError(String msg) {
        progressDialog.dismiss();
        ToastUtils.showToast("获取事项失败：" + msg);
    }

    @Override
    public void savedEdit(int pos, String text) {
        itemList.get(pos).setReportValue(text);
    }

    @Override
    public void savedTimeEdit(TextView tv, String type) {
        int position = Integer.parseInt(tv.getTag().toString());
        AoelItemMaintenanceDataDto item = itemList.get(position);
        DialogUtils.showDateTimePickerCreateDialog(this, "start".equals(type) ? item.getReportStartTime() : item.getReportEndTime(), time -> {
            tv.setText(StringUtils.isEmpty(time) ? "" : DateTimeUtils.getStringByString(time, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            if ("start".equals(type)) {
                item.setReportStartTime(time);
            } else {
                item.setReportEndTime(time);
            }
        });
    }

    @Override
    public void savedTimeEdit(TextView tv, String type, int day) {
        savedTimeEdit(tv, type);
    }

    @Override
    public void saveBoolean(int pos, boolean bool) {
        itemList.get(pos).setReportValue(bool ? "1" : "0");
    }

    @Override
    public void getAircraftByUserIdSuccess(List<AircraftDto> list) {
    }

    @Override
    public void getAircraftByUserIdError(String msg) {
    }

    @Override
    public void getAllSignListByUserSuccess(List<AoelMaintenDto> list) {
    }

    @Override
    public void getAllSignListByUserError(String msg) {
    }
}
