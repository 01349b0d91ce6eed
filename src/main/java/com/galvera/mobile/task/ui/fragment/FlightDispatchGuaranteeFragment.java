/*
 * A flight-task list fragment for self-dispatch that builds its card adapter from the user's saved
 * card filters. Tapping a task either hands the task id back to the calling activity (hybrid mode)
 * or opens the task detail screen for a result. After a successful dispatch it waits delayMs and
 * then refreshes the list, keeping at most one pending timer in disposable. It also confirms
 * cancellations and logs analytics events on report and resume.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.task.adapter.FlightCardDispatchAdapter;
import com.galvera.mobile.task.bean.DispatchTaskResultHybridDto;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;
import com.galvera.mobile.task.contract.FlightDispatchContract;
import com.galvera.mobile.task.util.FlightListTextUtils;
import com.galvera.mobile.task.util.TaskSPHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 保障派工
 */
@Route(path = TaskRc.FlightDispatchGuaranteeFragment)
public class FlightDispatchGuaranteeFragment extends FlightDispatchBaseFragment implements FlightDispatchContract.View {
    /**
     * Passed both to the card adapter and as the dispatchType extra of the detail screen, so both
     * know which list the task came from.
     */
    public static final String TYPE_DISPATCH_DISPATCH = "TYPE_SELF_DISPATCH_DISPATCH";//自主派工类型

    /**
     * Filled from the fragment arguments by the injector. Only the exact, case-sensitive string
     * "true" selects the hybrid return path.
     */
    @Autowired
    String isHybrid;

    /**
     * Milliseconds to wait before refreshing after a dispatch succeeds; also forwarded to the
     * detail screen. It is 0 when the argument is absent.
     */
    @Autowired
    int delayMs;

    /**
     * Holds the single pending delayed-refresh subscription, so it can be replaced or disposed.
     */
    private Disposable disposable;

    @Override
    public void setDispatchType() {
        super.setDispatchType();
        if (miTask != null) {
            miTask.setVisibility(View.VISIBLE);
        }
        // The list starts on the unfinished filter, and onFragmentResume picks its analytics event
        // from this value.
        flightFilterType = FLIGHT_DISPATCH_FILTER_TYPE_UNFINISH;
    }

    @Override
    void initCardRv() {
        typeCardShowText = new ArrayList<>();
        List<FlightViewFilterItemDto> typeCardShow = TaskSPHelper.getFlightViewFilter(userId).getTypeCardShow();
        // Keeps the name of an item only when both getSelect and getCanSelect are non-null and
        // true; a null flag counts as false. For example, items {A: true/true, B: true/null, C:
        // false/true} yield ["A"].
        for (FlightViewFilterItemDto filterItemDto : typeCardShow) {
            if (filterItemDto.getSelect() != null && filterItemDto.getSelect() && filterItemDto.getCanSelect() != null && filterItemDto.getCanSelect()) {
                typeCardShowText.add(filterItemDto.getName());
            }
        }
        // Assigned before super.initCardRv() so the field and label list are already set when the
        // base setup runs.
        flightCardDispatchAdapter = new FlightCardDispatchAdapter(getActivity(), flightList, userId, TYPE_DISPATCH_DISPATCH, typeCardShowText);
        super.initCardRv();
    }

