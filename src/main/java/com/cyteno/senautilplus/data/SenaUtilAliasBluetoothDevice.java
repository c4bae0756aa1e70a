/*
 * Adds a user alias to the Bluetooth device record; the alias is null after either constructor or
 * initialize.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilAliasBluetoothDevice extends SenaUtilBluetoothDevice {
    public static final String KEY_ALIAS_BLUETOOTH_DEVICE_DEVICE_BDADDRESS = "KeyAliasBluetoothDeviceDeviceBDAddress";
    public static final String KEY_ALIAS_BLUETOOTH_DEVICE_DEVICE_NAME = "KeyAliasBluetoothDeviceDeviceName";
    public static final String KEY_ALIAS_BLUETOOTH_DEVICE_DEVICE_ALIAS = "KeyAliasBluetoothDeviceDeviceAlias";
    public static final String KEY_ALIAS_BLUETOOTH_DEVICE_GROUP_INFORMATION = "KeyAliasBluetoothDeviceGroupInformation";

    public String deviceAlias;

    public SenaUtilAliasBluetoothDevice() {
        initialize();
    }

    /**
     * Goes through the base constructor, which uppercases the address and zeroes groupInformation.
     */
    public SenaUtilAliasBluetoothDevice(String deviceBDAddress, String deviceName) {
        super(deviceBDAddress, deviceName);
        deviceAlias = null;
    }

    @Override
    public void initialize() {
        super.initialize();
        deviceAlias = null;
    }

    /**
     * Resolves to copyWith(SenaUtilBluetoothDevice), copying address, name and group bits before
     * the alias.
     */
    public void copyWithAliasDevice(SenaUtilAliasBluetoothDevice device) {
        super.copyWith(device);
        deviceAlias = device.deviceAlias;
    }
}
