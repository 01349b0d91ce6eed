package com.galvera.android.component.sdk.bean;

import java.io.Serializable;

/**
 * 组件静态资源：名称、版本、下载地址（拼在 FTP 地址之后）和是否强制更新
 */
public class ComponentResource implements Serializable {

    private String resName;

    private String resVersion;

    private String resUrl;

    private boolean resIsForceUp;

    public String getResName() {
        return resName;
    }

    public String getResVersion() {
        return resVersion;
    }

    public String getResUrl() {
        return resUrl;
    }

    public boolean getResIsForceUp() {
        return resIsForceUp;
    }

    @Override
    public String toString() {
        return "ComponentResource{" +
                "resName='" + resName + '\'' +
                ", resVersion='" + resVersion + '\'' +
                ", resUrl='" + resUrl + '\'' +
                ", resIsForceUp=" + resIsForceUp +
                '}';
    }
}
