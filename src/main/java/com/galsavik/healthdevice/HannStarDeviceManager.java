/*
 * Wraps the static YCBTClient SDK behind the app's device interface. Each public method makes at
 * most one SDK call and gives it a freshly built callback object that translates SDK codes and
 * reply maps for the app's callbacks, often tagging the map with a "dataType" so the caller can
 * tell replies apart. The constructor calls YCBTClient.initClient with the Context; the class
 * keeps no fields, so connection state lives in the SDK. Unsupported requests are answered at
 * once, on the caller's thread, with a DATA_STATUS code, and no SDK call is made.
 */
package com.galsavik.healthdevice;

import android.content.Context;

import com.galsavik.callbacks.JioHealthConnStateListener;
import com.galsavik.callbacks.JioHealthDeviceAlertsCB;
import com.galsavik.callbacks.JioHealthDeviceDataCB;
import com.galsavik.callbacks.JioHealthDeviceSettingsCB;
import com.galsavik.callbacks.JioHealthScanResult;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.galsavik.model.JioHealthDevice;
import com.yucheng.ycbtsdk.YCBTClient;

import java.util.HashMap;

public class HannStarDeviceManager {

    public HannStarDeviceManager(Context context) {
        YCBTClient.initClient(context, false);
    }

    public void disconnect() {
        YCBTClient.disconnectBle();
    }

    /**
     * Uses the same HannsUtils.mapDeviceUnitCode mapping as the connect and state-change
     * callbacks, so all three report states in one code space.
     */
    public int getConnectionState() {
        return HannsUtils.mapDeviceUnitCode(YCBTClient.connectState());
    }

    /**
     * Results arrive through HannStarDeviceManager$1, which reports each found device as
     * SCAN_SUCCESS and a null bean as SCAN_COMPLETED.
     */
    public void startScan(JioHealthScanResult jioHealthScanResult) {
        YCBTClient.startScanBle(new HannStarDeviceManager$1(this, jioHealthScanResult));
    }

    public void stopScan() {
        YCBTClient.stopScanBle();
    }

    /**
     * Only the device's MAC address is passed to the SDK; a null device throws
     * NullPointerException here, before any SDK call.
     */
    public void connect(JioHealthDevice jioHealthDevice, JioHealthConnStateListener jioHealthConnectionStateListener) {
        YCBTClient.connectBle(jioHealthDevice.getDeviceMacAddress(), new HannStarDeviceManager$2(this, jioHealthConnectionStateListener));
    }

    /**
     * The listener is wrapped in HannStarDeviceManager$3, which translates each state code with
     * HannsUtils.mapDeviceUnitCode before passing it on.
     */
    public void registerConnStateChangeListener(JioHealthDevice jioHealthDevice, JioHealthConnStateListener jioHealthConnectionStateListener) {
        YCBTClient.registerBleStateChange(new HannStarDeviceManager$3(this, jioHealthConnectionStateListener));
    }

    public void unregisterConnStateChangeListener(JioHealthDevice jioHealthDevice, JioHealthConnStateListener jioHealthConnectionStateListener) {
        YCBTClient.unRegisterBleStateChange(new HannStarDeviceManager$4(this, jioHealthConnectionStateListener));
    }

    /**
     * Each supported type has its own query; its callback tags the reply with the type.
     */
    public void getJioHealthDeviceData(int dataType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        switch (dataType) {
            case Constants.DATA_TYPE.PARAM_TYPE_SUMMARY:
                YCBTClient.getHistoryOutline(new HannStarDeviceManager$7(this, jioHealthDeviceDataCB));
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_BODY_TEMP:
                YCBTClient.readRealTemp(new HannStarDeviceManager$8(this, jioHealthDeviceDataCB));
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_BLOOD_OXYGEN:
                YCBTClient.getRealBloodOxygen(new HannStarDeviceManager$9(this, jioHealthDeviceDataCB));
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_AMBIENT_LIGHT:
                YCBTClient.getCurrentAmbientLightIntensity(new HannStarDeviceManager$10(this, jioHealthDeviceDataCB));
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_AMBIENT_TEMP:
                YCBTClient.getCurrentAmbientTempAndHumidity(new HannStarDeviceManager$11(this, jioHealthDeviceDataCB));
                break;
            case Constants.DATA_TYPE.PARAM_TYPE_STEPS:
                YCBTClient.getCurrentSteps(new HannStarDeviceManager$12(this, jioHealthDeviceDataCB));
                break;
            case Constants.DATA_TYPE.SPORTS_MODE_ACTIVE:
                YCBTClient.getCurrentSystemWorkingMode(new HannStarDeviceManager$13(this, jioHealthDeviceDataCB));
                break;
            // Any other type is refused through the callback with DATA_TYPE_NOT_SUPPORTED and a
            // null map.
            default:
                jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                break;
        }
    }

