/*
 * Wraps the Android LocationManager for the page bridge. It checks that location and GPS are on,
 * picks a provider from a fixed Criteria, starts updates, and turns coordinates into addresses
 * with Geocoder. All state is static: the manager, the caller's listener, and the single
 * MyLocationListener handed to the system. MyLocationListener forwards each fix to whichever
 * listener was stored last, and unregister() ends the subscription that register() started.
 * getLastAddress() and the getAddress helpers work without any registration.
 */
package com.galvera.client.qdcweb.js.device;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class DeviceApiLocationUtils {

    private static final String TAG = DeviceApiLocationUtils.class.getSimpleName();
    /**
     * Set by register() and also replaced by getLastAddress(); unregister() clears it.
     */
    private static LocationManager mLocationManager;
    /**
     * Read each time an update arrives, so a later register() redirects updates that are already
     * flowing to the new listener.
     */
    private static OnLocationChangeListener mListener;
    /**
     * Non-null once register() has asked for updates, until unregister(); it is the guard against
     * subscribing a second time.
     */
    private static MyLocationListener myLocationListener;

    public interface OnLocationChangeListener {//位置改变监听类
        /**
         * Called when location changed.
         *
         */
        void onLocationChanged(Location location);

        /**
         * getLastKnownLocation.
         *
         */
        void getLastKnownLocation(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * Checks only the GPS provider; isLocationEnabled also accepts the network provider.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 判断定位是否开启
     *
     * @return true: 已开启<br>false: 未开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转到gps设置界面
     */
    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 注册
     */
    public static boolean register(Context context, long minTime, long minDistance, OnLocationChangeListener listener) {
        LogUtil.logError(TAG,"---register---");
        // Returns true once a provider is found and updates are running; each earlier failure
        // shows a toast and returns false. A null listener fails before any state changes. Any
        // other listener is stored before the enabled checks, so a call that fails after that
        // point still replaces the listener of a running subscription.
        if (listener == null) return false;
        mLocationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null) {
            ToastUtils.showToast("获取定位服务失败，请同意定位权限后,打开定位服务,再次尝试~");
            return false;
        }
        mListener = listener;
        if (!isLocationEnabled(context)) {
            ToastUtils.showToast("无法网络定位，请打开定位服务,再次尝试~");
            return false;
        }
        // Network location alone is not enough: with GPS off the user is sent to the location
        // settings screen and the call fails, so the page must register again after GPS is on.
        if (!isGpsEnabled(context)) {
            // 返回开启GPS导航设置界面
            ToastUtils.showToast("无法使用GPS，请打开定位服务,再次尝试~");
            openGpsSettings(context);
            return false;
        }

        //获取定位提供者
        String bestProvider = mLocationManager.getBestProvider(getCriteria(), true);
        // getBestProvider is asked for enabled providers only, so an empty result means no enabled
        // provider could be chosen.
        if (TextUtils.isEmpty(bestProvider)) {
            ToastUtils.showToast("获取定位精度失败，请打开定位服务,再次尝试~");
            return false;
        }
        Location lastKnownLocation = mLocationManager.getLastKnownLocation(bestProvider);
        // The cached fix is handed over synchronously, before updates are requested, and may be
        // old.
        if (lastKnownLocation != null) {
            mListener.getLastKnownLocation(lastKnownLocation);
        }
        // Updates are requested only on the first registration; a later call keeps the existing
        // subscription with its first provider, minTime and minDistance. Example: register(c,
        // 1000, 10, a) followed by register(c, 5000, 50, b) keeps updates at 1000 ms and 10 m, now
        // delivered to b. minDistance is widened from long to the float metres the platform takes.
        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener();
            mLocationManager.
                    requestLocationUpdates(bestProvider, minTime, minDistance, myLocationListener);
        }
        return true;
    }

    /**
     * Get address from last known location.
     *
     * @return address text, the coordinates if no address was found, or an empty string.
     */
    public static String getLastAddress(Context context) {
        LogUtil.logError(TAG,"---getLastCity---");
        // Every failure ends in an empty string: no manager, no provider, no cached fix, or any
        // exception caught here, such as a SecurityException when location permission is missing.
        // This also replaces the shared mLocationManager that unregister() later uses.
        try {
            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager == null) {
                LogUtil.logError(TAG,"获取定位服务失败，请同意定位权限后,打开定位服务,再次尝试~");
                return "";
            }
            String bestProvider = mLocationManager.getBestProvider(getCriteria(), true);
            if (TextUtils.isEmpty(bestProvider)) {
                LogUtil.logError(TAG,"获取定位精度失败，请打开定位服务,再次尝试~");
                return "";
            }
            Location location = mLocationManager.getLastKnownLocation(bestProvider);
            if (null != location) {
                LogUtil.logError(TAG,location.getLatitude()+"--"+location.getLongitude());
                Address address = getAddress(context, location.getLatitude(), location.getLongitude());
                if (address == null) {
                    LogUtil.logError(TAG,"经纬度获取地址异常Geocoder address~");
                    // Without an address the fallback puts longitude first: lat 31.2 and lng 121.5
                    // give "121.5,31.2".
                    return location.getLongitude() + "," + location.getLatitude();
                }
                LogUtil.logError(TAG,"address"+address.toString());
                // Address.toString() is Android's debug dump of every Address field, not a
                // formatted street line.
                return address.toString();
            }
            LogUtil.logError(TAG,"经纬度获取异常getLastKnownLocation");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unregister.
     */
    public static void unregister() {
        // Does nothing if no manager was ever set. mListener is kept, and only the system
        // subscription and the manager are dropped, so the next register() subscribes again.
        if (null == mLocationManager) {
            return;
        }
        if (myLocationListener != null) {
            mLocationManager.removeUpdates(myLocationListener);
            myLocationListener = null;
            LogUtil.logError(TAG,"---unregister---");
        }
        mLocationManager = null;
    }

    /**
     * Coarse accuracy, bearing required, cost allowed and medium power; getBestProvider uses these
     * settings to choose among the enabled providers.
     */
    private static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        // 设置定位精确度  Criteria.ACCURACY_COARSE比较粗略。Criteria.ACCURACY_FINE比较精细
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // 设置是否要求速度
        criteria.setSpeedRequired(false);
        // 设置是否需要获取方向数据
        criteria.setBearingRequired(true);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(true);
        // 设置是否需要获得海拔高度数据
        criteria.setAltitudeRequired(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);

        return criteria;
    }

    /**
     * The only listener handed to the system; it looks up mListener on each callback and skips
     * forwarding while it is null.
     */
    private static class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            LogUtil.logError(TAG,"onLocationChanged "+location.toString());
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.logError(TAG,"onStatusChanged "+provider);
            if (mListener != null) {
                mListener.onStatusChanged(provider, status, extras);
            }
            // This switch only logs; the status was already forwarded to mListener above.
            switch (status) {
                /**
                 * GPS状态为服务区外时返回
                 */
                case LocationProvider.OUT_OF_SERVICE:
                    LogUtil.logError("onStatusChanged", "当前GPS状态为服务区外状态");
                    break;
                /**
                 * GPS状态为暂停服务时返回
                 */
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    LogUtil.logError("onStatusChanged", "当前GPS状态为暂停服务状态");
                    break;
                /**
                 * GPS状态为可见时返回
                 */
                case LocationProvider.AVAILABLE:
                    LogUtil.logError("onStatusChanged", "当前GPS状态为可见状态");
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onProviderDisabled(String provider) {}
    }

    /**
     * Asks Geocoder for at most one result and returns it. A null or empty list, or an IOException
     * from the geocoding service, yields null.
     */
    public static Address getAddress(Context context, double lat, double lng) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This and the two getters below return "unknown" only when no address was found; a found
     * address can still give null for a field it lacks.
     */
    public static String getCountryName(Context context, double lat, double lng) {
        Address address = getAddress(context, lat, lng);
        return address == null ? "unknown" : address.getCountryName();
    }

    public static String getLocality(Context context, double lat, double lng) {
        Address address = getAddress(context, lat, lng);
        return address == null ? "unknown" : address.getLocality();
    }

    public static String getStreet(Context context, double lat, double lng) {
        Address address = getAddress(context, lat, lng);
        return address == null ? "unknown" : address.getAddressLine(0);
    }

}
