/*
 * Loads the flight filter through TaskIndexModel; the method name matches FlightFilterPresenter's,
 * but the call goes to a different model.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.TaskIndexContract;
import com.galvera.mobile.task.model.TaskIndexModel;

@CreateModel(TaskIndexModel.class)
public class TaskIndexPresenter extends BasePresenter<TaskIndexContract.View, TaskIndexContract.Model>
        implements TaskIndexContract.Presenter {


    /**
     * Takes no arguments and returns nothing.
     */
    @Override
    public void getFlightFilter() {
        getModel().getFlightFilter();
    }
}
