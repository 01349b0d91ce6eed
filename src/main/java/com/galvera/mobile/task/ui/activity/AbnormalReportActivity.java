/*
 * Lets the user report an abnormality on a dispatch task. With no record passed, the user creates
 * one by picking a reason and images; with a record passed, the user marks its start and end or
 * cancels either. onCreate injects the route extras and builds the views. initView then picks the
 * mode from whether a record was passed and writes button labels that the click handlers later
 * compare against to choose the action code. Each action is confirmed in a dialog and sent to the
 * presenter, and both its success and error callbacks close the progress dialog. Every exit goes
 * through setActivityResult, which returns RESULT_OK with a refresh flag and finishes.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.photoselect.GifSizeFilter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.AbnormalReportImagetAdapter;
import com.galvera.mobile.task.bean.AbnormalRecordDto;
import com.galvera.mobile.task.contract.AbnormalReportContract;
import com.galvera.mobile.task.presenter.AbnormalReportPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * @desc: 异常上报界面
 */
@Route(path = TaskRc.AbnormalReportActivity)
@CreatePresenter(AbnormalReportPresenter.class)
public class AbnormalReportActivity extends BaseActivity<AbnormalReportContract.Presenter> implements AbnormalReportContract.View {

    private TextView tvReason;
    private TextView tvStart;
    private TextView tvEnd;
    private LinearLayout llReason;
    private RecyclerView rvImage;
    private AbnormalReportImagetAdapter adapter;
    private LinearLayout llImage;

    private ImageView ivImgAdd;
    /**
     * Holds the selected or existing image paths; initRv hands this list to the adapter, the
     * adapter's delete callback removes from it and picker results are inserted at its front.
     */
    List<String> imageList = new ArrayList<>();

    String dispatchId;
    String dispatchTaskId;

    //上报类型
    int abnormalType;
    /**
     * Screen modes stored in abnormalType: typeCreat when no record was passed, typeReport when an
     * existing one is edited.
     */
    public final static int typeCreat = 10010;
    public final static int typeReport = 10020;
    AbnormalRecordDto abnormalRecordDto;
    /**
     * Action codes sent to the presenter and passed back to abnormalReportSuccess; the values are
     * not sequential, so compare them by name.
     */
    public final static int typeReportStart = 0;
    public final static int typeReportEnd = 1;
    public final static int typeReportStartCancel = 4;
    public final static int typeReportEndCancel = 2;

    /**
     * Set only from the reason picker result, so it stays null until then; 0 means the result
     * carried no id, and both cases are rejected when creating.
     */
    Integer reasonId;

    Button btnReportStart;
    Button btnReportEnd;

    /**
     * Built once in onCreate and shown before each presenter call; both result callbacks dismiss
     * it.
     */
    QDCDialog progressDialog;

    public static final int ABNORMAL_REPORT_RESULT_CODE = 2352;
    public static final String ABNORMAL_RECORD_REFRESH = "AbnormalReportActivity_refresh";

    private Boolean isReport = false;//编辑过后返回数据的标识

