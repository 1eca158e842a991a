/*
 * Callback that delivers settings data as an integer status and an untyped HashMap.
 */
package com.galsavik.callbacks;

import java.util.HashMap;

public interface JioHealthDeviceSettingsCB {

    void onSettingsDataResponse(int status, HashMap data);
}
