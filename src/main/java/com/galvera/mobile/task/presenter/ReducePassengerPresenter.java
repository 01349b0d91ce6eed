/*
 * Asks ReducePassengerModel for the reducing passenger list of one task status; the presenter only
 * delegates and keeps no state.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.ReducePassengerContract;
import com.galvera.mobile.task.model.ReducePassengerModel;

@CreateModel(ReducePassengerModel.class)
public class ReducePassengerPresenter extends BasePresenter<ReducePassengerContract.View, ReducePassengerContract.Model>
        implements ReducePassengerContract.Presenter {


    /**
     * taskStatusId is passed unchanged, and nothing is returned.
     */
    @Override
    public void getReducingPassengerList(long taskStatusId) {
        getModel().getReducingPassengerList(taskStatusId);
    }

}
