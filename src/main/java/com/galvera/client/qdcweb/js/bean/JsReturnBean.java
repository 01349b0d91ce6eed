/*
 * Builds the JSON reply handed back to page scripts: a string code, a message, and either a data
 * string or a list of file paths. The success and error methods set code and msg in place and
 * return this, so calls chain and end with build(), as in new JsReturnBean().success().build().
 */
package com.galvera.client.qdcweb.js.bean;

import com.google.gson.Gson;
import com.galvera.android.base.utils.GsonUtils;

import java.util.List;

public class JsReturnBean<T> {
    public String code;
    public String msg;
    private String data;
    private List<String> files;
    /**
     * files is set only through this constructor and is otherwise reached only by build()'s
     * serialization.
     */
    public JsReturnBean(String code, String msg,List<String> files) {
        this.code = code;
        this.msg = msg;
        this.files = files;

    }

    public JsReturnBean() {

    }

    public JsReturnBean(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public JsReturnBean setCode(String code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public JsReturnBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getData() {
        return data;
    }

    public JsReturnBean setData(String data) {
        this.data = data;
        return this;
    }

    public String build() {
        Gson gson = GsonUtils.buildGson();
        return gson.toJson(this);
    }

    public JsReturnBean success() {
        this.code = "0";
        this.msg = "success";
        return this;
    }
    /**
     * Fixed failure pair, code "-1" and msg "error", against the "0"/"success" pair of success().
     */
    public JsReturnBean error() {
        this.code = "-1";
        this.msg = "error";
        return this;
    }

    public JsReturnBean error(String code, String message) {
        this.code = code;
        this.msg = message;
        return this;
    }

    /**
     * msg is converted to JSON text rather than stored as is, so a map {a=1} becomes {"a":1} and a
     * String passed as an Object gains surrounding quotes. A call with a String argument picks the
     * overload above instead.
     */
    public JsReturnBean error(String code, Object msg) {
        this.code = code;
        Gson gson = GsonUtils.buildGson();
        this.msg = gson.toJson(msg);
        return this;
    }

    public JsReturnBean data(String data) {
        this.data = data;
        return this;
    }
}
