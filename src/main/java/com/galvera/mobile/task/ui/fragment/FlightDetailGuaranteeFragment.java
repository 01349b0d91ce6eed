/*
 * Builds the guarantee-task pages of a flight detail screen. After FlightDetailTaskBaseFragment
 * receives the task list it calls traversalTask, which appends each task to list and pairs it with
 * a FlightDetailTaskDetailFragment created through an ARouter route. The pages share the base
 * class's pager, tab row and presenter, and each carries the flight's aircraft data, the dispatch
 * type and the delay injected into delayMs.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailTaskContract;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.List;

/**
 * 航班详情，保障任务
 */
@Route(path = TaskRc.FlightDetailGuaranteeFragment)
public class FlightDetailGuaranteeFragment extends FlightDetailTaskBaseFragment implements FlightDetailTaskContract.View {
    /**
     * 延误时长
     */
    @Autowired(name = "delayMs")
    int delayMs;
    /**
     * Passed as the "dispatchType" extra of every detail page built here.
     */
    public static final String TYPE_DISPATCH_INITIATIVE = "TYPE_DISPATCH_INITIATIVE";

    @Override
    void traversalTask(List<TaskDetailDto> data) {
        super.traversalTask(data);


        // Tasks are handled in data order, so while the route resolves, page i in fragmentList
        // shows the task at index i of list.
        for (TaskDetailDto taskDetailDto : data) {
            list.add(taskDetailDto);
            // stop when the detail fragment route cannot be resolved
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightDetailTaskDetailFragment");
            if(postcard==null||postcard.navigation()==null) {
                break;
            }
            // Empty or null seat and model names are sent as "", so a detail page never receives
            // null for them; flightId takes the departure id when present, else the arrival id,
            // e.g. dep 7 and arr 9 gives 7.
            FlightDetailTaskDetailFragment flightDetailTaskDetailFragment = (FlightDetailTaskDetailFragment) ARouter.getInstance()
                    .build("/flightGuarantee/FlightDetailTaskDetailFragment")
                    .withSerializable("TaskDetailDto", taskDetailDto)
                    .withSerializable("dispatchType", TYPE_DISPATCH_INITIATIVE)
                    .withString("craftNo", flightItemDto.getCraftNo())
                    .withString("craftSeat", StringUtils.isEmpty(flightItemDto.getCraftSeatName()) ? "" : flightItemDto.getCraftSeatName())
                    .withString("craftModel", StringUtils.isEmpty(flightItemDto.getCraftModelName()) ? "" : flightItemDto.getCraftModelName())
                    .withLong("flightId", flightItemDto.getDepFlightId() == null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId())
                    .withString("flightNo", FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(), flightItemDto.getDepFlightNo(), flightItemDto.getArrDepCode()))
                    .withInt("delayMs", delayMs)
                    .navigation();

            fragmentList.add(flightDetailTaskDetailFragment);
            // Refreshing inside a page asks the presenter again with the current pager index and
            // the task id at that index, letting getTaskListSuccess restore the same page; when
            // the index is not within list it sends 0L and 0. The flight id here prefers the
            // arrival id.
            flightDetailTaskDetailFragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

                @Override
                public void onRefresh() {
                    if (list.size() > vpTask.getCurrentItem()) {
                        TaskDetailDto taskDetailDto1 = list.get(vpTask.getCurrentItem());
                        mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), taskDetailDto1.getId(), vpTask.getCurrentItem());
                    } else {
                        mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), 0L, 0);
                    }
                }
            });
        }
    }
}
