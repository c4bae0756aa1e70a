/*
 * Holds the shared in-memory state for the selected headset model and its connection,
 * remote-control, FM radio, volume, intercom group, pairing list, WDS Wi-Fi mode and SPM record
 * screens, along with the helpers that read and change that state. It is built with a MainActivity
 * owner, which supplies string resources, SharedPreferences, toasts and the slide-menu adapter.
 * The fields are public, so other classes share this state by reading and writing them directly.
 * Most instance helpers depend on deviceIndexSelected pointing into senaDevices and on
 * bluetoothDeviceVersion holding the connected firmware version, so both must be set before model
 * checks, mesh version, menu lookups or firmware comparisons give meaningful answers. Static
 * helpers parse version strings and Bluetooth addresses and strip separators, and the SPM records
 * are written to and read back from SharedPreferences under indexed keys.
 */
package com.cyteno.senautilplus.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterSlideMenuMenus;

import java.util.ArrayList;

public class SenaUtilData {
	public static final int SUP_ENABLED = 1;
	public static final int SUP_DISABLED = 0;
	/**
	 * getDeviceIndexSelectedFromDeviceID returns SUP_INDEX_PRODUCT_KEY (-2) when an ID names a
	 * product key rather than a device, so the caller still has to obtain the key value and pass
	 * it to getDeviceIndexSelectedFromProductKeyAndValue; SUP_INDEX_NOT_AVAILABLE (-1) means no
	 * device matched at all.
	 */
	public static final int SUP_INDEX_PRODUCT_KEY = -2;
	public static final int SUP_INDEX_NOT_AVAILABLE = -1;

	/**
	 * Values for bluetoothAutoConnectStatus. initializeAsDeviceNotSelected resets it to
	 * NOT_CONNECTED, and setSlideMenuMenus builds the full per-device menu only when it equals
	 * CONNECTED; every other value gets the reduced menu of entries that need no Bluetooth
	 * connection.
	 */
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_NOT_CONNECTED = 0;
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTING_HEADSET = 1;
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTING_A2DP = 2;
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTING = 3;
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_NOT_CONNECTED_DEVICE_VERSION_READ = 4;
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_NOT_CONNECTED_FAILURE = 8;
	public static final int BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED = 16;

	/**
	 * Values for bluetoothStatus; PENDING is the bitwise OR of CONNECTING and INQUIRING (2 | 4 =
	 * 6), so it can be tested with a mask against either flag.
	 */
	public static final int BLUETOOTH_STATUS_NONE = 0;
	public static final int BLUETOOTH_STATUS_STANDBY = 1;
	public static final int BLUETOOTH_STATUS_CONNECTING = 2;
	public static final int BLUETOOTH_STATUS_INQUIRING = 4;
	public static final int BLUETOOTH_STATUS_PENDING = 6;
	public static final int BLUETOOTH_STATUS_MASTER_CONNECTED = 8;
	public static final int BLUETOOTH_COUNT_MASTER_REPEAT = 1;

	/**
	 * Values for progressBarStatus; the constructor starts it at PROGRESS_BAR_ACTION_DISABLED.
	 */
	public static final int PROGRESS_BAR_NONE = 0;
	public static final int PROGRESS_BAR_ACTION_ENABLED = 1;
	public static final int PROGRESS_BAR_ACTION_DISABLED = 2;

	// SPM
	public static final String QRCODE_START = "SPM\n";
	/**
	 * START ends with a newline and END begins with one, so the text START + payload + END places
	 * the payload on its own line or lines between the two markers.
	 */
	public static final String QRCODE_END = "\nMPS";

	public int versionXML;
	public SenaUtilProfile profile;

	/**
	 * Package-private owner used for resources, SharedPreferences, the locale in FM radio
	 * messages, toasts and the slide-menu adapter; the constructor reads resources through it, so
	 * it must not be null.
	 */
	MainActivity owner;

	public int progressBarStatus;

	/**
	 * remoteControlProgressStatus holds a REMOTE_CONTROL_PROGRESS_* value and
	 * remoteControlFunctionStatus a REMOTE_CONTROL_FUNCTION_* value; the constructor starts them
	 * at NONE and INVISIBLE.
	 */
	public int remoteControlProgressStatus;
	public int remoteControlFunctionStatus;

	public ArrayList<SenaUtilProductKey> productKeys;
	public ArrayList<SenaUtilMenu> menus;
	/**
	 * Rebuilt from scratch by setSlideMenuMenus; each entry pairs a device-menu index with a
	 * device setting category index, or with -1 when the menu is not a device setting menu.
	 */
	public ArrayList<SenaUtilSlideMenu> slideMenuMenus;

	public ArrayList<SenaUtilSenaDevice> senaDevices;
	/**
	 * Position 0 holds the SLIDE_MENU_INDEX_SPM marker added first by setSlideMenuDevices and
	 * later positions hold indexes into senaDevices, which is why getCountSlideMenuDevices
	 * subtracts one and setSlideMenuMenus reads position 1 for the only device.
	 */
	public ArrayList<Integer> slideMenuDevices;
	public boolean ble;

	/**
	 * Firmware version of the connected device; the getBluetoothDeviceVersionFrom* methods
	 * overwrite it only when parsing succeeds, and mesh version, firmware availability, groupable
	 * type and menu types are all computed by comparing against it.
	 */
	public SenaUtilSenaDeviceVersion bluetoothDeviceVersion;
	public SenaUtilBluetoothDevice bluetoothDevice;
	public String bluetoothDeviceBDAddressMOAGatheringData;
	public String bluetoothDeviceVersionMOAGatheringData;

	public ArrayList<SenaUtilIntercomDevice> pairingListIntercomDevices;
	/**
	 * Working copy of the pairing list: setPairingListIntercomDevicesEditing fills it from
	 * pairingListIntercomDevices,
	 * recoverPairingListIntercomDevicesFromPairingListIntercomDevicesEditing copies it back, and
	 * getATCommandPairingList builds its commands from this copy rather than the live list.
	 */
	public ArrayList<SenaUtilIntercomDevice> pairingListIntercomDevicesEditing;
	public int pairingListIntercomDeviceIndexSelected;

	public ArrayList<SenaUtilBluetoothDevice> connectedDevices;
	public ArrayList<SenaUtilBluetoothDevice> scannedDevices;
	/**
	 * savedDevices is kept newest first by inserting at index 0, while aliasDevices and
	 * testedDevices are kept sorted ascending by BD address string through their set methods.
	 */
	public ArrayList<SenaUtilBluetoothDeviceSaved> savedDevices;
	public ArrayList<SenaUtilAliasBluetoothDevice> aliasDevices;
	public ArrayList<SenaUtilBluetoothDeviceTested> testedDevices;

	public SenaUtilIntercomSetting intercomSetting;
	/**
	 * Three favorite group slots created by the constructor, addressed by groupSettingActive
	 * values 0 to GROUP_SETTING_FAVORITE_GROUP_COUNT - 1.
	 */
	public ArrayList<SenaUtilIntercomSetting> intercomSettingsExported;

	public SenaUtilDeviceSettingCategory deviceSettingCategoryStatus;
	public ArrayList<SenaUtilDeviceSettingOperation> deviceSettingOperations;
	public ArrayList<SenaUtilDeviceSettingAction> deviceSettingActions;

	public ArrayList<SenaUtilDeviceSettingCategory> deviceSettingCategories;

	public int speedDialSize;
	public int speedDialValueLength;
	/**
	 * Parallel arrays sized by speedDialSize and created in initializeSpeedDialValues, so they
	 * stay null until that method runs; setValueFMRadioSpeedDial matches incoming keys against
	 * speedDialUserPSKey to pick the speedDial slot.
	 */
	public int[] speedDialUserPSKey;
	public String[] speedDial;
	
	/**
	 * BD address of the connected device; the SPM helpers use it to find that device's record and
	 * store it as the record's own address.
	 */
	public String atInfoDeviceBDAddress;

	/**
	 * Written by getDeviceIndexSelectedFromDeviceID when an ID matches a product key and read back
	 * by getDeviceIndexSelectedFromProductKeyAndValue, so those two calls must happen in that
	 * order.
	 */
	public int intValueProductKey;
	public int indexProductKeys;

	/**
	 * Mesh version levels returned by getMeshVersion; getRemoteControlMeshIntercomModeName tests
	 * meshVersion >= MESH_VERSION_20, so any larger value would also select the newer mode names.
	 */
	public static final int MESH_VERSION_BASIC = 10;
	public static final int MESH_VERSION_20 = 20;
	public static final int MESH_VERSION_NOT_SUPPORTED = 0;

	public String language;

	/**
	 * These four URL lists are emptied together by initializeQuickStartGuideAndManualURLs.
	 */
	public ArrayList<String> currentQuickStartGuideURLs;
	public ArrayList<String> currentWDSQuickStartGuideURLs;
	public ArrayList<String> currentWCQuickStartGuideURLs;
	public ArrayList<String> currentManualURLs;

	public static final int DEVICE_LIST_ACTIVE_NONE = 0;
	public static final int DEVICE_LIST_ACTIVE_SCANNED_DEVICE = 1;
	public static final int DEVICE_LIST_ACTIVE_SAVED_DEVICE = 2;

	public static final int DEVICE_LIST_ACTIVE_SAVED_DEVICE_MODE_NONE = 0;
	public static final int DEVICE_LIST_ACTIVE_SAVED_DEVICE_MODE_EDIT = 1;

	public static final int GROUP_SETTING_MODE_NONE = 0;
	public static final int GROUP_SETTING_MODE_EDIT = 1;

	/**
	 * When groupSettingActive equals this value the group helpers act on the in-use
	 * intercomSetting instead of a favorite slot; 1001 lies outside the favorite range 0 to 2, so
	 * the two cases never overlap.
	 */
	public static final int GROUP_SETTING_GROUP_IN_USE_ACTIVE = 1001;
	public static final int GROUP_SETTING_FAVORITE_GROUP_COUNT = 3;

	public static final int GROUP_SETTING_MODE_EDIT_SUBMODE_MOVE = 1;
	public static final int GROUP_SETTING_MODE_EDIT_SUBMODE_GROUP = 2;

	public int deviceIndexSelected;
	public int menuIndexSelected;
	public int menuURLIndexSelected;

	/**
	 * Four slots each, all starting at -1.
	 */
	public int[] warningPageDeviceMenuIndex = new int[] {-1, -1, -1, -1};
	public int[] warningPageDeviceMenuCategoryIndex = new int[] {-1, -1, -1, -1};

	public int apIndexSelected;
	public String apPassword;

	/**
	 * Each Old/current pair is set to the same value by initializeAsDeviceNotSelected, so a
	 * comparison between them starts with no change.
	 */
	public int bluetoothStatusOld;
	public int bluetoothStatus;
	public int bluetoothAutoConnectStatusOld;
	public int bluetoothAutoConnectStatus;
	public int connectedDeviceIndexSelected;
	public int deviceListActive;
	public int deviceListDeviceIndexSelected;
	public int deviceListActiveSavedDeviceMode;
	public int groupSettingMode;
	public int groupSettingModeEditSubmode;
	public int groupSettingActive;
	public int groupSettingIntercomDeviceIndexSelected;
	public int deviceSettingCategoryIndexSelected;
	public int deviceSettingCategoryIndexToMove;
	public int deviceSettingItemIndexSelected;

	public int connectedType;
	/**
	 * Two call-state slots; getPhoneStatus reports the first slot unless it is idle, and otherwise
	 * the second.
	 */
	public int[] hfpCallState;
	public int agipState;
	public int fmRadioState;
	public int sinkState;
	/**
	 * Two intercom slots; the helpers count a slot as in use when its isDeviceInitialized()
	 * returns false. The Previous array holds a copy that initializeAsDeviceNotSelected refreshes
	 * through setDevice.
	 */
	public SenaUtilBluetoothIntercomDevice[] bluetoothIntercomConnected;
	public SenaUtilBluetoothIntercomDevice[] bluetoothIntercomConnectedPrevious;
	public int cipState;
	
	public int fmRadioUserPSKey;
	public int fmRadioValueLength;
	/**
	 * Ten preset slots each, where zero marks an empty slot; fmRadioPresets holds the values being
	 * edited and fmRadioPresetsCurrent the snapshot taken by setFMRadioPresetsCurrent, which
	 * areFMRadioPresetsChanged compares against.
	 */
	public int[] fmRadioPresets;
	public int[] fmRadioPresetsCurrent;
	/**
	 * Frequencies are integers in hundredths: isFMRadioPresetValid multiplies by 0.01 before
	 * formatting, so a stored 9810 prints as 98.1.
	 */
	public int fmRadioCurrentFrequency;
	public int fmRadioCurrentPreset;
	public int fmRadioRDSAF;
	public int fmRadioRegion;
	public int fmRadioScanning;

	public int ambientMode;
	public int voiceRecognitionWhatCanISayMode;
	public int voiceRecognitionMode;
	public int pairingMode;
	public int groupIntercomState;
	public int pairingState;
	public int auxStreamingState;
	public int fmRadioSharingState;
	public int micMuteState;
	public int multitaskingState;
	public int[] a2dpState;

	public int meshIntercomState;
	public int meshIntercomMode;
	public int meshIntercomMic;
	public int meshIntercomCreateInd;
	public int meshIntercomJoinReq;
	public int meshIntercomNextMode;
	public int meshIntercomMusicSharingInd;
	public int meshIntercomAllowGuest;
	public int meshIntercomPrivateCreator;
	public int meshIntercomPublicChannel;
	public int meshIntercom20MeshGrouping;
	public int ledLightsState;
	
	public boolean smpAddScanBarcodeViewPaused;
	public boolean spmAddScanBarcodeViewPause;
	public boolean spmAddModeScan;
	public boolean spmQuickGuideOpen;

