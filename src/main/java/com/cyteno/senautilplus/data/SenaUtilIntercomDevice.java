package com.cyteno.senautilplus.data;

/**
 * A slot of an intercom group or of the headset's pairing list. intercom is 1 while the slot
 * holds a device that takes part, and 0 for an empty slot.
 */
public class SenaUtilIntercomDevice extends SenaUtilBluetoothDevice {
    public int intercom;

    @Override
    public void initialize() {
        super.initialize();
        intercom = 0;
    }

    public void copyWithIntercomDevice(SenaUtilIntercomDevice device) {
        copyWith(device);
        intercom = device.intercom;
    }

    public void copyWithSPMDevice(SenaUtilSPMDevice device) {
        copyWith(device);
        // Any filled pairing slot counts as taking part.
        intercom = device.isEmpty() ? 0 : 1;
    }

    /**
     * The group information as the device takes it, with the group bit set for a device in use.
     */
    public String getIntercomDeviceGroupInformationHexString() {
        // The group flag is intercom itself, so an empty slot is sent with 0.
        return getGroupInformationHexString(intercom);
    }
}
