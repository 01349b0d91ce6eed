/*
 * Records load data for one flight: transit passenger counts or, for a diverted flight, counts
 * plus cargo, mail and baggage weights. On start the presenter fetches the existing record by
 * flight id. A loaded record picks the entry mode from isAlt(); with no record, a dialog lets the
 * user choose the mode. The chosen entry sets the title and the visibility of the weight section
 * and copies any record into the fields. On submit the fields are parsed into the loaded DTO, or a
 * new one, and saved, and a successful save fetches the record again.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.MakeUpLoadInfoDto;
import com.galvera.mobile.task.contract.CorrectPeopleNumContract;
import com.galvera.mobile.task.presenter.CorrectPeopleNumPresenter;

/**
 * 人员补录
 * 备降航班配载信息补录
 */
@Route(path = TaskRc.CORRECT_PEOPLE_NUM_ACTIVITY)
@CreatePresenter(CorrectPeopleNumPresenter.class)
public class CorrectPeopleNumActivity extends BaseActivity<CorrectPeopleNumContract.Presenter> implements CorrectPeopleNumContract.View {

    private TextView tvFlightNo;
    private EditText etStaffTransBaby;
    private EditText etStaffTransChild;
    private EditText etStaffTransAdult;
    private EditText etStaffStartBaby;
    private EditText etStaffStartChild;
    private EditText etStaffStartAdult;
    private EditText etStaffSpecial;
    private EditText etStaffTotal;
    private EditText etStaffLuggage;
    private EditText etStaffMail;
    private EditText etStaffCargo;
    private Button btnConfirm;
    /**
     * Route parameters marked for ARouter autowiring. When mFlightId is not empty it must be
     * numeric, because Long.valueOf parses it for both the fetch and the save.
     */
    @Autowired
    String mFlightId;
    @Autowired
    String mFlightNo;
    @Autowired
    String mCraftNo;

    private TextView tvCraftNo;
    private QDCDialog progressDialog;
    /**
     * Holds the fetched record, or null until one exists. The same object is reused as the save
     * payload, so any value that resetStaffDataRequest does not set goes back as loaded.
     */
    private MakeUpLoadInfoDto loadInfoDto;

