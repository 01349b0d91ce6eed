package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcimagebrowser.QDCImageBrowser;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.adapter.AbnormalRecordAdapter;
import com.galvera.mobile.task.bean.AbnormalRecordDto;
import com.galvera.mobile.task.contract.AbnormalRecordContract;
import com.galvera.mobile.task.presenter.AbnormalRecordPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = TaskRc.AbnormalRecordActivity)
@CreatePresenter(AbnormalRecordPresenter.class)
public class AbnormalRecordActivity extends BaseActivity<AbnormalRecordContract.Presenter> implements
        AbnormalRecordContract.View {

    private QDCRecyclerView rvAbnormalRecord;
    private AbnormalRecordAdapter abnormalRecordAdapter;
    private List<AbnormalRecordDto> abnormalRecordDtos;

    @Autowired(name = "dispatchId")
    String dispatchId;
    @Autowired(name = "dispatchTaskId")
    String dispatchTaskId;
    @Autowired(name = "isOldAbnormal")
    boolean isOldAbnormal;

    private boolean isRefresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_task_abnormal_record);
        //初始化控件
        rvAbnormalRecord = (QDCRecyclerView) findViewById(R.id.rv_abnormal_record);

        initToolBar();
        setToolbarTitle(getString(R.string.task_task_abnormal_record));
        // Toolbar back goes through the same result path as the system back key.
        toolbar.setNavigationOnClickListener(v -> {
            setActivityResult();
        });
        initRv();
        initListener();
        //初始化数据
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvAbnormalRecord.getRecyclerView(), "");
        mPresenter.getAbnormalRecord(dispatchTaskId);
    }


    private void initRv() {
        // Created before the adapter so that both share the same list.
        abnormalRecordDtos = new ArrayList<>();
        rvAbnormalRecord.setLoadMoreEnable(false);
        rvAbnormalRecord.setRefreshEnable(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvAbnormalRecord.getRecyclerView().setLayoutManager(llm);
        //添加分割线
        rvAbnormalRecord.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        // isOldAbnormal is read here, once, and is passed on to every list row.
        abnormalRecordAdapter = new AbnormalRecordAdapter(this, abnormalRecordDtos,isOldAbnormal);
        rvAbnormalRecord.setAdapter(abnormalRecordAdapter);

    }

    private void initListener() {
        rvAbnormalRecord.setOnRefreshListener(() -> mPresenter.getAbnormalRecord(dispatchTaskId));
        abnormalRecordAdapter.setOnClickListener(new AbnormalRecordAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
                // Opening an existing record passes type 10020 together with that record; the menu
                // path passes 10010 and no record.
                Postcard postcard = ARouter.getInstance().build("/flightGuarantee/AbnormalReportActivity")
                        .withString("dispatchId", dispatchId)
                        .withString("dispatchTaskId", dispatchTaskId)
                        .withInt("abnormalType", 10020)
                        .withBoolean("isOldAbnormal",isOldAbnormal)
                        .withSerializable("abnormalRecordDto", (Serializable) abnormalRecordDtos.get(position));

                // Resolves the route destination so an explicit Intent can be built and launched
                // for a result from this activity.
                LogisticsCenter.completion(postcard);

                Intent intent = new Intent(AbnormalRecordActivity.this, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // Both launch paths use request code 2352, which onActivityResult checks.
                startActivityForResult(intent, 2352);
            }

            @Override
            public void OnImageClick(View v, int position, int imagePosition) {
                // A record without images gives an empty list. Each stored path gets the base URL
                // prefixed.
                ArrayList<String> imgUrls = new ArrayList<>();
                if(abnormalRecordDtos.get(position).getImageList()!=null){
                    for(String imgPath:abnormalRecordDtos.get(position).getImageList()){
                        imgUrls.add(TaskConfig.BASE_FTP_URL + imgPath);
                    }
                }

                QDCImageBrowser.with(AbnormalRecordActivity.this)
                        .setCurrentPosition(imagePosition)
                        .setImageList(imgUrls)
                        .show(v);
            }
        });

    }


    @Override
    public void getAbnormalRecordSuccess(List<AbnormalRecordDto> abnormalRecordDto) {
        rvAbnormalRecord.stopLoadingMore();
        rvAbnormalRecord.stopRefresh();

        // The contents are replaced in place, because the adapter holds this list object.
        abnormalRecordDtos.clear();
        abnormalRecordDtos.addAll(abnormalRecordDto);
        if(abnormalRecordDtos.isEmpty()){
            showEmpty(rvAbnormalRecord.getRecyclerView(),"该保障任务无异常上报记录");
        }else {
            showLoadSuccess(rvAbnormalRecord);
        }
        // Runs in both branches, so an empty result also clears the rows shown before.
        abnormalRecordAdapter.notifyDataSetChanged();

    }

    @Override
    public void getAbnormalRecordError(String errorMag) {
        rvAbnormalRecord.stopLoadingMore();
        rvAbnormalRecord.stopRefresh();
        showLoadFailed(rvAbnormalRecord.getRecyclerView(), errorMag, "");
        abnormalRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.task_menu_abnormal, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The confirm menu item starts a new report with no existing record.
        if (item.getItemId() == R.id.menu_confirm) {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/AbnormalReportActivity")
                    .withString("dispatchId", dispatchId)
                    .withBoolean("isOldAbnormal",isOldAbnormal)
                    .withString("dispatchTaskId", dispatchTaskId)
                    .withInt("abnormalType", 10010);
            LogisticsCenter.completion(postcard);

            Intent intent = new Intent(AbnormalRecordActivity.this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 2352);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setActivityResult();
    }

    void setActivityResult(){
        Intent intent=new Intent();
        // Tells the caller whether any report here asked for a refresh. Once set, the flag stays
        // true until this screen closes.
        intent.putExtra("PictureReportActivity_refresh",isRefresh);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled report screen leaves the list as it is.
        if(resultCode == RESULT_OK && requestCode==2352){
            if(data!=null){
                // A missing flag defaults to true, so a result without it still triggers a
                // refresh.
                if(data.getBooleanExtra("AbnormalReportActivity_refresh",true)){
                    isRefresh=true;
                    rvAbnormalRecord.startRefresh();
                }
            }
        }
    }
}
