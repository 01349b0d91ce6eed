/*
 * Forwards six signing calls from the view to CraftNoSignModel. They cover querying with a string
 * map, creating by craft number, listing sign items, saving an AoelMaintenDto, and getting or
 * deleting by id.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.contract.CraftNoSignContract;
import com.galvera.mobile.task.model.CraftNoSignModel;

import java.util.Map;

@CreateModel(CraftNoSignModel.class)
public class CraftNoSignPresenter extends BasePresenter<CraftNoSignContract.View, CraftNoSignContract.Model> implements CraftNoSignContract.Presenter{

    /**
     * The filter map is passed as the same object. No key is added or checked here.
     */
    @Override
    public void queryAllSigning(Map<String, String> map) {
        getModel().queryAllSigning(map);
    }

    @Override
    public void createSigningByCraftNo(String craftNo) {
        getModel().createSigningByCraftNo(craftNo);
    }

    @Override
    public void getAllSignItem() {
        getModel().getAllSignItem();
    }

    /**
     * The item is handed over whole, and no field is read.
     */
    @Override
    public void saveSign(AoelMaintenDto item) {
        getModel().saveSign(item);
    }

    /**
     * getSignById and deleteSignById both take a Long id and pass it unchanged.
     */
    @Override
    public void getSignById(Long id) {
        getModel().getSignById(id);
    }

    @Override
    public void deleteSignById(Long id) {
        getModel().deleteSignById(id);
    }
}
