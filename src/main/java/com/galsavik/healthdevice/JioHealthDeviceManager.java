/*
 * Routes health-device requests from the app to one device-specific manager, chosen by the id
 * given to init. State is shared through static fields: the singleton, its context and the
 * HannStar manager, plus the flags currentDeviceId, initialized and measuring held in DeviceUtils.
 * Callers are expected to call getInstance, then init with a supported id, then scan, connect and
 * data calls, and finally unint to reset. Most per-device methods first check the passed device
 * against the initialized id with DeviceUtils.isCurrentDevice, report a mismatch through the
 * callback or return value, and then switch on currentDeviceId to reach the manager.
 */
package com.galsavik.healthdevice;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.galsavik.callbacks.JioHealthConnStateListener;
import com.galsavik.callbacks.JioHealthDeviceAlertsCB;
import com.galsavik.callbacks.JioHealthDeviceDataCB;
import com.galsavik.callbacks.JioHealthDeviceSettingsCB;
import com.galsavik.callbacks.JioHealthScanResult;
import com.galsavik.healthdevice.utils.DeviceUtils;
import com.galsavik.model.DeviceType;
import com.galsavik.model.JioHealthDevice;

import java.util.ArrayList;
import java.util.HashMap;

public class JioHealthDeviceManager {
    public static final String TAG = "HDM";
    /**
     * Lazily created singleton; getInstance is the only place that assigns it.
     */
    public static JioHealthDeviceManager instance = null;
    /**
     * Context captured on the first getInstance call and passed to the HannStar manager and to the
     * system-service and permission checks in startScan.
     */
    public static Context mContext;
    /**
     * Built by init for id "5001" and not cleared by unint, so a later init replaces it.
     */
    public static HannStarDeviceManager hannStarDeviceManager;

