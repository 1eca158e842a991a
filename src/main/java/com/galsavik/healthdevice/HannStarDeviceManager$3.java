/*
 * Forwards each connection-state change reported after registerConnStateChangeListener to the
 * app's listener, with the SDK code translated by HannsUtils.mapDeviceUnitCode, the same mapping
 * that getConnectionState and connect use.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthConnStateListener;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleConnectResponse;

public class HannStarDeviceManager$3 implements BleConnectResponse {
    public final JioHealthConnStateListener connStateListener;

    public HannStarDeviceManager$3(final HannStarDeviceManager manager, final JioHealthConnStateListener connStateListener) {
        this.connStateListener = connStateListener;
    }

    @Override
    public void onConnectResponse(final int code) {
        this.connStateListener.onConnStateChanged(HannsUtils.mapDeviceUnitCode(code));
    }
}
