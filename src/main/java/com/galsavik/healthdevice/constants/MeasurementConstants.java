/*
 * Holds int codes for HANNS units and events as public static final fields. Being compile-time
 * constants, they can serve as switch case labels, as HannsUtils.mapDeviceUnitCode does with the
 * unit codes.
 */
package com.galsavik.healthdevice.constants;

/*
Contraints used in devices

 */

public class MeasurementConstants {
/*
Hanns constants added here
 */
 //units
    public static final int HANNS_UNIT_KPA = 1;
    /**
     * Unit codes run from 1 to 10 with no gaps, and mapDeviceUnitCode returns -1 for any value
     * above 10.
     */
    public static final int HANNS_UNIT_MMHG = 2;
    public static final int HANNS_UNIT_INHG = 3;
    public static final int HANNS_UNIT_CMH2O = 4;
    public static final int HANNS_UNIT_FTH2O = 5;
    public static final int HANNS_UNIT_KG = 6;
    public static final int HANNS_UNIT_LB = 7;
    public static final int HANNS_UNIT_ST = 8;
    public static final int HANNS_UNIT_CM = 9;
    public static final int HANNS_UNIT_INCH = 10;

 //event type
    public static final int HANNS_EVENT_GETTING_WEIGHT = 200;
    /**
     * Event codes are listed out of numeric order and skip values (201 sits after 208), so check a
     * new code against every existing one to keep it unique.
     */
    public static final int HANNS_EVENT_AP_CLOSED = 202;
    public static final int HANNS_EVENT_DATA_PROCESSING_COMPLETE = 203;
    public static final int HANNS_EVENT_DATA_PROCESSING_ERROR = 207;
    public static final int HANNS_EVENT_DATA_GETTING_PRESSURE = 208;
    public static final int HANNS_EVENT_STOP_INFLATION = 201;
    public static final int HANNS_EVENT_WEIGHT_COMMIT = 212;
    public static final int HANNS_EVENT_H7_COMPLETE = 213;
    public static final int HANNS_EVENT_IMPEDANCE_COMPLETE = 224;
    public static final int HANNS_EVENT_DEVICE_CONNECTED = 100;
    public static final int HANNS_EVENT_DEVICE_DISCONNECTED = 102;

}
