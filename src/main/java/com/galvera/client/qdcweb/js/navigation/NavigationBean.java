package com.galvera.client.qdcweb.js.navigation;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 页面跳转参数：url 为页面地址（相对 urlHost 或 http 地址），path 为原生路由，group 为 web 组
 */
public class NavigationBean {
    private String url;
    private String path;
    private String group;
    private Map<String, Object> params;
    private NavigateBarBean navigateBar;
    /**
     * 跳转后关闭当前页面
     */
    private boolean noHistory;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public NavigateBarBean getNavigateBar() {
        return navigateBar;
    }

    public void setNavigateBar(NavigateBarBean navigateBar) {
        this.navigateBar = navigateBar;
    }

    public boolean isNoHistory() {
        return noHistory;
    }

    /**
     * 原生导航栏：标题和右侧菜单
     */
    public static class NavigateBarBean implements Serializable {
        private String title;
        private List<NavigateMenuBean> menu;

        public NavigateBarBean() {
        }

        public NavigateBarBean(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public List<NavigateMenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<NavigateMenuBean> menu) {
            this.menu = menu;
        }

        @Override
        public String toString() {
            return "NavigateBarBean{title='" + title + "', menu=" + menu + '}';
        }

        /**
         * 菜单项：图标路径（相对页面目录）、文字、是否显示
         */
        public static class NavigateMenuBean implements Serializable {
            private String img;
            private String text;
            private boolean visible = true;

            public String getImg() {
                return img;
            }

            public String getText() {
                return text;
            }

            public boolean isVisible() {
                return visible;
            }

            @Override
            public String toString() {
                return "NavigateMenuBean{img='" + img + "', text='" + text + "', visible=" + visible + '}';
            }
        }
    }
}
