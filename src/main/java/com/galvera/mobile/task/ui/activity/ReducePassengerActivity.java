package com.galvera.mobile.task.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.ReducePassengerAdapter;
import com.galvera.mobile.task.bean.ReducePassengerItemDto;
import com.galvera.mobile.task.contract.ReducePassengerContract;
import com.galvera.mobile.task.presenter.ReducePassengerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键减员：航班需减员的旅客及其行李
 */
@Route(path = TaskRc.ReducePassengerActivity)
@CreatePresenter(ReducePassengerPresenter.class)
public class ReducePassengerActivity extends BaseActivity<ReducePassengerContract.Presenter> implements ReducePassengerContract.View {

    private QDCRecyclerView rvReducePassenger;
    private ReducePassengerAdapter adapter;
    private List<ReducePassengerItemDto> passengerList = new ArrayList<>();
    long flightId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flightId = getIntent().getLongExtra("flightId", 0);
        setContentView(R.layout.task_activity_reduce_passenger);
        initToolBar();
        setToolbarTitle("一键减员");
        rvReducePassenger = findViewById(R.id.rv_reduce_passenger);
        rvReducePassenger.setLoadMoreEnable(false);
        rvReducePassenger.setRefreshEnable(true);
        rvReducePassenger.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        rvReducePassenger.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ReducePassengerAdapter(this, passengerList);
        rvReducePassenger.setAdapter(adapter);
        rvReducePassenger.setOnRefreshListener(() -> mPresenter.getReducingPassengerList(flightId));
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvReducePassenger.getRecyclerView(), "");
        mPresenter.getReducingPassengerList(flightId);
    }

    @Override
    public void getReducingPassengerListSuccess(List<ReducePassengerItemDto> list) {
        rvReducePassenger.stopRefresh();
        passengerList.clear();
        passengerList.addAll(list);
        adapter.notifyDataSetChanged();
        if (passengerList.isEmpty()) {
            showEmpty(rvReducePassenger.getRecyclerView(), "该航班暂无减员旅客");
        } else {
            showLoadSuccess(rvReducePassenger.getRecyclerView());
        }
    }

    @Override
    public void getReducingPassengerListError(String msg) {
        rvReducePassenger.stopRefresh();
        showLoadFailed(rvReducePassenger.getRecyclerView(), msg, "");
    }
}
