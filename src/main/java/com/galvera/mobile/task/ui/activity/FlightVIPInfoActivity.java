/*
 * Shows VIP batch info for a pair of flights whose ids come from intent extras. Both ids go to the
 * presenter's getVIPInfo, arrival id first. The results fill a pull-to-refresh list with load-more
 * turned off. The first load and a retry show the loading state, while a pull refresh requests
 * again without it. A success replaces the rows and shows the empty state when none come back, and
 * an error shows the failed state.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.VIPInfoFlightAdapter;
import com.galvera.mobile.task.bean.VipInfoDto;
import com.galvera.mobile.task.contract.FlightVIPInfoContract;
import com.galvera.mobile.task.presenter.FlightVIPInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: VIP批次信息
 */
@Route(path = TaskRc.FlightVIPInfoActivity)
@CreatePresenter(FlightVIPInfoPresenter.class)
public class FlightVIPInfoActivity extends BaseActivity<FlightVIPInfoContract.Presenter> implements FlightVIPInfoContract.View {

    @Autowired
    String depFlightId;
    @Autowired
    String arrFlightId;

    QDCRecyclerView rvVip;

    private VIPInfoFlightAdapter vipInfoFlightAdapter;
    private List<VipInfoDto> vipInfoDtoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_vip_info);
        rvVip = (QDCRecyclerView) findViewById(R.id.rv_vip);
        initToolBar();
        setToolbarTitle("VIP信息");
        initRv();
        initListener();
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // The loading state is drawn over the inner RecyclerView, not the QDCRecyclerView wrapper.
        showLoading(rvVip.getRecyclerView(), "");
        mPresenter.getVIPInfo(arrFlightId, depFlightId);
    }

    private void initRv() {
        rvVip.setRefreshEnable(true);
        rvVip.setLoadMoreEnable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvVip.getRecyclerView().setLayoutManager(linearLayoutManager);
        // Created before the adapter, which is built over this list; later loads clear and refill
        // it in place.
        vipInfoDtoList = new ArrayList<>();
        vipInfoFlightAdapter = new VIPInfoFlightAdapter(this, vipInfoDtoList);
        rvVip.getRecyclerView().setAdapter(vipInfoFlightAdapter);
    }

    private void initListener() {
        // A pull refresh skips showLoading and relies on the refresh indicator, which both result
        // callbacks stop.
        rvVip.setOnRefreshListener(() -> mPresenter.getVIPInfo(arrFlightId, depFlightId));
    }

    @Override
    public void getVIPInfoSuccess(List<VipInfoDto> vipInfoDtos) {
        // Both indicators are stopped first, so either spinner ends whichever path follows.
        rvVip.stopLoadingMore();
        rvVip.stopRefresh();
        vipInfoDtoList.clear();
        // A null or empty reply leaves the list empty and leads to the empty state.
        if (vipInfoDtos != null && vipInfoDtos.size() > 0) {
            vipInfoDtoList.addAll(vipInfoDtos);
        }
        if (vipInfoDtoList.isEmpty()){
            // Notifying before showing the empty state drops rows left over from an earlier load.
            vipInfoFlightAdapter.notifyDataSetChanged();
            showEmpty(rvVip.getRecyclerView(), "无贵宾批次信息");
            return;
        }
        vipInfoFlightAdapter.notifyDataSetChanged();
        showLoadSuccess(rvVip.getRecyclerView());
    }

    @Override
    public void getVIPInfoError(String error) {
        rvVip.stopLoadingMore();
        rvVip.stopRefresh();
        // The failed state is shown with the server message, and the previously loaded rows stay
        // in the list.
        showLoadFailed(rvVip.getRecyclerView(), error, "");
        vipInfoFlightAdapter.notifyDataSetChanged();
    }
}
