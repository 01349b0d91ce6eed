/*
 * Builds a follow request for a departure flight, an arrival flight or both, posts it, and passes
 * the outcome back to the presenter's view. putFollow joins the nonzero flight IDs into one
 * comma-separated resource string inside a single DTO typed FLIGHT, wraps that DTO in a list, and
 * posts it as JSON. cancelRequest hands a URL to the HTTP layer so a pending call can be dropped.
 */
package com.galvera.mobile.task.model;

import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.bean.FlightFollowRequestDto;
import com.galvera.mobile.task.contract.FlightDetailContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;

public class FlightDetailModel extends BaseModel<FlightDetailContract.Presenter> implements FlightDetailContract.Model {

    /**
     * 设置关注
     *
     * @param focus           是否关注
     * @param departFlightID
     * @param arriveFlightID
     */
    @Override
    public void putFollow(final Boolean focus, Long departFlightID, Long arriveFlightID) {
        FlightFollowRequestDto followDto = new FlightFollowRequestDto();
        followDto.setTypeCode("FLIGHT");

        //拼接航班Id
        String flightID = "";
        // Null and 0 both count as no flight, so a departure ID of 0 adds nothing.
        if (departFlightID != null && departFlightID != 0) {
            flightID += departFlightID;
        }

        if (arriveFlightID != null && arriveFlightID != 0) {
            // The comma is added only when a departure ID is already present: 12 and 34 give
            // "12,34", and only 34 gives "34" with no leading comma.
            if (!StringUtils.isEmpty(flightID)) {
                flightID += ",";
            }
            flightID += arriveFlightID;
        }
        // With neither ID usable, no request is sent and the view gets an error instead.
        if (StringUtils.isEmpty(flightID)) {
            getPresenter().getView().putFollowError("航班数据异常");
            return;
        } else {
            followDto.setResourceIds(flightID);
        }

        // The endpoint takes a list, so the single DTO is wrapped in one.
        List<FlightFollowRequestDto> dtos = new ArrayList<>();
        dtos.add(followDto);
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_FOLLOW, dtos, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String msg) {
                // focus is never put in the request; it is only handed back so the view knows
                // which state the call was for.
                getPresenter().getView().putFollowSuccess(msg, focus);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().putFollowError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                // Transport failures report the throwable's message, not the msg argument.
                getPresenter().getView().putFollowError(throwable.getMessage());
            }
        });

    }

    @Override
    public void cancelRequest(String url) {
        QDCHttp.cancelRequest(url);
    }
}
