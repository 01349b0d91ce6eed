/*
 * Static Gson helpers that turn objects into JSON strings and turn a map into a string-keyed,
 * string-valued map by a JSON round trip.
 */
package com.galvera.client.webcore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class QDCWebGsonUtils {
    public static String formateMapToJson(Object object){
        // Complex map key serialization writes maps with non-primitive keys as arrays of key-value
        // pairs instead of using each key's toString.
        String url =  new GsonBuilder().enableComplexMapKeySerialization().create().toJson(object);
        return url;
    }
    /**
     * Serializes the map to JSON and then reads it back typed as Map<String, String>, so the
     * result is whatever Gson parses for that type.
     */
    public static Map formateJsonToMap(Map map){
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);

        Type type = new TypeToken<Map<String, String>>(){}.getType();
        Map<String, String> result = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(jsonString, type);
        return result;
    }
    public static String formateMapValueToJson(Object object){
        String value  = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(object);
        return value;
    }
    public static String formateObjectToJson(Object object) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(object);
        // Logs through WebLogUtils.e, so the JSON appears only when the debug flag is on.
        WebLogUtils.e("GAJsModule-->","jsonString -->"+jsonString);
        return jsonString;
    }

}
