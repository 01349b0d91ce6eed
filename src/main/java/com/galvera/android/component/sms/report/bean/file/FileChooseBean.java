package com.galvera.android.component.sms.report.bean.file;

/**
 * 文件选择配置
 */
public class FileChooseBean {
    private int count;
    private double maxSize;
    private String type;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(double maxSize) {
        this.maxSize = maxSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
