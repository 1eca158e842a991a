/*
 * Holds a device's name, display name and id as public mutable fields. The constructor sets all
 * three together, and getters and setters such as getDeviceName and setDeviceID give the same
 * access under other names. No value is checked, so any field may be null.
 */
package com.galsavik.model;

/*
Device types for us by library
 */

public class DeviceType {
    public String name;
    public String displayName;
    public String deviceId;
    /**
     * All three parameters are Strings, so passing them out of order (name, displayName, deviceId)
     * still compiles and silently stores the values in the wrong fields.
     */
    public DeviceType(String name, String displayName, String deviceId){
        this.name = name;
        this.displayName = displayName;
        this.deviceId  =deviceId;
    }

    public String getDeviceName() {
        return name;
    }

    public void setDeviceName(String name) {
        this.name = name;
    }

    public String getDeviceDisplayName(){
        return displayName;
    }
    public void setDeviceDisplayName(String displayName){
        this.displayName = displayName;
    }

    public String getDeviceID(){
        return deviceId;
    }
    public void setDeviceID(String deviceId){
        this.deviceId = deviceId;
    }
}
