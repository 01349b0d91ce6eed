/*
 * Picks the approval part of the mobile component tree and splits it for the view. It scans the
 * top-level components for the first one whose route key is "APPROVAL". Among that component's
 * children, the "LAUNCH_PROCESS" child becomes the button component and the rest form the data
 * list. The result is pushed to the view through the presenter rather than returned.
 */
package com.galvera.android.component.sms.approval.model;

import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.approval.contract.SmsApprovalContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmsApprovalModel extends BaseModel<SmsApprovalContract.Presenter> implements SmsApprovalContract.Model {
    @Override
    public void geApprovalComponentResult() {
        Component data = null;
        List<Component> components = ModuleLoader.getMobileComponentTree();
        // A null or empty tree leaves data null, which falls through to the empty result below.
        if (components != null && components.size() > 0) {
            for (Component component : components) {
                if (component != null && !StringUtils.isEmpty(component.getRouteKey())) {
                    // Only the first match is used, because of the break; later components with
                    // the same key are ignored.
                    if (component.getRouteKey().equals("APPROVAL")) {
                        data = component;
                        break;
                    }
                }
            }
        }
        if (data != null) {
            Component approvalBtnComponent = null;
            List<Component> childComponentList = new ArrayList<>();
            // If several children carry "LAUNCH_PROCESS", the last one wins the button slot, and
            // none of them enter the list.
            for (Component child : data.getChildren()) {
                if ("LAUNCH_PROCESS".equals(child.getRouteKey())) {
                    approvalBtnComponent = child;
                    continue;
                }
                childComponentList.add(child);
            }
            getPresenter().getView().getApprovalComponentResult(approvalBtnComponent, childComponentList);
        } else {
            // With no approval component, the view gets a null button and an empty list.
            getPresenter().getView().getApprovalComponentResult(null, Collections.<Component>emptyList());
        }
    }
}
