package com.galvera.client.qdcweb.js.media;

import java.util.List;

/**
 * 扫码参数：码的类型（qrCode、barCode、datamatrix、pdf417）
 */
public class ScanQRCodeBean {
    private List<String> scanType;

    public List<String> getScanType() {
        return scanType;
    }
}
