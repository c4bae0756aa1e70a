/*
 * Shows the setting items of the selected category as a list and edits them through dialogs.
 * getView inflates one row that holds eight alternative layouts, hides them all, and then shows
 * the one layout chosen by the item's view type, iteration and unit. It also tags every tappable
 * view with the row position. The shared click listener turns that tag into
 * data.deviceSettingItemIndexSelected, and every dialog reads its item back through the selected
 * category and item indexes, so the selection must be stored before a dialog opens. Dialogs change
 * intCurrentValue in place: confirming commits with setIntValue and writes COMMAND_SET_VALUES
 * through context.threadConnect, while most cancel paths restore the value with
 * setValueFromValues. Only one dialog is tracked at a time, and the voice command labels are
 * static per-language tables that are filled on first use.
 */
package com.cyteno.senautilplus.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.comm.ThreadConnect;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingOperation;
import java.util.ArrayList;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingCategory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import java.util.regex.Pattern;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * Adapter for the device setting list. Each row inflates every possible row layout once, and
 * getView shows only the one that matches the item's view type.
 * It also serves as the holder for the static voice command label tables that the getters below
 * build and return, keeps the index-down state, checks the selected category before returning an
 * item, and opens the dialogs that edit the selected setting item, among them the headset
 * language info dialog.
 */
