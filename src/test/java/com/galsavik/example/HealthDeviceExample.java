/*
 * Drives the library once from start to end as an app would, and prints every result instead of
 * asserting it. It switches Bluetooth on and grants location permission. It then fills the stub
 * watch with two watches in range, temperature and device-info answers, steps history and two ECG
 * samples. The manager is then called in the order an app needs: init, scan, connect, reads and a
 * measurement, settings, alert registration, disconnect and unint. The stub answers on the calling
 * thread, so each callback has printed before the next call starts.
 */
package com.galsavik.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.galsavik.healthdevice.Constants;
import com.galsavik.healthdevice.JioHealthDeviceManager;
import com.galsavik.model.DeviceType;
import com.galsavik.model.JioHealthDevice;
import com.yucheng.ycbtsdk.Bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.YCBTClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Runs the library as an app does, on Robolectric, with the stand-in in stubs/ playing the watch.
 * Run it with: mvn -q test -Dtest=HealthDeviceExample
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDeviceExample {

    @Test
    public void run() {
        // The host: Robolectric's application, Bluetooth on, location permitted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Unlike the setUp in JioHealthDeviceManagerTest, this never switches a location provider
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // The watch: two in range; the first holds readings, history, ECG samples and an event.
        YCBTClient.watchesInRange.add(new ScanDeviceBean("C1:00:00:00:00:01", "J2 kitchen", -45));
        YCBTClient.watchesInRange.add(new ScanDeviceBean("C1:00:00:00:00:02", "J2 hall", -78));
        YCBTClient.answers.put("readRealTemp", map("temperature", 36.6));
        YCBTClient.answers.put("getDeviceInfo", map("firmware", "1.2"));
        // 0x502 is the history code that the steps history request reads.
        YCBTClient.history.put(0x502, new ArrayList<>(Arrays.asList(map("steps", 4200), map("steps", 6100))));
        YCBTClient.ecgSamples.add(map("ecg", 512));
        YCBTClient.ecgSamples.add(map("ecg", 530));

        // The app.
        JioHealthDeviceManager manager = JioHealthDeviceManager.getInstance(app);
        for (DeviceType type : JioHealthDeviceManager.getSupportedDevices()) {
            System.out.println("supported device: " + type.getDeviceName() + " id " + type.getDeviceID());
        }
        System.out.println("init: " + manager.init("5001"));

        List<JioHealthDevice> scanned = new ArrayList<>();
        // The callback runs inside startScan, so scanned holds both watches before stopScan.
        // stopScan sends one last status with a null device, which is why the null check is
        // needed.
        manager.startScan((status, device) -> {
            System.out.println("scan: " + status + (device == null ? "" : " " + device.getDeviceName()
                    + " " + device.getDeviceMacAddress() + " rssi " + device.getDeviceRssi()));
            if (device != null) {
                scanned.add(device);
            }
        });
        manager.stopScan();

        // This is the first watch added, J2 kitchen at -45, and it carries the id 5001 given to
        // init.
        JioHealthDevice watch = scanned.get(0);
        // Connecting also writes language 0 and a heart monitor interval of 10 to the watch.
        manager.connect(watch, state -> System.out.println("connect: " + state));
        System.out.println("connection status: " + manager.getConnectionStatus(watch));
        manager.getJioHealthDeviceData(watch, Constants.DATA_TYPE.PARAM_TYPE_BODY_TEMP,
                (status, data) -> System.out.println("body temperature: " + status + " " + data));
        manager.getJioHealthDeviceHistoryData(watch, Constants.DATA_TYPE.PARAM_TYPE_STEPS,
                (status, data) -> System.out.println("steps history: " + status + " " + data));
        // Prints the start answer, then one line for each ECG sample, 512 and then 530.
        manager.startJioHealthDeviceMeasurement(watch, Constants.DATA_TYPE.MEASUREMENT_TYPE_ECG,
                (status, data) -> System.out.println("ECG: " + status + " " + data));
        manager.stopJioHealthDeviceMeasurement(watch, Constants.DATA_TYPE.MEASUREMENT_TYPE_ECG,
                (status, data) -> System.out.println("ECG stop: " + status + " " + data));

        HashMap options = new HashMap();
        // The language setting code is also the key that holds the new value, 1.
        options.put(Constants.SETTINGS.SETTINGS_LANGUAGE, 1);
        manager.setDeviceSettings(watch, Constants.SETTINGS.SETTINGS_LANGUAGE, options,
                (status, data) -> System.out.println("set language: " + status + " " + data));
        manager.getDeviceSettings(watch, Constants.SETTINGS.SETTINGS_DEVICE_INFO,
                (status, data) -> System.out.println("device info: " + status + " " + data));

        manager.registerForDeviceAlerts(watch, (status, data) -> System.out.println("alert: " + status + " " + data));
        // Plays an event sent by the watch; the alert callback receives it as dataType 705, which
        // is 1029 minus 324.
        YCBTClient.sendEvent(map("dataType", 1029));

        manager.disconnect(watch);
        System.out.println("connection status: " + manager.getConnectionStatus(watch));
        manager.unint();
        System.out.println("released");
    }

    private static HashMap map(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
