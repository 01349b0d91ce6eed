/*
 * Loads, saves and uploads a picture for a sign record, delegating each call to SignEditModel with
 * no state kept here.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.SignDto;
import com.galvera.mobile.task.contract.SignEditContract;
import com.galvera.mobile.task.model.SignEditModel;

@CreateModel(SignEditModel.class)
public class SignEditPresenter extends BasePresenter<SignEditContract.View, SignEditContract.Model>
        implements SignEditContract.Presenter {

    @Override
    public void getSignDetail(long id) {
        getModel().getSignDetail(id);
    }

    /**
     * isNew is passed to the model alongside signDto; this presenter does not branch on it.
     */
    @Override
    public void saveSignDetail(SignDto signDto, boolean isNew) {
        getModel().saveSignDetail(signDto, isNew);
    }

    /**
     * facSpecFileId and id reach the model in the same order, unchecked.
     */
    @Override
    public void uploadSignPic(String facSpecFileId, long id) {
        getModel().uploadSignPic(facSpecFileId, id);
    }
}
