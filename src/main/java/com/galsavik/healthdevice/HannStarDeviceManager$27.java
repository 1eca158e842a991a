/*
 * Forwards the reply to the schedule-info query made by getDeviceSettings to the settings
 * callback, with the code translated by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceSettingsCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$27 implements BleDataResponse {
    public final JioHealthDeviceSettingsCB settingsCallback;

    public HannStarDeviceManager$27(final HannStarDeviceManager manager, final JioHealthDeviceSettingsCB settingsCallback) {
        this.settingsCallback = settingsCallback;
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
        // Only a non-null map is tagged with SETTINGS_SCHEDULE_INFO under "dataType", replacing
        // any SDK value, so the caller can tell which query answered; a null map is still
        // forwarded.
        if (hashMap != null) {
            hashMap.put("dataType", Constants.SETTINGS.SETTINGS_SCHEDULE_INFO);
        }
        this.settingsCallback.onSettingsDataResponse(HannsUtils.mapDeviceModeCode(code), hashMap);
    }
}
