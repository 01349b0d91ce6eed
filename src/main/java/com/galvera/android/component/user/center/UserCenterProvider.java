/*
 * Answers requests from other modules by integer flow id and handles login and logout. syncExecute
 * compares the id against the UserCenterRC constants one by one and returns a value read from
 * stored preferences. It returns null for the two action ids and for any id it does not know.
 * asyncExecute reports an error for every id. Logging out shuts down the VPN session first, then
 * clears the login flag, the stored user, the registered modules and the HTTP cookies, and posts a
 * result code on the EVENT_USER_LOGIN channel of LiveDataBus.
 */
package com.galvera.android.component.user.center;

import static com.galvera.android.component.user.center.UserCenterRC.EVENT_USER_LOGIN;
import static com.galvera.android.component.user.center.UserCenterRC.EVENT_USER_LOGIN_OUT;
import static com.galvera.android.component.user.center.UserCenterRC.EVENT_USER_LOGIN_OUT_WITH_SESSIONOUT;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_doLoginIn;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_doLoginOut;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getAppNameTemporary;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getScreenOrientation;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getUserId;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getUserInfo;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getUserInfoStr;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getUserInfoString;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getUserOrg;
import static com.galvera.android.component.user.center.UserCenterRC.UserCenterProvider_getloginName;
import static com.galvera.android.component.user.center.UserCenterRC.UserLoginActivity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.ProviderCallBack;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.user.center.bean.User;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.vpn.GarsaDexManager;
import com.galvera.vpn.utils.GarsaDexSPHelper;

@Route(path = UserCenterRC.UserCenterProvider)
public class UserCenterProvider implements IModuleProvider {

    /**
     * Set only by init. The login-screen flow and the app-name lookup pass it on, so until init
     * runs they receive null.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void asyncExecute(int flowId, Object requestParams, ProviderCallBack providerCallBack) {
        // Every asynchronous request fails with code 0, whatever the flowId.
        providerCallBack.onError(0, "执行失败");
    }

    @Override
    public Object syncExecute(int flowId, Object requestParams) {
        if (flowId == UserCenterProvider_getUserInfo) {
            return OaBaseSpHelper.getSmsUserInfo();
        }
        if (flowId == UserCenterProvider_getloginName) {
            // Reads the stored user twice. A missing user makes the call return null instead of
            // throwing.
            if (OaBaseSpHelper.getSmsUserInfo() != null) {
                return OaBaseSpHelper.getSmsUserInfo().getUsername();
            } else {
                return null;
            }
        }
        if (flowId == UserCenterProvider_getUserId) {
            if (OaBaseSpHelper.getSmsUserInfo() != null) {
                return OaBaseSpHelper.getSmsUserInfo().getId();
            } else {
                return null;
            }
        }
        // Action flows return null once the action has run, so callers get no success value.
        if (flowId == UserCenterProvider_doLoginIn) {
            doLoginIn(context);
            return null;
        }
        if (flowId == UserCenterProvider_doLoginOut) {
            doLoginOut(false);
            return null;
        }
        if (flowId == UserCenterProvider_getUserInfoStr) {
            return OaBaseSpHelper.getUserInfoStr();
        }
        if (flowId == UserCenterProvider_getUserOrg) {
            return UserCenterSPHelper.getUserOrg();
        }
        if (flowId == UserCenterProvider_getAppNameTemporary) {
            return UserCenterSPHelper.getAppNameTemporary(context);
        }
        // Unlike getUserInfo, this returns the stored user serialized to a JSON string by
        // JsonUtils.
        if (flowId == UserCenterProvider_getUserInfoString) {
            return JsonUtils.toJson(OaBaseSpHelper.getSmsUserInfo());
        }
        if (flowId == UserCenterProvider_getScreenOrientation) {
            return UserCenterSPHelper.getScreenOrientation();
        }
        return null;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because Android only starts an activity from a non-activity
     * context, such as the application context handed to init, when this flag is set.
     */
    public void doLoginIn(Context context) {
        ARouter.getInstance().build(UserLoginActivity)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    @Override
    public void doLoginOut(boolean needReLogin) {
        // The VPN logout and disabling run before the login check, so they happen even when the
        // user is already logged out.
        GarsaDexManager.doVPNLogout();
        GarsaDexSPHelper.setVpnEnable(false);
        // When already logged out, only the plain logout code (-1) is posted and nothing else is
        // cleared, so repeated calls just repeat the event.
        if (!UserCenterSPHelper.getLoginStatus()) {
            LiveDataBus.get().with(EVENT_USER_LOGIN).postData(EVENT_USER_LOGIN_OUT);
            return;
        }
        // The login flag is cleared before the user data, modules and cookies, so getLoginState
        // reports false from this point on.
        UserCenterSPHelper.setLoginStatus(false);
        OaBaseSpHelper.setSmsUserInfo(null);
        ModuleLoader.unRegisterAll();
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        //session过期 重新登录
        if (needReLogin) {
            LiveDataBus.get().with(EVENT_USER_LOGIN).postData(EVENT_USER_LOGIN_OUT_WITH_SESSIONOUT);
        } else {
            //手动退出登录
            LiveDataBus.get().with(EVENT_USER_LOGIN).postData(EVENT_USER_LOGIN_OUT);
        }
    }

    //获取登录状态
    public boolean getLoginState() {
        return UserCenterSPHelper.getLoginStatus();
    }
    
    public void setUserInfoOperation(User user) {
        UserCenterSPHelper.setUserInfoOperation(user);
    }

    /**
     * Does nothing, since this provider starts no asynchronous work.
     */
    @Override
    public void cancelAll() {

    }
}
