/*
 * Declares the MVP layers of the work-process view inside flight detail: vehicle number lookup,
 * task and process reporting, handover, last-car reporting and adding a dispatch. Model and
 * Presenter declare the same eight methods, including two handover overloads. getGrabList returns
 * its DispatchStaffDto list directly; the rest return nothing. The View's callbacks do not pair
 * with them one to one, and reportProcess, for one, has only reportProcessSuccess.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.TaskDetailDto;

import java.util.List;

/**
 * 航班详情工作过程View、Present、Model层交互接口
 */
public interface FlightDetailTaskDetailContract {
    /**
     * 航班详情工作过程Mode层接口
     */
    interface Model extends IModel {
        void getVehicleNo(TaskDetailDto taskDetailDto, int voteItemId, String votecarNoType, String carNo);

        void reportTask(TaskDetailDto taskDetailDto, int proStatus, String reportType);

        void reportProcess(boolean canPost, Long flightId, long vgId);

        void handover(long vgId, String userId);

        /**
         * This overload hands over by task rather than by vgId and userId, with the list of next
         * tasks and an isPush flag.
         */
        void handover(TaskDetailDto taskDetailDto, List<String> nextTask, boolean isPush);

        void lastCarReport(Long flightId);

        void dispatchAdd(long vgId, String dispatchId);

        List<DispatchStaffDto> getGrabList(TaskDetailDto taskDetailDto);
    }

    /**
     * 航班详情工作过程Present层接口
     */
    interface Presenter extends IPresenter<FlightDetailTaskDetailContract.View,
            FlightDetailTaskDetailContract.Model> {
        void getVehicleNo(TaskDetailDto taskDetailDto, int voteItemId, String votecarNoType, String carNo);

        void reportTask(TaskDetailDto taskDetailDto, int proStatus, String reportType);

        void reportProcess(boolean canPost, Long flightId, long vgId);

        void handover(long vgId, String userId);

        void handover(TaskDetailDto taskDetailDto, List<String> nextTask, boolean isPush);

        void lastCarReport(Long flightId);

        void dispatchAdd(long vgId, String dispatchId);

        List<DispatchStaffDto> getGrabList(TaskDetailDto taskDetailDto);
    }

    /**
     * 航班详情工作过程View层接口
     */
    interface View extends IView {

        void dispatchError(String message);

        void dispatchSuccess(List<String> ins);

        /**
         * Receives the task, an int type and the vote car number with its type, so the View gets
         * the values the lookup was asked about.
         */
        void getVehicleNoSuccess(TaskDetailDto taskDetailDto,int type,String voteCarNo,String votecarNoType);

        void reportTaskError(String message);

        void reportTaskSuccess(TaskDetailDto taskDetailDto);

        void reportProcessSuccess();

        void handoverSuccess(String userNo, String taskName);

        /**
         * Success carries a userId while failure carries a userNo, so the two callbacks identify
         * the user differently.
         */
        void lastCarReportSuccess(String userId);

        void lastCarReportFail(String userNo);
    }
}
