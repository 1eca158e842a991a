/*
 * Translates between code sets: DATA_TYPE values to device history codes, HANNS unit values to
 * Constants connection codes, and command codes to DATA_STATUS results. Each method is a static
 * switch that shares no state, so the methods can be called in any order. The first two return -1
 * for inputs they don't list. mapDeviceModeCode never returns -1, because it sends every unlisted
 * code to SUCCESS.
 */
package com.galsavik.healthdevice.utils;

import com.galsavik.healthdevice.Constants;
import com.galsavik.healthdevice.constants.MeasurementConstants;

/*
Utility class for some methods related to HANNS device
 */

public class HannsUtils {
    /**
     * Turns a DATA_TYPE value into the device's history code. Any value without a case, such
     * as 210, gives -1, so callers must check for it.
     */
    public static int mapDeviceEventCode(int mCode) {
        int devCode = -1;

        switch (mCode) {
            // Case labels must be distinct compile-time constants, so the DATA_TYPE values listed
            // here are all different from one another.
            case Constants.DATA_TYPE.PARAM_TYPE_SLEEP:
                devCode = 0x504;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_BLOOD_OXYGEN:
                devCode = 0x51A;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_STEPS:
                devCode = 0x502;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_HEART_RATE:
                devCode = 0x506;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_SYSTOLIC_BLOOD_PRESSURE:
                devCode = 0x508;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_BODY_TEMP:
                devCode = 0x51E;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_HISTORY_ALL:
                devCode = 0x509;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_HISTORY_DEVICE_OFF_HAND:
                devCode = 0x529;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_AMBIENT_LIGHT:
                devCode = 0x520;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_AMBIENT_TEMP:
                // AMBIENT_TEMP here and AMBIENT_HUMIDITY below both give 0x51C, so a caller cannot
                // tell from the result which of the two was asked for.
                devCode = 0x51C;
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_AMBIENT_HUMIDITY:
                devCode = 0x51C;
                break;
            default:
                devCode = -1;

        }

        return devCode;

    }

    /**
     * Turns a HANNS_UNIT_* value into a Constants connection code, or -1 for anything unlisted, such
     * as 11.
     */
    public static int mapDeviceUnitCode(int unit) {
        int mapUnitCode;
        switch (unit) {
            // 0 is not a HANNS_UNIT_* value, yet it maps to CONNECTED. HANNS_UNIT_KG (6) maps to
            // CONNECTED as well, so a result of CONNECTED cannot tell 0 from 6.
            case 0:
                mapUnitCode = Constants.CONNECTED;
                break;
            case MeasurementConstants.HANNS_UNIT_CM:
                mapUnitCode = Constants.CHARACTERISTC_NOTIFICATION;
                break;
            case MeasurementConstants.HANNS_UNIT_INHG:
                mapUnitCode = Constants.DISCONNECTED;
                break;
            case MeasurementConstants.HANNS_UNIT_KG:
                mapUnitCode = Constants.CONNECTED;
                break;
            case MeasurementConstants.HANNS_UNIT_KPA:
                mapUnitCode = Constants.TIME_OUT;
                break;
            case MeasurementConstants.HANNS_UNIT_MMHG:
                mapUnitCode = Constants.NOT_OPEN;
                break;
            case MeasurementConstants.HANNS_UNIT_LB:
                mapUnitCode = Constants.SERVICE_DISCOVERED;
                break;
            case MeasurementConstants.HANNS_UNIT_ST:
                mapUnitCode = Constants.CHARACTERISTIC_DISCOVERED;
                break;
            case MeasurementConstants.HANNS_UNIT_FTH2O:
                mapUnitCode = Constants.CONNECTING;
                break;
            case MeasurementConstants.HANNS_UNIT_INCH:
                mapUnitCode = Constants.READ_WRITE_OK;
                break;
            case MeasurementConstants.HANNS_UNIT_CMH2O:
                mapUnitCode = Constants.DISCONNECTING;
                break;
            // Covers negatives, 11 and above, and anything else not listed. Callers must check for
            // -1 before using the result as a Constants code.
            default:
                mapUnitCode = -1;
                break;
        }
        return mapUnitCode;
    }

    /**
     * Maps 0x01 to FAILED and 0x02 to TIME_OUT. Every other code, including 0, 0x03 and negatives,
     * falls through to SUCCESS, so an unknown command code is never reported as an error.
     */
    public static int mapDeviceModeCode(int cmdCode) {
        switch (cmdCode) {
            case 0x01:
                return Constants.DATA_STATUS.FAILED;
            case 0x02:
                return Constants.DATA_STATUS.TIME_OUT;
            default:
                return Constants.DATA_STATUS.SUCCESS;
        }
    }

}