    EditText etMemo;
    boolean isOldAbnormal=false;//是否是老异常上报的数据
    private ScrollView scAll;
    private LinearLayout llMemo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads abnormalRecordDto and isOldAbnormal as filled in
        // here.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_abnormal_report);
        tvReason = (TextView) findViewById(R.id.tv_reason);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        llReason = (LinearLayout) findViewById(R.id.ll_reason);
        llImage = (LinearLayout) findViewById(R.id.ll_image);
        ivImgAdd = (ImageView) findViewById(R.id.iv_img_add);
        rvImage = (RecyclerView) findViewById(R.id.rv_image);
        btnReportStart = (Button) findViewById(R.id.btn_report_start);
        btnReportEnd = (Button) findViewById(R.id.btn_report_end);
        etMemo = (EditText) findViewById(R.id.et_memo);
        scAll = (ScrollView) findViewById(R.id.sv_abnormal_report);
        llMemo = (LinearLayout) findViewById(R.id.ll_et_memo);
        etMemo.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Places the cursor after any existing memo text.
        etMemo.setSelection(etMemo.getText().length(), etMemo.getText().length());
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在上报", false);
        initToolBar();
        setToolbarTitle(getString(R.string.task_task_abnormal_title));
        // The toolbar back arrow leaves the same way as the system back key, returning the refresh
        // flag.
        toolbar.setNavigationOnClickListener(view ->{
            setActivityResult(isReport);
        });
        // initRv has to come before initView, which calls adapter.setType and notifies the
        // adapter.
        initRv();
        initView();
        initListener();
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void initView() {
        super.initView();
        // Old-style records have no image section, so both the add row and the grid are hidden.
        llImage.setVisibility(isOldAbnormal?View.GONE:View.VISIBLE);
        rvImage.setVisibility(isOldAbnormal?View.GONE:View.VISIBLE);
        if (abnormalRecordDto != null) {
            // Overrides any abnormalType extra: a passed record always means edit mode, which is
            // the value the click handlers test.
            this.abnormalType=typeReport;
            tvReason.setText(
                    StringUtils.isEmpty(
                            abnormalRecordDto.getReason()) ? "异常原因为空" : abnormalRecordDto.getReason());
            etMemo.setText(StringUtils.isEmpty(
                    abnormalRecordDto.getMemo()) ? "" : abnormalRecordDto.getMemo()
            );
            // The button labels encode the record's state and are compared later. An end time
            // gives both cancel labels; a start time only gives cancel start plus report end;
            // neither gives report start plus report end. The memo becomes read-only once a start
            // exists.
            if (abnormalRecordDto.getEndTime() != null) {
                // Parses the full timestamp and shows only hour and minute, so a value ending in
                // 14:05:30 displays as 14:05.
                tvEnd.setText(DateUtils.formatTimeFromLongToStr(
                        DateUtils.formatTimeFromStrToLong(abnormalRecordDto.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                btnReportStart.setText(getString(R.string.task_task_abnormal_report_start_cancel));
                btnReportEnd.setText(getString(R.string.task_task_abnormal_report_end_cancel));
                etMemo.setEnabled(false);
            } else if (abnormalRecordDto.getStartTime() != null) {
                btnReportStart.setText(getString(R.string.task_task_abnormal_report_start_cancel));
                btnReportEnd.setText(getString(R.string.task_task_abnormal_report_end));
                etMemo.setEnabled(false);
            } else {
                btnReportStart.setText(getString(R.string.task_task_abnormal_report_start));
                btnReportEnd.setText(getString(R.string.task_task_abnormal_report_end));
                etMemo.setEnabled(true);
            }
            if (abnormalRecordDto.getStartTime() != null) {
                tvStart.setText(DateUtils.formatTimeFromLongToStr(
                        DateUtils.formatTimeFromStrToLong(abnormalRecordDto.getStartTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            }
            // Runs after the branch above, so a record with no end time always reads as not
            // finished.
            if (abnormalRecordDto.getEndTime() == null) {
                tvEnd.setText("未结束");
            }
            if (abnormalRecordDto.getImageList() != null && abnormalRecordDto.getImageList().size() != 0) {
                imageList.clear();
                imageList.addAll(abnormalRecordDto.getImageList());
                // Switches the adapter to its existing-images mode before refreshing; the add
                // button is hidden below, so a passed record's images cannot be extended.
                adapter.setType("AbnormalReportImagetAdapter_exist");
                adapter.notifyDataSetChanged();
            }
            ivImgAdd.setVisibility(View.GONE);
        } else {
            this.abnormalType=typeCreat;
            ivImgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void initRv() {
        // Four-column vertical grid with 16-unit spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvImage.setLayoutManager(gridLayoutManager);
        rvImage.addItemDecoration(new GlideSpacingItemDecoration(this, 4, 16, true));
        adapter = new AbnormalReportImagetAdapter(this, imageList, "AbnormalReportImagetAdapter_new");
        rvImage.setAdapter(adapter);
    }

    private void initListener() {
        llReason.setOnClickListener((v) -> {
            // A reason can be chosen only while creating. LogisticsCenter.completion resolves the
            // route's destination class, so a plain startActivityForResult with request code 1004
            // can be used and the answer arrives in onActivityResult.
            if (abnormalType==typeCreat ) {
                Postcard postcard = ARouter.getInstance().build("/flightGuarantee/AbnormalReasonActivity").withString("dispatchId", dispatchId);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(AbnormalReportActivity.this, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1004);
            } else {
                ToastUtils.showToast("该异常记录已存在异常原因");
            }
        });
        ivImgAdd.setOnClickListener((view) -> {
             if(abnormalType==typeCreat) {
                 // Opens the image picker for up to 9 JPEG, PNG, BMP or WEBP images, with camera
                 // capture through the given file provider; the paths come back under request code
                 // 32.
                 Matisse.from(this)
                         .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG,
                                 MimeType.BMP, MimeType.WEBP))
                         .countable(true)
                         .maxSelectable(9)
                         .capture(true)
                         .captureStrategy(new CaptureStrategy(true, "com.galvera.android.component.app.provider"))
                         .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                         .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                         .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                         .thumbnailScale(0.85f)
                         .imageEngine(new GlideEngine())
                         .forResult(32);
             } else {
                 ToastUtils.showToast("该异常记录已存在图片");
             }

        });
        adapter.setOnclickListener(new AbnormalReportImagetAdapter.OnclickListener() {
            @Override
            public void OnClick(View v, int position) {
            }

            @Override
            public void OnDelete(int position) {
                // Removes from imageList first so the adapter's item-removed notification matches
                // the shorter list.
                imageList.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        btnReportStart.setOnClickListener((v) -> {
            if (abnormalType== typeCreat) {
                // Creating requires a picked reason: null means none was picked, and 0 is the
                // default when the result had no id.
                if (reasonId == null || reasonId == 0) {
                    ToastUtils.showToast("请选择异常原因");
                    return;
                }
            }
            // A start cannot be cancelled while an end is recorded, which is detected by the end
            // button showing its cancel label.
            if (btnReportEnd.getText().toString().equals(getString(R.string.task_task_abnormal_report_end_cancel))) {
                QDCDialogUtils.showMessageDialogPositive(AbnormalReportActivity.this, "请先取消结束后再上报取消开始");
            } else {
                QDCDialogUtils.showMessageDialogNegativePositive(AbnormalReportActivity.this,
                        "确认" + btnReportStart.getText().toString() + "异常吗？",
                        new QDCDialogAction.ActionListener() {
                            @Override
                            public void onClick(QDCDialog dialog, int which) {
                                dialog.dismiss();
                                progressDialog.show();
                                // The start button's label decides the action: report start sends
                                // code 0 and is also logged as an analytics event, while any other
                                // label sends the start-cancel code 4.
                                if (btnReportStart.getText().toString().equals(getString(R.string.task_task_abnormal_report_start))) {
                                    QDCAnalyseManager.onFrequencyEventTrigger("使用异常上报", "event_xtbz_task_abnormal");
                                    mPresenter.abnormalReport(reasonId, imageList, typeReportStart, dispatchTaskId, etMemo.getText().toString(), abnormalRecordDto);
                                } else {
                                    mPresenter.abnormalReport(reasonId, imageList, typeReportStartCancel, dispatchTaskId, etMemo.getText().toString(), abnormalRecordDto);
                                }
                            }
                        });
            }
        });
        btnReportEnd.setOnClickListener((v) -> {
            // Allowed only in edit mode with a start time. abnormalType differs from typeCreat
            // only when initView saw a non-null record, so getStartTime is never called on a null
            // record here.
            if (abnormalType!= typeCreat &&abnormalRecordDto.getStartTime()!=null) {
                QDCDialogUtils.showMessageDialogNegativePositive(AbnormalReportActivity.this,
                        "确认" + btnReportEnd.getText().toString() + "异常吗？",
                        new QDCDialogAction.ActionListener() {
                            @Override
                            public void onClick(QDCDialog dialog, int which) {
                                dialog.dismiss();
                                progressDialog.show();
                                // A label equal to report end sends code 1; any other label sends
                                // the end-cancel code 2.
                                if (btnReportEnd.getText().toString().equals(getString(R.string.task_task_abnormal_report_end))) {
                                    mPresenter.abnormalReport(reasonId, imageList, typeReportEnd, dispatchTaskId, etMemo.getText().toString(), abnormalRecordDto);
                                } else {
                                    mPresenter.abnormalReport(reasonId, imageList, typeReportEndCancel, dispatchTaskId, etMemo.getText().toString(), abnormalRecordDto);
                                }
                            }
                        });
            } else {
                QDCDialogUtils.showMessageDialogPositive(AbnormalReportActivity.this, "请先上报异常后再上报异常结束");
            }
        });
        etMemo.setOnClickListener((view) -> {
           // For old records, scrolls the form 100 ms after the tap so the memo row's top reaches
           // the top of the scroll view.
           if(isOldAbnormal){
               new MyHandler().sendEmptyMessageDelayed(0, 100);
           }
        });
    }

    /**
     * Each message scrolls scAll to the memo row's current top; a new instance is created on every
     * tap.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scAll.smoothScrollTo(0, llMemo.getTop());
        }
    }
    @Override
    public void abnormalReportSuccess(AbnormalRecordDto abnormalRecordDto,Integer type) {
        isReport = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (type.intValue() == typeReportStart) {
            ToastUtils.showToast("异常上报成功");
        } else if(type.intValue() == typeReportStartCancel) {
            ToastUtils.showToast("异常取消上报成功");
        }else if(type.intValue() == typeReportEnd) {
            ToastUtils.showToast("异常上报结束成功");
        }else{
            ToastUtils.showToast("异常取消结束成功");
        }
        setActivityResult(isReport);
    }

    @Override
    public void abnormalReportError(String failMsg) {
        // Also sets the refresh flag, so the caller is told to reload even after a failure; the
        // screen stays open and shows the message.
        isReport = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        QDCDialogUtils.showMessageDialogPositive(AbnormalReportActivity.this, failMsg);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; setActivityResult finishes the activity itself.
        setActivityResult(isReport);
    }

    /**
     * Always returns RESULT_OK; the caller reads the boolean under ABNORMAL_RECORD_REFRESH to
     * decide whether to reload.
     */
    void setActivityResult(Boolean isReport) {
        Intent intent2 = new Intent();
        intent2.putExtra(ABNORMAL_RECORD_REFRESH, isReport);
        setResult(RESULT_OK, intent2);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the reason result, reasonId becomes 0 if the extra is missing, which the start
        // button then rejects.
        if (resultCode == RESULT_OK && requestCode == 1004 && data != null) {
            reasonId = data.getIntExtra("AbnormalReasonActivity_reasonid", 0);
            String reason = data.getStringExtra("AbnormalReasonActivity_reasonname");
            tvReason.setText(StringUtils.isEmpty(reason) ? "" : reason);
        }
        if (requestCode == 32 && resultCode == RESULT_OK) {
            List<String> imagePaths = Matisse.obtainPathResult(data);
            // skip images that are already in the list
            for (Iterator<String> iterator = imagePaths.iterator(); iterator.hasNext(); ) {
                String imgPath = iterator.next();
                if (imageList.contains(imgPath)) {
                    iterator.remove();
                }
            }
            imageList.addAll(0, imagePaths);
            adapter.notifyDataSetChanged();
        }
    }
}
