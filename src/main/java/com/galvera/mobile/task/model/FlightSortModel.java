/*
 * Loads and saves the flight sort configuration for one sort code over HTTP and reports the
 * results to the presenter's view. getFlightSort asks for the entries under that code.
 * saveFlightSort first renumbers the edited list with listSorting so that the saved sortNo values
 * follow list order, then posts the list and hands the raw response string to the view.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.FlightSortDto;
import com.galvera.mobile.task.contract.FlightSortContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightSortModel extends BaseModel<FlightSortContract.Presenter> implements FlightSortContract.Model {

    @Override
    public void getFlightSort(String sortArr) {
        Map<String, String> params = new HashMap<>();
        params.put("code", sortArr);
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_SORT_GET, params, new QDCJsonCallBack<List<FlightSortDto>>(new TypeToken<List<FlightSortDto>>() {}.getType()) {
            @Override
            public void onQDCSuccess(List<FlightSortDto> list) {
                if(list != null) {
                    getPresenter().getView().getFlightSortSuccess(list);
                }else {
                    getPresenter().getView().getFlightSortError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getFlightSortError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().getFlightSortError(msg);
            }
        });
    }

    @Override
    public void saveFlightSort(List<FlightSortDto> body) {
        // Renumbering changes the caller's own objects before the post, so they keep the new
        // sortNo values even if the save fails.
        listSorting(body);
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_SORT_SAVE, body, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().saveFlightSortSuccess(s);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().saveFlightSortError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().saveFlightSortError(msg);
            }
        });
    }

    // Numbers each entry and its children from 1 in list order
    private void listSorting(List<FlightSortDto> flightSortList) {
        // For example, three parents where the second has two children are numbered 1, 2 and 3,
        // and those two children get 1 and 2. Numbering restarts for each parent, goes only one
        // level deep, and skips a null child list.
        for(int i = 0; i < flightSortList.size(); i++) {
            FlightSortDto parentDto = flightSortList.get(i);
            parentDto.setSortNo(i + 1);
            if(flightSortList.get(i).getChildrenList() != null) {
                for(int j = 0; j < flightSortList.get(i).getChildrenList().size(); j++) {
                    FlightSortDto childrenDto = flightSortList.get(i).getChildrenList().get(j);
                    childrenDto.setSortNo(j + 1);
                }
            }
        }
    }
}
