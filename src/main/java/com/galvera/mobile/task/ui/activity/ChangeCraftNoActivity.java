/*
 * Sends a correction of an aircraft number for one flight. onCreate injects flightNo and craftNo,
 * shows the current number, starts loading the departments that receive the message, and reads the
 * user id from a module provider. On apply, a non-empty trimmed number is confirmed in a dialog.
 * It is then passed to the presenter's push together with the old number, flight number,
 * department list and user id, and the push callbacks close the screen on success or show the
 * error.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.ChangeCraftNoDeptDto;
import com.galvera.mobile.task.contract.ChangeCraftNoContract;
import com.galvera.mobile.task.presenter.ChangeCraftNoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述      乘务准备--修正机号
 */
@Route(path = TaskRc.ChangeCraftNoActivity)
@CreatePresenter(ChangeCraftNoPresenter.class)
public class ChangeCraftNoActivity extends BaseActivity<ChangeCraftNoContract.Presenter> implements ChangeCraftNoContract.View{
    @Autowired
    String flightNo;
    @Autowired
    String craftNo;
    TextView tvCraftNow;
    LinearLayout llCraftNo;
    EditText etCraftRight;
    QDCButton btnApply;
    IModuleProvider moduleProvider;
    String userId;
    QDCDialog progressDialog;

    /**
     * Null until a department callback runs; the error callback sets it to an empty list, so a
     * later push receives an empty list rather than null.
     */
    private List<ChangeCraftNoDeptDto> deptList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_change_craft_no);
        tvCraftNow = findViewById(R.id.tv_craft_now);
        llCraftNo = findViewById(R.id.ll_craft_no);
        btnApply = findViewById(R.id.btn_apply);
        etCraftRight = findViewById(R.id.et_craft_right);
        progressDialog=QDCDialogUtils.buildQDCProgressDialog(this,"正在提交，请稍后",false);
        initToolBar();
        setToolbarTitle("机号修正");
        initListener();
        // An empty craft number shows as blank text.
        tvCraftNow.setText(StringUtils.isEmpty(craftNo) ? "" : craftNo);
        onLoadRetry();

        // The user id is read after the first load starts but before onCreate returns, so it is
        // set before any click can run. Without a provider it falls back to the string "0L".
        moduleProvider = (IModuleProvider) ARouter.getInstance().build("/chat/provider").navigation();
        if (moduleProvider!=null) {
            userId=(String)moduleProvider.syncExecute(400,null);
        }else {
            userId = "0L";
        }
    }

    private void initListener() {
        btnApply.setOnClickListener((v)->{
            if(StringUtils.isEmpty(etCraftRight.getText().toString().trim())){
                ToastUtils.showLongToast("请输入正确的机号");
                return;
            }
            QDCDialogUtils.showMessageDialogNegativePositive(this, "确认发送机号修正消息吗？", (dialog, which) -> {
                dialog.dismiss();
                // The trimmed entry is passed as the corrected number; the progress dialog is
                // shown after the call and dismissed by pushSuccess or pushError.
                mPresenter.push(this,craftNo,etCraftRight.getText().toString().trim(),flightNo,deptList,userId);
                progressDialog.show();
                QDCAnalyseManager.onFrequencyEventTrigger("使用机号修正", "event_xtbz_task_flight_number");
            });
        });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(llCraftNo,"正在获取消息接收部门信息");
        mPresenter.getChangeCraftNoDept();
    }

    @Override
    public void getChangeCraftNoDeptSuccess(List<ChangeCraftNoDeptDto> changeCraftNoDeptDtos) {
        showLoadSuccess(llCraftNo);
        deptList = new ArrayList<>();
        deptList.addAll(changeCraftNoDeptDtos);
    }

    @Override
    public void getChangeCraftNoDeptError(String msg) {
        // The form is shown even when departments fail to load, with the message in a dialog.
        showLoadSuccess(llCraftNo);
        deptList = new ArrayList<>();
        QDCDialogUtils.showMessageDialogPositive(this,msg);
    }

    @Override
    public void pushError(String msg) {
        if (progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        QDCDialogUtils.showMessageDialogPositive(this,msg);
    }

    @Override
    public void pushSuccess(String msg) {
        if (progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showLongToast("发送成功");
        // Closes without setting a result.
        finish();
    }
}
