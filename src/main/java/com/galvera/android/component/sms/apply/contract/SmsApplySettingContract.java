/*
 * Groups the view, presenter and model interfaces for loading components and locating one among
 * draggable entries. The view gets a List<Component> from getApplyComponentResult. Presenter and
 * model share getApplyPosition, which maps a componentPath to a pair of integer positions within a
 * list of ComponentDragBean.
 */
package com.galvera.android.component.sms.apply.contract;

import android.util.Pair;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.apply.bean.ComponentDragBean;

import java.util.List;

public interface SmsApplySettingContract {

    interface View extends IView
    {
        void getApplyComponentResult(List<Component>componentList);
    }

    interface Presenter extends IPresenter<View,Model>
    {
        void getApplyComponentResult();

        /**
         * 获取组件数组的位置
         */
        Pair<Integer, Integer> getApplyPosition(String componentPath, List<ComponentDragBean> dragData);
    }

    interface Model extends IModel
    {
        void getApplyComponentResult();

        /**
         * 获取组件数组的位置
         */
        Pair<Integer, Integer> getApplyPosition(String componentPath, List<ComponentDragBean> dragData);
    }
}
