/*
 * Builds the list of application menu groups shown to the user from the mobile component tree that
 * ModuleLoader provides. It picks the first top-level node whose route key is "APPLICATION", keeps
 * each of its child groups that still has at least one entry with a route URL, and hands the
 * result to the presenter's view instead of returning it.
 */
package com.galvera.android.component.sms.apply.model;

import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.apply.contract.SmsApplyContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmsApplyModel extends BaseModel<SmsApplyContract.Presenter> implements SmsApplyContract.Model {

    @Override
    public void getApplyComponentResult() {
        List<Component> mobileComponentTrees = ModuleLoader.getMobileComponentTree();
        // With no tree the method returns without calling the view at all, whereas a missing
        // APPLICATION node still sends an empty list.
        if (mobileComponentTrees == null || mobileComponentTrees.size() <= 0) return;
        Component rc = null;
        for (Component component : mobileComponentTrees) {
            if (component != null && !StringUtils.isEmpty(component.getRouteKey()) && component.getRouteKey().equals("APPLICATION")) {
                rc = component;
                break;
            }
        }
        if (rc == null || rc.getChildren() == null) {
            getPresenter().getView().getApplyComponentResult(Collections.emptyList());
            return;
        }

        List<Component> res = new ArrayList<>();
        // 过滤routeUrl为空的菜单，只保留仍有菜单的分组
        for (Component component : rc.getChildren()) {
            List<Component> applyComponents = component.getChildren();
            if (applyComponents == null) continue;
            for (int i = 0; i < applyComponents.size(); i++) {
                if(applyComponents.get(i).getRoute() == null || StringUtils.isEmpty(applyComponents.get(i).getRoute().getRouteUrl())) {
                    // Removal is done on the list returned by getChildren(), and i-- re-checks the
                    // slot the next entry shifted into; for [a without URL, b] a is removed, i
                    // becomes -1, then 0 checks b.
                    applyComponents.remove(i);
                    i--;
                }
            }
            if (applyComponents.size() > 0)
                res.add(component);
        }
        getPresenter().getView().getApplyComponentResult(res);
    }
}
