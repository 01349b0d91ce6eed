/*
 * Shows a message notice passed in as a serialized MsgDto as a transparent dialog-styled screen,
 * laid out according to the message's type code. There are three layouts: an emergency-disposal
 * variant with a single action button, and mandatory and business notice variants with a toolbar,
 * HTML body, publisher details and an attachment list. Taps on the confirm button, wrapped by
 * AntiShakeUtils, send a read confirmation through the presenter, open a signature screen for a
 * result, or build a hybrid Component route to a web page. Attachments are downloaded with QDCHttp
 * and opened in an in-app PDF preview or an external viewer. A successful read confirmation or an
 * OK activity result closes the screen, and onDestroy reports the dismissal to
 * MustReadMessageQueueManager.
 */
package com.galvera.android.component.sms.base.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.base.OaBaseRc;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.component.RouteType;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.adapter.AttachmentsListAdapter;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.contract.SmsEmergencyMsgReadContract;
import com.galvera.android.component.sms.base.databinding.ActivityDialogMustReadNoticeBinding;
import com.galvera.android.component.sms.base.presenter.SmsEmergencyMsgReadPresenter;
import com.galvera.android.component.sms.base.ui.dialog.RemindDialog;
import com.galvera.android.component.sms.base.utils.AntiShakeUtils;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.base.utils.BaseProgressDialogUtils;
import com.galvera.android.component.sms.base.utils.BaseViewShowOrNullUtils;
import com.galvera.android.component.sms.base.utils.pdf.PDFJsPreviewActivity;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

/**
 * 强制阅读弹窗
 */
@Route(path = OaBaseRc.MustReadMsgDialogActivity)
@CreatePresenter(SmsEmergencyMsgReadPresenter.class)
public class MustReadMsgDialogActivity  extends BaseSmsActivity<SmsEmergencyMsgReadPresenter> implements SmsEmergencyMsgReadContract.View {

