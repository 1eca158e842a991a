/*
 * Callback that delivers a data response as an integer status and an untyped HashMap.
 */
package com.galsavik.callbacks;

import java.util.HashMap;

public interface JioHealthDeviceDataCB {

    void onDataResponse(int status, HashMap data);
}
