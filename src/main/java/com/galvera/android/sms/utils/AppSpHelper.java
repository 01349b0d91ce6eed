/*
 * Writes strings for the H5 pages into JS$SPHelper storage under fixed keys and reads the saved
 * cookie back; each method is a single static call, and the keys are the only state shared with
 * the web side.
 */
package com.galvera.android.sms.utils;

import com.galvera.android.sms.http.HttpConfig;
import com.galvera.client.qdcweb.js.storage.JS$SPHelper;

public class AppSpHelper {

    //==========================一期H5用到的字段

    //登录信息
    public static void updateWebUser(String user){
        JS$SPHelper.set("sms_user_info", user);
    }

    //登录信息
    public static void updatePhaseIWebUser(String user){
        JS$SPHelper.set("userInfo",user);
    }

    //安卓支持组件
    public static void updateWebSupportComponent(String supportComponent){
        JS$SPHelper.set("supportComponent",supportComponent);
    }

    //移动综合门户
    public static void updateWebmobileComponentTree(String mobileComponentTree){
        JS$SPHelper.set("mobileComponentTree",mobileComponentTree);
    }

    //一期H5移动综合门户
    public static void updatePhaseIWebmobileComponentTree(String mobileComponentTree){
        // Writes the same key as updateWebmobileComponentTree, so whichever of the two runs last
        // decides the stored value.
        JS$SPHelper.set("mobileComponentTree",mobileComponentTree);
    }

    //一期H5 混合环境
    public static void updateWebNetFlag(HttpConfig.NetFlag flag, String backHost){
        // Stores the constant's name text, not its ordinal; a null flag throws here, before
        // backHost is written.
        JS$SPHelper.set("netFlag", flag.name());
        JS$SPHelper.set("backHost", backHost);
    }

    //JS 网络请求 请求头
    public static void saveCookie(String cookie){
        JS$SPHelper.set("cookie",cookie);
    }

    //JS 网络请求 请求头
    public static String getCookie( ){
        // The cast assumes a String was saved under this key; with no saved cookie the empty
        // default is returned.
        return (String) JS$SPHelper.get("cookie","");
    }
}
