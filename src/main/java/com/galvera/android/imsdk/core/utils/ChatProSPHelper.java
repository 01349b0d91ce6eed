/*
 * Typed getters and setters over one preference file, CHAT_SP, accessed through
 * SharedPreferencesUtils, with a fixed key for each value. Reads return defaults for keys that
 * were never written: "" for strings, false for the first-sync flag, and 1 for the notification
 * and voice-zip ints. ImConfig.Builder writes the login details and device id here, and
 * IMClientFactory reads them back to build its client and then stores the derived client id.
 * clear() wipes the whole file through the Android API directly.
 */
package com.galvera.android.imsdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;

/**
 * <p> Filename: ChatProSPHelper
 * <p> Deseription: 用户信息存储类
 */
public class ChatProSPHelper {
    /**
     * These keys are public, while the user keys below are private. Only the public ones can be
     * used by other code that works with the same file.
     */
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String FIRST_SYSN = "sysn";
    public static final String VOICEFILE_ZIP_DOWNLOAD = "CHAT_VOICE_ZIP_DOWNLOAD";
    public static final String LASTMESSAGE_UUID = "LASTMESSAGE_UUID";

    public static final String NOTIFY_SOUND = "sound";
    public static final String NOTIFY_VIBRATE = "vibrate";

    /**
     * Every value in this class shares this one file, so clear() removes all of them together.
     */
    private static final String CHAT_SP_NAME = "CHAT_SP";

    private static final String CHATPRO_USERID = "CHATPRO_USERID";
    private static final String CHATPRO_USERNAME = "CHATPRO_USERNAME";
    private static final String CHATPRO_NAME = "CHATPRO_NAME";
    private static final String CHATPRO_PWD = "CHATPRO_PWD";
    private static final String CHATPRO_NICKNAME = "CHATPRO_NICKNAME";
    private static final String CHATPRO_ORG = "CHATPRO_ORG";
    private static final String CHATPRO_AVATAR = "CHATPRO_AVATAR";// 头像地址
    private static final String MODULE_COMPONENT = "SP_CONFIG";// 模块配置
    private static final String CHATPRO_CLIENTID = "CHATPRO_CLIENTID";
    private static final String CHATPRO_DEPID = "CHATPRO_DEPID";
    private static final String CHATPRO_DEPNAME = "CHATPRO_DEPNAME";
    private static final String CHATPRO_POSTID = "CHATPRO_POSTID";
    private static final String CHATPRO_SYSTEMUSERID = "CHATPRO_SYSTEMUSERID";

