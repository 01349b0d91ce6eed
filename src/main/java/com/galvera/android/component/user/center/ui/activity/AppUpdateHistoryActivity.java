/*
 * Shows the update-log entries for the running app's package in a pull-to-refresh list. onCreate
 * builds the toolbar, list and listeners, then starts the first load through onLoadRetry. The
 * presenter answers through getAppUpdateHistorySuccess or getAppUpdateHistoryError; both stop the
 * refresh indicator and rewrite the list that the adapter renders. Tapping an entry opens a detail
 * route that carries that entry's update content.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.adapter.AppUpdateHistoryAdapter;
import com.galvera.android.component.user.center.bean.AppUpdateHistoryDto;
import com.galvera.android.component.user.center.contract.AppUpdateHistoryContract;
import com.galvera.android.component.user.center.presenter.AppUpdateHistoryPresenter;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * app更新历史页面
 */
@Route(path = UserCenterRC.AppUpdateHistoryActivity)
@CreatePresenter(AppUpdateHistoryPresenter.class)
public class AppUpdateHistoryActivity extends BaseSmsActivity<AppUpdateHistoryContract.Presenter> implements AppUpdateHistoryContract.View{

    private QDCRecyclerView rvAppUpdateHistory;

    /**
     * This list is shared by reference with the adapter. It is cleared and refilled in place
     * rather than replaced, so the adapter always renders this same instance.
     */
    private List<AppUpdateHistoryDto> list = new ArrayList<>();
    private AppUpdateHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_app_update_history);

        rvAppUpdateHistory = findViewById(R.id.rv_app_update_history);

        initToolBar();
        setToolbarTitle("更新日志");

        initRV();
        initListener();
        onLoadRetry();
    }


    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Runs once from onCreate. The loading overlay covers the inner RecyclerView until a
        // success or error callback swaps it for content or the empty state.
        showLoading(rvAppUpdateHistory.getRecyclerView(),"");
        mPresenter.getAppUpdateHistory(PackageUtils.getPackageName(this));
    }

    private void initRV(){
        //设置刷新
        rvAppUpdateHistory.setRefreshEnable(true);
        // Pull-down refresh is on and paging is off, because each request returns the whole
        // history at once.
        rvAppUpdateHistory.setLoadMoreEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAppUpdateHistory.getRecyclerView().setLayoutManager(layoutManager);
        rvAppUpdateHistory.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new AppUpdateHistoryAdapter(this,list);
        rvAppUpdateHistory.getRecyclerView().setAdapter(adapter);
    }

    private void initListener(){
        // A pull-down refresh reloads without the loading overlay that onLoadRetry shows; the
        // result callbacks stop the spinner.
        rvAppUpdateHistory.setOnRefreshListener(() -> mPresenter.getAppUpdateHistory(PackageUtils.getPackageName(this)));
        adapter.setOnClickListener((position) -> {
            // The position indexes the same list the adapter renders, so it matches the tapped row
            // as long as the list only changes inside the callbacks, which are followed by
            // notifyDataSetChanged.
            ARouter.getInstance().build("/smsMine/AppUpdateDetailActivity")
                    .withString("detail",list.get(position).getUpdateContent()).navigation();
        });

    }

    @Override
    public void getAppUpdateHistorySuccess(List<AppUpdateHistoryDto> data) {
        rvAppUpdateHistory.stopLoadingMore();
        rvAppUpdateHistory.stopRefresh();
        // The response replaces the whole content. For example, 3 entries after an earlier 5
        // leaves exactly 3, and 0 entries switches to the empty view.
        list.clear();
        list.addAll(data);
        if(list.isEmpty()){
            adapter.notifyDataSetChanged();
            showEmpty(rvAppUpdateHistory.getRecyclerView(),"暂无更新日志");
        }
        else {
            adapter.notifyDataSetChanged();
            showLoadSuccess(rvAppUpdateHistory.getRecyclerView());
        }
    }

    @Override
    public void getAppUpdateHistoryError(String errorMsg) {
        rvAppUpdateHistory.stopLoadingMore();
        rvAppUpdateHistory.stopRefresh();
        // On failure any earlier rows are dropped too, so the page shows the empty state instead
        // of stale entries.
        list.clear();
        showEmpty(rvAppUpdateHistory.getRecyclerView(),"暂无更新日志");
        adapter.notifyDataSetChanged();
    }


}
