/*
 * Stand-in for the watch's Bluetooth SDK (see YCBTClient): no registry serves it.
 */
package com.yucheng.ycbtsdk.Response;

public interface BleConnectResponse {
    /** The answer to a connect (0 connected, 1 time-out), or the new connection state. */
    void onConnectResponse(int code);
}
