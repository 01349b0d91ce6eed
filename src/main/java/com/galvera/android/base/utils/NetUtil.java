package com.galvera.android.base.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.galvera.android.base.BaseQDCApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.List;

public class NetUtil {
    /** 是否连接网路 **/
    public static boolean isConnnected() {
        // Returns false when the application context is not available and when there is no active
        // network. Otherwise the result is the active network's availability flag, not its
        // connected state.
        if (BaseQDCApplication.getContext() != null) {
            ConnectivityManager connectivity = (ConnectivityManager) BaseQDCApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络连接管理的对象
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * 是否是手机网络
     */
    public static boolean isMobileNetWork() {
        boolean isAvailable = false;
        try {
            // Any exception from the service lookup is swallowed, which leaves the result false.
            ConnectivityManager cm = (ConnectivityManager) BaseQDCApplication.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                // Only the active network's type counts, so a mobile radio sitting behind an
                // active Wi-Fi link still yields false.
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    isAvailable = true;
                }
            }
        } catch (Exception e) {
        }
        return isAvailable;
    }

    /**
     * 判断当前网络是否可用
     */
    public static boolean isWifiEnabled() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseQDCApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager manager = (TelephonyManager) BaseQDCApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // True when the active network of any type is in CONNECTED state, or when the telephony
        // network type is UMTS whatever the connectivity result. No Wi-Fi-specific check is made.
        return (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED)
                || manager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS;
    }

    public static boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) BaseQDCApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network means there is no connection and yields false.
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过网络状态获取网络类型
     *
     * @return 网络类型(2G,3G,4G,wifi)
     */
    public static String getNetStyleString() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) BaseQDCApplication.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // The "noNet_type" label is what getNetworkType maps to 0.
            if (activeNetworkInfo == null) {
                // 无网
                return "noNet_type";
            }
            // An active network that is neither Wi-Fi nor mobile falls past this chain to the
            // final "noNet_type" return.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // WiFi
                return "wifi";
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // 移动数据
                String subtypeName = activeNetworkInfo.getSubtypeName();
                // Known radio subtypes map to "2G", "3G" or "4G". For example, NETWORK_TYPE_HSPA
                // gives "3G" and NETWORK_TYPE_LTE gives "4G".
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS: // 联通2g
                    case TelephonyManager.NETWORK_TYPE_CDMA: // 电信2g
                    case TelephonyManager.NETWORK_TYPE_EDGE: // 移动2g
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        subtypeName = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: // 电信3g
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        subtypeName = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        subtypeName = "4G";
                        break;
                    // Unlisted subtypes count as 3G only under these three names, compared
                    // case-insensitively. Any other name is returned unchanged. A null name throws
                    // here, is caught below, and gives "noNet_type".
                    default:
                        // 待定
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA")
                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            subtypeName = "3G";
                        }
                        break;
                }
                // The result is either a generation label or the raw subtype name reported by the
                // system.
                return subtypeName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "noNet_type";
    }

    /**
     * 通过网络状态获取网络类型（同后台统一）
     *
     * @return 网络类型(0,1,2,3,4)
     */
    public static int getNetworkType() {
        int netType = 0;
        // "wifi" gives 1, "2G" to "4G" give 2 to 4, and "noNet_type" gives 0. An unmapped raw
        // subtype name also falls to 0, so an unrecognised mobile network cannot be told apart
        // from no network.
        switch (getNetStyleString()) {
            case "2G":
                netType = 2;
                break;
            case "3G":
                netType = 3;
                break;
            case "4G":
                netType = 4;
                break;
            case "wifi":
                netType = 1;
                break;
            case "noNet_type":
                netType = 0;
                break;
            default:
                break;
        }
        return netType;
    }

    /**
     * 获取运营商类型（移动:1,联通:2:电信:3）
     */
    public static int getSimOperatorType() {
        TelephonyManager telephonyManager = (TelephonyManager) BaseQDCApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);
        //getSimOperator 获取 IMSI号前5位46000 或 46002 中国移动   46001 中国联通   46003 中国电信，46011 中国电信
        String iMSI = telephonyManager.getSimOperator();
        // getSimOperator returns MCC+MNC. Only the five codes below are mapped; any other code, or
        // null, returns 0.
        if (iMSI == null) {
            return 0;
        }
        // The whole operator code is compared by exact string equality.
        if (iMSI.equals("46000") || iMSI.equals("46002")) {
            //因为移动的号段比较多：
            //中国联通中国移动 GSM 号段 验证通过
            //China Mobile/China Linkcom (GSM):134 135 136 137 138 139 147 150 151 152 157 158 159 182 183 187 188,
            return 1;
        } else if (iMSI.equals("46001")) {
            //中国联通 如果UIM 卡插在双模手机上会搜索CDMA 网络 电信uim如果插在GSM 手机上不会搜索到
            //China Unicom/China Telecom/China Satcom (CDMA):130 131 132 155 156 185 186 145 176
            return 2;
        } else if (iMSI.equals("46003") || iMSI.equals("46011")) {
            //中国电信 天翼 183
            //China Telecom (CDMA):133 153 180 181 189
            return 3;
        }
        return 0;
    }

    /***获取手机IP地址*/
    public static String getIpAddress() {
        // Returned unchanged when Wi-Fi is off and no non-loopback interface address is found, or
        // when interface enumeration throws SocketException.
        String ip = "0.0.0.0";
        try {
            Application mContext = BaseQDCApplication.getInstance();
            WifiManager wifiManager = (WifiManager) mContext.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // While Wi-Fi is enabled, its reported address is used even if it is not connected.
            // The interface scan below runs only when Wi-Fi is off or the manager is null.
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                // Wi-Fi is on
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo.getIpAddress();
                // WifiInfo packs the IPv4 address with its first octet in the lowest byte, so the
                // bytes are read from low to high; 0x0101A8C0 becomes 192.168.1.1. The mask after
                // >> 24 removes the sign bits that the arithmetic shift copies in when the top
                // octet is 128 or more.
                ip = (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "."
                        + (ipAddress >> 24 & 0xFF);
            } else {
                //获取手机运营商网络地址
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                        InetAddress address = enumIpAddr.nextElement();
                        // The first non-loopback address on any interface wins. Address families
                        // are not filtered, so this may be an IPv6 address.
                        if (!address.isLoopbackAddress()) { // Verify that this is not the loopback address
                            return address.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException e) {
        }
        return ip;
    }


    public static String getMobileRxMB() {
        String MB = "";
        try {
            // TrafficStats reports -1 when mobile statistics are unsupported, and that is shown as
            // 0MB. Otherwise the bytes received since boot are divided by 1024 twice with integer
            // division, so 5,767,168 bytes give "5MB" and the extra half is dropped.
            long Rxbyte = TrafficStats.getMobileRxBytes() == -1 ? 0 : TrafficStats.getMobileRxBytes() / 1024 / 1024;
            MB = Rxbyte + "MB";
        } catch (Exception e) {
            // Any exception yields the fixed text "GetFaild" instead of a number.
            return "GetFaild";
        }
        return MB;
    }


    public static String getMobileSdMB() {
        String MB = "";
        try {
            // Transmitted mobile bytes are turned into whole MB with the same integer division as
            // in getMobileRxMB.
            long sdByte = TrafficStats.getMobileRxBytes() == -1 ? 0 : TrafficStats.getMobileTxBytes() / 1024 / 1024;
            MB = sdByte + "MB";
        } catch (Exception e) {
            return "GetFaild";
        }
        return MB;
    }

    /***获取useragent*/

    public static String getUserAgent() {
        String userAgent = "";
        Context ctx = BaseQDCApplication.getContext();
        try {
            String packageName = ctx.getPackageName();
            // Package info is fetched twice, once for the name and once for the code. A missing
            // package or a null context is handled by the catch below, since ctx is first used
            // inside the try.
            String versionName = ctx.getPackageManager().getPackageInfo(packageName, 0).versionName;
            String versionCode = String.valueOf(ctx.getPackageManager().getPackageInfo(
                    packageName, 0).versionCode);
            String language = ctx.getResources().getConfiguration().locale.getLanguage();

            //动态获取手机设备型号，系统版本
            userAgent = String.format("galvera_android_V%s rv:%s (%s;Android%s;%s)qdcaresapp", versionName, versionCode, Build.MODEL, Build.VERSION.RELEASE, language);
        } catch (Exception e) {
            e.printStackTrace();
            //获取失败时返回未填充参数的格式串
            userAgent = "galvera_android_V%s rv:%s (%s;Android%s;%s)qdcaresapp";
        }
        return userAgent;
    }

    /**
     * 当前网络信号强度-dbm
     */
    public static int getCurrentNetDBM() {
        int dbm = 0;
        try {
            TelephonyManager tel = (TelephonyManager) BaseQDCApplication.getInstance()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tel == null) {
                return dbm;
            }
            // getAllCellInfo may return null. Without the required location permission it throws
            // SecurityException, which is caught, so the method returns 0.
            List<CellInfo> CellInfoList = tel.getAllCellInfo();

            CellInfo cellInfo = null;
            if (CellInfoList != null) {
                // Only the first registered cell is used and unregistered neighbour cells are
                // skipped. If no cell is registered, the result stays 0.
                for (CellInfo info : CellInfoList) {
                    if (info != null && info.isRegistered()) {
                        cellInfo = info;
                        break;
                    }
                }
            }
            if (cellInfo == null) {
                return dbm;
            }
            // Each radio technology has its own signal-strength class, so the cell is matched by
            // concrete type. Any other CellInfo subclass leaves dbm at 0.
            if (cellInfo instanceof CellInfoGsm) {
                CellSignalStrengthGsm ssignal = ((CellInfoGsm) cellInfo).getCellSignalStrength();
                dbm = ssignal.getDbm();
            } else if (cellInfo instanceof CellInfoCdma) {
                CellSignalStrengthCdma ssignal = ((CellInfoCdma) cellInfo).getCellSignalStrength();
                dbm = ssignal.getDbm();
            } else if (cellInfo instanceof CellInfoLte) {
                CellSignalStrengthLte ssignal = ((CellInfoLte) cellInfo).getCellSignalStrength();
                dbm = ssignal.getDbm();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    && cellInfo instanceof CellInfoWcdma) {
                CellSignalStrengthWcdma ssignal = ((CellInfoWcdma) cellInfo).getCellSignalStrength();
                dbm = ssignal.getDbm();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dbm;
    }

    /**
     * Looks up the default data subscription through reflection on SubscriptionManager. It tries
     * getDefaultDataSubId, then getDefaultDataSubscrptionId, then getDefaultDataPhoneId, and moves
     * to each next name only when the previous one is not found.
     */
    public static Integer getDefaultDataSubId() {
        // Stays 0 below API 22, when none of the names exists, or when an invocation fails with an
        // access or target exception.
        Integer dataSubId = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subscriptionManager = SubscriptionManager
                        .from(BaseQDCApplication.getInstance().getApplicationContext());
                // getMethod finds only public methods, including inherited ones. A method that is
                // absent or not public raises NoSuchMethodException, which leads to the next name.
                Method method = subscriptionManager.getClass().getMethod("getDefaultDataSubId");
                if (method != null) {
                    dataSubId = (Integer) method.invoke(subscriptionManager);
                }
            }
        } catch (NoSuchMethodException e) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SubscriptionManager subscriptionManager = SubscriptionManager
                            .from(BaseQDCApplication.getInstance().getApplicationContext());
                    Method method = subscriptionManager.getClass().getMethod("getDefaultDataSubscrptionId");
                    if (method != null) {
                        dataSubId = (Integer) method.invoke(subscriptionManager);
                    }
                }
            } catch (NoSuchMethodException e1) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        SubscriptionManager subscriptionManager = SubscriptionManager
                                .from(BaseQDCApplication.getInstance().getApplicationContext());
                        Method method = subscriptionManager.getClass().getMethod("getDefaultDataPhoneId");
                        if (method != null) {
                            dataSubId = (Integer) method.invoke(subscriptionManager);
                            // The method is invoked a second time only to log its result under an
                            // empty tag.
                            Log.v("", (Integer) method.invoke(subscriptionManager) + "");
                        }
                    }
                } catch (NoSuchMethodException e2) {
                    e.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e.printStackTrace();
                } catch (InvocationTargetException e2) {
                    e.printStackTrace();
                }
            } catch (IllegalAccessException e1) {
                e.printStackTrace();
            } catch (InvocationTargetException e1) {
                e.printStackTrace();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return dataSubId;
    }

    /***
     * 中文URL编码
     */
    public static String getURLEncode(String url){
        String encodeUrl = "";
        try {
            // The whole string is encoded as form data, so separators are escaped too: "a b/c"
            // becomes "a+b%2Fc". The empty default is returned only when the UTF-8 encoding is
            // reported unsupported.
            encodeUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeUrl;
    }

}
