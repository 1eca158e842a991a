/*
 * Passes the device's reply to the screen-info query made by getDeviceSettings to the settings
 * callback, with the code translated by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceSettingsCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$30 implements BleDataResponse {
    public final JioHealthDeviceSettingsCB settingsCallback;

    public HannStarDeviceManager$30(final HannStarDeviceManager manager, final JioHealthDeviceSettingsCB settingsCallback) {
        this.settingsCallback = settingsCallback;
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
        // Unlike the other three settings queries, this reply map is passed untagged, so any
        // "dataType" in it is the one the SDK sent.
        this.settingsCallback.onSettingsDataResponse(HannsUtils.mapDeviceModeCode(code), hashMap);
    }
}
