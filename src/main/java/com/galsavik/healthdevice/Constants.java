/*
 * Groups integer codes into several sets. The top-level codes 0 to 23 cover initialisation,
 * timeout, scanning, Bluetooth and location state, connection state and read/write results. The
 * nested classes hold data-request statuses, data or parameter types, and device settings. Every
 * constant is a static final int with a literal value, so it is a constant variable whose value is
 * copied into the code that uses it, and changing one means rebuilding every user. The nested
 * groups reuse the same numbers, so a value only has meaning alongside the group that the
 * receiving call expects.
 */
package com.galsavik.healthdevice;

public class Constants {
    /**
     * Initialisation results take 0 to 3, with INIT_SUCCESS as zero.
     */
    public static final int INIT_SUCCESS = 0;
    public static final int INIT_FAIL_INVALID_DEVICE_ID = 1;
    public static final int INIT_FAIL_ANOTHER_DEVICE_INITIALIZED = 2;
    public static final int INIT_FAIL_ALREADY_INITIALIZED = 3;

    /**
     * Top-level TIME_OUT is 4 and differs from DATA_STATUS.TIME_OUT, which is 107, so the two must
     * be referenced by their qualified names.
     */
    public static final int TIME_OUT = 4;

    /**
     * SCAN_SUCCESS (5) and SCAN_COMPLETED (23) are separate values, so a check for one never
     * matches the other.
     */
    public static final int SCAN_SUCCESS = 5;

    /**
     * Bluetooth codes 6 to 8 are followed directly by location codes 9 to 11, so a range test of 6
     * to 11 would mix both kinds.
     */
    public static final int BLE_ENABLED = 6;
    public static final int BLE_NOT_ENABLED = 7;
    public static final int BLE_NOT_SUPPORTED = 8;

    public static final int LOCATION_ENABLED = 9;
    public static final int LOCATION_NOT_ENABLED = 10;
    public static final int LOCATION_PERMISSION_NOT_GRANTED = 11;

    /**
     * Connection states 12 to 19 are not numbered in connection order: CONNECTING is 16 but
     * CONNECTED is 12. Compare states by equality, not by numeric ordering.
     */
    public static final int CONNECTED = 12;
    public static final int DISCONNECTED = 13;
    public static final int CONNECTION_FAILED = 14;
    public static final int DISCONNECTING = 15;
    public static final int CONNECTING = 16;
    public static final int SERVICE_DISCOVERED = 17;
    public static final int CHARACTERISTIC_DISCOVERED = 18;
    public static final int CHARACTERISTC_NOTIFICATION = 19;

    /**
     * With codes 20 to 23 the top-level block runs from 0 to 23 without gaps.
     */
    public static final int READ_WRITE_OK = 20;
    public static final int NOT_OPEN = 21;
    public static final int DEVICE_ID_NOT_SAME_AS_INIT = 22;

    public static final int SCAN_COMPLETED = 23;

    /**
     * Status codes fill 100 to 107 and then 202 to 209, with nothing in between. These numbers are
     * also used in DATA_TYPE; for example, 100 is both SUCCESS and PARAM_TYPE_HEART_RATE, so only
     * the parameter that carries a value tells the two apart.
     */
    public static class DATA_STATUS{
        public static final int SUCCESS = 100;
        public static final int DEVICE_STATUS_MEASURING = 101;
        public static final int START_MEASURE_ERROR = 102;
        public static final int INVALID_SETTINGS_TYPE = 103;
        public static final int INVALID_SETTINGS_VALUE = 104;
        public static final int FAILED = 105;
        public static final int DATA_TYPE_NOT_SUPPORTED = 106;
        public static final int TIME_OUT = 107;
        /**
         * This second status block starts at 202 and overlaps DATA_TYPE; for example, 202 is also
         * PARAM_TYPE_SLEEP.
         */
        public static final int START_MEASURE_INSERT_FINGER = 202;
        public static final int START_MEASURE_LOW_BATTERY_CONNECT_CHARGER = 203;
        public static final int START_MEASURE_TIME_NEEDS_TO_BE_SET = 204;
        public static final int START_MEASURE_DATA_NEEDS_TO_BE_SET = 205;
        public static final int START_MEASURE_LANGUAGE_NEEDS_TO_BE_SET = 206;
        public static final int START_MEASURE_TEMPERATURE_IS_TOO_HIGH = 207;
        public static final int START_MEASURE_SELF_TEST_REQUIRED = 208;
        public static final int MEASURE_INCOMPATIBLE_STATE = 209;
    }

    /**
     * Data type codes fall in bands: 100 to 129 for measured parameters, 199 for the summary, and
     * 200 to 224 for device data. Then come 500 to 513 for sports, 604 and 605 for locations, 700
     * to 706 for alerts, 750 to 760 for notifications, and 1000 to 1002 last.
     */
    public static class DATA_TYPE{

