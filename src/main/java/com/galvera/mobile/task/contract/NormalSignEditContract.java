/*
 * Gathers the calls of a sign editing screen. It lists, deletes and saves AoelDto records, loads
 * item lists and flight properties, checks signing rights and changes a record's flight property.
 * Every Model method returns void, and each has a Success and Fail callback on the View. These
 * callbacks use the suffix Fail rather than the Error used by the other contracts.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.AoelDto;
import com.galvera.mobile.task.bean.AoelItemDto;
import com.galvera.mobile.task.bean.DictDto;

import java.util.List;

public interface NormalSignEditContract {

    public interface Model extends IModel {
        void queryEOrderList(Long taskId, String type);

        void queryEOrderItem(boolean isByDepart);

        /**
         * The View declares no callback pair of its own for this request, only the queryEOrderItem
         * pair.
         */
        void queryEOrderItemByDepId(boolean isByDepart);

        /**
         * The record is named by a String type plus a Long aoelId, matching the String type used
         * by queryEOrderList.
         */
        void deleteEorder(String type, Long aoelId);

        void getTogetherAoelItem();

        void getRightOfSign();

        /**
         * Properties arrive as DictDto entries through queryFlightPropertySuccess.
         */
        void queryFlightProperty();

        /**
         * flightPropertyId is a String while the record key aoelId is a Long.
         */
        void changeAoelFlightProperty(Long aoelId, String flightPropertyId);

        /**
         * Saves one AoelDto, whereas queryEOrderList returns many.
         */
        void saveEorderList(AoelDto storeAoelDto);
    }

    public interface View extends IView {
        void queryEOrderListSuccess(List<AoelDto> list);

        void queryEOrderListFail(String msg);

        void queryEOrderItemSuccess(List<AoelItemDto> list);

        void queryEOrderItemFail(String msg);

        /**
         * getTogetherAoelItem and getRightOfSign both succeed with a bare message String rather
         * than data.
         */
        void getTogetherAoelItemSuccess(String msg);

        void getTogetherAoelItemFail(String msg);

        void deleteEorderSuccess(String msg);

        void deleteEorderFail(String msg);

        void getRightOfSignSuccess(String msg);

        void getRightOfSignFail(String msg);

        void queryFlightPropertySuccess(List<DictDto> list);

        void queryFlightPropertyFail(String msg);

        void changeAoelFlightPropertySuccess(String msg);

        void changeAoelFlightPropertyFail(String msg);

        void saveEorderListSuccess(String msg);

        void saveEorderListFail(String msg);
    }

    public interface Presenter extends IPresenter<NormalSignEditContract.View, NormalSignEditContract.Model> {
        public abstract void queryEOrderList(Long taskId, String type);

        public abstract void queryEOrderItem(boolean isByDepart);

        public abstract void queryEOrderItemByDepId(boolean isByDepart);

        public abstract void deleteEorder(String type, Long aoelId);

        public abstract void getTogetherAoelItem();

        public abstract void getRightOfSign();

        public abstract void queryFlightProperty();

        public abstract void changeAoelFlightProperty(Long aoelId, String flightPropertyId);

        public abstract void saveEorderList(AoelDto storeAoelDto);
    }
}
