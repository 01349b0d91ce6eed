/*
 * Lets the user correct the aircraft registration of one flight. The flight number, stand, model
 * and current registration arrive as route parameters and are shown on screen, and the user enters
 * a new registration, model and airline. On confirm, a changed registration goes to the
 * presenter's craftNoUpdate as a map keyed to the flight. A registration equal to the current one
 * first asks for confirmation and then sends a model update as a DTO instead. If the update fails
 * because the aircraft is unknown, a second dialog offers to add it through craftNoAdd, and each
 * success callback closes the screen.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.CorrectCraftNoDto;
import com.galvera.mobile.task.contract.CorrectCraftNoContract;
import com.galvera.mobile.task.presenter.CorrectCraftNoPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务——机号修正
 */
@Route(path = TaskRc.CORRECT_CRAFT_NO_ACTIVITY)
@CreatePresenter(CorrectCraftNoPresenter.class)
public class CorrectCraftNoActivity extends BaseActivity<CorrectCraftNoContract.Presenter> implements CorrectCraftNoContract.View {
    private TextView tvFlightNo;
    private TextView tvCraftSeat;
    private TextView tvCraftNo;
    private EditText etCraftModel;
    private EditText etAirline;
    private EditText etCraftNo;
    private Button btnConfirm;
    private QDCDialog progressDialog;

    /**
     * Route parameters marked for ARouter autowiring. initViewAndData reads them to fill the
     * views, and mFlightId and mCraftNo are read again when the user submits.
     */
    @Autowired
    String mFlightId;
    @Autowired
    String mFlightNo;
    @Autowired
    String mCraftSeat;
    @Autowired
    String mCraftModel;
    @Autowired
    String mCraftNo;

