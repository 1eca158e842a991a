/*
 * Stand-in for the watch's Bluetooth SDK (see YCBTClient): no registry serves it.
 */
package com.yucheng.ycbtsdk.Response;

import java.util.HashMap;

public interface BleDataResponse {
    /** The answer to a request: 0 success, 1 failed, 2 time-out. */
    void onDataResponse(int code, float value, HashMap hashMap);
}
