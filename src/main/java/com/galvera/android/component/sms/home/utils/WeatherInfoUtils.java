package com.galvera.android.component.sms.home.utils;

import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.component.sms.home.R;

/**
 * 天气类型（abnWeatherType，见 BaseConstant 的 *_WEATHER）对应的图标、背景与说明
 */
public class WeatherInfoUtils {

    /**
     * 天气图标；未知或为空时为默认图标
     */
    public static int getWeatherDrawable(String weatherType) {
        if (weatherType == null) {
            return R.mipmap.icon_weather_default;
        }
        switch (weatherType) {
            case BaseConstant.FLASH_WEATHER:
                return R.mipmap.icon_weather_flash;
            case BaseConstant.WIND_WEATHER:
                return R.mipmap.icon_weather_wind;
            case BaseConstant.SNOW_WEATHER:
                return R.mipmap.icon_weather_snow;
            case BaseConstant.HAIL_WEATHER:
                return R.mipmap.icon_weather_hail;
            case BaseConstant.FROST_WEATHER:
                return R.mipmap.icon_weather_frost;
            case BaseConstant.RAIN_WEATHER:
                return R.mipmap.icon_weather_rain;
            case BaseConstant.SUN_WEATHER:
                return R.mipmap.icon_weather_sun;
            case BaseConstant.FOG_WEATHER:
                return R.mipmap.icon_weather_fog;
            case BaseConstant.SANDSTORM_WEATHER:
                return R.mipmap.icon_weather_sandstorm;
            default:
                return R.mipmap.icon_weather_default;
        }
    }

    /**
     * 首页天气卡片背景：晴或未知为常规背景，其余为预警背景
     */
    public static int getWeatherTitleBg(String weatherType) {
        if (weatherType == null || BaseConstant.SUN_WEATHER.equals(weatherType) || getWeatherDetail(weatherType).equals("无")) {
            return R.drawable.bg_home_weather_normal;
        }
        return R.drawable.bg_home_weather_warning;
    }

    /**
     * 天气说明；未知或为空时为“无”
     */
    public static String getWeatherDetail(String weatherType) {
        if (weatherType == null) {
            return "无";
        }
        switch (weatherType) {
            case BaseConstant.FLASH_WEATHER:
                return "闪电";
            case BaseConstant.WIND_WEATHER:
                return "大风";
            case BaseConstant.SNOW_WEATHER:
                return "雪";
            case BaseConstant.HAIL_WEATHER:
                return "冰雹";
            case BaseConstant.FROST_WEATHER:
                return "霜";
            case BaseConstant.RAIN_WEATHER:
                return "雨";
            case BaseConstant.SUN_WEATHER:
                return "晴";
            case BaseConstant.FOG_WEATHER:
                return "雾";
            case BaseConstant.SANDSTORM_WEATHER:
                return "沙尘暴";
            default:
                return "无";
        }
    }
}
