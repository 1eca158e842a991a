/*
 * Handles the outcome of connect(). On code 0 it first sends two setup commands with fixed
 * arguments, language and heart-rate monitoring, whose replies go to the empty handlers $5 and $6.
 * Then, whatever the code, it reports the state to the listener, translated by
 * HannsUtils.mapDeviceUnitCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthConnStateListener;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleConnectResponse;
import com.yucheng.ycbtsdk.YCBTClient;

public class HannStarDeviceManager$2 implements BleConnectResponse {
    public final JioHealthConnStateListener connStateListener;
    public final HannStarDeviceManager manager;

    public HannStarDeviceManager$2(final HannStarDeviceManager manager, final JioHealthConnStateListener connStateListener) {
        this.manager = manager;
        this.connStateListener = connStateListener;
    }

    @Override
    public void onConnectResponse(final int code) {
        if (code == 0) {
            YCBTClient.settingLanguage(0, new HannStarDeviceManager$5(this.manager));
            YCBTClient.settingHeartMonitor(0, 10, new HannStarDeviceManager$6(this.manager));
        }
        // The listener hears about a successful connection only after both setup commands have
        // been issued.
        this.connStateListener.onConnStateChanged(HannsUtils.mapDeviceUnitCode(code));
    }
}
