/*
 * A flight-task list fragment for self-guarantee that defaults to the all-tasks filter and hides
 * the top bar. It builds its card adapter from the user's saved card filters. Tapping a task
 * either returns the task id to the calling activity in hybrid mode or opens the detail screen for
 * a result. A successful dispatch schedules one delayed list refresh, held in disposable and
 * disposed on destroy.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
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
 * 保障列表
 */
@Route(path = TaskRc.FlightGuaranteeFragment)
public class FlightGuaranteeFragment extends FlightDispatchBaseFragment implements FlightDispatchContract.View {
    /**
     * Sent to the card adapter and as the dispatchType extra of the detail screen to mark tasks
     * from this list.
     */
    public static final String TYPE_DISPATCH_INITIATIVE = "TYPE_DISPATCH_INITIATIVE";//自主保障类型

    @Autowired
    String isHybrid;//混合开发跳转

    /**
     * Delay in milliseconds before refreshing after a dispatch succeeds; also forwarded to the
     * detail screen.
     */
    @Autowired
    int delayMs;

    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView so the base view setup already sees the all-tasks filter.
        flightFilterType = FLIGHT_DISPATCH_FILTER_TYPE_ALL;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setDispatchType() {
        super.setDispatchType();
        // Hides the top bar for this list.
        ablFlightListTop.setVisibility(View.GONE);
    }

    @Override
    void initCardRv() {
        typeCardShowText = new ArrayList<>();
        List<FlightViewFilterItemDto> typeCardShow = TaskSPHelper.getFlightViewFilter(userId).getTypeCardShow();
        // Collects names of items whose getSelect and getCanSelect are both non-null and true; a
        // null counts as false.
        for (FlightViewFilterItemDto filterItemDto : typeCardShow) {
            if (filterItemDto.getSelect() != null && filterItemDto.getSelect() && filterItemDto.getCanSelect() != null && filterItemDto.getCanSelect()) {
                typeCardShowText.add(filterItemDto.getName());
            }
        }
        // Assigned before super.initCardRv() so the adapter field is already set when the base
        // setup runs.
        flightCardDispatchAdapter = new FlightCardDispatchAdapter(getActivity(), flightList, userId, TYPE_DISPATCH_INITIATIVE, typeCardShowText);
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
            // Reads the group and child entries directly to fill the detail route's extras;
            // isArrTask falls back to false when null.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/TaskDetailActivity")
                    .withString("taskId", String.valueOf(flightList.get(groupPosition).getTaskAll().get(childPosition).getId()))
                    .withString("taskName", taskName)
                    .withInt("delayMs", delayMs)
                    .withString("craftNo", flightList.get(groupPosition).getCraftNo())
                    .withString("craftSeat", flightList.get(groupPosition).getCraftSeatName())
                    .withString("flightNo", FlightListTextUtils.getFlightNo(flightList.get(groupPosition).getArrFlightNo(), flightList.get(groupPosition).getDepFlightNo(), flightList.get(groupPosition).getArrDepCode()))
                    .withString("dispatchType", TYPE_DISPATCH_INITIATIVE)
                    .withBoolean("isArrTask", flightList.get(groupPosition).getTaskAll().get(childPosition).getArrTask() == null ? false : flightList.get(groupPosition).getTaskAll().get(childPosition).getArrTask());
            // Resolves the route to its destination class so the detail screen starts via an
            // explicit Intent with request code 1241.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent,1241);
        }
    }

    /**
     * 延迟刷新列表
     */
    @Override
    public void dispatchSuccess() {
        // Closes any progress dialog still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Drops any earlier pending refresh, so only the latest success schedules one.
        if (disposable != null) {
            disposable.dispose();
        }
        // The timer fires after delayMs and is observed on the main thread before startRefresh
        // reloads the list.
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> rvFlightListContent.startRefresh());
    }

    @Override
    void joinOrReportTask() {
        super.joinOrReportTask();
        QDCAnalyseManager.onFrequencyEventTrigger("通过自主保障列表上报", "event_xtbz_task_list_report_dispatch");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending refresh from firing after destroy.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Logs one fixed event on every resume, whatever the filter.
        QDCAnalyseManager.onFrequencyEventTrigger("查看自主保障列表", "event_xtbz_task_list_dispatch");
    }
}
