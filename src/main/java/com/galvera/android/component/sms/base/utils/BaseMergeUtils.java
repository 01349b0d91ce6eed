/*
 * Reconciles the component menus sent by the server with the routes the current user holds, then
 * stores the result. getBusinessKey fetches the user through a routed provider, flattens the
 * user's resource tree into a route list with getBusinessKeyList, and prunes the MobileComponents
 * lists in place through getAllAuthorityImpl and the recursive mergeSubFunction. Because pruning
 * mutates the same object, the JSON saved afterwards and the tree handed to ModuleLoader are
 * already filtered.
 */
package com.galvera.android.component.sms.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.utils.ComponentSPHelper;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.SmsUserResources;

import java.util.ArrayList;
import java.util.List;

public class BaseMergeUtils {

    private static final String TAG = BaseMergeUtils.class.getSimpleName();

    /**
     * Every step runs inside one try block, so a null provider, user or resource list ends in a
     * NullPointerException that is only logged, and the remaining steps are skipped.
     */
    public static void getBusinessKey(Context context, MobileComponents mobileComponents) {
        try {
            IModuleProvider routeProvider = (IModuleProvider) ARouter
                    .getInstance()
                    .build("/smsMine/provider")
                    .navigation();

            //把从接口查出来的数据转换为需要的数据
            SmsCurrentUserDto mCurrentUserDto = (SmsCurrentUserDto) routeProvider.syncExecute(1, null);
            // A missing tree or support list, or an empty one, is treated as having no permission:
            // a toast is shown, the provider is called with code 3, and nothing is stored.
            if (mobileComponents == null || ListEmptyUtil.isEmpty(mobileComponents.getMobileComponentTree()) || ListEmptyUtil.isEmpty(mobileComponents.getSupportComponents())) {
                ToastUtils.showToast("用户无权限，请重新登录");
                //登出返回登录页
                routeProvider.syncExecute(3, null);
                return;
            }

            // Filled depth first, this list is the only permission input to the pruning below.
            List<String> list = new ArrayList<>();
            // 收集用户所有资源的路由
            getBusinessKeyList(mCurrentUserDto.getResources(), list);

            //设置合并的结果
            getAllAuthorityImpl(mobileComponents, list);

            //保存在本地
            OaBaseSpHelper.updateWebUser((String) routeProvider.syncExecute(5, null));
            OaBaseSpHelper.updateWebSupportComponent(GsonUtils.buildGson().toJson(mobileComponents.getSupportComponents()));
            OaBaseSpHelper.updateWebMobileComponentTree(GsonUtils.buildGson().toJson(mobileComponents.getMobileComponentTree()));

            ComponentSPHelper.setAppAllComponents(context,mobileComponents);
            ModuleLoader.setMobileComponentTree(mobileComponents.getMobileComponentTree());

        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    /**
     * 此功能用来 判断 每个子节点功能 和KeyList 是否一样，有权限的保留
     *
     * @param mobileComponents   有权限功能点
     * @param currentUserUrlList 用户权限功能点
     */
    private static void getAllAuthorityImpl(MobileComponents mobileComponents,
                                            List<String> currentUserUrlList) {
        // Top-level tree entries are kept only when their routeKey is in the user's list, and kept
        // entries are pruned further down. Support groups are not checked themselves; each loses
        // unauthorized children and is dropped when none are left, including when its child list
        // is null. For example, a support group with children A and B, for a user holding only C,
        // loses both children and is then removed.
        LogUtil.logDebug(TAG, "getAllAuthorityImpl Thread: " + Thread.currentThread().getName());
        List<Component> appMenuList = mobileComponents.getMobileComponentTree();
        List<Component> otherMenuList = mobileComponents.getSupportComponents();

        if (appMenuList != null) {
            for (int i = 0; i < appMenuList.size(); i++) {
                if (!currentUserUrlList.contains(appMenuList.get(i).getRouteKey())) {
                    // Decrementing after remove makes the next pass revisit index i, which now
                    // holds the following element: removing item 0 of [x, y] sets i to -1, the
                    // loop raises it to 0, and y is checked.
                    appMenuList.remove(i);
                    i--;
                } else {
                    mergeSubFunction(currentUserUrlList, appMenuList.get(i).getChildren());
                }
            }
        }

        if (otherMenuList != null) {
            for (int i = 0; i < otherMenuList.size(); i++) {
                //获取下一级列表
                List<Component> second2 = otherMenuList.get(i).getChildren();
                mergeSubFunction(currentUserUrlList, second2);
                if (second2 == null || second2.size() == 0) {
                    otherMenuList.remove(i);
                    i--;
                }
            }
        }
    }

    private static void mergeSubFunction(List<String> mCurrentUserUrls, List<Component> mCurrentMobileAppDtos) {
        if (mCurrentMobileAppDtos != null && mCurrentMobileAppDtos.size() > 0) {
            for (int i = 0; i < mCurrentMobileAppDtos.size(); i++) {
                if (!mCurrentUserUrls.contains(mCurrentMobileAppDtos.get(i).getRouteKey())) {
                    mCurrentMobileAppDtos.remove(i);
                    i--;
                } else {
                    mergeSubFunction(mCurrentUserUrls, mCurrentMobileAppDtos.get(i).getChildren());
                }
            }
        }
    }

    /**
     * 递归获取所有资源的路由
     */
    private static void getBusinessKeyList(List<SmsUserResources> mSmsUserResourcesList, List<String> list2) {
        // Membership is tested with contains, so each route is stored once, in first-seen order.
        for (SmsUserResources userResources : mSmsUserResourcesList) {
            if (!list2.contains(userResources.getRoute())) {
                list2.add(userResources.getRoute());
            }
            if (userResources.getChildren() != null && userResources.getChildren().size() > 0) {
                getBusinessKeyList(userResources.getChildren(), list2);
            }
        }
    }
}
