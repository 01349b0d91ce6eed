/*
 * Stores values as Gson JSON strings in a single shared-preferences file and reads them back as
 * objects. Every public method goes through setData and getData, so all keys share that file. Each
 * getter returns null when the key is absent, the stored text is empty, or the JSON fails to
 * parse.
 */
package com.galvera.android.component.sms.apply.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

public class SmsAppSPHelper {

    private static final String TAG = SmsAppSPHelper.class.getSimpleName();
    /**SP文件名*/
    private static final String SMS_APP_NAME = "SMS_APP_SP";
    /**模块参数*/
    private static final String MODULE_COMPONENT = "SMS_APP_CONFIG";

    /*SP-Start*/

    /**设置模块参数*/
    public static void setModuleConfig(Component config){
        setData(MODULE_COMPONENT,GsonUtils.buildGson().toJson(config));
    }

    /**获取模块参数*/
    public static Component getModuleConfig(){
        // An empty default means a missing key skips parsing and returns null; the cast assumes
        // the stored value was written as a String by setData.
        String strConfig = (String) getData(MODULE_COMPONENT,"");

        if(TextUtils.isEmpty(strConfig)){
            return null;
        }
        Component config = null;
        try{
            config  = GsonUtils.buildGson().fromJson(strConfig,Component.class);
        }catch (JsonSyntaxException e){
            // Malformed JSON is only logged, so config stays null and callers cannot tell corrupt
            // data from missing data.
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Any object can be saved under any key and overwrites what was there; read it back with
     * getTypeData using a class that Gson can map the same JSON onto.
     */
    public static <T> void setTypeData(String dateKey,T date){
        setData(dateKey,GsonUtils.buildGson().toJson(date));
    }

    /**
     * Follows the same steps as getModuleConfig, but for any key and class: empty or absent text
     * gives null, and a parse failure gives null after logging.
     */
    public static <T> T getTypeData(String dataKey,Class<T> className){
        String strConfig = (String) getData(dataKey,"");

        if(TextUtils.isEmpty(strConfig)){
            return null;
        }
        T config = null;
        try{
            config  = GsonUtils.buildGson().fromJson(strConfig,className);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return config;
    }

    private static void setData(String key,Object value){
        SharedPreferencesUtils.set(SMS_APP_NAME,key, value);
    }

    private static Object getData(String key,Object defValue){
        return SharedPreferencesUtils.get(SMS_APP_NAME,key, defValue);
    }

    /*SP-End*/
}
