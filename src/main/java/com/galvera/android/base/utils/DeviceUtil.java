package com.galvera.android.base.utils;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.performance.util.device.DeviceUtils;

/**
 * 设备唯一标识，由 performance 模块生成并缓存
 */
public class DeviceUtil {

    public static String getDeviceId() {
        return DeviceUtils.getDeviceId(BaseQDCApplication.getContext());
    }
}
