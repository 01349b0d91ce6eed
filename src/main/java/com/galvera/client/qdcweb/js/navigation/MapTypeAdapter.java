package com.galvera.client.qdcweb.js.navigation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Map&lt;String, Object&gt; 写出 JSON 的 Gson 适配：整数值不带小数点（Gson 把页面传来的 1 解析成 1.0）
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                write(out, entry.getValue());
            }
            out.endObject();
        } else if (value instanceof List) {
            out.beginArray();
            for (Object item : (List<?>) value) {
                write(out, item);
            }
            out.endArray();
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                out.value(((Number) value).longValue());
            } else {
                out.value((Number) value);
            }
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else {
            out.value(String.valueOf(value));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return new Gson().getAdapter(Object.class).read(in);
    }
}
