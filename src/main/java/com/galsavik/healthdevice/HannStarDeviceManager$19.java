/*
 * Translates events pushed from the device into the app's alert callback. For a successful push
 * (code 0) that carries a map, the device's numeric "dataType" is replaced in place by the
 * matching ALERT_TYPE constant. The map is then forwarded in every case, with the code translated
 * by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceAlertsCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDeviceToAppDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$19 implements BleDeviceToAppDataResponse {
    public final JioHealthDeviceAlertsCB alertsCallback;

    public HannStarDeviceManager$19(final HannStarDeviceManager manager, final JioHealthDeviceAlertsCB alertsCallback) {
        this.alertsCallback = alertsCallback;
    }

    @Override
    public void onDataResponse(final int code, final HashMap map) {
        // A nonzero code or a null map skips the renaming, so the map, possibly null, goes out
        // with the device's own "dataType" untouched. When code is 0, the switch unboxes the
        // value, so the map must then hold an Integer under "dataType".
        if (map != null && code == 0) {
            // Map the device's event types to alert types
            switch ((Integer) map.get("dataType")) {
                // For example, a pushed 1024 leaves the map tagged ALERT_TYPE_FIND_MOBILE, and
                // 1029 leaves it tagged ALERT_TYPE_SOS.
                case 1024: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_FIND_MOBILE);
                    break;
                }
                case 1025: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_LOST_REMINDER);
                    break;
                }
                case 1026: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_CALL_ANSWER);
                    break;
                }
                case 1027: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_CAPTURE_PHOTO);
                    break;
                }
                case 1028: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_START_MUSIC);
                    break;
                }
                case 1029: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_SOS);
                    break;
                }
                case 1030: {
                    map.put("dataType", Constants.DATA_TYPE.ALERT_TYPE_DRINKING_PATTERN);
                    break;
                }
                // Codes outside 1024–1030, such as 1031, are tagged -1 instead of keeping the
                // device code.
                default: {
                    map.put("dataType", -1);
                    break;
                }
            }
        }
        this.alertsCallback.onDeviceAlertsReceived(HannsUtils.mapDeviceModeCode(code), map);
    }
}
