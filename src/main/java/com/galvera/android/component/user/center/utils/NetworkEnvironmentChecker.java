/*
 * Decides off the main thread whether the device is on the internal network by trying to reach the
 * login server host. checkNetworkEnvironment starts a NetworkCheckTask. In the background, the
 * task confirms that an active connection exists, then sends HEAD requests to each address in
 * INTERNAL_ADDRESSES. On the main thread it calls onError when there was no connection, or
 * onResult with whether any address answered. The address set is fixed once, when the class loads.
 */
package com.galvera.android.component.user.center.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.galvera.android.component.user.center.UserCenterConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 网络环境检查工具类，用于判断设备是否在内网环境
 *
 */
public class NetworkEnvironmentChecker {
    // 内网地址列表
    private static final Set<String> INTERNAL_ADDRESSES = new HashSet<String>() {{
        // The set holds only the host extracted from the login base URL, computed once during
        // class initialization.
        add(UrlParserUtils.getHostFromUrl(UserCenterConfig.BASE_LOGIN_URL));
    }};

    /**
     * 检查当前网络环境是否为内网环境
     * @param context 应用上下文
     * @param callback 结果回调
     */
    public static void checkNetworkEnvironment(Context context, NetworkCheckCallback callback) {
        // Each call creates a new task, because an AsyncTask instance can run only once; the
        // callback is invoked on the main thread.
        new NetworkCheckTask(context, callback).execute();
    }

    /**
     * 检查网络连接是否可用
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no network.
        if (connectivityManager == null) return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting already counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * 检查是否有内网IP地址
     */
    private static boolean hasInternalIpAddress() {
        try {
            // Walks every interface and address, considering only non-loopback IPv4 addresses, and
            // stops at the first private one. Any exception while listing interfaces is printed,
            // and the method returns false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        String ip = inetAddress.getHostAddress();
                        // 判断是否为内网IP
                        if (isPrivateIp(ip)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断IP是否为内网IP
     */
    private static boolean isPrivateIp(String ip) {
        return ip.startsWith("10.") ||
                ip.startsWith("192.168.") ||
                // 注意：172.16.0.0到172.31.255.255也是私有地址
                (ip.startsWith("172.") && checkSecondOctet(ip, 16, 31));
    }

    /**
     * Returns false instead of throwing when there is no second part or it is not numeric, e.g.
     * "172.abc" gives false.
     */
    private static boolean checkSecondOctet(String ip, int min, int max) {
        try {
            String[] octets = ip.split("\\.");
            if (octets.length < 2) return false;
            int second = Integer.parseInt(octets[1]);
            return second >= min && second <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 尝试访问预定义的内网地址
     */
    private static boolean canAccessInternalAddresses() {
        // Stops at the first reachable address; an empty set gives false.
        for (String address : INTERNAL_ADDRESSES) {
            if (testAddressAccessibility(address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 测试是否能访问登录服务地址
     */
    private static boolean testAddressAccessibility(String address) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(address);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("HEAD");
            // Two-second connect and read limits bound how long each address can block the
            // background thread.
            connection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(2));
            connection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(2));
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any 2xx or 3xx status counts as reachable, e.g. 302 passes and 404 fails.
            return responseCode >= 200 && responseCode < 400;
        } catch (IOException e) {
            // Every IOException, including a malformed URL or a timeout, counts as unreachable
            // rather than as an error.
            return false;
        } finally {
            // The connection is released on every path, including failures after it was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }





    /**
     * 网络检查回调接口
     */
    public interface NetworkCheckCallback {
        void onResult(boolean isInternal);
        void onError(String message);
    }

    /**
     * 网络检查异步任务
     */
    private static class NetworkCheckTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * The application context is kept so the task does not hold an activity alive while it
         * runs.
         */
        private final Context context;
        private final NetworkCheckCallback callback;
        /**
         * Set only in the background step when there is no network; a non-null value makes
         * onPostExecute report an error instead of a result.
         */
        private String errorMessage = null;

        NetworkCheckTask(Context context, NetworkCheckCallback callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // 检查网络是否可用
            if (!isNetworkAvailable(context)) {
                errorMessage = "No network connection";
                // A null return marks the no-network case, together with errorMessage.
                return null;
            }

            // 尝试访问内网资源
            return canAccessInternalAddresses();
        }

        @Override
        protected void onPostExecute(Boolean isInternal) {
            if (errorMessage != null) {
                callback.onError(errorMessage);
            } else {
                // The null check guards against unboxing; a null result only comes with
                // errorMessage set, and that case is handled above.
                callback.onResult(isInternal != null && isInternal);
            }
        }
    }
}
