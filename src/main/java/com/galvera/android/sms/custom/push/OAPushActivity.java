/*
 * Handles a tapped push notification delivered through MfrMessageActivity. It parses the intent's
 * "body" extra into MsgOutlineInfoDto, adds any nonzero badge to the launcher count, and then
 * opens an H5 page described by the message's route info. A null intent, an empty or unparsable
 * body, or missing route data closes this activity without navigating. Before navigating it stores
 * the URL, name and title in BaseConstant and also passes them as extras, choosing HomeActivity
 * when the app has already started and LoadingActivity otherwise.
 */
package com.galvera.android.sms.custom.push;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.push.UmengPushManager;
import com.galvera.android.component.push.ui.MfrMessageActivity;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.imsdk.badage.BadgerManger;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.sms.bean.MsgOutlineInfoDto;

/**
 * 推送消息点击后的路由页面
 */
public class OAPushActivity extends MfrMessageActivity {

    private final static String TAG = "OAPushActivity";

    @Override
    public void onMessage(Intent message) {
        super.onMessage(message);
        ChatLogUtils.i("liveDataEvent", "onMessage");
        if (message == null) {
            ChatLogUtils.i(TAG, "intent为空");
            finishActivity();
            return;
        }

        // The whole message arrives as one JSON string in the "body" extra; a null or empty value
        // ends handling here.
        String jsonStr = message.getStringExtra("body");
        if (StringUtils.isEmpty(jsonStr)) {
            ChatLogUtils.i(TAG, "数据为空");
            finishActivity();
            return;
        }

        MsgOutlineInfoDto msgInfo = null;
        try {
            msgInfo = GsonUtils.getObject(jsonStr, MsgOutlineInfoDto.class);
        } catch (Exception e) {
            LogUtil.logError(TAG, "消息路由数据格式转换问题---->" + e.getMessage());
            finishActivity();
            return;
        }

        // The badge runs before the route check, so a message with a badge but no router_info
        // still updates the count and then closes.
        if (msgInfo != null && msgInfo.getBody() != null) {
            if (msgInfo.getBody().getBadge() != 0) {
                updateMarkerNumber(msgInfo.getBody().getBadge());
            }
        }

        if (msgInfo == null || msgInfo.getExtra() == null || msgInfo.getExtra().getRouter_info() == null) {
            LogUtil.logError(TAG, "消息路由内容为空，不再处理");
            finishActivity();
            return;
        }

        String routeUrl = msgInfo.getExtra().getRouter_info().getWeb_url();
        String httpName = msgInfo.getExtra().getRouter_info().getUser_name();
        String naviTitle = "";
        // A missing body or empty title falls back to the fixed default title, so naviTitle is
        // never empty.
        if (msgInfo.getBody() != null && !StringUtils.isEmpty(msgInfo.getBody().getTitle())) {
            naviTitle = msgInfo.getBody().getTitle();
        } else {
            naviTitle = "提醒消息";
        }

        // Both URL and user name are required; a message with a URL but an empty user_name closes
        // without navigating.
        if (StringUtils.isEmpty(routeUrl) || StringUtils.isEmpty(httpName)){
            LogUtil.logError(TAG, "消息路由信息为空，不再处理");
            finishActivity();
            return;
        }

        // All shared state is set before either navigation branch, so HomeActivity and
        // LoadingActivity see the same URL, name and title in BaseConstant as in their extras.
        BaseConstant.setRefreshToDoNum(true);
        UmengPushManager.getInstance().enable();
        ModuleLoader.unRegisterAll();
        BaseConstant.setH5Url(routeUrl);
        BaseConstant.setH5Name(httpName);
        BaseConstant.setH5Title(naviTitle);
        // The flag picks the entry point: a started app goes straight to HomeActivity, while a
        // cold start goes through LoadingActivity.
        if (BaseConstant.isAppStartFlag()) {
            ARouter.getInstance().build("/app/HomeActivity")
                    .withBoolean("isLogin", true)
                    .withString("h5UrlStr", routeUrl)
                    .withString("h5NameStr", httpName)
                    .withString("h5Title", naviTitle)
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/LoadingActivity")
                    .withBoolean("isLogin", true)
                    .withString("h5UrlStr", routeUrl)
                    .withString("h5NameStr", httpName)
                    .withString("h5Title", naviTitle)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }

    /**
     * 无需求跳转时弹窗关闭
     */
    private void finishActivity() {
        // Every early exit in onMessage comes here; an exception from finish is only logged so it
        // never escapes onMessage.
        try {
            finish();
        } catch (Exception e) {
            ChatLogUtils.i(TAG, e.getMessage());
        }
    }

    /**
     * 更新角标
     */
    private void updateMarkerNumber(int markerNumber) {
        // Skipped when the application context is null, and any exception is logged, so a badge
        // failure never stops onMessage from routing.
        try {
            if (BaseQDCApplication.getContext() != null) {
                BadgerManger.addBadgerNum(BaseQDCApplication.getContext(), markerNumber, null);
            }
        } catch (Exception e) {
            LogUtil.logError("TAG", e.getMessage());
        }
    }
}
