/*
 * Delegates flight list paging, view filter lookup, request cancellation and empty-list text to
 * FlightModel. Only getFlightEmptyText returns a value; the other three methods return nothing,
 * and no state is kept here.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.FlightContract;
import com.galvera.mobile.task.model.FlightModel;

@CreateModel(FlightModel.class)
public class FlightPresenter extends BasePresenter<FlightContract.View, FlightContract.Model>
        implements FlightContract.Presenter {

    /**
     * pageNum and the isPull and isLoadMore flags are forwarded unchanged; this method does not
     * check that they agree.
     */
    @Override
    public void getFlightList(int pageNum, String pageName, String parameterJson, boolean isPull, boolean isLoadMore) {
        getModel().getFlightList(pageNum, pageName, parameterJson, isPull, isLoadMore);
    }

    @Override
    public void getFlightViewFilter(String viewName) {
        getModel().getFlightViewFilter(viewName);
    }

    /**
     * tag is handed to the model as given.
     */
    @Override
    public void cancelRequest(String tag) {
        getModel().cancelRequest(tag);
    }

    /**
     * Returns exactly what the model returns for parameterJson, null included.
     */
    @Override
    public String getFlightEmptyText(String parameterJson) {
        return getModel().getFlightEmptyText(parameterJson);
    }
}
