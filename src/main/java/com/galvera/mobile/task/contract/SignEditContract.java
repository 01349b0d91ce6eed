/*
 * Reads a sign record, saves it and attaches a picture to it. The Model gets details by sign id,
 * saves a SignDto and uploads a picture from a path, and each call answers through a View success
 * or error callback.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.SignDto;

/**
 * 描述： 生成/编辑标记Contract
 */

public interface SignEditContract {
    interface Model extends IModel{
        void getSignDetail(long signId);
        /**
         * saveSignDetailSuccess also takes an isNew flag, so the screen can tell creation outcomes
         * from update outcomes.
         */
        void saveSignDetail(SignDto signDto, boolean isNew);
        /**
         * Takes a local file path and a primitive long signId.
         */
        void uploadSignPic(String picPath, long signId);
    }

    interface View extends IView{
        void getSignDetailSuccess(SignDto signDto);
        void getSignDetailError(String msg);
        void saveSignDetailSuccess(String msg, boolean isNew);
        void saveSignDetailError(String msg);
        void saveSignPicSuccess(String msg);
        void saveSignPicError(String msg);
    }

    interface Presenter extends IPresenter<View, Model>{
        public abstract void getSignDetail(long signId);
        public abstract void saveSignDetail(SignDto signDto, boolean isNew);
        public abstract void uploadSignPic(String picPath, long signId);
    }
}
