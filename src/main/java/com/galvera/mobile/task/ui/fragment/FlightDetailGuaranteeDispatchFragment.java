/*
 * Shows a flight's assigned tasks as swipeable pages, one detail fragment per task, using the
 * pager, tab row and refresh logic of FlightDetailTaskBaseFragment. When the base fragment
 * receives a task list it calls traversalTask, which records each task and builds its detail page
 * through an ARouter route. Every page is tagged with this view's dispatch type and the delay
 * injected into delayMs.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailTaskContract;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.List;

/**
 * 航班详情，保障任务，指派任务
 */
@Route(path = TaskRc.FlightDetailGuaranteeDispatchFragment)
public class FlightDetailGuaranteeDispatchFragment extends FlightDetailTaskBaseFragment implements FlightDetailTaskContract.View {
  /**
     * 延误时长
     */
    @Autowired(name = "delayMs")
    int delayMs;

  /**
   * Passed to every detail page built here as its "dispatchType" extra.
   */
  public static final String TYPE_DISPATCH_DISPATCH = "TYPE_SELF_DISPATCH_DISPATCH";

  @Override
  void traversalTask(List<TaskDetailDto> data) {
    super.traversalTask(data);
    for (TaskDetailDto taskDetailDto : data) {
      list.add(taskDetailDto);
      // stop when the detail fragment route cannot be resolved
      Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightDetailTaskDetailFragment");
      if (postcard == null || postcard.navigation() == null) {
        break;
      }
      // flightId prefers the departure id and falls back to the arrival id, e.g. depFlightId null
      // and arrFlightId 42 gives 42; seat and model names are passed exactly as the flight returns
      // them.
      FlightDetailTaskDetailFragment flightDetailTaskDetailFragment = (FlightDetailTaskDetailFragment) ARouter.getInstance()
          .build("/flightGuarantee/FlightDetailTaskDetailFragment")
          .withSerializable("TaskDetailDto", taskDetailDto)
          .withSerializable("dispatchType", TYPE_DISPATCH_DISPATCH)
          .withString("craftNo", flightItemDto.getCraftNo())
          .withString("craftSeat", flightItemDto.getCraftSeatName())
          .withString("craftModel", flightItemDto.getCraftModelName())
          .withLong("flightId", flightItemDto.getDepFlightId() == null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId())
          .withString("flightNo", FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(), flightItemDto.getDepFlightNo(), flightItemDto.getArrDepCode()))
          .withInt("delayMs", delayMs)
          .navigation();

      fragmentList.add(flightDetailTaskDetailFragment);
      // Pulling to refresh inside a page re-requests the list with the current page index and that
      // page's task id, so getTaskListSuccess can reselect it; if the index is beyond list it
      // sends 0L and 0 instead. Unlike flightId above, this request prefers the arrival id.
      flightDetailTaskDetailFragment.setOnRefreshListener(() -> {
        if (list.size() > vpTask.getCurrentItem()) {
          TaskDetailDto taskDetailDto1 = list.get(vpTask.getCurrentItem());
          mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), taskDetailDto1.getId(), vpTask.getCurrentItem());
        } else {
          mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), 0L, 0);
        }
      });
    }
  }
}
