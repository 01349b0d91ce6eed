package com.galvera.android.component.sms.home.bean;

/**
 * 首页Banner
 */
public class HomeBannerInfo {
    private String fileUrl;
    private int local; //本地图片资源

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getLocal() {
        return local;
    }

    public void setLocal(int local) {
        this.local = local;
    }
}
