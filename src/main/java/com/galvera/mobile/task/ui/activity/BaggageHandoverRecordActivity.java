/*
 * Shows the baggage handover records of one task in a pull-to-refresh list, and opens the report
 * screen from a toolbar menu. onCreate injects the route extras, builds the list and asks the
 * presenter for records by taskId. The presenter answers through getHandoverListSuccess or
 * getHandoverListError, which stop the refresh spinner and switch the list between its loading,
 * empty, loaded and failed states. When a report screen returns RESULT_OK with its refresh flag, a
 * refresh is started so the new record appears.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.BaggageHandoverRecordAdapter;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;
import com.galvera.mobile.task.contract.BaggageHandoverRecordContract;
import com.galvera.mobile.task.presenter.BaggageHandoverRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述     行李交接记录
 */
@Route(path = TaskRc.BaggageHandoverRecordActivity)
@CreatePresenter(BaggageHandoverRecordPresenter.class)
public class BaggageHandoverRecordActivity extends BaseActivity<BaggageHandoverRecordContract.Presenter>
        implements BaggageHandoverRecordContract.View{
    /**
     * Filled from Intent extras by ARouter injection in onCreate; a missing extra keeps the Java
     * default of 0 or false.
     */
    @Autowired
    long taskId;
    @Autowired
    long dispatchId;
    @Autowired
    long flightId;
    @Autowired
    boolean isOldBaggageHandover;

    private QDCRecyclerView rvBaggageHandoverRecord;
    private BaggageHandoverRecordAdapter baggageHandoverRecordAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<BaggageHandoverItemDto> baggageHandoverItemDtos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initRv and onLoadRetry, since the adapter takes
        // isOldBaggageHandover and the request uses taskId.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_baggage_handover_record);
        rvBaggageHandoverRecord = findViewById(R.id.rv_baggage_handover_record);
        initToolBar();
        setToolbarTitle("行李交接记录");
        initRv();
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Also called from onCreate for the first load; the loading view covers the list until a
        // success or error callback replaces it.
        showLoading(rvBaggageHandoverRecord.getRecyclerView(), "");
        mPresenter.getHandoverList(taskId);
    }


    private void initRv() {
        rvBaggageHandoverRecord.setLoadMoreEnable(false);
        rvBaggageHandoverRecord.setRefreshEnable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvBaggageHandoverRecord.getRecyclerView().setLayoutManager(linearLayoutManager);
        baggageHandoverRecordAdapter = new BaggageHandoverRecordAdapter(this, baggageHandoverItemDtos,isOldBaggageHandover);
        rvBaggageHandoverRecord.setAdapter(baggageHandoverRecordAdapter);
        // Pull-to-refresh reloads without the loading view; the callbacks stop the spinner
        // whichever way the request ends.
        rvBaggageHandoverRecord.setOnRefreshListener(() -> {
            mPresenter.getHandoverList(taskId);
        });
    }

    @Override
    public void getHandoverListSuccess(List<BaggageHandoverItemDto> handoverItemDtos) {
        rvBaggageHandoverRecord.stopRefresh();
        // An empty reply shows the empty view and leaves the backing list untouched.
        if (handoverItemDtos.size() == 0) {
            showEmpty(rvBaggageHandoverRecord.getRecyclerView(), "无行李交接记录");
        } else {
            baggageHandoverItemDtos.clear();
            baggageHandoverItemDtos.addAll(handoverItemDtos);
            baggageHandoverRecordAdapter.notifyDataSetChanged();
            showLoadSuccess(rvBaggageHandoverRecord.getRecyclerView());
        }
    }

    @Override
    public void getHandoverListError(String msg) {
        rvBaggageHandoverRecord.stopRefresh();
        showLoadFailed(rvBaggageHandoverRecord.getRecyclerView(), msg, "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.task_menu_abnormal, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_confirm) {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/BaggageHandoverReportActivity")
                    .withLong("dispatchId",dispatchId)
                    .withLong("taskId",taskId)
                    .withLong("flightId",flightId);
            // completion looks up the route path and sets the postcard's destination class, which
            // the Intent below needs.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            // The Intent is built by hand from the completed postcard so the screen can be started
            // for a result; 4545 is the request code that onActivityResult matches.
            startActivityForResult(intent, BaggageHandoverReportActivity.BAGGAGE_HANDOVER_REPORT_RESULT_CODE);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BaggageHandoverReportActivity.BAGGAGE_HANDOVER_REPORT_RESULT_CODE:
                    // A missing flag counts as true, so any RESULT_OK return with data refreshes;
                    // a null data Intent skips the refresh.
                    if(data != null && data.getBooleanExtra(BaggageHandoverReportActivity.BAGGAGE_RECORD_REFRESH, true)){
                        rvBaggageHandoverRecord.startRefresh();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
