/*
 * Runs the SenaUtilData held by a MainActivity that Robolectric launches through group favourites,
 * AT command line building, setting value decoding and encoding, FM preset checks and menu and
 * action lookups. Each test starts from the fresh data that start assigns. It changes public
 * fields directly, then checks what the data methods return or append.
 */
package com.cyteno.senautilplus.data;

import static org.junit.Assert.*;

import com.cyteno.senautilplus.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SenaUtilDataTest {
    private SenaUtilData data;

    /**
     * setup drives the activity through its creation lifecycle, so data already holds what
     * MainActivity loads; the menu test relies on that for senaDevices and menus.
     */
    @Before
    public void start() {
        data = Robolectric.buildActivity(MainActivity.class).setup().get().data;
    }

    /**
     * intercom 1 is what the pairing-list expectations below show as group information 0080,
     * against 0000 for an empty slot.
     */
    private static SenaUtilIntercomDevice device(String address, String name) {
        SenaUtilIntercomDevice device = new SenaUtilIntercomDevice();
        device.copyWith(new SenaUtilBluetoothDevice(address, name));
        device.intercom = 1;
        return device;
    }

    @Test
    public void favouriteGroupIsSavedAndUsed() {
        data.bluetoothDevice.setDeviceBDAddress("112233445566");
        data.intercomSetting.setIntercomDevicesEditing(data.bluetoothDevice, 9);
        data.intercomSetting.intercomDevicesEditing.get(0).copyWithIntercomDevice(device("aabbccddeeff", "Rider"));
        SenaUtilIntercomSetting favourite = data.intercomSettingsExported.get(0);
        data.saveAsFavoriteGroup(favourite);
        favourite.setIntercomDevicesEditing(data.bluetoothDevice, 9);

        // Group 0 is the saved favourite with its one filled slot, so it counts 1; index 1 gives
        // 0.
        data.groupSettingActive = 0;
        assertEquals(1, data.getCountCurrentGroup());
        data.groupSettingActive = 1;
        assertEquals(0, data.getCountCurrentGroup());

        data.groupSettingActive = 0;
        // After initialize resets the live setting, the first useThisGroup copies the favourite
        // back, with the address upper-cased, and marks it modified. A second call still returns
        // true but leaves modified false because nothing changed.
        data.intercomSetting.initialize();
        assertTrue(data.useThisGroup());
        assertTrue(data.intercomSetting.modified);
        assertEquals("AABBCCDDEEFF", data.intercomSetting.intercomDevicesEditing.get(0).deviceBDAddress);
        assertTrue(data.useThisGroup());
        assertFalse(data.intercomSetting.modified);

        // -1 selects no group, so useThisGroup refuses and the count is 0.
        data.groupSettingActive = -1;
        assertFalse(data.useThisGroup());
        assertEquals(0, data.getCountCurrentGroup());
    }

    @Test
    public void atCommandLinesListEverySlot() {
        // The comma in the name is dropped so the comma-separated fields stay in place. The
        // default device gives the empty-slot line.
        data.pairingListIntercomDevicesEditing.add(device("aabbccddeeff", "Rider, One"));
        data.pairingListIntercomDevicesEditing.add(new SenaUtilIntercomDevice());
        ArrayList<String> lines = new ArrayList<String>();
        // The return value is the number of lines appended, one per slot, including empty ones.
        assertEquals(2, data.getATCommandPairingList(lines));
        assertEquals(Arrays.asList("PDL,1,AABBCCDDEEFF,Rider One,0080", "PDL,2,000000000000,0,0000"), lines);

        // The group lines come from intercomDevices, not the editing list, so the device copied
        // there appears as slot 2; its null name is written as Unknown.
        data.intercomSetting.setIntercomDevicesEditing(data.bluetoothDevice, 2);
        data.intercomSetting.intercomDevices.get(1).copyWithIntercomDevice(device("010203040506", null));
        lines.clear();
        data.getATCommandGroupIntercom(lines);
        assertEquals(Arrays.asList("PD,1,000000000000,0,0000", "PD,2,010203040506,Unknown,0080"), lines);

        data.pairingListIntercomDevicesEditing.get(0).initialize();
        lines.clear();
        data.getATCommandPairingList(lines);
        assertEquals("PDL,1,000000000000,0,0000", lines.get(0));
    }

    /**
     * Adds to the category an item that reads the value for userPSKey starting at word
     * valueStartIndex.
     */
    private SenaUtilDeviceSettingItem item(SenaUtilDeviceSettingCategory category, int key, int start) {
        SenaUtilDeviceSettingItem item = new SenaUtilDeviceSettingItem(category);
        item.userPSKey = key;
        item.valueStartIndex = start;
        category.items.add(item);
        return item;
    }

    @Test
    public void itemValueIsReadFromItsValueAndWrittenBack() {
        SenaUtilDeviceSettingCategory category = new SenaUtilDeviceSettingCategory(data);
        // Key 4, six 16-bit words: the hex string below splits into 0000,0007,0048,0069,0000,0000,
        // so the number item at word 1 reads 7 and the string item reads one character per word
        // from word 2.
        SenaUtilDeviceSettingValue value = new SenaUtilDeviceSettingValue(4, 6);
        category.values.add(value);
        SenaUtilDeviceSettingItem number = item(category, 4, 1);
        number.valueMin = 0;
        number.valueMax = 10;
        SenaUtilDeviceSettingItem text = item(category, 4, 2);
        text.valueType = SenaUtilDeviceSettingItem.VALUE_TYPE_STRING;
        text.valueLength = 4;
        // No value exists for key 9, which is why its setIntValue fails later.
        SenaUtilDeviceSettingItem missing = item(category, 9, 0);
        assertTrue(value.setHexString("000000070048006900000000"));

        category.setItemsFromValues();
        assertEquals(7, number.intCurrentValue);
        assertEquals("Hi", text.stringCurrentValue);

        // 11 is above valueMax 10 and is refused; 3 is accepted and written to word 1.
        number.intCurrentValue = 11;
        assertFalse(number.setIntValue(true));
        number.intCurrentValue = 3;
        assertTrue(number.setIntValue(true));
        // Four characters fill the four words from word 2, giving 0059 0065 0073 0021 after word
        // 1's 0003.
        text.stringCurrentValue = "Yes!";
        assertTrue(text.setIntValue(true));
        assertEquals("000000030059006500730021", value.getHexString());
        assertFalse(missing.setIntValue(true));

        // Reloading replaces the unsaved 9 with the stored 3, showing the write reached the value.
        number.intCurrentValue = 9;
        category.setItemsFromValues();
        assertEquals(3, number.intCurrentValue);
        assertEquals(6, value.values.length);
        // A two-digit string cannot fill six words and is rejected.
        assertFalse(value.setHexString("12"));
    }

    @Test
    public void fmRadioPresetsAreCheckedAgainstTheRegion() {
        // Presets are in hundredths of a MHz. Under region 1, 8770 passes, 8760 fails the step
        // rule from 87.5, and 10800 lies above 107.9.
        data.fmRadioRegion = 1;
        data.fmRadioPresets[0] = 8770;
        data.fmRadioPresets[1] = 8760;
        data.fmRadioPresets[2] = 10800;
        data.fmRadioPresets[3] = 0;
        assertNull(data.isFMRadioPresetValid(0));
        assertTrue(data.isFMRadioPresetValid(1), data.isFMRadioPresetValid(1).startsWith("The value must be 87.5 plus"));
        assertTrue(data.isFMRadioPresetValid(2), data.isFMRadioPresetValid(2).contains("87.5:107.9"));

        // Invalid presets become 0, valid ones stay, and 0 remains 0.
        data.applyFMRadioRegion();
        assertArrayEquals(new int[] {8770, 0, 0, 0}, Arrays.copyOf(data.fmRadioPresets, 4));

        // Region 5 accepts 9000, so it survives the apply.
        data.fmRadioRegion = 5;
        data.fmRadioPresets[0] = 9000;
        data.applyFMRadioRegion();
        assertEquals(9000, data.fmRadioPresets[0]);
    }

    private ArrayList<String> slideMenuMenuIds() {
        ArrayList<String> ids = new ArrayList<String>();
        for (SenaUtilSlideMenu slideMenu : data.slideMenuMenus) {
            ids.add(data.menus.get(data.getMenuIndexWithSenaDeviceMenuIndex(slideMenu.menuIndex)).id);
        }
        return ids;
    }

    @Test
    public void devicesMenusAndActionsAreFoundByTheirOwnIndexes() {
        data.senaDevices.get(0).deviceShow = 0;
        data.slideMenuDevices.clear();
        data.setSlideMenuDevices();
        data.setSlideMenuMenus();
        assertEquals(1, data.deviceIndexSelected);

        data.senaDevices.get(1).deviceMenus.remove(2);
        assertEquals(1, data.getWiFiAccessories());

        // Reversing the menu list checks that slide menus resolve by their menuIndex rather than
        // by list position.
        Collections.reverse(data.senaDevices.get(1).deviceMenus);
        data.bluetoothAutoConnectStatus = SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED;
        data.setSlideMenuMenus();
        assertEquals(Arrays.asList("manual", "quickGuide", "cableSetting", "pairingList"), slideMenuMenuIds());

        data.deviceSettingActions.clear();
        // The action with userPSKey 7 sits at list index 0, so the lookup for operation 7 must
        // reach it and mark only that one called.
        for (int key : new int[] {7, 0}) {
            SenaUtilDeviceSettingAction action = new SenaUtilDeviceSettingAction();
            action.userPSKey = key;
            data.deviceSettingActions.add(action);
        }
        data.setActionCalled(data.getActionIndexFromOperationIndex(7));
        assertTrue(data.deviceSettingActions.get(0).called);
        assertFalse(data.deviceSettingActions.get(1).called);
    }
}
