/*
 * Drives MainActivity under Robolectric through the device setting pages and checks both what the
 * user sees and the words the Headset holds afterwards. Each test first calls open, which bonds a
 * Headset, builds the activity, waits for the connection and taps a slide menu row into a
 * category. The helpers then build rows from the page adapter, tap views in them, work the latest
 * AlertDialog and read words back from headset.values. Writes reach the headset after the tap
 * returns, so tests poll with waitFor or waitForWord instead of reading once.
 */
package com.cyteno.senautilplus;

import static com.cyteno.senautilplus.HeadsetShadow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Headset;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeadsetShadow.class)
public class DeviceSettingsTest {
    private Headset headset;
    private MainActivity activity;

    /**
     * Connects to the stand-in and opens the category of the slide menu's row menu.
     */
    private void open(int menu) throws InterruptedException {
        // Every test must call this first, since the headset and activity fields that all helpers
        // use are set only here.
        headset = bond(touring());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED);
        shadowOf(activity.lvSlideMenuMenus).performItemClick(menu);
        // Runs the main looper's pending work so that the menu click's effects are done before
        // mode is checked.
        idle();
        assertEquals(MainActivity.MODE_DEVICE_SETTING_ITEMS, activity.mode);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        ListAdapter adapter = activity.lvPage.getAdapter();
        // Passing null as the recycled view makes the adapter build a fresh row, so views found in
        // it reflect the item's current state.
        return adapter.getView(position, null, activity.lvPage);
    }

    private void tap(int position, int viewId) {
        row(position).findViewById(viewId).performClick();
        idle();
    }

    private SenaUtilDeviceSettingItem item(int position) {
        return activity.data.deviceSettingCategories.get(activity.data.deviceSettingCategoryIndexSelected).items.get(position);
    }

    private static AlertDialog dialog() {
        // Returns the most recently created dialog, even after it is dismissed, so tests keep
        // their own reference when they check isShowing.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private int word(int key, int index) {
        // Takes the same lock that AppStart takes when printing the headset's values.
        synchronized (headset) {
            // A value is stored as four hex digits per word, so word index spans characters
            // index*4 to index*4+4; index 7 reads characters 28 to 31, giving 0 to 65535.
            return Integer.parseInt(headset.values.get(key).substring(index * 4, index * 4 + 4), 16);
        }
    }

    private void waitForWord(int key, int index, int value) throws InterruptedException {
        waitFor(() -> word(key, index) == value);
    }

    @Test
    public void onOffSwitchTogglesAndADisabledItemShowsItsConstraint() throws Exception {
        open(0);
        tap(1, R.id.iv_device_setting_item_on_off_switch);
        assertEquals("Voice prompts are off.", shadowOf(dialog()).getMessage().toString());
        // Switching voice prompts off shows a notice and clears word 0 of value 4.
        waitForWord(4, 0, 0);

        tap(10, R.id.tv_device_setting_item_general);
        assertEquals("Turn voice prompts on to set the intercom boost.", shadowOf(dialog()).getMessage().toString());
        // The disabled item opens only its constraint message; neither the edited value nor word 7
        // changes.
        assertEquals(0, item(10).intCurrentValue);
        assertEquals(0, word(4, 7));
    }

    @Test
    public void multiSelectionSetsTheChosenBits() throws Exception {
        open(0);
        assertEquals("Phone, Music", ((TextView) row(5).findViewById(R.id.tv_device_setting_item_general)).getText().toString());
        tap(5, R.id.tv_device_setting_item_general);
        // Adding the third choice turns the mask word into 7.
        shadowOf(dialog()).clickOnItem(2);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitForWord(4, 2, 7);
    }

    @Test
    public void intDialogSetsTheChoiceAndCancelKeepsTheValue() throws Exception {
        open(0);
        tap(7, R.id.tv_device_setting_item_general_with_unit);
        shadowOf(dialog()).clickOnItem(3);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitForWord(4, 4, 3);

        tap(7, R.id.tv_device_setting_item_general_with_unit);
        shadowOf(dialog()).clickOnItem(0);
        // A choice changes intCurrentValue at once; cancel restores 3, and the headset word stays
        // 3.
        assertEquals(0, item(7).intCurrentValue);
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, item(7).intCurrentValue);
        assertEquals(3, word(4, 4));
    }

    @Test
    public void wheelPickerSetsTheNumberTurnedTo() throws Exception {
        open(0);
        tap(8, R.id.tv_device_setting_item_general_with_unit);
        WheelView wheel = (WheelView) shadowOf(dialog()).getView();
        wheel.setCurrentItem(7);
        // The wheel index becomes valueMin + 7 * valueStep, which is 8 here.
        assertEquals(8, item(8).intCurrentValue);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitForWord(4, 5, 8);
    }

    @Test
    public void fmRadioPresetIsSetFromTheWheelOrTheTextEntry() throws Exception {
        open(1);
        tap(0, R.id.tv_device_setting_item_iteration_with_unit);
        AlertDialog dialog = dialog();
        WheelView wheel = dialog.findViewById(R.id.wv_fmradio);
        // Two steps above the current preset; presets start at word 3 of the FM radio value, so
        // preset 0 lands in word 3.
        wheel.setCurrentItem(item(0).getNumericWheelAdapterIndexWithIntValue() + 2);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        waitForWord(21, 3, 8770);
        assertEquals(8770, activity.data.fmRadioPresets[0]);

        tap(1, R.id.tv_device_setting_item_iteration_with_unit);
        dialog = dialog();
        dialog.findViewById(R.id.bt_fmradio_next).performClick();
        EditText text = dialog.findViewById(R.id.et_fmradio);
        text.setText("200");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        // "200" parses to 20000 hundredths, above valueMax, so the dialog stays open with the
        // range message; the bounds are region 0's 7600 and 10800 shown with one decimal.
        assertEquals("The value must be from 76.0:108.0.", shadowOf(dialog).getMessage().toString());
        text.setText("88.1");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // "88.1" rounds to 8810 and fits region 0's step of 10 from 7600, so preset 1 is written
        // to word 4 and the dialog closes.
        waitForWord(21, 4, 8810);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stringDialogRefusesTextThatFailsItsExpression() throws Exception {
        open(0);
        tap(14, R.id.tv_device_setting_item_general);
        AlertDialog dialog = dialog();
        EditText text = (EditText) shadowOf(dialog).getView();
        assertEquals("Rider", text.getText().toString());
        text.setText("Far too long");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        // When the expression fails, regularExpressionMessage is shown in place of the expression
        // itself.
        assertEquals("One to eight letters, digits or spaces.", shadowOf(dialog).getMessage().toString());
        text.setText("Max");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // A string value holds one character per word, so the name is checked as the leading words
        // of value 8.
        waitFor(() -> headset.values.get(8).startsWith(words(4, 0, 'M', 1, 'a', 2, 'x')));
    }

    @Test
    public void infoDialogsAndTheStatusRow() throws Exception {
        open(0);
        tap(0, R.id.iv_device_setting_item_text_view_info);
        assertEquals("Settings that the headset keeps after it is switched off.", shadowOf(dialog()).getMessage().toString());

        tap(3, R.id.iv_device_setting_item_text_view_info);
        TextView volumeUp = dialog().findViewById(R.id.tv_headset_language_info_common_volume_up);
        assertEquals("Hey headset, volume up", volumeUp.getText().toString());
        tap(4, R.id.iv_device_setting_item_text_view_info);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_headset_language_info_common).getVisibility());

        assertEquals("80", ((TextView) row(15).findViewById(R.id.tv_device_setting_item_general_operation)).getText().toString());
    }

    @Test
    public void operationRunsOnTheHeadset() throws Exception {
        open(0);
        tap(17, R.id.tv_device_setting_item_general_operation);
        waitFor(() -> activity.data.pairingListIntercomDevices.get(0).isEmpty());
        assertEquals(Headset.EMPTY_SLOT, headset.pairingList.get(0));
        assertTrue(activity.data.deviceSettingActions.get(1).called);
        // Besides emptying slot 0 on both sides, the operation must mark action 1 as called and
        // leave no operations queued.
        assertTrue(activity.threadConnect.m_idx_operations.isEmpty());
    }
}
