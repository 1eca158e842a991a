/*
 * Stand-in for the watch's Bluetooth SDK (see YCBTClient): no registry serves it.
 */
package com.yucheng.ycbtsdk.Response;

import java.util.HashMap;

public interface BleRealDataResponse {
    /** One sample of a running measurement. */
    void onRealDataResponse(int code, HashMap hashMap);
}
