/*
 * Fetches one flight's list for getReducingPassengerList. The presenter forwards a flight id to
 * the Model, which answers with ReducePassengerItemDto entries or an error message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.ReducePassengerItemDto;

import java.util.List;

public interface ReducePassengerContract {

    public interface Model extends IModel {
        /**
         * flightId is a primitive long, so it can never be null.
         */
        void getReducingPassengerList(long flightId);
    }

    public interface View extends IView {
        void getReducingPassengerListSuccess(List<ReducePassengerItemDto> list);

        void getReducingPassengerListError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model>{
        public abstract void getReducingPassengerList(long flightId);
    }
}
