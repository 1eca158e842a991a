/*
 * Empty handler for the reply to the heart-rate monitor setting sent after a successful connect,
 * so that reply is dropped.
 */
package com.galsavik.healthdevice;

import com.yucheng.ycbtsdk.Response.BleDataResponse;

import java.util.HashMap;

public class HannStarDeviceManager$6 implements BleDataResponse {

    public HannStarDeviceManager$6(final HannStarDeviceManager manager) {
    }

    @Override
    public void onDataResponse(final int code, final float value, final HashMap hashMap) {
    }
}
