/*
 * Defines the contract for the flight dispatch list screen, which loads flights, looks up vehicle
 * numbers, reports tasks, hands work over and adds or cancels dispatches. The Presenter mirrors
 * every Model method. Most Model methods return void, so their outcomes reach the View through
 * callbacks whose parameters repeat request arguments such as position, taskType, reportType and
 * isGrab. getGrabList is the one exception: it returns its list directly.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemTaskDto;
import com.galvera.mobile.task.bean.TaskDetailDto;

import java.util.List;

/**
 * 描述： 航班派工Contract
 */

public interface FlightDispatchContract {

    public interface Model extends IModel {
        void getFlightList(int type, String key);

        /**
         * Here taskType comes before reportType, but getVehicleNoSuccess takes reportType first,
         * so implementations must not swap the two ints when passing them on.
         */
        void getVehicleNo(int taskType, int reportType, FlightItemTaskDto flightTask, String driverId, String driverName, int position, String isGrab);

        /**
         * The only member that returns data directly; it has no View callback.
         */
        List<DispatchStaffDto> getGrabList(FlightItemTaskDto flightTask);

        /**
         * taskId is an int here, while dispatchAdd and dispatchCancel take a Long. The View also
         * declares no callback for handover.
         */
        void handover(FlightItemTaskDto flightTask, List<String> staffs, int taskId);

        void reportTask(FlightItemDto flight, int taskType, int reportType, int position, String driverId);

        void dispatchAdd(Long taskId);

        void dispatchCancel(Long taskId);

        /**
         * The request is identified by a String tag, and no View callback is paired with
         * cancelling.
         */
        void cancelRequest(String tag);
    }

    public interface View extends IView {
        void getFlightListSuccess(List<FlightItemDto> list);

        void getFlightListError(String msg);

        /**
         * The parameter order is reportType then taskType, the reverse of getVehicleNo.
         */
        void getVehicleNoSuccess(int reportType, int taskType, FlightItemTaskDto flightTask, String vehicleNo, int position, String isGrab);

        /**
         * The callback adds a Long taskId, a dispatchType and a TaskDetailDto, none of which
         * reportTask receives as parameters.
         */
        void reportTaskSuccess(int reportType, Long taskId, int dispatchType, int position, TaskDetailDto dto);

        void reportTaskError(String msg);

        void dispatchSuccess();

        void dispatchError(String msg);

        void dispatchCancelSuccess(String msg);

        void dispatchCancelError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model> {
        public abstract void getFlightList(int type, String key);

        public abstract void getVehicleNo(int taskType, int reportType, FlightItemTaskDto flightTask, String driverId, String driverName, int position, String isGrab);

        public abstract List<DispatchStaffDto> getGrabList(FlightItemTaskDto flightTask);

        public abstract void handover(FlightItemTaskDto flightTask, List<String> staffs, int taskId);

        public abstract void reportTask(FlightItemDto flight, int taskType, int reportType, int position, String driverId);

        public abstract void dispatchAdd(Long taskId);

        public abstract void dispatchCancel(Long taskId);

        public abstract void cancelRequest(String tag);
    }
}
