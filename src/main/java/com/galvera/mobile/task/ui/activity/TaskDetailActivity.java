/*
 * Shows one task's detail in a fragment that is created on the first successful load and refreshed
 * in place afterwards. Launch extras give the task and flight context; when dispatchType is empty
 * it is chosen from whichever guarantee component is registered, or the screen closes. Loads come
 * from onLoadRetry, the swipe layout and the fragment's own refresh icon, and all go through
 * getTaskDetail. Leaving by the toolbar or back key returns isRefresh to the caller, as JSON when
 * launched from H5 and as a plain boolean otherwise.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.bean.DispatchTaskResultHybridDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.TaskDetailContract;
import com.galvera.mobile.task.presenter.TaskDetailPresenter;
import com.galvera.mobile.task.ui.fragment.FlightDetailTaskDetailFragment;
import com.galvera.mobile.task.util.TaskHttpConfig;

@Route(path = TaskRc.TaskDetailActivity)
@CreatePresenter(TaskDetailPresenter.class)
public class TaskDetailActivity extends BaseActivity<TaskDetailContract.Presenter> implements TaskDetailContract.View {
    @Autowired(name = "taskId")
    String taskId;
    @Autowired(name = "taskName")
    String taskName;
    @Autowired(name = "dispatchType")
    String dispatchType;

    @Autowired(name = "craftNo")
    String craftNo;//表机号
    @Autowired(name = "craftSeat")
    String craftSeat;//机位
    @Autowired(name = "flightNo")
    String flightNo;//航班号

    @Autowired(name = "navigationType")
    String navigationType;//是否是H5返回
    @Autowired(name = "delayMs")
    int delayMs;//延误时间
    @Autowired(name = "isArrTask")
    boolean isArrTask;//是否为到达任务

    private SwipeRefreshLayout srlTask;
    private FrameLayout flTask;

    /**
     * Reported to the caller by setActivityResult on toolbar and back exits.
     */
    public boolean isRefresh = false;
    FlightDetailTaskDetailFragment flightDetailTaskDetailFragment;
    /**
     * Begun at the end of onCreate and not committed until the first successful load; its
     * isEmpty() state tells the first load from later ones.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_task_detail);

        initToolBar();

        setToolbarTitle(taskName);
        toolbar.setNavigationOnClickListener(view -> {
            setActivityResult();
        });

        srlTask = findViewById(R.id.srl_task);
        flTask = findViewById(R.id.fl_task);

        // The guarantee component wins when both are registered.
        if (StringUtils.isEmpty(dispatchType)) {
            if (TaskModuleManager.get().getComponent("/flightGuarantee/guarantee") != null) {
                dispatchType = "TYPE_DISPATCH_INITIATIVE";
            } else if (TaskModuleManager.get().getComponent("/flightGuarantee/dispatchGuarantee") != null) {
                dispatchType = "TYPE_SELF_DISPATCH_DISPATCH";
            } else {
                ToastUtils.showToast("您没有保障权限");
                this.finish();
            }
        }

        onLoadRetry();
        // A swipe reloads without showing the full loading view; both callbacks clear the spinner.
        srlTask.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getTaskDetail(taskId);
            }
        });
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
    }
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(flTask, "");
        mPresenter.getTaskDetail(taskId);
    }
    @Override
    public void getTaskDetailSuccess(TaskDetailDto dto) {
        //事务尚未提交时首次创建Fragment，否则只刷新数据
        if (fragmentTransaction.isEmpty()) {
            // isArrTask comes from the launch extras and is stamped on each fetched dto before the
            // fragment sees it.
            dto.setArrTask(isArrTask);
            // The fragment's flight id is taken from the fetched detail; the other context comes
            // from this activity's extras.
            flightDetailTaskDetailFragment = (FlightDetailTaskDetailFragment) ARouter.getInstance()
                    .build("/flightGuarantee/FlightDetailTaskDetailFragment")
                    .withSerializable("TaskDetailDto", dto)
                    .withString("dispatchType", dispatchType)
                    .withLong("flightId",dto.getFlightId())
                    .withString("craftNo",craftNo)
                    .withString("flightNo",flightNo)
                    .withString("craftSeat",craftSeat)
                    .withInt("delayMs",delayMs)
                    .navigation();
            fragmentTransaction.replace(R.id.fl_task, flightDetailTaskDetailFragment);
            fragmentTransaction.commit();
            // The fragment's refresh icon reloads through the same presenter call.
            flightDetailTaskDetailFragment.setOnRefreshListener(() -> {
                //点击图标刷新数据
                mPresenter.getTaskDetail(taskId);
            });
        } else {
                dto.setArrTask(isArrTask);
                // The dto is set before setView so the view redraws from the new data.
                flightDetailTaskDetailFragment.setTaskDetailDto(dto);
                flightDetailTaskDetailFragment.setView();
        }

        if (srlTask.isRefreshing()) {
            srlTask.setRefreshing(false);
        }
        showLoadSuccess(flTask);
    }

    @Override
    public void getTaskDetailError(String error) {
        if (srlTask.isRefreshing()) {
            srlTask.setRefreshing(false);
        }
        showLoadFailed(flTask, error, "");
    }
    @Override
    public void onBackPressed() {
        // Does not call super; setActivityResult finishes the activity itself after setting the
        // result.
        setActivityResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request keyed by its URL when the activity is destroyed.
        QDCHttp.cancelRequest(TaskHttpConfig.TASK_URL_TASK_DETAIL);
    }

    /**
     * Example: with navigationType "H5" and isRefresh true, the result carries navigateBack as
     * JSON of a DispatchTaskResultHybridDto with refresh true and this screen's route path; with
     * any other value it carries FlightDetailActivity_refresh set to true. The result code is
     * always RESULT_OK.
     */
    void setActivityResult() {
        Intent intent = new Intent();
        if(!StringUtils.isEmpty(navigationType)&&navigationType.equals("H5")){
            DispatchTaskResultHybridDto dispatchTaskResultHybridDto = new DispatchTaskResultHybridDto();
            dispatchTaskResultHybridDto.setRefresh(isRefresh);
            dispatchTaskResultHybridDto.setPath("/flightGuarantee/TaskDetailActivity");
            intent.putExtra("navigateBack", JsonUtils.toJson(dispatchTaskResultHybridDto));
        }else {
            intent.putExtra("FlightDetailActivity_refresh", isRefresh);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
