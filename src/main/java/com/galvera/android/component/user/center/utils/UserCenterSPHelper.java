/*
 * Persists user-center settings and login data in one SharedPreferences file, named by
 * USER_SP_NAME, through SharedPreferencesUtils. Simple values go through setData and getData,
 * whose callers cast the stored Object back to the expected type and supply a default for absent
 * keys. Objects go through setTypeData and getTypeData, which store Gson JSON strings and return
 * null when the string is empty or unparseable. Each setter and getter pair must use the same key
 * and type, because a value written as one type and cast as another fails at runtime.
 */
package com.galvera.android.component.user.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.User;

public class UserCenterSPHelper {
    private static final String TAG = "UserCenterSPHelper";
    /**
     * Every key below lives in this single file; their string values must stay unchanged, or data
     * already stored is no longer found.
     */
    private static final String USER_SP_NAME = "USER_CENTER_SP";
    private static final String MODULE_COMPONENT = "USER_CENTER_CONFIG";
    private static final String LOGIN_STATE = "login_state";
    private static final String USER_CARD_NO = "user_card_no";
    private static final String USER_PASSWORD = "user_password";
    private static final String USER_ACCOUNT = "user_account";
    private static final String USER_INFO_OPERATION = "user_info_operation";
    private static final String USER_INFO = "user_info";
    private static final String USER_RESPONSE = "user_response";
    private static final String LOGIN_TYPE = "LOGIN_TYPE";
    private static final String SCREEN_ORIENTATION = "screen_orientation";
    private static final String USER_ORG = "user_org";
    private static final String USER_REMEMBER = "user_remember";
    private static final String PRIVACY_POLICY = "privacy_policy";
    private static final String PRIVACY_POLICY_FIRST = "privacy_policy_first";
    private static final String USER_NAME = "user_name";
    private static final String USER_PHONE = "user_phone";


    /**
     * 设置模块配置
     *
     */
    public static void setModuleConfig(Component component) {
        SharedPreferencesUtils.set(USER_SP_NAME, MODULE_COMPONENT, GsonUtils.buildGson().toJson(component));
    }

