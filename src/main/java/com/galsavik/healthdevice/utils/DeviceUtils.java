/*
 * Keeps device state shared across the process in mutable static fields, and checks whether an id
 * matches the current device.
 */
package com.galsavik.healthdevice.utils;

public class DeviceUtils {
    public static boolean initialized = false;
    public static boolean measuring = false;
    public static String currentDeviceId;

    /**
     * Returns false when currentDeviceId is unset. It also returns false for a null deviceId,
     * because equals(null) is false.
     */
    public static boolean isCurrentDevice(String deviceId){
        if(currentDeviceId != null && currentDeviceId.equals(deviceId)) {
            return true;
        }
        return false;
    }

}
