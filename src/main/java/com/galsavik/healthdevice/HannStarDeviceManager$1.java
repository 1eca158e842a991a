/*
 * Adapts the SDK's scan callback to the app's scan listener. Each non-null bean is copied into a
 * new JioHealthDevice and passed on as SCAN_SUCCESS, while a null bean is passed on as
 * SCAN_COMPLETED with a null device.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthScanResult;
import com.galsavik.model.JioHealthDevice;
import com.yucheng.ycbtsdk.Bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.Response.BleScanResponse;

public class HannStarDeviceManager$1 implements BleScanResponse {
    public final JioHealthScanResult scanResult;

    public HannStarDeviceManager$1(final HannStarDeviceManager manager, final JioHealthScanResult scanResult) {
        this.scanResult = scanResult;
    }

    @Override
    public void onScanResponse(final int code, final ScanDeviceBean scanDeviceBean) {
        JioHealthDevice jioHealthDevice = null;
        if (scanDeviceBean != null) {
            jioHealthDevice = new JioHealthDevice();
            jioHealthDevice.setDeviceMacAddress(scanDeviceBean.getDeviceMac());
            jioHealthDevice.setDeviceName(scanDeviceBean.getDeviceName());
            jioHealthDevice.setDeviceRssi(scanDeviceBean.getDeviceRssi());
            // Every scanned device gets this same fixed ID string, whatever the bean reports.
            jioHealthDevice.setDeviceID("5001");
        }
        // 23: no scan record, 5: device found
        this.scanResult.onHealthDeviceScanned((jioHealthDevice == null) ? Constants.SCAN_COMPLETED : Constants.SCAN_SUCCESS, jioHealthDevice);
    }
}
