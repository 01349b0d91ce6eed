/*
 * Builds a JSON reply for the JS bridge: a code and message plus either a data string or a list of
 * strings under files, with build serializing the whole object. Setters, success and error return
 * this so calls chain, as in new JsReturnBean2().success().data(x).build().
 */
package com.galvera.android.component.web.js;

import com.galvera.android.base.utils.GsonUtils;

import java.util.List;

public class JsReturnBean2 {
    public int code;
    public String msg;
    private String data;
    private List<String> files;

    public JsReturnBean2() {
    }

    public JsReturnBean2(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
    public JsReturnBean2(int code, String msg, List<String> files) {
        this.code = code;
        this.msg = msg;
        this.files = files;
    }
    public int getCode() {
        return code;
    }

    public JsReturnBean2 setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public JsReturnBean2 setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getData() {
        return data;
    }

    public JsReturnBean2 setData(String data) {
        this.data = data;
        return this;
    }

    public String build() {
        return GsonUtils.buildGson().toJson(this);
    }

    public JsReturnBean2 success() {
        // Code 0 marks success; error() uses -1.
        this.code = 0;
        this.msg = "success";
        return this;
    }

    public JsReturnBean2 error() {
        this.code = -1;
        this.msg = "error";
        return this;
    }

    public JsReturnBean2 error(int code, String msg) {
        this.code = code;
        this.msg = msg;
        return this;
    }

    public JsReturnBean2 error(int code, Object msg) {
        this.code = code;
        // The object is serialized first, so msg holds JSON text; for example, a list of "a" and
        // "b" gives ["a","b"].
        this.msg = GsonUtils.buildGson().toJson(msg);
        return this;
    }

    public JsReturnBean2 data(String data) {
        this.data = data;
        return this;
    }
}
