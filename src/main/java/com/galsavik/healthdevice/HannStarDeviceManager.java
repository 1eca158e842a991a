package com.galsavik.healthdevice;

import android.content.Context;

import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.YCBTClient;

public class HannStarDeviceManager {

    /**
     * Sets up the YCBTClient SDK with this context; the second argument is always false.
     */
    public HannStarDeviceManager(Context context) {
        YCBTClient.initClient(context, false);
    }

    public void disconnect() {
        YCBTClient.disconnectBle();
    }

    /**
     * Returns the SDK state after HannsUtils.mapDeviceUnitCode, the same mapping the connection
     * listeners use.
     */
    public int getConnectionState() {
        return HannsUtils.mapDeviceUnitCode(YCBTClient.connectState());
    }
}
