package com.cyteno.senautilplus;

import static com.cyteno.senautilplus.HeadsetShadow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cyteno.senautilplus.data.SenaUtilData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Headset;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeadsetShadow.class)
public class PairingListTest {
    private Headset headset;
    private MainActivity activity;

    private void open() throws InterruptedException {
        headset = bond(touring());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED);
        // Entry 2 of the touring headset's menus must open the pairing list; the assert fails
        // early if the menu order moves it.
        shadowOf(activity.lvSlideMenuMenus).performItemClick(2);
        idle();
        assertEquals(MainActivity.MODE_PAIRING_LIST, activity.mode);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a new row view from the adapter, so the button shows the adapter's current data
     * rather than a child laid out earlier.
     */
    private Button name(int position) {
        return activity.lvPage.getAdapter().getView(position, null, activity.lvPage)
                .findViewById(R.id.bt_pairing_list_intercom_setting_device_name);
    }

    /**
     * Returns the dialog because a refused name keeps it open and the caller must still press
     * Cancel.
     */
    private AlertDialog rename(int position, String text) {
        name(position).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    private void save() throws InterruptedException {
        activity.findViewById(R.id.bt_save).performClick();
        idle();
    }

    @Test
    public void aSavedRenameReachesTheHeadsetAndTheSavedRecords() throws Exception {
        open();
        assertEquals("Alice", name(0).getText().toString());
        rename(0, "Carol");
        assertEquals("Carol", name(0).getText().toString());
        save();
        waitFor(() -> headset.pairingList.get(0).equals("AABBCCDDEEFF,Carol,0082"));

        // A second activity reads the saved records afresh, so the rename and the headset's
        // address must have been stored, not just kept in the first activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("Carol", activity.data.spmRecords.get(0).pairingList.get(0).deviceName);
        assertEquals("0A1B2C3D4E5F", activity.data.spmRecords.get(0).spmDevice.deviceBDAddress);
    }

    @Test
    public void aSavedDeleteEmptiesTheHeadsetsSlot() throws Exception {
        open();
        activity.lvPage.getAdapter().getView(2, null, activity.lvPage).findViewById(R.id.iv_pairing_list_intercom_setting_delete).performClick();
        idle();
        assertEquals(View.INVISIBLE, name(2).getVisibility());
        save();
        waitFor(() -> headset.pairingList.get(2).equals(Headset.EMPTY_SLOT));
        assertEquals("AABBCCDDEEFF,Alice,0082", headset.pairingList.get(0));
    }

    @Test
    public void anEmptyNameIsRefusedAndLeavingDropsTheEdits() throws Exception {
        open();
        // An empty name leaves the dialog showing with the device_name_without_name message, and
        // Cancel then keeps Alice.
        AlertDialog dialog = rename(0, "");
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.device_name_without_name), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("Alice", name(0).getText().toString());

        rename(0, "Dave");
        shadowOf(activity.lvSlideMenuMenus).performItemClick(2);
        idle();
        assertEquals("Alice", name(0).getText().toString());
        assertEquals("AABBCCDDEEFF,Alice,0002", headset.pairingList.get(0));
    }
}
