package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.photoselect.GifSizeFilter;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcimagebrowser.QDCImageBrowser;
import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.AbnormalReportImagetAdapter;
import com.galvera.mobile.task.adapter.ImagetSampleAdapter;
import com.galvera.mobile.task.bean.PictureReportResponseDto;
import com.galvera.mobile.task.contract.PictureReportContract;
import com.galvera.mobile.task.presenter.PictureReportPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 现场照片上报：已上报的照片上传至文件服务器，新照片上传后与已有照片一并保存
 */
@Route(path = TaskRc.PictureReportActivity)
@CreatePresenter(PictureReportPresenter.class)
public class PictureReportActivity extends BaseActivity<PictureReportContract.Presenter> implements PictureReportContract.View {

    public static final String PICTURE_REPORT_REFRESH = "PictureReportActivity_refresh";

    private View llPictureReport;
    //已上报照片的文件id及其地址
    private List<String> existIdList = new ArrayList<>();
    private List<String> existUrlList = new ArrayList<>();
    private ImagetSampleAdapter existAdapter;
    //新添加的本地照片
    private List<String> imageList = new ArrayList<>();
    private AbnormalReportImagetAdapter imageAdapter;
    private QDCDialog progressDialog;

    long dispatchTaskId;
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchTaskId = getIntent().getLongExtra("dispatchTaskId", 0);
        setContentView(R.layout.task_activity_picture_report);
        llPictureReport = findViewById(R.id.ll_picture_report);
        initToolBar();
        setToolbarTitle("现场拍照");
        toolbar.setNavigationOnClickListener(v -> setActivityResult());
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在上报", false);
        initRv();
        findViewById(R.id.iv_img_add).setOnClickListener(v -> Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                .countable(true)
                .maxSelectable(9)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.galvera.android.component.app.provider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(32));
        findViewById(R.id.btn_report).setOnClickListener(v -> {
            if (imageList.isEmpty()) {
                ToastUtils.showToast("请添加照片");
                return;
            }
            QDCDialogUtils.showMessageDialogNegativePositive(this, "确认上报照片吗？", (dialog, which) -> {
                dialog.dismiss();
                progressDialog.show();
                QDCAnalyseManager.onFrequencyEventTrigger("使用现场拍照", "event_xtbz_task_photo");
                mPresenter.pictureReport(String.valueOf(dispatchTaskId), new ArrayList<>(imageList), new ArrayList<>(existIdList));
            });
        });
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(llPictureReport, "");
        mPresenter.getPictureReport(dispatchTaskId);
    }

    private void initRv() {
        RecyclerView rvExist = findViewById(R.id.rv_picture_exist);
        rvExist.setLayoutManager(new GridLayoutManager(this, 4));
        rvExist.addItemDecoration(new GlideSpacingItemDecoration(this, 4, 16, true));
        existAdapter = new ImagetSampleAdapter(this, existUrlList);
        existAdapter.setOnclickListener((view, position) -> QDCImageBrowser.with(this)
                .setCurrentPosition(position).setImageList(new ArrayList<>(existUrlList)).show(view));
        rvExist.setAdapter(existAdapter);

        RecyclerView rvImage = findViewById(R.id.rv_image);
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GlideSpacingItemDecoration(this, 4, 16, true));
        imageAdapter = new AbnormalReportImagetAdapter(this, imageList, AbnormalReportImagetAdapter.TYPE_NEW);
        imageAdapter.setOnclickListener(new AbnormalReportImagetAdapter.OnclickListener() {
            @Override
            public void OnDelete(int position) {
                imageList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }

            @Override
            public void OnClick(View v, int position) {
            }
        });
        rvImage.setAdapter(imageAdapter);
    }

    @Override
    public void getPictureReportSuccess(List<PictureReportResponseDto> list) {
        existIdList.clear();
        existUrlList.clear();
        for (PictureReportResponseDto dto : list) {
            existIdList.add(dto.getFileId());
            existUrlList.add(TaskConfig.BASE_FTP_URL + dto.getFileId());
        }
        existAdapter.notifyDataSetChanged();
        showLoadSuccess(llPictureReport);
    }

    @Override
    public void getPictureReportError(String msg) {
        showLoadFailed(llPictureReport, msg, "");
    }

    /**
     * 保存成功后重新加载已上报照片；压缩或上传失败的照片留在待上报列表中
     */
    @Override
    public void savePictureReportSuccess(String msg, List<String> failList) {
        progressDialog.dismiss();
        isRefresh = true;
        imageList.retainAll(failList);
        imageAdapter.notifyDataSetChanged();
        if (failList.isEmpty()) {
            ToastUtils.showToast("照片上报成功");
        } else {
            QDCDialogUtils.showMessageDialogPositive(this, failList.size() + "张照片上报失败，请重新上报");
        }
        onLoadRetry();
    }

    @Override
    public void showMessageDialog(String msg) {
        progressDialog.dismiss();
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void onBackPressed() {
        setActivityResult();
    }

    void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra(PICTURE_REPORT_REFRESH, isRefresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 32 && resultCode == RESULT_OK) {
            for (String path : Matisse.obtainPathResult(data)) {
                if (!imageList.contains(path)) {
                    imageList.add(path);
                }
            }
            imageAdapter.notifyDataSetChanged();
        }
    }
}
