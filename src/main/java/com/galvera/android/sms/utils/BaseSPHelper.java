/*
 * Keeps app-wide values in the BASE_SP_NAME preferences file, except the user organisation: that
 * is written through UserCenterSPHelper but read back through a routed module provider.
 * getAppNameTemporary builds on getUserOrg, and the orientation flag is a plain boolean stored and
 * read under one key.
 */
package com.galvera.android.sms.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;

public class BaseSPHelper {

    public static final String BASE_SP_NAME = "BASE_SP_NAME";

    public static final String SP_UserOrg = "SP_UserOrg";

    public static final String SP_UserInfoResponse = "SP_UserInfoResponse";

    public static final String SCREEN_HORIZONTAL ="SCREEN_HORIZONTAL";

    /**
     * Delegates storage; getUserOrg does not read it back from this class's preferences file but
     * asks the provider instead.
     */
    public static void setUserOrg(String org){
        UserCenterSPHelper.setUserOrg(org);
    }

    @Deprecated
    public static String getUserOrg(){

        try {
            // The provider is found by route path at call time, so a module that is not registered
            // gives null and an empty result.
            IModuleProvider moduleProvider = (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
            if (moduleProvider == null){
                return "";
            }
            // Any failure, including a result that is not a String and fails the cast, falls
            // through to the catch and ends as an empty string.
            return (String) moduleProvider.syncExecute(6,null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppNameTemporary(Context context) {
        String name =  PackageUtils.getAppName(context);
        // getUserOrg never returns null, so when the organisation is unknown the result is the app
        // name alone.
        String org = BaseSPHelper.getUserOrg();
        return name + org;
    }

    public static String getUserInfoStr(){
        try {
            // A parse failure gives null, while a missing value gives the empty default, so
            // callers can tell the two apart.
            return (String) SharedPreferencesUtils.get(BASE_SP_NAME,SP_UserInfoResponse, "");
        }catch(JsonSyntaxException e){
            e.printStackTrace();
            return null;
        }
    }

    public static void setScreenHorizontal(boolean horiziontal){
        SharedPreferencesUtils.set(BASE_SP_NAME, SCREEN_HORIZONTAL,horiziontal);
    }
    public static boolean isScreenHorizontal(){
        // The stored Boolean is unboxed; false is used until setScreenHorizontal has been called.
        return (boolean) SharedPreferencesUtils.get(BASE_SP_NAME,SCREEN_HORIZONTAL,false);
    }

}
