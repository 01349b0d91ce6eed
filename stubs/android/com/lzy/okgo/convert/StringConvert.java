/*
 * Replacement of OkGo's String converter (OkGo is not served): the whole body as text.
 */
package com.lzy.okgo.convert;

import okhttp3.ResponseBody;

public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        return body.string();
    }
}
