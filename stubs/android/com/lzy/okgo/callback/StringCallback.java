/*
 * Replacement of OkGo's String callback (OkGo is not served): the body as text.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.StringConvert;

public abstract class StringCallback extends AbsCallback<String> {
    private final StringConvert convert = new StringConvert();

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        String s = convert.convertResponse(response);
        response.close();
        return s;
    }
}
