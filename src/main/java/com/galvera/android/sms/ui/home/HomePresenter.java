/*
 * Builds the home screen's pages. getAppComponentTree takes the mobile component tree from
 * ModuleLoader and drops every component that cannot be shown. It then resolves each remaining
 * component through ComponetRouter into a Fragment. The caller's two lists are filled in step, so
 * components.get(i) belongs with fragments.get(i).
 */
package com.galvera.android.sms.ui.home;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.ModuleLoader;

import java.util.Iterator;
import java.util.List;

@CreateModel(HomeModel.class)
public class HomePresenter extends BasePresenter<HomeContract.View, HomeContract.Model> implements HomeContract.Presenter {

    private static final String TAG = "LoadingPresenter";

    void refresh(List<Component> components) {

    }

    @Override
    public void getAppComponentTree(List<Component> components,List<Fragment> fragments) {
        // Both output lists are cleared first, so a repeat call replaces their contents rather
        // than appending, and a null tree leaves them empty.
        components.clear();
        fragments.clear();
        List<Component> componentTree = ModuleLoader.getMobileComponentTree();
        if (componentTree == null) {
            return;
        }
        // Rejected entries are removed from the tree itself through the iterator, so after the
        // loop the tree holds only the components that were added to the lists.
        for (Iterator<Component> it = componentTree.iterator(); it.hasNext(); ) {
            // 清洗不可用的模块
            Component component = it.next();
            if (component == null) {
                it.remove();
                continue;
            }
            if (component.getRoute() == null || component.getStyle() == null) {
                it.remove();
                continue;
            }
            // 不支持该模块
            if (!ModuleLoader.contains(component.getGroup())) {
                it.remove();
                continue;
            }
            // manager找不到, 则跳过该模块
            if (ModuleLoader.get(component.getGroup()) == null) {
                LogUtil.logError(TAG, "manager找不到, 则跳过该模块, getManagerKey= " + component.getGroup());
                it.remove();
                continue;
            }
            try {
                // Any route path containing /web is redirected to the fragment variant; for
                // example, /web/common becomes /web/web_fragment before the postcard is built.
                if (component.getRoute().getRoutePath().contains("/web")) {
                    component.getRoute().setRoutePath("/web/web_fragment");
                }
                Postcard postcard = ComponetRouter.build(this, component);
                if (postcard == null) {
                    it.remove();
                    continue;
                }
                // Only routes registered as fragments can be placed on the home screen, so any
                // other route type is dropped.
                if (postcard.getType() != RouteType.FRAGMENT) {
                    it.remove();
                    LogUtil.logError(TAG, "类型错误!类型必须为fragment,  postcard=" + postcard.toString());
                    continue;
                }
                Fragment fragment = (Fragment) postcard.navigation();
                if (fragment == null) {
                    LogUtil.logError(TAG, "fragment 找不到, 则跳过fragment, getRoutePath= " + component.getRoute().getRoutePath() + ",postcard=" + postcard.toString());
                    it.remove();
                    continue;
                }
                LogUtil.logError(TAG, "fragment 找到, getRoutePath=" + component.getRoute().getRoutePath() + ",postcard=" + postcard.toString());
                components.add(component);
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
                it.remove();
            }
        }
    }
}
