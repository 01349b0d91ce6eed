/*
 * Shows load information for an arriving and a departing flight: two vertical lists, one of
 * transfer entries and one of origin and transit entries, plus VIP counts for arrival and
 * departure. onCreate binds the views, sets up pull-to-refresh and the adapters, then asks the
 * presenter for data with both injected flight ids. The presenter answers through
 * getLoadInfoSuccess or getLoadInfoError. Each of these ends the refresh spinner and switches the
 * loading state shown over svLoadInfo.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.LoadInfoFlightAdapter;
import com.galvera.mobile.task.bean.LoadInfoDto;
import com.galvera.mobile.task.bean.LoadInfoFlightDto;
import com.galvera.mobile.task.contract.FlightLoadInfoContract;
import com.galvera.mobile.task.presenter.FlightLoadInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配载信息
 */
@Route(path = TaskRc.FlightLoadInfoActivity)
@CreatePresenter(FlightLoadInfoPresenter.class)
public class FlightLoadInfoActivity extends BaseActivity<FlightLoadInfoContract.Presenter> implements FlightLoadInfoContract.View {

    RecyclerView rvStart;
    RecyclerView rvNext;
    TextView tvVipArr;
    TextView tvVipDep;
    SwipeRefreshLayout svLoadInfo;

    /**
     * Set from Intent extras by the companion injector and sent with every load request.
     */
    String arrFlightId;
    String depFlightId;

    /**
     * Each adapter keeps the list instance it was built with, so the lists are cleared and
     * refilled in place and never reassigned.
     */
    private LoadInfoFlightAdapter loadInfoInAdapter;
    private List<LoadInfoFlightDto> loadInfoInOutVoList;

    private LoadInfoFlightAdapter transLoadInfoAdapter;
    private List<LoadInfoFlightDto> transLoadInfoInOutVoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_load_info);
        rvStart = findViewById(R.id.rv_start);
        rvNext = findViewById(R.id.rv_next);
        tvVipArr = findViewById(R.id.tv_vip_arr);
        tvVipDep = findViewById(R.id.tv_vip_dep);
        svLoadInfo = findViewById(R.id.sv_load_info);

        initToolBar();
        setToolbarTitle("配载信息");
        initListener();
        initRv();
        // Runs after initRv because the success callback writes into the lists that initRv
        // creates.
        onLoadRetry();

    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // The full loading state is shown here; pull-to-refresh skips it and relies on the swipe
        // spinner.
        showLoading(svLoadInfo,"");
        mPresenter.getLoadInfo(arrFlightId, depFlightId);
    }

    /**
     * 初始化配载信息列表
     */
    private void initRv() {

        loadInfoInOutVoList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStart.setLayoutManager(mLinearLayoutManager);
        loadInfoInAdapter = new LoadInfoFlightAdapter(this, loadInfoInOutVoList);
        rvStart.setAdapter(loadInfoInAdapter);

        transLoadInfoInOutVoList = new ArrayList<>();
        LinearLayoutManager transMLinearLayoutManager = new LinearLayoutManager(this);
        transMLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNext.setLayoutManager(transMLinearLayoutManager);
        transLoadInfoAdapter = new LoadInfoFlightAdapter(this, transLoadInfoInOutVoList);
        rvNext.setAdapter(transLoadInfoAdapter);
    }

    private void initListener() {
        svLoadInfo.setOnRefreshListener(() -> {
            mPresenter.getLoadInfo(arrFlightId, depFlightId);
        });
    }

    @Override
    public void getLoadInfoSuccess(LoadInfoDto loadInfoDto) {
        // Ends the swipe spinner when this load came from pull-to-refresh.
        if (svLoadInfo.isRefreshing()) {
            svLoadInfo.setRefreshing(false);
        }

        //获取交付划转信息 更新ui
        transLoadInfoInOutVoList.clear();
        // A null list in the response becomes an empty one, which clears the old rows instead of
        // keeping them.
        transLoadInfoInOutVoList.addAll(loadInfoDto.getTransLoadInfoInOutVoList() == null ? new ArrayList<>() : loadInfoDto.getTransLoadInfoInOutVoList());
        //获取始发过站信息更新ui
        loadInfoInOutVoList.clear();
        loadInfoInOutVoList.addAll(loadInfoDto.getLoadInfoInOutVoList() == null ? new ArrayList<>() : loadInfoDto.getLoadInfoInOutVoList());

        loadInfoInAdapter.notifyDataSetChanged();
        transLoadInfoAdapter.notifyDataSetChanged();

        // A null count shows "0"; a count of 3, for example, shows "3".
        tvVipArr.setText(loadInfoDto.getInVipCount() == null?"0": String.valueOf(loadInfoDto.getInVipCount()));//到达
        tvVipDep.setText(loadInfoDto.getOutVipCount() == null?"0": String.valueOf(loadInfoDto.getOutVipCount()));//出发

        showLoadSuccess(svLoadInfo);
    }

    @Override
    public void getLoadInfoError(String msg) {
        // The failure state replaces the content and shows the server message it is given.
        if (svLoadInfo.isRefreshing()) {
            svLoadInfo.setRefreshing(false);
        }
        showLoadFailed(svLoadInfo,msg,"");
    }
}
