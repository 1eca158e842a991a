/*
 * Built by unregisterConnStateChangeListener and handed to the SDK's unregister call; when it is
 * invoked, it forwards the state code, translated by HannsUtils.mapDeviceUnitCode, to the wrapped
 * listener.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthConnStateListener;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleConnectResponse;

public class HannStarDeviceManager$4 implements BleConnectResponse {
    public final JioHealthConnStateListener connStateListener;

    public HannStarDeviceManager$4(final HannStarDeviceManager manager, final JioHealthConnStateListener connStateListener) {
        this.connStateListener = connStateListener;
    }

    @Override
    public void onConnectResponse(final int code) {
        this.connStateListener.onConnStateChanged(HannsUtils.mapDeviceUnitCode(code));
    }
}
