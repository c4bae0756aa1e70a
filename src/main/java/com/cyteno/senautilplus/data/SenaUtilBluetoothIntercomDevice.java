/*
 * Records an intercom peer by address, link index, pairing-list index and universal-intercom flag.
 * setDevice and isDeviceChanged take one-based indexes and store or compare them minus one.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilBluetoothIntercomDevice extends SenaUtilBluetoothDevice {
    public static int NOT_UNIVERSAL_INTERCOM = 0;
    public static int UNIVERSAL_INTERCOM = 1;

    public int indexLink;
    public int indexPairingList;
    public int universalIntercom;

    public SenaUtilBluetoothIntercomDevice() {
        initialize();
    }

    /**
     * The implicit base constructor first runs this class's initialize, then setDevice overwrites
     * every field that initialize set.
     */
    public SenaUtilBluetoothIntercomDevice(String deviceBDAddress, int indexLink, int indexPairingList, int universalIntercom) {
        setDevice(deviceBDAddress, indexLink, indexPairingList, universalIntercom);
    }

    /**
     * Does not call the base initialize, so deviceName and groupInformation keep their current
     * values; indexPairingList -1 matches what setDevice stores for a one-based 0.
     */
    public void initialize() {
        setDeviceBDAddress(SenaUtilBluetoothDevice.SUP_DEVICE_BD_ADDRESS_NONE);
        indexLink = 0;
        indexPairingList = -1;
        universalIntercom = NOT_UNIVERSAL_INTERCOM;
    }

    public void setDevice(String deviceBDAddress, int indexLink, int indexPairingList, int universalIntercom) {
        setDeviceBDAddress(deviceBDAddress);
        this.indexLink = indexLink - 1;
        this.indexPairingList = indexPairingList - 1;
        this.universalIntercom = universalIntercom;
    }

    /**
     * Copies the indexes unchanged, since the source already holds them zero-based.
     */
    public void setDevice(SenaUtilBluetoothIntercomDevice device) {
        setDeviceBDAddress(device.deviceBDAddress);
        this.indexLink = device.indexLink;
        this.indexPairingList = device.indexPairingList;
        this.universalIntercom = device.universalIntercom;
    }

    /**
     * Returns true while the address is still the NONE value.
     */
    public boolean isDeviceInitialized() {
        return deviceBDAddress.equalsIgnoreCase(SenaUtilBluetoothDevice.SUP_DEVICE_BD_ADDRESS_NONE);
    }

    /**
     * With a stored indexLink of 0, passing 1 counts as unchanged; the first field that differs
     * returns true.
     */
    public boolean isDeviceChanged(String deviceBDAddress, int indexLink, int indexPairingList, int universalIntercom) {
        if (!this.deviceBDAddress.equalsIgnoreCase(deviceBDAddress)) {
            return true;
        }

        if (this.indexLink != indexLink - 1) {
            return true;
        }

        if (this.indexPairingList != indexPairingList - 1) {
            return true;
        }

        if (this.universalIntercom != universalIntercom) {
            return true;
        }

        return false;
    }

    public boolean equals(Object object) {
        SenaUtilBluetoothIntercomDevice other = (SenaUtilBluetoothIntercomDevice)object;
        if (deviceBDAddress.equalsIgnoreCase(other.deviceBDAddress))
            return true;
        else
            return false;
    }
}
