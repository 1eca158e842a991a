/*
 * Stand-in for the watch's Bluetooth SDK: no registry serves it, and it drives a device. It plays
 * one watch in memory and answers at once, on the caller's thread. An example or a test plays the
 * watch through the public fields and sendEvent.
 */
package com.yucheng.ycbtsdk;

import android.content.Context;

import com.yucheng.ycbtsdk.Bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.Response.BleConnectResponse;
import com.yucheng.ycbtsdk.Response.BleDataResponse;
import com.yucheng.ycbtsdk.Response.BleDeviceToAppDataResponse;
import com.yucheng.ycbtsdk.Response.BleRealDataResponse;
import com.yucheng.ycbtsdk.Response.BleScanResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YCBTClient {
    public static final int STATE_DISCONNECTED = 3;
    public static final int STATE_CONNECTED = 6;
    private static final int SUCCESS = 0;
    private static final int FAILED = 1;

    /** The watches in range, which a scan reports and a connect finds by MAC. */
    public static final List<ScanDeviceBean> watchesInRange = new ArrayList<>();
    /** What each query answers, by the query's name, e.g. "readRealTemp". */
    public static final Map<String, HashMap> answers = new HashMap<>();
    /** The history records, by history code. */
    public static final Map<Integer, List<HashMap>> history = new HashMap<>();
    /** The samples an ECG measurement streams. */
    public static final List<HashMap> ecgSamples = new ArrayList<>();
    /** The values the watch holds, by the setting call's name, e.g. "settingLanguage". */
    public static final Map<String, List<Integer>> settings = new HashMap<>();

    private static int state = STATE_DISCONNECTED;
    private static BleScanResponse scanResponse;
    private static BleConnectResponse stateListener;
    private static BleDeviceToAppDataResponse deviceToAppResponse;

    /** Puts the watch back as it was: nothing in range, connected or held. */
    public static void reset() {
        watchesInRange.clear();
        answers.clear();
        history.clear();
        ecgSamples.clear();
        settings.clear();
        state = STATE_DISCONNECTED;
        scanResponse = null;
        stateListener = null;
        deviceToAppResponse = null;
    }

    /**
     * This stub's body is empty and ignores the context, unlike the watch's SDK, which sets up its
     * Bluetooth client here.
     */
    public static void initClient(Context context, boolean debug) {
    }

    /**
     * This stub reports every listed watch at once, while the watch's SDK reports watches as its
     * Bluetooth scan finds them.
     */
    public static void startScanBle(BleScanResponse response) {
        scanResponse = response;
        for (ScanDeviceBean watch : watchesInRange) {
            response.onScanResponse(SUCCESS, watch);
        }
    }

    public static void stopScanBle() {
        BleScanResponse response = scanResponse;
        scanResponse = null;
        if (response != null) {
            response.onScanResponse(SUCCESS, null);
        }
    }

    /**
     * This stub only looks the MAC up in watchesInRange and answers at once, while the watch's SDK
     * opens a Bluetooth connection to the watch.
     */
    public static void connectBle(String mac, BleConnectResponse response) {
        for (ScanDeviceBean watch : watchesInRange) {
            if (watch.getDeviceMac().equals(mac)) {
                changeState(STATE_CONNECTED);
                response.onConnectResponse(SUCCESS);
                return;
            }
        }
        response.onConnectResponse(FAILED);
    }

    public static void disconnectBle() {
        changeState(STATE_DISCONNECTED);
    }

    public static int connectState() {
        return state;
    }

    public static void registerBleStateChange(BleConnectResponse response) {
        stateListener = response;
    }

    public static void unRegisterBleStateChange(BleConnectResponse response) {
        stateListener = null;
        response.onConnectResponse(state);
    }

    private static void changeState(int newState) {
        if (state != newState) {
            state = newState;
            if (stateListener != null) {
                stateListener.onConnectResponse(newState);
            }
        }
    }

    private static boolean connected(BleDataResponse response) {
        if (state != STATE_CONNECTED) {
            response.onDataResponse(FAILED, 0, null);
        }
        return state == STATE_CONNECTED;
    }

    private static void setting(String name, BleDataResponse response, Integer... values) {
        if (connected(response)) {
            settings.put(name, Arrays.asList(values));
            response.onDataResponse(SUCCESS, 0, null);
        }
    }

    public static void settingLanguage(int language, BleDataResponse response) {
        setting("settingLanguage", response, language);
    }

    public static void settingHeartMonitor(int mode, int interval, BleDataResponse response) {
        setting("settingHeartMonitor", response, mode, interval);
    }

    public static void settingHeartAlarm(int onOff, int high, int low, BleDataResponse response) {
        setting("settingHeartAlarm", response, onOff, high, low);
    }

    public static void settingTemperatureAlarm(int onOff, int limit, BleDataResponse response) {
        setting("settingTemperatureAlarm", response, onOff, limit);
    }

    public static void settingTemperatureMonitor(int onOff, int interval, BleDataResponse response) {
        setting("settingTemperatureMonitor", response, onOff, interval);
    }

    public static void settingBloodOxygenModeMonitor(int onOff, int interval, BleDataResponse response) {
        setting("settingBloodOxygenModeMonitor", response, onOff, interval);
    }

    public static void settingFindPhone(int onOff, BleDataResponse response) {
        setting("settingFindPhone", response, onOff);
    }

    /**
     * This stub answers from the answers map and fails when none is held, while the watch's SDK
     * asks the watch over Bluetooth.
     */
    private static void query(String name, BleDataResponse response) {
        if (connected(response)) {
            HashMap answer = answers.get(name);
            response.onDataResponse(answer == null ? FAILED : SUCCESS, 0, answer == null ? null : new HashMap(answer));
        }
    }

    public static void getHistoryOutline(BleDataResponse response) {
        query("getHistoryOutline", response);
    }

    public static void readRealTemp(BleDataResponse response) {
        query("readRealTemp", response);
    }

    public static void getRealBloodOxygen(BleDataResponse response) {
        query("getRealBloodOxygen", response);
    }

    public static void getCurrentAmbientLightIntensity(BleDataResponse response) {
        query("getCurrentAmbientLightIntensity", response);
    }

    public static void getCurrentAmbientTempAndHumidity(BleDataResponse response) {
        query("getCurrentAmbientTempAndHumidity", response);
    }

    public static void getCurrentSteps(BleDataResponse response) {
        query("getCurrentSteps", response);
    }

    public static void getCurrentSystemWorkingMode(BleDataResponse response) {
        query("getCurrentSystemWorkingMode", response);
    }

    public static void getScheduleInfo(BleDataResponse response) {
        query("getScheduleInfo", response);
    }

    public static void getDeviceInfo(BleDataResponse response) {
        query("getDeviceInfo", response);
    }

    public static void getThemeInfo(BleDataResponse response) {
        query("getThemeInfo", response);
    }

    public static void getScreenInfo(BleDataResponse response) {
        query("getScreenInfo", response);
    }

    /** Answers the records held under the code in "data", an empty list when there are none. */
    public static void healthHistoryData(int code, BleDataResponse response) {
        if (connected(response)) {
            HashMap answer = new HashMap();
            answer.put("data", new ArrayList<>(history.getOrDefault(code, new ArrayList<>())));
            response.onDataResponse(SUCCESS, 0, answer);
        }
    }

    public static void deleteHealthHistoryData(int code, BleDataResponse response) {
        if (connected(response)) {
            history.remove(code);
            response.onDataResponse(SUCCESS, 0, new HashMap());
        }
    }

    public static void appEcgTestStart(BleDataResponse response, BleRealDataResponse realDataResponse) {
        if (connected(response)) {
            response.onDataResponse(SUCCESS, 0, new HashMap());
            for (HashMap sample : ecgSamples) {
                realDataResponse.onRealDataResponse(SUCCESS, new HashMap(sample));
            }
        }
    }

    public static void appEcgTestEnd(BleDataResponse response) {
        if (connected(response)) {
            response.onDataResponse(SUCCESS, 0, new HashMap());
        }
    }

    public static void deviceToApp(BleDeviceToAppDataResponse response) {
        deviceToAppResponse = response;
    }

    /** The watch sends an event to the app; the map holds its "dataType". */
    public static void sendEvent(HashMap event) {
        if (deviceToAppResponse != null) {
            deviceToAppResponse.onDataResponse(SUCCESS, new HashMap(event));
        }
    }
}
