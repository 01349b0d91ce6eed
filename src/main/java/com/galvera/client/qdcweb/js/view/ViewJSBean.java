/*
 * Gson-mapped shapes for navigation menu bridge calls; `Menu` is parsed from script arguments in
 * `showNavBarMenu`.
 */
package com.galvera.client.qdcweb.js.view;

import com.galvera.client.qdcweb.js.navigation.NavigationBean;

import java.util.List;

public class ViewJSBean {

    /**
     * 请求参数
     */
    public static class Menu {
        public String title;
        public String imgPath;
        /**
         * `doNavBarMenuVisible` reads this together with `title`, while `imgPath` and `list` are
         * not read there.
         */
        public boolean visible;
        public List<NavigationBean.NavigateBarBean.NavigateMenuBean> list;

        @Override
        public String toString() {
            return "Menu{" +
                    "title='" + title + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    ", visible=" + visible +
                    ", list=" + list +
                    '}';
        }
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
