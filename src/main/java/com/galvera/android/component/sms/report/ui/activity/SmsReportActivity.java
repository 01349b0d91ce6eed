/*
 * Screen for filing a new voluntary report or editing an existing one. The user types or dictates
 * the content, picks an area from a dictionary list the presenter fetches, attaches files, and
 * chooses between anonymous and contact-backed submission. Presenter requests answer through the
 * View callbacks, which fill reportAreaList, pictureList and the form fields. Picked media and
 * files come back through onActivityResult and are checked against fileMaxSize. They then go to
 * the presenter's uploadFile with the splite flag that was set when the file type was chosen, and
 * each uploaded item lands in pictureList. On submit, pictureList and the form are mapped into a
 * VoluntaryReportDto, which either creates a report or edits the one named by reportId; a
 * non-empty reportId also makes the screen load that report at start.
 */
package com.galvera.android.component.sms.report.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.report.SmsReportRC;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCBaseJsonCallBack;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.photoselect.FileSizeFilter;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.audio.QdAudioRecorderUtils;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.file.ChooseVideoUtils;
import com.galvera.android.component.sms.base.file.ImagePickerConfig;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.ui.custom.BottomDictBaseDataDialog;
import com.galvera.android.component.sms.base.ui.custom.BottomFileTypeDialog;
import com.galvera.android.component.sms.base.utils.BaseComponentUtils;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.sms.report.R;
import com.galvera.android.component.sms.report.SmsReportConfig;
import com.galvera.android.component.sms.report.adapter.ReportPictureAdapter;
import com.galvera.android.component.sms.report.bean.AudioRecognizeResultDto;
import com.galvera.android.component.sms.report.bean.VoluntaryReportDto;
import com.galvera.android.component.sms.report.bean.VoluntaryReportResponse;
import com.galvera.android.component.sms.report.bean.file.FileChooseBean;
import com.galvera.android.component.sms.report.bean.file.ResumableFileUtils;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;
import com.galvera.android.component.sms.report.contract.SmsReportContract;
import com.galvera.android.component.sms.report.databinding.ActivitySmsReportBinding;
import com.galvera.android.component.sms.report.presenter.SmsReportPresenter;
import com.galvera.android.component.sms.report.utils.SmsReportHttpConfig;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = SmsReportRC.SmsReportActivity)
@CreatePresenter(SmsReportPresenter.class)
public class SmsReportActivity extends BaseSmsActivity<SmsReportContract.Presenter> implements SmsReportContract.View {
    //设定文件大小限制
    private static double fileMaxSize = 50.00;
    //图片
    private static final int IMAGE_FLAG =0;
    //视频
    private static final int VIDEO_FLAG =1;
    private static final String TAG="SmsReportActivity";
    private static final int CHOOSE_IMG_REQUEST_CODE = 0x601;
    /**
     * Request code that links the system file picker opened in chooseFile to its branch in
     * onActivityResult.
     */
    private static final int CHOOSE_FILE_REQUEST_CODE = 0x602;


    private ReportPictureAdapter reportPictureAdapter;
    private ActivitySmsReportBinding smsReportBinding;
    /**
     * Progress dialog shown during attachment downloads and uploads. The matching success and
     * error callbacks close it through cancelDialog.
     */
    private QDCDialog progressLogin;
    /**
     * Set from the "auth" launch extra by the ARouter injector. It is passed unchanged to the
     * presenter's uploadFile for every batch of picked files.
     */
    @Autowired
    boolean auth = false;//是否需要登录标识
    /**
     * A non-empty value puts the screen in edit mode. onCreate loads that report, initMobileView
     * hides the anonymous toggle and the list button, and submit calls voluntaryReportEdit instead
     * of voluntaryReport.
     */
    @Autowired
    String reportId = "";

    /**
     * Sent as the report's anonymous flag. While it is set, the submit handler skips the typed
     * phone check and the phone field is hidden. It is toggled by the anonymous row and restored
     * from a loaded report.
     */
    private boolean anonymousFlag = false;
    /**
     * Attachments shown in the grid. The same list is handed to the adapter, so each change here
     * is followed by notifyDataSetChanged. Entries come from upload results or from a loaded
     * report, and in the second case the path is an http download URL.
     */
    private List<ResumableUploadFinishedResult.DataBean> pictureList =new ArrayList<>();
    /**
     * Recognized speech text gathered across recordings. Each result is appended here, and the
     * whole string then replaces the message field, so text typed since the last recognition does
     * not survive the next one.
     */
    private String content = "";
    /**
     * Read in onActivityResult to choose the upload mode. It is set in the permission callback
     * before a picker opens, so it still holds that choice when the picker's result arrives.
     */
    private boolean splite;//false：上传图片，true：上传视频