    /**
     * The history code comes from HannsUtils.mapDeviceEventCode; a type it gives -1 for is not
     * supported.
     */
    public void getJioHealthDeviceHistoryData(int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        int code = HannsUtils.mapDeviceEventCode(metricType);
        if (code == -1) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
            return;
        }
        // The callback tags the reply with the caller's metricType, not with the translated SDK
        // code.
        YCBTClient.healthHistoryData(code, new HannStarDeviceManager$14(this, metricType, jioHealthDeviceDataCB));
    }

    /**
     * Uses the same mapping and DATA_TYPE_NOT_SUPPORTED refusal as getJioHealthDeviceHistoryData,
     * and the deletion reply is also tagged with metricType.
     */
    public void deleteJioHealthDeviceHistoryData(int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        int code = HannsUtils.mapDeviceEventCode(metricType);
        if (code == -1) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
            return;
        }
        YCBTClient.deleteHealthHistoryData(code, new HannStarDeviceManager$15(this, metricType, jioHealthDeviceDataCB));
    }

    /**
     * Whatever metricType is passed, this starts an ECG test. The first callback gets the start
     * command's reply, tagged MEASUREMENT_TYPE_ECG, and the second gets each streamed real-time
     * map.
     */
    public void startJioHealthDeviceMeasurement(int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        YCBTClient.appEcgTestStart(new HannStarDeviceManager$16(this, jioHealthDeviceDataCB), new HannStarDeviceManager$17(this, jioHealthDeviceDataCB));
    }

    /**
     * Ends the ECG test whatever metricType is passed; the reply is tagged MEASUREMENT_TYPE_ECG.
     */
    public void stopJioHealthDeviceMeasurement(int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        YCBTClient.appEcgTestEnd(new HannStarDeviceManager$18(this, jioHealthDeviceDataCB));
    }

    public void getDeviceSettings(int setting, JioHealthDeviceSettingsCB jioHealthDeviceSettingsCB) {
        // Each supported setting has its own query. The callbacks $27 to $29 tag the reply map
        // with the setting constant, while $30 passes the screen-info reply untagged.
        switch (setting) {
            case Constants.SETTINGS.SETTINGS_SCHEDULE_INFO:
                YCBTClient.getScheduleInfo(new HannStarDeviceManager$27(this, jioHealthDeviceSettingsCB));
                break;
            case Constants.SETTINGS.SETTINGS_DEVICE_INFO:
                YCBTClient.getDeviceInfo(new HannStarDeviceManager$28(this, jioHealthDeviceSettingsCB));
                break;
            case Constants.SETTINGS.SETTINGS_DEVICE_THEME:
                YCBTClient.getThemeInfo(new HannStarDeviceManager$29(this, jioHealthDeviceSettingsCB));
                break;
            case Constants.SETTINGS.SETTINGS_DEVICE_SCREEN_INFO:
                YCBTClient.getScreenInfo(new HannStarDeviceManager$30(this, jioHealthDeviceSettingsCB));
                break;
            // An unknown setting gets INVALID_SETTINGS_TYPE at once, with no SDK call.
            default:
                jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DATA_STATUS.INVALID_SETTINGS_TYPE, null);
                break;
        }
    }

    /**
     * The setting's own value (language code, on/off or mode) is read under the setting's own
     * constant, the others under the SETTINGS_VALUE_KEY_* constants. A needed value that is
     * missing, or is no number, answers INVALID_SETTINGS_VALUE.
     */
    public void setDeviceSettings(int setting, HashMap settingOptions, JioHealthDeviceSettingsCB jioHealthDeviceSettingsCB) {
        // All five lookups run before the switch whichever setting is chosen, and the unneeded
        // ones are ignored. For example, SETTINGS_TEMP_ALERT with options {SETTINGS_TEMP_ALERT: 1,
        // SETTINGS_VALUE_KEY_TEMP: 38} calls settingTemperatureAlarm(1, 38, ...). The same options
        // without the temp key fall through to INVALID_SETTINGS_VALUE.
        Integer value = settingValue(settingOptions, setting);
        Integer interval = settingValue(settingOptions, Constants.SETTINGS.SETTINGS_VALUE_KEY_INTERVAL);
        Integer high = settingValue(settingOptions, Constants.SETTINGS.SETTINGS_VALUE_KEY_HIGH);
        Integer low = settingValue(settingOptions, Constants.SETTINGS.SETTINGS_VALUE_KEY_LOW);
        Integer temp = settingValue(settingOptions, Constants.SETTINGS.SETTINGS_VALUE_KEY_TEMP);
        switch (setting) {
            case Constants.SETTINGS.SETTINGS_LANGUAGE:
                if (value != null) {
                    YCBTClient.settingLanguage(value, new HannStarDeviceManager$20(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            case Constants.SETTINGS.SETTINGS_HEARTRATE_MONITOR_MODE:
                if (value != null && interval != null) {
                    YCBTClient.settingHeartMonitor(value, interval, new HannStarDeviceManager$21(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            case Constants.SETTINGS.SETTINGS_HEARTRATE_ALERT:
                if (value != null && high != null && low != null) {
                    YCBTClient.settingHeartAlarm(value, high, low, new HannStarDeviceManager$22(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            case Constants.SETTINGS.SETTINGS_TEMP_ALERT:
                if (value != null && temp != null) {
                    YCBTClient.settingTemperatureAlarm(value, temp, new HannStarDeviceManager$23(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            case Constants.SETTINGS.SETTINGS_TEMP_MONITOR_MODE:
                if (value != null && interval != null) {
                    YCBTClient.settingTemperatureMonitor(value, interval, new HannStarDeviceManager$24(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            case Constants.SETTINGS.SETTINGS_BLOOD_OXYGEN_MONITOR_MODE:
                if (value != null && interval != null) {
                    YCBTClient.settingBloodOxygenModeMonitor(value, interval, new HannStarDeviceManager$25(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            case Constants.SETTINGS.SETTINGS_FIND_PHONE:
                if (value != null) {
                    YCBTClient.settingFindPhone(value, new HannStarDeviceManager$26(this, jioHealthDeviceSettingsCB));
                    return;
                }
                break;
            default:
                jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DATA_STATUS.INVALID_SETTINGS_TYPE, null);
                return;
        }
        // Reached only when a known setting lacks a needed value. Each successful case returns
        // after its SDK call, and the default case returns after its own reply.
        jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DATA_STATUS.INVALID_SETTINGS_VALUE, null);
    }

    /**
     * Returns the option stored under key as an int, or null when the map is null, the key is
     * absent or the value is not a Number. Through intValue a Double 37.9 becomes 37, and a Long
     * beyond int range wraps. A String "1" counts as missing.
     */
    private static Integer settingValue(HashMap settingOptions, int key) {
        Object value = settingOptions == null ? null : settingOptions.get(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    /**
     * Alerts pushed from the device arrive through HannStarDeviceManager$19, which renames device
     * event codes 1024–1030 to ALERT_TYPE constants before calling the alerts callback.
     */
    public void registerForDeviceAlerts(JioHealthDevice jioHealthDevice, JioHealthDeviceAlertsCB jioHealthDeviceAlertsCB) {
        YCBTClient.deviceToApp(new HannStarDeviceManager$19(this, jioHealthDeviceAlertsCB));
    }
}
