/*
 * Receives the real-time maps streamed after an ECG start and forwards each one to the data
 * callback. A map is passed untagged as SUCCESS, and a null map as START_MEASURE_ERROR with no
 * data; the SDK code plays no part in either case.
 */
package com.galsavik.healthdevice;

import com.galsavik.callbacks.JioHealthDeviceDataCB;
import com.yucheng.ycbtsdk.Response.BleRealDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$17 implements BleRealDataResponse {
    public final JioHealthDeviceDataCB dataCallback;

    public HannStarDeviceManager$17(final HannStarDeviceManager manager, final JioHealthDeviceDataCB dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onRealDataResponse(final int code, final HashMap hashMap) {
        if (hashMap != null) {
            this.dataCallback.onDataResponse(Constants.DATA_STATUS.SUCCESS, hashMap);
        }
        else {
            this.dataCallback.onDataResponse(Constants.DATA_STATUS.START_MEASURE_ERROR, null);
        }
    }
}