        // Basic Vital Parameters
        public static final int PARAM_TYPE_HEART_RATE = 100;
        public static final int PARAM_TYPE_OXYGEN_SATURATION = 101;
        public static final int PARAM_TYPE_SYSTOLIC_BLOOD_PRESSURE = 102;
        public static final int PARAM_TYPE_DIASTOLIC_BLOOD_PRESSURE = 103;
        public static final int PARAM_TYPE_BLOOD_GLUCOSE_LEVEL = 104;
        public static final int PARAM_TYPE_HEMOGLOBIN = 105;

        // Blood Gas Parameters
        public static final int PARAM_TYPE_PO2 = 106;
        public static final int PARAM_TYPE_PCO2 = 107;

        // Blood Flow Parameter
        public static final int PARAM_TYPE_HEMATOCRIT = 108;
        public static final int PARAM_TYPE_BLOOD_VISCOSITY = 109;
        public static final int PARAM_TYPE_CARDIAC_OUTPUT = 110;
        public static final int PARAM_TYPE_MEAN_ARTERIAL_PRESSURE = 111;

        /**
         * The values from 112 continue the 100 to 129 band without a heading.
         */
        public static final int PARAM_TYPE_BLOOD_PH = 112;
        public static final int PARAM_TYPE_CO2 = 113;
        public static final int PARAM_TYPE_RED_BLOOD_CELLS = 114;
        public static final int PARAM_TYPE_STROKE_VOLUME = 115;
        public static final int PARAM_TYPE_GLYCOSYLATE_HEMOGLOBIN = 116;
        public static final int PARAM_TYPE_O2 = 117;
        public static final int PARAM_TYPE_WBC = 118;
        public static final int PARAM_TYPE_PLT = 119;
        public static final int PARAM_TYPE_K = 120;
        public static final int PARAM_TYPE_NA = 121;
        public static final int PARAM_TYPE_CA = 122;
        public static final int PARAM_TYPE_CL = 123;
        public static final int PARAM_TYPE_TBILI = 124;
        public static final int PARAM_TYPE_ALB = 125;
        public static final int PARAM_TYPE_HPI = 126;
        public static final int PARAM_TYPE_BLVCT = 127;
        public static final int PARAM_TYPE_HCO3 = 128;
        public static final int PARAM_TYPE_SVO2 = 129;

        /**
         * PARAM_TYPE_SUMMARY sits alone at 199, so a test of value >= 200 excludes it, while value
         * < 200 groups it with the parameters 100 to 129.
         */
        public static final int PARAM_TYPE_SUMMARY = 199;

        public static final int PARAM_TYPE_BODY_TEMP = 200;
        public static final int PARAM_TYPE_BLOOD_OXYGEN = 201;
        public static final int PARAM_TYPE_SLEEP = 202;
        public static final int PARAM_TYPE_STEPS = 203;
        public static final int PARAM_TYPE_SPORTS = 204;
        public static final int PARAM_TYPE_SLEEP_COUNT = 205;
        public static final int PARAM_TYPE_BLOOD = 206;
        public static final int PARAM_TYPE_HISTORY_ALL = 207;
        public static final int PARAM_TYPE_AMBIENT_TEMP = 208;
        public static final int PARAM_TYPE_LOW_TEMP = 209;
        public static final int PARAM_TYPE_HIGH_TEMP = 210;
        public static final int PARAM_TYPE_CURRENT_TEMP = 211;
        public static final int PARAM_TYPE_AMBIENT_HUMIDITY = 212;
        public static final int PARAM_TYPE_AMBIENT_LIGHT = 213;
        public static final int PARAM_TYPE_FALL = 214;
        public static final int PARAM_TYPE_WEATHER_TYPE = 215;
        public static final int PARAM_TYPE_WIND_POWER = 216;
        public static final int PARAM_TYPE_WIND_DIRECTION = 217;
        public static final int PARAM_TYPE_MOON_PHASE = 218;
        public static final int PARAM_TYPE_CVRR = 219;
        public static final int PARAM_TYPE_RRV = 220;
        /**
         * The numbering skips from 220 to 222, so no constant here has the value 221.
         */
        public static final int PARAM_TYPE_SENSOR_SAMPLING_INFO = 222;
        public static final int PARAM_TYPE_INSURANCE_INFO = 223;
        public static final int PARAM_TYPE_HISTORY_DEVICE_OFF_HAND = 224;

