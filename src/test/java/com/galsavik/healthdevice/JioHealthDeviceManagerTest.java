/*
 * Checks each feature of JioHealthDeviceManager against the in-memory stub watch and records every
 * callback's status and map in order. setUp empties the stub, clears the manager singleton,
 * switches Bluetooth and GPS on, grants permission and inits with 5001. Each test therefore starts
 * initialized but not connected. Tests that need a link call connect(), which drops its own status
 * so the recorded indices start at zero. The device other shares the watch's MAC but has id 5000,
 * and most tests end by showing that calls for it answer 22.
 */
package com.galsavik.healthdevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;

import com.galsavik.healthdevice.utils.DeviceUtils;
import com.galsavik.healthdevice.utils.HannsUtils;
import com.galsavik.model.DeviceType;
import com.galsavik.model.JioHealthDevice;
import com.yucheng.ycbtsdk.Bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.YCBTClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Each feature of the library, called as an app calls JioHealthDeviceManager, with the stand-in in
 * stubs/ playing the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class JioHealthDeviceManagerTest {
    /**
     * This is the MAC of the only watch that setUp puts in range, so connecting to it succeeds;
     * any other MAC gets the stub's failure answer.
     */
    private static final String MAC = "C1:00:00:00:00:01";

    private Application app;
    private JioHealthDeviceManager manager;
    private JioHealthDevice watch;
    private JioHealthDevice other;
    /** Every status that reaches a callback, in order, and the map beside it. */
    private final List<Integer> statuses = new ArrayList<>();
    private final List<HashMap> maps = new ArrayList<>();

    @Before
    public void setUp() {
        // The stub keeps its watch in static fields, so without this reset the scans, answers,
        // settings and connection state would carry over between tests.
        YCBTClient.reset();
        YCBTClient.watchesInRange.add(new ScanDeviceBean(MAC, "J2", -40));
        // Clears the static instance so that no manager from an earlier test leaks into this one.
        JioHealthDeviceManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Turning GPS on and granting the permission keeps scans free of statuses 10 and 11, which
        // scanReportsBluetoothAndLocationProblems triggers on purpose.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager = JioHealthDeviceManager.getInstance(app);
        assertEquals(Constants.INIT_SUCCESS, manager.init("5001"));
        watch = device("5001", MAC);
        // Same MAC as watch but a different id from the one init took.
        other = device("5000", MAC);
    }

    @After
    public void tearDown() {
        manager.unint();
    }

    private static JioHealthDevice device(String id, String mac) {
        JioHealthDevice device = new JioHealthDevice();
        device.setDeviceID(id);
        device.setDeviceMacAddress(mac);
        return device;
    }

    private void record(int status, HashMap map) {
        statuses.add(status);
        maps.add(map);
    }

    /**
     * Connects the watch, then drops the recorded CONNECTED so the test's first call lands at
     * index 0.
     */
    private void connect() {
        manager.connect(watch, status -> record(status, null));
        statuses.clear();
        maps.clear();
    }

    /**
     * Reads the ints as key and value pairs, so options(223, 1, 301, 150) gives {223=1, 301=150}.
     * An odd count throws ArrayIndexOutOfBoundsException.
     */
    private HashMap options(int... keysAndValues) {
        HashMap options = new HashMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            options.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return options;
    }

    @Test
    public void listsTheSupportedDevice() {
        ArrayList<DeviceType> devices = JioHealthDeviceManager.getSupportedDevices();
        assertEquals(1, devices.size());
        assertEquals("Hannstar J2", devices.get(0).getDeviceName());
        assertEquals("5001", devices.get(0).getDeviceID());
    }

    @Test
    public void initRefusesUntilUnint() {
        assertEquals(Constants.INIT_FAIL_INVALID_DEVICE_ID, manager.init("42"));
        assertEquals(Constants.INIT_FAIL_INVALID_DEVICE_ID, manager.init(null));
        assertEquals(Constants.INIT_FAIL_ALREADY_INITIALIZED, manager.init("5001"));
        // Faking another current device shows that init compares against
        // DeviceUtils.currentDeviceId; the value is put back before releasing.
        DeviceUtils.currentDeviceId = "5000";
        assertEquals(Constants.INIT_FAIL_ANOTHER_DEVICE_INITIALIZED, manager.init("5001"));
        DeviceUtils.currentDeviceId = "5001";
        manager.unint();
        // A second unint in a row must not throw, and init succeeds again after it.
        manager.unint();
        assertEquals(Constants.INIT_SUCCESS, manager.init("5001"));
    }

    @Test
    public void scanReportsEachWatchThenCompletes() {
        YCBTClient.watchesInRange.add(new ScanDeviceBean("C1:00:00:00:00:02", "J2 b", -70));
        List<JioHealthDevice> found = new ArrayList<>();
        manager.startScan((status, device) -> {
            statuses.add(status);
            found.add(device);
        });
        manager.stopScan();
        // Each watch arrives with 5, in list order, during startScan; stopScan adds 23 with a null
        // device.
        assertEquals(Arrays.asList(5, 5, 23), statuses);
        assertEquals(MAC, found.get(0).getDeviceMacAddress());
        assertEquals("J2 b", found.get(1).getDeviceName());
        assertEquals(-70, found.get(1).getDeviceRssi());
        // The found device carries the id given to init, although the scan bean has no id.
        assertEquals("5001", found.get(1).getDeviceID());
        assertNull(found.get(2));
    }

    @Test
    public void scanReportsBluetoothAndLocationProblems() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        manager.startScan((status, device) -> statuses.add(status));
        // Bluetooth off gives 7 and no location provider gives 10, yet the scan still reports the
        // watch with 5. There is no stopScan here, so no 23 follows.
        assertEquals(Arrays.asList(7, 10, 5), statuses);

        statuses.clear();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager.startScan((status, device) -> statuses.add(status));
        // With only the network provider on, 10 disappears, so one provider is enough; the denied
        // permission gives 11.
        assertEquals(Arrays.asList(11, 5), statuses);

        statuses.clear();
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        manager.startScan((status, device) -> statuses.add(status));
        // Unsupported Bluetooth gives 8 in place of 7, and the permission is still denied, hence
        // 11.
        assertEquals(Arrays.asList(8, 11, 5), statuses);
    }

    @Test
    public void connectsSetsUpTheWatchAndDisconnects() {
        manager.connect(watch, status -> statuses.add(status));
        // Connecting reports CONNECTED once and writes defaults to the watch: language 0, and
        // heart monitor mode 0 with interval 10.
        assertEquals(Arrays.asList(Constants.CONNECTED), statuses);
        assertEquals(Arrays.asList(0), YCBTClient.settings.get("settingLanguage"));
        assertEquals(Arrays.asList(0, 10), YCBTClient.settings.get("settingHeartMonitor"));
        assertEquals(Constants.CONNECTED, manager.getConnectionStatus(watch));
        manager.disconnect(watch);
        assertEquals(Constants.DISCONNECTED, manager.getConnectionStatus(watch));

        // The disconnect added no status, so index 1 is this connect. Its MAC is not in range, so
        // the stub answers 1, which arrives as TIME_OUT.
        manager.connect(device("5001", "C1:00:00:00:00:09"), status -> statuses.add(status));
        assertEquals(Constants.TIME_OUT, (int) statuses.get(1));
        manager.connect(other, status -> statuses.add(status));
        assertEquals(Constants.DEVICE_ID_NOT_SAME_AS_INIT, (int) statuses.get(2));
        assertEquals(Constants.DEVICE_ID_NOT_SAME_AS_INIT, manager.getConnectionStatus(other));
    }

    @Test
    public void connectionStateChangesReachTheListener() {
        manager.registerConnStateChangeListener(watch, status -> statuses.add(status));
        manager.connect(watch, status -> { });
        manager.disconnect(watch);
        // Unregistering calls the given callback once with the current state, DISCONNECTED, which
        // is recorded negated to tell it apart. The later connect reaches no listener.
        manager.unregisterConnStateChangeListener(watch, status -> statuses.add(-status));
        manager.connect(watch, status -> { });
        assertEquals(Arrays.asList(Constants.CONNECTED, Constants.DISCONNECTED, -Constants.DISCONNECTED), statuses);

        manager.registerConnStateChangeListener(other, status -> statuses.add(status));
        manager.unregisterConnStateChangeListener(other, status -> statuses.add(status));
        // Register and unregister for other each answer 22, at indices 3 and 4.
        assertEquals(Arrays.asList(22, 22), statuses.subList(3, 5));
    }

    @Test
    public void readsEachCurrentDataType() {
        String[] queries = {"getHistoryOutline", "readRealTemp", "getRealBloodOxygen", "getCurrentAmbientLightIntensity",
                "getCurrentAmbientTempAndHumidity", "getCurrentSteps", "getCurrentSystemWorkingMode"};
        // These codes are matched by index to the queries above; for example, 200 is answered by
        // readRealTemp.
        int[] types = {199, 200, 201, 213, 208, 203, 500};
        manager.getJioHealthDeviceData(watch, 200, this::record);
        // Nothing is connected yet, so the stub fails the query and the manager reports FAILED.
        assertEquals(Constants.DATA_STATUS.FAILED, (int) statuses.get(0));
        connect();
        for (int i = 0; i < types.length; i++) {
            HashMap answer = new HashMap();
            answer.put("value", i);
            YCBTClient.answers.put(queries[i], answer);
            manager.getJioHealthDeviceData(watch, types[i], this::record);
            assertEquals(Constants.DATA_STATUS.SUCCESS, (int) statuses.get(i));
            // The manager adds the requested type as dataType and keeps the watch's own keys.
            assertEquals(types[i], maps.get(i).get("dataType"));
            assertEquals(i, maps.get(i).get("value"));
        }
        manager.getJioHealthDeviceData(watch, 202, this::record);
        manager.getJioHealthDeviceData(other, 200, this::record);
        // Type 202 answers 106 and other answers 22.
        assertEquals(Arrays.asList(106, 22), statuses.subList(7, 9));
    }

    @Test
    public void readsAndDeletesHistory() {
        connect();
        HashMap record = new HashMap();
        record.put("steps", 1200);
        YCBTClient.history.put(0x502, new ArrayList<>(Arrays.asList(record)));
        manager.getJioHealthDeviceHistoryData(watch, Constants.DATA_TYPE.PARAM_TYPE_STEPS, this::record);
        assertEquals(Arrays.asList(record), maps.get(0).get("data"));
        // The dataType is 203, the same steps type that readsEachCurrentDataType uses.
        assertEquals(203, maps.get(0).get("dataType"));

        manager.deleteJioHealthDeviceHistoryData(watch, Constants.DATA_TYPE.PARAM_TYPE_STEPS, this::record);
        manager.getJioHealthDeviceHistoryData(watch, Constants.DATA_TYPE.PARAM_TYPE_STEPS, this::record);
        // After the delete the stub holds nothing under 0x502, so data is an empty list.
        assertEquals(Arrays.asList(), maps.get(2).get("data"));
        assertEquals(Arrays.asList(100, 100, 100), statuses);

        manager.getJioHealthDeviceHistoryData(watch, Constants.DATA_TYPE.PARAM_TYPE_HIGH_TEMP, this::record);
        manager.deleteJioHealthDeviceHistoryData(watch, Constants.DATA_TYPE.PARAM_TYPE_HIGH_TEMP, this::record);
        manager.getJioHealthDeviceHistoryData(other, Constants.DATA_TYPE.PARAM_TYPE_STEPS, this::record);
        manager.deleteJioHealthDeviceHistoryData(other, Constants.DATA_TYPE.PARAM_TYPE_STEPS, this::record);
        // High temperature answers 106 to both read and delete.
        assertEquals(Arrays.asList(106, 106, 22, 22), statuses.subList(3, 7));
    }

    @Test
    public void measuresEcg() {
        connect();
        HashMap sample = new HashMap();
        sample.put("ecg", 512);
        YCBTClient.ecgSamples.add(sample);
        manager.startJioHealthDeviceMeasurement(watch, 1001, this::record);
        manager.startJioHealthDeviceMeasurement(watch, 1001, this::record);
        manager.stopJioHealthDeviceMeasurement(watch, 1001, this::record);
        // The first start gives 100 for the start and then 100 for the sample. A second start
        // while one is running answers only 101. The stop answers 100 with dataType 1001.
        assertEquals(Arrays.asList(100, 100, 101, 100), statuses);
        assertEquals(512, maps.get(1).get("ecg"));
        assertEquals(1001, maps.get(3).get("dataType"));

        statuses.clear();
        manager.startJioHealthDeviceMeasurement(watch, 1001, this::record);
        manager.stopJioHealthDeviceMeasurement(watch, 1001, this::record);
        manager.startJioHealthDeviceMeasurement(watch, 1002, this::record);
        manager.stopJioHealthDeviceMeasurement(watch, 1002, this::record);
        manager.startJioHealthDeviceMeasurement(other, 1001, this::record);
        manager.startJioHealthDeviceMeasurement(watch, 1001, this::record);
        // The sample list is kept, so each accepted start again yields two 100s, and a start after
        // a stop is accepted. Type 1002 answers 106 to both calls, and other answers 22.
        assertEquals(Arrays.asList(100, 100, 100, 106, 106, 22, 100, 100), statuses);
    }

    @Test
    public void capabilitiesAreEmptyForTheWatchOnly() {
        // Called without connecting: the watch gets an empty array and other gets null.
        assertArrayEquals(new Integer[0], manager.getDeviceCapabilities(watch));
        assertNull(manager.getDeviceCapabilities(other));
    }

    @Test
    public void readsSettings() {
        connect();
        String[] queries = {"getScheduleInfo", "getDeviceInfo", "getThemeInfo", "getScreenInfo"};
        int[] settings = {240, 237, 234, 239};
        for (int i = 0; i < settings.length; i++) {
            YCBTClient.answers.put(queries[i], new HashMap());
            manager.getDeviceSettings(watch, settings[i], this::record);
        }
        assertEquals(Arrays.asList(100, 100, 100, 100), statuses);
        assertEquals(240, maps.get(0).get("dataType"));
        // 0xED is 237. The screen setting 239 comes back with no dataType key.
        assertEquals(0xED, maps.get(1).get("dataType"));
        assertEquals(234, maps.get(2).get("dataType"));
        assertNull(maps.get(3).get("dataType"));
        // 221 can be set but not read, so it answers 103.
        manager.getDeviceSettings(watch, 221, this::record);
        manager.getDeviceSettings(other, 240, this::record);
        assertEquals(Arrays.asList(103, 22), statuses.subList(4, 6));
    }

    @Test
    public void changesSettingsOnTheWatch() {
        connect();
        // Each options map holds the on/off flag or the value under the setting's own code, and
        // extra values under keys such as this interval key or 301 to 303.
        int interval = Constants.SETTINGS.SETTINGS_VALUE_KEY_INTERVAL;
        manager.setDeviceSettings(watch, 221, options(221, 3), this::record);
        manager.setDeviceSettings(watch, 222, options(222, 1, interval, 5), this::record);
        manager.setDeviceSettings(watch, 223, options(223, 1, 301, 150, 302, 40), this::record);
        manager.setDeviceSettings(watch, 229, options(229, 1, 303, 38), this::record);
        manager.setDeviceSettings(watch, 230, options(230, 1, interval, 30), this::record);
        manager.setDeviceSettings(watch, 232, options(232, 0, interval, 60), this::record);
        manager.setDeviceSettings(watch, 227, options(227, 1), this::record);
        assertEquals(Arrays.asList(100, 100, 100, 100, 100, 100, 100), statuses);
        assertEquals(Arrays.asList(3), YCBTClient.settings.get("settingLanguage"));
        assertEquals(Arrays.asList(1, 5), YCBTClient.settings.get("settingHeartMonitor"));
        // Key 301 becomes the high limit and 302 the low limit, in that order.
        assertEquals(Arrays.asList(1, 150, 40), YCBTClient.settings.get("settingHeartAlarm"));
        assertEquals(Arrays.asList(1, 38), YCBTClient.settings.get("settingTemperatureAlarm"));
        assertEquals(Arrays.asList(1, 30), YCBTClient.settings.get("settingTemperatureMonitor"));
        assertEquals(Arrays.asList(0, 60), YCBTClient.settings.get("settingBloodOxygenModeMonitor"));
        assertEquals(Arrays.asList(1), YCBTClient.settings.get("settingFindPhone"));
    }

    @Test
    public void refusesUnknownSettingsAndMissingValues() {
        connect();
        // 240 can be read but not set, so it answers 103. A missing low limit, a missing interval
        // and null options each answer 104.
        manager.setDeviceSettings(watch, 240, options(240, 1), this::record);
        manager.setDeviceSettings(watch, 223, options(223, 1, 301, 150), this::record);
        manager.setDeviceSettings(watch, 222, options(222, 1), this::record);
        manager.setDeviceSettings(watch, 221, null, this::record);
        manager.setDeviceSettings(other, 221, options(221, 3), this::record);
        assertEquals(Arrays.asList(103, 104, 104, 104, 22), statuses);
        // The refused heart monitor change leaves the defaults written at connect in place.
        assertEquals(Arrays.asList(0, 10), YCBTClient.settings.get("settingHeartMonitor"));
    }

    @Test
    public void deliversDeviceAlerts() {
        connect();
        manager.registerForDeviceAlerts(watch, this::record);
        for (int type = 1024; type <= 1031; type++) {
            HashMap event = new HashMap();
            event.put("dataType", type);
            YCBTClient.sendEvent(event);
            // There is one callback per event, so index type - 1024 holds that event. Types 1024
            // to 1030 arrive minus 324, so 1029 becomes 705, and 1031 arrives as -1.
            assertEquals(type == 1031 ? -1 : type - 324, maps.get(type - 1024).get("dataType"));
        }
        manager.registerForDeviceAlerts(other, this::record);
        // Index 8 comes right after the eight alerts.
        assertEquals(22, (int) statuses.get(8));
    }

    @Test
    public void mapsTheWatchCodes() {
        assertEquals(Constants.DATA_STATUS.SUCCESS, HannsUtils.mapDeviceModeCode(0));
        assertEquals(Constants.DATA_STATUS.FAILED, HannsUtils.mapDeviceModeCode(1));
        assertEquals(Constants.DATA_STATUS.TIME_OUT, HannsUtils.mapDeviceModeCode(2));
        assertEquals(Constants.CONNECTED, HannsUtils.mapDeviceUnitCode(YCBTClient.STATE_CONNECTED));
        assertEquals(Constants.DISCONNECTED, HannsUtils.mapDeviceUnitCode(YCBTClient.STATE_DISCONNECTED));
        // Sleep maps to event code 0x504, while high temperature has none and gives -1.
        assertEquals(0x504, HannsUtils.mapDeviceEventCode(Constants.DATA_TYPE.PARAM_TYPE_SLEEP));
        assertEquals(-1, HannsUtils.mapDeviceEventCode(Constants.DATA_TYPE.PARAM_TYPE_HIGH_TEMP));
    }
}
