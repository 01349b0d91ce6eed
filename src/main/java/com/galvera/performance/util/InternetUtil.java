package com.galvera.performance.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.galvera.android.base.utils.NetUtil;

/**
 * 网络类型、运营商与本机 IP
 */
public class InternetUtil {

    /**
     * 2G、3G、4G、wifi，无网络为 noNet_type
     */
    public static String getNetworkState(Context context) {
        return NetUtil.getNetStyleString();
    }

    public static String getNetDeviceIp(Context context) {
        return NetUtil.getIpAddress();
    }

    /**
     * SIM 卡运营商名称，没有 SIM 卡为空串
     */
    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperatorName();
    }
}
