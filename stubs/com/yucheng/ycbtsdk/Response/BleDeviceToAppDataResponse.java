/*
 * Stand-in for the watch's Bluetooth SDK (see YCBTClient): no registry serves it.
 */
package com.yucheng.ycbtsdk.Response;

import java.util.HashMap;

public interface BleDeviceToAppDataResponse {
    /** An event the watch sends by itself; the map holds its "dataType". */
    void onDataResponse(int code, HashMap hashMap);
}
