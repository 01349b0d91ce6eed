/*
 * Declares the MVP layers of the parent fragment on flight detail. It loads two things per flight:
 * the boarding passenger count from getPassenCntDtoByDepFlightId and the full detail from
 * getFlightDetail. Presenter and Model declare the same pair of methods. Each has a success
 * callback on the View carrying its DTO and a failure callback carrying an error string.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.FlightDetailDto;
import com.galvera.mobile.task.bean.PassenCntDto;

/**
 * 航班详情Fragment父Fragment MVP
 */
public interface FlightDetailFragmentContract {

    /**
     * 父Fragment View层接口
     */
    interface View extends IView {
        void getPassenCntDtoByDepFlightIdSuccess(PassenCntDto passenCntDto);

        void getPassenCntDtoByDepFlightIdFail(String error);

        void getFlightDetailSuccess(FlightDetailDto flightDetailDto);

        void getFlightDetailError(String error);
    }

    /**
     * 父Fragment Present层接口
     */
    interface Presenter extends IPresenter<View, Model> {

        /**
         * 获取登机人数
         * @param flightId
         */
        void getPassenCntDtoByDepFlightId(Long flightId);

        /**
         * 获取航班详情
         * @param flightId
         * @param flightNo
         */
        void getFlightDetail(Long flightId, String flightNo);
    }

    /**
     * 父Fragment Model层接口
     */
    interface Model extends IModel {
        /**
         * 获取登机人数
         * @param flightId
         */
        void getPassenCntDtoByDepFlightId(Long flightId);

        /**
         * 获取航班详情
          * @param flightNo
         */
        void getFlightDetail(Long flightId, String flightNo);
    }
}