public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {
    /**
     * Length of every label table. Each getter fills slots 0 to 10 in the resource-prefix order
     * en, fr, es, it, de, nl, ru, zh, ko, ja, fi. An index outside 0..10 makes the getter throw
     * ArrayIndexOutOfBoundsException, so the headset index passed in must land in that range.
     */
    public static final int COUNT_MULTI_LANGUAGE = 11;

    /**
     * Holder of the row that getView bound most recently. It is a field rather than a local, so
     * after getView returns it still points at that row's views, and the next bind replaces it.
     */
    private ViewHolder viewHolder = null;
    /**
     * Created once in the constructor from the context that was passed in, and used by getView to
     * inflate each new row.
     */
    private LayoutInflater inflater = null;

    /**
     * Same list that was handed to the ArrayAdapter constructor. The click listener checks
     * positions against its size. setArrayList replaces only this reference; getItem keeps reading
     * the list that the superclass stored at construction.
     */
    private ArrayList<SenaUtilDeviceSettingItem> arrayList = null;
    /**
     * Shared model that holds the categories, the operations, the status category and the two
     * selection indexes that every dialog reads. It stays null until setData is called, and until
     * then getItem swallows the failure and returns null, so every row is drawn hidden.
     */
    private SenaUtilData data = null;
    /**
     * The constructor's context cast to MainActivity. The adapter reaches the connection thread,
     * the mode flags and actionEnabled through it, so any other Context type fails with
     * ClassCastException at construction.
     */
    private MainActivity context = null;
    /**
     * Row position drawn with the main background and a pressed value icon. The value -1 matches
     * no position, so no row is highlighted.
     */
    private int indexDown = -1;
    /**
     * The one dialog this adapter has open. Each opener cancels the previous dialog through
     * closeDialog before it stores the new one here.
     */
    private AlertDialog alertDialog = null;

    /**
     * Mode for openHeadsetLanguageInfoDialog. The click listener passes it for the first
     * headset-language description, and it hides the voice assistant and mesh rows.
     */
    public static final int DESCRIPTION_HEADSET_LANGUAGE_1 = 1;
    /**
     * Mode for the second headset-language description. It keeps the full layout except for the
     * last voice assistant entry.
     */
    public static final int DESCRIPTION_HEADSET_LANGUAGE_2 = 2;

    /**
     * One listener instance serves every tappable view of every row. It learns the row from the
     * Integer tag that getView sets, and it learns the action from the view id, so a view that has
     * no tag would make parseInt fail.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps are ignored while the activity reports that actions are disabled, so no dialog
            // or device write starts then.
            if(!context.actionEnabled())
                return;

            // A tap that arrives while the slide menu is open is dropped, so the rows underneath
            // cannot be edited.
            if (context.isSlideMenuExpanded)
                return;

            // Only handled while the device setting items are shown
            if (context.mode != MainActivity.MODE_DEVICE_SETTING_ITEMS)
                return;

            // The tag holds the row position as an Integer. toString followed by parseInt turns it
            // back into an index into the current category's items.
            int index = Integer.parseInt(view.getTag().toString());
            // Positions outside the list are ignored without changing the selection, which
            // protects a recycled view whose tag refers to a row that no longer exists.
            if (index > -1 && index < arrayList.size()) {
                // The selection is stored before anything else, because getItem below and every
                // dialog opener read the item through data.deviceSettingItemIndexSelected rather
                // than through a parameter.
                data.deviceSettingItemIndexSelected = index;
                // getItem returns null when the position is beyond the selected category's item
                // count, even when it is inside arrayList.
                SenaUtilDeviceSettingItem item = getItem(data.deviceSettingItemIndexSelected);

                // View ids fall into four groups: info icons, margins and iteration numbers open a
                // description; value texts and icons open an editor chosen by view type; operation
                // texts run a device operation; and the switch image toggles between two reference
                // values.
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
                        // The description check keeps the info group silent for items that have no
                        // text, even though the same ids are wired up for every row.
                        if (item.description != null && item.description.length() >= 1) {
                            // The description is compared with fixed resource strings, so these
                            // two markers select the language label dialog instead of a plain text
                            // dialog.
                            if (item.description.equals(context.getResources().getString(R.string.xml_tag_device_setting_category_item_description_headset_language))) {
                                // The headset index is the current value minus the first reference
                                // value. For example, if the first reference value is 5 and the
                                // current value is 7, the index is 2 and every label comes from
                                // slot 2. The result must stay within 0..10.
                                openHeadsetLanguageInfoDialog(item.intCurrentValue - item.referenceValues.get(0).intValue, DESCRIPTION_HEADSET_LANGUAGE_1);
                            } else if (item.description.equals(context.getResources().getString(R.string.xml_tag_device_setting_category_item_description_headset_language_2))) {
                                // Same index calculation as the first marker, with the second
                                // mode, which keeps the mesh rows visible.
                                openHeadsetLanguageInfoDialog(item.intCurrentValue - item.referenceValues.get(0).intValue, DESCRIPTION_HEADSET_LANGUAGE_2);
                            } else {
                                // Any other non-empty description is shown as plain text by
                                // openInfoDialog.
                                openInfoDialog();
                            }
                        }
                        break;
                    // Editor group. These ids belong to the iteration and general layouts, with or
                    // without a unit, and they all lead to the same view-type dispatch.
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
                        // A disabled item never opens an editor. If the item has a constraint
                        // message, that message is shown instead, and return skips the dispatch.
                        if(!item.checkEnabled(context.data, data.deviceSettingItemIndexSelected)) {
                            if (item.constraint.message != null && item.constraint.message.length() > 0) {
                                openMessageDialog(item.constraint.message);
                            }
                            return;
                        }
                        // The dispatch uses the item's viewType field, while getView chooses the
                        // layout from getViewType(data). The two values decide different things
                        // and can be read at different times.
                        switch(item.viewType) {
                            // Types 2 and 5 edit a bit mask: every checked reference value ORs its
                            // bits into intCurrentValue.
                            case 2:
                            case 5:
                                openIntValueForMultiSelectionDialog();
                                break;
                            // Types 3, 4 and 8 pick one reference value from a radio list. On
                            // confirm, type 8 also runs applyFMRadioRegion.
                            case 3:
                            case 4:
                            case 8:
                                openIntValueDialog();
                                break;
                            // Preset items get the wheel dialog that has an enable toggle and an
                            // optional typed frequency.
                            case SenaUtilDeviceSettingItem.VIEW_TYPE_FMRADIO_PRESET:
                                openFMRadioDialog();
                                break;
                            // Type 10 picks from a wheel, either of reference labels or of a
                            // numeric range.
                            case 10:
                                openIntValueWithWheelPickerDialog();
                                break;
                            // Every remaining type is edited as free text.
                            default:
                                openStringValueDialog();
                                break;
                        }

                        break;
                    // Operation group. The tap runs a device operation right away, and no dialog
                    // opens unless the item is disabled.
                    case R.id.tv_device_setting_item_general_operation:
                    case R.id.tv_device_setting_item_general_operation_title:
                    case R.id.tv_device_setting_item_text_view_operation:
                    case R.id.tv_device_setting_item_text_view_operation_title:
                        // For type 1 the userPSKey indexes deviceSettingCategoryStatus.items, as
                        // openInfoDialog shows, so it is not an operation key and nothing runs.
                        if(item.type == 1) {return;}
                        // The operation is looked up by the item's userPSKey, and its constraint
                        // supplies the message when the item is disabled.
                        SenaUtilDeviceSettingOperation operation = data.deviceSettingOperations.get(item.userPSKey);

                        // The constraint message here comes from the operation, not from the item
                        // as in the other groups.
                        if(!item.checkEnabled(data, data.deviceSettingItemIndexSelected)) {
                            if (operation.constraint.message != null && operation.constraint.message.length() > 0) {
                                openMessageDialog(operation.constraint.message);
                            }
                            return;
                        }
                        // The operation key is queued on m_idx_operations first, and only then is
                        // the run command written, so the command is issued after its key is
                        // queued.
                        context.threadConnect.m_idx_operations.add(item.userPSKey);
                        context.threadConnect.write(ThreadConnect.COMMAND_RUN_OPERATION);
                        break;
                    // The switch image toggles in place and sends the new value at once, with no
                    // dialog.
                    case R.id.iv_device_setting_item_on_off_switch:
                        if(!item.checkEnabled(context.data, data.deviceSettingItemIndexSelected)) {
                            if (item.constraint.message != null && item.constraint.message.length() > 0) {
                                openMessageDialog(item.constraint.message);
                            }
                            return;
                        }
                        // The switch treats reference value 0 as off. With reference values [0,
                        // 1], a current value of 0 gives index 0 and becomes 1, and a current
                        // value of 1 gives index 1 and becomes 0. Any index other than 0 falls
                        // back to the first reference value.
                        int referenceIndex = item.getReferenceValueIndexWithIntValue(true);
                        if(referenceIndex == 0){
                            item.intCurrentValue = item.referenceValues.get(1).intValue;
                        }else{
                            item.intCurrentValue = item.referenceValues.get(0).intValue;
                        }

                        // setIntValue(true) commits the toggled value before the change message is
                        // checked and before the write, so both see the new value.
                        item.setIntValue(true);
                        // A non-empty changeMessage is shown when checkOpenChangeMessage passes.
                        // Otherwise changeMessage2 is tried under its own check, but only inside
                        // this outer condition, so changeMessage2 alone is never shown.
                        if(item.changeMessage != null && item.changeMessage.length() > 0) {
                            if(item.checkOpenChangeMessage()) {
                                openMessageDialog(item.changeMessage);
                            }else if(item.changeMessage2 != null && item.changeMessage2.length() > 0 && item.checkOpenChangeMessage2()) {
                                openMessageDialog(item.changeMessage2);
                            }
                        }

                        // The write happens whether or not a message dialog opened, because the
                        // message dialog does not block.
                        context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);

                        break;
                }

            }
        }
    };

    /**
     * Static label tables, shared by every adapter instance. Each one stays null until its getter
     * first runs, and from then on it is filled with COUNT_MULTI_LANGUAGE strings and never
     * rebuilt.
     */
    static String[] voiceAssistantHeySiri;
    static String[] voiceAssistantHeyGoogle;
    static String[] voiceAssistantAlexa;

    /**
     * Entries in the common, mesh, phone-pairing and music tables join two resources per language:
     * a per-language prefix string and the command string, with no separator added.
     */
    static String[] commonVolumeUp;
    static String[] commonVolumeDown;
    static String[] commonCheckBattery;

    /**
     * The answer and ignore tables hold only the bare per-language word, without the prefix that
     * the other command tables carry.
     */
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
     * The list is passed to ArrayAdapter and is also kept in arrayList for the bounds check in the
     * click listener. data is not set here, so setData must follow before rows show any content.
     */
    public SenaUtilArrayAdapterDeviceSettingItems(Context context, int resource, ArrayList<SenaUtilDeviceSettingItem> arrayList) {
        super(context, resource, arrayList);
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
        // The cast fixes the context type. getView, the dialogs and the listener all depend on
        // MainActivity members such as data, threadConnect and mode.
        this.context = (MainActivity) context;
        indexDown = -1;
    }

    // The localized tables below are built on first use and indexed by language
    static final String getVoiceAssistantHeySiri(Context context, SenaUtilData data, int index){
        // The table is filled only on the first call, from whichever context that call receives.
        // Later calls with another context reuse the same strings.
        if(voiceAssistantHeySiri == null){
            // Slot order follows the resource prefixes: 0 en, 1 fr, 2 es, 3 it, 4 de, 5 nl, 6 ru,
            // 7 zh, 8 ko, 9 ja, 10 fi. The headset index computed in the click listener selects
            // one of these.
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
        // The index is not checked, so a value outside 0..10 throws here and the label dialog is
        // never built.
        return voiceAssistantHeySiri[index];
    }

    /**
     * Second voice assistant table, filled lazily in the same slot order. Its entries are bare
     * phrases with no prefix resource.
     */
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
        // Returns the cached phrase for the headset index. The data parameter plays no part in the
        // lookup.
        return voiceAssistantHeyGoogle[index];
    }

    /**
     * Third voice assistant table. openHeadsetLanguageInfoDialog sets it into a row that mode 2
     * hides, but the text is still looked up in every mode.
     */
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
     * The volume-up table joins the prefix and the command for each language. For slot 0, the
     * result is the English prefix string followed directly by the English volume-up string.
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
        // The cached joined string is returned unchanged, so any spacing between the prefix and
        // the command must come from the resources themselves.
        return commonVolumeUp[index];
    }

    /**
     * Volume-down counterpart of the table above, built from the same prefix resources in the same
     * slot order.
     */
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
        return commonVolumeDown[index];
    }

    /**
     * Battery-check table, the last of the three common rows in the label dialog.
     */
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
        return commonCheckBattery[index];
    }

    /**
     * Mesh-on table. This getter and the other mesh getters name their index parameter position,
     * but it is the same headset language index.
     */
    static final String getMeshBluetoothIntercomMeshOn(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomMeshOn == null) {
            meshBluetoothIntercomMeshOn = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomMeshOn[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_mesh_on);
            meshBluetoothIntercomMeshOn[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_mesh_on);
            meshBluetoothIntercomMeshOn[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_mesh_on);
            meshBluetoothIntercomMeshOn[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_mesh_on);
            meshBluetoothIntercomMeshOn[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_mesh_on);
            meshBluetoothIntercomMeshOn[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_mesh_on);
            meshBluetoothIntercomMeshOn[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_mesh_on);
            meshBluetoothIntercomMeshOn[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_mesh_on);
            meshBluetoothIntercomMeshOn[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_mesh_on);
            meshBluetoothIntercomMeshOn[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_mesh_on);
            meshBluetoothIntercomMeshOn[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_mesh_on);
        }
        // Mode 1 of the label dialog hides the row that shows this string, but the string is still
        // looked up.
        return meshBluetoothIntercomMeshOn[position];
    }

    /**
     * Mesh-off table, hidden in mode 1 together with the mesh-on row.
     */
    static final String getMeshBluetoothIntercomMeshOff(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomMeshOff == null) {
            meshBluetoothIntercomMeshOff = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomMeshOff[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_mesh_off);
            meshBluetoothIntercomMeshOff[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_mesh_off);
            meshBluetoothIntercomMeshOff[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_mesh_off);
            meshBluetoothIntercomMeshOff[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_mesh_off);
            meshBluetoothIntercomMeshOff[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_mesh_off);
            meshBluetoothIntercomMeshOff[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_mesh_off);
            meshBluetoothIntercomMeshOff[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_mesh_off);
            meshBluetoothIntercomMeshOff[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_mesh_off);
            meshBluetoothIntercomMeshOff[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_mesh_off);
            meshBluetoothIntercomMeshOff[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_mesh_off);
            meshBluetoothIntercomMeshOff[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_mesh_off);
        }
        return meshBluetoothIntercomMeshOff[position];
    }

    /**
     * Open-mesh table. Its row and help row are hidden in mode 1.
     */
    static final String getMeshBluetoothIntercomOpenMesh(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomOpenMesh == null) {
            meshBluetoothIntercomOpenMesh = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomOpenMesh[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_open_mesh);
            meshBluetoothIntercomOpenMesh[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_open_mesh);
            meshBluetoothIntercomOpenMesh[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_open_mesh);
            meshBluetoothIntercomOpenMesh[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_open_mesh);
            meshBluetoothIntercomOpenMesh[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_open_mesh);
            meshBluetoothIntercomOpenMesh[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_open_mesh);
            meshBluetoothIntercomOpenMesh[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_open_mesh);
            meshBluetoothIntercomOpenMesh[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_open_mesh);
            meshBluetoothIntercomOpenMesh[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_open_mesh);
            meshBluetoothIntercomOpenMesh[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_open_mesh);
            meshBluetoothIntercomOpenMesh[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_open_mesh);
        }
        return meshBluetoothIntercomOpenMesh[position];
    }

    /**
     * Group-mesh table. Its row is hidden in mode 1.
     */
    static final String getMeshBluetoothIntercomGroupMesh(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomGroupMesh == null) {
            meshBluetoothIntercomGroupMesh = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomGroupMesh[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_group_mesh);
            meshBluetoothIntercomGroupMesh[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_group_mesh);
            meshBluetoothIntercomGroupMesh[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_group_mesh);
            meshBluetoothIntercomGroupMesh[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_group_mesh);
            meshBluetoothIntercomGroupMesh[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_group_mesh);
            meshBluetoothIntercomGroupMesh[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_group_mesh);
            meshBluetoothIntercomGroupMesh[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_group_mesh);
            meshBluetoothIntercomGroupMesh[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_group_mesh);
            meshBluetoothIntercomGroupMesh[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_group_mesh);
            meshBluetoothIntercomGroupMesh[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_group_mesh);
            meshBluetoothIntercomGroupMesh[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_group_mesh);
        }
        return meshBluetoothIntercomGroupMesh[position];
    }

    /**
     * Mesh-grouping table, the last mesh-only row that mode 1 hides.
     */
    static final String getMeshBluetoothIntercomMeshGrouping(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomMeshGrouping == null) {
            meshBluetoothIntercomMeshGrouping = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomMeshGrouping[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_mesh_grouping);
            meshBluetoothIntercomMeshGrouping[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_mesh_grouping);
        }
        return meshBluetoothIntercomMeshGrouping[position];
    }

    /**
     * Pairing-intercom table. Unlike the mesh-only rows above, mode 1 leaves its row's visibility
     * set to VISIBLE.
     */
    static final String getMeshBluetoothIntercomPairingIntercom(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomPairingIntercom == null) {
            meshBluetoothIntercomPairingIntercom = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomPairingIntercom[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_pairing_intercom);
            meshBluetoothIntercomPairingIntercom[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_pairing_intercom);
        }
        return meshBluetoothIntercomPairingIntercom[position];
    }

    /**
     * First numbered intercom command table. Its row keeps VISIBLE in both modes.
     */
    static final String getMeshBluetoothIntercomIntercomOne(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomIntercomOne == null) {
            meshBluetoothIntercomIntercomOne = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomIntercomOne[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_intercom_one);
            meshBluetoothIntercomIntercomOne[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_intercom_one);
            meshBluetoothIntercomIntercomOne[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_intercom_one);
            meshBluetoothIntercomIntercomOne[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_intercom_one);
            meshBluetoothIntercomIntercomOne[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_intercom_one);
            meshBluetoothIntercomIntercomOne[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_intercom_one);
            meshBluetoothIntercomIntercomOne[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_intercom_one);
            meshBluetoothIntercomIntercomOne[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_intercom_one);
            meshBluetoothIntercomIntercomOne[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_intercom_one);
            meshBluetoothIntercomIntercomOne[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_intercom_one);
            meshBluetoothIntercomIntercomOne[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_intercom_one);
        }
        return meshBluetoothIntercomIntercomOne[position];
    }

    /**
     * Second numbered intercom command table, with the same lazy build and slot order.
     */
    static final String getMeshBluetoothIntercomIntercomTwo(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomIntercomTwo == null) {
            meshBluetoothIntercomIntercomTwo = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomIntercomTwo[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_intercom_two);
            meshBluetoothIntercomIntercomTwo[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_intercom_two);
            meshBluetoothIntercomIntercomTwo[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_intercom_two);
            meshBluetoothIntercomIntercomTwo[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_intercom_two);
            meshBluetoothIntercomIntercomTwo[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_intercom_two);
            meshBluetoothIntercomIntercomTwo[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_intercom_two);
            meshBluetoothIntercomIntercomTwo[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_intercom_two);
            meshBluetoothIntercomIntercomTwo[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_intercom_two);
            meshBluetoothIntercomIntercomTwo[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_intercom_two);
            meshBluetoothIntercomIntercomTwo[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_intercom_two);
            meshBluetoothIntercomIntercomTwo[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_intercom_two);
        }
        return meshBluetoothIntercomIntercomTwo[position];
    }

    /**
     * Third numbered intercom command table.
     */
    static final String getMeshBluetoothIntercomIntercomThree(Context context, SenaUtilData senaUtilData, int position) {
        if (meshBluetoothIntercomIntercomThree == null) {
            meshBluetoothIntercomIntercomThree = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomIntercomThree[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_intercom_three);
            meshBluetoothIntercomIntercomThree[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_intercom_three);
            meshBluetoothIntercomIntercomThree[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_intercom_three);
            meshBluetoothIntercomIntercomThree[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_intercom_three);
            meshBluetoothIntercomIntercomThree[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_intercom_three);
            meshBluetoothIntercomIntercomThree[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_intercom_three);
            meshBluetoothIntercomIntercomThree[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_intercom_three);
            meshBluetoothIntercomIntercomThree[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_intercom_three);
            meshBluetoothIntercomIntercomThree[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_intercom_three);
            meshBluetoothIntercomIntercomThree[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_intercom_three);
            meshBluetoothIntercomIntercomThree[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_intercom_three);
        }
        return meshBluetoothIntercomIntercomThree[position];
    }

    /**
     * End-intercom table. The label dialog swaps which of the two end-intercom help rows is
     * visible depending on mode, while this text stays the same.
     */
    static final String getMeshBluetoothIntercomEndIntercom(Context context, SenaUtilData data, int index) {
        if(meshBluetoothIntercomEndIntercom == null) {
            meshBluetoothIntercomEndIntercom = new String[COUNT_MULTI_LANGUAGE];
            meshBluetoothIntercomEndIntercom[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_end_intercom);
            meshBluetoothIntercomEndIntercom[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_end_intercom);
            meshBluetoothIntercomEndIntercom[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_end_intercom);
            meshBluetoothIntercomEndIntercom[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_end_intercom);
            meshBluetoothIntercomEndIntercom[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_end_intercom);
            meshBluetoothIntercomEndIntercom[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_end_intercom);
            meshBluetoothIntercomEndIntercom[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_end_intercom);
            meshBluetoothIntercomEndIntercom[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_end_intercom);
            meshBluetoothIntercomEndIntercom[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_end_intercom);
            meshBluetoothIntercomEndIntercom[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_end_intercom);
            meshBluetoothIntercomEndIntercom[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_end_intercom);
        }
        return meshBluetoothIntercomEndIntercom[index];
    }
    /**
     * Phone-pairing table. It is the only phone entry that carries the prefix resource.
     */
    static final String getPhonePhonePairing(Context context, SenaUtilData data, int index) {
        if(phonePhonePairing == null) {
            phonePhonePairing = new String[COUNT_MULTI_LANGUAGE];
            phonePhonePairing[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_phone_pairing);
            phonePhonePairing[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_phone_pairing);
            phonePhonePairing[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_phone_pairing);
            phonePhonePairing[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_phone_pairing);
            phonePhonePairing[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_phone_pairing);
            phonePhonePairing[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_phone_pairing);
            phonePhonePairing[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_phone_pairing);
            phonePhonePairing[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_phone_pairing);
            phonePhonePairing[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_phone_pairing);
            phonePhonePairing[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_phone_pairing);
            phonePhonePairing[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_phone_pairing);
        }
        return phonePhonePairing[index];
    }
    /**
     * Answer table: bare per-language words, built without the prefix.
     */
    static final String getPhoneAnswer(Context context, SenaUtilData data, int index) {
        if(phoneAnswer == null) {
            phoneAnswer = new String[COUNT_MULTI_LANGUAGE];
            phoneAnswer[0] = context.getResources().getString(R.string.en_answer);
            phoneAnswer[1] = context.getResources().getString(R.string.fr_answer);
            phoneAnswer[2] = context.getResources().getString(R.string.es_answer);
            phoneAnswer[3] = context.getResources().getString(R.string.it_answer);
            phoneAnswer[4] = context.getResources().getString(R.string.de_answer);
            phoneAnswer[5] = context.getResources().getString(R.string.nl_answer);
            phoneAnswer[6] = context.getResources().getString(R.string.ru_answer);
            phoneAnswer[7] = context.getResources().getString(R.string.zh_answer);
            phoneAnswer[8] = context.getResources().getString(R.string.ko_answer);
            phoneAnswer[9] = context.getResources().getString(R.string.ja_answer);
            phoneAnswer[10] = context.getResources().getString(R.string.fi_answer);
        }
        return phoneAnswer[index];
    }
    /**
     * Ignore table, built like the answer table without a prefix.
     */
    static final String getPhoneIgnore(Context context, SenaUtilData data, int index) {
        if(phoneIgnore == null) {
            phoneIgnore = new String[COUNT_MULTI_LANGUAGE];
            phoneIgnore[0] = context.getResources().getString(R.string.en_ignore);
            phoneIgnore[1] = context.getResources().getString(R.string.fr_ignore);
            phoneIgnore[2] = context.getResources().getString(R.string.es_ignore);
            phoneIgnore[3] = context.getResources().getString(R.string.it_ignore);
            phoneIgnore[4] = context.getResources().getString(R.string.de_ignore);
            phoneIgnore[5] = context.getResources().getString(R.string.nl_ignore);
            phoneIgnore[6] = context.getResources().getString(R.string.ru_ignore);
            phoneIgnore[7] = context.getResources().getString(R.string.zh_ignore);
            phoneIgnore[8] = context.getResources().getString(R.string.ko_ignore);
            phoneIgnore[9] = context.getResources().getString(R.string.ja_ignore);
            phoneIgnore[10] = context.getResources().getString(R.string.fi_ignore);
        }
        return phoneIgnore[index];
    }
    /**
     * Play-music table, the first of the six music rows in the label dialog.
     */
    static final String getMusicFMRadioPlayMusic(Context context, SenaUtilData data, int index) {
        if(musicFMRadioPlayMusic == null) {
            musicFMRadioPlayMusic = new String[COUNT_MULTI_LANGUAGE];
            musicFMRadioPlayMusic[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_play_music);
            musicFMRadioPlayMusic[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_play_music);
            musicFMRadioPlayMusic[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_play_music);
            musicFMRadioPlayMusic[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_play_music);
            musicFMRadioPlayMusic[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_play_music);
            musicFMRadioPlayMusic[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_play_music);
            musicFMRadioPlayMusic[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_play_music);
            musicFMRadioPlayMusic[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_play_music);
            musicFMRadioPlayMusic[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_play_music);
            musicFMRadioPlayMusic[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_play_music);
            musicFMRadioPlayMusic[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_play_music);
        }
        return musicFMRadioPlayMusic[index];
    }
    /**
     * Stop-music table, with a prefix and command for each language.
     */
    static final String getMusicFMRadioStopMusic(Context context, SenaUtilData data, int index) {
        if(musicFMRadioStopMusic == null) {
            musicFMRadioStopMusic = new String[COUNT_MULTI_LANGUAGE];
            musicFMRadioStopMusic[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_stop_music);
            musicFMRadioStopMusic[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_stop_music);
            musicFMRadioStopMusic[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_stop_music);
            musicFMRadioStopMusic[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_stop_music);
            musicFMRadioStopMusic[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_stop_music);
            musicFMRadioStopMusic[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_stop_music);
            musicFMRadioStopMusic[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_stop_music);
            musicFMRadioStopMusic[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_stop_music);
            musicFMRadioStopMusic[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_stop_music);
            musicFMRadioStopMusic[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_stop_music);
            musicFMRadioStopMusic[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_stop_music);
        }
        return musicFMRadioStopMusic[index];
    }
    /**
     * Radio-on table, filled lazily like the others.
     */
    static final String getMusicFMRadioFMRadioOn(Context context, SenaUtilData data, int index) {
        if(musicFMRadioFMRadioOn == null) {
            musicFMRadioFMRadioOn = new String[COUNT_MULTI_LANGUAGE];
            musicFMRadioFMRadioOn[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_fmradio_on);
            musicFMRadioFMRadioOn[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_fmradio_on);
            musicFMRadioFMRadioOn[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_fmradio_on);
            musicFMRadioFMRadioOn[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_fmradio_on);
            musicFMRadioFMRadioOn[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_fmradio_on);
            musicFMRadioFMRadioOn[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_fmradio_on);
            musicFMRadioFMRadioOn[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_fmradio_on);
            musicFMRadioFMRadioOn[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_fmradio_on);
            musicFMRadioFMRadioOn[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_fmradio_on);
            musicFMRadioFMRadioOn[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_fmradio_on);
            musicFMRadioFMRadioOn[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_fmradio_on);
        }
        return musicFMRadioFMRadioOn[index];
    }
    /**
     * Radio-off table.
     */
    static final String getMusicFMRadioFMRadioOff(Context context, SenaUtilData data, int index) {
        if(musicFMRadioFMRadioOff == null) {
            musicFMRadioFMRadioOff = new String[COUNT_MULTI_LANGUAGE];
            musicFMRadioFMRadioOff[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_fmradio_off);
            musicFMRadioFMRadioOff[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_fmradio_off);
            musicFMRadioFMRadioOff[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_fmradio_off);
            musicFMRadioFMRadioOff[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_fmradio_off);
            musicFMRadioFMRadioOff[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_fmradio_off);
            musicFMRadioFMRadioOff[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_fmradio_off);
            musicFMRadioFMRadioOff[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_fmradio_off);
            musicFMRadioFMRadioOff[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_fmradio_off);
            musicFMRadioFMRadioOff[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_fmradio_off);
            musicFMRadioFMRadioOff[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_fmradio_off);
            musicFMRadioFMRadioOff[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_fmradio_off);
        }
        return musicFMRadioFMRadioOff[index];
    }
    /**
     * Next table for the music group.
     */
    static final String getMusicFMRadioNext(Context context, SenaUtilData data, int index) {
        if(musicFMRadioNext == null) {
            musicFMRadioNext = new String[COUNT_MULTI_LANGUAGE];
            musicFMRadioNext[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_next);
            musicFMRadioNext[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_next);
            musicFMRadioNext[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_next);
            musicFMRadioNext[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_next);
            musicFMRadioNext[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_next);
            musicFMRadioNext[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_next);
            musicFMRadioNext[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_next);
            musicFMRadioNext[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_next);
            musicFMRadioNext[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_next);
            musicFMRadioNext[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_next);
            musicFMRadioNext[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_next);
        }
        return musicFMRadioNext[index];
    }
    /**
     * Previous table, the last music row and the last label lookup in the dialog.
     */
    static final String getMusicFMRadioPrevious(Context context, SenaUtilData data, int index) {
        if(musicFMRadioPrevious == null) {
            musicFMRadioPrevious = new String[COUNT_MULTI_LANGUAGE];
            musicFMRadioPrevious[0] = context.getResources().getString(R.string.en_hey_sena) + context.getResources().getString(R.string.en_previous);
            musicFMRadioPrevious[1] = context.getResources().getString(R.string.fr_hey_sena) + context.getResources().getString(R.string.fr_previous);
            musicFMRadioPrevious[2] = context.getResources().getString(R.string.es_hey_sena) + context.getResources().getString(R.string.es_previous);
            musicFMRadioPrevious[3] = context.getResources().getString(R.string.it_hey_sena) + context.getResources().getString(R.string.it_previous);
            musicFMRadioPrevious[4] = context.getResources().getString(R.string.de_hey_sena) + context.getResources().getString(R.string.de_previous);
            musicFMRadioPrevious[5] = context.getResources().getString(R.string.nl_hey_sena) + context.getResources().getString(R.string.nl_previous);
            musicFMRadioPrevious[6] = context.getResources().getString(R.string.ru_hey_sena) + context.getResources().getString(R.string.ru_previous);
            musicFMRadioPrevious[7] = context.getResources().getString(R.string.zh_hey_sena) + context.getResources().getString(R.string.zh_previous);
            musicFMRadioPrevious[8] = context.getResources().getString(R.string.ko_hey_sena) + context.getResources().getString(R.string.ko_previous);
            musicFMRadioPrevious[9] = context.getResources().getString(R.string.ja_hey_sena) + context.getResources().getString(R.string.ja_previous);
            musicFMRadioPrevious[10] = context.getResources().getString(R.string.fi_hey_sena) + context.getResources().getString(R.string.fi_previous);
        }
        return musicFMRadioPrevious[index];
    }

    /**
     * Stores the highlighted position only. Nothing is redrawn here, so the change shows the next
     * time getView binds that row.
     */
    public void setIndexDown(int index) {
        indexDown = index;
    }

    /**
     * Returns the stored highlight position, or -1 when no row is highlighted.
     */
    public int getIndexDown() {
        return indexDown;
    }

    /**
     * The count comes from the ArrayAdapter's list, not from the selected category. Positions past
     * the category's item count still get a row, but getItem returns null for them, so the row is
     * drawn empty.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Returns the superclass item only when the position also fits inside the selected category's
     * items. For example, with six list entries and a category of four items, positions 4 and 5
     * give null.
     */
    @Override
    public SenaUtilDeviceSettingItem getItem(int position) {
        try {
            // A null data field or an invalid category index throws here. The catch below turns
            // that into a null result instead of a crash in getView.
            SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
            // A null category or a negative position also gives null, so callers must handle null.
            if(category != null && position > -1 && position < category.items.size()) {
                return super.getItem(position);
            }
        } catch(Exception e) {
        }
        return null;
    }

	/**
	 * Binds one row. It builds or reuses the holder, hides every layout, may push a pending value
	 * to the device, fills exactly one layout, and finally tags and wires every tappable view for
	 * the shared listener.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// Stays 0 for recycled rows, because heights are applied only when a row is first
		// inflated.
		int layoutHeight = 0;
		
		if (convertView == null) {
			// Each sub-layout is 9.4 percent of the screen height. For example, a screen height of
			// 1920 gives 180.48, and the int cast truncates it to 180 pixels.
			layoutHeight = (int) (MainActivity.screenHeight*0.094F);
			
			viewHolder = new ViewHolder();
			// The row is inflated without a parent, so the heights for each sub-layout are set
			// through getLayoutParams right below.
			view = inflater.inflate(R.layout.row_device_setting_items, null);
			viewHolder.rlTextView = (RelativeLayout) view.findViewById(R.id.rl_device_setting_item_text_view);
			// The height is written into the existing layout params of each group, so every one of
			// the eight layouts gets the same height.
			viewHolder.rlTextView.getLayoutParams().height = layoutHeight;
			viewHolder.ivTextViewInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_text_view_info);
			viewHolder.tvTextViewInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_info_margin);
			viewHolder.tvTextView = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view);
			
			viewHolder.llIteration = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_iteration);
			viewHolder.llIteration.getLayoutParams().height = layoutHeight;
			viewHolder.tvIterationNumber = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_number);
			viewHolder.tvIteration = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration);
			viewHolder.ivIteration = (ImageView) view.findViewById(R.id.iv_device_setting_item_iteration);
			
			viewHolder.llIterationWithUnit = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_iteration_with_unit);
			viewHolder.llIterationWithUnit.getLayoutParams().height = layoutHeight;
			viewHolder.tvIterationWithUnitNumber = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_with_unit_number);
			viewHolder.tvIterationWithUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_with_unit);
			viewHolder.tvIterationWithUnitUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_iteration_with_unit_unit);
			viewHolder.ivIterationWithUnitUnit = (ImageView) view.findViewById(R.id.iv_device_setting_item_iteration_with_unit_unit);
			
			viewHolder.llOnOffSwitch = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_on_off_switch);
			viewHolder.llOnOffSwitch.getLayoutParams().height = layoutHeight;
			viewHolder.ivOnOffSwitchInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_on_off_switch_info);
			viewHolder.tvOnOffSwitchInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_on_off_switch_info_margin);
			viewHolder.tvOnOffSwitchTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_on_off_switch_title);
			viewHolder.ivOnOffSwitch = (ImageView) view.findViewById(R.id.iv_device_setting_item_on_off_switch);
			
			viewHolder.llGeneral = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general);
			viewHolder.llGeneral.getLayoutParams().height = layoutHeight;
			viewHolder.llGeneralMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_main);
			viewHolder.ivGeneralInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_info);
			viewHolder.tvGeneralInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_general_info_margin);
			viewHolder.tvGeneralTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_general_title);
			viewHolder.tvGeneral = (TextView) view.findViewById(R.id.tv_device_setting_item_general);
			viewHolder.ivGeneral = (ImageView) view.findViewById(R.id.iv_device_setting_item_general);
			
			viewHolder.llGeneralWithUnit = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_with_unit);
			viewHolder.llGeneralWithUnit.getLayoutParams().height = layoutHeight;
			viewHolder.llGeneralWithUnitMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_with_unit_main);
			viewHolder.ivGeneralWithUnitInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_with_unit_info);
			viewHolder.tvGeneralWithUnitInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit_info_margin);
			viewHolder.tvGeneralWithUnitTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit_title);
			viewHolder.tvGeneralWithUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit);
			viewHolder.tvGeneralWithUnitUnit = (TextView) view.findViewById(R.id.tv_device_setting_item_general_with_unit_unit);
			viewHolder.ivGeneralWithUnitUnit = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_with_unit_unit);
			
			viewHolder.rlTextViewOperation = (RelativeLayout) view.findViewById(R.id.rl_device_setting_item_text_view_operation);
			viewHolder.rlTextViewOperation.getLayoutParams().height = layoutHeight;
			viewHolder.llTextViewOperationMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_text_view_operation_main);
			viewHolder.ivTextViewOperationInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_text_view_operation_info);
			viewHolder.tvTextViewOperationInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_operation_info_margin);
			viewHolder.tvTextViewOperationTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_operation_title);
			viewHolder.tvTextViewOperation = (TextView) view.findViewById(R.id.tv_device_setting_item_text_view_operation);	
			
			viewHolder.llGeneralOperation = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_operation);
			viewHolder.llGeneralOperation.getLayoutParams().height = layoutHeight;
			viewHolder.llGeneralOperationMain = (LinearLayout) view.findViewById(R.id.ll_device_setting_item_general_operation_main);
			viewHolder.ivGeneralOperationInfo = (ImageView) view.findViewById(R.id.iv_device_setting_item_general_operation_info);
			viewHolder.tvGeneralOperationInfoMargin = (TextView) view.findViewById(R.id.tv_device_setting_item_general_operation_info_margin);
			viewHolder.tvGeneralOperationTitle = (TextView) view.findViewById(R.id.tv_device_setting_item_general_operation_title);
			viewHolder.tvGeneralOperation = (TextView) view.findViewById(R.id.tv_device_setting_item_general_operation);
			
			// The holder rides on the row view so that a recycled convertView can skip all the
			// findViewById calls.
			view.setTag(viewHolder);
		} else {
			// A recycled row already has its holder and its heights. Only the content and
			// visibility are reset below.
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		// All eight layouts are hidden first, so a recycled row never shows the layout of the item
		// it displayed before. Exactly one layout is made visible again later, or none if the item
		// is null or a lookup fails.
		viewHolder.rlTextView.setVisibility(View.GONE);
		viewHolder.llIteration.setVisibility(View.GONE);
		viewHolder.llIterationWithUnit.setVisibility(View.GONE);
		viewHolder.llOnOffSwitch.setVisibility(View.GONE);
		viewHolder.llGeneral.setVisibility(View.GONE);
		viewHolder.llGeneralWithUnit.setVisibility(View.GONE);
		viewHolder.rlTextViewOperation.setVisibility(View.GONE);
		viewHolder.llGeneralOperation.setVisibility(View.GONE);
		
		// The item can be null past the category's items or before setData. The row then returns
		// with every layout hidden.
		SenaUtilDeviceSettingItem item = getItem(position);
		
		if(item == null)
		{
			// Rows with no item are returned before the click wiring at the end, so their views
			// keep whatever tags they had from earlier binds.
			return view;
		}		
		
		// Enabled state is computed once per bind and used for the colors and selection states of
		// whichever layout is shown.
		boolean enabled = item.checkEnabled(context.data, position);
		
		// The default is right-aligned and vertically centered. An alignment code of 2 gives left
		// and 1 gives center; any other code keeps the default.
		int alignment = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
		int itemAlignment = item.getViewAlignment(data);		
		
		if(itemAlignment == 2)
		{
			alignment = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		}
		else if(itemAlignment == 1)
		{
			alignment = Gravity.CENTER;
		}
		
		// The layout choice comes from getViewType(data), which can depend on the model, unlike
		// the viewType field that the click listener dispatches on.
		int viewType = item.getViewType(data);
		
		// A non-zero basisUnmatched makes binding itself commit and send values. The selection
		// index is moved to this row so that setIntValue acts on it.
		if(item.basisUnmatched != 0)
		{
			SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
			// The previous selection is saved so that it can be restored when a commit fails.
			int deviceSettingItemIndexSelectedPrevious = data.deviceSettingItemIndexSelected;
								
			// After a successful commit the selection stays on this row; only a failed commit
			// restores the previous index.
			data.deviceSettingItemIndexSelected = position;			
			
			// The commit is tried only when the row minus parentIndex lands inside the category.
			// For example, at position 7 with parentIndex 3 the offset is 4, which is accepted
			// when the category has more than four items.
			if(item.parentIndex != -1 && data.deviceSettingItemIndexSelected - item.parentIndex > -1 && data.deviceSettingItemIndexSelected - item.parentIndex < category.items.size())
			{
				// The result of setIntValue decides between sending COMMAND_SET_VALUES and rolling
				// the selection back.
				boolean ok = item.setIntValue(true);
				
				if(ok == true)
				{
					context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);					
				}
				else
				{
					data.deviceSettingItemIndexSelected = deviceSettingItemIndexSelectedPrevious;
				}
			}	
			
			// Items with children get a second commit when setValueChildren is positive and the
			// current value differs from valueByChildren, so the children's value reaches the
			// device.
			if(item.children.size() > 0)
			{
				// Both conditions must hold. Equal values or a setValueChildren of 0 skip the
				// write.
				if(item.setValueChildren > 0 && item.intCurrentValue != item.valueByChildren)
				{
					boolean ok = item.setIntValue(true);
					
					if(ok == true)
					{
						context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);					
					}
					else
					{
						data.deviceSettingItemIndexSelected = deviceSettingItemIndexSelectedPrevious;
					}
				}
			}
		}		
		
		switch(viewType)
		{
			// on/off switch
			case 1:
				// On/off rows show the item name as the only text; the value is carried by the
				// switch image's selected state.
				viewHolder.tvOnOffSwitchTitle.setText(item.name);
				
				// Both branches hide the info icon and margin, so on/off rows never show the info
				// affordance, whatever the description.
				if(item.description == null || item.description.length() < 1)
				{
					viewHolder.ivOnOffSwitchInfo.setVisibility(View.GONE);
					viewHolder.tvOnOffSwitchInfoMargin.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.ivOnOffSwitchInfo.setVisibility(View.GONE);
					viewHolder.tvOnOffSwitchInfoMargin.setVisibility(View.GONE);
				}
				
				// Enabled rows use white text and the active switch selector. Disabled rows use
				// the disabled color and the disabled selector.
				if(enabled == true)
				{
					viewHolder.tvOnOffSwitchTitle.setTextColor(context.getResources().getColor(R.color.text_white));				
					viewHolder.ivOnOffSwitch.setImageDrawable(context.getResources().getDrawable(R.drawable.selector_on_off_switch));
				}
				else
				{
					viewHolder.tvOnOffSwitchTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));				
					viewHolder.ivOnOffSwitch.setImageDrawable(context.getResources().getDrawable(R.drawable.selector_on_off_switch_disabled));
				}		
				
				// Reference index 0 draws the switch as unselected and any other index as
				// selected, which matches the toggle in the click listener.
				if(item.getReferenceValueIndexWithIntValue(true) == 0)
				{
					viewHolder.ivOnOffSwitch.setSelected(false);
				}
				else
				{
					viewHolder.ivOnOffSwitch.setSelected(true);
				}
				
				// viewBackground must be a color string that Color.parseColor accepts, such as
				// "#RRGGBB" or "#AARRGGBB". Any other text throws IllegalArgumentException while
				// the row is bound.
				viewHolder.llOnOffSwitch.setBackgroundColor(Color.parseColor(item.viewBackground));
				
				viewHolder.llOnOffSwitch.setVisibility(View.VISIBLE);				
				// The switch is tagged and wired here and again after the switch statement. The
				// later pass covers rows of every view type.
				viewHolder.ivOnOffSwitch.setTag(position);
				viewHolder.ivOnOffSwitch.setOnClickListener(buttonClickListener);
				// Turning off focus lets taps on the row's views reach their own listeners and
				// keeps them from claiming focus in the list.
				viewHolder.ivOnOffSwitch.setFocusable(false);
				
				break;
				
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				// Starts at 0, so the value text follows the current value unless one of the types
				// named below changes it.
				int viewTypeSub = 0;				
				
				// these types show the value text for 0 instead of the current value
				if(viewType == 6 || viewType == 7 || viewType == SenaUtilDeviceSettingItem.VIEW_TYPE_FMRADIO_PRESET)
				{
					// viewTypeSub 1 makes each of the four value branches show
					// getStringFromIntValue(0) instead of reference labels or the raw number.
					viewTypeSub = 1;
				}	
				
				// A non-negative iteration picks the numbered layouts. The shown number is
				// iteration plus 1, so iteration 0 appears as "1".
				if(item.iteration != -1)
				{
					// A non-empty unit picks the layout that has a separate unit text and icon.
					// Otherwise the plain iteration layout is used.
					if(item.unit != null && item.unit.length() >= 1)
					{
						viewHolder.tvIterationWithUnitNumber.setText(String.format("%d", item.iteration+1));							
						
						// Integer items show, in order of preference: the text for 0 when
						// viewTypeSub is 1, the label of the matching reference value, or the raw
						// integer.
						if(item.getValueType() == SenaUtilDeviceSettingItem.VALUE_TYPE_INT)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvIterationWithUnit.setText(value);
							}							
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvIterationWithUnit.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvIterationWithUnit.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							// String items show the current string if it is not empty. Otherwise
							// they show the first reference value's string, or an empty text when
							// there is none.
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvIterationWithUnit.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvIterationWithUnit.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvIterationWithUnit.setText("");
								}
							}
						}
						
						// The enabled state drives both the colors and the selected state of the
						// unit text and icon, which the drawable selectors use.
						if(enabled == true)
						{
							viewHolder.tvIterationWithUnitNumber.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvIterationWithUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							
							viewHolder.tvIterationWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvIterationWithUnitUnit.setSelected(true);
							viewHolder.ivIterationWithUnitUnit.setSelected(true);
						}
						else
						{
							viewHolder.tvIterationWithUnitNumber.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIterationWithUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							
							viewHolder.tvIterationWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIterationWithUnitUnit.setSelected(false);
							viewHolder.ivIterationWithUnitUnit.setSelected(false);
						}
						
						// Items with a description get a white number even when the row is
						// disabled, which overrides the disabled color set just above.
						if(item.description != null && item.description.length() >= 1)
						{
							viewHolder.tvIterationWithUnitNumber.setTextColor(context.getResources().getColor(R.color.text_white));
						}
						
						LayoutParams layoutParams;
						
						// Weights are scaled by 10. For example, viewWidthMain 40 gives the value
						// 400 and the unit (70 - 40) * 10 = 300. A viewWidthMain of 0 or less
						// leaves the existing params in place.
						if(item.viewWidthMain > 0)
						{
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
							viewHolder.tvIterationWithUnit.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (70-item.viewWidthMain)*10);
							viewHolder.tvIterationWithUnitUnit.setLayoutParams(layoutParams);
						}
						
						viewHolder.tvIterationWithUnit.setGravity(alignment);						
						viewHolder.tvIterationWithUnitUnit.setText(item.unit);
						
						// The highlighted row gets the main background and a pressed unit icon.
						// Other rows use the item's own background color.
						if(position == indexDown)
						{
							viewHolder.llIterationWithUnit.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivIterationWithUnitUnit.setPressed(true);
						}				
						else
						{
							viewHolder.llIterationWithUnit.setBackgroundColor(Color.parseColor(item.viewBackground));
							viewHolder.ivIterationWithUnitUnit.setPressed(false);
						}				
						
						viewHolder.llIterationWithUnit.setVisibility(View.VISIBLE);					
					}
					else
					{
						// Plain iteration rows show the same one-based number without a unit
						// column.
						viewHolder.tvIterationNumber.setText(String.format("%d", item.iteration+1));
						
						// Same value-text rules as the unit layout above, written to the plain
						// iteration text.
						if(item.getValueType() == SenaUtilDeviceSettingItem.VALUE_TYPE_INT)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvIteration.setText(value);
							}
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvIteration.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvIteration.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvIteration.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvIteration.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvIteration.setText("");
								}
							}
						}
						
						// Enabled rows mark both the value text and the icon as selected for their
						// selectors, and disabled rows clear that state.
						if(enabled == true)
						{
							viewHolder.tvIterationNumber.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvIteration.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvIteration.setSelected(true);
							viewHolder.ivIteration.setSelected(true);
						}
						else
						{
							viewHolder.tvIterationNumber.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIteration.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvIteration.setSelected(false);
							viewHolder.ivIteration.setSelected(false);
						}
						
						// With a description, the number uses the pressed color instead of white,
						// unlike the unit layout's white.
						if(item.description != null && item.description.length() >= 1)
						{
							viewHolder.tvIterationNumber.setTextColor(context.getResources().getColor(R.color.text_pressed));						
						}
						
						viewHolder.tvIteration.setGravity(alignment);
						
						// The highlight test matches the unit layout and swaps only this layout's
						// background and icon state.
						if(position == indexDown)
						{
							viewHolder.llIteration.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivIteration.setPressed(true);							
						}			
						else
						{
							viewHolder.llIteration.setBackgroundColor(Color.parseColor(item.viewBackground));
							viewHolder.ivIteration.setPressed(false);							
						}
						
						viewHolder.llIteration.setVisibility(View.VISIBLE);					
					}
				}
				else
				{
					// Rows without an iteration show the item name as a title next to the value. A
					// non-empty unit again adds a unit column.
					if(item.unit != null && item.unit.length() >= 1)
					{
						viewHolder.tvGeneralWithUnitTitle.setText(item.name);
						
						// Both branches hide the info icon and margin, so the general layouts
						// never show them.
						if(item.description == null || item.description.length() < 1)
						{
							viewHolder.ivGeneralWithUnitInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralWithUnitInfoMargin.setVisibility(View.GONE);
						}
						else
						{
							viewHolder.ivGeneralWithUnitInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralWithUnitInfoMargin.setVisibility(View.GONE);
						}
						
						// The value text follows the same three integer cases and three string
						// fallbacks as the iteration layouts.
						if(item.getValueType() == SenaUtilDeviceSettingItem.VALUE_TYPE_INT)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvGeneralWithUnit.setText(value);
							}
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvGeneralWithUnit.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvGeneralWithUnit.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvGeneralWithUnit.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvGeneralWithUnit.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvGeneralWithUnit.setText("");
								}
							}
						}
						
						// Colors and selection states follow the enabled flag for the title,
						// value, unit text and unit icon.
						if(enabled == true)
						{
							viewHolder.tvGeneralWithUnitTitle.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvGeneralWithUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							
							viewHolder.tvGeneralWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvGeneralWithUnitUnit.setSelected(true);
							viewHolder.ivGeneralWithUnitUnit.setSelected(true);
						}
						else
						{
							viewHolder.tvGeneralWithUnitTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneralWithUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							
							viewHolder.tvGeneralWithUnitUnit.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneralWithUnitUnit.setSelected(false);
							viewHolder.ivGeneralWithUnitUnit.setSelected(false);
						}
						
						LayoutParams layoutParams;					
						
						// A positive viewWidthMain replaces all five weights. For example, a main
						// width of 30 and a unit width of 10 give the main block 300, the value
						// (83 - 30 - 10) * 10 = 430 and the unit 100, with 0 for the info icon and
						// margin.
						if(item.viewWidthMain > 0)
						{
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
							viewHolder.llGeneralWithUnitMain.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (83-item.viewWidthMain-item.viewWidthUnit)*10);
							viewHolder.tvGeneralWithUnit.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthUnit*10);
							viewHolder.tvGeneralWithUnitUnit.setLayoutParams(layoutParams);

							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.ivGeneralWithUnitInfo.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.tvGeneralWithUnitInfoMargin.setLayoutParams(layoutParams);
							
							// The title weight is viewWidthMain itself, not scaled by 10, and the
							// subtracted zeros match the info and margin weights of 0 set just
							// above.
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
							viewHolder.tvGeneralWithUnitTitle.setLayoutParams(layoutParams);							
						}
						
						viewHolder.tvGeneralWithUnit.setGravity(alignment);						
						viewHolder.tvGeneralWithUnitUnit.setText(item.unit);
						
						// The highlight applies the main background and presses the unit icon.
						// Other rows fall back to viewBackground.
						if(position == indexDown)
						{
							viewHolder.llGeneralWithUnit.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivGeneralWithUnitUnit.setPressed(true);
						}				
						else
						{
							viewHolder.llGeneralWithUnit.setBackgroundColor(Color.parseColor(item.viewBackground));		
							viewHolder.ivGeneralWithUnitUnit.setPressed(false);
						}					
						
						viewHolder.llGeneralWithUnit.setVisibility(View.VISIBLE);					
					}
					else
					{
						// The general layout without a unit shows the title, value and an icon,
						// laid out on an 83-unit scale.
						viewHolder.tvGeneralTitle.setText(item.name);
						
						if(item.description == null || item.description.length() < 1)
						{
							viewHolder.ivGeneralInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralInfoMargin.setVisibility(View.GONE);
						}
						else
						{
							viewHolder.ivGeneralInfo.setVisibility(View.GONE);
							viewHolder.tvGeneralInfoMargin.setVisibility(View.GONE);
						}
						
						// Same value-text selection as the other value layouts.
						if(item.getValueType() == SenaUtilDeviceSettingItem.VALUE_TYPE_INT)
						{
							if(viewTypeSub == 1)
							{
								String value = item.getStringFromIntValue(0);
								viewHolder.tvGeneral.setText(value);
							}
							else if(item.referenceValues.size() > 0)
							{
								viewHolder.tvGeneral.setText(item.getReferenceValueStringWithIntValue());
							}
							else
							{
								viewHolder.tvGeneral.setText(Integer.toString(item.intCurrentValue));								
							}
						}
						else
						{
							if(item.stringCurrentValue != null && item.stringCurrentValue.length() >= 1)
							{
								viewHolder.tvGeneral.setText(item.stringCurrentValue);
							}
							else
							{
								if(item.referenceValues.size() > 0 && item.referenceValues.get(0).stringValue != null)
								{
									viewHolder.tvGeneral.setText(item.referenceValues.get(0).stringValue);
								}
								else
								{
									viewHolder.tvGeneral.setText("");
								}
							}
						}
						
						// The enabled state toggles colors and the selected state of the value
						// text and icon.
						if(enabled == true)
						{
							viewHolder.tvGeneralTitle.setTextColor(context.getResources().getColor(R.color.text_white));
							viewHolder.tvGeneral.setTextColor(context.getResources().getColor(R.color.text_pressed));
							viewHolder.tvGeneral.setSelected(true);
							viewHolder.ivGeneral.setSelected(true);
						}
						else
						{
							viewHolder.tvGeneralTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneral.setTextColor(context.getResources().getColor(R.color.text_disabled));
							viewHolder.tvGeneral.setSelected(false);
							viewHolder.ivGeneral.setSelected(false);
						}
						
						LayoutParams layoutParams;				
						
						// For example, viewWidthMain 33 gives the main block 330 and the value (83
						// - 33) * 10 = 500, and the title inside gets weight 33.
						if(item.viewWidthMain > 0)
						{
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
							viewHolder.llGeneralMain.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (83-item.viewWidthMain)*10);
							viewHolder.tvGeneral.setLayoutParams(layoutParams);

							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.ivGeneralInfo.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
							viewHolder.tvGeneralInfoMargin.setLayoutParams(layoutParams);
							
							layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
							viewHolder.tvGeneralTitle.setLayoutParams(layoutParams);							
						}
						
						viewHolder.tvGeneral.setGravity(alignment);
						
						// Unlike the other layouts, a row here that is not highlighted gets a
						// transparent background instead of the item's viewBackground.
						if(position == indexDown)
						{
							viewHolder.llGeneral.setBackgroundColor(context.getResources().getColor(R.color.background_main));
							viewHolder.ivGeneral.setPressed(true);
						}				
						else
						{
							viewHolder.llGeneral.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
							viewHolder.ivGeneral.setPressed(false);
						}					
						
						viewHolder.llGeneral.setVisibility(View.VISIBLE);					
					}					
				}
				
				break; 
				
			// plain text view
			case 0:
				// Text-only rows show just the item name, with no value and no enabled coloring.
				viewHolder.tvTextView.setText(item.name);
				
				// This is the only layout that shows the info icon and margin when a description
				// exists, which makes them tappable targets for the info dialog.
				if(item.description == null || item.description.length() < 1)
				{
					viewHolder.ivTextViewInfo.setVisibility(View.GONE);
					viewHolder.tvTextViewInfoMargin.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.ivTextViewInfo.setVisibility(View.VISIBLE);
					viewHolder.tvTextViewInfoMargin.setVisibility(View.VISIBLE);
				}
				
				// The background again comes from viewBackground, so a malformed color string
				// throws here as well.
				viewHolder.rlTextView.setBackgroundColor(Color.parseColor(item.viewBackground));
				viewHolder.rlTextView.setVisibility(View.VISIBLE);
				break;
				
			// operation shown in the text view row
			case 150:
				// The operation row looks up the operation by userPSKey and shows its name as the
				// value. A bad key or a null result ends in the catch below.
				SenaUtilDeviceSettingOperation operation = null;
				
				try
				{
					// An index outside deviceSettingOperations throws before anything is shown, so
					// the whole layout stays hidden.
					operation = data.deviceSettingOperations.get(item.userPSKey);
					
					viewHolder.tvTextViewOperationTitle.setText(item.name);
					
					if(item.description == null || item.description.length() < 1)
					{
						viewHolder.ivTextViewOperationInfo.setVisibility(View.GONE);
						viewHolder.tvTextViewOperationInfoMargin.setVisibility(View.GONE);
					}
					else
					{
						viewHolder.ivTextViewOperationInfo.setVisibility(View.GONE);
						viewHolder.tvTextViewOperationInfoMargin.setVisibility(View.GONE);
					}
					
					// The value text is the operation's name, not a stored setting value.
					viewHolder.tvTextViewOperation.setText(operation.name);
					
					// Enabled operation text uses the warning color, which sets it apart from
					// ordinary values shown in the pressed color.
					if(enabled == true)
					{
						viewHolder.tvTextViewOperationTitle.setTextColor(context.getResources().getColor(R.color.text_white));
						viewHolder.tvTextViewOperation.setTextColor(context.getResources().getColor(R.color.text_warning));
						viewHolder.tvTextViewOperation.setSelected(true);
					}
					else
					{
						viewHolder.tvTextViewOperationTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvTextViewOperation.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvTextViewOperation.setSelected(false);
					}
					
					LayoutParams layoutParams;				
					
					// Operation rows use a 90-unit scale. For example, viewWidthMain 40 gives the
					// main block 400 and the operation text (90 - 40) * 10 = 500.
					if(item.viewWidthMain > 0)
					{
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
						viewHolder.llTextViewOperationMain.setLayoutParams(layoutParams);						
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (90-item.viewWidthMain)*10);
						viewHolder.tvTextViewOperation.setLayoutParams(layoutParams);

						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.ivTextViewOperationInfo.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.tvTextViewOperationInfoMargin.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
						viewHolder.tvTextViewOperationTitle.setLayoutParams(layoutParams);							
					}
					
					// The layout becomes visible only at the end of the try block, so any failure
					// above leaves it hidden.
					viewHolder.tvTextViewOperation.setGravity(alignment);					
					viewHolder.rlTextViewOperation.setBackgroundColor(Color.parseColor(item.viewBackground));
					viewHolder.rlTextViewOperation.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					// the row stays hidden when the operation cannot be shown
				}
				
				break; 
				
			// operation shown in the general operation row
			case 151:
				// The general operation row has the same lookup and failure handling as type 150,
				// but uses the pressed color for its text.
				SenaUtilDeviceSettingOperation generalOperation = null;
				
				try
				{
					// The userPSKey again indexes deviceSettingOperations. An out-of-range key
					// throws and the row stays hidden.
					generalOperation = data.deviceSettingOperations.get(item.userPSKey);
					
					viewHolder.tvGeneralOperationTitle.setText(item.name);
					
					if(item.description == null || item.description.length() < 1)
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					else
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					
					viewHolder.tvGeneralOperation.setText(generalOperation.name);
					
					// Enabled rows mark the operation text as selected, and disabled rows clear
					// it.
					if(enabled == true)
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_white));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_pressed));
						viewHolder.tvGeneralOperation.setSelected(true);
					}
					else
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvGeneralOperation.setSelected(false);
					}
					
					LayoutParams layoutParams;
					
					// Same 90-unit split as the text operation row: the main block gets
					// viewWidthMain * 10 and the operation text gets (90 - viewWidthMain) * 10.
					if(item.viewWidthMain > 0)
					{
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
						viewHolder.llGeneralOperationMain.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (90-item.viewWidthMain)*10);
						viewHolder.tvGeneralOperation.setLayoutParams(layoutParams);

						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.ivGeneralOperationInfo.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.tvGeneralOperationInfoMargin.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
						viewHolder.tvGeneralOperationTitle.setLayoutParams(layoutParams);							
					}
					
					viewHolder.tvGeneralOperation.setGravity(alignment);					
					viewHolder.llGeneralOperation.setBackgroundColor(Color.parseColor(item.viewBackground));
					viewHolder.llGeneralOperation.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					// the row stays hidden when the operation cannot be shown
				}
				
				break;
				
			// value of a status item shown in the general operation row
			case 100:
				// Type 100 shows a status item inside the general operation layout. The title and
				// value come from the status item, while enabled state, widths, alignment and
				// background come from this item.
				SenaUtilDeviceSettingItem statusItem = null;
				
				try
				{
					// The userPSKey indexes deviceSettingCategoryStatus.items. A null status
					// category or a bad key throws and the row stays hidden.
					statusItem = data.deviceSettingCategoryStatus.items.get(item.userPSKey);
					
					viewHolder.tvGeneralOperationTitle.setText(statusItem.name);
					
					if(statusItem.description == null || statusItem.description.length() < 1)
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					else
					{
						viewHolder.ivGeneralOperationInfo.setVisibility(View.GONE);
						viewHolder.tvGeneralOperationInfoMargin.setVisibility(View.GONE);
					}
					
					// Status values use the reference label or the raw integer, with no
					// viewTypeSub case.
					if(statusItem.getValueType() == SenaUtilDeviceSettingItem.VALUE_TYPE_INT)
					{
						if(statusItem.referenceValues.size() > 0)
						{
							viewHolder.tvGeneralOperation.setText(statusItem.getReferenceValueStringWithIntValue());
						}
						else
						{
							viewHolder.tvGeneralOperation.setText(Integer.toString(statusItem.intCurrentValue));								
						}
					}
					else
					{
						if(statusItem.stringCurrentValue != null && statusItem.stringCurrentValue.length() >= 1)
						{
							viewHolder.tvGeneralOperation.setText(statusItem.stringCurrentValue);
						}
						else
						{
							if(statusItem.referenceValues.size() > 0 && statusItem.referenceValues.get(0).stringValue != null)
							{
								viewHolder.tvGeneralOperation.setText(statusItem.referenceValues.get(0).stringValue);
							}
							else
							{
								viewHolder.tvGeneralOperation.setText("");
							}
						}
					}
					
					// Status rows use white for both texts when enabled and no selected state,
					// since they are not edited here.
					if(enabled == true)
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_white));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_white));
					}
					else
					{
						viewHolder.tvGeneralOperationTitle.setTextColor(context.getResources().getColor(R.color.text_disabled));
						viewHolder.tvGeneralOperation.setTextColor(context.getResources().getColor(R.color.text_disabled));
					}
					
					LayoutParams layoutParams;
					
					// Same 90-unit split as the operation rows, taken from this item's widths.
					if(item.viewWidthMain > 0)
					{
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain*10);
						viewHolder.llGeneralOperationMain.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, (90-item.viewWidthMain)*10);
						viewHolder.tvGeneralOperation.setLayoutParams(layoutParams);

						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.ivGeneralOperationInfo.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 0);
						viewHolder.tvGeneralOperationInfoMargin.setLayoutParams(layoutParams);
						
						layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, item.viewWidthMain-0-0);
						viewHolder.tvGeneralOperationTitle.setLayoutParams(layoutParams);							
					}
					
					viewHolder.tvGeneralOperation.setGravity(alignment);					
					viewHolder.llGeneralOperation.setBackgroundColor(Color.parseColor(item.viewBackground));
					viewHolder.llGeneralOperation.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					// the row stays hidden when the status item cannot be shown
				}
				
				break;
		}
		
		// Every row, whatever its view type, refreshes the switch tag with the current position,
		// because recycled rows would otherwise carry an old position into the shared listener.
		viewHolder.ivOnOffSwitch.setTag(position);
		viewHolder.ivOnOffSwitch.setOnClickListener(buttonClickListener);
		viewHolder.ivOnOffSwitch.setFocusable(false);
		
		// The other views that the listener handles: info, editors and operations.
		for (View clickable : new View[] {viewHolder.ivTextViewInfo, viewHolder.tvTextViewInfoMargin,
				viewHolder.tvIterationNumber, viewHolder.tvIteration, viewHolder.ivIteration,
				viewHolder.tvIterationWithUnitNumber, viewHolder.tvIterationWithUnit, viewHolder.tvIterationWithUnitUnit, viewHolder.ivIterationWithUnitUnit,
				viewHolder.ivOnOffSwitchInfo, viewHolder.tvOnOffSwitchInfoMargin,
				viewHolder.ivGeneralInfo, viewHolder.tvGeneralInfoMargin, viewHolder.tvGeneralTitle, viewHolder.tvGeneral, viewHolder.ivGeneral,
				viewHolder.ivGeneralWithUnitInfo, viewHolder.tvGeneralWithUnitInfoMargin, viewHolder.tvGeneralWithUnitTitle,
				viewHolder.tvGeneralWithUnit, viewHolder.tvGeneralWithUnitUnit, viewHolder.ivGeneralWithUnitUnit,
				viewHolder.ivTextViewOperationInfo, viewHolder.tvTextViewOperationInfoMargin, viewHolder.tvTextViewOperationTitle, viewHolder.tvTextViewOperation,
				viewHolder.ivGeneralOperationInfo, viewHolder.tvGeneralOperationInfoMargin, viewHolder.tvGeneralOperationTitle, viewHolder.tvGeneralOperation}) {
			// Each tappable view gets the current position as its tag. The listener reads that tag
			// to set the selection, so a stale tag would edit the wrong item.
			clickable.setTag(position);
			clickable.setOnClickListener(buttonClickListener);
			// Turning off focus keeps these views from taking focus in the list while their clicks
			// still reach the shared listener.
			clickable.setFocusable(false);
		}
		
		return view;
	}

    /**
     * Sets the model that getItem, getView and every dialog read. Rows stay empty until this is
     * called, and the list must be redrawn for new data to show.
     */
    public void setData(SenaUtilData data) {
        this.data = data;
    }

    public SenaUtilData getData() {
        return this.data;
    }

    /**
     * Only the field used by the click listener's bounds check changes. The items that
     * ArrayAdapter serves to getItem remain those given to the constructor.
     */
    public void setArrayList(ArrayList<SenaUtilDeviceSettingItem> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<SenaUtilDeviceSettingItem> getArrayList() {
        return arrayList;
    }

    /**
     * Cancels the tracked dialog, if any, and clears the field, so the return value is always
     * null.
     */
    public AlertDialog closeDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
        return alertDialog;
    }

    // fmradio dialog.
    public void openFMRadioDialog() {
        // Any dialog still tracked is cancelled, so this preset dialog becomes the only one open.
        closeDialog();

        // The item is read through the selected category and item indexes, so the caller must have
        // set both.
        SenaUtilDeviceSettingItem item
                = data.deviceSettingCategories
                .get(data.deviceSettingCategoryIndexSelected)
                .items
                .get(data.deviceSettingItemIndexSelected);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Items with an iteration get a one-based number in the title. For example, "Preset" with
        // iteration 2 becomes "Preset 3".
        if (item.iteration > -1) {
            builder.setTitle(String.format(
                    "%s %d",
                    item.name.trim(),
                    item.iteration + 1
            ));
        } else {
            builder.setTitle(item.name.trim());
        }

        // The dialog cannot be dismissed by back or outside taps, so only the buttons end it and
        // the commit or restore always runs.
        builder.setCancelable(false);
        // An empty message is set at build time so that later alert.setMessage calls for
        // validation errors and the input hint have a message view to write into.
        builder.setMessage("");

        // note : fmradio dialog init
        View dialogLayout = LayoutInflater.from(context).inflate(
                R.layout.alert_dialog_fmradio,
                null
        );

        // The enable image starts selected when the current value is non-zero. Throughout the
        // dialog, 0 stands for a disabled preset.
        final ImageView imageViewEnable
                = (ImageView) dialogLayout.findViewById(R.id.iv_enable);
        final WheelView wheelView
                = (WheelView) dialogLayout.findViewById(R.id.wv_fmradio);
        final EditText editTextValue
                = (EditText) dialogLayout.findViewById(R.id.et_fmradio);
        // This button switches between the wheel and typed entry.
        final Button buttonStringInput
                = (Button) dialogLayout.findViewById(R.id.bt_fmradio_next);

        // note : setup
        imageViewEnable.setSelected(item.intCurrentValue != 0);

        // The wheel shows five entries at a time and starts out visible and enabled, with the edit
        // text hidden.
        wheelView.setVisibleItems(5);
        wheelView.setEnabled(true);
        wheelView.setVisibility(View.VISIBLE);

        // The adapter spans valueMin to valueMax in steps of valueStep. The enable and toggle
        // handlers change its fields directly instead of replacing it.
        FMRadioWheelAdapter fmRadioWheelAdapter
                = new FMRadioWheelAdapter(
                context,
                item.valueMin,
                item.valueMax,
                item.valueStep
        );

        int currentItem = 0;

        // A disabled preset collapses the adapter to min = max = 0 with step 1, so the wheel
        // offers only that value, and the current item stays 0.
        if (item.intCurrentValue == 0) {
            fmRadioWheelAdapter.minValue
                    = fmRadioWheelAdapter.maxValue
                    = 0;
            fmRadioWheelAdapter.stepValue = 1;
        } else {
            currentItem = item.getNumericWheelAdapterIndexWithIntValue();
        }

        wheelView.setViewAdapter(fmRadioWheelAdapter);

        // An index outside the adapter's count falls back to 0 rather than being passed to
        // setCurrentItem.
        if (!(currentItem >= 0
                && (currentItem
                < fmRadioWheelAdapter.getItemsCount()))) {
            currentItem = 0;
        }

        // Wheels with more than 50 entries wrap around. Shorter ones stop at their ends.
        wheelView.setCyclic(
                wheelView.getViewAdapter()
                        .getItemsCount() > 50 ? true : false
        );
        wheelView.setCurrentItem(currentItem);

        // The edit text is configured for the item's input type but stays hidden and disabled
        // until the input button switches modes.
        editTextValue.setSingleLine();
        editTextValue.setInputType(
                item.getInputType()
        );
        editTextValue.setVisibility(View.INVISIBLE);
        editTextValue.setEnabled(false);

        builder.setView(dialogLayout);
        // Cancel restores the stored value with setValueFromValues, undoing the changes that the
        // wheel and enable handlers made to intCurrentValue.
        builder.setNegativeButton(
                context.getResources().getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which
                    ) {
                        SenaUtilDeviceSettingItem item
                                = data.deviceSettingCategories
                                .get(data.deviceSettingCategoryIndexSelected)
                                .items
                                .get(data.deviceSettingItemIndexSelected);
                        item.setValueFromValues();

                        dialog.cancel();
                    }
                }
        );
        // A null listener still creates the OK button. Its real listener is attached in onShow, so
        // a validation failure can keep the dialog open.
        builder.setPositiveButton(
                context.getResources().getString(R.string.dialog_ok),
                null
        );

        // The dialog is created before the listeners below so they can capture it for setMessage,
        // getWindow and dismiss.
        final AlertDialog alert = builder.create();

        // image view enable.
        imageViewEnable.setOnClickListener(new View.OnClickListener() {

            // Flips the enable state. Enabling picks a starting value and restores the full wheel
            // range, and disabling stores 0 and collapses the wheel.
            @Override
            public void onClick(View v) {
                SenaUtilDeviceSettingItem item
                        = data.deviceSettingCategories
                        .get(data.deviceSettingCategoryIndexSelected)
                        .items
                        .get(data.deviceSettingItemIndexSelected);
                // The new state is the opposite of the image's current selected flag, so each tap
                // toggles.
                boolean enable = !v.isSelected();
                if (enable) {
                    // note : enable
                    imageViewEnable.setSelected(true);

                    // The start value comes from getFMRadioPresetValueForEmpty for the selected
                    // index. A result of 0, which means disabled, is replaced by valueMin.
                    item.intCurrentValue
                            = item.getFMRadioPresetValueForEmpty(
                            data.deviceSettingItemIndexSelected
                    );
                    if (item.intCurrentValue == 0) {
                        item.intCurrentValue = item.valueMin;
                    }

                    // The mode in use is told apart by the wheel's visibility: a visible wheel
                    // means wheel mode, and anything else means text mode.
                    if (wheelView.getVisibility() == View.VISIBLE) {
                        wheelView.setEnabled(true);

                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        // The adapter's range is widened back to the item's limits, undoing the
                        // collapse to 0 applied while the preset was disabled.
                        adapter.minValue = item.valueMin;
                        adapter.maxValue = item.valueMax;
                        adapter.stepValue = item.valueStep;

                        int currentItem
                                = item.getNumericWheelAdapterIndexWithIntValue();

                        if (currentItem >= 0
                                && (currentItem
                                < wheelView.getViewAdapter()
                                        .getItemsCount())) {

                        } else {
                            currentItem = 0;
                        }

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(currentItem);
                        // invalidateWheel(true) makes the wheel redraw with the changed adapter
                        // fields, since the adapter object itself was not replaced.
                        wheelView.invalidateWheel(true);
                    } else {
                        // In text mode the enabled value is shown through
                        // getStringFromIntValue(1), fully selected so that typing replaces it.
                        String text
                                = item.getStringFromIntValue(1);

                        editTextValue.setEnabled(true);

                        if (text != null) {
                            editTextValue.setText(text);

                            editTextValue.setSelection(
                                    0,
                                    editTextValue.getText().toString().length()
                            );
                        }

                        editTextValue.requestFocus();
                        alert.getWindow()
                                .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                );
                    }
                } else {
                    // note : disable
                    imageViewEnable.setSelected(false);

                    // Disabling stores 0 at once, so OK with the image unselected commits 0.
                    item.intCurrentValue = 0;

                    if (wheelView.getVisibility() == View.VISIBLE) {
                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        // The wheel goes back to the single 0 entry, is redrawn, and is then
                        // disabled so it cannot change the value.
                        adapter.minValue
                                = adapter.maxValue
                                = 0;
                        adapter.stepValue = 1;

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(0);
                        wheelView.invalidateWheel(true);
                        wheelView.setEnabled(false);
                    } else {
                        // In text mode the field shows the R.string.empty resource and is
                        // disabled.
                        editTextValue.setText(
                                context.getResources()
                                        .getString(R.string.empty)
                        );

                        editTextValue.setEnabled(false);
                    }
                }
            }
        });

        // override builder's positive button click listener.
        alert.setOnShowListener(
                new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        // The button listener is replaced after the dialog is shown, because the
                        // builder's listener would always dismiss the dialog.
                        alert
                                .getButton(AlertDialog.BUTTON_POSITIVE)
                                .setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                // Dismiss dialog only when input is ok.
                                                SenaUtilDeviceSettingItem item
                                                        = data.deviceSettingCategories
                                                        .get(data.deviceSettingCategoryIndexSelected)
                                                        .items
                                                        .get(data.deviceSettingItemIndexSelected);
                                                // A disabled preset always commits 0, whatever the
                                                // wheel or text shows, and then closes.
                                                if (!imageViewEnable.isSelected()) {
                                                    item.intCurrentValue = 0;
                                                    item.setIntValue(true);

                                                    context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);

                                                    alert.dismiss();
                                                } else {
                                                    // In wheel mode the wheel listener has already
                                                    // stored the value in intCurrentValue, so only the
                                                    // commit and the write remain.
                                                    if (wheelView.getVisibility() == View.VISIBLE) {
                                                        item.setIntValue(true);

                                                        context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);

                                                        alert.dismiss();
                                                    } else {
                                                        // In text mode, isValidFromStringDialog checks the
                                                        // trimmed text and returns a non-empty message on
                                                        // failure. This branch calls no setIntValue before
                                                        // the write.
                                                        String message = item.isValidFromStringDialog(editTextValue.getText().toString().trim());

                                                        // On failure the text is selected for retyping and
                                                        // the dialog stays open with the message shown.
                                                        if (message != null && message.length() >= 1) {
                                                            editTextValue.setSelection(0, editTextValue.getText().toString().length());
                                                            alert.setMessage(message);
                                                        } else {
                                                            context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);

                                                            alert.dismiss();
                                                        }
                                                    }
                                                }

                                            }
                                        });
                    }
                });

        // wheel view changing listener.
        wheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(
                    WheelView wheel,
                    int oldValue,
                    int newValue
            ) {
                SenaUtilDeviceSettingItem item
                        = data.deviceSettingCategories
                        .get(data.deviceSettingCategoryIndexSelected)
                        .items
                        .get(data.deviceSettingItemIndexSelected);
                // Wheel moves change the value only while the preset is enabled. The edit text is
                // kept in step so that switching to text mode shows the same value.
                if (imageViewEnable.isSelected()) {
                    // The wheel index is mapped back through the numeric adapter's range. For
                    // example, with min 10 and step 5, index 3 would be 25 if the mapping is min
                    // plus index times step.
                    item.intCurrentValue
                            = item.getIntValueFromNumericWheelAdapterIndex(
                            newValue
                    );

                    editTextValue.setText(
                            item.getStringFromIntValue(1)
                    );
                }
            }
        });

        // edit text change listener.
        if (item.regularExpression != null
                && item.regularExpression.length() > 0
                && item.regularExpressionType == 0) {
            // Pattern type 0 filters keystrokes. Before each change the last text that matches is
            // remembered, and after a change that fails the pattern that text is restored.
            editTextValue.addTextChangedListener(new TextWatcher() {
                // The watcher captures the selected category and item when it is created, not when
                // text changes.
                private SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
                private SenaUtilDeviceSettingItem item = category.items.get(data.deviceSettingItemIndexSelected);

                // The pattern is compiled once per dialog. An invalid expression throws
                // PatternSyntaxException while the dialog is being built.
                private Pattern pattern = Pattern.compile(item.regularExpression);

                private String text = "";
                private int cursorIndex = 0;

                // matches() tests the whole text, so a partial prefix that the pattern does not
                // fully cover counts as invalid.
                private boolean isValid(CharSequence s) {
                    return pattern.matcher(s).matches();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Only text that matches is remembered, along with the edit's start offset,
                    // which is where the cursor goes after a rejected edit.
                    if (isValid(s)) {
                        text = s.toString();
                        cursorIndex = start;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that matches is accepted without change.
                    if (isValid(s)) {

                    } else {
                        // Restoring text from inside afterTextChanged fires the watcher again, but
                        // the restored text already matches, so no further restore follows.
                        editTextValue.setText(text);
                        // The cursor goes back to where the rejected edit began.
                        editTextValue.setSelection(cursorIndex);
                    }
                }
            });
        }

        // string input button click listener.
        buttonStringInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles between the wheel and text entry. The dialog message shows the item's
                // input hint in text mode and is cleared when the wheel returns.
                SenaUtilDeviceSettingItem item
                        = data.deviceSettingCategories
                        .get(data.deviceSettingCategoryIndexSelected)
                        .items
                        .get(data.deviceSettingItemIndexSelected);
                // A visible wheel means the switch is to text mode. The wheel is hidden and
                // disabled, and the edit text becomes the active input.
                if (wheelView.getVisibility() == View.VISIBLE) {
                    alert.setMessage(item.regularExpressionMessage);

                    wheelView.setVisibility(View.INVISIBLE);
                    wheelView.setEnabled(false);
                    editTextValue.setVisibility(View.VISIBLE);
                    editTextValue.setEnabled(true);

                    String text
                            = item.getStringFromIntValue(1);

                    // An enabled preset fills the field with its value and opens the keyboard. A
                    // disabled one shows the empty resource and keeps the field locked.
                    if (imageViewEnable.isSelected()) {
                        if (text != null) {
                            editTextValue.setText(text);

                            editTextValue.setSelection(
                                    0,
                                    editTextValue.getText().toString().length()
                            );
                        }

                        editTextValue.requestFocus();
                        alert.getWindow()
                                .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                );
                    } else {
                        editTextValue.setText(
                                context.getResources()
                                        .getString(R.string.empty)
                        );
                        editTextValue.setEnabled(false);
                    }
                } else {
                    // Returning to the wheel clears the input hint from the message area.
                    alert.setMessage("");

                    // The wheel's range is rebuilt from the enable state, exactly as in the enable
                    // handler, so a switch back shows either the full range or the single 0.
                    if (imageViewEnable.isSelected()) {
                        wheelView.setEnabled(true);

                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        adapter.minValue = item.valueMin;
                        adapter.maxValue = item.valueMax;
                        adapter.stepValue = item.valueStep;

                        int currentItem
                                = item.getNumericWheelAdapterIndexWithIntValue();

                        if (currentItem >= 0
                                && (currentItem
                                < wheelView.getViewAdapter()
                                        .getItemsCount())) {

                        } else {
                            currentItem = 0;
                        }

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(currentItem);
                        wheelView.invalidateWheel(true);
                    } else {
                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        adapter.minValue
                                = adapter.maxValue
                                = 0;
                        adapter.stepValue = 1;

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(0);
                        wheelView.invalidateWheel(true);
                        wheelView.setEnabled(false);
                    }

                    // The wheel is shown again only after its adapter is set up, and the edit text
                    // is then hidden and disabled.
                    wheelView.setVisibility(View.VISIBLE);

                    editTextValue.setEnabled(false);
                    editTextValue.setVisibility(View.INVISIBLE);
                }

            }
        });

        // The dialog is shown and only then stored as the tracked dialog, so closeDialog can
        // cancel it later.
        alert.show();

        alertDialog = alert;
    }

    // edit dialog.
    public void openStringValueDialog() {
        // Any tracked dialog is cancelled before the text editor opens.
        closeDialog();

        // The item is read through the selection, which the click listener stored just before
        // calling this method.
        SenaUtilDeviceSettingItem item
                = data.deviceSettingCategories
                .get(data.deviceSettingCategoryIndexSelected)
                .items
                .get(data.deviceSettingItemIndexSelected);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (item.iteration > -1) {
            builder.setTitle(String.format(
                    "%s %d",
                    item.name.trim(),
                    item.iteration + 1
            ));
        } else {
            builder.setTitle(item.name.trim());
        }

        // The dialog is not cancelable, so only the buttons close it.
        builder.setCancelable(false);

        // The input hint goes in the message area. An empty message is still set so that
        // validation errors can replace it later.
        if (item.regularExpressionMessage != null) {
            builder.setMessage(item.regularExpressionMessage);
        } else {
            builder.setMessage("");
        }

        // The editor is a plain EditText created in code, single-line and limited to the item's
        // input type.
        final EditText editTextValue = new EditText(context);
        editTextValue.setSingleLine();
        editTextValue.setInputType(
                item.getInputType()
        );

        // String items with reference values show the first reference string as the hint when the
        // field is empty.
        if (item.getValueType() == SenaUtilDeviceSettingItem.VALUE_TYPE_STRING
                && item.referenceValues.size() > 0) {
            if (item.referenceValues.get(0).stringValue != null) {
                editTextValue.setHint(item.referenceValues.get(0).stringValue);
            }
        }

        // regular expression type 0.
        if (item.regularExpression != null
                && item.regularExpression.length() > 0
                && item.regularExpressionType == 0) {
            // Same keystroke filter as in the preset dialog: text that matches is remembered, and
            // text that does not is replaced by the last match.
            editTextValue.addTextChangedListener(new TextWatcher() {
                private SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
                private SenaUtilDeviceSettingItem item = category.items.get(data.deviceSettingItemIndexSelected);

                // An invalid expression throws PatternSyntaxException while the watcher is built,
                // before the dialog appears.
                private Pattern pattern = Pattern.compile(item.regularExpression);

                private String text = "";
                private int cursorIndex = 0;

                private boolean isValid(CharSequence s) {
                    return pattern.matcher(s).matches();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // The offset of the change is kept so that the cursor can return there if the
                    // edit is rejected.
                    if (isValid(s)) {
                        text = s.toString();
                        cursorIndex = start;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isValid(s)) {

                    } else {
                        // The restore fires the watcher again with text that matches, so it
                        // settles after one round.
                        editTextValue.setText(text);
                        editTextValue.setSelection(cursorIndex);
                    }
                }
            });
        }

        // The editor fills the dialog's custom view area in both directions.
        editTextValue.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );

        builder.setView(editTextValue);

        // Integer items start with getStringFromIntValue(1), and string items start with their
        // non-empty current value. Otherwise the field stays empty and the hint shows.
        String text = null;
        if (item.getValueType()
                == SenaUtilDeviceSettingItem.VALUE_TYPE_INT) {
            text = item.getStringFromIntValue(1);

        } else if (item.stringCurrentValue != null
                && item.stringCurrentValue.length() >= 1) {
            text = item.stringCurrentValue;
        }

        if (text != null) {
            // The initial text is fully selected so the first keystroke replaces it.
            editTextValue.setText(text);
            editTextValue.setSelection(
                    0,
                    editTextValue.getText().toString().length()
            );
        }

        editTextValue.requestFocus();

        // Cancel only closes the dialog without calling setValueFromValues, unlike the list and
        // wheel dialogs.
        builder.setNegativeButton(
                context.getResources().getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
        );
        // The OK listener is null here, and the real one attached in onShow decides whether the
        // dialog closes.
        builder.setPositiveButton(
                context.getResources().getString(R.string.dialog_ok),
                null
        );

        final AlertDialog alert = builder.create();

        // override builder's positive button click listener.
        alert.setOnShowListener(
                new DialogInterface.OnShowListener() {

                    // Attached on show because getButton returns the positive button only after
                    // the dialog has been created and shown.
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alert
                                .getButton(AlertDialog.BUTTON_POSITIVE)
                                .setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                // Dismiss dialog only when input is ok.
                                                String text = editTextValue.getText().toString().trim();

                                                // The item is read again at click time through the
                                                // current selection.
                                                SenaUtilDeviceSettingItem item
                                                        = data.deviceSettingCategories
                                                        .get(data.deviceSettingCategoryIndexSelected)
                                                        .items
                                                        .get(data.deviceSettingItemIndexSelected);
                                                // A non-empty message means the text was rejected.
                                                // The text is selected and the message replaces the
                                                // hint, with the dialog still open.
                                                String message = item.isValidFromStringDialog(text);

                                                if (message != null && message.length() >= 1) {
                                                    editTextValue.setSelection(0, editTextValue.getText().toString().length());
                                                    alert.setMessage(message);
                                                } else {
                                                    // Accepted input sends COMMAND_SET_VALUES and closes
                                                    // the dialog, with no setIntValue call in this
                                                    // handler.
                                                    context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);

                                                    alert.dismiss();
                                                }
                                            }
                                        });
                    }
                });

        // The soft keyboard is requested before show, so it opens together with the dialog.
        alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alert.show();

        alertDialog = alert;
    }

    // info dialog.
    public void openInfoDialog() {
        // Closing first means an info dialog replaces any editor that was still open.
        closeDialog();

        SenaUtilDeviceSettingItem item
                = data.deviceSettingCategories
                .get(data.deviceSettingCategoryIndexSelected)
                .items
                .get(data.deviceSettingItemIndexSelected);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // dialog item type.
        if (item.type == 1) {
            // Type 1 items describe a status entry: the title and text come from the status item
            // at userPSKey, not from this item.
            SenaUtilDeviceSettingItem status
                    = data.deviceSettingCategoryStatus.items.get(item.userPSKey);
            // replaceCRLF converts the stored line breaks before display, as it does for every
            // description here.
            builder.setTitle(status.name.trim());
            builder.setMessage(SenaUtilData.replaceCRLF(status.description));

        } else if (item.type
                == 2) {
            // Type 2 uses the bare item name with no iteration number, even when the item has one.
            builder.setTitle(item.name.trim());
            builder.setMessage(SenaUtilData.replaceCRLF(item.description));

        } else {
            // All other types add the one-based iteration number to the title when iteration is
            // not negative.
            if (item.iteration > -1) {
                builder.setTitle(String.format(
                        "%s %d",
                        item.name.trim(),
                        item.iteration + 1
                ));
            } else {
                builder.setTitle(item.name.trim());
            }

            builder.setMessage(SenaUtilData.replaceCRLF(item.description));
        }

        builder.setCancelable(false);
        // The empty OK listener just lets the button close the dialog by default.
        builder.setPositiveButton(
                context.getResources().getString(R.string.dialog_ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();

        alertDialog = alert;
    }

    // Shows the headset language info dialog with a localized label in each row.
    // Mode 1 hides the voice assistant and mesh intercom rows and shows the plain Bluetooth
    // intercom rows instead; mode 2 hides the Alexa rows.
    public void openHeadsetLanguageInfoDialog(int headsetIndex, int mode)
    {
        // Any tracked dialog is cancelled before the label dialog is built.
        closeDialog();
        SenaUtilDeviceSettingItem item;
        // Only the title comes from the selected item. Every label comes from the static tables at
        // headsetIndex.
        item = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setTitle(item.name.trim());
        dialogBuilder.setCancelable(false);

        // The layout holds five groups: voice assistant, common, intercom, phone and music. Each
        // has a row, a help row and usually a divider.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_headset_language_info, null);

        // Voice assistant group: three rows, each with help. The first two have dividers.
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

        // Common group: volume up, volume down and battery check.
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

        // Two intercom headers. The mesh one is used by default and the plain one in mode 1.
        LinearLayout ll_headset_language_info_mesh_bluetooth_intercom = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_mesh_bluetooth_intercom);
        LinearLayout ll_headset_language_info_bluetooth_intercom = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_bluetooth_intercom);
        // Mesh intercom rows in dialog order: on, off, open, group, grouping, pairing, intercom
        // one to three, and end.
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
        // Help row for ending the intercom in the plain header's variant, shown only in mode 1 in
        // place of the mesh variant.
        LinearLayout ll_headset_language_info_bluetooth_intercom_end_intercom_help = (LinearLayout)dialogView.findViewById(R.id.ll_headset_language_info_bluetooth_intercom_end_intercom_help);

        // Phone group: pairing, answer and ignore.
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

        // Music group: play, stop, radio on, radio off, next and previous.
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

        // All 25 labels are filled in every mode, so the first call builds all 25 static tables.
        // An out-of-range headsetIndex throws here before anything is shown.
        tv_headset_language_info_voice_assistant_hey_siri.setText(getVoiceAssistantHeySiri(context, data, headsetIndex));
        tv_headset_language_info_voice_assistant_hey_google.setText(getVoiceAssistantHeyGoogle(context, data, headsetIndex));
        tv_headset_language_info_voice_assistant_alexa.setText(getVoiceAssistantAlexa(context, data, headsetIndex));

        // The common labels combine a prefix and a command, so each shows as one phrase.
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

        // Only the phone-pairing label has the prefix; the answer and ignore labels are single
        // words.
        tv_headset_language_info_phone_phone_pairing.setText(getPhonePhonePairing(context, data, headsetIndex));
        tv_headset_language_info_phone_answer.setText(getPhoneAnswer(context, data, headsetIndex));
        tv_headset_language_info_phone_ignore.setText(getPhoneIgnore(context, data, headsetIndex));

        tv_headset_language_info_music_fmradio_play_music.setText(getMusicFMRadioPlayMusic(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_stop_music.setText(getMusicFMRadioStopMusic(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_fmradio_on.setText(getMusicFMRadioFMRadioOn(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_fmradio_off.setText(getMusicFMRadioFMRadioOff(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_next.setText(getMusicFMRadioNext(context, data, headsetIndex));
        tv_headset_language_info_music_fmradio_previous.setText(getMusicFMRadioPrevious(context, data, headsetIndex));

        // Every row starts out visible except the plain intercom header and its end-intercom help,
        // so each call begins from the same default before the mode adjusts it.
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
        // The plain intercom header starts hidden because the mesh header is the default.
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
        // The plain variant of the end-intercom help starts hidden, like its header.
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

        // In mode 1 the pairing, intercom one to three and end-intercom rows keep their VISIBLE
        // setting, and only the end-intercom help switches to the plain variant.
        if (mode == 1)
        {
            ll_headset_language_info_voice_assistant.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_siri.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_siri_help.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_siri_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_google.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_google_help.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_hey_google_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa_help.setVisibility(View.GONE);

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
            // The help rows are swapped so that exactly one end-intercom help is set to visible.
            ll_headset_language_info_mesh_bluetooth_intercom_end_intercom_help.setVisibility(View.GONE);
            ll_headset_language_info_bluetooth_intercom_end_intercom_help.setVisibility(View.VISIBLE);
        }
        else if (mode == 2)
        {
            ll_headset_language_info_voice_assistant_hey_google_help_divider.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa.setVisibility(View.GONE);
            ll_headset_language_info_voice_assistant_alexa_help.setVisibility(View.GONE);
        }

        dialogBuilder.setView(dialogView);

        // The empty OK listener just lets the button close the dialog.
        dialogBuilder.setPositiveButton(context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });

        AlertDialog dialog = dialogBuilder.create();

        dialog.show();

        alertDialog = dialog;
    }

	/**
	 * Shows a constraint or change message titled after the selected item. Because it closes the
	 * tracked dialog first, calling it from another dialog's OK handler replaces that dialog.
	 */
	public void openMessageDialog(String message) {
		closeDialog();
		
		// The item is read through the current selection, so the title always names the item that
		// was just tapped or committed.
		SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// Title rules match openInfoDialog: a type 1 item uses the status item's name, type 2 the
		// bare name, other types the name plus the one-based iteration, or the bare name when
		// there is no iteration.
		alertDialogBuilder.setTitle(item.type==1 ? this.data.deviceSettingCategoryStatus.items.get(item.userPSKey).name.trim() : 
									item.type==2 ? item.name.trim() : 
									item.iteration>-1 ? String.format("%s %d",item.name.trim(),item.iteration+1) : item.name.trim());
        alertDialogBuilder.setMessage(SenaUtilData.replaceCRLF(message));
        // Not cancelable, so only OK dismisses the message.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok),	new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
											}
        });
        
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	public void openIntValueDialog() {
		// Single-choice editor for view types 3, 4 and 8. Picking a row changes intCurrentValue at
		// once, OK commits and sends it, and cancel restores it.
		closeDialog();
		
		// Declared final, but the handlers below read the item again through the selection when
		// they run.
		final SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    if (item.iteration > -1)
            builder.setTitle(String.format("%s %d", item.name.trim(), item.iteration + 1));
	    else builder.setTitle(item.name.trim());
		// Not cancelable, so either the commit or the restore runs.
		builder.setCancelable(false);
		builder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			SenaUtilDeviceSettingItem settingItem = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			// The chosen value is committed before the region
																			// step and the change message, so both see it.
																			settingItem.setIntValue(true);
																			// Only view type 8 runs applyFMRadioRegion after the
																			// commit, before the values are written.
																			if (settingItem.viewType==8)
																				settingItem.applyFMRadioRegion();
																			// As in the switch handler, changeMessage2 is tried
																			// only when changeMessage is non-empty but its check
																			// fails.
																			if (settingItem.changeMessage!=null && settingItem.changeMessage.length()>0) {
																				if (settingItem.checkOpenChangeMessage())
																					openMessageDialog(settingItem.changeMessage);
																				else if (settingItem.changeMessage2!=null && settingItem.changeMessage2.length()>0 && settingItem.checkOpenChangeMessage2())
																					openMessageDialog(settingItem.changeMessage2);
																			}
																			// The write follows the optional message dialog, so
																			// the values are sent even while the message is
																			// showing.
																			context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);
																		}
		});
		builder.setNegativeButton(this.context.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			// Cancel reloads the value with setValueFromValues,
																			// undoing the selections made in the list.
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setValueFromValues();
																			dialog.cancel();
																		}
		});
		
		// One list row per reference value, labeled with its name, in reference order, so a row
		// index equals a reference index.
		CharSequence[] intValueList = new CharSequence[item.referenceValues.size()];
		for (int index=0; index<intValueList.length; index++)
			intValueList[index] = item.referenceValues.get(index).name;
		// The pre-checked row is the reference that matches the current value. A result outside
		// the list falls back to row 0. With no reference values the list is empty.
		int checkedIndex = item.getReferenceValueIndexWithIntValue(true); 
		builder.setSingleChoiceItems(intValueList, checkedIndex>-1 && checkedIndex<item.referenceValues.size()?checkedIndex:0, new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int which) {
																			SenaUtilDeviceSettingItem item = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			// Each click stores that row's reference value right
																			// away. OK only commits what the last click stored.
																			item.intCurrentValue = item.referenceValues.get(which).intValue;
																		}
		});
		
		AlertDialog dialog = builder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	public void openIntValueWithWheelPickerDialog() {
		// Wheel editor for view type 10. It offers reference labels when the item has any, and a
		// numeric range otherwise.
		closeDialog();
		
		final SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (item.iteration > -1)
            builder.setTitle(String.format("%s %d", item.name.trim(), item.iteration + 1));
	    else builder.setTitle(item.name.trim());
		builder.setCancelable(false);
		// OK commits and sends with the same change-message rules as the list dialog, without the
		// region step.
		builder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			SenaUtilDeviceSettingItem settingItem = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			settingItem.setIntValue(true);
																			if (settingItem.changeMessage!=null && settingItem.changeMessage.length()>0) {
																				if (settingItem.checkOpenChangeMessage())
																					openMessageDialog(settingItem.changeMessage);
																				else if (settingItem.changeMessage2!=null && settingItem.changeMessage2.length()>0 && settingItem.checkOpenChangeMessage2())
																					openMessageDialog(settingItem.changeMessage2);
																			}
																			context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);
																		}
		});
		// Cancel restores the stored value, discarding the wheel moves already written to
		// intCurrentValue.
		builder.setNegativeButton(this.context.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setValueFromValues();
																			dialog.cancel();
																		}
		});
		
		// The wheel is the whole custom view, fills the dialog and shows five entries.
		WheelView wheelView = new WheelView(this.context);
		LinearLayout.LayoutParams wvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		wheelView.setLayoutParams(wvParams);
		wheelView.setVisibleItems(5);
		
		int checkedIndex = 0;
		// With reference values, the wheel lists their names, and the wheel index equals the
		// reference index.
		if (item.referenceValues.size()>0) {
			String[] wheelArrays = new String[item.referenceValues.size()];
			for (int index=0; index<wheelArrays.length; index++)
				wheelArrays[index] = item.referenceValues.get(index).name;
			checkedIndex = item.getReferenceValueIndexWithIntValue(true);
			wheelView.setViewAdapter(new ArrayWheelAdapter<String>(this.context, wheelArrays));
			// A missing or out-of-range match falls back to the first label.
			if (checkedIndex<=-1 || checkedIndex>=item.referenceValues.size())
				checkedIndex = 0;
		}
		else {
			// Without reference values, the wheel runs from valueMin to valueMax in steps of
			// valueStep, and the start index comes from the current value.
			NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(this.context, item.valueMin, item.valueMax, item.valueStep);
			checkedIndex = item.getNumericWheelAdapterIndexWithIntValue();
			wheelView.setViewAdapter(numericWheelAdapter);
			if (checkedIndex<=-1 || checkedIndex>=wheelView.getViewAdapter().getItemsCount())
				checkedIndex = 0;
		}
		// More than 50 entries make the wheel wrap around.
		wheelView.setCyclic(wheelView.getViewAdapter().getItemsCount()>50 ? true : false);
		wheelView.setCurrentItem(checkedIndex);
        // Each wheel move stores the matching value right away: the reference value at that index,
        // or the numeric value mapped from the index.
        wheelView.addChangingListener(new OnWheelChangedListener() {
											public void onChanged(WheelView wheel, int oldValue, int newValue) {
												SenaUtilDeviceSettingItem settingItem = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
												if (settingItem.referenceValues.size()>0)
													settingItem.intCurrentValue = settingItem.referenceValues.get(newValue).intValue;
												else settingItem.intCurrentValue = settingItem.getIntValueFromNumericWheelAdapterIndex(newValue);
											}
        });
		builder.setView(wheelView);
		
		AlertDialog dialog = builder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	public void openIntValueForMultiSelectionDialog() {
		// Bit-mask editor for view types 2 and 5. Each reference value is one flag that is ORed
		// into or cleared from intCurrentValue.
		closeDialog();
		
		final SenaUtilDeviceSettingItem item = this.data.deviceSettingCategories.get(this.data.deviceSettingCategoryIndexSelected).items.get(this.data.deviceSettingItemIndexSelected);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    if (item.iteration > -1)
            builder.setTitle(String.format("%s %d", item.name.trim(), item.iteration + 1));
	    else builder.setTitle(item.name.trim());
		builder.setCancelable(false);
		// OK commits the combined mask and sends COMMAND_SET_VALUES, with no change-message step.
		builder.setPositiveButton(this.context.getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setIntValue(true);
																			context.threadConnect.write(ThreadConnect.COMMAND_SET_VALUES);
																		}
		});
		// Cancel restores the mask from the stored values.
		builder.setNegativeButton(this.context.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int id) {
																			data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected).setValueFromValues();
																			dialog.cancel();
																		}
		});
		
		CharSequence[] intValueList = new CharSequence[item.referenceValues.size()];
		boolean[] checkedItems = new boolean[item.referenceValues.size()];
		for (int index=0; index<intValueList.length; index++) {
			intValueList[index] = item.referenceValues.get(index).name;
			// A row is pre-checked when its reference value shares any bit with the current value.
			// For example, with reference values 1, 2 and 4 and a current value of 5, rows 0 and 2
			// start checked. A reference value of 0 never starts checked.
			checkedItems[index] = (item.referenceValues.get(index).intValue & item.intCurrentValue)>0 ? true : false;
		}
		builder.setMultiChoiceItems(intValueList, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
																		public void onClick(DialogInterface dialog, int which, boolean isChecked) {
																			SenaUtilDeviceSettingItem item = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected).items.get(data.deviceSettingItemIndexSelected);
																			// Checking ORs the row's bits in, and unchecking
																			// clears them with AND NOT. From 5, unchecking 4
																			// leaves 1 and checking 2 gives 7.
																			if (isChecked)
																				item.intCurrentValue |= item.referenceValues.get(which).intValue;
																			else item.intCurrentValue &= ~item.referenceValues.get(which).intValue;
																		}
		});
		
		AlertDialog dialog = builder.create();
        dialog.show();
        this.alertDialog = dialog;
	}
	
	/**
	 * When the adapter is collected, free runs before the superclass finalizer.
	 */
	@Override
	protected void finalize() throws Throwable {
		free();
		super.finalize();
	}
	
	/**
	 * Closes any tracked dialog and drops the references to the holder, inflater, list, model and
	 * activity.
	 */
	private void free() {
		closeDialog();
		this.viewHolder = null;
		this.inflater = null;
		this.arrayList = null;
		this.data = null;
		this.context = null;
	}
	
	/**
	 * Holds the views of all eight alternative layouts in one inflated row. getView fills it once
	 * per new row and then reuses it through the row's tag.
	 */
	class ViewHolder {
		/**
		 * Text-only row: container, info icon, info margin and the name text.
		 */
		public RelativeLayout rlTextView = null;
		public ImageView ivTextViewInfo = null;
		public TextView tvTextViewInfoMargin = null;
		public TextView tvTextView = null;
		
		/**
		 * Numbered row without a unit: container, number, value text and value icon.
		 */
		public LinearLayout llIteration = null;
		public TextView tvIterationNumber = null;
		public TextView tvIteration = null;
		public ImageView ivIteration = null;
		
		/**
		 * Numbered row with a unit: container, number, value text, unit text and unit icon.
		 */
		public LinearLayout llIterationWithUnit = null;
		public TextView tvIterationWithUnitNumber = null;
		public TextView tvIterationWithUnit = null;
		public TextView tvIterationWithUnitUnit = null;
		public ImageView ivIterationWithUnitUnit = null;
		
		/**
		 * On/off row: container, info icon and margin, title and the switch image that carries the
		 * state.
		 */
		public LinearLayout llOnOffSwitch = null;
		public ImageView ivOnOffSwitchInfo = null;
		public TextView tvOnOffSwitchInfoMargin = null;
		public TextView tvOnOffSwitchTitle = null;
		public ImageView ivOnOffSwitch = null;
		
		/**
		 * General row: outer container, main block sized by viewWidthMain, info icon and margin,
		 * title, value and icon.
		 */
		public LinearLayout llGeneral = null;
		public LinearLayout llGeneralMain = null;
		public ImageView ivGeneralInfo = null;
		public TextView tvGeneralInfoMargin = null;
		public TextView tvGeneralTitle = null;
		public TextView tvGeneral = null;
		public ImageView ivGeneral = null;
		
		/**
		 * General row with a unit, adding unit text and icon weighted by viewWidthUnit.
		 */
		public LinearLayout llGeneralWithUnit = null;
		public LinearLayout llGeneralWithUnitMain = null;
		public ImageView ivGeneralWithUnitInfo = null;
		public TextView tvGeneralWithUnitInfoMargin = null;
		public TextView tvGeneralWithUnitTitle = null;
		public TextView tvGeneralWithUnit = null;
		public TextView tvGeneralWithUnitUnit = null;
		public ImageView ivGeneralWithUnitUnit = null;
		
		/**
		 * Text operation row: container, main block, info icon and margin, title and the operation
		 * name.
		 */
		public RelativeLayout rlTextViewOperation = null;
		public LinearLayout llTextViewOperationMain = null;
		public ImageView ivTextViewOperationInfo = null;
		public TextView tvTextViewOperationInfoMargin = null;
		public TextView tvTextViewOperationTitle = null;
		public TextView tvTextViewOperation = null;
		
		/**
		 * General operation row, shared by operations of type 151 and status values of type 100.
		 */
		public LinearLayout llGeneralOperation = null;
		public LinearLayout llGeneralOperationMain = null;
		public ImageView ivGeneralOperationInfo = null;
		public TextView tvGeneralOperationInfoMargin = null;
		public TextView tvGeneralOperationTitle = null;
		public TextView tvGeneralOperation = null;
	}
}
