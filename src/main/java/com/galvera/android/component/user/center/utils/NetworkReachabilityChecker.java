/*
 * Checks asynchronously whether a URL answers an HTTP HEAD request, or whether a host accepts a
 * TCP connection, within a timeout. Each public method starts a one-shot AsyncTask that does the
 * network work in doInBackground and records the message of any IOException. On the main thread
 * the task then calls onError if a message was recorded, and onResult otherwise. Tasks share no
 * state, so several checks can run independently.
 */
package com.galvera.android.component.user.center.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * 网络可达性检查工具类
 * 提供TCP和HTTP两种检测方式的异步检测
 *
 */
public class NetworkReachabilityChecker {
    /**
     * 检查结果回调接口
     */
    public interface ReachabilityCallback {
        void onResult(boolean isReachable);
        void onError(String error);
    }

    /**
     * 异步HTTP可达性检测
     * @param urlString 要检测的URL
     * @param timeoutSeconds 超时时间(秒)
     * @param callback 检测结果回调
     */
    public static void checkHttpReachability(String urlString, int timeoutSeconds, ReachabilityCallback callback) {
        // A new task per call, since each AsyncTask instance executes only once.
        new HttpReachabilityTask(urlString, timeoutSeconds, callback).execute();
    }

    /**
     * 异步TCP可达性检测
     * @param host 主机名或IP
     * @param port 端口号
     * @param timeoutSeconds 超时时间(秒)
     * @param callback 检测结果回调
     */
    public static void checkTcpReachability(String host, int port, int timeoutSeconds, ReachabilityCallback callback) {
        new TcpReachabilityTask(host, port, timeoutSeconds, callback).execute();
    }

    /**
     * HTTP检测异步任务
     */
    private static class HttpReachabilityTask extends AsyncTask<Void, Void, Boolean> {
        private final String urlString;
        private final int timeoutSeconds;
        private final ReachabilityCallback callback;
        private String errorMessage;

        HttpReachabilityTask(String urlString, int timeoutSeconds, ReachabilityCallback callback) {
            this.urlString = urlString;
            this.timeoutSeconds = timeoutSeconds;
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                // 确保URL有协议头
                String protocol = "";
                if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {
                    protocol = "http://" + urlString;
                }else {
                    protocol = urlString;
                }
                URL url = new URL(protocol);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("HEAD");
                // Seconds are converted to milliseconds and used for both connect and read, so 3
                // gives 3000 ms each; 0 means HttpURLConnection waits without limit.
                connection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(timeoutSeconds));
                connection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(timeoutSeconds));
                connection.connect();

                int responseCode = connection.getResponseCode();
                // Any 2xx or 3xx status counts as reachable; 4xx and 5xx give onResult(false), not
                // onError.
                return responseCode >= 200 && responseCode < 400;
            } catch (IOException e) {
                // A failure with a message leads to onError. If the exception carries no message,
                // errorMessage stays null and the callback receives onResult(false).
                errorMessage = e.getMessage();
                return false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean isReachable) {
            if (errorMessage != null) {
                callback.onError("HTTP check failed: " + errorMessage);
            } else {
                callback.onResult(isReachable);
            }
        }
    }

    /**
     * TCP检测异步任务
     */
    private static class TcpReachabilityTask extends AsyncTask<Void, Void, Boolean> {
        private final String host;
        private final int port;
        private final int timeoutSeconds;
        private final ReachabilityCallback callback;
        private String errorMessage;

        TcpReachabilityTask(String host, int port, int timeoutSeconds, ReachabilityCallback callback) {
            this.host = host;
            this.port = port;
            this.timeoutSeconds = timeoutSeconds;
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The socket is created before the try block so the finally block can always close it.
            Socket socket = new Socket();
            try {
                // Blocks until the connection succeeds, is refused or times out; nothing is sent,
                // and only a completed connect returns true.
                socket.connect(
                        new InetSocketAddress(host, port),
                        (int) TimeUnit.SECONDS.toMillis(timeoutSeconds)
                );
                return true;
            } catch (IOException e) {
                errorMessage = e.getMessage();
                return false;
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                    // A failure to close is only logged and does not change the result already
                    // returned.
                    Log.e("NetworkCheck", "Error closing socket", e);
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean isReachable) {
            // As in the HTTP task, a recorded message takes priority, and a refused or timed-out
            // connect with a message becomes onError.
            if (errorMessage != null) {
                callback.onError("TCP check failed: " + errorMessage);
            } else {
                callback.onResult(isReachable);
            }
        }
    }
}