	/**
	 * Each volume channel has a value, a Current copy, a Max and a Min; setVolumes fills one of
	 * these groups from a seven-element array whose last two slots depend on the model family.
	 */
	public int dspProcess;
	public int avrcpStatus;
	public int volumeIntercom;
	public int volumeHeadset;
	public int volumeFMRadio;
	public int volumeMusic;
	public int volumeAux;
	public int volumeAmbient;
	public int volumeMix;
	public int volumeBackground;
	public int volumeUniversalIntercom;
	public int volumeIntercomCurrent;
	public int volumeHeadsetCurrent;
	public int volumeFMRadioCurrent;
	public int volumeMusicCurrent;
	public int volumeAuxCurrent;
	public int volumeAmbientCurrent;
	public int volumeMixCurrent;
	public int volumeBackgroundCurrent;
	public int volumeUniversalIntercomCurrent;
	public int volumeIntercomMax;
	public int volumeHeadsetMax;
	public int volumeFMRadioMax;
	public int volumeMusicMax;
	public int volumeAuxMax;
	public int volumeAmbientMax;
	public int volumeMixMax;
	public int volumeBackgroundMax;
	public int volumeUniversalIntercomMax;
	public int volumeIntercomMin;
	public int volumeHeadsetMin;
	public int volumeFMRadioMin;
	public int volumeMusicMin;
	public int volumeAuxMin;
	public int volumeAmbientMin;
	public int volumeMixMin;
	public int volumeBackgroundMin;
	public int volumeUniversalIntercomMin;
	public static final int REMOTE_CONTROL_PROGRESS_NONE = 0;
	public static final int REMOTE_CONTROL_PROGRESS_AMBIENT = 1;
	public static final int REMOTE_CONTROL_PROGRESS_VOICE_RECOGNITION_WHATCANISAY = 2;
	public static final int REMOTE_CONTROL_PROGRESS_VOICE_RECOGNITION = 3;
	public static final int REMOTE_CONTROL_PROGRESS_PAIRING = 4;
	public static final int REMOTE_CONTROL_PROGRESS_PHONE = 5;
	public static final int REMOTE_CONTROL_FUNCTION_SHOWN = 0;
	public static final int REMOTE_CONTROL_FUNCTION_HIDDEN = 1;
	public static final int REMOTE_CONTROL_FUNCTION_INVISIBLE = 2;
	/**
	 * MODE_ALL equals ENABLE | VOICE_DIAL (0x2 | 0x4 = 0x6).
	 */
	public static final int REMOTE_CONTROL_DATA_VOICE_RECOGNITION_MODE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_VOICE_RECOGNITION_MODE_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_VOICE_RECOGNITION_MODE_VOICE_DIAL = 0x0004;
	public static final int REMOTE_CONTROL_DATA_VOICE_RECOGNITION_MODE_ALL = 0x00006;
	public static final int REMOTE_CONTROL_DATA_VOICE_RECOGNITION_WHATCANISAY_MODE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_VOICE_RECOGNITION_WHATCANISAY_MODE_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_PAIRING_MODE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_PAIRING_MODE_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_PAIRING_STATE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_PAIRING_STATE_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_GROUP_INTERCOM_STATE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_GROUP_INTERCOM_STATE_ENABLE = 0x0002;
	/**
	 * Each CONNECTED_TYPE value is a distinct single bit, so several can be combined with | in
	 * connectedType and tested with &.
	 */
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_NONE = 0x0000;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_A2DP = 0x0001;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_AUX = 0x0002;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_FMRADIO = 0x0004;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_MUSIC_SHARING = 0x0008;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_INTERCOM = 0x0010;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_GPS = 0x0020;
	public static final int REMOTE_CONTROL_DATA_CONNECTED_TYPE_HFP = 0x0040;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_IDLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_INCOMING = 0x0002;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_INCOMING_HELD = 0x0003;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_OUTGOING = 0x0004;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_ACTIVE = 0x0005;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_TWC_INCOMING = 0x0006;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_TWC_OUTGOING = 0x0007;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_HELD_ACTIVE = 0x0008;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_HELD_REMAINING = 0x0009;
	public static final int REMOTE_CONTROL_DATA_HFP_CALL_STATE_MULTIPARTY = 0x000A;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_NONE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_A2DP = 0x0002;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_AUX = 0x0003;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_IC = 0x0004;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_FS = 0x0005;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_SCO = 0x0006;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_MP_IR = 0x0007;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_MP = 0x0008;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_VR = 0x0009;
	public static final int REMOTE_CONTROL_DATA_DSP_PROCESS_AMBIENT = 0x000A;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_NO_AVRCP = 0x0001;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_STOPPED_01 = 0x0002;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_PLAYING_01 = 0x0003;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_PAUSED_01 = 0x0004;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_FWD_SEEK_01 = 0x0005;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_REV_SEEK_01 = 0x0006;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_ERROR_01 = 0x0007;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_STOPPED_02 = 0x0008;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_PLAYING_02 = 0x0009;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_PAUSED_02 = 0x000A;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_FWD_SEEK_02 = 0x000B;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_REV_SEEK_02 = 0x000C;
	public static final int REMOTE_CONTROL_DATA_AVRCP_STATUS_ERROR_02 = 0x000D;
	public static final int REMOTE_CONTROL_DATA_A2DP_STATE_NOT_CONNECTED = 0x0001;
	public static final int REMOTE_CONTROL_DATA_A2DP_STATE_CONNECTED = 0x0002;
	public static final int REMOTE_CONTROL_DATA_A2DP_STATE_STREAMING = 0x0003;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_INITIALIZING = 0x0001;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_IDLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_PASSIVE_PAIRING = 0x0003;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_ACTIVE_PAIRING = 0x0004;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_2WAY = 0x0005;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_3WAY = 0x0006;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_MUSIC_MASTER = 0x0007;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_MUSIC_SLAVE = 0x0008;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_CONNECTING_MUSIC = 0x0009;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_WAITING_MUSIC = 0x000A;
	public static final int REMOTE_CONTROL_DATA_CIP_STATE_FAST_STREAM = 0x000B;
	public static final int REMOTE_CONTROL_DATA_AUX_STREAMING_STATE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_AUX_STREAMING_STATE_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_AMBIENT_MODE_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_AMBIENT_MODE_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_INIT = 0x0001;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_IDLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_PAIRING = 0x0003;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_SLC_CONNECTED = 0x0004;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_AUDIO_CONNECTED = 0x0005;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_SLC_CONNECTING = 0x0006;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_SLC_ACCEPTING = 0x0007;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_AUDIO_CONNECTING = 0x0008;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_AUDIO_ACCEPTING = 0x0009;
	public static final int REMOTE_CONTROL_DATA_AGIP_STATE_TOP = 0x000A;
	public static final int REMOTE_CONTROL_DATA_LED_LIGHTS_STATE_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_LED_LIGHTS_STATE_MODE1 = 0x0002;
	public static final int REMOTE_CONTROL_DATA_LED_LIGHTS_STATE_MODE2 = 0x0003;
	public static final int REMOTE_CONTROL_DATA_LED_LIGHTS_STATE_MODE3 = 0x0004;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_LIMBO = 0x0001;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_CONNECTABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_CONN_DISCOVERABLE = 0x0003;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_CONNECTED = 0x0004;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_OUTGOING_CALL_ESTABLISH = 0x0005;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_INCOMING_CALL_ESTABLISH = 0x0006;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_ACTIVE_CALL_SCO = 0x0007;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_TEST_MODE = 0x0008;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_THREE_WAY_CALL_WAITING = 0x0009;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_THREE_WAY_CALL_ON_HOLD = 0x000A;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_THREE_WAY_MULTI_CALL = 0x000B;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_INCOMING_CALL_ON_HOLD = 0x000C;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_ACTIVE_CALL_NO_SCO = 0x000D;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_A2DP_STREAMING = 0x000E;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_LOW_BATTERY = 0x000F;
	public static final int REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_VOX_SET = 0x0010;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_INITIALIZING = 0x0002;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_STARTING = 0x0003;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_STREAMING = 0x0004;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_SEEKING_UP = 0x0005;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_SEEKING_DOWN = 0x0006;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_TUNING = 0x0007;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_TUNING_AF = 0x0008;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_TUNE_N_SEEK = 0x0009;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_CLOSING = 0x000A;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_RESETING = 0x000B;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_STATE_MAX = 0x000C;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_SCANNING_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_SCANNING_ON = 0x0002;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_SHARING_STATE_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_FMRADIO_SHARING_STATE_ON = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MIC_MUTE_STATE_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MIC_MUTE_STATE_ON = 0x0002;
	/**
	 * The SETTING values 0 and 1 are compared with a setting item's intCurrentValue in
	 * isAudioMultitaskingSettingOn, while the STATE values 1 and 2 are compared with
	 * multitaskingState in isAudioMultitaskingOn.
	 */
	public static final int REMOTE_CONTROL_DATA_MULTITASKING_SETTING_STATE_OFF = 0x0000;
	public static final int REMOTE_CONTROL_DATA_MULTITASKING_SETTING_STATE_ON = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MULTITASKING_STATE_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MULTITASKING_STATE_ON = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_STATE_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_STATE_ON = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MODE_PUBLIC = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MODE_PRIVATE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MODE_GUEST = 0x0003;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MODE_OPEN_MESH = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MODE_GROUP_MESH = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MODE_NO_NEXT_MODE = 0x0003;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MIC_OFF = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MIC_ON = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_CREATE_IND_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_CREATE_IND_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_JOIN_REQ_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_JOIN_REQ_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MUSIC_SHARING_IND_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_MUSIC_SHARING_IND_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_ALLOW_GUEST_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_ALLOW_GUEST_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_PRIVATE_CREATOR_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_PRIVATE_CREATOR_ENABLE = 0x0002;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MESH_GROUPING_DISABLE = 0x0001;
	public static final int REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MESH_GROUPING_ENABLE = 0x0002;
	/**
	 * getAudioSourcePriority returns 0 when the setting cannot be read, which equals
	 * PRIORITY_INTERCOM.
	 */
	public static final int REMOTE_CONTROL_DATA_AUDIO_SOURCE_PRIORITY_INTERCOM = 0;
	public static final int REMOTE_CONTROL_DATA_AUDIO_SOURCE_PRIORITY_MUSIC = 1;
	public static final int[] WDS_UPDATE_BT_STEPS = new int[] {
		2,
		3,
		4,
		21,
		20,
		22,
		30,
	};
	public static final int[] WDS_UPDATE_CRADLE_STEPS = new int[] {
		1,
		10,
	};
	/**
	 * Values for wdsUpdateStatus and wdsUpdateStatusExpected.
	 */
	public static final int WDS_UPDATE_STATUS_UNKNOWN = -1;
	public static final int WDS_UPDATE_STATUS_IDLE = 0;
	public static final int WDS_UPDATE_STATUS_UPDATE_APP = 1;
	public static final int WDS_UPDATE_STATUS_UPDATE_BT = 2;
	public static final int WDS_UPDATE_STATUS_UPDATE_CRADLE = 3;
	public static final int WDS_UPDATE_STATUS_IDLE_UPDATE_BT_ERROR = 4;
	public int wdsUpdateStatus;
	public int wdsUpdateStatusExpected;
	public int wdsUpdateStepsCount;
	public int wdsUpdateStepProgress;
	public int wdsUpdateStepCurrent;
	public boolean wdsUpdateBtErrorDialogOpened;
	public boolean wdsDoPing;
	public String wdsSSID;
	public boolean wdsAutoUpdate;
	public int wdsLanguage;
	public String[] wdsLanguageName;
	public String[] wdsLanguageCode;
	public ArrayList<SenaUtilAP> scannedAPs;
	public ArrayList<SenaUtilWDSWifiMode> wdsWifiModes;
	public int wdsWifiModeSelectedIndex;
	public String wdsWifiModeTarget;
	public boolean wdsMultiSupport;
	/**
	 * WDS_TYPE_* values are the same numbers getWiFiAccessories produces: -1 with neither setting
	 * enabled, 0 for cradle only, 1 for cable only and 2 for both.
	 */
	public static final int WDS_TYPE_NONE = -1;
	public static final int WDS_TYPE_WDS = 0;
	public static final int WDS_TYPE_WC = 1;
	public static final int WDS_TYPE_ALL = 2;
	/**
	 * Preference key names; of these only KEY_QUICK_GUIDE_OPENED is read and written here, inside
	 * the SPM preferences file.
	 */
	public static final String KEY_VERSION_XML = "KeyVersionXML";
	public static final String KEY_QUICK_GUIDE_OPENED = "KeyQuickGuideOpened";
	public static final String KEY_LANGUAGE = "KeyLanguage";
	public static final String KEY_CURRENT_QUICK_START_GUIDE_URLS = "KeyCurrentQuickStartGuideURLs";
	public static final String KEY_CURRENT_WDS_QUICK_START_GUIDE_URLS = "KeyCurrentWDSQuickStartGuideURLs";
	public static final String KEY_CURRENT_WC_QUICK_START_GUIDE_URLS = "KeyCurrentWCQuickStartGuideURLs";
	public static final String KEY_CURRENT_MANUAL_URLS = "KeyCurrentManualURLs";
	public static final String KEY_WDS_MULTI_SUPPORT = "KeyWDSMultiSupport";
	public static final int WDS_WIFIMODE_DASHBOARD_FROM_SETTING = 1;
	public static final int WDS_WIFIMODE_DASHBOARD_FROM_LIST = 2;
	/**
	 * Indexes into wdsLanguageName and wdsLanguageCode, which the constructor builds in this same
	 * order, so index 5 gives the Korean name and the code "ko".
	 */
	public static final int WDS_LANGUAGE_ENGLISH = 0;
	public static final int WDS_LANGUAGE_FRENCH = 1;
	public static final int WDS_LANGUAGE_SPANISH = 2;
	public static final int WDS_LANGUAGE_ITALIAN = 3;
	public static final int WDS_LANGUAGE_GERMAN = 4;
	public static final int WDS_LANGUAGE_KOREAN = 5;
	public static final int WDS_LANGUAGE_JAPANESE = 6;
	public static final int WDS_LANGUAGE_DUTCH = 7;
	public static final int WDS_LANGUAGE_RUSSIAN = 8;
	public static final int WDS_LANGUAGE_CHINESE = 9;
	public static final int WDS_LANGUAGE_FINNISH = 10;
	public int wdsWifiModeDashboardFromWhere;

	// SPM
	public ArrayList<SenaUtilSPMRecord> spmRecords;
	public SenaUtilSPMDevice spmDeviceScanned;
	/**
	 * Index of the selected SPM record; updateSPMRecordsWithPairingListIntercomDevices sets it to
	 * 0 because it inserts the rebuilt record at the head.
	 */
	public int spmRecordIndex;
	public boolean spmModeEdit;
	/**
	 * At most one of the three flags is true after setSPMRecordPairingListSelected, and
	 * getSPMRecordPairingListSelectedIndex maps them to 0, 1 or 2.
	 */
	public boolean spmList1Selected;
	public boolean spmList2Selected;
	public boolean spmList3Selected;
	public int spmRecordPairingListIndexSelected;
	public boolean syncSPMRecordAndPairingListWithConfirm;
	public boolean spmQuickGuideOpened;

	/**
	 * Picks a localized mesh mode name by starting from a fallback and overriding it for known
	 * modes: for mesh version 20 or higher, OPEN_MESH and GROUP_MESH get their names and any other
	 * value gets the no-next-mode name; for older versions, PUBLIC and PRIVATE get their names and
	 * any other value, such as GUEST, gets the guest mode name.
	 */
	public static String getRemoteControlMeshIntercomModeName(MainActivity owner, int meshIntercomMode, int meshVersion) {
		String meshMode;
		if (meshVersion >= MESH_VERSION_20) {
			meshMode = owner.getResources().getString(R.string.rc_mesh_intercom_no_next);
			if (meshIntercomMode == REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MODE_OPEN_MESH) {
				meshMode = owner.getResources().getString(R.string.rc_mesh_intercom_open_mesh);
			} else if (meshIntercomMode == REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MODE_GROUP_MESH) {
				meshMode = owner.getResources().getString(R.string.rc_mesh_intercom_group_mesh);
			}
		} else {
			meshMode = owner.getResources().getString(R.string.rc_mesh_intercom_guest_mode);
			if (meshIntercomMode == REMOTE_CONTROL_DATA_MESH_INTERCOM_MODE_PUBLIC) {
				meshMode = owner.getResources().getString(R.string.rc_mesh_intercom_public_mode);
			} else if (meshIntercomMode == REMOTE_CONTROL_DATA_MESH_INTERCOM_MODE_PRIVATE) {
				meshMode = owner.getResources().getString(R.string.rc_mesh_intercom_private_mode);
			}
		}
		return meshMode;
	}

	/**
	 * Returns true only when a device is selected, the global menu list contains the cradle
	 * setting menu, the selected device has a menu pointing at it, and that menu's type for the
	 * current firmware version is exactly 1; any other type, including 2, counts as disabled.
	 */
	public boolean isCradleSettingEnabled() {
		boolean cradleSettingEnabled = false;
		if (deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			SenaUtilSenaDevice senaUtilSenaDevice = senaDevices.get(deviceIndexSelected);
			int indexMenu = getIndexOfMenusWithId(SenaUtilMenu.SUP_MENU_ID_CRADLE_SETTING);
			int indexDeviceMenu = getSenaDeviceMenuIndexSelectedWithMenuIndex(indexMenu);
			// A device without such a menu (-1) has it disabled.
			if (indexDeviceMenu != -1 && senaUtilSenaDevice.deviceMenus.get(indexDeviceMenu).getType(bluetoothDeviceVersion) == 1) {
				cradleSettingEnabled = true;
			}
		}
		return cradleSettingEnabled;
	}

	/**
	 * Same lookup as isCradleSettingEnabled, applied to the cable setting menu id.
	 */
	public boolean isCableSettingEnabled() {
		boolean cableSettingEnabled = false;
		if (deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			SenaUtilSenaDevice senaUtilSenaDevice = senaDevices.get(deviceIndexSelected);
			int indexMenu = getIndexOfMenusWithId(SenaUtilMenu.SUP_MENU_ID_CABLE_SETTING);
			int indexDeviceMenu = getSenaDeviceMenuIndexSelectedWithMenuIndex(indexMenu);
			if (indexDeviceMenu != -1 && senaUtilSenaDevice.deviceMenus.get(indexDeviceMenu).getType(bluetoothDeviceVersion) == 1) {
				cableSettingEnabled = true;
			}
		}
		return cableSettingEnabled;
	}

	/**
	 * Builds an accessory code from the two settings: start at -1, add 1 for cradle and 2 for
	 * cable, giving -1 for neither, 0 for cradle only, 1 for cable only and 2 for both.
	 */
	public int getWiFiAccessories() {
		int wifiAccessories = -1;
		if (isCradleSettingEnabled()) {
			wifiAccessories += 1;
		}
		if (isCableSettingEnabled()) {
			wifiAccessories += 2;
		}
		return wifiAccessories;
	}

	/**
	 * Instance form that supplies the current mode and getMeshVersion(), so the answer follows the
	 * selected device and its firmware version.
	 */
	public String getRemoteControlMeshIntercomModeName() {
		return getRemoteControlMeshIntercomModeName(owner, meshIntercomMode, getMeshVersion());
	}

