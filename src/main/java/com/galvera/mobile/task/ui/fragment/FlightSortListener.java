/*
 * Handles choices from the flight sort sheet for one FlightFragment: the chosen sort is stored per
 * user, then the fragment's pending list request is cancelled, its list emptied and redrawn, and a
 * refresh started. Its other callback opens the full sort screen instead.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.ui.dialog.flightsort.FlightSortSheetDialog;
import com.galvera.mobile.task.util.TaskHttpConfig;
import com.galvera.mobile.task.util.TaskSPHelper;

class FlightSortListener implements FlightSortSheetDialog.onClickListener {
    private final FlightFragment fragment;

    FlightSortListener(FlightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String characterSort) {
        // Departure flights store the sort under the departure key; arrival, all, VIP and follow
        // share the arrival key, and any other flightType stores nothing but still reloads.
        if (fragment.flightType.equals(FlightFragment.TYPE_ADSP)) {
            TaskSPHelper.setFlightSortArr(fragment.userId, characterSort);
        } else if (fragment.flightType.equals(FlightFragment.TYPE_DDSP)) {
            TaskSPHelper.setFlightSortDep(fragment.userId, characterSort);
        } else if (fragment.flightType.equals(FlightFragment.TYPE_ADDSP)) {
            TaskSPHelper.setFlightSortArr(fragment.userId, characterSort);
        } else if (fragment.flightType.equals(FlightFragment.TYPE_VIP)) {
            TaskSPHelper.setFlightSortArr(fragment.userId, characterSort);
        } else if (fragment.flightType.equals(FlightFragment.TYPE_FOLLOW)) {
            TaskSPHelper.setFlightSortArr(fragment.userId, characterSort);
        }
        /*点击完航班排序，取消之前已经发送的航班列表请求*/
        fragment.mPresenter.cancelRequest(TaskHttpConfig.TASK_URL_FLIGHT_LIST);
        //停止rv的Loading加载
        fragment.stopRvLoading();
        fragment.flightList.clear();
        // Notifying empties the visible rows before the refresh returns; with an unknown showType
        // no adapter is touched.
        if (fragment.showType.equals("TaskIndexFragment_List")) {
            fragment.flightListContentAdapter.notifyDataSetChanged();
        } else if (fragment.showType.equals("TaskIndexFragment_Card")) {
            fragment.flightCardAdapter.notifyDataSetChanged();
        }
        fragment.rvFlightListContent.startRefresh();

    }

    @Override
    public void OnFlightSortClick() {
        /*调起航班排序页面*/
        ARouter.getInstance().build("/flightGuarantee/FlightSortActivity").navigation();
    }
}
