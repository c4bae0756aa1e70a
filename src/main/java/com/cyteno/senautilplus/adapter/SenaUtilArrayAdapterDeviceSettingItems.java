package com.cyteno.senautilplus.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingOperation;

import java.util.ArrayList;

public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {

    /**
     * Size of every localized phrase table below. Language indexes passed to the getters must stay
     * within 0 to 10.
     */
    public static final int COUNT_MULTI_LANGUAGE = 11;

    private ViewHolder viewHolder = null;
    private LayoutInflater inflater = null;

    private ArrayList<SenaUtilDeviceSettingItem> arrayList = null;
    private SenaUtilData data = null;
    private MainActivity context = null;
    private int indexDown = -1;
    private AlertDialog alertDialog = null;

    public static final int DESCRIPTION_HEADSET_LANGUAGE_1 = 1;
    public static final int DESCRIPTION_HEADSET_LANGUAGE_2 = 2;

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!context.actionEnabled())
                return;

            if (context.isSlideMenuExpanded)
                return;

            // Only handled while the device setting items are shown
            if (context.mode != 12)
                return;

            // Each clickable view's tag holds its row position as text. A tag that isn't a number
            // throws here, so every view wired to this listener needs a numeric tag.
            int index = Integer.parseInt(view.getTag().toString());
            // Out-of-range positions are dropped silently, so a stale tag left on a recycled view
            // after the list shrinks does nothing.
            if (index > -1 && index < arrayList.size()) {
                // The selected index is stored on the shared data before any dialog opens. The
                // dialogs and the write calls below read the row from there rather than from this
                // local.
                data.deviceSettingItemIndexSelected = index;
                SenaUtilDeviceSettingItem item = getItem(data.deviceSettingItemIndexSelected);

                switch (view.getId()) {
                    case R.id.iv_device_setting_item_general_info:
                    case R.id.iv_device_setting_item_general_with_unit_info:
                    case R.id.iv_device_setting_item_on_off_switch_info:
                    case R.id.iv_device_setting_item_text_view_info:
                    case R.id.iv_device_setting_item_general_operation_info:
                    case R.id.iv_device_setting_item_text_view_operation_info:
                    case R.id.tv_device_setting_item_general_info_margin:
                    case R.id.tv_device_setting_item_general_with_unit_info_margin:
                    case R.id.tv_device_setting_item_text_view_info_margin:
                    case R.id.tv_device_setting_item_on_off_switch_info_margin:
                    case R.id.tv_device_setting_item_general_operation_info_margin:
                    case R.id.tv_device_setting_item_text_view_operation_info_margin:
                    case R.id.tv_device_setting_item_iteration_number:
                    case R.id.tv_device_setting_item_iteration_with_unit_number:
                        // Info taps with no description, or an empty one, do nothing. The two
                        // headset language descriptions get a dialog of their own, and any other
                        // description gets the general info dialog.
                        if (item.description != null && item.description.length() >= 1) {
                            if (item.description.equals(context.getResources().getString(R.string.xml_tag_device_setting_category_item_description_headset_language))) {
                                // The language dialog gets the current value as an offset from the
                                // first reference value, so the first reference maps to 0. For
                                // example, a current value of 5 with a first reference value of 3
                                // opens the dialog with 2.
                                openHeadsetLanguageInfoDialog(item.intCurrentValue - item.referenceValues.get(0).intValue, DESCRIPTION_HEADSET_LANGUAGE_1);
                            } else if (item.description.equals(context.getResources().getString(R.string.xml_tag_device_setting_category_item_description_headset_language_2))) {
                                openHeadsetLanguageInfoDialog(item.intCurrentValue - item.referenceValues.get(0).intValue, DESCRIPTION_HEADSET_LANGUAGE_2);
                            } else {
                                openInfoDialog();
                            }
                        }
                        break;
                    case R.id.tv_device_setting_item_general:
                    case R.id.tv_device_setting_item_iteration:
                    case R.id.tv_device_setting_item_general_title:
                    case R.id.tv_device_setting_item_general_with_unit:
                    case R.id.tv_device_setting_item_general_with_unit_title:
                    case R.id.tv_device_setting_item_general_with_unit_unit:
                    case R.id.tv_device_setting_item_iteration_with_unit:
                    case R.id.tv_device_setting_item_iteration_with_unit_unit:
                    case R.id.iv_device_setting_item_general:
                    case R.id.iv_device_setting_item_iteration:
                    case R.id.iv_device_setting_item_general_with_unit_unit:
                    case R.id.iv_device_setting_item_iteration_with_unit_unit:
                        // A disabled item never opens an editor. Its constraint message is shown
                        // only when it is non-empty; otherwise the tap is ignored with no
                        // feedback.
                        if(!item.checkEnabled(context.data, data.deviceSettingItemIndexSelected)) {
                            if (item.constraint.message != null && item.constraint.message.length() > 0) {
                                openMessageDialog(item.constraint.message);
                            }
                            return;
                        }
                        // The view type picks the editor. Types 2 and 5 use multi-selection, 3, 4
                        // and 8 an integer dialog, 9 the FM radio dialog, 10 a wheel picker, and
                        // every other type a string dialog.
                        switch(item.viewType) {
                            case 2:
                            case 5:
                                openIntValueForMultiSelectionDialog();
                                break;
                            case 3:
                            case 4:
                            case 8:
                                openIntValueDialog();
                                break;
                            case 9:
                                openFMRadioDialog();
                                break;
                            case 10:
                                openIntValueWithWheelPickerDialog();
                                break;
                            default:
                                openStringValueDialog();
                                break;
                        }

                        break;
                    case R.id.tv_device_setting_item_general_operation:
                    case R.id.tv_device_setting_item_general_operation_title:
                    case R.id.tv_device_setting_item_text_view_operation:
                    case R.id.tv_device_setting_item_text_view_operation_title:
                        // Items of type 1 never trigger an operation from a tap.
                        if(item.type == 1) {return;}
                        // The operation is looked up by the item's key before the enabled check,
                        // because its constraint message, not the item's, is what gets shown when
                        // the item is disabled.
                        SenaUtilDeviceSettingOperation operation = data.deviceSettingOperations.get(item.userPSKey);

                        if(!item.checkEnabled(data, data.deviceSettingItemIndexSelected)) {
                            if (operation.constraint.message != null && operation.constraint.message.length() > 0) {
                                openMessageDialog(operation.constraint.message);
                            }
                            return;
                        }
                        // The key is queued before the write so that the connection thread can
                        // find which operation command 19 refers to.
                        context.threadConnect.m_idx_operations.add(item.userPSKey);
                        context.threadConnect.write(19);
                        break;
                    case R.id.iv_device_setting_item_on_off_switch:
                        if(!item.checkEnabled(context.data, data.deviceSettingItemIndexSelected)) {
                            if (item.constraint.message != null && item.constraint.message.length() > 0) {
                                openMessageDialog(item.constraint.message);
                            }
                            return;
                        }
                        // An on/off item toggles between its first two reference values. If the
                        // current value matches reference 0 it becomes reference 1; any other
                        // result, including no match, sets it back to reference 0.
                        int index2 = item.getReferenceValueIndexWithIntValue(true);
                        if(index2 == 0){
                            item.intCurrentValue = item.referenceValues.get(1).intValue;
                        }else{
                            item.intCurrentValue = item.referenceValues.get(0).intValue;
                        }

                        // The new value is committed to the item before the change messages are
                        // checked, so those checks see the toggled value.
                        item.setIntValue(true);
                        // At most one change message is shown per toggle. The second one is
                        // considered only when the first message exists but its check does not
                        // pass.
                        if(item.changeMessage != null && item.changeMessage.length() > 0) {
                            if(item.checkOpenChangeMessage()) {
                                openMessageDialog(item.changeMessage);
                            }else if(item.changeMessage2 != null && item.changeMessage2.length() > 0 && item.checkOpenChangeMessage2()) {
                                openMessageDialog(item.changeMessage2);
                            }
                        }

                        // Command 14 is written after the local value and any message, and the
                        // write happens whether or not a message was shown.
                        context.threadConnect.write(14);

                        break;
                }

            }
        }
    };

    /**
     * These lazily built tables are static, so they are shared by every adapter instance and
     * filled only once per process.
     */
    static String[] voiceAssistantHeySiri;
    static String[] voiceAssistantHeyGoogle;
    static String[] voiceAssistantAlexa;

    static String[] commonVolumeUp;
    static String[] commonVolumeDown;
    static String[] commonCheckBattery;

    static String[] phoneAnswer;
    static String[] phoneIgnore;
    static String[] phonePhonePairing;
    static String[] musicFMRadioPlayMusic;
    static String[] musicFMRadioStopMusic;
    static String[] musicFMRadioNext;
    static String[] musicFMRadioPrevious;
    static String[] musicFMRadioFMRadioOn;
    static String[] musicFMRadioFMRadioOff;
    static String[] meshBluetoothIntercomOpenMesh;
    static String[] meshBluetoothIntercomMeshOn;
    static String[] meshBluetoothIntercomMeshOff;
    static String[] meshBluetoothIntercomGroupMesh;
    static String[] meshBluetoothIntercomMeshGrouping;
    static String[] meshBluetoothIntercomIntercomOne;
    static String[] meshBluetoothIntercomIntercomTwo;
    static String[] meshBluetoothIntercomIntercomThree;
    static String[] meshBluetoothIntercomEndIntercom;
    static String[] meshBluetoothIntercomPairingIntercom;

    /**
     * The context must be a MainActivity, because the cast fails otherwise. The listener reads its
     * mode, slide-menu state and connection thread.
     */
    public SenaUtilArrayAdapterDeviceSettingItems(Context context, int resource, ArrayList<SenaUtilDeviceSettingItem> arrayList) {
        super(context, resource, arrayList);
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
        this.context = (MainActivity) context;
        // -1 means no row is pressed.
        indexDown = -1;
    }

    // The localized tables below are built on first use and indexed by language
    static final String getVoiceAssistantHeySiri(Context context, SenaUtilData data, int index){
        // The context is read only on the first call. Later calls return the cached strings even
        // if the resources have changed since.
        if(voiceAssistantHeySiri == null){
            voiceAssistantHeySiri = new String[COUNT_MULTI_LANGUAGE];
            voiceAssistantHeySiri[0] = context.getResources().getString(R.string.en_hey_siri);
            voiceAssistantHeySiri[1] = context.getResources().getString(R.string.fr_hey_siri);
            voiceAssistantHeySiri[2] = context.getResources().getString(R.string.es_hey_siri);
            voiceAssistantHeySiri[3] = context.getResources().getString(R.string.it_hey_siri);
            voiceAssistantHeySiri[4] = context.getResources().getString(R.string.de_hey_siri);
            voiceAssistantHeySiri[5] = context.getResources().getString(R.string.nl_hey_siri);
            voiceAssistantHeySiri[6] = context.getResources().getString(R.string.ru_hey_siri);
            voiceAssistantHeySiri[7] = context.getResources().getString(R.string.zh_hey_siri);
            voiceAssistantHeySiri[8] = context.getResources().getString(R.string.ko_hey_siri);
            voiceAssistantHeySiri[9] = context.getResources().getString(R.string.ja_hey_siri);
            voiceAssistantHeySiri[10] = context.getResources().getString(R.string.fi_hey_siri);
        }
        // An index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
        return voiceAssistantHeySiri[index];
    }

    static final String getVoiceAssistantHeyGoogle(Context context, SenaUtilData data, int index){
        if(voiceAssistantHeyGoogle == null){
            voiceAssistantHeyGoogle = new String[COUNT_MULTI_LANGUAGE];
            voiceAssistantHeyGoogle[0] = context.getResources().getString(R.string.en_hey_google);
            voiceAssistantHeyGoogle[1] = context.getResources().getString(R.string.fr_hey_google);
            voiceAssistantHeyGoogle[2] = context.getResources().getString(R.string.es_hey_google);
            voiceAssistantHeyGoogle[3] = context.getResources().getString(R.string.it_hey_google);
            voiceAssistantHeyGoogle[4] = context.getResources().getString(R.string.de_hey_google);
            voiceAssistantHeyGoogle[5] = context.getResources().getString(R.string.nl_hey_google);
            voiceAssistantHeyGoogle[6] = context.getResources().getString(R.string.ru_hey_google);
            voiceAssistantHeyGoogle[7] = context.getResources().getString(R.string.zh_hey_google);
            voiceAssistantHeyGoogle[8] = context.getResources().getString(R.string.ko_hey_google);
            voiceAssistantHeyGoogle[9] = context.getResources().getString(R.string.ja_hey_google);
            voiceAssistantHeyGoogle[10] = context.getResources().getString(R.string.fi_hey_google);
        }
        return voiceAssistantHeyGoogle[index];
    }

    static final String getVoiceAssistantAlexa(Context context, SenaUtilData data, int index){
        if(voiceAssistantAlexa == null){
            voiceAssistantAlexa = new String[COUNT_MULTI_LANGUAGE];
            voiceAssistantAlexa[0] = context.getResources().getString(R.string.en_alexa);
            voiceAssistantAlexa[1] = context.getResources().getString(R.string.fr_alexa);
            voiceAssistantAlexa[2] = context.getResources().getString(R.string.es_alexa);
            voiceAssistantAlexa[3] = context.getResources().getString(R.string.it_alexa);
            voiceAssistantAlexa[4] = context.getResources().getString(R.string.de_alexa);
            voiceAssistantAlexa[5] = context.getResources().getString(R.string.nl_alexa);
            voiceAssistantAlexa[6] = context.getResources().getString(R.string.ru_alexa);
            voiceAssistantAlexa[7] = context.getResources().getString(R.string.zh_alexa);
            voiceAssistantAlexa[8] = context.getResources().getString(R.string.ko_alexa);
            voiceAssistantAlexa[9] = context.getResources().getString(R.string.ja_alexa);
            voiceAssistantAlexa[10] = context.getResources().getString(R.string.fi_alexa);
        }
        return voiceAssistantAlexa[index];
    }

    /**
     * Each entry is the wake phrase followed directly by the command phrase in the same language,
     * with no separator added, so any spacing has to come from the string resources.
     */
    static final String getCommonVolumeUp(Context context, SenaUtilData data, int index){
        if(commonVolumeUp == null){
            commonVolumeUp = new String[COUNT_MULTI_LANGUAGE];
            commonVolumeUp[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_volume_up);
            commonVolumeUp[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_volume_up);
            commonVolumeUp[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_volume_up);
            commonVolumeUp[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_volume_up);
            commonVolumeUp[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_volume_up);
            commonVolumeUp[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_volume_up);
            commonVolumeUp[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_volume_up);
            commonVolumeUp[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_volume_up);
            commonVolumeUp[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_volume_up);
            commonVolumeUp[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_volume_up);
            commonVolumeUp[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_volume_up);
        }
        // An index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
        return commonVolumeUp[index];
    }

    static final String getCommonVolumeDown(Context context, SenaUtilData data, int index){
        if(commonVolumeDown == null){
            commonVolumeDown = new String[COUNT_MULTI_LANGUAGE];
            commonVolumeDown[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_volume_down);
            commonVolumeDown[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_volume_down);
            commonVolumeDown[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_volume_down);
            commonVolumeDown[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_volume_down);
            commonVolumeDown[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_volume_down);
            commonVolumeDown[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_volume_down);
            commonVolumeDown[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_volume_down);
            commonVolumeDown[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_volume_down);
            commonVolumeDown[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_volume_down);
            commonVolumeDown[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_volume_down);
            commonVolumeDown[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_volume_down);
        }
        // An index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
        return commonVolumeDown[index];
    }

    static final String getCommonCheckBattery(Context context, SenaUtilData data, int index){
        if(commonCheckBattery == null){
            commonCheckBattery = new String[COUNT_MULTI_LANGUAGE];
            commonCheckBattery[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_check_battery);
            commonCheckBattery[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_check_battery);
            commonCheckBattery[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_check_battery);
            commonCheckBattery[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_check_battery);
            commonCheckBattery[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_check_battery);
            commonCheckBattery[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_check_battery);
            commonCheckBattery[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_check_battery);
            commonCheckBattery[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_check_battery);
            commonCheckBattery[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_check_battery);
            commonCheckBattery[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_check_battery);
            commonCheckBattery[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_check_battery);
        }
        // An index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
        return commonCheckBattery[index];
    }
}
