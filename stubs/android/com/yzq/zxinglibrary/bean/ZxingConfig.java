/*
 * Stand-in for the zxing scanner UI library (not served by the registry; the camera is a device):
 * the scanner's settings, handed to CaptureActivity under the "zxingConfig" extra.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /** true: decode the whole camera frame; false: only the scan box. */
    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