    @Override
    void navigationTaskDetail(int groupPosition, int childPosition, String taskName) {
        super.navigationTaskDetail(groupPosition, childPosition, taskName);
        //混合开发跳转
        if (!StringUtils.isEmpty(isHybrid) && isHybrid.equals("true")) {
            Intent intent = new Intent();
            DispatchTaskResultHybridDto assignResult = new DispatchTaskResultHybridDto();
            assignResult.setTaskId(flightList.get(groupPosition).getTaskAll().get(childPosition).getId());
            assignResult.setPath("/flightGuarantee/FlightDispatchActivity");
            intent.putExtra("navigateBack", JsonUtils.toJson(assignResult));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // If the list, the group, its task list or the child entry is null, the tap does
            // nothing.
            if (flightList != null && flightList.get(groupPosition) != null && flightList.get(groupPosition).getTaskAll() != null && flightList.get(groupPosition).getTaskAll().get(childPosition) != null) {
                // Carries task and flight details to the detail route; isArrTask falls back to
                // false when the task's flag is null.
                Postcard postcard = ARouter.getInstance().build("/flightGuarantee/TaskDetailActivity")
                        .withString("taskId", String.valueOf(flightList.get(groupPosition).getTaskAll().get(childPosition).getId()))
                        .withString("taskName", taskName)
                        .withInt("delayMs", delayMs)
                        .withString("craftNo", flightList.get(groupPosition).getCraftNo())
                        .withString("craftSeat", flightList.get(groupPosition).getCraftSeatName())
                        .withString("flightNo", FlightListTextUtils.getFlightNo(flightList.get(groupPosition).getArrFlightNo(), flightList.get(groupPosition).getDepFlightNo(), flightList.get(groupPosition).getArrDepCode()))
                        .withString("dispatchType", TYPE_DISPATCH_DISPATCH)
                        .withBoolean("isArrTask", flightList.get(groupPosition).getTaskAll().get(childPosition).getArrTask() == null ? false : flightList.get(groupPosition).getTaskAll().get(childPosition).getArrTask());
                // completion resolves the route's destination class and extras, so an explicit
                // Intent can be started from this fragment with request code 1241.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent,1241);
            }
        }
    }

    /**
     * 延迟刷新列表
     */
    @Override
    public void dispatchSuccess() {
        // Closes the progress dialog opened when a cancellation was confirmed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cancels any earlier pending refresh, so rapid successes trigger one refresh. For
        // example, with delayMs 1000, successes at t=0 and t=300 refresh once, at t=1300.
        if (disposable != null) {
            disposable.dispose();
        }
        // The timer runs on the io scheduler and is observed on the main thread, so startRefresh
        // touches the list view on the UI thread.
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> rvFlightListContent.startRefresh());
    }

    /**
     * 取消派工
     */
    @Override
    void taskCancel(int groupPosition, int childPosition, String taskName) {
        super.taskCancel(groupPosition, childPosition, taskName);
        // With no attached activity no dialog can be shown, so the cancel request is dropped.
        if (getActivity() == null) {
            return;
        }
        // On confirm the dialog closes, the presenter is asked to cancel the task by id, and the
        // progress dialog is shown until dispatchSuccess dismisses it.
        QDCDialogUtils.showBoldMessageDialog(getActivity(), "确定取消 " + taskName + " 派工吗", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.dispatchCancel(flightList.get(groupPosition).getTaskAll().get(childPosition).getId());
            progressDialog.show();
        }, taskName);
    }

    @Override
    void joinOrReportTask() {
        super.joinOrReportTask();
        QDCAnalyseManager.onFrequencyEventTrigger("通过自主派工列表加入或上报", "event_xtbz_task_list_report");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending refresh so it cannot fire after the fragment is destroyed.
        if(disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Logs one event for the current filter; any other filter value logs nothing.
        if (flightFilterType.equals(FLIGHT_DISPATCH_FILTER_TYPE_UNFINISH)) {
            QDCAnalyseManager.onFrequencyEventTrigger("查看自主派工-未完成列表", "event_xtbz_task_list_unfinish");
        } else if (flightFilterType.equals(FLIGHT_DISPATCH_FILTER_TYPE_FINISH)) {
            QDCAnalyseManager.onFrequencyEventTrigger("查看自主派工-已完成列表", "event_xtbz_task_list_finish");
        } else if (flightFilterType.equals(FLIGHT_DISPATCH_FILTER_TYPE_ALL)) {
            QDCAnalyseManager.onFrequencyEventTrigger("查看自主派工-全部列表", "event_xtbz_task_list_all");
        }
    }
}
