/*
 * Stand-in for the watch's Bluetooth SDK (see YCBTClient): no registry serves it.
 */
package com.yucheng.ycbtsdk.Response;

import com.yucheng.ycbtsdk.Bean.ScanDeviceBean;

public interface BleScanResponse {
    /** A watch found, or a null bean when the scan ends. */
    void onScanResponse(int code, ScanDeviceBean scanDeviceBean);
}
