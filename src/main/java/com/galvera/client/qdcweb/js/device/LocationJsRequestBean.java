package com.galvera.client.qdcweb.js.device;

/**
 * 定位注册参数：最短更新间隔（毫秒）和最短更新距离（米）
 */
public class LocationJsRequestBean {
    private long minTime;
    private long minDistance;

    public long getMinTime() {
        return minTime;
    }

    public long getMinDistance() {
        return minDistance;
    }
}
