package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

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
import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.AbnormalReportImagetAdapter;
import com.galvera.mobile.task.adapter.BaggageDamageAdapter;
import com.galvera.mobile.task.bean.BaggageDamageDto;
import com.galvera.mobile.task.contract.BaggageBrokenReportContract;
import com.galvera.mobile.task.presenter.BaggageBrokenReportPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 行李破损上报：旅客、行李牌号、行李/货物、破损类型和照片
 */
@Route(path = TaskRc.BaggageBrokenReportActivity)
@CreatePresenter(BaggageBrokenReportPresenter.class)
public class BaggageBrokenReportActivity extends BaseActivity<BaggageBrokenReportContract.Presenter> implements BaggageBrokenReportContract.View {

    public static final int BAGGAGE_BROKEN_REPORT_RESULT_CODE = 2353;
    public static final String BAGGAGE_BROKEN_REFRESH = "BaggageBrokenReportActivity_refresh";

    private EditText etName, etBar;
    private RadioButton rbBaggage;
    private BaggageDamageAdapter damageAdapter;
    private List<BaggageDamageDto> damageList = new ArrayList<>();
    private AbnormalReportImagetAdapter imageAdapter;
    private List<String> imageList = new ArrayList<>();
    private Long damageId;
    private QDCDialog progressDialog;

    long dispatchTaskId;
    long flightId;
    boolean isOldBaggageBroken;
    private boolean isReport = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchTaskId = getIntent().getLongExtra("dispatchTaskId", 0);
        flightId = getIntent().getLongExtra("flightId", 0);
        isOldBaggageBroken = getIntent().getBooleanExtra("isOldBaggageBroken", false);
        setContentView(R.layout.task_activity_baggage_broken_report);
        etName = findViewById(R.id.et_name);
        etBar = findViewById(R.id.et_bar);
        rbBaggage = findViewById(R.id.rb_baggage);
        initToolBar();
        setToolbarTitle("行李破损上报");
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
        findViewById(R.id.btn_report).setOnClickListener(v -> report());
        mPresenter.getBaggageDamage();
    }

    private void initRv() {
        RecyclerView rvDamage = findViewById(R.id.rv_damage);
        rvDamage.setLayoutManager(new GridLayoutManager(this, 3));
        damageAdapter = new BaggageDamageAdapter(this, damageList);
        // 破损类型单选：isChecked 为点击前的状态
        damageAdapter.setOnClickListener((position, isChecked, typeId) -> {
            for (BaggageDamageDto dto : damageList) {
                dto.setChecked(false);
            }
            damageList.get(position).setChecked(!isChecked);
            damageId = isChecked ? null : typeId;
            damageAdapter.notifyDataSetChanged();
        });
        rvDamage.setAdapter(damageAdapter);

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

    private void report() {
        if (damageId == null) {
            ToastUtils.showToast("请选择破损类型");
            return;
        }
        QDCDialogUtils.showMessageDialogNegativePositive(this, "确认上报行李破损吗？", (dialog, which) -> {
            dialog.dismiss();
            progressDialog.show();
            QDCAnalyseManager.onFrequencyEventTrigger("使用行李破损", "event_xtbz_task_baggage_broken");
            mPresenter.reportBroken(dispatchTaskId, flightId, etName.getText().toString().trim(), etBar.getText().toString().trim(),
                    rbBaggage.isChecked(), damageId, imageList, isOldBaggageBroken);
        });
    }

    @Override
    public void reportBrokenSuccess(String msg) {
        progressDialog.dismiss();
        isReport = true;
        ToastUtils.showToast("行李破损上报成功");
        setActivityResult();
    }

    @Override
    public void reportBrokenError(String msg) {
        progressDialog.dismiss();
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void getBaggageDamageSuccess(List<BaggageDamageDto> list) {
        damageList.clear();
        damageList.addAll(list);
        damageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBaggageDamageError(String msg) {
        ToastUtils.showToast("获取破损类型失败：" + msg);
    }

    @Override
    public void onBackPressed() {
        setActivityResult();
    }

    void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra(BAGGAGE_BROKEN_REFRESH, isReport);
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
