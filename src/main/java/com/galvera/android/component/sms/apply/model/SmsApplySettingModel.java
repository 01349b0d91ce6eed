/*
 * Builds the data for the application-settings screen and later finds where a route key belongs in
 * that data. getApplyComponentResult sends the view the user-space and function-entry components
 * first, then a copy of each group under the "APPLICATION" node holding only the children whose
 * route keys are not already in those two. While building it fills positionMap and
 * positionRouteKeyMap, which getApplyPosition reads, so getApplyComponentResult must run before
 * getApplyPosition. getRouteKeyMap converts keys so the two user lists can be matched against
 * application keys.
 */
package com.galvera.android.component.sms.apply.model;

import android.util.Pair;

import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.apply.bean.ComponentDragBean;
import com.galvera.android.component.sms.apply.contract.SmsApplySettingContract;
import com.galvera.android.component.sms.base.OaBaseSpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmsApplySettingModel extends BaseModel<SmsApplySettingContract.Presenter> implements SmsApplySettingContract.Model {

    /**
     * Route key of every application child, mapped to its group's index among the APPLICATION
     * node's children, not its index in the list sent to the view.
     */
    private Map<String, Integer> positionMap = new HashMap<>();
    /**
     * Group index mapped to the route keys of all that group's children in their original order,
     * including children left out of the result.
     */
    private Map<Integer, List<String>> positionRouteKeyMap = new HashMap<>();

    @Override
    public void getApplyComponentResult() {
        List<Component> mobileComponentTrees = ModuleLoader.getMobileComponentTree();
        if (mobileComponentTrees == null || mobileComponentTrees.size() <= 0) return;
        Component rc = null;
        List<Component> res = new ArrayList<>();
        for (Component component : mobileComponentTrees) {
            // There is no break here, so if several top-level nodes carry "APPLICATION" the last
            // one is used.
            if (component != null && !StringUtils.isEmpty(component.getRouteKey()) && component.getRouteKey().equals("APPLICATION")) {
                rc = component;
            }
        }
        Set<String> set = new HashSet<>();
        String userId = OaBaseSpHelper.getUserId();
        Component component = ModuleLoader.getAppUserSpaceComponents(userId);
        for (Component component1 : component.getChildren()) {
            if (component1 == null || component1.getRouteKey() == null) continue;
            // Keys are normalised before going into the set, so for example HOME_TRAIN is stored
            // as SAFTY_TRAIN and then matches an application child with that key.
            set.add(getRouteKeyMap(component1.getRouteKey()));
        }
        Component component2 = ModuleLoader.getAppFuncEntryComponents(userId);
        for (Component component3 : component2.getChildren()) {
            if (component3 == null || component3.getRouteKey() == null) continue;
            set.add(getRouteKeyMap(component3.getRouteKey()));
        }
        // These two entries take indexes 0 and 1 of the result, which is the offset
        // getApplyPosition adds.
        res.add(ModuleLoader.getAppUserSpaceComponents(userId));
        res.add(ModuleLoader.getAppFuncEntryComponents(userId));

        if (rc != null && rc.getChildren() != null && rc.getChildren().size() > 0) {
            // The maps are cleared only inside this branch, so when there is no usable APPLICATION
            // node they keep the values from an earlier call.
            positionMap.clear();
            positionRouteKeyMap.clear();
            for (Component component1 : rc.getChildren()) {
                Component copy = beanCopy(component1);
                int index = rc.getChildren().indexOf(component1);
                List<Component> components = component1.getChildren();
                List<Component> resChild = new ArrayList<>();
                if (components != null) {
                    List<String> routeKeys = new ArrayList<>();
                    for (int i = 0; i < components.size(); i++) {
                        Component c1 = components.get(i);
                        // Children already present in the user lists are hidden from the copy, but
                        // they are still recorded in both maps below, so getApplyPosition can
                        // place a key that was dragged back out of those lists.
                        if (!set.contains(c1.getRouteKey())) {
                            resChild.add(c1);
                        }
                        positionMap.put(c1.getRouteKey(), index);
                        routeKeys.add(c1.getRouteKey());
                    }

                    positionRouteKeyMap.put(index, routeKeys);
                    copy.setChildren(resChild);
                }
                res.add(copy);
            }
        }
        getPresenter().getView().getApplyComponentResult(res);
    }
    @Override
    public Pair<Integer, Integer> getApplyPosition(String rk, List<ComponentDragBean> components) {
        // An unknown key yields (-1, -1).
        Integer position = positionMap.get(getRouteKeyMap(rk));
        if (position == null) return new Pair<>(-1, -1);
        // Converts the group index to its index in the view's list by skipping the two user
        // entries; group 1 becomes position 3.
        position = position + 2;
        List<ComponentDragBean> refs = components.get(position).getChildren();
        List<String> routeKeys = positionRouteKeyMap.get(position - 2);
        Set<String> set = new HashSet<>();
        // Collects the keys that precede rk in the group's original order.
        for (String routeKey : routeKeys) {
            if (routeKey.equals(getRouteKeyMap(rk))) {
                break;
            }
            set.add(routeKey);
        }

        Integer subPosition = 0;
        // Counts how many of those preceding keys are currently shown in the group, which is the
        // slot for rk. With original keys [A, B, C, D], rk C and shown children [B, D], the set is
        // {A, B} and subPosition is 1, so C lands right after B.
        for (ComponentDragBean componentDragBean : refs) {
            if (set.contains(componentDragBean.getRouteKey())) {
                subPosition += 1;
            }
        }
        return new Pair<>(position, subPosition);
    }

    /**
     * Copies the group's own fields but not its children, which getApplyComponentResult sets
     * afterwards.
     */
    private Component beanCopy(Component component) {
        Component copy = new Component();
        copy.setId(component.getId());
        copy.setRouteName(component.getRouteName());
        copy.setRouteKey(component.getRouteKey());
        copy.setParentId(component.getParentId());
        copy.setName(component.getName());
        copy.setGroup(component.getGroup());
        copy.setGroupPath(component.getGroupPath());
        copy.setGroupParams(component.getGroupParams());
        copy.setOsType(component.getOsType());
        copy.setVersionName(component.getVersionName());
        copy.setBuildType(component.getBuildType());
        copy.setStyle(component.getStyle());
        copy.setResource(component.getResource());
        copy.setRoute(component.getRoute());
        return copy;
    }

    /**
     * Translates a home-style route key to the matching application key and returns any other key
     * unchanged. HOME_EMER_CARD and HOME_EMER both map to EMER_CARD. A switch on a null String
     * throws NullPointerException, which is why the loops in getApplyComponentResult skip null
     * keys before calling it.
     */
    private String getRouteKeyMap(String rk) {
        switch (rk) {
            case "SECURITY_MEETING":
                return "MORNING_SAFTY";
            case "HOME_TRAIN":
                return "SAFTY_TRAIN";
            case "HOME_CLASS":
                return "CLASS_LEARNING";
            case "HOME_MOCK_EXAM":
                return "MOCK_EXA";
            case "HOME_SE_AU":
                return "SECURITY_EVA";
            case "HOME_OFF_EXAM":
                return "EXAM_OFFLINE";
            case "HOME_EMER_CARD":
                return "EMER_CARD";
            case "HOME_EME_CASE":
                return "EMER_CASE";
            case "HOME_BOARD":
                return "MSG_BOARD";
            case "HOME_ONLINE_EXAM":
                return "EXAM_ONLINE";
            case "HOME_EMER":
                return "EMER_CARD";
        }
        return rk;
    }
}
