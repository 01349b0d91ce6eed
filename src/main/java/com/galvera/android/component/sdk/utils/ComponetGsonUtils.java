package com.galvera.android.component.sdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 组件SDK的 Gson 工具
 */
public class ComponetGsonUtils {

    public static Gson buildGson() {
        return new GsonBuilder().create();
    }

    /**
     * Parses a JSON object string into a map. Whole numbers come back as Integer (Long when they
     * do not fit), other numbers as Double, so callers can cast route params to the Java type the
     * value was written as. An empty string or a JSON value that is not an object gives null.
     */
    public static Map<String, Object> objKeyMaps(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) {
            return null;
        }
        return (Map<String, Object>) toJava(element);
    }

    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return primitive.getAsDouble();
            }
            long value = primitive.getAsLong();
            return value == (int) value ? (Object) (int) value : (Object) value;
        }
        return primitive.getAsString();
    }
}
