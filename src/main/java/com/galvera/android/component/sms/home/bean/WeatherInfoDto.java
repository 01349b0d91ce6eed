/*
 * Carries one weather report as plain strings with getters and setters and no validation, so
 * numeric-looking fields such as temperature, pressure and visibility keep whatever text the
 * source supplied. The weather adapter reads only the type, date-time, temperature, wind direction
 * and wind speed fields.
 */
package com.galvera.android.component.sms.home.bean;

/**
 * 天气信息DTO
 */
public class WeatherInfoDto {

    // 天气
    private String abnWeather;
    // 天气分类
    private String abnWeatherType;
    // 天气名称
    private String weatherName;
    /**
     * Shown verbatim as the row's time label; an empty value becomes "--:--".
     */
    private String dateTime;
    // 露点
    private String dpt;
    private String fwd;
    // ICAO机场四字代码
    private String icao;
    // 气压
    private String qnh;
    // 报文类型
    private String telexType;
    // 温度
    private String temperature;
    /**
     * Separate from dateTime; the adapter's time label reads dateTime, not this field.
     */
    private String time;
    // 能见度
    private String visibility;
    // 风向
    private String windDirection;
    /**
     * Kept apart from windDirection and windSpeed; the adapter's wind text combines only those
     * two.
     */
    private String windRange;
    // 风速
    private String windSpeed;

    /**
     * The adapter's displayed weather text comes from the type lookup, not from this field.
     */
    public String getAbnWeather() {
        return abnWeather;
    }

    public void setAbnWeather(String abnWeather) {
        this.abnWeather = abnWeather;
    }

    /**
     * The adapter passes this value to WeatherInfoUtils for both the icon and the descriptive
     * text, so its format must match what those lookups expect.
     */
    public String getAbnWeatherType() {
        return abnWeatherType;
    }

    public void setAbnWeatherType(String abnWeatherType) {
        this.abnWeatherType = abnWeatherType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDpt() {
        return dpt;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getFwd() {
        return fwd;
    }

    public void setFwd(String fwd) {
        this.fwd = fwd;
    }

    public String getIcao() {
        return icao;
    }

    public void setIcao(String icao) {
        this.icao = icao;
    }

    public String getQnh() {
        return qnh;
    }

    public void setQnh(String qnh) {
        this.qnh = qnh;
    }

    public String getTelexType() {
        return telexType;
    }

    public void setTelexType(String telexType) {
        this.telexType = telexType;
    }

    /**
     * Printed between pipe separators in the adapter, with "无" substituted when empty.
     */
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /**
     * Printed before the wind speed with a single space between them, or "无" when empty.
     */
    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindRange() {
        return windRange;
    }

    public void setWindRange(String windRange) {
        this.windRange = windRange;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    /**
     * Not used for the adapter's displayed text, which comes from the type lookup instead.
     */
    public String getWeatherName() {
        return weatherName;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }
}