    /**
     * Code of the chosen area, sent as reportArea. It is set by the area dialog or by a loaded
     * report, while the submit validation checks the displayed area name instead.
     */
    private String areaCode;
    /**
     * Phone number from the stored user info. When it is non-empty, it is the contact sent for
     * non-anonymous reports and the typed phone field is not needed.
     */
    private String userMobile;
    private QdAudioRecorderUtils audioRecorderUtils;
    /**
     * Filled by getReportAreaSuccess and handed to the area dialog. It stays empty until the area
     * request answers.
     */
    private List<SmsBaseDictDto> reportAreaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before initPictureRv and initClickListener run, since both read
        // it.
        smsReportBinding= ActivitySmsReportBinding.inflate(getLayoutInflater());
        setContentView(smsReportBinding.getRoot());
        initPictureRv();
        initClickListener();

        // Created before any listener can need it. The download and upload paths call show on this
        // same instance.
        progressLogin = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候...", true);
        // Read once here, so initMobileView and the submit handler both see the mobile number as
        // it was when the screen was created.
        userMobile = OaBaseSpHelper.getSmsUserInfo().getMobile();
        initMobileView();
        // Requests the area dictionary by its type key; the answer arrives in getReportAreaSuccess
        // or getReportAreaFailed.
        mPresenter.getReportArea("VOLUNTARY_REPORT_AREA");

        // The recorder is created once per activity and stopped in onDestroy through cancelRecord.
        if (audioRecorderUtils == null) {
            audioRecorderUtils = new QdAudioRecorderUtils(getContext());
        }

