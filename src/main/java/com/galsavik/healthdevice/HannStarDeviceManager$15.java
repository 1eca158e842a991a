/*
 * Forwards the reply to a history deletion to the data callback. The caller's metric type, stored
 * at construction by deleteJioHealthDeviceHistoryData, is written into a non-null reply map under
 * "dataType", and the code is translated by HannsUtils.mapDeviceModeCode.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceDataCB;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$15 implements BleDataResponse {
    public final int dataType;
    public final JioHealthDeviceDataCB dataCallback;

    public HannStarDeviceManager$15(final HannStarDeviceManager manager, final int dataType, final JioHealthDeviceDataCB dataCallback) {
        this.dataType = dataType;
        this.dataCallback = dataCallback;
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
        if (hashMap != null) {
            hashMap.put("dataType", this.dataType);
        }
        this.dataCallback.onDataResponse(HannsUtils.mapDeviceModeCode(code), hashMap);
    }
}
