/*
 * Declares the MVP roles for loading approval components. The presenter starts the request, the
 * model's geApprovalComponentResult fetches the data, and the view receives a single component
 * together with a component list.
 */
package com.galvera.android.component.sms.approval.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;

import java.util.List;

public interface SmsApprovalContract {

    interface Presenter extends IPresenter<View,Model>{
        void getApprovalComponentResult();
    }

    interface Model extends IModel{
        public void geApprovalComponentResult();
    }

    interface View extends IView {
        /**
         * 审核组件结果
         *
         * @param component 组件
         * @param list 组件列表
         */
        void getApprovalComponentResult(Component component, List<Component> list);
    }
}