    /**
     * Extras key under which callers put the Serializable MsgDto; onCreate reads it back with
     * getSerializable.
     */
    public static final String TAG_MSG = "TAG_MSG";
    private ActivityDialogMustReadNoticeBinding binding;
    private MsgDto msgDto;
    /**
     * The same list instance is handed to AttachmentsListAdapter, so it is cleared and refilled in
     * place rather than replaced, followed by notifyDataSetChanged.
     */
    private List<MsgDto.CustomDataBean.AttachmentsBean> attachmentsBeanList = new ArrayList<>();
    private AttachmentsListAdapter attachmentsListAdapter;
    /**
     * Built once in onCreate, shown when an attachment download starts and dismissed through
     * cancelDialog on success or error.
     */
    private QDCDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the views inflated next use the transparent
        // dialog theme.
        setTheme(R.style.Theme_TransparentDialog);
        binding = ActivityDialogMustReadNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progress = QDCDialogUtils.buildQDCProgressDialog(this, "正在下载，请稍候...",  true);
        msgDto = (MsgDto) getIntent().getExtras().getSerializable(TAG_MSG);
        // Without a message there is nothing to show; return stops the rest of onCreate from
        // running after finish().
        if(msgDto == null){
            ToastUtils.showToast("参数异常!");
            finish();
            return;
        }
        MsgDto.CustomDataBean customData = msgDto.getCustomData();
        //当前接收人阅读状态,1已读
        Integer readFlag = msgDto.getReadFlag();
        //消息类型
        String typeCode = msgDto.getTypeCode();
        // Both mandatory codes share one branch; any other code falls to default, leaving the
        // layout as inflated with no confirm-button handler, only the back arrow.
        switch (typeCode) {
            // 应急短信IM
            case "sms_emergency_disposal_notify":
                // The emergency layout drops the bottom bar and toolbar and shows its own title
                // view instead.
                binding.tvEmTitle.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);
                binding.llToolbar.setVisibility(View.GONE);
                binding.btnConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_login_confirm));
                binding.btnConfirm.setText("立即处置");
                if(customData != null){
                    String title = customData.getTitle();
                    String msg = customData.getContent();
                    // An empty title hides its row instead of leaving a blank line; empty content
                    // becomes an empty string.
                    if(StringUtils.isEmpty(title)){
                        binding.tvTitle.setVisibility(View.GONE);
                    } else {
                        binding.tvTitle.setVisibility(View.VISIBLE);
                    }
                    binding.tvTitle.setText(StringUtils.isEmpty(title) ? "" : title);
                    binding.tvContent.setText(!StringUtils.isEmpty(msg) ? msg : "");
                }
                // Order matters: the read confirmation is sent and the queue manager learns a user
                // navigation has started before finish(), so the onDialogDismissed call from
                // onDestroy arrives after it.
                new AntiShakeUtils(1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setImMsgRead();
                        MustReadMessageQueueManager.getInstance().onUserNavigationStarted();
                        // goH5 returns without routing when the route URL is empty, yet finish()
                        // below still runs.
                        goH5(msgDto);
                        finish();
                    }
                }).wrapClickListener(binding.btnConfirm);
                break;
            // 必读通知
            case "mandatory_notify":
            case "MANDATORY":
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llToolbar.setVisibility(View.VISIBLE);
                binding.tvTopTitle.setText("必读通知");
                // A flag of 1 means already read; the confirmation is resent at once, and if the
                // presenter reports success, readConfirmSuccess closes the screen.
                if (readFlag != null && readFlag == 1) { // 已阅读
                    setImMsgRead();
                    binding.btnConfirm.setText("已签字");
                    binding.btnConfirm.setBackground((ContextCompat.getDrawable(this, R.drawable.bg_btn_login_cancel)));
                } else {
                    binding.btnConfirm.setText("签字");
                    binding.btnConfirm.setBackground((ContextCompat.getDrawable(this, R.drawable.bg_btn_login_confirm)));
                }
                // Must run before the attachments are copied below, because it creates
                // attachmentsListAdapter; notifyDataSetChanged would otherwise hit a null adapter.
                initPictureRv();
                if(customData != null){
                    String company = customData.getBelongOrg();
                    String dep = customData.getBelongDept();
                    String userName = customData.getUserCname();
                    String publisTime = customData.getTime();
                    String content = customData.getContent();
                    String title = customData.getTitle();
                    binding.tvTitle.setText(StringUtils.isEmpty(title) ? "" : title);
                    // Content goes to the HTML view without an empty check; inline images are
                    // resolved from app resources by HtmlResImageGetter.
                    binding.htmlText.setHtml(content,new HtmlResImageGetter(this));
                    binding.tvCompany.setText(StringUtils.isEmpty(company) ? "" : company);

                    // Department line: dep "Finance" and userName "Li" give "Finance Li"; an empty
                    // dep gives just "Li"; an empty userName gives dep alone, or an empty string.
                    if(StringUtils.isEmpty(userName)){
                        binding.tvDep.setText(StringUtils.isEmpty(dep) ? "" : dep);
                    } else {
                        binding.tvDep.setText(!StringUtils.isEmpty(dep) ? dep + " " + userName : userName);
                    }
                    binding.tvTime.setText(!StringUtils.isEmpty(publisTime) ? publisTime : "");

                    List<MsgDto.CustomDataBean.AttachmentsBean> attachments = customData.getAttachments();

                    // A null or empty attachment list leaves the backing list as it was, which is
                    // empty on first display.
                    if (attachments != null && attachments.size() > 0) {
                        attachmentsBeanList.clear();
                        attachmentsBeanList.addAll(attachments);
                        attachmentsListAdapter.notifyDataSetChanged();
                    }
                }
                new AntiShakeUtils(1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The read flag is read again from msgDto at tap time, not taken from the
                        // value captured when the screen was built.
                        Integer readFlag = msgDto.getReadFlag();
                        if (readFlag != null && readFlag == 1) { // 已阅读
                            setImMsgRead();
                            ToastUtils.showToast("您已完成签字确认，无需重复操作");
                        } else {
                            // Concatenation with "" turns the IM message id into text for the
                            // route extra.
                            String id = msgDto.getId() + ""; //IM消息id
                            String businessKey = msgDto.getBusinessKey(); // msgId

                            if (!StringUtils.isEmpty(businessKey)) {
                                // Request code 1001; onActivityResult finishes this screen on any
                                // RESULT_OK without checking the code.
                                ARouter.getInstance()
                                        .build("/smsReport/SignatureActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .withString("id", businessKey)
                                        .withString("imId", id)
                                        .navigation(MustReadMsgDialogActivity.this, 1001);
                            } else {
                                ToastUtils.showToast("参数异常！无法签字");
                            }
                        }
                    }
                }).wrapClickListener(binding.btnConfirm);
                break;

            // 一般通知
            case "BUSINESS":
                // Same layout as the mandatory branch except for the top title and button wording;
                // confirming only sends the read confirmation.
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llToolbar.setVisibility(View.VISIBLE);
                binding.tvTopTitle.setText("一般通知");
                if (readFlag != null && readFlag == 1) { // 已阅读
                    setImMsgRead();
                    binding.btnConfirm.setText("已确认");
                    binding.btnConfirm.setBackground((ContextCompat.getDrawable(this, R.drawable.bg_btn_login_cancel)));
                } else {
                    binding.btnConfirm.setText("确认");
                    binding.btnConfirm.setBackground((ContextCompat.getDrawable(this, R.drawable.bg_btn_login_confirm)));
                }
                initPictureRv();
                if(customData != null){
                    String company = customData.getBelongOrg();
                    String dep = customData.getBelongDept();
                    String userName = customData.getUserCname();
                    String publisTime = customData.getTime();
                    String content = customData.getContent();
                    String title = customData.getTitle();
                    binding.tvTitle.setText(StringUtils.isEmpty(title) ? "" : title);
                    binding.htmlText.setHtml(content,new HtmlResImageGetter(this));
                    binding.tvCompany.setText(StringUtils.isEmpty(company) ? "" : company);
                    if(StringUtils.isEmpty(userName)){
                        binding.tvDep.setText(StringUtils.isEmpty(dep) ? "" : dep);
                    } else {
                        binding.tvDep.setText(!StringUtils.isEmpty(dep) ? dep + " " + userName : userName);
                    }
                    binding.tvTime.setText(!StringUtils.isEmpty(publisTime) ? publisTime : "");
                    List<MsgDto.CustomDataBean.AttachmentsBean> attachments = customData.getAttachments();
                    if (attachments != null && attachments.size() > 0) {
                        attachmentsBeanList.clear();
                        attachmentsBeanList.addAll(attachments);
                        attachmentsListAdapter.notifyDataSetChanged();
                    }
                }
                new AntiShakeUtils(1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Success arrives in readConfirmSuccess, which finishes the screen;
                        // failure only shows a toast.
                        setImMsgRead();

                    }
                }).wrapClickListener(binding.btnConfirm);
                break;
            default:
                break;
        }

        // The back arrow only finishes; onDestroy still notifies the queue manager.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates the adapter over the shared list and starts a download of the tapped attachment by
     * its id.
     */
    private void initPictureRv() {
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFiles.setHasFixedSize(true);
        attachmentsListAdapter = new AttachmentsListAdapter(this, attachmentsBeanList);
        binding.rvFiles.setAdapter(attachmentsListAdapter);
        attachmentsListAdapter.setOnClickListener(new AttachmentsListAdapter.OnClickListener() {
            @Override
            public void onClick(int position, MsgDto.CustomDataBean.AttachmentsBean bean) {
                String id = bean.getId();
                // An attachment without an id is refused before the progress dialog appears.
                if (StringUtils.isEmpty(id)) {
                    ToastUtils.showToast("文件id为空!");
                    return;
                }
                progress.show();
                // Files go to the folder from getWebDownloadPath with a null file name, leaving
                // naming to the callback.
                FileCallback fileCallback = new FileCallback(getWebDownloadPath(), null) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        try {
                            // The dialog is dismissed before the path is checked; exceptions while
                            // opening the file are printed and swallowed.
                            cancelDialog();
                            String path = response.body().getPath();
                            if (!StringUtils.isEmpty(path)) {
                                showFile(path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // super.onError runs first, then the progress dialog is dismissed so it
                        // does not stay on screen.
                        cancelDialog();
                    }
                };
                // For id "42" the query appended to FILE_DOWNLOAD_AUTH is
                // "?userFileId=42&source=sms".
                QDCHttp.download$Get(BaseHttpConfig.FILE_DOWNLOAD_AUTH + "?userFileId=" + id + "&source=sms", null, null, fileCallback);
            }
        });
    }

    private void cancelDialog(){
        // Guarded so calls from both success and error, or repeated calls, do nothing once the
        // dialog is hidden.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * 获取文件下载路径
     * @return 文件路径
     */
    public static String getWebDownloadPath() {
        // Path is external files Downloads + "/webFile/download/", created if absent; the mkdirs
        // result is not checked, and without external storage an empty string is returned as the
        // folder.
        if (FileUtils.existSDcard()) {
            String dirFile = BaseQDCApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/webFile/" + "download" + File.separator;
            File filePath = new File(dirFile);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            return dirFile;
        }
        return "";
    }

    /**
     * 打开文件，pdf使用内置预览，其他调用第三方应用
     * @param path 打开文件路径
     */
    private void showFile(String path) {
        // Matched as a case-sensitive substring anywhere in the path: "a.PDF" goes to the external
        // viewer, while "a.pdf.zip" goes to the PDF preview.
        if (path.contains(".pdf")) {
            Intent intent = new Intent(getContext(), PDFJsPreviewActivity.class);
            intent.putExtra("nameStr", "文件");
            intent.putExtra("pathStr", path);
            // The preview is opened read-only, with downloading turned off.
            intent.putExtra("downloadEnabled", false);
            getContext().startActivity(intent);
        } else {
            startFileActivity(path);
        }
    }

    /**
     * 调用第三方应用打开文件
     * @param path 文件路径
     */
    private void startFileActivity(String path) {
        Intent intent = com.galvera.android.base.utils.FileUtils.getViewIntent(this, new File(path));
        // Checks that some app can handle the intent before starting it, so an unmatched file type
        // shows a toast instead of an activity launch failure.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "找不到能打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the read confirmation for the notice (its business key) with an empty second argument.
     * An empty business key only shows a toast and sends nothing.
     */
    private void setImMsgRead() {
        String id = msgDto.getBusinessKey();
        if (!StringUtils.isEmpty(id)) {
            // The outcome arrives in readConfirmSuccess, which finishes, or in readConfirmFailed,
            // which shows a toast.
            mPresenter.readConfirm(id, "");
        } else {
            ToastUtils.showToast("数据异常");
        }
    }

    /**
     * Builds a hybrid Component whose route has empty JSON params, path "/web/common" and group
     * path "/web/manager"; an empty route name falls back to "系统通知", and a null route group
     * becomes the text "null" through concatenation.
     */
    private void goH5(MsgDto msg) {
        if (StringUtils.isEmpty(msg.getRouteUrl())) {
            return;
        }
        Component component = new Component();
        ComponentRoute route = new ComponentRoute();
        route.setRouteParams(GsonUtils.formateMapToJson(new HashMap<>()));
        route.setRoutePath("/web/common");
        route.setRouteUrl(msg.getRouteUrl() + "");
        route.setRouteType(RouteType.HYBRID.name());
        route.setRouteGroup(msg.getRouteGroup() + "");
        route.setRouteName(StringUtils.isEmpty(msg.getRouteName()) ? "系统通知" : msg.getRouteName());
        component.setRoute(route);
        ComponentStyle style = new ComponentStyle();
        style.setText(StringUtils.isEmpty(msg.getRouteName()) ? "系统通知" : msg.getRouteName());
        component.setStyle(style);
        component.setGroup(msg.getRouteGroup() + "");
        component.setGroupPath("/web/manager");
        component.setName(!StringUtils.isEmpty(msg.getRouteName()) ? msg.getRouteName() : "系统通知");
        getH5ViewDetail(component);
    }

    private void dismissDialog() {
        // Closes the shared loading dialog of BaseProgressDialogUtils, not this screen's download
        // progress dialog.
        BaseProgressDialogUtils.closeLoadingDialog();
    }
    public void getH5ViewDetail(final Component component) {
        // The launcher is looked up through ARouter; every route callback closes the loading
        // dialog, and the lost, interrupted and error cases also show a remind dialog.
        IAppLauncher launcher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
        ComponetRouter.go(this, launcher, component, -1, new RouteCallBack() {
            @Override
            public void onFound(ComponentRoute route) {
                dismissDialog();
            }

            @Override
            public void onLost(ComponentRoute route) {
                dismissDialog();
                initRemindDialog("模块加载异常，请稍候再试");
            }

            @Override
            public void onArrival(ComponentRoute route) {
                dismissDialog();
            }

            @Override
            public void onInterrupt(ComponentRoute route) {
                dismissDialog();
                initRemindDialog("模块加载异常，请稍候再试");
            }

            @Override
            public void onError(String errorMessage, ComponentRoute route) {
                dismissDialog();
                initRemindDialog("模块加载异常，请稍候再试");
            }
        });
    }

    /**
     * 显示提示对话框
     *
     * @param message 异常消息
     */
    private void initRemindDialog(String message) {
        // The emergency branch calls finish() right after goH5, so route callbacks may arrive
        // after destruction, when a dialog must not be attached.
        if (BaseViewShowOrNullUtils.isActivityDestroy(this)){
            return;
        }
        // Both buttons do nothing beyond closing the dialog.
        RemindDialog.showMessageDialog(this, message, new RemindDialog.onClickListener() {
            @Override
            public void cancel() {

            }
            @Override
            public void confirm() {

            }
        }, 1, true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, including the one from the signature screen, closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs however the screen closes, so the queue manager is always told the dialog is gone.
        MustReadMessageQueueManager.getInstance().onDialogDismissed();
    }

    @Override
    public void setMsgReadSuccess(String msg) {

    }

    @Override
    public void readConfirmSuccess(String msg) {
        // Ends the screen once the presenter reports the read confirmation succeeded.
        finish();

    }

    @Override
    public void readConfirmFailed(String msg) {
        // Concatenation with "" shows "null" rather than failing when the message is null.
        ToastUtils.showToast(msg + "");
    }

    @Override
    public void setMsgReadFail(String msg) {
        // Shows the presenter's failure message and leaves the screen open.
        ToastUtils.showToast(msg + "");
    }

}
