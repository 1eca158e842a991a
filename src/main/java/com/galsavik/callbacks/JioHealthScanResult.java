package com.galsavik.callbacks;

import com.galsavik.model.JioHealthDevice;

/**
 * <h1>scan device list interface</h1>
 **/
public interface JioHealthScanResult {

    /**
     * <h1>Scan device list method</h1>
     **/
    void onHealthDeviceScanned(int status, JioHealthDevice jioHealthDevice);
}