    public static Component getModuleConfig() {
        // The empty-string default marks a config that was never saved, which is returned as null.
        String createConfig = (String) SharedPreferencesUtils.get(USER_SP_NAME, MODULE_COMPONENT, "");
        if(TextUtils.isEmpty(createConfig))
            return null;
        Component component = null;
        try {
            component = GsonUtils.buildGson().fromJson(createConfig, Component.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return component;
    }

    /**
     * Gson writes a null object as the text "null", which getTypeData later parses back to null.
     */
    public static <T> void setTypeData(String key, T object) {
        SharedPreferencesUtils.set(USER_SP_NAME, key, GsonUtils.buildGson().toJson(object));
    }

    /**
     * clazz must match the type written under key, e.g. getTypeData(USER_INFO_OPERATION,
     * User.class) reads what setUserInfoOperation wrote.
     */
    public static <T> T getTypeData(String key, Class<T> clazz) {
        String json = (String) SharedPreferencesUtils.get(USER_SP_NAME, key, "");
        if(TextUtils.isEmpty(json))
            return null;
        T t = null;
        try {
            t = GsonUtils.buildGson().fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    private static void setData(String key, Object value) {
        SharedPreferencesUtils.set(USER_SP_NAME, key, value);
    }

    /**
     * The type of init must match what was stored under key, because every caller casts the result
     * to that type.
     */
    private static Object getData(String key, Object init) {
        return SharedPreferencesUtils.get(USER_SP_NAME, key, init);
    }

    /**
     * 设置用户登录状态
     */
    public static void setLoginStatus(boolean bool) {
        setData(LOGIN_STATE, bool);
    }

    /**
     * 获取用户登录状态
     *
     * @return bool。true-已登录，false-未登录
     */
    public static boolean getLoginStatus() {
        // Reads false until setLoginStatus(true) has been called.
        return (boolean) getData(LOGIN_STATE, false);
    }

    /**
     * 设置身份证号
     */
    public static void setCardNo(String cardNo) {
        setData(USER_CARD_NO, cardNo);
    }

    /**
     * 获取身份证号
     *
     * @return String 身份证号
     */
    public static String getCardNo() {
        // Absent values read as an empty string, not null; the same holds for the other string
        // getters here.
        return (String) getData(USER_CARD_NO, "");
    }

    /**
     * 设置用户密码
     */
    public static void setUserPassword(String password) {
        setData(USER_PASSWORD, password);
    }

    /**
     * 获取用户密码
     *
     * @return String 密码
     */
    public static String getUserPassword() {
        return (String) getData(USER_PASSWORD, "");
    }

    /**
     * 设置用户账号
     */
    public static void setUserAccount(String account) {
        setData(USER_ACCOUNT, account);
    }

    public static String getUserPhone() {
        return (String) getData(USER_PHONE, "");
    }

    public static void setUserPhone(String phone) {
        setData(USER_PHONE, phone);
    }

    /**
     * 获取用户账号
     */
    public static String getUserAccount() {
        return (String) getData(USER_ACCOUNT, "");
    }

    /**
     * 获取用户登录数据
     *
     * @return User
     */
    public static User getUserInfoOperation() {
        return getTypeData(USER_INFO_OPERATION, User.class);
    }

    /**
     * 设置用户登录数据
     */
    public static void setUserInfoOperation(User user) {
        setTypeData(USER_INFO_OPERATION, user);
    }


    /**
     * 设置屏幕方向
     */
    public static void setScreenOrientation(int orientation) {
        setData(SCREEN_ORIENTATION, orientation);
    }

    /**
     * 获取屏幕方向
     */
    public static int getScreenOrientation() {
        // Reads 0 when no orientation was ever saved.
        return (int) getData(SCREEN_ORIENTATION, 0);
    }


    /**
     * 获取用户切换地区标识
     */
    public static String getUserOrg() {
        String org = (String) getData(USER_ORG, "");
        // A missing or empty org falls back to UserCenterConfig.DEFAULT_ORG.
        return TextUtils.isEmpty(org) ? UserCenterConfig.DEFAULT_ORG : org;
    }


    /**
     * 保存用户切换地区标识
     */
    public static void setUserOrg(String ord) {
        setData(USER_ORG, ord);
    }


    /**
     * 获取应用名称
     */
    public static String getAppNameTemporary(Context context) {
        // Joins the app name and the org with no separator, e.g. name "App" and org "X" give
        // "AppX".
        return PackageUtils.getAppName(context) + getUserOrg();
    }


    /**
     * 设置用户登录记住用户名密码标识
     */
    public static void setUserRemember(boolean isRemember) {
        setData(USER_REMEMBER, isRemember);
    }


    /**
     * 获取用户登录记住用户名密码标识
     */
    public static boolean getUserRemember() {
        // Defaults to true, so remembering stays on until it is explicitly set to false.
        return (boolean) getData(USER_REMEMBER, true);
    }

    /**
     * 设置隐私政策
     */
    public static void setPrivacyPolicy(boolean isPrivacyPolicy) {
        setData(PRIVACY_POLICY, isPrivacyPolicy);
    }

    /**
     * 获取隐私政策
     */
    public static boolean getPrivacyPolicy() {
        return (boolean) getData(PRIVACY_POLICY, false);
    }

    /**
     * 设置首次登录隐私政策标识
     */
    public static void setPrivacyPolicyFirst(boolean privacyPolicyFirst) {
        setData(PRIVACY_POLICY_FIRST, privacyPolicyFirst);
    }

    /**
     * 获取首次登录隐私政策标识
     */
    public static boolean getPrivacyPolicyFirst() {
        return (boolean) getData(PRIVACY_POLICY_FIRST, false);
    }

    public static void setUserLoginType(boolean loginAccount) {
        setData(LOGIN_TYPE, loginAccount);
    }

    public static boolean getUserLoginType(){
        // Defaults to true when the flag was never saved.
        return (boolean) getData(LOGIN_TYPE, true);
    }

    /**
     * Public, unlike the other keys, so it can be referenced from outside this class.
     */
    public final static String USER_DETAIL_DATA = "USER_DETAIL_DATA";

    public static UserInfoDetailDto getUserInfoDetail() {
        UserInfoDetailDto userInfoDetailDto = getTypeData(USER_DETAIL_DATA, UserInfoDetailDto.class);
        // Never returns null: a missing or unparseable entry yields a new empty UserInfoDetailDto,
        // which is not written back.
        return userInfoDetailDto == null ? new UserInfoDetailDto() : userInfoDetailDto;
    }

    public static void setUserInfoDetail(UserInfoDetailDto userInfoDetailDto) {
        // Passing null stores the text "null", which later reads back as a fresh empty DTO.
        setTypeData(USER_DETAIL_DATA, userInfoDetailDto);
    }

}