        /**
         * SPORTS_MODE_ACTIVE shares the 500 band with the SPORTS_TYPE values 501 to 513. Because
         * 511 is not assigned, the band cannot be used as a dense index.
         */
        public static final int SPORTS_MODE_ACTIVE = 500;
        public static final int SPORTS_TYPE_RESERVED = 501;
        public static final int SPORTS_TYPE_RUNNING = 502;
        public static final int SPORTS_TYPE_SWIMMING = 503;
        public static final int SPORTS_TYPE_RIDING = 504;
        public static final int SPORTS_TYPE_TT = 505;
        public static final int SPORTS_TYPE_FITNESS = 506;
        public static final int SPORTS_TYPE_WALKING = 507;
        public static final int SPORTS_TYPE_BADMINTON = 508;
        public static final int SPORTS_TYPE_SKIPPING = 509;
        public static final int SPORTS_TYPE_FOOTBALL = 510;
        public static final int SPORTS_TYPE_BASKETBALL = 512;
        public static final int SPORTS_TYPE_CLIMBING = 513;

        public static final int DEVICE_ELECTRODE_LOCATION = 604;
        public static final int DEVICE_LOCATION = 605;

        public static final int ALERT_TYPE_FIND_MOBILE = 700;
        public static final int ALERT_TYPE_LOST_REMINDER = 701;
        public static final int ALERT_TYPE_CALL_ANSWER = 702;
        public static final int ALERT_TYPE_CAPTURE_PHOTO = 703;
        public static final int ALERT_TYPE_START_MUSIC = 704;
        public static final int ALERT_TYPE_SOS = 705;
        public static final int ALERT_TYPE_DRINKING_PATTERN = 706;


        /**
         * Notification types 750 to 760 run without gaps, after the alert types 700 to 706.
         */
        public static final int NOTIFICATION_TYPE_FIND_DEVICE = 750;
        public static final int NOTIFICATION_TYPE_TODAY_WEATHER = 751;
        public static final int NOTIFICATION_TYPE_TOMORROW_WEATHER = 752;
        public static final int NOTIFICATION_TYPE_HEALTH_ARG = 753;
        public static final int NOTIFICATION_TYPE_SHUTDOWN = 754;
        public static final int NOTIFICATION_TYPE_CORRECT_TEMP = 755;
        public static final int NOTIFICATION_TYPE_MEASURE_TEMP = 756;
        public static final int NOTIFICATION_TYPE_COLOR_CODE_TEMP = 757;
        public static final int NOTIFICATION_TYPE_MOBILE_MODEL = 758;
        public static final int NOTIFICATION_TYPE_EFFECTIVE_STEPS = 759;
        public static final int NOTIFICATION_TYPE_EFFECTIVE_HEART = 760;

        public static final int REAL_DEVICE_DATA = 1000;
        public static final int MEASUREMENT_TYPE_ECG = 1001;
        public static final int MEASUREMENT_TYPE_ALL = 1002;
    }

    /**
     * Settings types use 210, 211 and 221 to 240, which clash with DATA_TYPE values. For example,
     * 210 is also PARAM_TYPE_HIGH_TEMP and 224 is also PARAM_TYPE_HISTORY_DEVICE_OFF_HAND, so
     * these values only have meaning as settings types.
     */
    public static class SETTINGS{

        public static final int SETTINGS_VIRTUAL_ARM_CUFF = 210;
        public static final int SETTINGS_HEMOGLOBIN_SENSITIVITY = 211;

        /**
         * After 211 the numbering jumps to 221 and then runs without gaps up to 240.
         */
        public static final int SETTINGS_LANGUAGE = 221;
        public static final int SETTINGS_HEARTRATE_MONITOR_MODE = 222;
        public static final int SETTINGS_HEARTRATE_ALERT = 223;
        public static final int SETTINGS_TIME = 224;
        public static final int SETTINGS_ALARM = 225;
        public static final int SETTINGS_GOAL = 226;
        public static final int SETTINGS_FIND_PHONE = 227;
        public static final int SETTINGS_DISP_BRIGHTNESS = 228;
        public static final int SETTINGS_TEMP_ALERT = 229;
        public static final int SETTINGS_TEMP_MONITOR_MODE = 230;
        public static final int SETTINGS_WORKOUT_MODE = 231;
        public static final int SETTINGS_BLOOD_OXYGEN_MONITOR_MODE = 232;
        public static final int SETTINGS_STATUS_ALERT = 233;
        public static final int SETTINGS_DEVICE_THEME = 234;
        public static final int SETTINGS_DATA_COLLECT_PARAMS = 235;
        public static final int SETTINGS_DISP_TIME = 236;
        public static final int SETTINGS_DEVICE_INFO = 237;
        public static final int SETTINGS_DEVICE_LOG = 238;
        public static final int SETTINGS_DEVICE_SCREEN_INFO = 239;
        public static final int SETTINGS_SCHEDULE_INFO = 240;

        /**
         * The value keys 300 to 303 lie above every settings type number in this class, so within
         * SETTINGS they never equal a settings type.
         */
        public static final int SETTINGS_VALUE_KEY_INTERVAL = 300;
        public static final int SETTINGS_VALUE_KEY_HIGH = 301;
        public static final int SETTINGS_VALUE_KEY_LOW = 302;
        public static final int SETTINGS_VALUE_KEY_TEMP = 303;
    }
}
