package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.C;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcimagebrowser.QDCImageBrowser;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.BaggageBrokenRecordAdapter;
import com.galvera.mobile.task.bean.BaggageBrokenRecordDto;
import com.galvera.mobile.task.bean.BaggageBrokenRecordItemDto;
import com.galvera.mobile.task.contract.BaggageBrokenRecordContract;
import com.galvera.mobile.task.presenter.BaggageBrokenRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 行李破损记录：实载、破损数、比例及每条破损登记
 */
@Route(path = TaskRc.BaggageBrokenRecordActivity)
@CreatePresenter(BaggageBrokenRecordPresenter.class)
public class BaggageBrokenRecordActivity extends BaseActivity<BaggageBrokenRecordContract.Presenter> implements BaggageBrokenRecordContract.View {

    private QDCRecyclerView rvBaggageBrokenRecord;
    private TextView tvLuggageNum, tvDamagedNum, tvDamagedNumSelf, tvRatio;
    private BaggageBrokenRecordAdapter adapter;
    private List<BaggageBrokenRecordItemDto> recordList = new ArrayList<>();

    long dispatchTaskId;
    long flightId;
    boolean isOldBaggageBroken;
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchTaskId = getIntent().getLongExtra("dispatchTaskId", 0);
        flightId = getIntent().getLongExtra("flightId", 0);
        isOldBaggageBroken = getIntent().getBooleanExtra("isOldBaggageBroken", false);
        setContentView(R.layout.task_activity_baggage_broken_record);
        tvLuggageNum = findViewById(R.id.tv_luggage_num);
        tvDamagedNum = findViewById(R.id.tv_damaged_num);
        tvDamagedNumSelf = findViewById(R.id.tv_damaged_num_self);
        tvRatio = findViewById(R.id.tv_ratio);
        rvBaggageBrokenRecord = findViewById(R.id.rv_baggage_broken_record);
        initToolBar();
        setToolbarTitle("行李破损");
        toolbar.setNavigationOnClickListener(v -> setActivityResult());
        initRv();
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvBaggageBrokenRecord.getRecyclerView(), "");
        mPresenter.getBaggageBrokenRecord(dispatchTaskId);
    }

    private void initRv() {
        rvBaggageBrokenRecord.setLoadMoreEnable(false);
        rvBaggageBrokenRecord.setRefreshEnable(true);
        rvBaggageBrokenRecord.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        rvBaggageBrokenRecord.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new BaggageBrokenRecordAdapter(this, recordList, isOldBaggageBroken);
        rvBaggageBrokenRecord.setAdapter(adapter);
        rvBaggageBrokenRecord.setOnRefreshListener(() -> mPresenter.getBaggageBrokenRecord(dispatchTaskId));
        adapter.setOnClickListener((view, position, imagePosition) -> {
            // 与列表中的缩略图相同的地址规则
            ArrayList<String> imgUrls = new ArrayList<>();
            for (String picture : recordList.get(position).getPictures()) {
                imgUrls.add(isOldBaggageBroken ? C.GALVERA_BAGGAGE_CACHE + "/" + picture : TaskConfig.BASE_FTP_URL + picture);
            }
            QDCImageBrowser.with(this).setCurrentPosition(imagePosition).setImageList(imgUrls).show(view);
        });
    }

    @Override
    public void getBaggageBrokenRecordSuccess(BaggageBrokenRecordDto dto) {
        rvBaggageBrokenRecord.stopRefresh();
        tvLuggageNum.setText("实载：" + (dto.getLuggageNum() == null ? "--" : dto.getLuggageNum()));
        tvDamagedNum.setText("上报破损：" + (dto.getDamagedNum() == null ? "--" : dto.getDamagedNum()));
        tvDamagedNumSelf.setText("本人上报：" + (dto.getDamagedNumSelf() == null ? "--" : dto.getDamagedNumSelf()));
        tvRatio.setText("破损比例：" + (dto.getRatio() == null ? "--" : dto.getRatio() + "%"));
        recordList.clear();
        if (dto.getDetails() != null) {
            recordList.addAll(dto.getDetails());
        }
        if (recordList.isEmpty()) {
            showEmpty(rvBaggageBrokenRecord.getRecyclerView(), "该保障任务无行李破损记录");
        } else {
            showLoadSuccess(rvBaggageBrokenRecord);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBaggageBrokenRecordError(String msg) {
        rvBaggageBrokenRecord.stopRefresh();
        showLoadFailed(rvBaggageBrokenRecord.getRecyclerView(), msg, "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        new MenuInflater(this).inflate(R.menu.task_menu_abnormal, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/BaggageBrokenReportActivity")
                    .withLong("dispatchTaskId", dispatchTaskId)
                    .withLong("flightId", flightId)
                    .withBoolean("isOldBaggageBroken", isOldBaggageBroken);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, BaggageBrokenReportActivity.BAGGAGE_BROKEN_REPORT_RESULT_CODE);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setActivityResult();
    }

    /**
     * 保障详情页以同一请求码接收照片、异常、破损页面的结果，按 PictureReportActivity_refresh 刷新
     */
    void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("PictureReportActivity_refresh", isRefresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == BaggageBrokenReportActivity.BAGGAGE_BROKEN_REPORT_RESULT_CODE && data != null
                && data.getBooleanExtra(BaggageBrokenReportActivity.BAGGAGE_BROKEN_REFRESH, true)) {
            isRefresh = true;
            rvBaggageBrokenRecord.startRefresh();
        }
    }
}
