/*
 * Models a Bluetooth device as an address, a name and a group-information bit field, with static
 * helpers that read and set those bits. Addresses pass through setDeviceBDAddress, which
 * uppercases them; the NONE address marks an empty record, and equals compares addresses only,
 * ignoring case.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilBluetoothDevice {
    public static final String SUP_DEVICE_BD_ADDRESS_NONE = "000000000000";

    /**
     * Bit 7 holds the group flag and bit 1 the groupable flag.
     */
    static final int GROUP_INFORMATION_GROUP_MASK = 0x80;
    static final int GROUP_INFORMATION_GROUPABLE_MASK = 0x2;

    /**
     * Returns the last four characters, so "A1B2C3D4E5F6" gives "E5F6"; a string shorter than four
     * characters throws.
     */
    public static String getLast4DigitsFromBDAddress(String bdAddress) {
        return bdAddress.substring(bdAddress.length() - 4);
    }

    /**
     * Shifts the masked bit down, so 0x82 yields 1 and 0x02 yields 0.
     */
    public static int getGroupFromGroupInformation(int groupInformation) {
        return (groupInformation & SenaUtilBluetoothDevice.GROUP_INFORMATION_GROUP_MASK) >> 7;
    }

    public static int getGroupableFromGroupInformation(int groupInformation) {
        return (groupInformation & SenaUtilBluetoothDevice.GROUP_INFORMATION_GROUPABLE_MASK) >> 1;
    }


    /**
     * Group 1 sets bit 7 and any other value clears it, then four uppercase hex digits are
     * printed: 0x02 with group 1 gives "0082".
     */
    public static String getGroupInformationHexStringWithGroup(int groupInformation, int group) {
        int groupInformationLocal = groupInformation;
        if (group == 1)
            groupInformationLocal |= GROUP_INFORMATION_GROUP_MASK;
        else
            groupInformationLocal &= ~GROUP_INFORMATION_GROUP_MASK;
        String hexString;

        try {
            hexString = String.format("%04X", groupInformationLocal);
        } catch (Exception e) {
            hexString = "0000";
        }

        return hexString;
    }

    public String deviceBDAddress;
    public String deviceName;
    public int groupInformation;

    public SenaUtilBluetoothDevice() {
        initialize();
    }

    public SenaUtilBluetoothDevice(String deviceBDAddress, String deviceName) {
        setDeviceBDAddress(deviceBDAddress);
        this.deviceName = deviceName;
        groupInformation = 0;
    }

    public void initialize() {
        setDeviceBDAddress(SUP_DEVICE_BD_ADDRESS_NONE);
        deviceName = null;
        groupInformation = 0;
    }

    /**
     * Strips the group bit, so the group is supplied on each call to getGroupInformationHexString
     * instead of being stored.
     */
    public void setGroupInformation(int groupInformation) {
        this.groupInformation = groupInformation & ~SenaUtilBluetoothDevice.GROUP_INFORMATION_GROUP_MASK;
    }

    public int getGroupable() {
        return getGroupableFromGroupInformation(groupInformation);
    }

    /**
     * ORs bit 1 in, so passing 0 leaves an already set bit in place.
     */
    public void setGroupable(int groupable) {
        groupInformation = (groupable << 1) | groupInformation;
    }

    public String getGroupInformationHexString(int group) {
        return getGroupInformationHexStringWithGroup(groupInformation, group);
    }

    /**
     * A null address, which setDeviceBDAddress allows, throws here.
     */
    public boolean isEmpty() {
        return deviceBDAddress.equalsIgnoreCase(SUP_DEVICE_BD_ADDRESS_NONE);
    }

    public void copyWith(SenaUtilBluetoothDevice device) {
        setDeviceBDAddress(device.deviceBDAddress);
        deviceName = device.deviceName;
        groupInformation = device.groupInformation;
    }

    /**
     * Group information is reset to 0 rather than copied.
     */
    public void copyWith(SenaUtilSPMDevice device) {
        setDeviceBDAddress(device.deviceBDAddress);
        this.deviceName = device.deviceName;
        groupInformation = 0;
    }

    public void setDeviceBDAddress(String deviceBDAddress) {
        if (deviceBDAddress == null) {
            this.deviceBDAddress = null;
        }
        else {
            this.deviceBDAddress = deviceBDAddress.toUpperCase();
        }
    }

    /**
     * Casts without a type check, so a non-device argument throws ClassCastException.
     */
    public boolean equals(Object object) {
        SenaUtilBluetoothDevice other = (SenaUtilBluetoothDevice)object;
        if (deviceBDAddress.equalsIgnoreCase(other.deviceBDAddress))
            return true;
        else
            return false;
    }
}
