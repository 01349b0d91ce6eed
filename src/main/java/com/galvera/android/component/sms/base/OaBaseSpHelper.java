/*
 * Persists the current user's profile, module config and flags in the "OA_BASE_SP" preference
 * file, and pushes user and module JSON into a separate storage for web pages. Plain values go
 * through setData/getData with a typed default, and each getter casts the result, so a key must
 * always be written with the type its getter casts to. Objects go through setTypeData/getTypeData
 * as Gson JSON strings, and getTypeData returns null for a missing or malformed entry. The
 * message-read id key depends on the stored work number, so setUserWorkNo should run before those
 * calls.
 */
package com.galvera.android.component.sms.base;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.client.qdcweb.js.storage.JS$SPHelper;

/**
 * 当前项目的SharedPreferences管理类
 */
public class OaBaseSpHelper {
    private static final String TAG = "OaBaseSpHelper";
    private static final String OA_BASE_SP = "OA_BASE_SP";
    private static final String MODULE_COMPONENT = "OA_BASE_CONFIG";
    private static final String IS_BIND_FACE = "is_Bind_Face";
    private static final String REMIND_FACE_DIALOG = "remind_face_dialog";
    /**
     * 模块信息
     */
    public static void setModuleConfig(Component item) {
        SharedPreferencesUtils.set(OA_BASE_SP, MODULE_COMPONENT, GsonUtils.buildGson().toJson(item));
    }

    public static Component getModuleConfig() {
        String component = (String) SharedPreferencesUtils.get(OA_BASE_SP, MODULE_COMPONENT, "");
        Component data = null;
        // Nothing saved yet: return null; a parse error below is logged and also returns null.
        if (TextUtils.isEmpty(component)) {
            return data;
        }
        try {
            data = GsonUtils.buildGson().fromJson(component, Component.class);
        } catch (JsonSyntaxException e) {
            LogUtil.logError("getModuleConfig -- ", e.getMessage());
        }
        return data;
    }

    /**
     * -----------------以下为当前用户信息共享信息 begin---------------------
     */
    public static void setUserLocalCnName(String str) {
        // Getters of these user fields return "" when the key was never written.
        setData("user_local_cn_name", str);
    }

    public static String getUserLocalCnName() {
        return (String) getData("user_local_cn_name", "");
    }

    public static void setUserLocalId(String str) {
        setData("user_local_id", str);
    }

    public static String getUserLocalId() {
        return (String) getData("user_local_id", "");
    }

    public static void setUserLocalDeptName(String str) {
        setData("user_local_dept_name", str);
    }

    public static String getUserLocalDeptName() {
        return (String) getData("user_local_dept_name", "");
    }

    public static void setUserLocalDeptId(String num) {
        setData("user_local_dept_id", num);
    }

    public static String getUserLocalDeptId() {
        return (String) getData("user_local_dept_id", "");
    }

    public static void setUserLocalPosName(String str) {
        setData("user_local_pos_name", str);
    }

    public static String getUserLocalPosName() {
        return (String) getData("user_local_pos_name", "");
    }

    private static final String USER_INFO = "user_info";

    public static SmsCurrentUserDto getSmsUserInfo() {
        // Never returns null: a missing or unparsable user_info entry gives a fresh empty
        // SmsCurrentUserDto, so callers cannot use null to detect "no user".
        SmsCurrentUserDto smsUserInfo = getTypeData(USER_INFO, SmsCurrentUserDto.class);
        return smsUserInfo == null ? new SmsCurrentUserDto() : smsUserInfo;
    }

    /**
     * Returns the stored JSON text for the same key getSmsUserInfo parses, or "" when unset.
     */
    public static String getUserInfoStr() {
        return (String) SharedPreferencesUtils.get(OA_BASE_SP, USER_INFO, "");
    }

    public static void setSmsUserInfo(SmsCurrentUserDto smsUserInfo) {
        setTypeData(USER_INFO, smsUserInfo);
    }


    public static final String USER_SUPPORT_FUNCTION = "user_support_function";

    public static void setUserSupportFunction(Integer type) {
        // Stored as a raw Integer, not JSON; getUserSupportFunction casts it back and returns 3
        // when the key has never been set.
        setData(USER_SUPPORT_FUNCTION, type);
    }

    public static Integer getUserSupportFunction() {
        return (Integer) getData(USER_SUPPORT_FUNCTION, 3);
    }

    public static final String USER_MOBILE_FUNCTION = "user_mobile_function";

    public static void setUserMobileFunction(Integer supportFunction) {
        setData(USER_MOBILE_FUNCTION, supportFunction);
    }

    public static Integer getUserMobileFunction() {
        // Same pattern as the support function: defaults to 3 when unset.
        return (Integer) getData(USER_MOBILE_FUNCTION, 3);
    }



    /**
     * 通用保存数据方法
     */
    private static void setData(String key, Object data) {
        // Both helpers target OA_BASE_SP; the stored type follows the value passed, which is what
        // the getters later cast to.
        SharedPreferencesUtils.set(OA_BASE_SP, key, data);
    }

    private static Object getData(String key, Object defaultVlue) {
        return SharedPreferencesUtils.get(OA_BASE_SP, key, defaultVlue);
    }

