/*
 * Reads and saves the supplementary load information of one flight. The read puts the flight id
 * into the query string of a GET and decodes the body into MakeUpLoadInfoDto. The save posts the
 * DTO as JSON and decodes a String reply. Both pass every outcome to the presenter's view without
 * further checks.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.MakeUpLoadInfoDto;
import com.galvera.mobile.task.contract.CorrectPeopleNumContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

public class CorrectPeopleNumModel extends BaseModel<CorrectPeopleNumContract.Presenter> implements CorrectPeopleNumContract.Model {
    @Override
    public void getMakeUpLoadInfoByFlightIdRequest(Long flightId) {
        // The id is added to the URL by string concatenation rather than passed in a parameter
        // map. Example: id 1024 gives the base URL followed by "?flightId=1024".
        QDCHttp.doGet(TaskHttpConfig.TASK_GET_MAKE_UP_LOAD_INFO_BY_FLIGHTID_FOR_CS + "?flightId=" + flightId, new QDCJsonCallBack<MakeUpLoadInfoDto>(new TypeToken<MakeUpLoadInfoDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(MakeUpLoadInfoDto makeUpLoadInfoDto) {
                // Unlike the list loaders in this package, a null decoded body is passed to the
                // view as success. The view must therefore handle a null argument.
                getPresenter().getView().getMakeUpLoadInfoByFlightIdSuccess(makeUpLoadInfoDto);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getMakeUpLoadInfoByFlightIdFail(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().getMakeUpLoadInfoByFlightIdFail(errorMsg);
            }
        });
    }

    @Override
    public void saveMakeUpLoadInfoRequest(MakeUpLoadInfoDto makeUpLoadInfo) {
        // The success message passed to the view is the decoded String body of the save response.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_SAVE_MAKE_UP_LOAD_INFO_FOR_CS, makeUpLoadInfo, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String msg) {
                getPresenter().getView().saveMakeUpLoadInfoSuccess(msg);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().saveMakeUpLoadInfoFail(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().saveMakeUpLoadInfoFail(errorMsg);
            }
        });
    }
}
