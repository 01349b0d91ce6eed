/*
 * Forwards a load-info lookup by flight id and a save of MakeUpLoadInfoDto from the view to
 * CorrectPeopleNumModel. Each call goes to the model method of the same name with "Request" added.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.MakeUpLoadInfoDto;
import com.galvera.mobile.task.contract.CorrectPeopleNumContract;
import com.galvera.mobile.task.model.CorrectPeopleNumModel;

@CreateModel(CorrectPeopleNumModel.class)
public class CorrectPeopleNumPresenter extends BasePresenter<CorrectPeopleNumContract.View, CorrectPeopleNumContract.Model> implements CorrectPeopleNumContract.Presenter {
    /**
     * The id goes unchanged to getMakeUpLoadInfoByFlightIdRequest, and nothing is returned.
     */
    @Override
    public void getMakeUpLoadInfoByFlightId(Long id) {
        getModel().getMakeUpLoadInfoByFlightIdRequest(id);
    }

    /**
     * The DTO goes to saveMakeUpLoadInfoRequest as one object, and no field is read here.
     */
    @Override
    public void saveMakeUpLoadInfo(MakeUpLoadInfoDto makeUpLoadInfoDto) {
        getModel().saveMakeUpLoadInfoRequest(makeUpLoadInfoDto);
    }
}
