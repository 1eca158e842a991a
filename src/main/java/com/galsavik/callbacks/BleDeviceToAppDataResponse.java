/*
 * Callback that receives an integer status and an untyped HashMap of response data.
 */
package com.galsavik.callbacks;

import java.util.HashMap;

public interface BleDeviceToAppDataResponse {

    void onDataResponse(int status, HashMap data);
}