    /**
     * Only the first call stores its context; later calls return the same instance and ignore the
     * context they pass.
     */
    public static JioHealthDeviceManager getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new JioHealthDeviceManager();
        }
        return instance;
    }

    /**
     * Builds a fresh list on each call with a single entry whose id is "5001". init accepts only
     * ids found here, so a new device type needs an entry here as well as a case in each switch
     * below.
     */
    public static ArrayList<DeviceType> getSupportedDevices() {
        ArrayList<DeviceType> result = new ArrayList<DeviceType>();
        DeviceType hannstar = new DeviceType("Hannstar J2", "Hannstar J2", "5001");
        result.add(hannstar);
        return result;
    }

    /**
     * The id is validated before the initialized flag is checked. For example, after init("5001")
     * succeeds, a second init("5001") returns INIT_FAIL_ALREADY_INITIALIZED, but init("5000")
     * returns INIT_FAIL_INVALID_DEVICE_ID rather than INIT_FAIL_ANOTHER_DEVICE_INITIALIZED,
     * because "5000" is not in the supported list.
     */
    public int init(String supportedDeviceId) {
        boolean isValidDeviceId = false;
        for (DeviceType deviceType : getSupportedDevices()) {
            if (deviceType.getDeviceID().equals(supportedDeviceId)) {
                isValidDeviceId = true;
                break;
            }
        }
        // 1: unknown device id
        if (!isValidDeviceId) {
            return Constants.INIT_FAIL_INVALID_DEVICE_ID;
        }
        // 3: same device already initialized, 2: another device already initialized
        if (DeviceUtils.initialized) {
            if (DeviceUtils.currentDeviceId.equals(supportedDeviceId)) {
                return Constants.INIT_FAIL_ALREADY_INITIALIZED;
            } else {
                return Constants.INIT_FAIL_ANOTHER_DEVICE_INITIALIZED;
            }

        }
        // The id is recorded before the manager is built, and initialized is set last. After it is
        // set, init refuses every id until unint runs.
        DeviceUtils.currentDeviceId = supportedDeviceId;
        // An id that passes validation but has no case here would still be marked initialized with
        // no manager built for it.
        switch (supportedDeviceId) {
            case "5001":
                hannStarDeviceManager = new HannStarDeviceManager(mContext);
                break;

            default:
                break;
        }
        DeviceUtils.initialized = true;
        Log.d(TAG, " Device initialized successfully " + supportedDeviceId);
        return Constants.INIT_SUCCESS;
    }

    /**
     * disconnect runs before currentDeviceId is cleared because it dispatches on that id; once the
     * id is null, disconnect returns immediately. Clearing measuring here lets a later init start
     * a new measurement.
     */
    public void unint() {
        disconnect(null);
        DeviceUtils.currentDeviceId = null;
        DeviceUtils.measuring = false;
        DeviceUtils.initialized = false;
    }

    /**
     * The listener may receive up to two error codes, one for Bluetooth and one for location,
     * before the device scan is started. For example, with Bluetooth off and both location
     * providers off, it gets BLE_NOT_ENABLED, then LOCATION_NOT_ENABLED, and the HannStar scan is
     * still launched.
     */
    public void startScan(JioHealthScanResult jioHealthScanResult) {
        // Bluetooth and location problems are reported, the scan is started regardless
        int error = -1;
        // A null default adapter means the platform has no Bluetooth, which is reported as
        // BLE_NOT_SUPPORTED.
        BluetoothAdapter mBLEAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBLEAdapter == null) {
            error = Constants.BLE_NOT_SUPPORTED;
        } else {
            if (!mBLEAdapter.isEnabled()) {
                error = Constants.BLE_NOT_ENABLED;
            } else {
                error = Constants.BLE_ENABLED;
            }
        }
        if (error != Constants.BLE_ENABLED) {
            jioHealthScanResult.onHealthDeviceScanned(error, null);
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled if either the GPS or the network provider is on.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            error = Constants.LOCATION_NOT_ENABLED;
        } else {
            // Either the fine or the coarse location permission is enough; the error is set only
            // when both are missing.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                error = Constants.LOCATION_PERMISSION_NOT_GRANTED;
            } else {
                error = Constants.LOCATION_ENABLED;
            }
        }
        if (error != Constants.LOCATION_ENABLED) {
            jioHealthScanResult.onHealthDeviceScanned(error, null);
        }
        // An initialized id with no case here is reported to the scan listener as
        // DEVICE_ID_NOT_SAME_AS_INIT.
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.startScan(jioHealthScanResult);
                break;

            default:
                jioHealthScanResult.onHealthDeviceScanned(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
                break;
        }
    }

    /**
     * No callback is given, so for an id without a case the call simply has no effect.
     */
    public void stopScan() {
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.stopScan();
                break;

            default:
                break;
        }
    }

    /**
     * A device whose id does not match the initialized one is rejected through the same listener
     * that later receives connection states, so the listener must tell this error code apart from
     * a state.
     */
    public void connect(JioHealthDevice jioHealthDevice, JioHealthConnStateListener jioHealthConnectionStateListener) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthConnectionStateListener.onConnStateChanged(Constants.DEVICE_ID_NOT_SAME_AS_INIT);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.connect(jioHealthDevice, jioHealthConnectionStateListener);
                break;

            default:
                jioHealthConnectionStateListener.onConnStateChanged(Constants.DEVICE_ID_NOT_SAME_AS_INIT);
                break;
        }
    }

    /**
     * Disconnects whatever the current manager is connected to.
     */
    public void disconnect(JioHealthDevice jioHealthDevice) {
        // Before init, or after unint, there is no device to disconnect.
        if (DeviceUtils.currentDeviceId == null) {
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.disconnect();
                break;

            default:
                break;
        }
    }

    /**
     * The mismatch code is returned from the same int range as the connection states, so callers
     * must check for it before treating the value as a state.
     */
    public int getConnectionStatus(JioHealthDevice jioHealthDevice) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            return Constants.DEVICE_ID_NOT_SAME_AS_INIT;
        }

        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                return hannStarDeviceManager.getConnectionState();
            default:
                return Constants.DISCONNECTED;
        }
    }

    /**
     * Returns null for a device that does not match the initialized one, otherwise an empty array,
     * since the switch adds nothing for any id.
     */
    public Integer[] getDeviceCapabilities(JioHealthDevice jioHealthDevice) {

        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            return null;
        }

        Integer[] capabilities = {};
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
            default:
                break;
        }
        return capabilities;

    }

    /**
     * The listener is handed on to the HannStar manager; a mismatch is reported to the listener
     * itself rather than registering it.
     */
    public void registerConnStateChangeListener(JioHealthDevice jioHealthDevice, JioHealthConnStateListener jioHealthConnectionStateListener) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthConnectionStateListener.onConnStateChanged(Constants.DEVICE_ID_NOT_SAME_AS_INIT);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.registerConnStateChangeListener(jioHealthDevice, jioHealthConnectionStateListener);
                break;
            default:
                jioHealthConnectionStateListener.onConnStateChanged(Constants.DEVICE_ID_NOT_SAME_AS_INIT);
                break;
        }

    }

    /**
     * Mirrors the register call, so a mismatched device gets DEVICE_ID_NOT_SAME_AS_INIT on the
     * listener and nothing is unregistered.
     */
    public void unregisterConnStateChangeListener(JioHealthDevice jioHealthDevice, JioHealthConnStateListener jioHealthConnectionStateListener) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthConnectionStateListener.onConnStateChanged(Constants.DEVICE_ID_NOT_SAME_AS_INIT);
            return;
        }

        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.unregisterConnStateChangeListener(jioHealthDevice, jioHealthConnectionStateListener);
                break;
            default:
                jioHealthConnectionStateListener.onConnStateChanged(Constants.DEVICE_ID_NOT_SAME_AS_INIT);
                break;
        }
    }


    /**
     * For "5000" the callback gets DATA_TYPE_NOT_SUPPORTED; for any other id without a case the
     * callback is not called at all.
     */
    public void getJioHealthDeviceData(JioHealthDevice jioHealthDevice, int dataType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }

        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.getJioHealthDeviceData(dataType, jioHealthDeviceDataCB);
                break;
            case "5000":
                jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                break;
            default:
                break;
        }

    }

    /**
     * The metric type is logged before the device check, so rejected requests are logged too.
     */
    public void getJioHealthDeviceHistoryData(JioHealthDevice jioHealthDevice, int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        Log.d(TAG, "getJioHealthDeviceHistoryData--> data :" + metricType);
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.getJioHealthDeviceHistoryData(metricType, jioHealthDeviceDataCB);
                break;
            case "5000":
            default:
                jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
                break;
        }
    }

    /**
     * Follows the same path as the history read; any id other than "5001" is answered with
     * DEVICE_ID_NOT_SAME_AS_INIT.
     */
    public void deleteJioHealthDeviceHistoryData(JioHealthDevice jioHealthDevice, int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        Log.d(TAG, "deleteJioHealthDeviceHistoryData --> data :" + metricType);
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.deleteJioHealthDeviceHistoryData(metricType, jioHealthDeviceDataCB);
                break;
            case "5000":
            default:
                jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
                break;
        }
    }

    /**
     * The device check runs before the measuring check, so a mismatched device gets
     * DEVICE_ID_NOT_SAME_AS_INIT even while a measurement runs.
     */
    public void startJioHealthDeviceMeasurement(JioHealthDevice jioHealthDevice, int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }

        // 101: a measurement is already running
        if (DeviceUtils.measuring) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DEVICE_STATUS_MEASURING, null);
            return;
        }

        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                // only the ECG measurement (1001) is supported
                if (metricType == Constants.DATA_TYPE.MEASUREMENT_TYPE_ECG) {
                    // The flag is set before the HannStar call, so a second start arriving
                    // meanwhile gets DEVICE_STATUS_MEASURING. For example, start(ECG) then
                    // start(ECG) gives the second caller that status, while start with another
                    // metric type gets DATA_TYPE_NOT_SUPPORTED and leaves the flag false.
                    DeviceUtils.measuring = true;
                    hannStarDeviceManager.startJioHealthDeviceMeasurement(metricType, jioHealthDeviceDataCB);
                } else {
                    jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                }
                break;
            case "5000":
            default:
                jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                break;
        }
    }

    /**
     * Stop does not check whether a measurement is running; an ECG stop clears the flag and is
     * passed on either way.
     */
    public void stopJioHealthDeviceMeasurement(JioHealthDevice jioHealthDevice, int metricType, JioHealthDeviceDataCB jioHealthDeviceDataCB) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceDataCB.onDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                // A non-ECG stop returns early and leaves the measuring flag as it was.
                if (metricType != Constants.DATA_TYPE.MEASUREMENT_TYPE_ECG) {
                    jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                    return;
                }
                DeviceUtils.measuring = false;
                hannStarDeviceManager.stopJioHealthDeviceMeasurement(metricType, jioHealthDeviceDataCB);
                break;
            case "5000":
            default:
                jioHealthDeviceDataCB.onDataResponse(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                break;
        }
    }

    /**
     * The setting code is passed on unchanged; the HannStar manager decides which settings it
     * answers.
     */
    public void getDeviceSettings(JioHealthDevice jioHealthDevice, int setting, JioHealthDeviceSettingsCB jioHealthDeviceSettingsCB) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.getDeviceSettings(setting, jioHealthDeviceSettingsCB);
                break;
            case "5000":
            default:
                jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
                break;
        }
    }

    /**
     * settingOptions is an untyped HashMap handed to the HannStar manager as is, so its keys and
     * values must match what that manager expects for the given setting.
     */
    public void setDeviceSettings(JioHealthDevice jioHealthDevice, int setting, HashMap settingOptions, JioHealthDeviceSettingsCB jioHealthDeviceSettingsCB) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }

        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.setDeviceSettings(setting, settingOptions, jioHealthDeviceSettingsCB);
                break;
            case "5000":
            default:
                jioHealthDeviceSettingsCB.onSettingsDataResponse(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
                break;
        }
    }

    /**
     * For "5000" the callback gets DATA_TYPE_NOT_SUPPORTED at once; for any other id without a
     * case the callback is not called.
     */
    public void registerForDeviceAlerts(JioHealthDevice jioHealthDevice, JioHealthDeviceAlertsCB jioHealthDeviceAlertsCB) {
        if (!DeviceUtils.isCurrentDevice(jioHealthDevice.getDeviceID())) {
            jioHealthDeviceAlertsCB.onDeviceAlertsReceived(Constants.DEVICE_ID_NOT_SAME_AS_INIT, null);
            return;
        }
        switch (DeviceUtils.currentDeviceId) {
            case "5001":
                hannStarDeviceManager.registerForDeviceAlerts(jioHealthDevice, jioHealthDeviceAlertsCB);
                break;
            case "5000":
                jioHealthDeviceAlertsCB.onDeviceAlertsReceived(Constants.DATA_STATUS.DATA_TYPE_NOT_SUPPORTED, null);
                break;
            default:
                break;
        }
    }

}
