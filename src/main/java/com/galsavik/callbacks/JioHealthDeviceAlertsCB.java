/*
 * Callback for device alerts, which receives an integer status and an untyped HashMap.
 */
package com.galsavik.callbacks;

import java.util.HashMap;

public interface JioHealthDeviceAlertsCB {

    void onDeviceAlertsReceived(int status, HashMap data);
}
