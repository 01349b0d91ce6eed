package com.galvera.client.qdcweb.js.device;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.galvera.android.base.utils.GsonUtils;

import java.util.List;

/**
 * 推送给页面的定位结果，有地理编码服务时带上地址
 */
public class LocationJsResultBean {
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float speed;
    private long time;
    private String provider;
    private String address;

    public LocationJsResultBean(Context context, Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        accuracy = location.getAccuracy();
        speed = location.getSpeed();
        time = location.getTime();
        provider = location.getProvider();
        try {
            if (Geocoder.isPresent()) {
                List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0).getAddressLine(0);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public String toJson() {
        return GsonUtils.buildGson().toJson(this);
    }
}
