/*
 * Gson-mapped shapes for the showDialog bridge call: the request carries a title, up to three
 * button labels and an outside-touch flag, and the reply carries the pressed label.
 */
package com.galvera.client.qdcweb.js.view;

/**
 * Describe: Dialog功能
 */
public class DialogJSBean {

    /**
     * 请求参数
     */
    public static class RequestBean {
        public String title;
        public String positive;//积极,或确定
        public String neutral;//中立
        public String negative;//拒绝,或取消
        public boolean cancelable;
    }

    /**
     * 返回参数
     */
    public static class ResultBean {
        public String clickItem;

        public ResultBean(String clickItem) {
            this.clickItem = clickItem;
        }
    }

}