    /**
     * The weight section with the cargo, mail and baggage fields. It is made visible only by the
     * diverted-flight entry.
     */
    private LinearLayout llStowage;
    /**
     * Set from a loaded record's isAlt(), or by the choice of entry when there is no record yet.
     */
    private boolean altFlag;//判断是否是备降  备降flag=true

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_correct_people_num);
        initViewAndData();
        initToolBar();
        setToolbarTitle("人员补录");
        // Created before the fetch below, because the fetch callbacks dismiss it.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍后", false);

        // Without a flight id no fetch is made and no entry mode is chosen, so the weight section
        // keeps whatever visibility the layout gives it.
        if (!StringUtils.isEmpty(mFlightId)) {
            mPresenter.getMakeUpLoadInfoByFlightId(Long.valueOf(mFlightId));
        }
    }

    private void initViewAndData() {
        tvFlightNo = findViewById(R.id.task_tv_staff_flight_no);
        tvCraftNo = findViewById(R.id.task_tv_staff_craft_no);
        etStaffTransBaby = findViewById(R.id.task_et_staff_trans_baby);
        etStaffTransChild = findViewById(R.id.task_et_staff_trans_child);
        etStaffTransAdult = findViewById(R.id.task_et_staff_trans_adult);
        etStaffStartBaby = findViewById(R.id.task_et_staff_start_baby);
        etStaffStartChild = findViewById(R.id.task_et_staff_start_child);
        etStaffStartAdult = findViewById(R.id.task_et_staff_start_adult);
        etStaffSpecial = findViewById(R.id.task_et_staff_special);
        etStaffTotal = findViewById(R.id.task_et_staff_total);
        etStaffLuggage = findViewById(R.id.task_et_staff_luggage);
        etStaffMail = findViewById(R.id.task_et_staff_mail);
        etStaffCargo = findViewById(R.id.task_et_staff_cargo);
        llStowage = findViewById(R.id.ll_staff_stowage);
        btnConfirm = findViewById(R.id.task_btn_staff_commit);

        tvFlightNo.setText(mFlightNo);
        tvCraftNo.setText(mCraftNo);
        initBtnListener();
    }

    /**
     * 提交按钮点击事件响应
     */
    private void initBtnListener() {
        // The progress dialog is shown before the request is built. The save callbacks dismiss it;
        // a field that holds no number, such as a lone ".", dismisses it and sends nothing.
        btnConfirm.setOnClickListener(view -> {
            progressDialog.show();
            try {
                resetStaffDataRequest();
            } catch (NumberFormatException e) {
                progressDialog.dismiss();
                ToastUtils.showToast("请输入有效数值");
            }
        });
    }

    @Override
    public void getMakeUpLoadInfoByFlightIdSuccess(MakeUpLoadInfoDto makeUpLoadInfoDto) {
        progressDialog.dismiss();
        loadInfoDto = makeUpLoadInfoDto;
        // A null record means nothing has been entered for this flight yet.
        if (loadInfoDto == null) {
            //无配载信息时，提醒用户选择补录信息类型，是备降航班配载信息，还是人员补录
            chooseViewDialog();
        } else {
            if (!loadInfoDto.isAlt()) {
                //过站航班
                altFlag = false;
                staffEntering();
            } else {
                //备降航班
                altFlag = true;
                flightEntering();
            }
        }

    }

    /**
     * 无配载信息时，提醒用户选择补录信息类型，是备降航班配载信息，还是人员补录
     */
    private void chooseViewDialog() {
        new QDCDialog.MessageDialogBuilder(this)
                .setTitle("请选择录入级别")
                .addAction("过站人员补录", 0, (dialog, index) -> {
                    dialog.dismiss();
                    staffEntering();
                })
                .addAction("备降航班配载信息补录", 0, (dialog, index) -> {
                    dialog.dismiss();
                    altFlag = true;
                    flightEntering();
                })
                .create(com.galvera.mobile.base.widget.R.style.QDC_Dialog_Vertial)
                .show();
    }

    /**
     * 过站航班入口
     */
    private void staffEntering() {
        setToolbarTitle("过站人员补录");
        llStowage.setVisibility(View.GONE);
        // With no record there is nothing to copy, so the fields keep what the user typed or their
        // layout defaults.
        if (loadInfoDto == null) {
            return;
        }
        resetViewDataByResult(false);
    }

    /**
     * 备降航班入口
     */
    private void flightEntering() {
        setToolbarTitle("备降航班配载信息补录");
        llStowage.setVisibility(View.VISIBLE);
        if (loadInfoDto == null) {
            return;
        }
        resetViewDataByResult(true);
    }

    /**
     * 查询到数据，展示到view中
     */
    private void resetViewDataByResult(boolean isFlightEntry) {
        // Counts are written as text through %s. Weights are copied only for the diverted entry,
        // so in transit mode the hidden weight fields keep their current text.
        etStaffTransBaby.setText(String.format("%s", loadInfoDto.getTransBabyCnt()));
        etStaffTransChild.setText(String.format("%s", loadInfoDto.getTransChildCnt()));
        etStaffTransAdult.setText(String.format("%s", loadInfoDto.getTransAdultCnt()));
        etStaffStartBaby.setText(String.format("%s", loadInfoDto.getBabyCnt()));
        etStaffStartChild.setText(String.format("%s", loadInfoDto.getChildCnt()));
        etStaffStartAdult.setText(String.format("%s", loadInfoDto.getAdultCnt()));
        etStaffSpecial.setText(String.format("%s", loadInfoDto.getSpecialCnt()));
        etStaffTotal.setText(String.format("%s", loadInfoDto.getTotalCnt()));
        if (isFlightEntry) {
            etStaffCargo.setText(String.format("%s", loadInfoDto.getCargoWgt()));
            etStaffMail.setText(String.format("%s", loadInfoDto.getMailWgt()));
            etStaffLuggage.setText(String.format("%s", loadInfoDto.getLuggageWgt()));
        }
    }

    /**
     * 请求人员配载信息失败回调
     *
     * @param msg 返回值
     */
    @Override
    public void getMakeUpLoadInfoByFlightIdFail(String msg) {
        progressDialog.dismiss();
    }

    /**
     * 人员配载信息录入 成功回调
     *
     * @param msg 返回值
     */
    @Override
    public void saveMakeUpLoadInfoSuccess(String msg) {
        // The dialog is shown again to cover the refetch. The fetch callbacks dismiss it, and the
        // fresh result resets the mode and the fields.
        progressDialog.dismiss();
        ToastUtils.showToast("人员补录成功");
        progressDialog.show();
        //保存成功后，重新请求配载信息
        if (!StringUtils.isEmpty(mFlightId)) {
            mPresenter.getMakeUpLoadInfoByFlightId(Long.valueOf(mFlightId));
        }
    }

    /**
     * 录入失败 回调
     *
     * @param msg 返回值
     */
    @Override
    public void saveMakeUpLoadInfoFail(String msg) {
        progressDialog.dismiss();
    }

    /**
     * 保存配载信息录入
     */
    private void resetStaffDataRequest() {
        // A new DTO is stored in loadInfoDto, so a second submit before the refetch fills the same
        // object.
        if (loadInfoDto == null) {
            loadInfoDto = new MakeUpLoadInfoDto();
        }
        // Empty fields become "0" through checkInputAndSetZero, so an empty baby count is sent as
        // 0. A parse failure throws to the click listener before the presenter is called, and
        // setters already applied stay on loadInfoDto.
        loadInfoDto.setTransBabyCnt(Short.parseShort(checkInputAndSetZero(etStaffTransBaby)));
        loadInfoDto.setTransChildCnt(Short.parseShort(checkInputAndSetZero(etStaffTransChild)));
        loadInfoDto.setTransAdultCnt(Short.parseShort(checkInputAndSetZero(etStaffTransAdult)));
        loadInfoDto.setBabyCnt(Short.parseShort(checkInputAndSetZero(etStaffStartBaby)));
        loadInfoDto.setChildCnt(Short.parseShort(checkInputAndSetZero(etStaffStartChild)));
        loadInfoDto.setAdultCnt(Short.parseShort(checkInputAndSetZero(etStaffStartAdult)));
        loadInfoDto.setSpecialCnt(Short.parseShort(checkInputAndSetZero(etStaffSpecial)));
        loadInfoDto.setTotalCnt(Short.parseShort(checkInputAndSetZero(etStaffTotal)));

        // Weights are parsed as doubles and read even in transit mode while their section is
        // hidden, so empty hidden fields send 0.0.
        loadInfoDto.setCargoWgt(Double.parseDouble(checkInputAndSetZero(etStaffCargo)));
        loadInfoDto.setMailWgt(Double.parseDouble(checkInputAndSetZero(etStaffMail)));
        loadInfoDto.setLuggageWgt(Double.parseDouble(checkInputAndSetZero(etStaffLuggage)));


        // altFlag tells the save which mode the record belongs to. It matches the entry the user
        // chose or the loaded record's isAlt().
        loadInfoDto.setAlt(altFlag);
        // The flight id is set only when mFlightId is not empty; it must then hold a numeric string.
        if (!StringUtils.isEmpty(mFlightId)) {
            loadInfoDto.setFlightId(Long.valueOf(mFlightId));
        }
        loadInfoDto.setFlightNo(mFlightNo);
        mPresenter.saveMakeUpLoadInfo(loadInfoDto);
    }

    /**
     * 检测输入的值，如果为空则设置为0
     *
     * @param view EditText资源
     * @return 输入值，空-0
     */
    private String checkInputAndSetZero(EditText view) {
        // Only empty text becomes "0". Whitespace such as " " is returned as it is and then fails
        // both short and double parsing.
        if (TextUtils.isEmpty(view.getText())) {
            return "0";
        }
        return view.getText().toString();
    }
}
