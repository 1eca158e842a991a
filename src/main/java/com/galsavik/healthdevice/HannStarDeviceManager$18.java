/*
 * Forwards the reply to the ECG end command sent by stopJioHealthDeviceMeasurement to the data
 * callback, with the code translated by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceDataCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$18 implements BleDataResponse {
    public final JioHealthDeviceDataCB dataCallback;

    public HannStarDeviceManager$18(final HannStarDeviceManager manager, final JioHealthDeviceDataCB dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
        // Only a non-null map is tagged with MEASUREMENT_TYPE_ECG under "dataType"; a null map is
        // still forwarded.
        if (hashMap != null) {
            hashMap.put("dataType", Constants.DATA_TYPE.MEASUREMENT_TYPE_ECG);
        }
        this.dataCallback.onDataResponse(HannsUtils.mapDeviceModeCode(code), hashMap);
    }
}
