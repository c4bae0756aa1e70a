package com.cyteno.senautilplus.data;

import java.util.ArrayList;

/**
 * An intercom group: the headset it belongs to, its devices, and the copy of them that the user
 * edits. modified tells that the devices differ from what was last set.
 */
public class SenaUtilIntercomSetting {
    public String name;
    public SenaUtilBluetoothDevice device;
    public ArrayList<SenaUtilIntercomDevice> intercomDevices;
    public ArrayList<SenaUtilIntercomDevice> intercomDevicesEditing;
    public boolean modified;

    public SenaUtilIntercomSetting() {
        device = new SenaUtilBluetoothDevice();
        intercomDevices = new ArrayList<SenaUtilIntercomDevice>();
        intercomDevicesEditing = new ArrayList<SenaUtilIntercomDevice>();
        initialize();
    }

    public void initialize() {
        name = null;
        device.initialize();
        intercomDevices.clear();
        intercomDevicesEditing.clear();
        modified = false;
    }

    /**
     * Starts an edit for the given headset: both lists get count slots, and the editing list
     * becomes a copy of the devices.
     */
    public void setIntercomDevicesEditing(SenaUtilBluetoothDevice bluetoothDevice, int count) {
        device.copyWith(bluetoothDevice);
        // The list only grows to count; a longer list keeps its extra slots.
        while (intercomDevices.size() < count) {
            intercomDevices.add(new SenaUtilIntercomDevice());
        }
        // Edits start from what was last set.
        SenaUtilData.copyIntercomDevicesWithIntercomDevices(intercomDevicesEditing, intercomDevices, 0);
        modified = false;
    }

    /**
     * Keeps the edited devices as the group's devices.
     */
    public void recoverFromIntercomDevicesEditing() {
        // Copies in the other direction: the edited slots become the group's devices.
        SenaUtilData.copyIntercomDevicesWithIntercomDevices(intercomDevices, intercomDevicesEditing, 0);
    }

    public boolean isModified() {
        // True when the flag is set or while any slot differs between the two lists.
        return modified || SenaUtilData.isIntercomDevicesModified(intercomDevices, intercomDevicesEditing);
    }

    /**
     * The number of edited slots that take part in the group.
     */
    public int getCountGroup() {
        int count = 0;
        for (int i = 0; i < intercomDevicesEditing.size(); i++) {
            if (intercomDevicesEditing.get(i).intercom != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Whether the group button shows selected: true while the group has a device.
     */
    public boolean setSelectedGroupButton() {
        return getCountGroup() > 0;
    }
}
