/*
 * Groups the view, presenter and model interfaces for loading components: presenter and model each
 * expose a no-argument getApplyComponentResult, and the view receives the resulting
 * List<Component> in a method of the same name.
 */
package com.galvera.android.component.sms.apply.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;

import java.util.List;

public interface SmsApplyContract {

    interface View extends IView
    {
        void getApplyComponentResult(List<Component>componentList);
    }

    interface Presenter extends IPresenter<View,Model>
    {
        void getApplyComponentResult();
    }

    interface Model extends IModel
    {
        void getApplyComponentResult();
    }

}
