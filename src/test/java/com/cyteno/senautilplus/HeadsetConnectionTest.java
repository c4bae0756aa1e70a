package com.cyteno.senautilplus;

import static com.cyteno.senautilplus.HeadsetShadow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Headset;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeadsetShadow.class)
public class HeadsetConnectionTest {
    /**
     * Waits until the status reads connected or the connect thread has ended, so a device the app
     * refuses returns here at once instead of timing out after 20 seconds.
     */
    private static MainActivity connect(Headset headset) throws InterruptedException {
        bond(headset);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED
                || !activity.threadConnect.isAlive());
        return activity;
    }

    @Test
    public void connectingReadsTheDeviceAndAChangeReachesIt() throws Exception {
        Headset headset = touring();
        MainActivity activity = connect(headset);
        SenaUtilData data = activity.data;
        assertEquals(SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED, data.bluetoothAutoConnectStatus);
        int connected = data.deviceIndexSelected;
        shadowOf(activity.lvSlideMenuDevices).performItemClick(2); // another device's row changes nothing
        assertEquals(connected, data.deviceIndexSelected);
        assertEquals("30K", data.getCurrentSenaDevice().deviceID);
        assertEquals("4.3", data.getCurrentVersionString());
        assertEquals("0A1B2C3D4E5F", data.atInfoDeviceBDAddress);
        assertTrue(activity.actionEnabled());
        assertEquals(6, activity.lvSlideMenuMenus.getAdapter().getCount());

        // Item 9 of the first category carries the 30 that touring() put in word 6 of value 4; the
        // write below is checked against that same word.
        SenaUtilDeviceSettingItem shutOff = data.deviceSettingCategories.get(0).items.get(9);
        assertEquals("Auto shut-off", shutOff.name);
        assertEquals(30, shutOff.intCurrentValue);
        assertEquals("Rider", data.deviceSettingCategories.get(0).items.get(14).stringCurrentValue);
        assertEquals(8750, data.fmRadioPresets[0]);
        assertEquals("Alice", data.pairingListIntercomDevices.get(0).deviceName);
        assertTrue(data.pairingListIntercomDevices.get(1).isEmpty());

        shutOff.intCurrentValue = 45;
        assertTrue(shutOff.setIntValue(true));
        activity.threadConnect.write(14);
        waitFor(() -> headset.values.get(4).substring(24, 28).equals("002D"));
        assertEquals(words(32, 0, 1, 2, 3, 3, 1, 4, 2, 5, 5, 6, 45, 8, 1), headset.values.get(4));

        // With the link dropped, the test writes again and waits for the connect thread to end;
        // the app then has no selected device (-1), reports not connected and keeps its actions
        // enabled.
        headset.disconnect();
        shutOff.intCurrentValue = 60;
        shutOff.setIntValue(true);
        activity.threadConnect.write(14);
        waitFor(() -> !activity.threadConnect.isAlive());
        assertEquals(-1, data.deviceIndexSelected);
        assertEquals(SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_NOT_CONNECTED, data.bluetoothAutoConnectStatus);
        assertTrue(activity.actionEnabled());
    }

    @Test
    public void aDeviceSharingItsProductIDIsChosenByItsProductKey() throws Exception {
        // compact() answers product ID 3310, which SlideMenuTest shows resolving only to
        // SUP_INDEX_PRODUCT_KEY, and holds 4 in value 5, so SF4 must come from that key and value;
        // HD voice is expected on from the settings compact() loads.
        MainActivity activity = connect(compact());
        assertEquals("SF4", activity.data.getCurrentSenaDevice().deviceID);
        assertTrue(activity.data.isHDVoiceSettingOn());
    }

    @Test
    public void anUnknownDeviceLeavesTheAppNotConnected() throws Exception {
        // Product ID 9999 matches no device, so the connect thread ends, nothing is selected and
        // the menu list stays empty.
        MainActivity activity = connect(new Headset("9999", "0A1B2C3D4E61", "1.0.0.0.0", 1));
        assertFalse(activity.threadConnect.isAlive());
        assertEquals(-1, activity.data.deviceIndexSelected);
        assertEquals(SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_NOT_CONNECTED, activity.data.bluetoothAutoConnectStatus);
        assertEquals(0, activity.lvSlideMenuMenus.getChildCount());
        assertTrue(activity.actionEnabled());
    }
}
