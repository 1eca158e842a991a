/*
 * Holds what a scan reports about one watch: its id, name, MAC address and signal strength in
 * rssi. The fields are public, and each also has a get and set pair under a different name, such
 * as getDeviceID and setDeviceID for deviceId.
 */
package com.galsavik.model;

/*
A watch found by a scan, as the library hands it to the app
 */

public class JioHealthDevice {
    public String deviceId;
    public String name;
    public String macAddress;
    public int rssi;

    public String getDeviceID() {
        return deviceId;
    }

    public void setDeviceID(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return name;
    }

    public void setDeviceName(String name) {
        this.name = name;
    }

    public String getDeviceMacAddress() {
        return macAddress;
    }

    public void setDeviceMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getDeviceRssi() {
        return rssi;
    }

    public void setDeviceRssi(int rssi) {
        this.rssi = rssi;
    }
}
