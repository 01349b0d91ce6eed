/*
 * Declares the MVP layers of dispatching on the flight detail screen: listing a flight's
 * dispatches, dispatching, creating or editing, deleting and handing over. Model and Presenter
 * declare the same six methods. instantiationDispatchReusltDto returns a DispatchReusltDto built
 * from a list item and user numbers, and that type is the argument dispatch takes. The View's
 * callbacks are uneven: listing, dispatch and create have success and error methods, delete
 * reports through one deleteDispatchResult string, and handover has only a success callback.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.DispatchAddDto;
import com.galvera.mobile.task.bean.DispatchReusltDto;
import com.galvera.mobile.task.bean.FlightDetailDispatchItemDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.TaskDetailDto;

import java.util.List;

/**
 * 航班详情调度View、Present、Model层交互接口
 */
public interface FlightDetailDispatchContract {
    /**
     * 航班详情调度Mode层接口
     */
    interface Model extends IModel {
        void getDispatchList(Long flightId, Long utId, String userId);

        void dispatch(DispatchReusltDto dispatchReusltDto);

        /**
         * Takes new entries and edited entries as two separate lists of DispatchAddDto, together
         * with the flight they belong to.
         */
        void createDispatch(FlightItemDto flightDto, List<DispatchAddDto> dispatchAddDtos, List<DispatchAddDto> editDispatch);

        void deleteDispatch(String userId, Long dispatchId, Long ucId);

        void handover(TaskDetailDto taskDetailDto, String userId);

        /**
         * Returns its DTO directly rather than through the View, so its result can be passed
         * straight into dispatch.
         */
        DispatchReusltDto instantiationDispatchReusltDto(FlightDetailDispatchItemDto flightDetailDispatchItemDto,
                                                         List<String> userNoList);
    }

    /**
     * 航班详情调度Present层接口
     */
    interface Presenter extends IPresenter<View, Model> {
        void getDispatchList(Long flightId, Long utId, String userId);

        void dispatch(DispatchReusltDto dispatchReusltDto);

        void createDispatch(FlightItemDto flightDto, List<DispatchAddDto> dispatchAddDtos, List<DispatchAddDto> editDispatch);

        void deleteDispatch(String userId, Long dispatchId, Long ucId);

        void handover(TaskDetailDto taskDetailDto, String userId);

        DispatchReusltDto instantiationDispatchReusltDto(FlightDetailDispatchItemDto flightDetailDispatchItemDto,
                                                         List<String> userNoList);
    }

    /**
     * 航班详情调度View层接口
     */
    interface View extends IView {

        void getDispatchListControlSuccess(List<FlightDetailDispatchItemDto> flightDetailDispatchItemDtos);

        void getDispatchListError(String dispatchId);

        /**
         * Receives a user number list and a DispatchReusltDto, the same two kinds of value that
         * instantiationDispatchReusltDto works from.
         */
        void dispatchSuccess(List<String> userNoList, DispatchReusltDto dispatchReusltDto);

        void dispatchError(String userNo);

        void createDispatchSuccess(List<String> ins);

        void createDispatchError(String message);

        /**
         * One callback covers every delete outcome, with the result given as a string.
         */
        void deleteDispatchResult(String result);

        void handoverSuccess(String userName);
    }
}
