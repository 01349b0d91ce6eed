package com.galvera.mobile.library.monitor.bean;

/**
 * 缓存的一条监控事件：it 为写入时刻的毫秒数，type 为监控类型，data 为事件内容的 JSON 对象文本
 */
public class MonitorEntity {

    private String it;
    private String type;
    private String data;

    public String getIt() {
        return it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MonitorEntity{it='" + it + "', type='" + type + "', data=" + data + '}';
    }
}