    /**
     * Upper-cased inputs captured by getEditCraftData on each confirm. The request builders and
     * dialog callbacks read them later, so they are set before any request method runs.
     */
    private String craftNoStr;
    private String craftModelStr;
    private String airlineStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_correct_craft_no);
        initViewAndData();
        initToolBar();
        setToolbarTitle("机号修正");
        // Built once here and shared by all three requests. dismissDialog checks isShowing, so a
        // callback that arrives while the dialog is hidden leaves it alone.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在提交，请稍候", false);
    }

    private void initViewAndData() {
        tvFlightNo = findViewById(R.id.task_tv_correct_craft_no);
        tvCraftSeat = findViewById(R.id.task_tv_correct_craft_seat);
        tvCraftNo = findViewById(R.id.task_tv_correct_craft_local);
        etCraftModel = findViewById(R.id.task_et_correct_craft_model);
        etAirline = findViewById(R.id.task_et_correct_craft_iata);
        etCraftNo = findViewById(R.id.task_tv_correct_craft_right);
        btnConfirm = findViewById(R.id.task_btn_confirm);
        initBtnListener();

        tvFlightNo.setText(mFlightNo);
        tvCraftSeat.setText(mCraftSeat);
        etCraftModel.setText(mCraftModel);
        tvCraftNo.setText(mCraftNo);
        // The airline field is pre-filled from the first two characters of the flight number, for
        // example "CA1234" gives "CA". With no flight number the field starts empty.
        if (!com.galvera.android.base.utils.StringUtils.isEmpty(mFlightNo)) {
            etAirline.setText(mFlightNo.substring(0, 2));
        } else {
            etAirline.setText("");
        }
    }


    private void initBtnListener() {
        btnConfirm.setOnClickListener(view ->
                getEditCraftData());
    }

    private void getEditCraftData() {
        // Upper-casing happens before the checks, so the comparison and the request values are all
        // capitals; typed "b1234" is sent as "B1234".
        craftNoStr = etCraftNo.getText().toString().toUpperCase();
        craftModelStr = etCraftModel.getText().toString().toUpperCase();
        airlineStr = etAirline.getText().toString().toUpperCase();

        // The checks run in the order registration, model, airline and stop at the first empty
        // field, so each click shows at most one toast.
        if (TextUtils.isEmpty(craftNoStr)) {
            ToastUtils.showToast("机号不能为空，请填写机号");
            return;
        }
        if (TextUtils.isEmpty(craftModelStr)) {
            ToastUtils.showToast("机型不能为空，请填写机型");
            return;
        }
        if (TextUtils.isEmpty(airlineStr)) {
            ToastUtils.showToast("航司不能为空，请填写航司");
            return;
        }
        // equalsIgnoreCase returns false for a null mCraftNo, so a flight with no registration
        // always takes the update path.
        if (craftNoStr.equalsIgnoreCase(mCraftNo)) {
            //原机号与修改机号相同
            checkingNewAndOldCraftNoDialog();
        } else {
            //原机号修改
            craftNoUpdateRequest();
        }

    }

    /**
     * 新机号与原机号相同时，提醒是否继续提交机型修改
     */
    private void checkingNewAndOldCraftNoDialog() {
        // Only the positive button is wired here. It sends the model update, so an unchanged
        // registration never reaches craftNoUpdate.
        QDCDialogUtils.showMessageDialogNegativePositive(this, "新输入的机号与原机号相同，是否继续提交？",
                (dialog, which) -> {
                    dialog.dismiss();
                    craftModelUpdateRequest();
                });

    }


    private void craftModelUpdateRequest() {
        // The model update sends airline, model and registration as a DTO that carries no flight
        // id.
        CorrectCraftNoDto correctCraftNoDto = new CorrectCraftNoDto();
        correctCraftNoDto.setAirline(airlineStr);
        correctCraftNoDto.setCraftModel(craftModelStr);
        correctCraftNoDto.setCraftNo(craftNoStr);
        progressDialog.show();
        mPresenter.craftModelUpdate(correctCraftNoDto);
    }

    /**
     * 提交新增机号
     */
    private void craftNoAddRequest() {
        CorrectCraftNoDto correctCraftNoDto = new CorrectCraftNoDto();
        correctCraftNoDto.setAirline(airlineStr);
        correctCraftNoDto.setCraftModel(craftModelStr);
        correctCraftNoDto.setCraftNo(craftNoStr);
        progressDialog.show();
        mPresenter.craftNoAdd(correctCraftNoDto);
    }

    /**
     * 提交修改后的机号
     */
    private void craftNoUpdateRequest() {
        // Unlike the DTO requests, this update is keyed by flight. The map carries the flight id
        // as a string together with the model name, the registration and a fixed craftNoState of
        // "1".
        Map<String, String> map = new HashMap<>(16);
        map.put("craftModelName", craftModelStr);
        map.put("craftNo", craftNoStr);
        map.put("craftNoState", "1");
        map.put("flightId", String.valueOf(mFlightId));
        progressDialog.show();
        mPresenter.craftNoUpdate(map);
    }

    /**
     * 基础数据中无此机号时，提醒是否新增录入
     */
    private void addCraftNoDialog() {
        // Reached only from craftNoUpdateFail. Confirming posts the same captured inputs through
        // craftNoAdd.
        QDCDialogUtils.showMessageDialogNegativePositive(this, "基础数据表无此机号，是否确认更改录入？",
                (dialog, which) -> {
                    dialog.dismiss();
                    craftNoAddRequest();
                });
    }


    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Each success callback dismisses the progress dialog, shows a toast and finishes the
     * activity, which ends the flow.
     */
    @Override
    public void craftModelUpdateSuccess(String msg) {
        dismissDialog();
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void craftModelUpdateFail(String msg) {
        dismissDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void craftNoAddSuccess(String msg) {
        dismissDialog();
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void craftNoAddFail(String msg) {
        dismissDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void craftNoUpdateSuccess(String msg) {
        dismissDialog();
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void craftNoUpdateFail(String msg) {
        dismissDialog();
        LogUtil.logError("craftNoUpdateFail", msg);
        // An empty message gets a generic retry toast. A message containing the unknown-aircraft
        // text opens the add dialog. Any other message is only logged above.
        if (StringUtils.isEmpty(msg)) {
            ToastUtils.showToast("机号录入失败，请稍候重试");
        } else if (msg.contains("飞机不存在，请重新输入机号")) {
            //无此机号
            addCraftNoDialog();
        }
    }
}