    public static <T> T getTypeData(String key, Class<T> target) {
        // Reads the key as a String, so it must hold JSON written by setTypeData; returns null for
        // "" and logs malformed JSON before also returning null.
        String component = (String) SharedPreferencesUtils.get(OA_BASE_SP, key, "");
        T data = null;
        if (TextUtils.isEmpty(component)) {
            return data;
        }
        try {
            data = GsonUtils.buildGson().fromJson(component, target);
        } catch (JsonSyntaxException e) {
            LogUtil.logError("getTypeData ", e.getMessage());
        }
        return data;
    }

    public static <T> void setTypeData(String key, T data) {
        // A null argument is stored as the text "null", which getTypeData parses back to null.
        SharedPreferencesUtils.set(OA_BASE_SP, key, GsonUtils.buildGson().toJson(data));
    }


    /**
     * 保存用户信息（供Web端获取）
     */
    public static void updateWebUser(String userInfo) {
        // Writes to JS$SPHelper's storage, not OA_BASE_SP, so these values are kept apart from the
        // native copies above.
        JS$SPHelper.set("sms_user_info", userInfo);
    }

    /**
     * 保存模块信息（供Web端获取）
     */
    public static void updateWebSupportComponent(String supportComponent) {
        JS$SPHelper.set("supportComponent", supportComponent);
    }

    /**
     * 保存移动端模块树信息（供Web端获取）
     */
    public static void updateWebMobileComponentTree(String mobileComponentTree) {
        JS$SPHelper.set("mobileComponentTree", mobileComponentTree);
    }


    public static final String USER_CTH_CODE = "user_cth_code";

    public static void setUserMsgReadId(String userMsgReadId) {
        // The key is prefixed with the current work number, e.g. work no "A100" gives
        // "A100_user_msg_read_id"; with no work number stored the key becomes "_user_msg_read_id",
        // so each user keeps a separate read id only once setUserWorkNo has run.
        setData(getUserWorkNo() + "_user_msg_read_id", userMsgReadId);
    }

    public static String getUserMsgReadId() {
        // Must read with the same work number used when writing, or it returns "".
        return (String) getData(getUserWorkNo() + "_user_msg_read_id", "");
    }

    /**
     * -----------------以下为当前用户信息共享信息end---------------------
     */
    public static final String USER_WORK_NO = "user_work_no";

    public static String getUserWorkNo() {
        return (String) getData(USER_WORK_NO, "");
    }

    public static void setUserWorkNo(String userWorkNo) {
        setData(USER_WORK_NO, userWorkNo);
    }

    public static final String USER_LOGIN_NAME = "user_login_name";


    public static void setUserLoginName(String userLoginName) {
        setData(USER_LOGIN_NAME, userLoginName);
    }

    public static String getUserLoginName() {
        return (String) getData(USER_LOGIN_NAME, "");
    }


    /**
     * 人脸识别是否展示
     */
    private static final String FACE_WHETHER_TO_DISPLAY = "face_whether_to_display";

    public static boolean getFaceWhetherToDisplay() {
        // Unboxes the stored Boolean; defaults to false when unset.
        return (boolean) getData(FACE_WHETHER_TO_DISPLAY, false);
    }

    public static void setFaceWhetherToDisplay(boolean faceWhetherToDisplay) {
        setData(FACE_WHETHER_TO_DISPLAY, faceWhetherToDisplay);
    }


    public static String getUserCthCode() {
        // USER_CTH_CODE is declared earlier but read and written here, defaulting to "".
        return (String) getData(USER_CTH_CODE, "");
    }

    public static void setUserCthCode(String cthCode) {
        setData(USER_CTH_CODE, cthCode);
    }


    private static final String USER_COOKIE = "user_cookie";

    public static String getUserCookie() {
        return (String) getData(USER_COOKIE, "");
    }

    public static void setUserCookie(String userCookie) {
        setData(USER_COOKIE, userCookie);
    }


    public static final String USER_SEX = "USER_SEX";//用户性别

    public static void setUserSex(String sex) {
        setData(USER_SEX, sex);
    }

    public static String getUserSex() {
        return (String) getData(USER_SEX, "");
    }

    public static final String USER_ID = "USER_ID";//用户ID

    public static void setUserId(String userId) {
        setData(USER_ID, userId);
    }

    public static String getUserId() {
        // Unlike the other string getters, the unset default is "-1" rather than "".
        return (String) getData(USER_ID, "-1");
    }

    public static final String USER_DEPT_DATA = "USER_DEPT_DATA";

    public static void setUserDeptData(String lstSSysSyncdepartmentCom) {
        setData(USER_DEPT_DATA, lstSSysSyncdepartmentCom);
    }

    public static String getUserDeptData() {
        // Returns the stored department text as given to setUserDeptData; no parsing happens here.
        return (String) getData(USER_DEPT_DATA, "");
    }


    public static final String CURRENT_USER_DUTY_DATA = "CURRENT_USER_DUTY_DATA";
    public static void setCurrentUserDutyData(boolean currentUserDuty) {
        setData(CURRENT_USER_DUTY_DATA, currentUserDuty);
    }
    public static boolean getCurrentUserDutyData() {
        // Defaults to false until setCurrentUserDutyData has run.
        return (boolean) getData(CURRENT_USER_DUTY_DATA, false);
    }


}
