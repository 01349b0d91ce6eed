package com.galvera.android.sms.bean;

public class MsgOutlineRouteDto {

    private String web_url;
    private String user_name;

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }
}
