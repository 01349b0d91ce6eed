/*
 * Confirms or cancels a scanned login code that arrives in the USER_SCAN_CODE intent extra. Each
 * button shows a progress dialog and sends the code to the presenter. Success callbacks dismiss
 * the dialog, show a toast and finish; failure callbacks dismiss and show a toast, leaving the
 * screen open for a retry. Toasts prefer the presenter's message and fall back to fixed text when
 * it is empty.
 */
package com.galvera.android.component.sms.base.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.base.OaBaseRc;
import android.os.Bundle;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.contract.SmsScanContract;
import com.galvera.android.component.sms.base.databinding.ActivitySmsScanBinding;
import com.galvera.android.component.sms.base.presenter.SmsScanPresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

@Route(path = OaBaseRc.SmsScanActivity)
@CreatePresenter(SmsScanPresenter.class)
public class SmsScanActivity extends BaseSmsActivity<SmsScanPresenter> implements SmsScanContract.View {
    /**
     * View binding inflated in onCreate and used by the listeners to reach the back, cancel and
     * confirm views.
     */
    private ActivitySmsScanBinding activitySmsScanBinding;
    /**
     * 扫码获取的结果
     */
    private String codeStr = "";

    private QDCDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySmsScanBinding = ActivitySmsScanBinding.inflate(getLayoutInflater());
        setContentView(activitySmsScanBinding.getRoot());
        // Listeners can be registered before the dialog is built below, because they only fire on
        // taps after onCreate returns.
        initListener();
        getUserScanData();
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", true);
    }

    private void getUserScanData() {
        // Null when the extra is absent; it is passed to the presenter unchanged.
        codeStr = getIntent().getStringExtra("USER_SCAN_CODE");
    }

    /**
     * 初始化界面监听事件
     */
    private void initListener() {
        activitySmsScanBinding.ivBackBack.setOnClickListener(v -> finish());

        //取消登录
        activitySmsScanBinding.ivBaseCancel.setOnClickListener(v -> {
            progressDialog.show();
            // The cancel result comes back through scanCancelSuccess or scanCancelFailed.
            mPresenter.scanCancel(codeStr);
        });

        //确认登录
        activitySmsScanBinding.ivBaseConfirm.setOnClickListener(v -> {
            progressDialog.show();
            // The confirm result comes back through scanConfirmSuccess or scanConfirmFailed.
            mPresenter.scanConfirm(codeStr);
        });
    }

    @Override
    public void scanCodeSuccess(String msg) {

    }

    @Override
    public void scanCodeFailed(String msg) {

    }

    @Override
    public void scanCancelSuccess(String msg) {
        cancelDialog();
        ToastUtils.showToast(StringUtils.isEmpty(msg)? "取消登录成功" : msg);
        finish();
    }

    @Override
    public void scanCancelFailed(String msg) {
        cancelDialog();
        // The screen stays open so the user can try again.
        ToastUtils.showToast(StringUtils.isEmpty(msg)? "取消登录失败，请重试" : msg);
    }

    @Override
    public void scanConfirmSuccess(String msg) {
        cancelDialog();
        ToastUtils.showToast(StringUtils.isEmpty(msg)? "登录成功" : msg);
        finish();
    }

    @Override
    public void scanConfirmFailed(String msg) {
        cancelDialog();
        ToastUtils.showToast(StringUtils.isEmpty(msg)? "登录失败，请重试" : msg);
    }

    /**
     * 关闭dialog
     */
    private void cancelDialog() {
        // Guarded so a response arriving after the dialog has been hidden does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