        smsReportBinding.btnReportPressSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Press-to-speak opens the voice panel and starts recording. The panel's cancel
                // and confirm buttons below both hide it again.
                smsReportBinding.llVoice2txt.setVisibility(View.VISIBLE);
                audioRecorderUtils.actionDown();
            }
        });

        smsReportBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsReportBinding.llVoice2txt.setVisibility(View.GONE);
                // Drops the recording, so no recognition upload happens.
                audioRecorderUtils.cancelRecord();
            }
        });

        smsReportBinding.ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsReportBinding.llVoice2txt.setVisibility(View.GONE);
                //结束录制并开始转换
                try {
                    // Ends the recording. A successful result whose file still exists on disk is
                    // sent to uploadFile for speech recognition, and a failure is toasted with its
                    // message.
                    audioRecorderUtils.actionUp();
                    audioRecorderUtils.setRecordListener(new QdAudioRecorderUtils.OnRecordListener() {
                        @Override
                        public void onRecordStateChanged(QdAudioRecorderUtils.RecordState state) {
                        }

                        @Override
                        public void onRecordSuccess(String filePath, int duration) {
                            final File file = new File(filePath);
                            if (file.exists()) {
                                uploadFile(file.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onRecordFail(String errorMsg) {
                            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    LogUtil.logError(TAG, e.getMessage());
                }
            }
        });

        //查询我的上报接口
        smsReportBinding.btnReportList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSmsReportListAct();
            }
        });

        // Edit mode: findVoluntaryReportByIdSuccess later fills the text, area, anonymous state
        // and attachments from the stored report.
        if (!StringUtils.isEmpty(reportId)) {
            mPresenter.findVoluntaryReportById(reportId);
        }
    }


    //播放动画
    private void animationVoice(ImageView ivSmsReportVoiceAnimation) {
        ValueAnimator animator = ValueAnimator.ofFloat(1, 1.5f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                ivSmsReportVoiceAnimation.setScaleX(cVal);
                ivSmsReportVoiceAnimation.setScaleY(cVal);
            }

        });
        AnimatorSet animatorSet = new AnimatorSet();
        //animatorSet组合动画
        animatorSet.play(animator);
        animatorSet.start();
    }

    /**
     * 根据mobile是否为空
     * 二选一：匿名上报 or 手机上报
     */
    private void initMobileView() {
        // The anonymous toggle and the report-list button appear only for a user with a stored
        // mobile who is creating a new report. In every other case, including any edit, the typed
        // phone field is shown instead.
        if (!StringUtils.isEmpty(userMobile) && StringUtils.isEmpty(reportId)) {
            smsReportBinding.llReportSelectAnonymous.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the field's space in the layout.
            smsReportBinding.etReportAnonymous.setVisibility(View.INVISIBLE);
            smsReportBinding.btnReportList.setVisibility(View.VISIBLE);
        }
        else {
            smsReportBinding.llReportSelectAnonymous.setVisibility(View.GONE);
            smsReportBinding.etReportAnonymous.setVisibility(View.VISIBLE);
            smsReportBinding.btnReportList.setVisibility(View.GONE);
        }
    }

    /**
     * 图片列表
     */
    private void initPictureRv() {
        // Four attachments per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        smsReportBinding.rvReportPicture.setLayoutManager(gridLayoutManager);
        smsReportBinding.rvReportPicture.setHasFixedSize(true);

        reportPictureAdapter = new ReportPictureAdapter(this,pictureList);
        smsReportBinding.rvReportPicture.setAdapter(reportPictureAdapter);
        reportPictureAdapter.setOnClickListener(new ReportPictureAdapter.OnClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The position comes from the adapter, which is backed by this same pictureList.
                ResumableUploadFinishedResult.DataBean dataBean = pictureList.get(position);
                if (dataBean != null) {
                    String filePath = dataBean.getFilePath();
                    if (!StringUtils.isEmpty(filePath)) {
                        // Remote entries, such as those rebuilt from a loaded report, are first
                        // downloaded into the web download folder and opened from there; local
                        // paths are opened directly.
                        if (filePath.startsWith("http")) {
                            progressLogin.show();
                            //如果是http格式的地址
                            QDCHttp.download$Get(filePath, null, null, new FileCallback(getWebDownloadPath(), null) {
                                @Override
                                public void onSuccess(Response<File> response) {
                                    try {
                                        // The dialog closes before the file opens. Any exception
                                        // here, including one from a null body, is only printed.
                                        cancelDialog();
                                        File file = response.body();
                                        final String fileName = file.getPath();
                                        if (!StringUtils.isEmpty(fileName)) {
                                            showFile(fileName);
                                        }
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(Response<File> response) {
                                    super.onError(response);
                                    cancelDialog();
                                }
                            });

                        }
                        else {
                            //如果是本地地址
                            showFile(dataBean.getFilePath());

                        }
                    }
                    else {
                        ToastUtils.showToast("资源文件为空");
                    }
                }
                else {
                    ToastUtils.showToast("资源文件为空");
                }
            }

            @Override
            public void onItemDeleteClickListener(int position) {
                // Removing the entry also drops it from the next submission, because submit builds
                // its file list from pictureList.
                pictureList.remove(position);
                reportPictureAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRvManager() {

    }

    /**
     * Returns the folder under external storage where remote attachments are saved and creates it
     * when missing. It returns an empty string when FileUtils reports no SD card.
     */
    public static String getWebDownloadPath() {
        if (FileUtils.existSDcard()) {
            String path =Environment.getExternalStorageDirectory() + "/webFile/download"
                    + File.separator;
            File folderFile = new File(path);
            if (folderFile != null &&!folderFile.exists()) {
                folderFile.mkdirs();
            }
            return path;
        } else {
            return  "";
        }
    }

    /**
     * 根据路径
     * 打开本地文件
     */
    private void showFile(String fileName) {
        // Wraps the file in a content Uri from the app's FileProvider with the .qdcfileprovider
        // authority and grants the viewer read access. getUriForFile throws for a path outside the
        // provider's configured roots, and when no installed app can view the file nothing opens.
        File file = new File(fileName);
        Uri uri = FileProvider.getUriForFile(this, getApplication().getPackageName() + ".qdcfileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setData(uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * 初始化监听器
     */
    private void initClickListener() {
        // Listeners need the binding, which onCreate inflates before calling this.
        if (smsReportBinding == null) {
            return;
        }
        //返回键
        smsReportBinding.ivReportTitleBack.setOnClickListener(view -> {
            finish();
        });
        //匿名上报选中
        smsReportBinding.llReportSelectAnonymous.setOnClickListener(view -> {
            //匿名上报为true
            if (anonymousFlag) {
                // Unchecking shows the typed phone field again only when there is no stored
                // mobile; checking hides it in either case.
                anonymousFlag = false;
                smsReportBinding.ivReportSelectAnonymous.setBackgroundResource(R.mipmap.icon_report_anonymous_un_select);
                if (StringUtils.isEmpty(userMobile)) {
                    smsReportBinding.etReportAnonymous.setVisibility(View.VISIBLE);
                }
            }
            else {
                anonymousFlag = true;
                smsReportBinding.ivReportSelectAnonymous.setBackgroundResource(R.mipmap.icon_report_anonymous_select);

                smsReportBinding.etReportAnonymous.setVisibility(View.INVISIBLE);
            }
        });
        //选择区域
        smsReportBinding.llReportLocate.setOnClickListener(view -> {
            // The area row takes its selected style as soon as it is tapped, before any area is
            // chosen.
            smsReportBinding.llReportLocate.setBackground(ContextCompat.getDrawable(SmsReportActivity.this,R.drawable.bg_btn_report_locate_select));
            smsReportBinding.ivReportLocate.setBackgroundResource(R.mipmap.icon_report_locate_select);
            BottomDictBaseDataDialog newInstance = BottomDictBaseDataDialog.newInstance("请选择机场区域", TextUtils.isEmpty(smsReportBinding.tvReportAreaName.getText().toString())?"":smsReportBinding.tvReportAreaName.getText().toString(), reportAreaList);
            // A pick stores the code for submission, shows the area name that the submit
            // validation checks, and gives the submit button its enabled style.
            newInstance.setItemClickerListener((dictDto) -> {
                areaCode = dictDto.getCode();
                smsReportBinding.tvReportAreaName.setText(dictDto.getContent());
                smsReportBinding.btnReportSubmit.setBackgroundResource(R.drawable.bg_btn_new_report_enable);
            });
            newInstance.show(getSupportFragmentManager(), "");
        });
        //上报按钮
        smsReportBinding.btnReportSubmit.setOnClickListener(view -> {
            // Validation runs in order: content, then area name, then a typed phone when there is
            // no stored mobile and the report is not anonymous. The first failure shows a toast
            // and stops.
            if (StringUtils.isEmpty(smsReportBinding.etReportMsgInfo.getText().toString())) {
                ToastUtils.showToast("请输入报告内容");
                return;
            }
            if (StringUtils.isEmpty(smsReportBinding.tvReportAreaName.getText().toString())) {
                ToastUtils.showToast("请选择报告区域");
                return;
            }

            //无用户手机号且非匿名上报时，校验手机号填写
            if (StringUtils.isEmpty(userMobile) && !anonymousFlag) {
                if (StringUtils.isEmpty(smsReportBinding.etReportAnonymous.getText().toString().trim())) {
                    ToastUtils.showToast("非匿名报告，请填写手机号");
                    return;
                }

            }


            VoluntaryReportDto voluntaryReportDto = new VoluntaryReportDto();
            voluntaryReportDto.setReportContent(smsReportBinding.etReportMsgInfo.getText().toString().trim());
            voluntaryReportDto.setReportArea(areaCode);

            List<VoluntaryReportDto.FileListDto> fileListDtos = new ArrayList<>();
            // Each attachment becomes a FileListDto carrying its file id. A remote entry keeps its
            // stored name, which is left unset when empty, while a local entry takes its name from
            // the path through ResumableFileUtils.
            for (ResumableUploadFinishedResult.DataBean fileDto : pictureList) {
                VoluntaryReportDto.FileListDto fileListDto = new VoluntaryReportDto.FileListDto();
                fileListDto.setSfssFilesId(fileDto.getFileID());
                String filePath = fileDto.getFilePath();
                String fileName = fileDto.getFileName();
                if (!StringUtils.isEmpty(filePath) && filePath.startsWith("http")) {
                    if (!StringUtils.isEmpty(fileName)) {
                        fileListDto.setFileName(fileName);
                    }
                }
                else {
                    fileListDto.setFileName(ResumableFileUtils.getFileNameFromPath(fileDto.getFilePath()));
                }
                fileListDtos.add(fileListDto);
            }
            voluntaryReportDto.setFileList(fileListDtos);
            voluntaryReportDto.setAnonymous(anonymousFlag);

            // With a stored mobile, a contact is sent only for non-anonymous reports. Without one,
            // the typed field is what gets sent. Either value is encrypted by SM4Utils with the
            // OaBaseConfig key and IV and then passed through Sm4TextHelper.convert.
            if (!StringUtils.isEmpty(userMobile)) {
                if (!anonymousFlag) {
                    //非匿名上报
                    voluntaryReportDto.setContactInformation(Sm4TextHelper.convert(SM4Utils.encrypt(userMobile, OaBaseConfig.AES_KEY, OaBaseConfig.AES_IV)));
                }
            }
            else {
                voluntaryReportDto.setContactInformation(Sm4TextHelper.convert(SM4Utils.encrypt(smsReportBinding.etReportAnonymous.getText().toString().trim(), OaBaseConfig.AES_KEY, OaBaseConfig.AES_IV)));
            }

            // An empty reportId means a new report. Otherwise the id is set on the DTO and also
            // passed separately to the edit call. Both success callbacks toast and finish the
            // screen.
            if (StringUtils.isEmpty(reportId)) {
                mPresenter.voluntaryReport(voluntaryReportDto);
            }
            else {
                voluntaryReportDto.setId(reportId);
                mPresenter.voluntaryReportEdit(reportId, voluntaryReportDto);
            }

        });
        //文件上传
        smsReportBinding.tvReportFileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap of ten is checked only here, before the type dialog opens. At nine
                // attachments one more pick is still allowed, which brings the list to ten.
                if(pictureList.size() >= 10){
                    ToastUtils.showToast("现场照片、视频或文件最多选择10个");
                }else{
                    initChooseFileDialog();
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that PermissionUtil can deliver the callbacks registered in
        // showCheckAndRequestPermissions.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 上传文件（录音）
     * 通过录音转换文字
     */
    private void uploadFile(String filePath) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            // Posts the recording as the multipart field "file", with no other params, to the
            // recognition endpoint. A code of 200 with succeed true counts as success, and
            // anything else toasts the server message. An error or HTTP callback toasts its
            // message, and a null response does nothing.
            QDCHttp.upLoadByPost(SmsReportConfig.BASE_URL_AUDIO_RECOGONIZE+"/asr/Recognize/File", params, "file", new File(filePath), new QDCBaseJsonCallBack<AudioRecognizeResultDto>() {
                @Override
                public void onQDCSuccess(AudioRecognizeResultDto response) {
                    String toastMsg = "";
                    if (response != null) {
                        if (response.getCode() == 200 && response.getSucceed()) {
                            String data = response.getData();
                            // Example: content "left wing " plus data "damaged" gives "left wing
                            // damaged"; null or empty data appends nothing.
                            content = content + (StringUtils.isEmpty(data) ? "" : data);
                            smsReportBinding.etReportMsgInfo.setText(!StringUtils.isEmpty(content)?content:"");
                            if (!StringUtils.isEmpty(content)) {
                                int length = content.length();
                                // Moves the cursor to the end so that further typing continues
                                // after the dictated text.
                                smsReportBinding.etReportMsgInfo.setSelection(length);
                            }
                        }
                        else {
                           toastMsg += response.getMessage();
                            ToastUtils.showToast(toastMsg);
                        }
                    }
                }

                @Override
                public void onQDCError(int errorCode, String msg) {
                    String toastMsg = "";
                    toastMsg += msg;
                    ToastUtils.showToast(toastMsg);
                }

                @Override
                public void onQDCHttpError(int httpCode, String msg, Throwable error) {
                    String toastMsg = "";
                    toastMsg += msg;
                    ToastUtils.showToast(toastMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void goToAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity,"无法打开设置界面");
        }
    }

    private void initChooseFileDialog(){

        // One bean serves all three choices. Only the file branch reads it, and only its count,
        // which is 1 here and so makes the system picker single-select.
        FileChooseBean bean = new FileChooseBean();
        bean.setCount(1);
        bean.setMaxSize(fileMaxSize);
        bean.setType("compressed");
        BottomFileTypeDialog newInstance = BottomFileTypeDialog.newInstance("请选择文件类型", TextUtils.isEmpty(smsReportBinding.tvReportAreaName.getText().toString())?"":smsReportBinding.tvReportAreaName.getText().toString());
        newInstance.setItemClickerListener(new BottomFileTypeDialog.OnItemClickerListener() {
            @Override
            public void onPictureTypeListener() {
                // The numbers passed here select the branch in showCheckAndRequestPermissions: 1
                // for images, 2 for video, 3 for any file.
                showCheckAndRequestPermissions(1, bean);
            }

            @Override
            public void onVideoTypeListener() {
                showCheckAndRequestPermissions(2, bean);
            }

            @Override
            public void onFileTypeListener() {
                showCheckAndRequestPermissions(3, bean);
            }
        });
        newInstance.show(getSupportFragmentManager(), "");
    }

    private void showCheckAndRequestPermissions(final int type, final FileChooseBean bean) {
        // Requests storage permission first. Once it is granted, the branch sets splite before
        // opening the picker, so onActivityResult uploads with the matching mode. A type outside 1
        // to 3 opens nothing, and both denial callbacks are empty, so a refusal leaves the screen
        // as it is.
        PermissionUtil.checkAndRequestPermissions(this,
                new PermissionUtil.PermissionType[]{
                        PermissionUtil.PermissionType.STORAGE
                },
                R.string.permission_storage_reason,

                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        switch (type){
                            case 1:
                                splite = false;
                                choosePic();
                                break;
                            case 2:
                                splite = true;
                                chooseVideo();
                                break;
                            case 3:
                                splite = false;
                                chooseFile(bean);
                                break;

                        }
                    }

                    @Override
                    public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {

                    }

                    @Override
                    public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {
                    }
                });
    }

    private void chooseFile(FileChooseBean bean) {
        //调用系统原生的文件管理器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 如果选择个数为1则是单选，否则是多选
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, bean != null && bean.getCount() != 1 ? true : false);
        Intent wrapperIntent = Intent.createChooser(intent, "Choose");
        if (wrapperIntent == null) {
            Log.d(TAG, "chooseFile-->未选择文件");
            return;
        }
        // The result comes back to onActivityResult under CHOOSE_FILE_REQUEST_CODE.
        startActivityForResult(wrapperIntent, CHOOSE_FILE_REQUEST_CODE);
    }

    private void chooseVideo() {
        ImagePickerConfig config = new ImagePickerConfig.Builder()
                .setCameraButtonVisible(false)//设置图片选择页是否显示相机按钮
                .setChooseMode(PictureMimeType.ofVideo())//设置 图片 或者 视频
                .setCameraButtonVisible(false)//设置图片选择页是否显示相机按钮
                .build();
        // Video goes through the same ChooseVideoUtils entry as images. The only differences are
        // the choose mode and the hidden camera button.
        ChooseVideoUtils.VideoShootMedia(this, config);
    }

    private void choosePic() {
        ImagePickerConfig config = new ImagePickerConfig.Builder()
                .setCameraButtonVisible(true)//设置图片选择页是否显示相机按钮
                .setChooseMode(PictureMimeType.ofImage())//设置 图片 或者 视频
                .build();
        ChooseVideoUtils.VideoShootMedia(this, config);
    }

    private void doChooseImageOrVideo(int type, FileChooseBean bean) {
        //判空
        if (bean == null) {
            ToastUtils.showToast("无法选择文件，请重试！");
            Log.d(TAG, "chooseFile-->bean == null");
            return;
        }

        //判空
        if (getContext() == null) {
            return;
        }

        //处理最大体积限制
        int sizeMax = (int) bean.getMaxSize();
        if (sizeMax == 0) {
            //默认为20M以内的图片
            sizeMax = 20;
        }

        //处理默认选择的个数
        int num = bean.getCount();
        //这里取0的时候，不能显示
        if (num == 0) {
            ToastUtils.showToast("默认可选择的图片个数为0，请重试！");
            Log.d(TAG, "chooseFile-->num == 0");
            return;
        }

        final Matisse matisse = Matisse.from(this);
        if (matisse == null) {
            Log.d(TAG, "chooseFile-->matisse == null");
            return;
        }

        boolean isImageChoose = false;
        SelectionCreator media;
        //选择图片
        if (type == 0) {
            //默认为9个图片
            num = 9;
            //不分割
            splite = false;
            //设置可以选拍照
            isImageChoose = true;
            media =  matisse.choose(MimeType.ofImage(), true);
        }
        else if (type == 1) {
            //选择视频
            splite = true;
            num = 1;
            media =  matisse.choose(MimeType.ofVideo(), true);
        }
        else {
            //选择所有类型
            splite = false;
            media =  matisse.choose(MimeType.ofAll(), false);
        }
        media
                .countable(true)
                .capture(isImageChoose)//是否显示拍照选项
                .showSingleMediaType(true)//只显示单一媒体类型
                .captureStrategy(new CaptureStrategy(true,getPackageName() + ".qdcfileprovider"))
                .maxSelectable(num)
                .originalEnable(true)
                //添加文件类型过滤限制（文件大小）
                .addFilter(new FileSizeFilter(sizeMax))
                .gridExpectedSize(getContext().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                //设置屏幕旋转相关
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                //设置缩放比例
                .thumbnailScale(0.85f)
                //设置要选择的最大文件大小
                .maxOriginalSize(sizeMax)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.d(TAG, "chooseFile-->onCheck: isChecked = " + isChecked);
                    }
                })
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.d(TAG, "chooseFile-->onSelected: pathList = " + pathList);
                    }
                })
                .forResult(CHOOSE_IMG_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; anything else is only logged.
        if (resultCode == RESULT_OK && data != null) {
            //图片、视频选择返回
            if (6990 == requestCode) {
                // Each picked item uses its real path when present, otherwise its plain path.
                // Files that do not exist are dropped without notice, and oversized ones are
                // toasted and skipped.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result == null || result.size() == 0) {
                    return;
                }

                List<String> pathList = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    String s = "";
                    if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                        s = localMedia.getRealPath();
                    }
                    else {
                        s = localMedia.getPath();
                    }

                    File file = new File(s);
                    if (file != null && file.exists()) {
                        boolean flag = verifyFileSizeMax(file);
                        if (flag) {
                            ToastUtils.showToast("文件大小超出 " + fileMaxSize + " M限制，请重新选择");
                        }
                        else {
                            pathList.add(s);
                        }
                    }
                }

                // Only the files that passed the checks are uploaded, all in a single presenter
                // call.
                if(pathList != null && pathList.size() > 0){
                    // splite is set when the type is chosen: true for a video.
                    boolean isLong =splite;
                    fileChooseComplete(isLong,pathList);
                }
            }
            else if (CHOOSE_FILE_REQUEST_CODE == requestCode) {
                //文件选择
                Log.d(TAG, "handleMediaBack-->resultCode = " + resultCode + "，data = " + data);
                List<String> pathList = new ArrayList<>();
                // A multiple selection arrives as ClipData and a single one through getData. Each
                // Uri is resolved to a local path, and unresolvable or missing files are skipped.
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri imageUri = item.getUri();
                        String filePath = com.galvera.android.base.utils.FileUtils.getFilePath(SmsReportActivity.this, imageUri);
                        if (StringUtils.isEmpty(filePath)) {
                            Log.d(TAG, "handleMediaBack-->filePath为空");
                        }
                        else {
                            File file = new File(filePath);
                            if (file != null && file.exists()) {
                                boolean flag = verifyFileSizeMax(file);
                                if (flag) {
                                    // The toast repeats for each oversized file while the
                                    // remaining items are still checked.
                                    ToastUtils.showToast("部分文件大小超出 " + fileMaxSize + " M限制，请重新选择");
                                    continue;
                                }
                                else {
                                    pathList.add(filePath);
                                }
                            }
                            Log.d(TAG, "handleMediaBack-->imageUri = " + imageUri);
                        }
                    }

                    if (pathList.size() > 0) {
                        //认为是文件类型
                        boolean isLong = splite;
                        fileChooseComplete(isLong, pathList);
                    }
                }
                else {
                    Uri uri = data.getData();
                    if (uri != null) {
                        Log.d(TAG, "handleMediaBack-->uri = " + uri);
                        //开始加载
                        String filePath = com.galvera.android.base.utils.FileUtils.getFilePath(SmsReportActivity.this, uri);
                        if (StringUtils.isEmpty(filePath)) {
                            Log.d(TAG, "handleMediaBack-->filePath为空");
                            return;
                        }
                        File file = new File(filePath);
                        // The single-file branch uploads at once. A missing file is only logged,
                        // and an oversized one is toasted without any upload.
                        if (file.exists()) {
                            boolean flag = verifyFileSizeMax(file);
                            if (flag) {
                                ToastUtils.showToast("大小超出 " + fileMaxSize + " M限制，请重新选择");
                            }
                            else {
                                pathList.add(file.getPath());
                                Log.d(TAG, "handleMediaBack-->file：" + file + "，filePath：" + file.getPath() + "，fileLength：" + file.length());
                                //认为是文件类型
                                boolean isLong = splite;
                                fileChooseComplete(isLong, pathList);
                            }
                        }
                        else {
                            Log.d(TAG, "handleMediaBack-->文件不存在");
                        }
                    }
                }
            }
        }
        else {
            Log.d(TAG, "handleMediaBack-->resultCode = " + resultCode + "，data = " + data);
        }
    }

    /**
     * Converts bytes to megabytes, rounds half-up to two decimals, and returns true when the
     * result exceeds fileMaxSize. Example: 52,430,000 bytes is about 50.0011 MB, which rounds to
     * 50.00 and passes the 50 limit; 52,500,000 bytes gives 50.07 and fails.
     */
    private static boolean verifyFileSizeMax(File file){
        double fileLength = file.length();
        //文件大小
        double length = fileLength / 1024 / 1024;
        BigDecimal decimal = new BigDecimal(length);
        //保留两位小数
        double mSize = decimal.setScale(2, RoundingMode.HALF_UP).doubleValue();

        boolean isOut = false;
        if (mSize > fileMaxSize) {
            //超出文件大小限制
            isOut = true;
        }
        return isOut;
    }

    private void fileChooseComplete(boolean fileType, List<String> pathList) {
        // Shows the progress dialog, which fileUploadSuccess or fileUploadFailed closes. splite
        // arrives here as fileType, and auth is passed along unchanged.
        progressLogin.show();
        //图片、视频文件
        mPresenter.uploadFile(fileType, auth, pathList);
    }

    @Override
    public void getReportAreaSuccess(List<SmsBaseDictDto> data) {
        // The list is cleared before refilling, so a repeated answer does not duplicate areas.
        // data must not be null, because addAll rejects a null collection.
        reportAreaList.clear();
        reportAreaList.addAll(data);
    }

    @Override
    public void getReportAreaFailed(String mesg) {
        ToastUtils.showToast(mesg);
    }

    @Override
    public void voluntaryReportSuccess(BaseResponse baseResponse) {
        ToastUtils.showToast("上报成功");
        finish();
    }

    @Override
    public void voluntaryReportFailed(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fileUploadSuccess(ResumableUploadFinishedResult.DataBean data) {
        //文件上传成功
        pictureList.add(data);
        reportPictureAdapter.notifyDataSetChanged();
        cancelDialog();

    }

    @Override
    public void fileUploadFailed(String msg) {
        ToastUtils.showToast(msg);
        cancelDialog();
    }

    /**
     * 自愿报告详情
     */
    @Override
    public void findVoluntaryReportByIdSuccess(VoluntaryReportResponse data) {
        if (data != null) {
            // Concatenating with "" shows a null field as the text "null".
            smsReportBinding.etReportMsgInfo.setText(data.getReportContent() + "");
            smsReportBinding.tvReportAreaName.setText(data.getReportAreaCn() + "");
            Boolean status = data.getAnonymous();
            // A null anonymous value leaves the current flag and toggle icon unchanged.
            if (status != null) {
                if (!status) {
                    anonymousFlag = false;
                    smsReportBinding.ivReportSelectAnonymous.setBackgroundResource(R.mipmap.icon_report_anonymous_un_select);
                    if (StringUtils.isEmpty(userMobile)) {
                        smsReportBinding.etReportAnonymous.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    anonymousFlag = true;
                    smsReportBinding.ivReportSelectAnonymous.setBackgroundResource(R.mipmap.icon_report_anonymous_select);
                    smsReportBinding.etReportAnonymous.setVisibility(View.INVISIBLE);
                }
            }
            //区域code
            areaCode = data.getReportArea();
            smsReportBinding.btnReportSubmit.setBackgroundResource(R.drawable.bg_btn_new_report_enable);

            //文件list
            List<VoluntaryReportResponse.FileListBean> fileList = data.getFileList();
            if (fileList != null && fileList.size() > 0) {
                // Each stored file becomes an entry whose path is the authenticated download URL
                // with source=sms and the file id. That http path makes a tap download the file
                // before opening it, and makes submit keep the stored name. An entry with an empty
                // name is added with no fields set, so tapping it shows the empty-resource toast.
                for (int i = 0; i < fileList.size(); i++) {
                    VoluntaryReportResponse.FileListBean fileListBean = fileList.get(i);
                    String fileName = fileListBean.getFileName();
                    String sfssFilesId = fileListBean.getSfssFilesId();
                    ResumableUploadFinishedResult.DataBean dataBean = new ResumableUploadFinishedResult.DataBean();
                    if (!StringUtils.isEmpty(fileName)) {
                        dataBean.setFileType(ResumableFileUtils.getFileType(fileName));
                        dataBean.setFilePath(SmsReportHttpConfig.FILE_DOWNLOAD_AUTH + "?source=sms&userFileId=" + sfssFilesId);
                        dataBean.setFileID(sfssFilesId);
                        dataBean.setFileName(fileName);
                    }

                    pictureList.add(dataBean);
                    reportPictureAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void findVoluntaryReportByIdFailed(String msg) {

    }

    /**
     * 编辑自愿报告成功
     */
    @Override
    public void voluntaryReportEditSuccess(BaseResponse data) {
        ToastUtils.showToast("上报成功");
        finish();
    }

    @Override
    public void voluntaryReportEditFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    /**
     * 关闭progress框
     */
    private void cancelDialog() {
        // Checking isShowing lets result callbacks, including the route callbacks, call this
        // whether or not the dialog was opened.
        if (progressLogin != null && progressLogin.isShowing()) {
            progressLogin.dismiss();
        }
    }

    /**
     * 查询我的上报接口
     */
    public void goSmsReportListAct() {

        // Looks up the component registered under this display name. When its route URL is usable,
        // the route gets "{}" as params from the empty map and the style text is set before
        // handing off to ComponetRouter. Otherwise SmsHaveNoneActivity opens.
        Component component = BaseComponentUtils.initComponentByName("我的报告");

        if (component != null && component.getRoute() != null &&  !StringUtils.isEmpty(component.getRoute().getRouteUrl())) {
            IAppLauncher launcher = (IAppLauncher) ARouter.getInstance()
                    .build("/app/AppLauncher").navigation();
            Map<String, String> param = new HashMap<String,String>();

            component.getRoute().setRouteParams(GsonUtils.buildGson().toJson(param));
            component.getStyle().setText("我的报告");

            ComponetRouter.go(this, launcher, component, -1, routeCallBack);
        }
        else {

            goToNotHavePage();
            cancelDialog();
        }


    }

    private void getH5ViewDetail(Component component) {

        if (component != null && component.getRoute() != null &&  !StringUtils.isEmpty(component.getRoute().getRouteUrl())) {
            IAppLauncher launcher = (IAppLauncher) ARouter.getInstance()
                    .build("/app/AppLauncher")
                    .navigation();
            ComponetRouter.go(this, launcher, component, -1, routeCallBack);
        }
        else {

            goToNotHavePage();
            cancelDialog();
        }

    }

    /**
     * Shared by both launch paths. Found and arrival only close the dialog, while lost, interrupt
     * and error also open SmsHaveNoneActivity.
     */
    private final RouteCallBack routeCallBack =  new RouteCallBack() {
        @Override
        public void onFound(ComponentRoute componentRoute) {
            cancelDialog();
        }

        @Override
        public void onLost(ComponentRoute componentRoute) {
            goToNotHavePage();
            cancelDialog();
        }

        @Override
        public void onArrival(ComponentRoute componentRoute) {
            cancelDialog();
        }

        @Override
        public void onInterrupt(ComponentRoute componentRoute) {

            goToNotHavePage();
            cancelDialog();
        }

        @Override
        public void onError(String errorMsg, ComponentRoute obj) {
            goToNotHavePage();
            cancelDialog();
        }
    };

    @Override
    protected void onDestroy() {
        // Stops any recording still running when the screen is destroyed.
        if (audioRecorderUtils != null) {
            audioRecorderUtils.cancelRecord();
        }
        super.onDestroy();
    }

    private void goToNotHavePage() {
        // Fallback screen opened when a component route is missing, lost, interrupted or fails.
        Intent intent = new Intent(this, SmsHaveNoneActivity.class);
        startActivity(intent);
    }
}
