package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.SignListAdapter;
import com.galvera.mobile.task.bean.SignDto;
import com.galvera.mobile.task.contract.SignListContract;
import com.galvera.mobile.task.presenter.SignListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 航班详情页标识：列出航班的电子签单，点击进入签单编辑
 */
@Route(path = TaskRc.SignListActivity)
@CreatePresenter(SignListPresenter.class)
public class SignListActivity extends BaseActivity<SignListContract.Presenter> implements SignListContract.View {

    private QDCRecyclerView rvSign;
    private SignListAdapter adapter;
    private List<SignDto> signDtoList = new ArrayList<>();
    long flightId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flightId = getIntent().getLongExtra("flightId", 0);
        setContentView(R.layout.task_activity_sign_list);
        initToolBar();
        setToolbarTitle("电子签单");
        rvSign = findViewById(R.id.rv_sign);
        rvSign.setRefreshEnable(true);
        rvSign.setLoadMoreEnable(false);
        rvSign.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignListAdapter(this, signDtoList);
        rvSign.setAdapter(adapter);
        adapter.setOnClickListener(position -> {
            SignDto signDto = signDtoList.get(position);
            // 未生成的签单没有id，无可编辑内容
            if (signDto.getId() == null) {
                QDCDialogUtils.showMessageDialogPositive(this, "签单未生成");
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/SignEditActivity")
                    .withString(SignEditActivity.AUTO_SIGN_TYPE, signDto.getStyleName())
                    .withLong(SignEditActivity.AUTO_SIGN_ID, signDto.getId())
                    .withLong("flightId", flightId);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, SignEditActivity.SIGN_EDIT_RESULT_CODE);
        });
        rvSign.setOnRefreshListener(() -> mPresenter.getSignList(flightId));
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvSign.getRecyclerView(), "");
        mPresenter.getSignList(flightId);
    }

    @Override
    public void getSignListSuccess(List<SignDto> list) {
        if (rvSign.isRefreshing()) rvSign.stopRefresh();
        signDtoList.clear();
        signDtoList.addAll(list);
        adapter.notifyDataSetChanged();
        if (signDtoList.isEmpty()) {
            showEmpty(rvSign.getRecyclerView(), "该航班暂无签单");
        } else {
            showLoadSuccess(rvSign.getRecyclerView());
        }
    }

    @Override
    public void getSignListError(String msg) {
        if (rvSign.isRefreshing()) rvSign.stopRefresh();
        showLoadFailed(rvSign.getRecyclerView(), msg, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SignEditActivity.SIGN_EDIT_RESULT_CODE && data != null
                && data.getBooleanExtra(SignEditActivity.SIGN_EDIT_REFRESH, true)) {
            rvSign.startRefresh();
        }
    }
}
