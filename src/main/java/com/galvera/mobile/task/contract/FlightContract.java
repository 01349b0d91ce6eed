/*
 * Declares the flight list's MVP layers. The Model and Presenter share four methods: load view
 * filters, fetch a page of flights, choose empty-list text and cancel a request. Only
 * getFlightEmptyText returns a value. Of the others, filter loading and list fetching have View
 * callbacks, while cancelRequest has none.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.FlightItemDto;

import java.util.List;

/**
 * 航班View、Present、Model层交互接口
 */
public interface FlightContract {
    /**
     * 航班Mode层接口
     */
    interface Model extends IModel {
        void getFlightViewFilter(String flightId);

        /**
         * page picks which page to fetch; isLoadMore and isRefreshs travel with the request.
         */
        void getFlightList(int page, String flightType, String flightId, boolean isLoadMore, boolean isRefreshs);

        /**
         * Answers synchronously with the text for an empty list under the given filter type, so no
         * View callback is involved.
         */
        String getFlightEmptyText(String filterType);

        void cancelRequest(String flightNo);
    }

    /**
     * 航班Present层接口
     */
    interface Presenter extends IPresenter<View, Model> {
        void getFlightViewFilter(String flightId);

        void getFlightList(int page, String flightType, String flightId, boolean isLoadMore, boolean isRefreshs);

        String getFlightEmptyText(String filterType);

        void cancelRequest(String flightNo);
    }

    /**
     * 航班View层接口
     */
    interface View extends IView {
        void getFlightViewFilterSuccess();

        /**
         * Hands isRefreshs back with the list, tying the result to the kind of request that
         * produced it.
         */
        void getFlightListSuccess(List<FlightItemDto> flightList, boolean isRefreshs);

        void getFlightListError(String code);
    }
}
