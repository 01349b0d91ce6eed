/*
 * Holds one process-wide switch cache object in a static field, which callers set and read back
 * through the getter.
 */
package com.galvera.android.apm.base.utils;

import com.galvera.android.apm.base.bean.SdkPushSwitchCacheDto;

public class SwitchCacheUtils {
    private static SdkPushSwitchCacheDto cacheDto;

    public static SdkPushSwitchCacheDto getCacheDto() {
        if(cacheDto == null){
            // When nothing has been set, each call returns a fresh empty object that is not
            // stored, so changes made to it are lost.
            return new SdkPushSwitchCacheDto();
        }
        return cacheDto;
    }

    public static void setCacheDto(SdkPushSwitchCacheDto cacheDto) {
        SwitchCacheUtils.cacheDto = cacheDto;
    }
}
