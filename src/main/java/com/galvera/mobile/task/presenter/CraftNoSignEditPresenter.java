/*
 * Relays six sign-detail calls from the view to CraftNoSignEditModel, covering lookup, saving,
 * picture upload, item listing, creation and deletion. Each keeps its arguments and their order,
 * and each returns nothing.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.CraftNoSignItemReportDto;
import com.galvera.mobile.task.contract.CraftNoSignEditContract;
import com.galvera.mobile.task.model.CraftNoSignEditModel;

import java.util.List;

@CreateModel(CraftNoSignEditModel.class)
public class CraftNoSignEditPresenter extends BasePresenter<CraftNoSignEditContract.View, CraftNoSignEditContract.Model> implements CraftNoSignEditContract.Presenter{
    /**
     * Takes a primitive long id, so it cannot receive null, unlike the Long ids of the create and
     * delete methods below.
     */
    @Override
    public void getSignDetail(long id) {
        getModel().getSignDetail(id);
    }

    /**
     * Passes isCommit through to the model with the list. This method does not tell a save apart
     * from a commit.
     */
    @Override
    public void saveSignDetail(List<CraftNoSignItemReportDto> dto, boolean isCommit) {
        getModel().saveSignDetail(dto, isCommit);
    }

    /**
     * Passes the local path string and the id together, unchanged.
     */
    @Override
    public void uploadSignPic(String path, long id) {
        getModel().uploadSignPic(path, id);
    }

    @Override
    public void getAllItem() {
        getModel().getAllItem();
    }

    /**
     * Both ids are boxed Long values and are passed unchecked.
     */
    @Override
    public void createSigningDetailAndItem(Long detailId, Long signId) {
        getModel().createSigningDetailAndItem(detailId, signId);
    }

    @Override
    public void deleteSignDetail(Long itemId) {
        getModel().deleteSignDetail(itemId);
    }
}
