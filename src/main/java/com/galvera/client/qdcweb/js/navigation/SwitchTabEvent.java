/*
 * Carries a tab index and an optional tab-bar color through the event bus from switchTab and
 * setTabColor, and is also the shape their JSON arguments are parsed into. Callers post it only
 * when the index is zero or more.
 */
package com.galvera.client.qdcweb.js.navigation;

import java.util.Map;

public class SwitchTabEvent {

    /**
     * -1 remains only with the color-only constructor; the int constructors overwrite it.
     */
    private int tabIndex = -1;
    private String tabBarColor;
    private Map<String,Object> params;

    public SwitchTabEvent(int position) {
        this.tabIndex = position;
    }

    public SwitchTabEvent(int position, String tabBarColor) {
        this.tabIndex = position;
        this.tabBarColor = tabBarColor;
    }

    public SwitchTabEvent(String tabBarColor){
        this.tabBarColor = tabBarColor;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String getTabBarColor() {
        return tabBarColor;
    }

    public void setTabBarColor(String tabBarColor) {
        this.tabBarColor = tabBarColor;
    }

    public int getIndex(){
        return tabIndex;
    }

    public void setIndex(int position){
        this.tabIndex = position;
    }
}
