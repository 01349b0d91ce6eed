package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.AbnormalReasonAdapter;
import com.galvera.mobile.task.bean.AbnormalReasonDto;
import com.galvera.mobile.task.contract.AbnormalReasonContract;
import com.galvera.mobile.task.presenter.AbnormalReasonPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = TaskRc.AbnormalReasonActivity)
@CreatePresenter(AbnormalReasonPresenter.class)
public class AbnormalReasonActivity extends BaseActivity<AbnormalReasonContract.Presenter> implements
        AbnormalReasonContract.View {

    /**
     * Public keys and code so a caller can read the chosen reason from the returned intent.
     */
    public static final int ABNORMAL_RESULT_CODE = 1004;
    public static final String ABNORMALREASON_REASON_ID="AbnormalReasonActivity_reasonid";
    public static final String ABNORMALREASON_REASON_NAME="AbnormalReasonActivity_reasonname";

    private QDCRecyclerView rvAbnormalReason;
    private List<AbnormalReasonDto> list = new ArrayList<>();
    private AbnormalReasonAdapter abnormalReasonAdapter;

    @Autowired(name = "dispatchId")
    String dispatchId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills dispatchId from the launching intent; this must run before onLoadRetry, which
        // sends dispatchId to the presenter.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_abnormal_reason);
        //初始化控件
        rvAbnormalReason = (QDCRecyclerView) findViewById(R.id.rv_abnormal_reason);

        initToolBar();
        setToolbarTitle(getString(R.string.task_task_abnormal_reason));
        initRV();
        initListener();
        //初始化数据
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvAbnormalReason.getRecyclerView(), "");

        mPresenter.getAbnormalReason(dispatchId);
    }

    private void initRV() {
        rvAbnormalReason.setRefreshEnable(true);
        rvAbnormalReason.setLoadMoreEnable(false);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvAbnormalReason.getRecyclerView().setLayoutManager(llm);
        // The adapter keeps this same list, so later clear and addAll calls followed by a notify
        // update what is shown.
        abnormalReasonAdapter = new AbnormalReasonAdapter(this, list);
        rvAbnormalReason.getRecyclerView().setAdapter(abnormalReasonAdapter);
    }

    private void initListener() {
        // Pull-to-refresh reloads without the loading overlay, since the refresh indicator is
        // already shown.
        rvAbnormalReason.setOnRefreshListener(() -> mPresenter.getAbnormalReason(dispatchId));

        // Tapping a reason returns its id and name with RESULT_OK and closes this screen.
        abnormalReasonAdapter.setOnClickListener(position -> {
            AbnormalReasonDto abnormalReasonDto=list.get(position);
            Intent intent=new Intent();
            intent.putExtra(ABNORMALREASON_REASON_ID,abnormalReasonDto.getId());
            intent.putExtra(ABNORMALREASON_REASON_NAME,abnormalReasonDto.getName());
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    public void getAbnormalReasonError(String errorMag) {
        // Both indicators are stopped on error too, so the spinner never stays on; the old list is
        // kept.
        rvAbnormalReason.stopLoadingMore();
        rvAbnormalReason.stopRefresh();
        showLoadFailed(rvAbnormalReason.getRecyclerView(), errorMag, "");
        abnormalReasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAbnormalReasonSuccess(List<AbnormalReasonDto> abnormalReasonDto) {
        rvAbnormalReason.stopLoadingMore();
        rvAbnormalReason.stopRefresh();
        // The list is replaced, not appended, so repeated refreshes never duplicate items.
        list.clear();
        list.addAll(abnormalReasonDto);
        // An empty result shows the empty-state message instead of the list.
        if(list.isEmpty()){
            abnormalReasonAdapter.notifyDataSetChanged();
            showEmpty(rvAbnormalReason.getRecyclerView(),"该保障环节未维护异常原因");
        }else {
            abnormalReasonAdapter.notifyDataSetChanged();
            showLoadSuccess(rvAbnormalReason.getRecyclerView());
        }

    }
}
