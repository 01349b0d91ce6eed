package com.galvera.android.component.sms.report.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.report.SmsReportRC;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;
import com.galvera.android.component.sms.report.contract.SmsSignatureContract;
import com.galvera.android.component.sms.report.databinding.BaseSignatureActivityBinding;
import com.galvera.android.component.sms.report.presenter.SmsSignaturePresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawn signature is saved as a PNG and uploaded. The upload's file id is then confirmed as
 * read for id, and after that imId is marked read. The screen closes with RESULT_OK only after
 * that last step.
 */
@Route(path = SmsReportRC.SignatureActivity)
@CreatePresenter(SmsSignaturePresenter.class)
public class SignatureActivity extends BaseSmsActivity<SmsSignatureContract.Presenter> implements SmsSignatureContract.View {

    private BaseSignatureActivityBinding signatureActivityBinding;
    private QDCDialog progressLogin;
    /**
     * 传递的文件详情id
     */
    @Autowired
    String id = "";
    /**
     * 强读消息id
     */
    @Autowired
    String imId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signatureActivityBinding = BaseSignatureActivityBinding.inflate(getLayoutInflater());
        setContentView(signatureActivityBinding.getRoot());
        initViewListener();
        // The dialog is shown on confirm and dismissed by either upload callback. readConfirm and
        // setMsgRead run without it.
        progressLogin = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候...", true);
    }

    private void initViewListener() {
        signatureActivityBinding.ivBackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        signatureActivityBinding.ivRedraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureActivityBinding.signView.undo();
            }
        });
        signatureActivityBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureActivityBinding.signView.clear();
            }
        });
        signatureActivityBinding.btnBaseConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = saveSignature();
                if (file != null) {
                    String path = file.getPath();
                    progressLogin.show();
                    List<String> strs = new ArrayList<>();
                    strs.add(path);
                    // A single path is sent, with onlyPreview and neverBatchUpload both false.
                    mPresenter.uploadFile(false, false, strs);
                }
            }
        });
    }

    private void setBtnBg(boolean isPressed) {
        if (isPressed) {
            signatureActivityBinding.btnBaseConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_login_confirm));
        } else {
            signatureActivityBinding.btnBaseConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_login_cancel));
        }
    }

    private File saveSignature() {
        Bitmap signatureBitmap = signatureActivityBinding.signView.getSignatureBitmap();
        // 获取应用的私有存储目录
        File directory = new File(getFilesDir(), "Signatures");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // 创建签名图像文件
        File file = new File(directory, "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void fileUploadSuccess(ResumableUploadFinishedResult.DataBean dataBean) {
        cancelDialog();
        // A null dataBean ends the flow silently once the dialog is closed.
        if (dataBean != null) {
            String fileID = dataBean.getFileID();
            // A null or empty fileID stops the chain, so no read confirmation is sent and the
            // screen stays open.
            if (!StringUtils.isEmpty(fileID)) {
                // 传递文件id并确认已读
                mPresenter.readConfirm(id, fileID);
            } else {
                ToastUtils.showToast("文件上传参数异常！");
            }
        }
    }

    /**
     * An empty imId sends nothing, so setMsgReadSuccess never fires and the screen does not close
     * by itself.
     */
    private void setImMsgRead(){
        List<String> strs = new ArrayList<>();
        if (!StringUtils.isEmpty(imId)){
            strs.add(imId);
        }
        if (strs.size() > 0){
            mPresenter.setMsgRead(strs);
        }
    }

    @Override
    public void fileUploadFailed(String message) {
        ToastUtils.showToast(message);
        cancelDialog();
    }

    @Override
    public void readConfirmSuccess(String message) {
        // The read confirmation must succeed before the message is marked read.
        setImMsgRead();
    }

    @Override
    public void readConfirmFailed(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void setMsgReadSuccess(String message) {
        // The empty Intent tells the caller only that both steps succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setMsgReadFail(String message) {
        ToastUtils.showToast(message);
    }

    private void cancelDialog(){
        if (progressLogin != null){
            if (progressLogin.isShowing()){
                progressLogin.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处理下一条消息
        MustReadMessageQueueManager.getInstance().showNextIfPossible();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 用户离开页面时，表示用户已完成操作
        MustReadMessageQueueManager.getInstance().onUserNavigationComplete();
    }
}
