package com.cyteno.senautilplus.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

/**
 * Array adapter over device setting items that also builds the headset language info dialog for
 * the currently selected setting item.
 */
public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem>
{
    /**
     * Shared app data, read for the selected category and item indices and passed to every label
     * getter.
     */
    private SenaUtilData data = null;

    /**
     * Activity used to build the dialog, inflate its layout and look up string resources.
     */
    private MainActivity context = null;

    /**
     * Dialog opened last by this adapter, kept so it can be reached later; replaced on each open.
     */
    private AlertDialog alertDialog = null;
    
    // Shows the headset language info dialog with a localized label in each row.
    // Mode 1 hides the voice assistant and mesh intercom rows and shows the plain Bluetooth
    // intercom rows instead; mode 2 hides the Alexa rows.
    public void openHeadsetLanguageInfoDialog(int headsetIndex, int mode)
    {
        // Called before a new dialog is built, so the reference stored at the end of this method
        // can replace the earlier one.
        closeDialog();
        SenaUtilDeviceSettingItem item;
        // Both selected indices must be valid for the current category list and its item list, or
        // this throws before any dialog is built. The item only supplies the dialog title.
        item = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
        // The title is trimmed, so leading or trailing spaces in the item name never show.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setTitle(item.name.trim());
        // With cancel off, back presses and outside taps do not close the dialog; only the OK
        // button does.
        dialogBuilder.setCancelable(false);

        // Inflated with no parent because the view is handed to the builder below. A fresh view on
        // every call means no visibility or text carries over from an earlier dialog.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_headset_language_info, null);

        LinearLayout ll_headset_language_info_voice_assistant = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant);
        LinearLayout ll_headset_language_info_voice_assistant_hey_siri = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_hey_siri);
        TextView tv_headset_language_info_voice_assistant_hey_siri = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_voice_assistant_hey_siri);
        LinearLayout ll_headset_language_info_voice_assistant_hey_siri_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_hey_siri_help);
        LinearLayout ll_headset_language_info_voice_assistant_hey_siri_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_hey_siri_help_divider);
        LinearLayout ll_headset_language_info_voice_assistant_hey_google = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_hey_google);
        TextView tv_headset_language_info_voice_assistant_hey_google = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_voice_assistant_hey_google);
        LinearLayout ll_headset_language_info_voice_assistant_hey_google_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_hey_google_help);
        LinearLayout ll_headset_language_info_voice_assistant_hey_google_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_hey_google_help_divider);
        LinearLayout ll_headset_language_info_voice_assistant_alexa = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_alexa);
        TextView tv_headset_language_info_voice_assistant_alexa = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_voice_assistant_alexa);
        LinearLayout ll_headset_language_info_voice_assistant_alexa_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_voice_assistant_alexa_help);

        LinearLayout ll_headset_language_info_common = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common);
        LinearLayout ll_headset_language_info_common_volume_up = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_volume_up);
        TextView tv_headset_language_info_common_volume_up = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_common_volume_up);
        LinearLayout ll_headset_language_info_common_volume_up_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_volume_up_help);
        LinearLayout ll_headset_language_info_common_volume_up_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_volume_up_help_divider);
        LinearLayout ll_headset_language_info_common_volume_down = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_volume_down);
        TextView tv_headset_language_info_common_volume_down = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_common_volume_down);
        LinearLayout ll_headset_language_info_common_volume_down_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_volume_down_help);
        LinearLayout ll_headset_language_info_common_volume_down_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_volume_down_help_divider);
        LinearLayout ll_headset_language_info_common_check_battery = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_check_battery);
        TextView tv_headset_language_info_common_check_battery = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_common_check_battery);
        LinearLayout ll_headset_language_info_common_check_battery_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_common_check_battery_help);

        // The mesh intercom section and the plain Bluetooth intercom section are both looked up
        // here because the mode decides which one is shown.
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom);
        LinearLayout ll_headset_language_info_bluetooth_intercom = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_bluetooth_intercom);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_on = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_on);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_mesh_on = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_mesh_on);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_off = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_off);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_mesh_off = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_mesh_off);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_open_mesh = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_open_mesh);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_open_mesh = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_open_mesh);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_group_mesh = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_group_mesh);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_group_mesh = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_group_mesh);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_mesh_grouping = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_mesh_grouping);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_pairing_intercom = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_pairing_intercom);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_one = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_one);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_intercom_one = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_intercom_one);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_one_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_one_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_one_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_one_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_two = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_two);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_intercom_two = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_intercom_two);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_two_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_two_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_two_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_two_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_three = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_three);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_intercom_three = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_intercom_three);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_three_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_three_help);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_intercom_three_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_intercom_three_help_divider);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_end_intercom = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_end_intercom);
        TextView tv_headset_language_info_mesh_bluetooth_intercom_end_intercom = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_mesh_bluetooth_intercom_end_intercom);
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom_end_intercom_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom_end_intercom_help);
        // The plain Bluetooth end-intercom help row replaces the mesh end-intercom help row in
        // mode 1.
        LinearLayout ll_headset_language_info_bluetooth_intercom_end_intercom_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_bluetooth_intercom_end_intercom_help);

        LinearLayout ll_headset_language_info_phone = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone);
        LinearLayout ll_headset_language_info_phone_phone_pairing = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_phone_pairing);
        TextView tv_headset_language_info_phone_phone_pairing = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_phone_phone_pairing);
        LinearLayout ll_headset_language_info_phone_phone_pairing_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_phone_pairing_help);
        LinearLayout ll_headset_language_info_phone_phone_pairing_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_phone_pairing_help_divider);
        LinearLayout ll_headset_language_info_phone_answer = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_answer);
        TextView tv_headset_language_info_phone_answer = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_phone_answer);
        LinearLayout ll_headset_language_info_phone_answer_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_answer_help);
        LinearLayout ll_headset_language_info_phone_answer_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_answer_help_divider);
        LinearLayout ll_headset_language_info_phone_ignore = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_ignore);
        TextView tv_headset_language_info_phone_ignore = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_phone_ignore);
        LinearLayout ll_headset_language_info_phone_ignore_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_phone_ignore_help);

        LinearLayout ll_headset_language_info_music_fmradio = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio);
        LinearLayout ll_headset_language_info_music_fmradio_play_music = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_play_music);
        TextView tv_headset_language_info_music_fmradio_play_music = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_music_fmradio_play_music);
        LinearLayout ll_headset_language_info_music_fmradio_play_music_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_play_music_help);
        LinearLayout ll_headset_language_info_music_fmradio_play_music_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_play_music_help_divider);
        LinearLayout ll_headset_language_info_music_fmradio_stop_music = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_stop_music);
        TextView tv_headset_language_info_music_fmradio_stop_music = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_music_fmradio_stop_music);
        LinearLayout ll_headset_language_info_music_fmradio_stop_music_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_stop_music_help);
        LinearLayout ll_headset_language_info_music_fmradio_stop_music_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_stop_music_help_divider);
        LinearLayout ll_headset_language_info_music_fmradio_fmradio_on = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_fmradio_on);
        TextView tv_headset_language_info_music_fmradio_fmradio_on = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_music_fmradio_fmradio_on);
        LinearLayout ll_headset_language_info_music_fmradio_fmradio_on_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_fmradio_on_help);
        LinearLayout ll_headset_language_info_music_fmradio_fmradio_on_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_fmradio_on_help_divider);
        LinearLayout ll_headset_language_info_music_fmradio_fmradio_off = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_fmradio_off);
        TextView tv_headset_language_info_music_fmradio_fmradio_off = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_music_fmradio_fmradio_off);
        LinearLayout ll_headset_language_info_music_fmradio_fmradio_off_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_fmradio_off_help);
        LinearLayout ll_headset_language_info_music_fmradio_fmradio_off_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_fmradio_off_help_divider);
        LinearLayout ll_headset_language_info_music_fmradio_next = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_next);
        TextView tv_headset_language_info_music_fmradio_next = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_music_fmradio_next);
        LinearLayout ll_headset_language_info_music_fmradio_next_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_next_help);
        LinearLayout ll_headset_language_info_music_fmradio_next_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_next_help_divider);
        LinearLayout ll_headset_language_info_music_fmradio_previous = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_previous);
        TextView tv_headset_language_info_music_fmradio_previous = (TextView)dialogView.findViewById(R.id.tv_headset_language_info_music_fmradio_previous);
        LinearLayout ll_headset_language_info_music_fmradio_previous_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_previous_help);
        LinearLayout ll_headset_language_info_music_fmradio_previous_help_divider = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_music_fmradio_previous_help_divider);

        // Each label is built for headsetIndex. Every row gets its text, even rows that a mode
        // hides later, so the text never depends on the mode.
        tv_headset_language_info_voice_assistant_hey_siri.setText(getVoiceAssistantHeySiri(context, data, headsetIndex));
        tv_headset_language_info_voice_assistant_hey_google.setText(getVoiceAssistantHeyGoogle(context, data, headsetIndex));
        tv_headset_language_info_voice_assistant_alexa.setText(getVoiceAssistantAlexa(context, data, headsetIndex));

        tv_headset_language_info_common_volume_up.setText(getCommonVolumeUp(context, data, headsetIndex));
        tv_headset_language_info_common_volume_down.setText(getCommonVolumeDown(context, data, headsetIndex));
        tv_headset_language_info_common_check_battery.setText(getCommonCheckBattery(context, data, headsetIndex));

        tv_headset_language_info_mesh_bluetooth_intercom_mesh_on.setText(getMeshBluetoothIntercomMeshOn(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_mesh_off.setText(getMeshBluetoothIntercomMeshOff(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_open_mesh.setText(getMeshBluetoothIntercomOpenMesh(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_group_mesh.setText(getMeshBluetoothIntercomGroupMesh(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_mesh_grouping.setText(getMeshBluetoothIntercomMeshGrouping(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_pairing_intercom.setText(getMeshBluetoothIntercomPairingIntercom(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_intercom_one.setText(getMeshBluetoothIntercomIntercomOne(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_intercom_two.setText(getMeshBluetoothIntercomIntercomTwo(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_intercom_three.setText(getMeshBluetoothIntercomIntercomThree(context, data, headsetIndex));
        tv_headset_language_info_mesh_bluetooth_intercom_end_intercom.setText(getMeshBluetoothIntercomEndIntercom(context, data, headsetIndex));

        tv_headset_language_info_phone_phone_pairing.setText(getPhonePhonePairing(context, data, headsetIndex));
        tv_headset_language_info_phone_answer.setText(getPhoneAnswer(context, data, headsetIndex));
        tv_headset_language_info_phone_ignore.setText(getPhoneIgnore(context, data, headsetIndex));

        tv_headset_language_info_music_fmradio_play_music.setText(getMusicFMRadioPlayMusic(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_stop_music.setText(getMusicFMRadioStopMusic(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_fmradio_on.setText(getMusicFMRadioFMRadioOn(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_fmradio_off.setText(getMusicFMRadioFMRadioOff(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_next.setText(getMusicFMRadioNext(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_previous.setText(getMusicFMRadioPrevious(context, data, headsetIndex));

        // Every section and row is first set to an explicit visibility, so the result does not
        // rest on layout defaults. The mode branches below must run after this block, because they
        // only hide or reveal rows on top of this baseline.
        ll_headset_language_info_voice_assistant.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_hey_siri.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_hey_siri_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_hey_siri_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_hey_google.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_hey_google_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_hey_google_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_alexa.setVisibility(View.VISIBLE);
        ll_headset_language_info_voice_assistant_alexa_help.setVisibility(View.VISIBLE);

        ll_headset_language_info_common.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_volume_up.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_volume_up_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_volume_up_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_volume_down.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_volume_down_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_volume_down_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_check_battery.setVisibility(View.VISIBLE);
        ll_headset_language_info_common_check_battery_help.setVisibility(View.VISIBLE);

        ll_headset_language_info_mesh_bluetooth_intercom.setVisibility(View.VISIBLE);
        // The plain Bluetooth intercom section starts hidden; only mode 1 shows it.
        ll_headset_language_info_bluetooth_intercom.setVisibility(View.GONE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_on.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_off.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_open_mesh.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_group_mesh.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_pairing_intercom_help_divider.setVisibility(View.VISIBLE);
        // Pairing and intercom one, two and three are not touched in mode 1, so they keep this
        // visible state in every mode.
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_one.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_one_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_one_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_two.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_two_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_two_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_three.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_three_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_intercom_three_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_end_intercom.setVisibility(View.VISIBLE);
        ll_headset_language_info_mesh_bluetooth_intercom_end_intercom_help.setVisibility(View.VISIBLE);
        // The plain Bluetooth end-intercom help starts hidden and the mesh one shown; mode 1 swaps
        // the two.
        ll_headset_language_info_bluetooth_intercom_end_intercom_help.setVisibility(View.GONE);

        ll_headset_language_info_phone.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_phone_pairing.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_phone_pairing_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_phone_pairing_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_answer.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_answer_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_answer_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_ignore.setVisibility(View.VISIBLE);
        ll_headset_language_info_phone_ignore_help.setVisibility(View.VISIBLE);

        ll_headset_language_info_music_fmradio.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_play_music.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_play_music_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_play_music_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_stop_music.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_stop_music_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_stop_music_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_fmradio_on.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_fmradio_on_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_fmradio_on_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_fmradio_off.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_fmradio_off_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_fmradio_off_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_next.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_next_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_next_help_divider.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_previous.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_previous_help.setVisibility(View.VISIBLE);
        ll_headset_language_info_music_fmradio_previous_help_divider.setVisibility(View.VISIBLE);

        // Any mode other than 1 or 2 keeps the baseline: every voice assistant, mesh, phone and
        // music row is shown, and the plain Bluetooth intercom rows stay hidden.
        if (mode == 1)
        {
            // Mode 1 hides the whole voice assistant group, meaning the section, each row, each
            // help row and each divider.
            ll_headset_language_info_voice_assistant.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_siri.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_siri_help.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_siri_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_google.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_google_help.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_google_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa_help.setVisibility(View.GONE);

            // The mesh section is swapped for the plain Bluetooth section. The mesh on and off,
            // open mesh, group mesh and mesh grouping rows are also hidden one by one, apart from
            // their section.
            ll_headset_language_info_mesh_bluetooth_intercom.setVisibility(View.GONE);
            ll_headset_language_info_bluetooth_intercom.setVisibility(View.VISIBLE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_on.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_on_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_off.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_off_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_open_mesh.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_open_mesh_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_group_mesh.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_group_mesh_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help.setVisibility(View.GONE);
            ll_headset_language_info_mesh_bluetooth_intercom_mesh_grouping_help_divider.setVisibility(View.GONE);
            // The end-intercom row stays, but its help switches from the mesh text to the plain
            // Bluetooth text.
            ll_headset_language_info_mesh_bluetooth_intercom_end_intercom_help.setVisibility(View.GONE);
            ll_headset_language_info_bluetooth_intercom_end_intercom_help.setVisibility(View.VISIBLE);
        }
        else if (mode == 2)
        {
            // Mode 2 keeps Siri and Google but hides the Alexa row and its help. The divider under
            // the Google help is hidden with them, because with Alexa gone no row follows it.
            ll_headset_language_info_voice_assistant_hey_google_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa_help.setVisibility(View.GONE);
        }

        // The view is attached only after all visibility is settled, though changes made before
        // show would still be drawn.
        dialogBuilder.setView(dialogView);

        // The empty listener is enough, because an AlertDialog button closes the dialog after its
        // listener runs. This is the only way to close it, since cancel is off.
        dialogBuilder.setPositiveButton(context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });

        // Common, phone and music sections are never hidden by any mode.
        AlertDialog dialog = dialogBuilder.create();

        dialog.show();

        // Stored only after show, so the field holds a dialog that has been shown.
        alertDialog = dialog;
    }
}
