/*
 * Routes sign editing requests to NormalSignEditModel: order list lookup and save, item queries,
 * flight property lookup and change, together items, sign rights and order deletion. Each method
 * is a one-line delegation; no state is held and no call order is enforced here, so any order the
 * model needs must be kept by the caller.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.AoelDto;
import com.galvera.mobile.task.contract.NormalSignEditContract;
import com.galvera.mobile.task.model.NormalSignEditModel;

@CreateModel(NormalSignEditModel.class)
public class NormalSignEditPresenter extends BasePresenter<NormalSignEditContract.View, NormalSignEditContract.Model>
        implements NormalSignEditContract.Presenter {
    /**
     * id and orderNo are passed unchanged, and a null id is not rejected here.
     */
    @Override
    public void queryEOrderList(Long id, String orderNo) {
        getModel().queryEOrderList(id,orderNo);
    }

    @Override
    public void saveEorderList(AoelDto orderItem) {
        getModel().saveEorderList(orderItem);
    }

    /**
     * onlyUndealt is forwarded as is; this method and queryEOrderItemByDepId differ only in which
     * model method they call.
     */
    @Override
    public void queryEOrderItem(boolean onlyUndealt) {
        getModel().queryEOrderItem(onlyUndealt);
    }

    @Override
    public void queryEOrderItemByDepId(boolean onlyUndealt) {
        getModel().queryEOrderItemByDepId(onlyUndealt);
    }

    @Override
    public void queryFlightProperty() {
        getModel().queryFlightProperty();
    }

    /**
     * id and propertyCode reach the model unchanged and in the same order.
     */
    @Override
    public void changeAoelFlightProperty(Long id, String propertyCode) {
        getModel().changeAoelFlightProperty(id, propertyCode);
    }

    @Override
    public void getTogetherAoelItem() {
        getModel().getTogetherAoelItem();
    }

    @Override
    public void getRightOfSign() {
        getModel().getRightOfSign();
    }

    /**
     * orderNo and relationId pass through the same way, with no null check.
     */
    @Override
    public void deleteEorder(String orderNo, Long relationId) {
        getModel().deleteEorder(orderNo, relationId);
    }
}