	/**
	 * Channels 1 to 8 map to their own string resources; 0, negatives and any value above 8 fall
	 * to the channel0 string.
	 */
	public static String getRemoteControlMeshIntercomPublicChannelName(MainActivity owner, int meshIntercomPublicChannel, boolean full) {
		String meshPublicChannel;
		switch (meshIntercomPublicChannel) {
			case 1:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel1);
				break;
			case 2:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel2);
				break;
			case 3:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel3);
				break;
			case 4:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel4);
				break;
			case 5:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel5);
				break;
			case 6:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel6);
				break;
			case 7:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel7);
				break;
			case 8:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel8);
				break;
			default:
				meshPublicChannel = owner.getResources().getString(R.string.rc_mesh_intercom_public_channel0);
				break;
		}
		return meshPublicChannel;
	}

	public String getRemoteControlMeshIntercomPublicChannelName(boolean full) {
		return getRemoteControlMeshIntercomPublicChannelName(owner, meshIntercomPublicChannel, full);
	}

	/**
	 * The no-argument form passes full as true.
	 */
	public String getRemoteControlMeshIntercomPublicChannelName() {
		return getRemoteControlMeshIntercomPublicChannelName(true);
	}

	/**
	 * Replaces each literal four-character sequence backslash, r, backslash, n with a real newline
	 * and returns null for null or empty input. A separator found exactly where the previous one
	 * ended adds no newline, so a run of them collapses: "A\r\n\r\nB" written with literal
	 * backslashes becomes "A", newline, "B", and leading separators are dropped entirely.
	 */
	public static String replaceCRLF(String str) {
		if (str == null || str.length() < 1) {
			return null;
		}

		// len is 4 because the Java literal "\\r\\n" is the two-character escapes written out as
		// four plain characters.
		int nOldIndex = 0, nIndex = 0, len = 4;
		String result = "";
		try {
			while (true) {
				nIndex = str.indexOf("\\r\\n", nOldIndex);
				if (nIndex == -1) {
					break;
				}
				// Reached at the very start of the string or right after another separator;
				// advancing past it without appending is what collapses repeated separators into
				// one newline.
				if (nOldIndex == nIndex) {
					nOldIndex += len;
					continue;
				}

				result += str.substring(nOldIndex, nIndex) + "\n";
				nOldIndex = nIndex + len;
			}
			// Appends the text after the last separator; an exception leaves result holding
			// whatever was built so far.
			result += str.substring(nOldIndex);
		} catch (Exception e) { }
		return result;
	}

	/**
	 * Removes every comma using the same scanning loop as replaceCRLF with a one-character
	 * separator, so "a,b,,c" becomes "abc"; null or empty input returns null. getATCommand* use it
	 * so a device name cannot add fields to their comma-separated commands.
	 */
	public static String removeComma(String str) {
		if (str == null || str.length() < 1) {
			return null;
		}

		int nOldIndex = 0, nIndex = 0, len = 1;
		String result = "";
		try {
			while (true) {
				nIndex = str.indexOf(',', nOldIndex);
				if (nIndex == -1) {
					break;
				}
				if (nOldIndex == nIndex) {
					nOldIndex += len;
					continue;
				}

				result += str.substring(nOldIndex, nIndex);
				nOldIndex = nIndex + len;
			}
			result += str.substring(nOldIndex);
		} catch (Exception e) { }
		return result;
	}

	/**
	 * Linear, case-sensitive search by menu id returning the first match; a null or empty id
	 * returns -1 without scanning.
	 */
	public static int getIndexOfSenaUtilMenusWithID(String id, ArrayList<SenaUtilMenu> menus) {
		if (id == null || id.length() < 1) {
			return -1;
		}
		for (int i = 0; i < menus.size(); i++) {
			if (menus.get(i).id.equals(id)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns null when the id is missing, which getIndexOfSenaUtilMenusWithID reports as -1.
	 */
	static String getNameOfSenaUtilMenusWithID(String id, ArrayList<SenaUtilMenu> menus) {
		int nIndex = getIndexOfSenaUtilMenusWithID(id, menus);
		if (nIndex > -1 && nIndex < menus.size()) {
			return menus.get(nIndex).name;
		} else {
			return null;
		}
	}

	static String getShortNameOfSenaUtilMenusWithID(String id, ArrayList<SenaUtilMenu> menus) {
		int nIndex = getIndexOfSenaUtilMenusWithID(id, menus);
		if (nIndex > -1 && nIndex < menus.size()) {
			return menus.get(nIndex).shortName;
		} else {
			return null;
		}
	}

	/**
	 * Exact, case-sensitive address match returning the first position; deleteAliasWithBDAddress
	 * instead matches ignoring case.
	 */
	static int getIndexOfDeviceWithBDAddressInAliasDevices(String deviceBDAddress, ArrayList<SenaUtilAliasBluetoothDevice> aliasDevices) {
		if (deviceBDAddress == null || deviceBDAddress.length() < 1) {
			return -1;
		}
		for (int i = 0; i < aliasDevices.size(); i++) {
			if (deviceBDAddress.equals(aliasDevices.get(i).deviceBDAddress)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Order-sensitive comparison: lists of different length are modified, and otherwise the first
	 * pair at the same index that fails equals() makes them modified.
	 */
	public static boolean isIntercomDevicesModified(ArrayList<SenaUtilIntercomDevice> intercomDevices1, ArrayList<SenaUtilIntercomDevice> intercomDevices2) {
		if (intercomDevices1.size() != intercomDevices2.size()) {
			return true;
		}
		for (int i = 0; i < intercomDevices1.size(); i++) {
			if (!intercomDevices1.get(i).equals(intercomDevices2.get(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Rebuilds dst as fresh objects: each non-empty source entry is copied, and an empty source
	 * entry becomes a blank default object, so both lists end up the same length without sharing
	 * instances.
	 */
	static void copyIntercomDevicesWithIntercomDevices(ArrayList<SenaUtilIntercomDevice> dstIntercomDevices, ArrayList<SenaUtilIntercomDevice> srcIntercomDevices, int pairingListCount) {
		dstIntercomDevices.clear();
		for (int i = 0; i < srcIntercomDevices.size(); i++) {
			SenaUtilIntercomDevice intercomDevice = new SenaUtilIntercomDevice();
			if (!srcIntercomDevices.get(i).isEmpty()) {
				intercomDevice.copyWithIntercomDevice(srcIntercomDevices.get(i));
			}
			dstIntercomDevices.add(intercomDevice);
		}
		// Only when the source was empty are pairingListCount blank devices added, and each blank
		// is the same instance in both lists; the callers in this class pass 0, so for them an
		// empty source leaves both lists empty.
		if (dstIntercomDevices.size() < 1) {
			for (int i = 0; i < pairingListCount; i++) {
				SenaUtilIntercomDevice intercomDevice = new SenaUtilIntercomDevice();
				dstIntercomDevices.add(intercomDevice);
				srcIntercomDevices.add(intercomDevice);
			}
		}
	}

	/**
	 * Returns six ints: slots 0 to 2 flag pairing-list positions 0 to 2 held by a connected
	 * intercom, slots 3 and 4 flag link index 0 or 1 for an intercom whose pairing-list index is
	 * none of 0 to 2, and slot 5 counts the connected slots. For example, one intercom at pairing
	 * index 1 and another at link 0 gives {0, 1, 0, 1, 0, 2}.
	 */
	public int[] getBluetoothIntercomInfo() {
		int[] pairedInfo = new int[] {0, 0, 0, 0, 0, 0};

		int numbers = 0;
		if (!bluetoothIntercomConnected[0].isDeviceInitialized()) {
			numbers++;
			if (bluetoothIntercomConnected[0].indexPairingList == 0) {
				pairedInfo[0] = 1;
			} else if (bluetoothIntercomConnected[0].indexPairingList == 1) {
				pairedInfo[1] = 1;
			} else if (bluetoothIntercomConnected[0].indexPairingList == 2) {
				pairedInfo[2] = 1;
			} else if (bluetoothIntercomConnected[0].indexLink == 0) {
				pairedInfo[3] = 1;
			} else if (bluetoothIntercomConnected[0].indexLink == 1) {
				pairedInfo[4] = 1;
			}
		}
		if (!bluetoothIntercomConnected[1].isDeviceInitialized()) {
			numbers++;
			if (bluetoothIntercomConnected[1].indexPairingList == 0) {
				pairedInfo[0] = 1;
			} else if (bluetoothIntercomConnected[1].indexPairingList == 1) {
				pairedInfo[1] = 1;
			} else if (bluetoothIntercomConnected[1].indexPairingList == 2) {
				pairedInfo[2] = 1;
			} else if (bluetoothIntercomConnected[1].indexLink == 0) {
				pairedInfo[3] = 1;
			} else if (bluetoothIntercomConnected[1].indexLink == 1) {
				pairedInfo[4] = 1;
			}
		}
		pairedInfo[5] = numbers;
		return pairedInfo;
	}

	/**
	 * Starts an edit session by copying the live pairing list into the editing list as independent
	 * objects.
	 */
	public void setPairingListIntercomDevicesEditing() {
		copyIntercomDevicesWithIntercomDevices(
				pairingListIntercomDevicesEditing,
				pairingListIntercomDevices,
				0);
	}

	/**
	 * Copies the editing list back over the live pairing list, the reverse of
	 * setPairingListIntercomDevicesEditing.
	 */
	public void recoverPairingListIntercomDevicesFromPairingListIntercomDevicesEditing() {
		copyIntercomDevicesWithIntercomDevices(
				pairingListIntercomDevices,
				pairingListIntercomDevicesEditing,
				0);
	}

	/**
	 * First SPM record whose device reports equalsWith the connected device's address, or -1; the
	 * update methods use this to find the connected device's record.
	 */
	public int getSPMRecordIndexForBluetoothDevice() {
		for (int i = 0; i < spmRecords.size(); i++) {
			if (spmRecords.get(i).spmDevice.equalsWith(atInfoDeviceBDAddress)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Matches the selected device's deviceID against each record's productID ignoring case; any
	 * exception, such as an invalid deviceIndexSelected or a record with a null productID, ends in
	 * -1.
	 */
	public int getSPMRecordIndexSenaDeviceSelected() {
		try {
			String deviceID = senaDevices.get(deviceIndexSelected).deviceID;
			for (int i = 0; i < spmRecords.size(); i++) {
				if(spmRecords.get(i).spmDevice.productID.equalsIgnoreCase(deviceID)) {
					return i;
				}
			}
		} catch (Exception e) { }
		return -1;
	}

	/**
	 * Copies only the address, via setDeviceBDAddress, and the name; product fields of spmDevice
	 * are left as they were.
	 */
	public static void setSPMDeviceFromPairingListIntercomDevice(SenaUtilSPMDevice spmDevice, SenaUtilIntercomDevice pairingListIntercomDevice) {
		spmDevice.setDeviceBDAddress(pairingListIntercomDevice.deviceBDAddress);
		spmDevice.deviceName = pairingListIntercomDevice.deviceName;
	}

	public void setSPMDeviceFromPairingListIntercomDeviceAt(SenaUtilSPMDevice spmDevice, int position) {
		SenaUtilIntercomDevice pairingListIntercomDevice = pairingListIntercomDevices.get(position);
		setSPMDeviceFromPairingListIntercomDevice(spmDevice, pairingListIntercomDevice);
	}

	/**
	 * Replaces the record's own device with a new one describing the connected device: its
	 * address, the selected model's first product ID as productCode, the model ID and name, the
	 * Bluetooth name and the BLE flag, with changed cleared. The selected device must have at
	 * least one product ID, otherwise get(0) throws.
	 */
	public void setSPMDeviceFromBluetoothDevice(SenaUtilSPMRecord spmRecord) {
		spmRecord.spmDevice = new SenaUtilSPMDevice();
		spmRecord.spmDevice.setDeviceBDAddress(atInfoDeviceBDAddress);
		spmRecord.spmDevice.productCode = senaDevices.get(deviceIndexSelected).deviceProductIDs.get(0);
		spmRecord.spmDevice.productID = senaDevices.get(deviceIndexSelected).deviceID;
		spmRecord.spmDevice.productName = senaDevices.get(deviceIndexSelected).deviceName;
		spmRecord.spmDevice.deviceName = bluetoothDevice.deviceName;
		spmRecord.spmDevice.ble = ble;
		spmRecord.spmDevice.changed = false;
	}

	/**
	 * Removes any existing record for the connected device before adding the rebuilt one, so the
	 * device never appears twice; the new record is placed first, selected, and saved to
	 * preferences at once.
	 */
	public void updateSPMRecordsWithPairingListIntercomDevices() {
		int index = getSPMRecordIndexForBluetoothDevice();
		if (index > -1 && index < spmRecords.size()) {
			spmRecords.remove(index);
		}
		SenaUtilSPMRecord spmRecord = new SenaUtilSPMRecord();
		setSPMDeviceFromBluetoothDevice(spmRecord);
		for (int i = 0; i < pairingListIntercomDevices.size(); i++) {
			SenaUtilSPMDevice spmDevice = new SenaUtilSPMDevice();
			setSPMDeviceFromPairingListIntercomDeviceAt(spmDevice, i);
			spmRecord.pairingList.add(spmDevice);
		}
		spmRecords.add(0, spmRecord);
		spmRecordIndex = 0;
		saveSPMRecords();
	}

	/**
	 * Replaces the editing pairing list with copies of the stored record's entries; when no record
	 * exists it returns false and leaves the editing list untouched.
	 */
	public boolean updatePairingListIntercomDevicesEditingWithSPMRecords() {
		int index = getSPMRecordIndexForBluetoothDevice();
		SenaUtilSPMRecord spmRecord = null;
		if (index > -1 && index < spmRecords.size()) {
			spmRecord = spmRecords.get(index);
		}
		if (spmRecord == null) {
			return false;
		}
		pairingListIntercomDevicesEditing.clear();
		for (int i = 0; i < spmRecord.pairingList.size(); i++) {
			SenaUtilIntercomDevice pairingListIntercomDevice = new SenaUtilIntercomDevice();
			pairingListIntercomDevice.copyWithSPMDevice(spmRecord.pairingList.get(i));
			pairingListIntercomDevicesEditing.add(pairingListIntercomDevice);
		}
		return true;
	}

	/**
	 * Formats major.minor and then adds the secondary part: patch uses ".", RC uses "rc", and any
	 * other non-none type appends the number with no separator. For example 2, 1, patch 3 gives
	 * "2.1.3" and RC 3 gives "2.1rc3". An empty version returns null.
	 */
	public static String getVersionStringFrom(SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion) {
		String versionString = null;
		if (senaUtilSenaDeviceVersion.isEmpty()) {
			return null;
		}
		versionString = senaUtilSenaDeviceVersion.versionMajor + "." +
				senaUtilSenaDeviceVersion.versionMinor;
		if (senaUtilSenaDeviceVersion.versionSecondaryType != SenaUtilSenaDeviceVersion.SUP_DEVICE_VERSION_SECONDARY_TYPE_NONE) {
			if (senaUtilSenaDeviceVersion.versionSecondaryType == SenaUtilSenaDeviceVersion.SUP_DEVICE_VERSION_SECONDARY_TYPE_PATCH) {
				versionString += ".";
			} else if (senaUtilSenaDeviceVersion.versionSecondaryType == SenaUtilSenaDeviceVersion.SUP_DEVICE_VERSION_SECONDARY_TYPE_RC){
				versionString += "rc";
			}
			versionString += senaUtilSenaDeviceVersion.versionSecondary;
		}
		return versionString;
	}

	/**
	 * Expects exactly eight hex digits: four for a number split into major and minor by dividing
	 * by ten, two for the secondary type and two for the secondary number. "002A0005" gives 0x2A =
	 * 42, so major 4, minor 2, type 0, secondary 5. The minor part therefore ranges only from 0 to
	 * 9, and on failure the target is left unchanged.
	 */
	public static boolean getVersionFromHexString(SenaUtilSenaDeviceVersion bluetoothDeviceVersion, String versionString) {
		if (versionString == null || versionString.length() != 8) {
			return false;
		}
		try {
			int firmwareVersion = Integer.parseInt(versionString.substring(0, 4), 16);
			int firmwareVersionMajor = firmwareVersion / 10;
			int firmwareVersionMinor = firmwareVersion % 10;
			int firmwareVersionSecondaryType = Integer.parseInt(versionString.substring(4, 6), 16);
			int firmwareVersionSecondary = Integer.parseInt(versionString.substring(6), 16);
			bluetoothDeviceVersion.versionMajor = firmwareVersionMajor;
			bluetoothDeviceVersion.versionMinor = firmwareVersionMinor;
			bluetoothDeviceVersion.versionSecondaryType = firmwareVersionSecondaryType;
			bluetoothDeviceVersion.versionSecondary = firmwareVersionSecondary;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Splits on dots and requires exactly five parts, using the first four as decimal major,
	 * minor, secondary type and secondary; the fifth is ignored. "1.2.0.3.7" gives 1, 2, 0, 3.
	 * Input shorter than nine characters is rejected before splitting.
	 */
	public static boolean getVersionFromInfoVersionString(SenaUtilSenaDeviceVersion bluetoothDeviceVersion, String versionString) {
		if (versionString == null || versionString.length() < 9) {
			return false;
		}
		try {
			String[] version = versionString.split("\\.");
			if (version.length != 5) {
				return false;
			}

			int firmwareVersionMajor = Integer.parseInt(version[0]);
			int firmwareVersionMinor = Integer.parseInt(version[1]);
			int firmwareVersionSecondaryType = Integer.parseInt(version[2]);
			int firmwareVersionSecondary = Integer.parseInt(version[3]);
			bluetoothDeviceVersion.versionMajor = firmwareVersionMajor;
			bluetoothDeviceVersion.versionMinor = firmwareVersionMinor;
			bluetoothDeviceVersion.versionSecondaryType = firmwareVersionSecondaryType;
			bluetoothDeviceVersion.versionSecondary = firmwareVersionSecondary;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Accepts an optional leading v or V, then major.minor with an optional "rc" or "." secondary
	 * part. "v1.2rc3" gives 1, 2, RC, 3; "1.2.3" gives patch 3; "1.2" gives type none with
	 * secondary 0. The target is changed only after all three numbers parse.
	 */
	public static boolean getVersionFromString(SenaUtilSenaDeviceVersion bluetoothDeviceVersion, String versionString) {
		if (versionString == null || versionString.length() < 1) {
			return false;
		}
		String strSrc = versionString;
		if (strSrc.length() < 1) {
			return false;
		}
		if (strSrc.charAt(0) == 'v' || strSrc.charAt(0) == 'V') {
			strSrc = strSrc.substring(1);
		}
		// After the prefix at least three characters are needed, the shortest accepted form being
		// like "1.0".
		if (strSrc.length() < 3) {
			return false;
		}
		int index = strSrc.indexOf('.');
		if (index == -1) {
			return false;
		}
		String majorString = strSrc.substring(0, index);
		String rcString = strSrc.substring(index + 1);
		String minorString = null;
		String secondaryString = null;
		// secondary type: 0 none, 1 "rc", 2 "."
		int secondaryType = SenaUtilSenaDeviceVersion.SUP_DEVICE_VERSION_SECONDARY_TYPE_PATCH;
		// "rc" is searched before "." so "2rc5" is read as RC; a string such as "1.2.3rc4" puts
		// "2.3" into minorString, whose parse fails, so the whole call returns false.
		index = rcString.indexOf("rc");
		if (index == -1) {
			index = rcString.indexOf('.');
			if (index == -1) {
				secondaryType = SenaUtilSenaDeviceVersion.SUP_DEVICE_VERSION_SECONDARY_TYPE_NONE;
				minorString = rcString;
				secondaryString = "0";
			} else {
				minorString = rcString.substring(0, index);
				secondaryString = rcString.substring(index + 1);
			}
		} else {
			secondaryType = SenaUtilSenaDeviceVersion.SUP_DEVICE_VERSION_SECONDARY_TYPE_RC;
			minorString = rcString.substring(0, index);
			secondaryString = rcString.substring(index + 2);
		}
		int major = 0, minor = 0, secondary = 0;
		try {
			major = Integer.parseInt(majorString);
			minor = Integer.parseInt(minorString);
			secondary = Integer.parseInt(secondaryString);
		} catch (Exception e) {
			return false;
		}
		bluetoothDeviceVersion.versionMajor = major;
		bluetoothDeviceVersion.versionMinor = minor;
		bluetoothDeviceVersion.versionSecondaryType = secondaryType;
		bluetoothDeviceVersion.versionSecondary = secondary;
		return true;
	}

	/**
	 * False for null, empty, or the SUP_DEVICE_BD_ADDRESS_NONE marker; any other string counts as
	 * set without checking its format.
	 */
	static boolean isBDAddressSet(String deviceBDAddress) {
		if (deviceBDAddress == null || deviceBDAddress.length() < 1) {
			return false;
		}
		if (deviceBDAddress.equals(SenaUtilBluetoothDevice.SUP_DEVICE_BD_ADDRESS_NONE)) {
            return false;
        }
		return true;
	}

	/**
	 * Drops every colon, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; null or empty input gives
	 * an empty string rather than null.
	 */
	public static String getPureAddress(String strAddress) {
		String strPureAddress = "";
		if (strAddress == null || strAddress.length() < 1) {
			return strPureAddress;
		}
		int len = strAddress.length(), i;
		for (i = 0; i < len; i++) {
			char cTemp = strAddress.charAt(i);
			if (cTemp != ':') {
				strPureAddress += cTemp;
			}
		}
		return strPureAddress;
	}

	/**
	 * Inverse of getPureAddress for twelve-character input that parses as a base-16 long: a colon
	 * is inserted before every even position after the first and the result is upper-cased, so
	 * "aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF". Any other length or a parse failure returns
	 * null.
	 */
	public static String getAddressFromPureAddress(String strPureAddress) {
		if (strPureAddress == null) {
			return null;
		}
		int len = strPureAddress.length();
		if (len != 12) {
			return null;
		}
		try {
			Long.parseLong(strPureAddress, 16);
		} catch (Exception e) {
			return null;
		}
		String strAddress = "";
		int i;
		for (i = 0; i < strPureAddress.length(); i++) {
			if (i > 0 && i % 2 == 0) {
				strAddress += ':';
			}
			strAddress += strPureAddress.charAt(i);
		}
		strAddress = strAddress.toUpperCase();
		return strAddress;
	}

	/**
	 * Creates every list and fixed-size array so that later helpers can assume they exist; the
	 * speed dial arrays are the exception and are created only by initializeSpeedDialValues.
	 */
	public SenaUtilData(MainActivity owner) {
		int i;
		this.owner = owner;

		versionXML = 0;
		profile = new SenaUtilProfile();

		progressBarStatus = PROGRESS_BAR_ACTION_DISABLED;

		remoteControlProgressStatus = REMOTE_CONTROL_PROGRESS_NONE;
		remoteControlFunctionStatus = REMOTE_CONTROL_FUNCTION_INVISIBLE;

		productKeys = new ArrayList<SenaUtilProductKey>();

		menus = new ArrayList<SenaUtilMenu>();
		slideMenuMenus = new ArrayList<SenaUtilSlideMenu>();

		senaDevices = new ArrayList<SenaUtilSenaDevice>();
		slideMenuDevices = new ArrayList<Integer>();

		bluetoothDeviceVersion = new SenaUtilSenaDeviceVersion();
		bluetoothDevice = new SenaUtilBluetoothDevice();

		pairingListIntercomDevices = new ArrayList<SenaUtilIntercomDevice>();
		pairingListIntercomDevicesEditing = new ArrayList<SenaUtilIntercomDevice>();

		connectedDevices = new ArrayList<SenaUtilBluetoothDevice>();
		scannedDevices = new ArrayList<SenaUtilBluetoothDevice>();
		savedDevices = new ArrayList<SenaUtilBluetoothDeviceSaved>();
		aliasDevices = new ArrayList<SenaUtilAliasBluetoothDevice>();
		testedDevices = new ArrayList<SenaUtilBluetoothDeviceTested>();

		intercomSetting = new SenaUtilIntercomSetting();

		intercomSettingsExported = new ArrayList<SenaUtilIntercomSetting>();
        // One empty favorite slot per GROUP_SETTING_FAVORITE_GROUP_COUNT, so
        // intercomSettingsExported.get(0..2) never goes out of range.
        for (i = 0; i < GROUP_SETTING_FAVORITE_GROUP_COUNT; i++) {
			SenaUtilIntercomSetting intercomSetting = new SenaUtilIntercomSetting();
			intercomSettingsExported.add(intercomSetting);
		}

		// The category receives this object while the constructor is still running, so any field
		// it reads from it holds only what has been assigned above this line.
		deviceSettingCategoryStatus = new SenaUtilDeviceSettingCategory(this);
		deviceSettingOperations = new ArrayList<SenaUtilDeviceSettingOperation>();
		deviceSettingActions = new ArrayList<SenaUtilDeviceSettingAction>();
		deviceSettingCategories = new ArrayList<SenaUtilDeviceSettingCategory>();

		language = MainActivity.getLanguageString(this.owner);
		currentQuickStartGuideURLs = new ArrayList<String>();
		currentWDSQuickStartGuideURLs = new ArrayList<String>();
		currentWCQuickStartGuideURLs = new ArrayList<String>();
		currentManualURLs = new ArrayList<String>();

		// Two intercom slots and two previous-state slots, matching the fixed [0] and [1] accesses
		// throughout this class.
		bluetoothIntercomConnected = new SenaUtilBluetoothIntercomDevice[] {
				new SenaUtilBluetoothIntercomDevice(),
				new SenaUtilBluetoothIntercomDevice()
		};
		bluetoothIntercomConnectedPrevious = new SenaUtilBluetoothIntercomDevice[] {
				new SenaUtilBluetoothIntercomDevice(),
				new SenaUtilBluetoothIntercomDevice()
		};

		hfpCallState = new int[] {
				REMOTE_CONTROL_DATA_HFP_CALL_STATE_IDLE,
				REMOTE_CONTROL_DATA_HFP_CALL_STATE_IDLE
		};

		// Both preset arrays have ten slots; setValueFMRadioSpeedDial reads exactly
		// fmRadioPresets.length hex fields, so changing this size changes the offsets it parses.
		fmRadioPresets = new int[] {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};

		fmRadioPresetsCurrent = new int[] {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};

		a2dpState = new int[] {
				REMOTE_CONTROL_DATA_A2DP_STATE_NOT_CONNECTED,
				REMOTE_CONTROL_DATA_A2DP_STATE_NOT_CONNECTED
		};

		wdsSSID = "";
		wdsAutoUpdate = true;

		wdsLanguage = WDS_LANGUAGE_ENGLISH;
		// Names come from string resources in the same order as wdsLanguageCode below, so one
		// index selects both a display name and a code.
		wdsLanguageName = new String[] {
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_english),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_french),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_spanish),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_italian),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_german),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_korean),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_japanese),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_dutch),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_russian),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_chinese),
				this.owner.getResources().getString(R.string.wds_apmode_wifimode_settings_voice_prompt_language_finnish),
		};
		wdsLanguageCode = new String[] {
				"en", "fr", "es", "it", "de", "ko", "ja", "nl", "ru", "zh", "fi",
		};

		scannedAPs = new ArrayList<SenaUtilAP>();

		wdsWifiModes = new ArrayList<SenaUtilWDSWifiMode>();

		// Creates the list if it is still null and empties it, so the constructor always starts
		// with no SPM records; readSPMRecords fills it afterwards.
		if (spmRecords == null) {
			spmRecords = new ArrayList<SenaUtilSPMRecord>();
		}
		spmRecords.clear();
		spmDeviceScanned = new SenaUtilSPMDevice();

	}

	/**
	 * Expects "key,..." with at least two comma-separated parts; the first part is parsed as a
	 * decimal user PS key and matched against the status category's values. A key that fails to
	 * parse stays -1 and can only match a value whose userPSKey is -1.
	 */
	public int getStatusValueIndex(String status) {
		String[] results = status.split(",");
		if (results.length > 1) {
			int userPSKey = -1;
			try {
				userPSKey = Integer.parseInt(results[0]);
			} catch (Exception e) { }
			for (int i = 0; i < deviceSettingCategoryStatus.values.size(); i++) {
				if (userPSKey == deviceSettingCategoryStatus.values.get(i).userPSKey) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Stores and returns the index of the matching code, or -1 when the code is unknown, so
	 * getWDSLanguageName and getWDSLanguageCode then return null.
	 */
	public int getWDSLanguageFromCode(String wdsLanguageCode) {
		wdsLanguage = -1;
		for (int i = 0; i < this.wdsLanguageCode.length; i++) {
			if (wdsLanguageCode.equals(this.wdsLanguageCode[i])) {
				wdsLanguage = i;
				break;
			}
		}
		return wdsLanguage;
	}

	/**
	 * Unlike getWDSLanguageFromCode, an unknown code leaves hsLanguage at 0, the first language,
	 * rather than -1; wifiModeIndex must be a valid index into wdsWifiModes.
	 */
	public int getHSLanguageFromCode(String hsLanguageCode, int wifiModeIndex) {
		wdsWifiModes.get(wifiModeIndex).hsLanguage = 0;
		for (int i = 0; i < this.wdsLanguageCode.length; i++) {
			if (hsLanguageCode.equals(this.wdsLanguageCode[i])) {
				wdsWifiModes.get(wifiModeIndex).hsLanguage = i;
				break;
			}
		}
		return wdsWifiModes.get(wifiModeIndex).hsLanguage;
	}

	public String getWDSLanguageName() {
		if (wdsLanguage > -1 && wdsLanguage < wdsLanguageName.length) {
			return wdsLanguageName[wdsLanguage];
		} else {
			return null;
		}
	}

	/**
	 * Uses wdsWifiModeSelectedIndex, which must be a valid wdsWifiModes index or the get throws.
	 */
	public String getCurrentHSLanguageName() {
		return getHSLanguageName(wdsWifiModeSelectedIndex);
	}

	public String getHSLanguageName(int wifiModeIndex) {
		if (wdsWifiModes.get(wifiModeIndex).hsLanguage > -1 && wdsWifiModes.get(wifiModeIndex).hsLanguage < wdsLanguageName.length) {
			return wdsLanguageName[wdsWifiModes.get(wifiModeIndex).hsLanguage];
		} else {
			return null;
		}
	}

	public String getWDSLanguageCode() {
		if (wdsLanguage > -1 && wdsLanguage < wdsLanguageCode.length) {
			return wdsLanguageCode[wdsLanguage];
		} else {
			return null;
		}
	}

	/**
	 * Returns the first preset slot equal to the current frequency, or -1; a frequency of 0
	 * returns -1 immediately so that empty slots, which are also 0, are never reported as a match.
	 */
	public int getFMRadioCurrentPresetIndex() {
		int ret = -1;
		if (fmRadioCurrentFrequency == 0) {
			return ret;
		}
		for (int i = 0; i < fmRadioPresets.length; i++) {
			if (fmRadioCurrentFrequency == fmRadioPresets[i]) {
				return i;
			}
		}
		return ret;
	}

	/**
	 * Suggests a frequency for a slot: its own value if non-zero, otherwise the nearest non-zero
	 * slot below it, otherwise the nearest above, otherwise 0. With snapshot {0, 9000, 0, 9500},
	 * index 2 gives 9000 by searching down and index 0 gives 9000 by searching up.
	 */
	public int getFMRadioPresetValueForEmpty(int index) {
		int ret = fmRadioPresetsCurrent[index], i;
		if (fmRadioPresetsCurrent[index] != 0) {
			return ret;
		}
		if ((i = index - 1) > -1) {
			for (; i > -1; i--) {
				if (fmRadioPresetsCurrent[i] != 0) {
					ret = fmRadioPresetsCurrent[i];
					break;
				}
			}
		}
		if (ret != 0) {
			return ret;
		}
		if ((i = index + 1) < fmRadioPresetsCurrent.length) {
			for (; i < fmRadioPresetsCurrent.length; i++) {
				if (fmRadioPresetsCurrent[i] != 0) {
					ret = fmRadioPresetsCurrent[i];
					break;
				}
			}
		}
		return ret;
	}

	public void setFMRadioPresetsCurrent() {
		for (int i = 0; i < fmRadioPresets.length; i++) {
			fmRadioPresetsCurrent[i] = fmRadioPresets[i];
		}
	}

	public boolean areFMRadioPresetsChanged() {
		for (int i = 0; i < fmRadioPresets.length; i++) {
			if (fmRadioPresetsCurrent[i] != fmRadioPresets[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns 1 for the KCAHX5M model and 0 otherwise; with no device selected isThisKCAHX5M
	 * returns true, so the result is then 1.
	 */
	public int getFMRadioRegionType() {
		int fmRadioRegionType = 0;
		if (isThisKCAHX5M()) {
			fmRadioRegionType = 1;
		}
		return fmRadioRegionType;
	}

	/**
	 * Returns null when preset index is valid for fmRadioRegion, otherwise a localized message.
	 * Bounds and step come from per-region tables indexed by fmRadioRegion, so the region must be
	 * a valid index into them. A value outside min..max gets the range message, and a value inside
	 * with a step above 1 must sit a whole number of steps from min.
	 */
	public String isFMRadioPresetValid(int index) {
		int fmRadioMin = SenaUtilDeviceSettingItem.FMRADIO_REGION_MIN[fmRadioRegion];
		int fmRadioMax = SenaUtilDeviceSettingItem.FMRADIO_REGION_MAX[fmRadioRegion];
		int fmRadioStep = SenaUtilDeviceSettingItem.FMRADIO_REGION_STEP[fmRadioRegion];
		if (fmRadioPresets[index] < fmRadioMin || fmRadioPresets[index] > fmRadioMax) {
			String fmRadioMinS = "", fmRadioMaxS = "";
			String colon = "";
			// A bound equal to Integer.MIN_VALUE or MAX_VALUE is treated as absent and left blank,
			// and the colon separator is added only when both ends printed.
			if (fmRadioMin > Integer.MIN_VALUE) {
				try {
					fmRadioMinS = String.format(this.owner.getResources().getConfiguration().locale, "%4.1f", ((float) fmRadioMin) * 0.01f);
				} catch (Exception e) { }
			}
			if (fmRadioMax < Integer.MAX_VALUE) {
				try {
					fmRadioMaxS = String.format(this.owner.getResources().getConfiguration().locale, "%4.1f", ((float) fmRadioMax) * 0.01f);
				} catch (Exception e) { }
			}
			if (fmRadioMinS.length() > 0 && fmRadioMaxS.length() > 0) {
				colon = ":";
			}
			return String.format(this.owner.getResources().getString(R.string.out_of_value_range), fmRadioMinS, colon, fmRadioMaxS);
		} else if (fmRadioStep > 1) {
			if (fmRadioMin > Integer.MIN_VALUE) {
				if ((fmRadioPresets[index] - fmRadioMin) % fmRadioStep != 0) {
					String fmRadioMinS = "", fmRadioStepS = "";
					try {
						fmRadioMinS = String.format(this.owner.getResources().getConfiguration().locale, "%4.1f", ((float) fmRadioMin) * 0.01f);
					} catch (Exception e) { }
					try {
						fmRadioStepS = String.format(this.owner.getResources().getConfiguration().locale, "%4.1f", ((float) fmRadioStep) * 0.01f);
					} catch (Exception e) { }
					return String.format(this.owner.getResources().getString(R.string.wrong_step), fmRadioMinS, fmRadioStepS);
				}
			}
		}
		return null;
	}

	/**
	 * Zeroes every preset that isFMRadioPresetValid rejects, so a region change empties slots that
	 * fall outside the new range or step grid.
	 */
	public void applyFMRadioRegion() {
		for (int i = 0; i < fmRadioPresets.length; i++) {
			String strFMRadioPresetValid = isFMRadioPresetValid(i);
			if (strFMRadioPresetValid != null && strFMRadioPresetValid.length() > 0) {
				fmRadioPresets[i] = 0;
			}
		}
	}

	/**
	 * setDefault picks the group to write: 5 for the values together with their Current copies, 16
	 * for maxima and 17 for minima. Slot order is intercom, FM radio, headset, music and mix, then
	 * background and universal intercom for the SF family, AGVARK and LSE01, or aux and ambient
	 * for other models. Returns false when all seven already match; an unlisted setDefault changes
	 * nothing and returns true.
	 */
	public boolean setVolumes(int setDefault, int[] volumes) {
		boolean ret = true;
		if (setDefault == 5) {
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				if (volumeIntercom != volumes[0]
						|| volumeFMRadio != volumes[1]
						|| volumeHeadset != volumes[2]
						|| volumeMusic != volumes[3]
						|| volumeMix != volumes[4]
						|| volumeBackground != volumes[5]
						|| volumeUniversalIntercom != volumes[6]) {
					volumeIntercom = volumes[0];
					volumeFMRadio = volumes[1];
					volumeHeadset = volumes[2];
					volumeMusic = volumes[3];
					volumeMix = volumes[4];
					volumeBackground = volumes[5];
					volumeUniversalIntercom = volumes[6];
					volumeIntercomCurrent = volumeIntercom;
					volumeFMRadioCurrent = volumeFMRadio;
					volumeHeadsetCurrent = volumeHeadset;
					volumeMusicCurrent = volumeMusic;
					volumeMixCurrent = volumeMix;
					volumeBackgroundCurrent = volumeBackground;
					volumeUniversalIntercomCurrent = volumeUniversalIntercom;
				} else {
					ret = false;
				}
			} else {
				if (volumeIntercom != volumes[0]
						|| volumeFMRadio != volumes[1]
						|| volumeHeadset != volumes[2]
						|| volumeMusic != volumes[3]
						|| volumeMix != volumes[4]
						|| volumeAux != volumes[5]
						|| volumeAmbient != volumes[6]) {
					volumeIntercom = volumes[0];
					volumeFMRadio = volumes[1];
					volumeHeadset = volumes[2];
					volumeMusic = volumes[3];
					volumeMix = volumes[4];
					volumeAux = volumes[5];
					volumeAmbient = volumes[6];
					volumeIntercomCurrent = volumeIntercom;
					volumeFMRadioCurrent = volumeFMRadio;
					volumeHeadsetCurrent = volumeHeadset;
					volumeMusicCurrent = volumeMusic;
					volumeMixCurrent = volumeMix;
					volumeAuxCurrent = volumeAux;
					volumeAmbientCurrent = volumeAmbient;
				} else {
					ret = false;
				}
			}
		} else if (setDefault == 16) {
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				if (volumeIntercomMax != volumes[0]
						|| volumeFMRadioMax != volumes[1]
						|| volumeHeadsetMax != volumes[2]
						|| volumeMusicMax != volumes[3]
						|| volumeMixMax != volumes[4]
						|| volumeBackgroundMax != volumes[5]
						|| volumeUniversalIntercomMax != volumes[6]) {
					volumeIntercomMax = volumes[0];
					volumeFMRadioMax = volumes[1];
					volumeHeadsetMax = volumes[2];
					volumeMusicMax = volumes[3];
					volumeMixMax = volumes[4];
					volumeBackgroundMax = volumes[5];
					volumeUniversalIntercomMax = volumes[6];
				} else {
					ret = false;
				}
			} else {
				if (volumeIntercomMax != volumes[0]
						|| volumeFMRadioMax != volumes[1]
						|| volumeHeadsetMax != volumes[2]
						|| volumeMusicMax != volumes[3]
						|| volumeMixMax != volumes[4]
						|| volumeAuxMax != volumes[5]
						|| volumeAmbientMax != volumes[6]) {
					volumeIntercomMax = volumes[0];
					volumeFMRadioMax = volumes[1];
					volumeHeadsetMax = volumes[2];
					volumeMusicMax = volumes[3];
					volumeMixMax = volumes[4];
					volumeAuxMax = volumes[5];
					volumeAmbientMax = volumes[6];
				} else {
					ret = false;
				}
			}
		} else if (setDefault == 17) {
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				if (volumeIntercomMin != volumes[0]
						|| volumeFMRadioMin != volumes[1]
						|| volumeHeadsetMin != volumes[2]
						|| volumeMusicMin != volumes[3]
						|| volumeMixMin != volumes[4]
						|| volumeBackgroundMin != volumes[5]
						|| volumeUniversalIntercomMin != volumes[6]) {
					volumeIntercomMin = volumes[0];
					volumeFMRadioMin = volumes[1];
					volumeHeadsetMin = volumes[2];
					volumeMusicMin = volumes[3];
					volumeMixMin = volumes[4];
					volumeBackgroundMin = volumes[5];
					volumeUniversalIntercomMin = volumes[6];
				} else {
					ret = false;
				}
			} else {
				if (volumeIntercomMin != volumes[0]
						|| volumeFMRadioMin != volumes[1]
						|| volumeHeadsetMin != volumes[2]
						|| volumeMusicMin != volumes[3]
						|| volumeMixMin != volumes[4]
						|| volumeAuxMin != volumes[5]
						|| volumeAmbientMin != volumes[6]) {
					volumeIntercomMin = volumes[0];
					volumeFMRadioMin = volumes[1];
					volumeHeadsetMin = volumes[2];
					volumeMusicMin = volumes[3];
					volumeMixMin = volumes[4];
					volumeAuxMin = volumes[5];
					volumeAmbientMin = volumes[6];
				} else {
					ret = false;
				}
			}
		}
		return ret;
	}

	/**
	 * Prefers the first call slot unless it is idle; the second slot is returned even when it is
	 * idle too.
	 */
	public int getPhoneStatus() {
		if (hfpCallState[0] != REMOTE_CONTROL_DATA_HFP_CALL_STATE_IDLE) {
			return hfpCallState[0];
		} else {
			return hfpCallState[1];
		}
	}

	public int getLEDLightsState() {
		return ledLightsState;
	}

	/**
	 * isLEDOn and the similar checks below treat any value other than the OFF or DISABLE constant
	 * as on; since those constants are 1, a field still at Java's default 0 counts as on.
	 */
	public boolean isLEDOn() {
		if (ledLightsState != REMOTE_CONTROL_DATA_LED_LIGHTS_STATE_OFF) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMeshIntercomOn() {
		if (meshIntercomState != REMOTE_CONTROL_DATA_MESH_INTERCOM_STATE_OFF) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Mesh volume is offered only when mesh is on and none of aux streaming, music playback or FM
	 * radio is active.
	 */
	public boolean isMeshIntercomVolumeOn() {
		if (!isMeshIntercomOn()) {
			return false;
		}
		if (isAuxStreamingOn()) {
			return false;
		}
		if (isMusicOn()) {
			return false;
		}
		if (isFMRadioOn()) {
			return false;
		}
		return true;
	}

	/**
	 * Music sharing alone makes this true; without it, music must be playing, and for models
	 * outside the SF family, AGVARK and LSE01, aux streaming must also be off.
	 */
	public boolean isMusicVolumeOn() {
		boolean isMusicVolumeOn = false;
		boolean blnIsMusicSharingOn = isMusicSharingOn();
		boolean blnIsMusicOn = isMusicOn();
		if (!blnIsMusicSharingOn) {
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				if (!blnIsMusicOn) {
					return false;
				}
			} else {
				if (!blnIsMusicOn || isAuxStreamingOn()) {
					return false;
				}
			}
		}
		isMusicVolumeOn = true;
		return isMusicVolumeOn;
	}

	/**
	 * True when at least one of the two intercom slots reports isDeviceInitialized() as false.
	 */
	public boolean isBluetoothIntercomOn() {
		if (!bluetoothIntercomConnected[0].isDeviceInitialized() || !bluetoothIntercomConnected[1].isDeviceInitialized()) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isGroupIntercomOn() {
		if (groupIntercomState != REMOTE_CONTROL_DATA_GROUP_INTERCOM_STATE_DISABLE) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isPairingOn() {
		if (pairingState != REMOTE_CONTROL_DATA_PAIRING_STATE_DISABLE) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isAuxStreamingOn() {
		if (auxStreamingState != REMOTE_CONTROL_DATA_AUX_STREAMING_STATE_DISABLE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * isFMRadioSharingOn and isMicMuteOn compare equal to the ON constant, so unlike the checks
	 * above, the default 0 counts as off.
	 */
	public boolean isFMRadioSharingOn() {
		if (fmRadioSharingState == REMOTE_CONTROL_DATA_FMRADIO_SHARING_STATE_ON) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMicMuteOn() {
		if (micMuteState == REMOTE_CONTROL_DATA_MIC_MUTE_STATE_ON) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isAudioMultitaskingOn() { return multitaskingState == REMOTE_CONTROL_DATA_MULTITASKING_STATE_ON;	}

	/**
	 * For the SF family, AGVARK and LSE01 the multitasking item is looked up in the SF4 basic
	 * category; R1M, R1MCS and M1EVO never offer it; other models use the 30K category. A missing
	 * item gives false, and so does any exception, such as a category list too short for the
	 * index.
	 */
	public boolean isAudioMultitaskingSettingAvailable() {
		boolean ret = false;
		try {
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				if (deviceSettingCategories.get(SenaUtilDeviceSettingCategory.CATEGORY_INDEX_BASIC_SETTING_SF4).getSenaUtilDeviceSettingItemWith(
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_USER_PS_KEY_SF4,
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_VALUE_START_INDEX_SF4) != null) ret = true;
			} else if (isThisR1M() || isThisR1MCS() || isThisM1EVO()) {
				ret = false;
			} else {
				if (deviceSettingCategories.get(SenaUtilDeviceSettingCategory.CATEGORY_INDEX_BASIC_SETTING_30K).getSenaUtilDeviceSettingItemWith(
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_USER_PS_KEY_30K,
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_VALUE_START_INDEX_30K) != null) ret = true;
			}
		} catch (Exception e) { }
		return ret;
	}

	/**
	 * Same branch by model as isAudioMultitaskingSettingAvailable, but also requires the item's
	 * current value to equal REMOTE_CONTROL_DATA_MULTITASKING_SETTING_STATE_ON (1).
	 */
	public boolean isAudioMultitaskingSettingOn() {
		boolean ret = false;
		SenaUtilDeviceSettingItem deviceSettingItem = null;
		try {
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				deviceSettingItem = deviceSettingCategories.get(SenaUtilDeviceSettingCategory.CATEGORY_INDEX_BASIC_SETTING_SF4).getSenaUtilDeviceSettingItemWith(
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_USER_PS_KEY_SF4,
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_VALUE_START_INDEX_SF4);
				if (deviceSettingItem != null && deviceSettingItem.intCurrentValue == REMOTE_CONTROL_DATA_MULTITASKING_SETTING_STATE_ON) {
					ret = true;
				}
			} else if (isThisR1M() || isThisR1MCS() || isThisM1EVO()) {
				ret = false;
			} else {
				deviceSettingItem = deviceSettingCategories.get(SenaUtilDeviceSettingCategory.CATEGORY_INDEX_BASIC_SETTING_30K).getSenaUtilDeviceSettingItemWith(
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_USER_PS_KEY_30K,
						SenaUtilDeviceSettingCategory.AUDIO_MULTITASKING_VALUE_START_INDEX_30K);
				if (deviceSettingItem != null && deviceSettingItem.intCurrentValue == REMOTE_CONTROL_DATA_MULTITASKING_SETTING_STATE_ON) {
					ret = true;
				}
			}
		} catch (Exception e) { }
		return ret;
	}

	/**
	 * Returns false whenever the multitasking setting is on; otherwise only the SF family, AGVARK
	 * and LSE01 can return true, when their HD voice item's current value is 1.
	 */
	public boolean isHDVoiceSettingOn() {
		boolean ret = false;
		if (isAudioMultitaskingSettingOn()) return ret;
		try {
			SenaUtilDeviceSettingItem deviceSettingItem = null;
			if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
				deviceSettingItem = deviceSettingCategories.get(SenaUtilDeviceSettingCategory.CATEGORY_INDEX_BASIC_SETTING_SF4).getSenaUtilDeviceSettingItemWith(
						SenaUtilDeviceSettingCategory.HD_VOICE_USER_PS_KEY_SF4,
						SenaUtilDeviceSettingCategory.HD_VOICE_VALUE_START_INDEX_SF4);
				if (deviceSettingItem != null && deviceSettingItem.intCurrentValue == 1) {
					ret = true;
				}
			} else if (isThisR1M() || isThisR1MCS() || isThisM1EVO()) {
				ret = false;
			} else {
				ret = false;
			}
		} catch (Exception e) { }
		return ret;
	}

	/**
	 * Reads the SF4 category for every model; a missing item or an exception leaves the result at
	 * 0.
	 */
	public int getAudioSourcePriority() {
		int ret = 0;
		try {
			SenaUtilDeviceSettingItem deviceSettingItem = null;
			deviceSettingItem = deviceSettingCategories.get(SenaUtilDeviceSettingCategory.CATEGORY_INDEX_BASIC_SETTING_SF4).getSenaUtilDeviceSettingItemWith(
					SenaUtilDeviceSettingCategory.AUDIO_SOURCE_PRIORITY_USER_PS_KEY_SF4,
					SenaUtilDeviceSettingCategory.AUDIO_SOURCE_PRIORITY_VALUE_START_INDEX_SF4);
			if (deviceSettingItem != null) ret = deviceSettingItem.intCurrentValue;
		} catch (Exception e) { }
		return ret;
	}

	/**
	 * 30K, HD30K and HDMomentumM reach version 20 at firmware 3.0 and MomentumM at 2.0, with
	 * earlier firmware getting the basic level; 33i, R1M, R1MCS, M1EVO and KCAHX5M are always 20;
	 * others are not supported. With no device selected isThis30K returns true, so the first
	 * branch runs against bluetoothDeviceVersion.
	 */
	public int getMeshVersion() {
  		int meshVersion = SenaUtilData.MESH_VERSION_NOT_SUPPORTED;
  		if (isThis30K()) {
			SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
			senaUtilSenaDeviceVersion.versionMajor = 3;
			senaUtilSenaDeviceVersion.versionMinor = 0;
			if (bluetoothDeviceVersion.compare(senaUtilSenaDeviceVersion, false) >= 0) {
				meshVersion = SenaUtilData.MESH_VERSION_20;
			} else {
				meshVersion = SenaUtilData.MESH_VERSION_BASIC;
			}
		} else if (isThis33i()) {
			meshVersion = SenaUtilData.MESH_VERSION_20;
		} else if (isThisHD30K()) {
			SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
			senaUtilSenaDeviceVersion.versionMajor = 3;
			senaUtilSenaDeviceVersion.versionMinor = 0;
			if (bluetoothDeviceVersion.compare(senaUtilSenaDeviceVersion, false) >= 0) {
				meshVersion = SenaUtilData.MESH_VERSION_20;
			} else {
				meshVersion = SenaUtilData.MESH_VERSION_BASIC;
			}
		} else if (isThisMomentumM()) {
			SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
			senaUtilSenaDeviceVersion.versionMajor = 2;
			senaUtilSenaDeviceVersion.versionMinor = 0;
			if (bluetoothDeviceVersion.compare(senaUtilSenaDeviceVersion, false) >= 0) {
				meshVersion = SenaUtilData.MESH_VERSION_20;
			} else {
				meshVersion = SenaUtilData.MESH_VERSION_BASIC;
			}
		} else if (isThisHDMomentumM()) {
			SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
			senaUtilSenaDeviceVersion.versionMajor = 3;
			senaUtilSenaDeviceVersion.versionMinor = 0;
			if (bluetoothDeviceVersion.compare(senaUtilSenaDeviceVersion, false) >= 0) {
				meshVersion = SenaUtilData.MESH_VERSION_20;
			} else {
				meshVersion = SenaUtilData.MESH_VERSION_BASIC;
			}
		} else if (isThisR1M() || isThisR1MCS() || isThisM1EVO() || isThisKCAHX5M()) {
			meshVersion = SenaUtilData.MESH_VERSION_20;
		}
		return meshVersion;
	}

  	/**
  	 * Blocked by group intercom, by music or FM radio sharing, and for the SF family, AGVARK and
  	 * LSE01 by active multitasking; every other case returns true.
  	 */
  	public boolean isMeshMusicSharingIndPossible() {
		if (isGroupIntercomOn()) {
			return false;
		} else {
			if (isMusicSharingOn() || isFMRadioSharingOn()) {
				return false;
			} else {
				if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
					if (isAudioMultitaskingOn()) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Blocked by group intercom, any Bluetooth intercom, music or FM radio sharing, multitasking
	 * on the SF family, AGVARK and LSE01, and for other models by R1M, R1MCS, M1EVO or running FM
	 * radio.
	 */
	public boolean isMeshMusicSharingPossible() {
		boolean isMeshMusicSharingPossible = false;
		if (isGroupIntercomOn()) {
			return isMeshMusicSharingPossible;
		} else {
			if (isBluetoothIntercomOn()) {
				return isMeshMusicSharingPossible;
			} else {
				if (isMusicSharingOn() || isFMRadioSharingOn()) {
					return isMeshMusicSharingPossible;
				} else {
					if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
						if (isAudioMultitaskingOn()) {
							return isMeshMusicSharingPossible;
						}
					} else if (isThisR1M() ||  isThisR1MCS() || isThisM1EVO() || isFMRadioOn()) {
						return isMeshMusicSharingPossible;
					}
				}
			}
		}
		isMeshMusicSharingPossible = true;
		return isMeshMusicSharingPossible;
	}

	/**
	 * Requires exactly one intercom slot in use and uses that slot's device; it must not be a
	 * universal intercom, and no music or FM radio sharing may be active. Model rules follow, and
	 * when the multitasking setting is not available, mesh intercom being on blocks sharing before
	 * any of this runs.
	 */
	public boolean isMusicSharingPossible() {
		boolean isMusicSharingPossible = false;
		if (!isAudioMultitaskingSettingAvailable()) {
			if (isMeshIntercomOn()) {
				return isMusicSharingPossible;
			}
		}

		if (isGroupIntercomOn()) {
			return isMusicSharingPossible;
		} else {
			SenaUtilBluetoothIntercomDevice bluetoothIntercomDevice = null;
			boolean blnPossible = false;
			boolean blnIsMusicSharingOn = isMusicSharingOn();
			boolean blnIsFMRadioSharingOn = isFMRadioSharingOn();
			// exactly one intercom connected
			if (!bluetoothIntercomConnected[0].isDeviceInitialized() && bluetoothIntercomConnected[1].isDeviceInitialized()) {
 				bluetoothIntercomDevice = bluetoothIntercomConnected[0];
 				blnPossible = true;
			} else if (bluetoothIntercomConnected[0].isDeviceInitialized() && !bluetoothIntercomConnected[1].isDeviceInitialized()) {
				bluetoothIntercomDevice = bluetoothIntercomConnected[1];
				blnPossible = true;
			}
			if (blnPossible && bluetoothIntercomDevice.universalIntercom == SenaUtilBluetoothIntercomDevice.UNIVERSAL_INTERCOM) {
				blnPossible = false;
			}
			if (blnPossible && (blnIsMusicSharingOn || blnIsFMRadioSharingOn)) {
				blnPossible = false;
			}
			if (blnPossible) {
				if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
					if (isAudioMultitaskingOn()) {
						blnPossible = false;
					}
				} else if (isThisR1M() || isThisR1MCS() || isThisM1EVO()) {
					blnPossible = false;
				}
				else if (isAudioMultitaskingSettingOn()) {
					if (isBluetoothIntercomOn()) {
						if (isFMRadioOn()) {
							blnPossible = false;
						}
					}
				}
			}
			isMusicSharingPossible = blnPossible;
			return isMusicSharingPossible;
		}
	}

	/**
	 * Same single-intercom and sharing rules as isMusicSharingPossible, without the mesh check or
	 * the multitasking-setting and FM radio rule.
	 */
	public boolean isFMRadioSharingPossible() {
		boolean isFMRadioSharingPossible = false;
		if (isGroupIntercomOn()) {
			return isFMRadioSharingPossible;
		} else {
			SenaUtilBluetoothIntercomDevice bluetoothIntercomDevice = null;
			boolean blnPossible = false;
			boolean blnIsMusicSharingOn = isMusicSharingOn();
			boolean blnIsFMRadioSharingOn = isFMRadioSharingOn();
			// exactly one intercom connected
			if (!bluetoothIntercomConnected[0].isDeviceInitialized() && bluetoothIntercomConnected[1].isDeviceInitialized()) {
 				bluetoothIntercomDevice = bluetoothIntercomConnected[0];
 				blnPossible = true;
			} else if (bluetoothIntercomConnected[0].isDeviceInitialized() && !bluetoothIntercomConnected[1].isDeviceInitialized()) {
				bluetoothIntercomDevice = bluetoothIntercomConnected[1];
				blnPossible = true;
			}
			if (blnPossible && bluetoothIntercomDevice.universalIntercom == SenaUtilBluetoothIntercomDevice.UNIVERSAL_INTERCOM) {
				blnPossible = false;
			}
			if (blnPossible && (blnIsMusicSharingOn || blnIsFMRadioSharingOn)) {
				blnPossible = false;
			}
			if (blnPossible) {
				if (isThisSF1() || isThisSF2() || isThisSF4() || isThisAGVARK() || isThisSFR() || isThisLSE01()) {
					if (isAudioMultitaskingOn()) {
						blnPossible = false;
					}
				} else if (isThisR1M() || isThisR1MCS() || isThisM1EVO()) {
					blnPossible = false;
				}
			}
			isFMRadioSharingPossible = blnPossible;
			return isFMRadioSharingPossible;
		}
	}

	public boolean isFMRadioOn() {
		if (fmRadioState != REMOTE_CONTROL_DATA_FMRADIO_STATE_OFF) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isFMRadioScanning() {
		if (fmRadioScanning != REMOTE_CONTROL_DATA_FMRADIO_SCANNING_OFF) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Music playing counts when the CIP state is music master or slave; with no music playing only
	 * the slave state counts.
	 */
	public boolean isMusicSharingOn() {
		if (isMusicOn()) {
			if (cipState == REMOTE_CONTROL_DATA_CIP_STATE_MUSIC_MASTER) {
				return true;
			} else if (cipState == REMOTE_CONTROL_DATA_CIP_STATE_MUSIC_SLAVE) {
				return true;
			}
		} else {
			if (cipState == REMOTE_CONTROL_DATA_CIP_STATE_MUSIC_SLAVE) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Playing means either of the two AVRCP playing codes; paused, stopped, seeking and error
	 * codes all count as not playing.
	 */
	public boolean isMusicOn() {
		if (avrcpStatus == REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_PLAYING_01) {
			return true;
		} else if (avrcpStatus == REMOTE_CONTROL_DATA_AVRCP_STATUS_AVRCP_PLAY_STATUS_PLAYING_02) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null when no valid device is selected, which the isThis* helpers turn into a
	 * per-model default.
	 */
	public SenaUtilSenaDevice getCurrentSenaDevice() {
		if (senaDevices != null && deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			return senaDevices.get(deviceIndexSelected);
		} else {
			return null;
		}
	}

	/**
	 * With no device selected this returns true, so code that branches on it treats an unselected
	 * device like a 30K.
	 */
	public boolean isThis30K() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return true;
		} else {
			return senaUtilSenaDevice.isThis30K();
		}
	}

	/**
	 * Also returns true with no device selected.
	 */
	public boolean isThis33i() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return true;
		} else {
			return senaUtilSenaDevice.isThis33i();
		}
	}

	/**
	 * This and the other model checks below return false with no device selected, except
	 * isThisKCAHX5M.
	 */
	public boolean isThisMomentumM() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisMomentumM();
		}
	}

	public boolean isThisR1M() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisR1M();
		}
	}

	public boolean isThisR1MCS() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisR1MCS();
		}
	}

	public boolean isThisM1EVO() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisM1EVO();
		}
	}

	public boolean isThisHD30K() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisHD30K();
		}
	}

	public boolean isThisHDMomentumM() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisHDMomentumM();
		}
	}

	public boolean isThisSF1() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisSF1();
		}
	}

	public boolean isThisSF2() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisSF2();
		}
	}

	public boolean isThisSF4() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisSF4();
		}
	}

	public boolean isThisAGVARK() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
			return senaUtilSenaDevice.isThisAGVARK();
		}
	}

	public boolean isThisSFR() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
    		return senaUtilSenaDevice.isThisSFR();
		}
	}

	public boolean isThisLSE01() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return false;
		} else {
			return senaUtilSenaDevice.isThisLSE01();
		}
	}

	/**
	 * Returns true with no device selected, like isThis30K and isThis33i.
	 */
	public boolean isThisKCAHX5M() {
		SenaUtilSenaDevice senaUtilSenaDevice = getCurrentSenaDevice();
		if (senaUtilSenaDevice == null) {
			return true;
		} else {
    		return senaUtilSenaDevice.isThisKCAHX5M();
		}
	}

	public void initializeQuickStartGuideAndManualURLs() {
		currentQuickStartGuideURLs.clear();
		currentWDSQuickStartGuideURLs.clear();
		currentWCQuickStartGuideURLs.clear();
		currentManualURLs.clear();
	}

	/**
	 * Sets the FM radio user PS key to 21 and the value length to 15 and clears the current
	 * frequency, preset and all ten presets; fmRadioPresetsCurrent is not touched, so call
	 * setFMRadioPresetsCurrent afterwards to realign the snapshot.
	 */
	public void initializeFMRadioValues() {
		int i;

		fmRadioUserPSKey = 21;
		fmRadioValueLength = 15;

		fmRadioCurrentFrequency = 0;
		fmRadioCurrentPreset = 0;

		for (i = 0; i < fmRadioPresets.length; i++) {
			fmRadioPresets[i] = 0;
		}

		fmRadioRDSAF = 0;
		fmRadioRegion = 0;
	}

	/**
	 * Creates three slots with user PS keys 90, 91 and 92 and empty numbers; it replaces the
	 * arrays, so earlier references to them stop tracking this object.
	 */
	public void initializeSpeedDialValues() {
		int i;

		speedDialSize = 3;

		speedDialValueLength = 10;

		speedDialUserPSKey = new int[speedDialSize];

		speedDial = new String[speedDialSize];

		for (i = 0; i < speedDialSize; i++) {
			initializeSpeedDialValues(i);
		}
	}

	/**
	 * Resets one slot; i must be below speedDialSize and the arrays must already exist.
	 */
	public void initializeSpeedDialValues(int i) {
		speedDialUserPSKey[i] = 90 + i;
		speedDial[i] = null;
	}

	/**
	 * Returns every per-device field to its starting value, then tells the owner the selection
	 * changed and rebuilds the slide menu. setSlideMenuMenus may reselect the only device, so
	 * deviceIndexSelected can be non-negative when this returns.
	 */
	public void initializeAsDeviceNotSelected() {
		bluetoothAutoConnectStatus = BLUETOOTH_AUTO_CONNECT_STATUS_NOT_CONNECTED;
		bluetoothAutoConnectStatusOld = bluetoothAutoConnectStatus;
		connectedDeviceIndexSelected = -1;
		bluetoothStatus = BLUETOOTH_STATUS_NONE;
		bluetoothStatusOld = bluetoothStatus;
		deviceIndexSelected = -1;
		menuIndexSelected = -1;
		menuURLIndexSelected = -1;

		groupSettingActive = -1;
		groupSettingMode = GROUP_SETTING_MODE_NONE;

		deviceListActive = DEVICE_LIST_ACTIVE_NONE;
		deviceListActiveSavedDeviceMode = DEVICE_LIST_ACTIVE_SAVED_DEVICE_MODE_NONE;

		groupSettingModeEditSubmode = GROUP_SETTING_MODE_EDIT_SUBMODE_MOVE;
		deviceSettingCategoryIndexSelected = -1;
		deviceSettingCategoryIndexToMove = -1;
		deviceSettingItemIndexSelected = -1;

		bluetoothDevice.initialize();
		bluetoothDeviceVersion.initialize();
		slideMenuMenus.clear();
		pairingListIntercomDevices.clear();
		pairingListIntercomDevicesEditing.clear();
		connectedDevices.clear();
		scannedDevices.clear();
		setTestedDevicesAsNotTested();

		intercomSetting.initialize();

		deviceSettingCategoryStatus.initialize(this);
		deviceSettingOperations.clear();
		deviceSettingActions.clear();
		deviceSettingCategories.clear();

		connectedType = REMOTE_CONTROL_DATA_CONNECTED_TYPE_NONE;
		hfpCallState[0] = REMOTE_CONTROL_DATA_HFP_CALL_STATE_IDLE;
		hfpCallState[1] = REMOTE_CONTROL_DATA_HFP_CALL_STATE_IDLE;
		agipState = REMOTE_CONTROL_DATA_AGIP_STATE_IDLE;
		fmRadioState = REMOTE_CONTROL_DATA_FMRADIO_STATE_OFF;
		sinkState = REMOTE_CONTROL_DATA_SINK_STATE_DEVICE_LIMBO;
		bluetoothIntercomConnected[0].initialize();
		bluetoothIntercomConnected[1].initialize();
		// Copying after the two initialize calls makes the previous-state slots match the reset
		// slots, so no intercom change is seen afterwards.
		bluetoothIntercomConnectedPrevious[0].setDevice(bluetoothIntercomConnected[0]);
		bluetoothIntercomConnectedPrevious[1].setDevice(bluetoothIntercomConnected[1]);
		cipState = REMOTE_CONTROL_DATA_CIP_STATE_IDLE;
		ambientMode = REMOTE_CONTROL_DATA_AMBIENT_MODE_DISABLE;
		voiceRecognitionWhatCanISayMode = REMOTE_CONTROL_DATA_VOICE_RECOGNITION_WHATCANISAY_MODE_DISABLE;
		voiceRecognitionMode = REMOTE_CONTROL_DATA_VOICE_RECOGNITION_MODE_DISABLE;
		pairingMode = REMOTE_CONTROL_DATA_PAIRING_MODE_DISABLE;
		groupIntercomState = REMOTE_CONTROL_DATA_GROUP_INTERCOM_STATE_DISABLE;
		pairingState = REMOTE_CONTROL_DATA_PAIRING_STATE_DISABLE;
		auxStreamingState = REMOTE_CONTROL_DATA_AUX_STREAMING_STATE_DISABLE;
		fmRadioSharingState = REMOTE_CONTROL_DATA_FMRADIO_SHARING_STATE_OFF;
		micMuteState = REMOTE_CONTROL_DATA_MIC_MUTE_STATE_OFF;
		multitaskingState = REMOTE_CONTROL_DATA_MULTITASKING_STATE_OFF;
		a2dpState[0] = REMOTE_CONTROL_DATA_A2DP_STATE_NOT_CONNECTED;
		a2dpState[1] = REMOTE_CONTROL_DATA_A2DP_STATE_NOT_CONNECTED;
		dspProcess = REMOTE_CONTROL_DATA_DSP_PROCESS_NONE;
		avrcpStatus = REMOTE_CONTROL_DATA_AVRCP_STATUS_NO_AVRCP;
		meshIntercomState = REMOTE_CONTROL_DATA_MESH_INTERCOM_STATE_OFF;
		meshIntercomMode = REMOTE_CONTROL_DATA_MESH_INTERCOM_MODE_PUBLIC;
		meshIntercomMic = REMOTE_CONTROL_DATA_MESH_INTERCOM_MIC_OFF;
		meshIntercomCreateInd = REMOTE_CONTROL_DATA_MESH_INTERCOM_CREATE_IND_DISABLE;
		meshIntercomJoinReq = REMOTE_CONTROL_DATA_MESH_INTERCOM_JOIN_REQ_DISABLE;
		meshIntercomNextMode = REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MODE_NO_NEXT_MODE;
		meshIntercomMusicSharingInd = REMOTE_CONTROL_DATA_MESH_INTERCOM_MUSIC_SHARING_IND_DISABLE;
		meshIntercomAllowGuest = REMOTE_CONTROL_DATA_MESH_INTERCOM_ALLOW_GUEST_DISABLE;
		meshIntercomPrivateCreator = REMOTE_CONTROL_DATA_MESH_INTERCOM_PRIVATE_CREATOR_DISABLE;
		meshIntercomPublicChannel = 0;
		meshIntercom20MeshGrouping = REMOTE_CONTROL_DATA_MESH_INTERCOM_20_MESH_GROUPING_DISABLE;
		ledLightsState = REMOTE_CONTROL_DATA_LED_LIGHTS_STATE_OFF;

		// Speed dial arrays are recreated here, which is what first makes isSpeedDialEmpty and
		// setValueFMRadioSpeedDial usable.
		initializeSpeedDialValues();
		initializeFMRadioValues();

		fmRadioScanning = REMOTE_CONTROL_DATA_FMRADIO_SCANNING_OFF;

		owner.sendMessageOfDeviceIndexSelectedChange();

		setSlideMenuMenus();
		// The adapter is refreshed only if one is attached, since this can run before the list
		// view has one.
		if (owner.lvSlideMenuMenus.getAdapter() != null) {
			((SenaUtilArrayAdapterSlideMenuMenus) owner.lvSlideMenuMenus.getAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * For each non-empty pairing entry whose address matches a previous-state slot in use,
	 * ignoring case, that slot's indexPairingList becomes the entry's position; when several
	 * entries match, the last one wins.
	 */
	public void setBluetoothIntercomConnectedPreviousIndexPairingListWithPairingListIntercomDevices() {
		for (int i = 0; i < pairingListIntercomDevices.size(); i++) {
			SenaUtilIntercomDevice intercomDevice = pairingListIntercomDevices.get(i);
			if (!intercomDevice.isEmpty()) {
				if (!bluetoothIntercomConnectedPrevious[0].isDeviceInitialized()) {
					if (bluetoothIntercomConnectedPrevious[0].deviceBDAddress.equalsIgnoreCase(intercomDevice.deviceBDAddress)) {
						bluetoothIntercomConnectedPrevious[0].indexPairingList = i;
					}
				}
				if (!bluetoothIntercomConnectedPrevious[1].isDeviceInitialized()) {
					if (bluetoothIntercomConnectedPrevious[1].deviceBDAddress.equalsIgnoreCase(intercomDevice.deviceBDAddress)) {
						bluetoothIntercomConnectedPrevious[1].indexPairingList = i;
					}
				}
			}
		}
	}

	/**
	 * True only when both previous-state slots report isDeviceInitialized(), i.e. neither was in
	 * use.
	 */
	public boolean areBluetoothIntercomConnectedPreviousEmpty() {
		if (bluetoothIntercomConnectedPrevious[0].isDeviceInitialized() && bluetoothIntercomConnectedPrevious[1].isDeviceInitialized()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * When no device is selected and exactly one model is listed, that model is selected
	 * automatically. Connected, it lists each device menu whose type for the current firmware is
	 * positive; not connected, each global menu needing no connection whose device menu has a
	 * positive basicType. Device setting menus expand to one entry per setting category.
	 */
	public void setSlideMenuMenus() {
		slideMenuMenus.clear();
		if (deviceIndexSelected == -1) {
			if (getCountSlideMenuDevices() == 1) {
				deviceIndexSelected = slideMenuDevices.get(1);
			}
		}
		if (deviceIndexSelected == -1) {
			return;
		}
		if (bluetoothAutoConnectStatus == BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED) {
			for (int i = 0; i < senaDevices.get(deviceIndexSelected).deviceMenus.size(); i++) {
				if (senaDevices.get(deviceIndexSelected).deviceMenus.get(i).getType(bluetoothDeviceVersion) > 0) {
					// Maps the device menu to its global menu and back, which yields the first
					// device menu pointing at the same global menu, or -1 if there is none.
					int nSenaDeviceMenuIndexSelected = getSenaDeviceMenuIndexSelectedWithMenuIndex(getMenuIndexWithSenaDeviceMenuIndex(i));
					if (nSenaDeviceMenuIndexSelected != -1) {
						if (menus.get(getMenuIndexWithSenaDeviceMenuIndex(i)).type == SenaUtilMenu.SUP_MENU_TYPE_DEVICE_SETTING) {
							for (int j = 0; j < deviceSettingCategories.size(); j++) {
								slideMenuMenus.add(new SenaUtilSlideMenu(nSenaDeviceMenuIndexSelected, j));
							}
						} else {
							slideMenuMenus.add(new SenaUtilSlideMenu(nSenaDeviceMenuIndexSelected, -1));
						}
					}
				}
			}
		} else {
			for (int i = 0; i < menus.size(); i++) {
				if (menus.get(i).needBluetoothConnection == SenaUtilMenu.SUP_MENU_NEED_BLUETOOTH_CONNECTION_FALSE) {
					int nSenaDeviceMenuIndexSelected = getSenaDeviceMenuIndexSelectedWithMenuIndex(i);
					if (nSenaDeviceMenuIndexSelected != -1) {
						if (senaDevices.get(deviceIndexSelected).deviceMenus.get(nSenaDeviceMenuIndexSelected).basicType > 0) {
							if (menus.get(i).type == SenaUtilMenu.SUP_MENU_TYPE_DEVICE_SETTING) {
								for (int j = 0; j < deviceSettingCategories.size(); j++) {
									slideMenuMenus.add(new SenaUtilSlideMenu(nSenaDeviceMenuIndexSelected, j));
								}
							} else {
								slideMenuMenus.add(new SenaUtilSlideMenu(nSenaDeviceMenuIndexSelected, -1));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Appends without clearing: the SPM marker first, then the index of each model whose
	 * deviceShow is enabled; calling it twice duplicates every entry.
	 */
	public void setSlideMenuDevices() {
		slideMenuDevices.add(SenaUtilSlideMenu.SLIDE_MENU_INDEX_SPM);
		for (int i = 0; i < senaDevices.size(); i++) {
			if (senaDevices.get(i).deviceShow == SenaUtilSenaDevice.SUP_SENA_DEVICE_MENU_ENABLED) {
				slideMenuDevices.add(i);
			}
		}
	}

	/**
	 * Subtracts the SPM marker; on a list never filled this gives -1.
	 */
	public int getCountSlideMenuDevices() {
		return slideMenuDevices.size() - 1;
	}

	/**
	 * Formats the selected model's latest version, or returns null with no valid selection or an
	 * empty version.
	 */
	public String getLatestVersionString() {
		if (deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			return getVersionStringFrom(senaDevices.get(deviceIndexSelected).latestVersion);
		} else {
			return null;
		}
	}

	public String getCurrentVersionString() {
		return getVersionStringFrom(bluetoothDeviceVersion);
	}

	public int getIndexOfMenusWithId(String id) {
		return getIndexOfSenaUtilMenusWithID(id, menus);
	}

	public String getNameOfMenusWithId(String id) {
		return getNameOfSenaUtilMenusWithID(id, menus);
	}

	public String getShortNameOfMenusWithId(String id) {
		return getShortNameOfSenaUtilMenusWithID(id, menus);
	}

	/**
	 * Translates a position in the selected device's menu list into a position in the global menus
	 * list, returning -1 if either index is out of range.
	 */
	public int getMenuIndexWithSenaDeviceMenuIndex(int nSenaDeviceMenuIndex) {
		if (deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			if (nSenaDeviceMenuIndex > -1 && nSenaDeviceMenuIndex < senaDevices.get(deviceIndexSelected).deviceMenus.size()) {
				return senaDevices.get(deviceIndexSelected).deviceMenus.get(nSenaDeviceMenuIndex).indexMenus;
			} else {
				return -1;
			}
		} else {
			return -1;
		}
	}

	public int getMenuIndexFromSenaDeviceMenuIndexSelected() {
		return getMenuIndexWithSenaDeviceMenuIndex(menuIndexSelected);
	}

	/**
	 * Reverse lookup: the first device menu of the selected model whose indexMenus equals the
	 * given global index, or -1 for no selection, an input of -1, or no match.
	 */
	public int getSenaDeviceMenuIndexSelectedWithMenuIndex(int nMenuIndexSelected) {
		if (deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			if (nMenuIndexSelected != -1) {
				for (int i = 0; i < senaDevices.get(deviceIndexSelected).deviceMenus.size(); i++) {
					if (nMenuIndexSelected == senaDevices.get(deviceIndexSelected).deviceMenus.get(i).indexMenus) {
						return i;
					}
				}
			}
			return -1;
		} else {
			return -1;
		}
	}

	public int getSenaDeviceMenuIndexSelectedWithId(String id) {
		return getSenaDeviceMenuIndexSelectedWithMenuIndex(getIndexOfMenusWithId(id));
	}

	/**
	 * Picks the first groupable type whose version compared with the connected firmware gives zero
	 * or less, in list order; if none qualifies the model's basicType is used. Requires a valid
	 * deviceIndexSelected.
	 */
	public void setGroupableOfBluetoothDeviceFromBluetoothVersion() {
		int nIndexSel = -1;
		for (int i = 0; i < senaDevices.get(deviceIndexSelected).groupable.types.size(); i++) {
			if (bluetoothDeviceVersion.compare(senaDevices.get(deviceIndexSelected).groupable.types.get(i).deviceGroupableTypeVersion, true) <= 0) {
				nIndexSel = i;
				break;
			}
		}
		if (nIndexSel == -1) {
			bluetoothDevice.setGroupable(senaDevices.get(deviceIndexSelected).groupable.basicType);
		} else {
			bluetoothDevice.setGroupable(senaDevices.get(deviceIndexSelected).groupable.types.get(nIndexSel).deviceGroupableType);
		}
	}

	public boolean spmRecordPairingListSelected() {
		return spmList1Selected || spmList2Selected || spmList3Selected;
	}

	public int getSPMRecordPairingListSelectedIndex() {
		if (spmList1Selected) {
			return 0;
		} else if (spmList2Selected) {
			return 1;
		} else if (spmList3Selected) {
			return 2;
		} else {
			return -1;
		}
	}

	/**
	 * Clears all three flags before setting one, so any index other than 0, 1 or 2 leaves none
	 * selected.
	 */
	public void setSPMRecordPairingListSelected(int nIndex) {
		spmList1Selected = false;
		spmList2Selected = false;
		spmList3Selected = false;
		if (nIndex == 0) {
			spmList1Selected = true;
		} else if (nIndex == 1) {
			spmList2Selected = true;
		} else if (nIndex == 2) {
			spmList3Selected = true;
		}
	}

	public String getBluetoothDeviceName(SenaUtilSPMDevice spmDevice) {
		return getBluetoothDeviceName(new SenaUtilBluetoothDevice(spmDevice.deviceBDAddress, spmDevice.deviceName));
	}

	public String getBluetoothDeviceName(SenaUtilBluetoothDevice bluetoothDevice) {
		return getBluetoothDeviceNameIncludingAlias(bluetoothDevice, true);
	}

	public String getBluetoothDeviceNameIncludingAlias(SenaUtilBluetoothDevice bluetoothDevice, boolean includeAlias) {
		return getBluetoothDeviceNameIncludingAliasIncludingTested(bluetoothDevice, includeAlias, false);
	}

	/**
	 * Name priority: the alias when aliases are included and one exists, then the tested device
	 * name when requested, then the device's own name, and finally the localized unknown string
	 * for a null or empty name.
	 */
	public String getBluetoothDeviceNameIncludingAliasIncludingTested(SenaUtilBluetoothDevice bluetoothDevice, boolean includeAlias, boolean includeTested) {
		String name = null, alias = null;
		if (includeAlias) {
			alias = getAliasWithBDAddress(bluetoothDevice);
		}
		if (alias == null || alias.length() < 1) {
			if (includeTested) {
				name = getTestedDeviceNameWithBDAddress(bluetoothDevice);
				if (name == null || name.length() < 1) {
					if (bluetoothDevice.deviceName != null && bluetoothDevice.deviceName.length() >= 1) {
						name = bluetoothDevice.deviceName;
					} else {
						name = owner.getResources().getString(R.string.unknown);
					}
				}
			} else {
				if (bluetoothDevice.deviceName != null && bluetoothDevice.deviceName.length() >= 1) {
					name = bluetoothDevice.deviceName;
				} else {
					name = owner.getResources().getString(R.string.unknown);
				}
			}
		} else {
			name = alias;
		}
		return name;
	}

	/**
	 * Returns the name of the first model that reports hasProductID for the ID, or null.
	 */
	public String getProductNameFromProductID(String strProductID) {
		for (int i = 0; i < senaDevices.size(); i++) {
			SenaUtilSenaDevice senaDevice = senaDevices.get(i);
			if (senaDevice.hasProductID(strProductID)) {
				return senaDevice.deviceName;
			}
		}
		return null;
	}

	/**
	 * Favorite slots 0 to 2 use the exported settings and 1001 uses the in-use setting; any other
	 * value counts as zero groups.
	 */
	public int getCountCurrentGroup() {
		if (groupSettingActive > -1 && groupSettingActive < GROUP_SETTING_FAVORITE_GROUP_COUNT) {
			return intercomSettingsExported.get(groupSettingActive).getCountGroup();
		} else if (groupSettingActive == GROUP_SETTING_GROUP_IN_USE_ACTIVE) {
			return intercomSetting.getCountGroup();
		}
		return 0;
	}

	/**
	 * For a groupSettingActive that selects no setting, returns true without doing anything.
	 */
	public boolean setSelectedCurrentGroupButton() {
		if (groupSettingActive > -1 && groupSettingActive < GROUP_SETTING_FAVORITE_GROUP_COUNT) {
			return intercomSettingsExported.get(groupSettingActive).setSelectedGroupButton();
		} else if (groupSettingActive == GROUP_SETTING_GROUP_IN_USE_ACTIVE) {
			return intercomSetting.setSelectedGroupButton();
		}
		return true;
	}

	/**
	 * Searches the editing list of whichever setting groupSettingActive selects, using the
	 * Bluetooth device's equals against each intercom entry; -1 when nothing matches or no setting
	 * is active.
	 */
	public int getIndexOfIntercomSettingEditingWithBluetoothDevice(SenaUtilBluetoothDevice bluetoothDevice) {
		int ret = -1;
		ArrayList<SenaUtilIntercomDevice> intercomDevicesEditing = null;
		if (groupSettingActive == GROUP_SETTING_GROUP_IN_USE_ACTIVE) {
			intercomDevicesEditing = intercomSetting.intercomDevicesEditing;
		} else if (groupSettingActive > -1 && groupSettingActive < GROUP_SETTING_FAVORITE_GROUP_COUNT) {
			intercomDevicesEditing = intercomSettingsExported.get(groupSettingActive).intercomDevicesEditing;
		}
		if (intercomDevicesEditing != null) {
			for (int i = 0; i < intercomDevicesEditing.size(); i++) {
				if (bluetoothDevice.equals(intercomDevicesEditing.get(i))) {
					return i;
				}
			}
		}
		return ret;
	}

	/**
	 * Overwrites the selected editing entry with the device chosen in the scanned or saved list
	 * and marks it as an intercom; groupSettingIntercomDeviceIndexSelected and
	 * deviceListDeviceIndexSelected must both be valid or the get throws.
	 */
	public void setIntercomSettingEditingFromDeviceList() {
		SenaUtilIntercomDevice intercomDevice = null;
		if (groupSettingActive == GROUP_SETTING_GROUP_IN_USE_ACTIVE) {
			intercomDevice = intercomSetting.intercomDevicesEditing.get(groupSettingIntercomDeviceIndexSelected);
		} else if (groupSettingActive > -1 && groupSettingActive < GROUP_SETTING_FAVORITE_GROUP_COUNT) {
			intercomDevice = intercomSettingsExported.get(groupSettingActive).intercomDevicesEditing.get(groupSettingIntercomDeviceIndexSelected);
		} else {
			return;
		}
		SenaUtilBluetoothDevice bluetoothDevice = null;
		if (deviceListActive == DEVICE_LIST_ACTIVE_SCANNED_DEVICE) {
			bluetoothDevice = scannedDevices.get(deviceListDeviceIndexSelected);
		} else if (deviceListActive == DEVICE_LIST_ACTIVE_SAVED_DEVICE) {
			bluetoothDevice = savedDevices.get(deviceListDeviceIndexSelected);
		} else {
			return;
		}
    	intercomDevice.initialize();
    	intercomDevice.copyWith(bluetoothDevice);
    	intercomDevice.intercom = 1;
	}

	/**
	 * Copies the in-use setting's name, device and editing entries into the given setting's
	 * intercomDevices, each as a fresh object.
	 */
	public void saveAsFavoriteGroup(SenaUtilIntercomSetting intercomSetting) {
		intercomSetting.name = this.intercomSetting.name;
		intercomSetting.device.copyWith(this.intercomSetting.device);
		intercomSetting.intercomDevices.clear();
		for (int i = 0; i < this.intercomSetting.intercomDevicesEditing.size(); i++) {
			SenaUtilIntercomDevice intercomDevice = new SenaUtilIntercomDevice();
			intercomDevice.copyWithIntercomDevice(this.intercomSetting.intercomDevicesEditing.get(i));
			intercomSetting.intercomDevices.add(intercomDevice);
		}
	}

	/**
	 * Saves only when a favorite slot is active; the toast shows the slot as one-based, so slot 0
	 * appears as favorite group 1.
	 */
	public void saveFavoriteGroup() {
		if (groupSettingActive > -1 && groupSettingActive < GROUP_SETTING_FAVORITE_GROUP_COUNT) {
			intercomSettingsExported.get(groupSettingActive).recoverFromIntercomDevicesEditing();
			Toast.makeText(owner, String.format(owner.getResources().getString(R.string.favorite_group_saved), groupSettingActive + 1), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Loads the active favorite into the in-use setting: prepares its editing list, copies the
	 * favorite's entries over as many positions as both lists have, and reads isModified() before
	 * the second setIntercomDevicesEditing call so the flag restored afterwards reflects the
	 * copied group.
	 */
	public boolean useThisGroup() {
		if (groupSettingActive > -1 && groupSettingActive < GROUP_SETTING_FAVORITE_GROUP_COUNT) {
			intercomSetting.setIntercomDevicesEditing(bluetoothDevice, 9);
			SenaUtilIntercomSetting intercomSetting = intercomSettingsExported.get(groupSettingActive);
			this.intercomSetting.name = intercomSetting.name;
			for (int i = 0; i < this.intercomSetting.intercomDevices.size() && i < intercomSetting.intercomDevicesEditing.size(); i++) {
				this.intercomSetting.intercomDevices.get(i).copyWithIntercomDevice(intercomSetting.intercomDevicesEditing.get(i));
			}
			boolean modified = this.intercomSetting.isModified();
			this.intercomSetting.setIntercomDevicesEditing(bluetoothDevice, 9);
			this.intercomSetting.modified = modified;
			return true;
		} else {
			return false;
		}
	}

	public int getIndexOfAliasDeviceWithBDAddress(SenaUtilBluetoothDevice bluetoothDevice) {
		return getIndexOfDeviceWithBDAddressInAliasDevices(bluetoothDevice.deviceBDAddress, aliasDevices);
	}

	public String getAliasWithBDAddress(SenaUtilBluetoothDevice bluetoothDevice) {
		int nIndex = getIndexOfAliasDeviceWithBDAddress(bluetoothDevice);
		if (nIndex == -1) {
			return null;
		} else {
			return aliasDevices.get(nIndex).deviceAlias;
		}
	}

	/**
	 * Removes the first alias whose address matches ignoring case.
	 */
	public void deleteAliasWithBDAddress(SenaUtilBluetoothDevice bluetoothDevice) {
		for (int i = 0; i < aliasDevices.size(); i++) {
			if (aliasDevices.get(i).deviceBDAddress.equalsIgnoreCase(bluetoothDevice.deviceBDAddress)) {
				aliasDevices.remove(i);
				return;
			}
		}
	}

	public int setAliasOfSPMDeviceToAliasDevices(SenaUtilSPMDevice spmDevice, String alias) {
		return setAliasOfBluetoothDeviceToAliasDevices(new SenaUtilBluetoothDevice(spmDevice.deviceBDAddress, spmDevice.deviceName), alias);
	}

	/**
	 * Keeps aliasDevices sorted by BD address using compareTo: an equal address is updated in
	 * place and a new address is inserted before the first larger one or at the end. Adding B to
	 * [A, C] inserts at 1 and returns 1.
	 */
	public int setAliasOfBluetoothDeviceToAliasDevices(SenaUtilBluetoothDevice bluetoothDevice, String alias) {
		int i;
		for (i = 0; i < aliasDevices.size(); i++) {
			SenaUtilAliasBluetoothDevice aliasDevice = aliasDevices.get(i);
			int comparison = bluetoothDevice.deviceBDAddress.compareTo(aliasDevice.deviceBDAddress);
			if (comparison == 0) {
				aliasDevice.copyWith(bluetoothDevice);
				aliasDevice.deviceAlias = alias;
				return i;
			} else if (comparison < 0) {
				SenaUtilAliasBluetoothDevice newAliasDevice = new SenaUtilAliasBluetoothDevice();
				newAliasDevice.copyWith(bluetoothDevice);
				newAliasDevice.deviceAlias = alias;
				aliasDevices.add(i, newAliasDevice);
				return i;
			}
		}
		SenaUtilAliasBluetoothDevice newAliasDevice = new SenaUtilAliasBluetoothDevice();
		newAliasDevice.copyWith(bluetoothDevice);
		newAliasDevice.deviceAlias = alias;
		aliasDevices.add(i, newAliasDevice);
		return i;
	}

	/**
	 * An entry with the same address and same saved date is updated in place; the same address
	 * with a different date is removed and the new entry goes to the front, as does an unseen
	 * address, so the newest entry leads.
	 */
	public void setSavedDevicesWithSavedDevice(SenaUtilBluetoothDeviceSaved savedDevice) {
		for (int i = 0; i < savedDevices.size(); i++) {
			if (savedDevice.deviceBDAddress.equals(savedDevices.get(i).deviceBDAddress)) {
				if (savedDevice.savedDate == savedDevices.get(i).savedDate) {
					savedDevices.get(i).copyWithSavedDevice(savedDevice);
					return;
				} else {
					savedDevices.remove(i);
					break;
				}
			}
		}
		savedDevices.add(0, savedDevice);
	}

	/**
	 * Walks the intercom list from last to first and inserts each at index 0, so after the loop
	 * the devices lead savedDevices in the same order as intercomDevices; any older entry with the
	 * same address is removed first.
	 */
	public void setSavedDevicesWithIntercomSetting() {
		for (int i = intercomSetting.intercomDevices.size() - 1; i > -1; i--) {
			SenaUtilIntercomDevice intercomDevice = intercomSetting.intercomDevices.get(i);
			if (!intercomDevice.isEmpty()) {
				SenaUtilBluetoothDeviceSaved savedDevice;
				for (int j = 0; j < savedDevices.size(); j++) {
					savedDevice = savedDevices.get(j);
					if (intercomDevice.deviceBDAddress.equals(savedDevice.deviceBDAddress)) {
						savedDevices.remove(j);
						break;
					}
				}
				savedDevice = new SenaUtilBluetoothDeviceSaved();
				savedDevice.setDataWithBluetoothDevice(intercomDevice);
				savedDevice.setSavedDate();
				savedDevices.add(0, savedDevice);
			}
		}
	}

	/**
	 * Works only in edit mode of the saved list with a valid selection, and removes the device's
	 * alias along with it.
	 */
	public void deleteSavedDevice() {
		if (deviceListActive == DEVICE_LIST_ACTIVE_SAVED_DEVICE && deviceListActiveSavedDeviceMode == DEVICE_LIST_ACTIVE_SAVED_DEVICE_MODE_EDIT) {
			if (deviceListDeviceIndexSelected > -1 && deviceListDeviceIndexSelected < savedDevices.size()) {
				deleteAliasWithBDAddress(savedDevices.get(deviceListDeviceIndexSelected));
				savedDevices.remove(deviceListDeviceIndexSelected);
			}
		}
	}

	public void setTestedDevicesAsNotTested() {
		for (int i = 0; i < testedDevices.size(); i++) {
			testedDevices.get(i).testStatus = SenaUtilBluetoothDeviceTested.TEST_STATUS_NOT_TESTED;
		}
	}

	/**
	 * Exact address match; an empty or missing address, or an unknown device, gives
	 * TEST_STATUS_INVALID.
	 */
	public int getTestStatusOfTestedDeviceWithBDAddress(SenaUtilBluetoothDevice bluetoothDevice) {
		if (bluetoothDevice.deviceBDAddress == null || bluetoothDevice.deviceBDAddress.length() < 1) {
			return SenaUtilBluetoothDeviceTested.TEST_STATUS_INVALID;
		}
		for (int i = 0; i < testedDevices.size(); i++) {
			if (bluetoothDevice.deviceBDAddress.equals(testedDevices.get(i).deviceBDAddress)) {
				return testedDevices.get(i).testStatus;
			}
		}
		return SenaUtilBluetoothDeviceTested.TEST_STATUS_INVALID;
	}

	public int getIndexOfTestedDeviceWithBDAddress(SenaUtilBluetoothDevice bluetoothDevice) {
		if (bluetoothDevice.deviceBDAddress == null || bluetoothDevice.deviceBDAddress.length() < 1) {
			return -1;
		}
		for (int i = 0; i < testedDevices.size(); i++) {
			if (bluetoothDevice.deviceBDAddress.equals(testedDevices.get(i).deviceBDAddress)) {
				return i;
			}
		}
		return -1;
	}

	public String getTestedDeviceNameWithBDAddress(SenaUtilBluetoothDevice bluetoothDevice) {
		String ret = null;
		int nIndex = getIndexOfTestedDeviceWithBDAddress(bluetoothDevice);
		if (nIndex == -1) {
			return ret;
		} else {
			return testedDevices.get(nIndex).deviceName;
		}
	}

	/**
	 * Same sorted insertion as setAliasOfBluetoothDeviceToAliasDevices; a new entry starts as not
	 * tested, while an existing entry keeps its status.
	 */
	public int setTestedDeviceWithBluetoothDevice(SenaUtilBluetoothDevice bluetoothDevice) {
		int i;
		for (i = 0; i < testedDevices.size(); i++) {
			SenaUtilBluetoothDeviceTested testedDevice = testedDevices.get(i);
			int comparison = bluetoothDevice.deviceBDAddress.compareTo(testedDevice.deviceBDAddress);
			if (comparison == 0) {
				testedDevice.copyWith(bluetoothDevice);
				return i;
			} else if (comparison < 0) {
				SenaUtilBluetoothDeviceTested newTestedDevice = new SenaUtilBluetoothDeviceTested();
				newTestedDevice.copyWith(bluetoothDevice);
				newTestedDevice.testStatus = SenaUtilBluetoothDeviceTested.TEST_STATUS_NOT_TESTED;
				testedDevices.add(i, newTestedDevice);
				return i;
			}
		}
		SenaUtilBluetoothDeviceTested newTestedDevice = new SenaUtilBluetoothDeviceTested();
		newTestedDevice.copyWith(bluetoothDevice);
		newTestedDevice.testStatus = SenaUtilBluetoothDeviceTested.TEST_STATUS_NOT_TESTED;
		testedDevices.add(i, newTestedDevice);
		return i;
	}

	/**
	 * Like setTestedDeviceWithBluetoothDevice, but the given status is stored for both new and
	 * existing entries.
	 */
	public int setTestedDeviceTestStatusWithBluetoothDevice(SenaUtilBluetoothDevice bluetoothDevice, int testStatus) {
		int i;
		for (i = 0; i < testedDevices.size(); i++) {
			SenaUtilBluetoothDeviceTested testedDevice = testedDevices.get(i);
			int comparison = bluetoothDevice.deviceBDAddress.compareTo(testedDevice.deviceBDAddress);
			if (comparison == 0) {
				testedDevice.copyWith(bluetoothDevice);
				testedDevice.testStatus = testStatus;
				return i;
			} else if (comparison < 0) {
				SenaUtilBluetoothDeviceTested newTestedDevice = new SenaUtilBluetoothDeviceTested();
				newTestedDevice.copyWith(bluetoothDevice);
				newTestedDevice.testStatus = testStatus;
				testedDevices.add(i, newTestedDevice);
				return i;
			}
		}
		SenaUtilBluetoothDeviceTested newTestedDevice = new SenaUtilBluetoothDeviceTested();
		newTestedDevice.copyWith(bluetoothDevice);
		newTestedDevice.testStatus = testStatus;
		testedDevices.add(i, newTestedDevice);
		return i;
	}

	public boolean isSpeedDialEmpty(int nIndex) {
		if (speedDial[nIndex] == null || speedDial[nIndex].length() < 1) return true;
		return false;
	}

	/**
	 * Returns 0 when the key was handled and 1 otherwise. With nSize 21 and the FM radio key, hex
	 * fields of four characters are read: frequency at 4, preset at 8, ten presets from 12 to 51,
	 * RDS AF at 52 and region at 56, so the string needs at least 60 characters. Other sizes match
	 * speed dial keys; nSize 21 with another key is never checked against speed dial. Parse errors
	 * propagate to the caller.
	 */
	public int setValueFMRadioSpeedDial(int nSize, int nUserPSKey, String strTemp) {
		int ret = 0;
		int nIndex = 0, nValue = 0;
		if (nSize == 21) {
			if (nUserPSKey == fmRadioUserPSKey) {
				fmRadioCurrentFrequency = Integer.parseInt(strTemp.substring(4, 8), 16);
            	fmRadioCurrentPreset = Integer.parseInt(strTemp.substring(8, 12), 16);
            	for (nIndex = 0; nIndex < fmRadioPresets.length; nIndex++) {
            		// Preset n occupies characters (n + 3) * 4 up to (n + 4) * 4, so preset 0 is
            		// 12 to 16 and preset 9 is 48 to 52.
            		nValue = Integer.parseInt(strTemp.substring((nIndex + 3) * 4, (nIndex + 4) * 4), 16);
            		fmRadioPresets[nIndex] = nValue;
            	}
        		fmRadioRDSAF = Integer.parseInt(strTemp.substring(52, 56), 16);
        		fmRadioRegion = Integer.parseInt(strTemp.substring(56, 60), 16);
            	return ret;
			}
		} else {
			if (nUserPSKey == speedDialUserPSKey[0]) {
            	speedDial[0] = strTemp;
            	return ret;
			} else if (nUserPSKey == speedDialUserPSKey[1]) {
            	speedDial[1] = strTemp;
            	return ret;
			} else if (nUserPSKey == speedDialUserPSKey[2]) {
            	speedDial[2] = strTemp;
            	return ret;
			}
		}
		ret = 0x0001;
		return ret;
	}

	/**
	 * Appends one "PD,<n>,..." command per group slot to the given list, numbered from 1; an
	 * unused slot gets a zero address, 0 and 0000. The device name is taken without its alias and
	 * stripped of commas. Returns the list's size, which includes anything already in it.
	 */
	public int getATCommandGroupIntercom(ArrayList<String> intercomDevicesATCommand) {
		String str;
		for (int i = 0; i < intercomSetting.intercomDevices.size(); i++) {
			str = "PD," + (i + 1) + ",";
			if (intercomSetting.intercomDevices.get(i).intercom == 0) {
				str += "000000000000,0,0000";
			} else {
				str += intercomSetting.intercomDevices.get(i).deviceBDAddress + ",";
				str += removeComma(getBluetoothDeviceNameIncludingAlias(intercomSetting.intercomDevices.get(i), false)) + ",";
				str += intercomSetting.intercomDevices.get(i).getIntercomDeviceGroupInformationHexString();
			}
			intercomDevicesATCommand.add(str);
		}
		return intercomDevicesATCommand.size();
	}

	/**
	 * Same format with the "PDL" prefix, built from the editing copy of the pairing list.
	 */
	public int getATCommandPairingList(ArrayList<String> intercomDevicesATCommand) {
		String str;
		for (int i = 0; i < pairingListIntercomDevicesEditing.size(); i++) {
			str = "PDL," + (i + 1) + ",";
			if (pairingListIntercomDevicesEditing.get(i).intercom == 0) {
				str += "000000000000,0,0000";
			} else {
				str += pairingListIntercomDevicesEditing.get(i).deviceBDAddress + ",";
				str += removeComma(getBluetoothDeviceNameIncludingAlias(pairingListIntercomDevicesEditing.get(i), false)) + ",";
				str += pairingListIntercomDevicesEditing.get(i).getIntercomDeviceGroupInformationHexString();
			}
			intercomDevicesATCommand.add(str);
		}
		return intercomDevicesATCommand.size();
	}

	/**
	 * Parses into a temporary version and copies it over bluetoothDeviceVersion only on success,
	 * so a bad string leaves the current version intact; the two methods below follow the same
	 * pattern.
	 */
	public boolean getBluetoothDeviceVersionFromString(String versionString) {
		boolean ret = false;
		SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
		ret = getVersionFromString(senaUtilSenaDeviceVersion, versionString);
		if (ret) {
			bluetoothDeviceVersion.copyWith(senaUtilSenaDeviceVersion);
		}
		return ret;
	}

	public boolean getBluetoothDeviceVersionFromHexString(String versionString) {
		boolean ret = false;
		SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
		ret = getVersionFromHexString(senaUtilSenaDeviceVersion, versionString);
		if (ret) {
			bluetoothDeviceVersion.copyWith(senaUtilSenaDeviceVersion);
		}
		return ret;
	}

	public boolean getBluetoothDeviceVersionFromInfoVersionString(String versionString) {
		boolean ret = false;
		SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
		ret = getVersionFromInfoVersionString(senaUtilSenaDeviceVersion, versionString);
		if (ret) {
			bluetoothDeviceVersion.copyWith(senaUtilSenaDeviceVersion);
		}
		return ret;
	}

	/**
	 * Uses the product key chosen by getDeviceIndexSelectedFromDeviceID: the key number is decimal
	 * and the value hex. It returns the first model whose product ID equals the key's id, ignoring
	 * case, and whose deviceProductKey equals the value; otherwise it retries once with value 0.
	 * Exceptions, including a wrong key, give SUP_INDEX_NOT_AVAILABLE.
	 */
	public int getDeviceIndexSelectedFromProductKeyAndValue(String strUserPSKey, String strValue) {
		SenaUtilProductKey productKey = productKeys.get(indexProductKeys);
		try {
			int idx = Integer.parseInt(strUserPSKey);
			if (idx == productKey.userPSKey) {
				intValueProductKey = Integer.parseInt(strValue, 16);
				String strDeviceID = productKey.id;
				for (int i = 0; i < senaDevices.size(); i++) {
					SenaUtilSenaDevice senaDevice = senaDevices.get(i);
					for (int j = 0; j < senaDevice.deviceProductIDs.size(); j++) {
						if (senaDevice.deviceProductIDs.get(j).compareToIgnoreCase(strDeviceID) == 0) {
							if (senaDevice.deviceProductKey == intValueProductKey) {
								return i;
							}
						}
					}
				}
				// The retry passes "0", which parses to 0 and skips this branch, so the recursion
				// stops after one extra call.
				if (intValueProductKey != 0) {
					return getDeviceIndexSelectedFromProductKeyAndValue(strUserPSKey, "0");
				}
			}
		} catch (Exception e) { }
		return SUP_INDEX_NOT_AVAILABLE;
	}

	/**
	 * Product keys are checked first: a match records the key's index, resets the key value and
	 * returns SUP_INDEX_PRODUCT_KEY. Otherwise the first model with a matching product ID,
	 * ignoring case, is returned.
	 */
	public int getDeviceIndexSelectedFromDeviceID(String strID) {
		for (int i = 0; i < productKeys.size(); i++) {
			if (productKeys.get(i).id.compareToIgnoreCase(strID) == 0) {
				indexProductKeys = i;
				intValueProductKey = 0;
				return SUP_INDEX_PRODUCT_KEY;
			}
		}
		for (int i = 0; i < senaDevices.size(); i++) {
			SenaUtilSenaDevice senaDevice = senaDevices.get(i);
			for (int j = 0; j < senaDevice.deviceProductIDs.size(); j++) {
				if (senaDevice.deviceProductIDs.get(j).compareToIgnoreCase(strID) == 0) {
					return i;
				}
			}
		}
		return SUP_INDEX_NOT_AVAILABLE;
	}

	/**
	 * True only for basic-level mesh on models other than HD30K and HDMomentumM.
	 */
	public boolean needMeshWarningPage() {
		boolean ret = false;
		int meshVersion = getMeshVersion();
		if (!isThisHD30K() && !isThisHDMomentumM() && meshVersion == MESH_VERSION_BASIC) {
			ret = true;
		}
		return ret;
	}

	/**
	 * True when the selected model's latest version compares greater than the connected firmware;
	 * false with no valid selection.
	 */
	public boolean isNewFirmwareAvailable() {
		boolean isNewFirmwareAvailable = false;
		if (deviceIndexSelected > -1 && deviceIndexSelected < senaDevices.size()) {
			if (senaDevices.get(deviceIndexSelected).latestVersion.compare(bluetoothDeviceVersion, true) > 0) {
				isNewFirmwareAvailable = true;
			}
		}
		return isNewFirmwareAvailable;
	}

	/**
	 * True when the connected firmware compares greater than 1.1.
	 */
	public boolean supportedSF1Intercom() {
		boolean blnSupportedSF1Intercom = false;
		SenaUtilSenaDeviceVersion senaUtilSenaDeviceVersion = new SenaUtilSenaDeviceVersion();
		senaUtilSenaDeviceVersion.versionMajor = 1;
		senaUtilSenaDeviceVersion.versionMinor = 1;
		if (bluetoothDeviceVersion.compare(senaUtilSenaDeviceVersion, true) > 0) {
			blnSupportedSF1Intercom = true;
		}
		return blnSupportedSF1Intercom;
	}

	/**
	 * Despite the parameter's role, this matches deviceSettingActions by userPSKey and returns the
	 * first position, or -1.
	 */
	public int getActionIndexFromOperationIndex(int userPSKey) {
		for (int i = 0; i < deviceSettingActions.size(); i++) {
			if (deviceSettingActions.get(i).userPSKey == userPSKey) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Sets called on exactly the given action, and only when the index is in range.
	 */
	public void setActionCalled(int actionIndex) {
		if (actionIndex > -1 && actionIndex < deviceSettingActions.size()) {
			for (int i = 0; i < deviceSettingActions.size(); i++) {
				if (i == actionIndex) {
					deviceSettingActions.get(i).called = true;
				}
			}
		}
	}

	/**
	 * Does nothing without a selected e-mail entry or with an empty connected device; otherwise
	 * records the address with the selected model's name, so deviceIndexSelected must be valid.
	 */
	public void addProfileDevice() {
		if (profile.emailIndex == -1) {
			return;
		}
		if (bluetoothDevice.isEmpty()) {
			return;
		}
		profile.emails.get(profile.emailIndex).addDevice(
				bluetoothDevice.deviceBDAddress,
				senaDevices.get(deviceIndexSelected).deviceName
		);
	}

	/**
	 * Reads records until "MyDeviceDeviceBDAddress" with a two-digit index is missing, and for
	 * each one reads pairing entries under two two-digit indexes until an address is missing, so a
	 * gap ends reading. Records are appended to spmRecords without clearing it first.
	 */
	public void readSPMRecords() {
		SharedPreferences preferences;
		preferences = owner.getSharedPreferences(
				owner.getText(R.string.app_name).toString() + SenaUtilSPMRecord.PREFERENCES_NAME_SPM,
				Context.MODE_PRIVATE
		);

		spmQuickGuideOpened = preferences.getBoolean(
				SenaUtilData.KEY_QUICK_GUIDE_OPENED,
				true
		);

		String deviceBDAddress;

		int nIndex = 0;

		while (true) {
			deviceBDAddress = preferences.getString(
					String.format("%s%02d", "MyDeviceDeviceBDAddress", nIndex),
					null
			);
			if (deviceBDAddress == null) {
				break;
			} else {
				SenaUtilSPMRecord spmRecord = new SenaUtilSPMRecord();
				SenaUtilSPMDevice spmDevice = new SenaUtilSPMDevice();
				spmDevice.deviceBDAddress = deviceBDAddress;
				spmDevice.productCode = preferences.getString(
						String.format("%s%02d", "MyDeviceProductCode", nIndex),
						null
				);

				spmDevice.productID = preferences.getString(
					String.format("%s%02d", "MyDeviceProductID", nIndex),
					null
				);

				spmDevice.productName = preferences.getString(
						String.format("%s%02d", "MyDeviceProductName", nIndex),
						null
				);

				spmDevice.deviceName = preferences.getString(
						String.format("%s%02d", "MyDeviceDeviceName", nIndex),
						null
				);
				spmDevice.ble = preferences.getBoolean(
						String.format("%s%02d", "MyDeviceBLE", nIndex),
						false
				);
				spmDevice.changed = preferences.getBoolean(
						String.format("%s%02d", "MyDeviceChanged", nIndex),
						false
				);
				spmRecord.spmDevice = spmDevice;
				int nSubIndex = 0;
				while (true) {
					deviceBDAddress =  preferences.getString(
							String.format("%s%02d%02d", "DeviceBDAddress", nIndex, nSubIndex),
							null
					);
					if (deviceBDAddress == null) {
						break;
					} else {
						SenaUtilSPMDevice spmDevice1 = new SenaUtilSPMDevice();
						spmDevice1.deviceBDAddress = deviceBDAddress;
						spmDevice1.productCode = preferences.getString(
								String.format("%s%02d%02d", "ProductCode", nIndex, nSubIndex),
								null
						);
						spmDevice1.productID = preferences.getString(
								String.format("%s%02d%02d", "ProductID", nIndex, nSubIndex),
								null
						);
						spmDevice1.productName = preferences.getString(
								String.format("%s%02d%02d", "ProductName", nIndex, nSubIndex),
								null
						);
						spmDevice1.deviceName = preferences.getString(
								String.format("%s%02d%02d", "DeviceName", nIndex, nSubIndex),
								null
						);
						spmDevice1.ble = preferences.getBoolean(
								String.format("%s%02d%02d", "BLE", nIndex, nSubIndex),
								false
						);
						spmDevice1.changed = preferences.getBoolean(
								String.format("%s%02d%02d", "Changed", nIndex, nSubIndex),
								false
						);
						spmRecord.pairingList.add(spmDevice1);
					}
					nSubIndex++;
				}
				spmRecords.add(spmRecord);
			}
			nIndex++;
		}
	}

	/**
	 * Rewrites the whole SPM preferences file: clearing first removes keys of records or entries
	 * no longer present, which would otherwise be read back by readSPMRecords. Null product fields
	 * of a record's own device are skipped, and any exception abandons the save.
	 */
	public void saveSPMRecords() {
		try {
			SharedPreferences preferences = owner.getSharedPreferences(
					owner.getText(R.string.app_name).toString() + SenaUtilSPMRecord.PREFERENCES_NAME_SPM,
					Context.MODE_PRIVATE
			);
			SharedPreferences.Editor editor = preferences.edit();

			editor.clear();

			int nIndex = 0;
			int nSubIndex = 0;

			int nCount = spmRecords.size();

			editor.putBoolean(
					SenaUtilData.KEY_QUICK_GUIDE_OPENED,
					spmQuickGuideOpened
			);

			for (nIndex = 0; nIndex < nCount; nIndex++) {
				SenaUtilSPMRecord spmRecord = spmRecords.get(nIndex);
				SenaUtilSPMDevice spmDevice = spmRecord.spmDevice;
				editor.putString(
						String.format("%s%02d", "MyDeviceDeviceBDAddress", nIndex),
						spmDevice.deviceBDAddress
				);

				if (spmDevice.productCode != null) {
					editor.putString(
						String.format("%s%02d", "MyDeviceProductCode", nIndex),
						spmDevice.productCode
					);
				}
				if (spmDevice.productID != null) {
					editor.putString(
							String.format("%s%02d", "MyDeviceProductID", nIndex),
							spmDevice.productID
					);
				}
				if (spmDevice.productName != null) {
					editor.putString(
							String.format("%s%02d", "MyDeviceProductName", nIndex),
							spmDevice.productName
					);
				}
				if (spmDevice.deviceName != null) {
					editor.putString(
							String.format("%s%02d", "MyDeviceDeviceName", nIndex),
							spmDevice.deviceName
					);
				}
				editor.putBoolean(
						String.format("%s%02d", "MyDeviceBLE", nIndex),
						spmDevice.ble
				);
				editor.putBoolean(
						String.format("%s%02d", "MyDeviceChanged", nIndex),
						spmDevice.changed
				);
				int nCountSub = spmRecord.pairingList.size();
				for (nSubIndex = 0; nSubIndex < nCountSub; nSubIndex++) {
					SenaUtilSPMDevice spmDevice1 = spmRecord.pairingList.get(nSubIndex);
					editor.putString(
							String.format("%s%02d%02d", "DeviceBDAddress", nIndex, nSubIndex),
							spmDevice1.deviceBDAddress
					);

					editor.putString(
							String.format("%s%02d%02d", "ProductCode", nIndex, nSubIndex),
							spmDevice1.productCode
					);

					editor.putString(
							String.format("%s%02d%02d", "ProductID", nIndex, nSubIndex),
							spmDevice1.productID
					);

					editor.putString(
							String.format("%s%02d%02d", "ProductName", nIndex, nSubIndex),
							spmDevice1.productName
					);

					editor.putString(
							String.format("%s%02d%02d", "DeviceName", nIndex, nSubIndex),
							spmDevice1.deviceName
					);
					editor.putBoolean(
							String.format("%s%02d%02d", "BLE", nIndex, nSubIndex),
							spmDevice1.ble
					);
					editor.putBoolean(
							String.format("%s%02d%02d", "Changed", nIndex, nSubIndex),
							spmDevice1.changed
					);
				}
			}

			// commit writes synchronously before returning, so a following readSPMRecords sees the
			// new data.
			editor.commit();
		} catch (Exception e) { }
	}

	/**
	 * Always returns true.
	 */
	public boolean isMusicEnabled() {
		return true;
	}

	/**
	 * Always returns false.
	 */
	public boolean isAuxOn() {
		return false;
	}
}
