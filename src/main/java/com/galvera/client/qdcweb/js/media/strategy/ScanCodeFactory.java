/*
 * Keeps a static map from scan type names to strategies, filled on the first get. Keys are
 * barCode, qrCode, datamatrix and pdf417; any other type makes get return null. unRegisterAll
 * drops the map, so the next get rebuilds it.
 */
package com.galvera.client.qdcweb.js.media.strategy;

import androidx.fragment.app.FragmentActivity;

import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.galvera.android.base.utils.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ScanCodeFactory {
    private static Map<String, IScanCodeStrategy> map = new ConcurrentHashMap<>();

    public static IScanCodeStrategy get(String type, FragmentActivity fragmentActivity) {
        // Refills only when the map is null or empty, so an entry added earlier through register
        // keeps the defaults from loading.
        if (map == null || map.size() == 0) {
            registerAll(fragmentActivity);
        }
        return map.get(type);
    }

    //注册单个解码策略
    public void register(String type, IScanCodeStrategy scanCodeStrategy) {
        map.put(type, scanCodeStrategy);
    }

    /**
     * 注册所有的解码策略
     */
    public static void registerAll(FragmentActivity fragmentActivity) {
        if (map == null) {
            map = new ConcurrentHashMap<>();
        }
        // Clearing first discards strategies added through register.
        map.clear();
        map.put("barCode", new BarCodeStrategy());
        map.put("qrCode", new QRCodeStrategy());
        map.put("datamatrix", new DMCodeStrategy());
        map.put("pdf417", new PDF417CodeStrategy());
        try {
            // The instance is not kept; an exception while creating it is logged, and the
            // strategies above stay registered.
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            rxPermissions.setLogging(true);
        } catch (Exception e) {
            LogUtil.logError("ScanCodeFactory", e.getMessage());
        }
    }

    public static void unRegisterAll() {
        if (map != null) {
            map.clear();
            map = null;
        }
    }
}
