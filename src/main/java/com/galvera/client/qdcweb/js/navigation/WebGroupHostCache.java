/*
 * Keeps one process-wide mutable map from group name to URL host: register adds or replaces
 * entries, unRegister and unRegisterAll drop them, and getUrlHost or the live map from getAllHost
 * reads them.
 */
package com.galvera.client.qdcweb.js.navigation;

import java.util.HashMap;

/**
 * 缓存组与主机的对应关系
 */
public class WebGroupHostCache {
    public static final HashMap<String, String> groupHostMap = new HashMap<>();

    public static HashMap<String, String> getAllHost() {
        return groupHostMap;
    }

    /**
     * 根据组获取对应的主机
     */
    public static String getUrlHost(String group) {
        // A null group gets an empty string, while an unknown group gets null from the map lookup,
        // so callers see two different "not found" values.
        if (group == null) {
            return "";
        }
        return groupHostMap.get(group);
    }

    /**
     * 注册url与host的规则，在一个组内
     */
    public static void register(String group, String urlHost) {
        groupHostMap.put(group, urlHost);
    }

    /**
     * 取消注册某个规则
     */
    public static void unRegister(String group) {
        groupHostMap.remove(group);
    }

    /**
     * 取消注册所有规则
     */
    public static void unRegisterAll() {
        groupHostMap.clear();
    }
}
