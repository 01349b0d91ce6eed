/*
 * Declares the MVP layers of the follow action in the flight detail tools. putFollow takes the
 * desired follow state with utId and flightId. The View then gets putFollowSuccess with a user
 * number and the resulting state, or putFollowError with the user number alone. cancelRequest,
 * keyed by a flight number, has no View callback.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

/**
 * 航班详情中工具View、Present、Model层交互接口
 */
public interface FlightDetailContract {
    /**
     * 航班详情中工具Mode层接口
     */
    interface Model extends IModel {
        void putFollow(Boolean isFollow,Long utId,Long flightId);

        void cancelRequest(String flightNo);
    }

    /**
     * 航班详情中工具Present层接口
     */
    interface Presenter extends IPresenter<View, Model> {
        void putFollow(Boolean isFollow,Long utId,Long flightId);

        void cancelRequest(String flightNo);
    }

    /**
     * 航班详情中工具View层接口
     */
    interface View extends IView {
        void putFollowSuccess(String followUserNo, boolean isFollow);

        void putFollowError(String followUserNo);
    }
}
