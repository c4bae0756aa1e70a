package com.cyteno.senautilplus;

import static com.cyteno.senautilplus.HeadsetShadow.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilWDSWifiMode;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WDSTest {
    private MainActivity activity;
    private SenaUtilData data;

    /**
     * Class-wide, as the namespace needs root and takes several commands; start first calls stop,
     * clearing what an earlier run left behind.
     */
    @BeforeClass
    public static void startStation() throws Exception {
        DockingStationHost.start();
    }

    @AfterClass
    public static void stopStation() throws Exception {
        DockingStationHost.stop();
    }

    /**
     * Chooses the touring headset, opens its docking station page and selects the station found.
     */
    @Before
    public void openStation() throws Exception {
        // Must come before the activity is built, so that discovery's broadcast goes out on the
        // station's subnet and reaches it over the veth pair.
        DockingStationHost.joinStationNetwork();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        data = activity.data;
        shadowOf(activity.lvSlideMenuDevices).performItemClick(1);
        shadowOf(activity.lvSlideMenuMenus).performItemClick(0);
        // Exactly one discovered mode with the station's SSID; its address must be STATION and the
        // page's first row shows the same SSID.
        waitFor(() -> data.wdsWifiModes.size() == 1 && "Docking station".equals(data.wdsWifiModes.get(0).ssid));
        assertEquals(MainActivity.MODE_WDS, activity.mode);
        assertEquals(DockingStationHost.STATION, data.wdsWifiModes.get(0).ipAddress);
        assertEquals("Docking station", ((TextView) activity.lvPage.getAdapter().getView(0, null, activity.lvPage)
                .findViewById(R.id.tv_wds_wifi_mode)).getText().toString());
        shadowOf(activity.lvPage).performItemClick(0);
        // The wait covers all four fields the tests read, so no test starts on a partial answer
        // from the station.
        waitFor(() -> data.wdsWifiModes.get(0).hsVersionLatest != null && data.wdsWifiModeTarget != null && data.wdsSSID.length() > 0
                && data.wdsWifiModes.get(0).wdsVersionCurrent != null);
    }

    /**
     * Picks an item of the actions dialog by index; the tests use 0 to scan access points, 1 to
     * clear the target and 6 to update the headset.
     */
    private void action(int which) throws InterruptedException {
        activity.findViewById(R.id.bt_wds_actions).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown() {
        return ((TextView) activity.findViewById(R.id.tv_wds)).getText().toString();
    }

    @Test
    public void discoveryListsTheStationAndItsResultsShow() {
        SenaUtilWDSWifiMode station = data.wdsWifiModes.get(0);
        assertEquals("1.2", station.wdsVersionCurrent);
        assertEquals("3116", station.hsProductID);
        assertEquals(SenaUtilData.WDS_LANGUAGE_ENGLISH, data.wdsLanguage);
        assertTrue(data.wdsAutoUpdate);
        // Passing shown() as the message prints the whole page text when the check fails.
        assertTrue(shown(), shown().contains("Station firmware 1.2 (latest 1.3)"));
        assertTrue(shown(), shown().contains("Language: English"));
    }

    @Test
    public void settingTheAccessPointReachesTheStationAndAWrongPasswordFails() throws Exception {
        // A wrong password shows the failure and leaves the station's access point empty (nothing
        // after SUCCESS|); the right one then sets Home in both the app and the station and
        // returns to MODE_WDS.
        action(0);
        waitFor(() -> activity.mode == MainActivity.MODE_WDS_ACCESS_POINTS);
        assertEquals(2, data.scannedAPs.size());
        assertEquals("Home", ((TextView) activity.lvPage.getAdapter().getView(0, null, activity.lvPage)
                .findViewById(R.id.tv_wds_scanned_ap)).getText().toString());

        shadowOf(activity.lvPage).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("guess");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().contains("Failed: Wrong password"));
        assertEquals("SUCCESS|", DockingStationHost.query("getapconf"));

        shadowOf(activity.lvPage).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret-home");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Home".equals(data.wdsWifiModeTarget));
        assertEquals("SUCCESS|Home", DockingStationHost.query("getapconf"));
        assertEquals(MainActivity.MODE_WDS, activity.mode);
        assertFalse(shown().contains("Failed"));

        // Action 1 clears the target: both wdsWifiModeTarget and the station's stored access point
        // become empty.
        action(1);
        waitFor(() -> "".equals(data.wdsWifiModeTarget));
        assertEquals("SUCCESS|", DockingStationHost.query("getapconf"));
    }

    @Test
    public void headsetUpdateIsFollowedToTheEnd() throws Exception {
        // Action 6 enters WDS_UPDATE_STATUS_UPDATE_BT and shows step 1 of 7; the second wait moves
        // the main looper's clock two seconds per check, since idle alone runs only work already
        // due, until the headset reports 1.2 and the status is back to idle.
        action(6);
        waitFor(() -> data.wdsUpdateStatus == SenaUtilData.WDS_UPDATE_STATUS_UPDATE_BT);
        assertTrue(shown(), shown().contains("Updating: step 1 of 7"));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return "1.2".equals(data.wdsWifiModes.get(0).hsVersionCurrent);
        });
        assertEquals(SenaUtilData.WDS_UPDATE_STATUS_IDLE, data.wdsUpdateStatus);
    }
}
