/*
 * Adds a test status, one of the TEST_STATUS constants, to the Bluetooth device record; it starts
 * as not tested, and copyWithTestedDevice copies it along with the base fields.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilBluetoothDeviceTested extends SenaUtilBluetoothDevice {
    public static final int TEST_STATUS_INVALID = -1;
    public static final int TEST_STATUS_NOT_TESTED = 0;
    public static final int TEST_STATUS_TESTING = 1;
    public static final int TEST_STATUS_TESTED = 2;

    int testStatus;

    public SenaUtilBluetoothDeviceTested() {
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        testStatus = TEST_STATUS_NOT_TESTED;
    }

    public void copyWithTestedDevice(SenaUtilBluetoothDeviceTested testedDevice) {
        super.copyWith(testedDevice);
        testStatus = testedDevice.testStatus;
    }
}
