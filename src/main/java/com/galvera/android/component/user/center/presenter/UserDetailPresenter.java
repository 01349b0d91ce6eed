/*
 * User-detail presenter with five delegating calls: loading a user's details, fetching dictionary
 * data by type, looking up positions, loading department details, and saving edited details. Each
 * argument reaches the model from getModel() unchanged, and nothing is stored here.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.model.UserDetailModel;

@SuppressWarnings("ALL")
@CreateModel(UserDetailModel.class)
public class UserDetailPresenter extends BasePresenter<UserDetailContract.View, UserDetailContract.Model> implements UserDetailContract.Presenter {

    @Override
    public void getUserDetailInfo(String userId) {
        getModel().getUserDetailInfo(userId);
    }

    @Override
    public void findDictDataByType(String datumType) {
        getModel().findDictDataByType(datumType);
    }

    @Override
    public void saveUserDetailInfo(UserInfoDetailDto userInfo) {
        getModel().saveUserDetailInfo(userInfo);
    }

    /**
     * The dept flag is only passed along; the model decides how it changes the lookup of id.
     */
    @Override
    public void findPositionById(boolean dept, String id) {
        getModel().findPositionById(dept, id);
    }

    @Override
    public void getDeptDetailData(String sectionId) {
        getModel().getDeptDetailData(sectionId);
    }

}
