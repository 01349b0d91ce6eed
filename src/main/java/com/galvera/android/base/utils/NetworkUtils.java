/*
 * Reachability helpers. isNetworkAvailable scans every network the connectivity service knows
 * about for one in CONNECTED state. The ping-based methods run the system ping command against a
 * host. checkIpAvailable and checkIp2Available wrap isIpAvailable in RxJava observables: the
 * blocking ping runs on the IO scheduler and one result goes to the caller's observer on the
 * Android main thread. No state is kept between calls.
 */
package com.galvera.android.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvera.android.base.BaseQDCApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * 网络相关工具类
 */

public class NetworkUtils {

    /**
     * 检查当前网络是否可用
     */
    public static boolean isNetworkAvailable(Context activity) {
        Context context = activity;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getAllNetworkInfo covers every network, not only the default one, so any single
        // connected interface makes the result true.
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查当前网络是否可用
     */

    public static boolean isNetworkAvailable() {
        // Same scan as the overload above, using the application context. A null context would
        // cause a NullPointerException here.
        Context context = BaseQDCApplication.getContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void checkIpAvailable(final String ip, Observer o) {
        // The emitter sends exactly one Boolean and never calls onComplete, so the observer
        // receives only onNext.
        Observable.create(e -> {
            boolean isConnect = isIpAvailable(ip);
            e.onNext(isConnect);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);

    }

    public static void checkIp2Available(final String ip, final String ip2, DisposableObserver<Integer> o) {
        // Emits 0 when the first host answers, 1 when only the second answers, and 2 when neither
        // does. The second host is pinged only after the first fails, so the worst case waits for
        // two pings in sequence.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            boolean isConnect = false;
            boolean isConnect2 = false;
            isConnect = isIpAvailable(ip);

            LogUtil.logError(ip + "-->ip 连接" + isConnect);
            if (isConnect) {
                e.onNext(0);
            } else {
                isConnect2 = isIpAvailable(ip2);
                LogUtil.logError(ip2 + "-->ip 连接" + isConnect2);
                if (isConnect2) {
                    e.onNext(1);
                } else {
                    e.onNext(2);
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);

    }

    /**
     * 判断是否ping的通
     */
    public static boolean isIpAvailable(String ip2) {
        // Starts non-zero so that any failure to launch the process or wait on it counts as
        // unreachable.
        int exit = 1;
        try {
            Runtime runtime = Runtime.getRuntime();
            // Sends one echo request (-c 1) with a one-second deadline (-w 1), and exit code 0
            // means a reply arrived. waitFor blocks until ping exits, so this must stay off the
            // main thread; the check methods above move it to Schedulers.io().
            Process ping = runtime.exec(new String[]{"ping", "-c", "1", "-w", "1", ip2});
            exit = ping.waitFor();
            ping.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {

        }
        if (exit == 0) {
            LogUtil.logError(ip2 + "-->ip 连接成功");
            return true;
        } else {
            LogUtil.logError(ip2 + "-->ip 连接失败");
            return false;
        }

    }


    public static boolean isIpPingAvailable(String ip2) {
        try {
            // Unlike isIpAvailable, this judges reachability from ping's printed text rather than
            // its exit code. The host counts as unreachable only when the output contains "100%
            // packet loss".
            java.lang.Process p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "1", ip2});
            InputStreamReader r = new InputStreamReader(p.getInputStream());
            LineNumberReader returnData = new LineNumberReader(r);
            String line = "";
            String returnMsg = "";
            // Lines are joined without separators, which is enough for the substring search below.
            while ((line = returnData.readLine()) != null) {
                System.out.println(line);
                returnMsg = returnMsg + line;
            }
            if (returnMsg.indexOf("100% packet loss") != -1) {
                System.out.println("与 " + ip2 + " 连接不畅通.");
                return false;
            } else {
                System.out.println("与 " + ip2 + " 连接畅通.");
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
