/*
 * Passes the device's reply to the temperature monitor mode setting sent by setDeviceSettings to
 * the settings callback, with the code translated by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceSettingsCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$24 implements BleDataResponse {
    public final JioHealthDeviceSettingsCB settingsCallback;

    public HannStarDeviceManager$24(final HannStarDeviceManager manager, final JioHealthDeviceSettingsCB settingsCallback) {
        this.settingsCallback = settingsCallback;
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
        // The map goes through untagged, null included, unlike the settings queries that write a
        // "dataType".
        this.settingsCallback.onSettingsDataResponse(HannsUtils.mapDeviceModeCode(code), hashMap);
    }
}
