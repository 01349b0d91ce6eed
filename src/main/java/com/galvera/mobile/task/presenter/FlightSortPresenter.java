/*
 * Loads the flight sort settings for a page name and saves an edited list of them, both by
 * delegating to FlightSortModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.FlightSortDto;
import com.galvera.mobile.task.contract.FlightSortContract;
import com.galvera.mobile.task.model.FlightSortModel;

import java.util.List;

@CreateModel(FlightSortModel.class)
public class FlightSortPresenter extends BasePresenter<FlightSortContract.View, FlightSortContract.Model>
        implements FlightSortContract.Presenter {

    @Override
    public void getFlightSort(String pageName) {
        getModel().getFlightSort(pageName);
    }

    /**
     * dtos is passed on without copying, so the model receives the same list the caller holds, and
     * an empty or null list is not rejected here.
     */
    @Override
    public void saveFlightSort(List<FlightSortDto> dtos) {
        getModel().saveFlightSort(dtos);
    }
}
