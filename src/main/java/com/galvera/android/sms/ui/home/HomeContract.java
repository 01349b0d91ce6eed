/*
 * MVP contract for the home screen: the view and model add nothing to the base interfaces, and the
 * presenter's one extra operation fills two lists the caller supplies.
 */
package com.galvera.android.sms.ui.home;

import androidx.fragment.app.Fragment;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;

import java.util.List;

public interface HomeContract {

    interface View extends IView {

    }
    interface Model extends IModel {


    }
   interface Presenter extends IPresenter<View,Model> {
        void getAppComponentTree(List<Component> components,List<Fragment> fragments);
    }

}
