/*
 * Forwards the reply to the real-time blood-oxygen query made by getJioHealthDeviceData to the
 * data callback, with the code translated by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceDataCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$9 implements BleDataResponse {
    public final JioHealthDeviceDataCB dataCallback;

    public HannStarDeviceManager$9(final HannStarDeviceManager manager, final JioHealthDeviceDataCB dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
        // Only a non-null map is tagged with PARAM_TYPE_BLOOD_OXYGEN under "dataType", replacing
        // any SDK value; a null map is still forwarded.
        if (hashMap != null) {
            hashMap.put("dataType", Constants.DATA_TYPE.PARAM_TYPE_BLOOD_OXYGEN);
        }
        this.dataCallback.onDataResponse(HannsUtils.mapDeviceModeCode(code), hashMap);
    }
}