    /**
     * Stored as a boolean; getFirstSysn casts the value back, so the key must only ever hold a
     * boolean.
     */
    public static void saveFirstSysn(boolean flag) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, FIRST_SYSN, flag);
    }

    /**
     * Gives false until saveFirstSysn has been called.
     */
    public static boolean getFirstSysn() {
        return (boolean) SharedPreferencesUtils.get(CHAT_SP_NAME, FIRST_SYSN, false);
    }

    public static void removeUserId() {
        SharedPreferencesUtils.remove(CHAT_SP_NAME, CHATPRO_USERID);
    }

    public static void removeUserName() {
        SharedPreferencesUtils.remove(CHAT_SP_NAME, CHATPRO_USERNAME);
    }

    public static void removeUserOrg() {
        SharedPreferencesUtils.remove(CHAT_SP_NAME, CHATPRO_ORG);
    }

    /**
     * IMClientFactory calls this just before saveClientId, so that only the newly derived id
     * remains.
     */
    public static void removeClientId() {
        SharedPreferencesUtils.remove(CHAT_SP_NAME, CHATPRO_CLIENTID);
    }

    /**
     * Joining with "" turns a null argument into the text "null" instead of skipping it. The same
     * happens in saveUserId, saveDepId, saveDepName and savePostId.
     */
    public static void saveClientId(String clientId) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_CLIENTID, "" + clientId);
    }

    public static String getClientId() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_CLIENTID, "");
    }

    public static void saveUserId(String userId) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_USERID, "" + userId);
    }

    public static String getUserId() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_USERID, "");
    }

    public static void saveDepId(String depId) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_DEPID, "" + depId);
    }

    public static String getDepId() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_DEPID, "");
    }

    public static void saveDepName(String depName) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_DEPNAME, "" + depName);
    }

    public static String getDepName() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_DEPNAME, "");
    }

    public static void savePostId(String postId) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_POSTID, "" + postId);
    }

    public static String getPostId() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_POSTID, "");
    }

    /**
     * A null name is ignored, so the previously stored name stays in place. The nickname, password
     * and last-message setters below behave the same way.
     */
    public static void saveUserName(String username) {
        if (username == null) return;
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_USERNAME, username);
    }

    public static String getUserName() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_USERNAME, "");
    }

    public static void saveUserNickName(String name) {
        if (name == null) return;
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_NICKNAME, name);
    }

    public static String getUserNickName() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_NICKNAME, "");
    }

    public static void saveUserPwd(String pwd) {
        if (pwd == null) return;
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_PWD, pwd);
    }

    /**
     * Gives "" when nothing is stored; IMClientFactory passes the result straight to the client it
     * creates.
     */
    public static String getUserPwd() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_PWD, "");
    }

    public static void saveLastMessageUUID(String uuid) {
        if (uuid == null) return;
        SharedPreferencesUtils.set(CHAT_SP_NAME, LASTMESSAGE_UUID, uuid);
    }

    public static String getLastMessageUUID() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, LASTMESSAGE_UUID, "");
    }

    /**
     * There is no null check here, unlike saveUserName, so what gets stored depends on how
     * SharedPreferencesUtils handles null.
     */
    public static void saveUserOrg(String org) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_ORG, org);
    }

    public static String getUserOrg() {
        String org = (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_ORG, "");
        // Empty is reported as null rather than "". IMClientFactory relies on this when it decides
        // whether the client id gets an org prefix.
        return StringUtils.isEmpty(org) ? null : org;
    }

    public static void saveUserAvatar(String url) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, CHATPRO_AVATAR, url);
    }

    public static String getUserAvatar() {
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, CHATPRO_AVATAR, "");
    }

    /*////////////////////////////////////////////////////////////////////////////////////
     *                                      msg
	 *////////////////////////////////////////////////////////////////////////////////////
    /**
     * <p> Description: 获取消息管理用设备编号
     *
     * @return 设备编号
     */
    public static String getDeviceID() {
        // Gives "" when no device id has been set, and IMClientFactory then puts an empty last
        // segment in the client id.
        return (String) SharedPreferencesUtils.get(CHAT_SP_NAME, DEVICE_ID, "");
    }

    /**
     * <p> Description: 设置消息管理用设备编号，并保存至本地
     *
     * @param deviceiD 设备编号
     */
    public static void setDeviceID(String deviceiD) {
        // Written through by ImConfig.Builder.setDeviceId, with no null check.
        SharedPreferencesUtils.set(CHAT_SP_NAME, DEVICE_ID, deviceiD);
    }

    /*////////////////////////////////////////////////////////////////////////////////////
     *                                 notification
	 *////////////////////////////////////////////////////////////////////////////////////

    public static int getNotifySound() {
        // Defaults to 1 until setNotifySound stores another value; the int cast means the key must
        // hold an int.
        return (int) SharedPreferencesUtils.get(CHAT_SP_NAME, NOTIFY_SOUND, 1);
    }

    public static void setNotifySound(int sound) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, NOTIFY_SOUND, sound);
    }

    public static int getNotifyVibrate() {
        return (int) SharedPreferencesUtils.get(CHAT_SP_NAME, NOTIFY_VIBRATE, 1);
    }

    public static void setNotifyVibrate(int vibrate) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, NOTIFY_VIBRATE, vibrate);
    }

    /*////////////////////////////////////////////////////////////////////////////////////
 *                                 voice file zip download
	 *////////////////////////////////////////////////////////////////////////////////////

    public static int getVoicefileZipDownload() {
        // Also defaults to 1 when nothing has been written.
        return (int) SharedPreferencesUtils.get(CHAT_SP_NAME, VOICEFILE_ZIP_DOWNLOAD, 1);
    }

    public static void setVoicefileZipDownload(int download) {
        SharedPreferencesUtils.set(CHAT_SP_NAME, VOICEFILE_ZIP_DOWNLOAD, download);
    }

    /*////////////////////////////////////////////////////////////////////////////////////
    *                                 MODULE CONFIG
	 *////////////////////////////////////////////////////////////////////////////////////

    public static void setModuleConfig(Component component) {
        // The Component is saved as a JSON string built by the shared Gson instance.
        SharedPreferencesUtils.set(CHAT_SP_NAME, MODULE_COMPONENT, GsonUtils.buildGson().toJson(component));
    }

    public static Component getModuleConfig() {
        String json = (String) SharedPreferencesUtils.get(CHAT_SP_NAME, MODULE_COMPONENT, "");
        // Both a missing value and an empty stored string give null, so callers must check for
        // null.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                return GsonUtils.buildGson().fromJson(json, Component.class);
            } catch (JsonSyntaxException e) {
                ChatLogUtils.e("OaChat", e.getMessage());
                return null;
            }
        }
    }

    /**
     * Clears every key in CHAT_SP, including credentials, client id, module config and
     * notification settings. apply() writes to disk in the background. The application context
     * must already exist when this runs.
     */
    public static void clear() {
        Context context = BaseQDCApplication.getContext();
        SharedPreferences shared = context.getSharedPreferences(CHAT_SP_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = shared.edit();
        edit.clear();
        edit.apply();
    }
}
