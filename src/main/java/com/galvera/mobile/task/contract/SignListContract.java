/*
 * Lists the signs of one task. The presenter passes a task id to the Model, and the View receives
 * a SignDto list or an error message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.SignDto;

import java.util.List;

/**
 * 描述： 标记列表Contract
 */

public interface SignListContract {
    interface Model extends IModel{
        /**
         * The id is a primitive long, so callers must supply a value.
         */
        void getSignList(long taskId);
    }

    interface View extends IView{
        void getSignListSuccess(List<SignDto> list);
        void getSignListError(String msg);
    }

    interface Presenter extends IPresenter<View, Model>{
        public abstract void getSignList(long taskId);
    }
}
