package com.cyteno.senautilplus;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

// Drawables for the remote-control and WDS screens, and a method that clears them.
public class SenaUtilDrawables
{
	/**
	 * Not read or written in this class; clearDrawables leaves it unchanged.
	 */
	public static int defaultSampleSize;

	// static BitmapDrawables and StateListDrawables
	public static BitmapDrawable bdIntro;
	public static BitmapDrawable bdWDSWDS;
	/**
	 * Only bdWDSAPModeBeginWDS and bdWDSAPModeChangeConnectedAP are cleared by clearDrawables.
	 * Their WC and WDS variants stay set.
	 */
	public static BitmapDrawable bdWDSAPModeBeginWDS;
	public static BitmapDrawable bdWDSAPModeBeginWDSWC;
	public static BitmapDrawable bdWDSAPModeBeginWDSWDS;
	public static BitmapDrawable bdWDSAPModeChangeConnectedAP;
	public static BitmapDrawable bdWDSAPModeChangeConnectedAPWC;
	public static BitmapDrawable bdWDSAPModeChangeConnectedAPWDS;
	public static BitmapDrawable bdRcMusicPlay;
	public static BitmapDrawable bdRcMusicPlayDisabled;
	public static BitmapDrawable bdRcMusicPlaySelected;
	public static BitmapDrawable bdRcMusicPlayPressed;
	public static StateListDrawable sldRcMusicPlay;
	public static BitmapDrawable bdRcMusicStop;
	public static BitmapDrawable bdRcMusicStopDisabled;
	public static BitmapDrawable bdRcMusicStopSelected;
	public static BitmapDrawable bdRcMusicStopPressed;
	public static StateListDrawable sldRcMusicStop;
	public static BitmapDrawable bdRcLEDLightsOff;
	public static BitmapDrawable bdRcLEDLightsOffDisabled;
	public static BitmapDrawable bdRcLEDLightsOffSelected;
	public static BitmapDrawable bdRcLEDLightsOffPressed;
	public static StateListDrawable sldRcLEDLightsOff;
	public static BitmapDrawable bdRcLEDLightsMode1;
	public static BitmapDrawable bdRcLEDLightsMode1Disabled;
	public static BitmapDrawable bdRcLEDLightsMode1Selected;
	public static BitmapDrawable bdRcLEDLightsMode1Pressed;
	public static StateListDrawable sldRcLEDLightsMode1;
	public static BitmapDrawable bdRcLEDLightsMode2;
	public static BitmapDrawable bdRcLEDLightsMode2Disabled;
	public static BitmapDrawable bdRcLEDLightsMode2Selected;
	public static BitmapDrawable bdRcLEDLightsMode2Pressed;
	public static StateListDrawable sldRcLEDLightsMode2;
	public static BitmapDrawable bdRcLEDLightsMode3;
	public static BitmapDrawable bdRcLEDLightsMode3Disabled;
	public static BitmapDrawable bdRcLEDLightsMode3Selected;
	public static BitmapDrawable bdRcLEDLightsMode3Pressed;
	public static StateListDrawable sldRcLEDLightsMode3;
	/**
	 * The mesh intercom R1M buttons have only normal, disabled and pressed bitmaps, with no
	 * Selected variant, unlike the other button groups.
	 */
	public static BitmapDrawable bdRcMeshIntercomR1MOn;
	public static BitmapDrawable bdRcMeshIntercomR1MOnDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MOnPressed;
	public static StateListDrawable sldRcMeshIntercomR1MOn;
	public static BitmapDrawable bdRcMeshIntercomR1MOff;
	public static BitmapDrawable bdRcMeshIntercomR1MOffDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MOffPressed;
	public static StateListDrawable sldRcMeshIntercomR1MOff;
	public static BitmapDrawable bdRcMeshIntercomR1MResetMesh;
	public static BitmapDrawable bdRcMeshIntercomR1MResetMeshDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MResetMeshPressed;
	public static StateListDrawable sldRcMeshIntercomR1MResetMesh;
	public static BitmapDrawable bdRcMeshIntercomR1MPublicChannel;
	public static BitmapDrawable bdRcMeshIntercomR1MPublicChannelDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MPublicChannelPressed;
	public static StateListDrawable sldRcMeshIntercomR1MPublicChannel;
	/**
	 * For each status there are four BitmapDrawables followed by six StateListDrawables, one per
	 * screen prefix (Phone, MeshIntercom, BluetoothIntercom, FMRadio, Music, LEDLights). The six
	 * lists share the same four bitmaps, so adding a screen means adding a field here and a
	 * matching line in clearDrawables.
	 */
	public static BitmapDrawable bdRcStatusPhone;
	public static BitmapDrawable bdRcStatusPhoneDisabled;
	public static BitmapDrawable bdRcStatusPhoneSelected;
	public static BitmapDrawable bdRcStatusPhonePressed;
	public static StateListDrawable sldRcPhoneStatusPhone;
	public static StateListDrawable sldRcMeshIntercomStatusPhone;
	public static StateListDrawable sldRcBluetoothIntercomStatusPhone;
	public static StateListDrawable sldRcFMRadioStatusPhone;
	public static StateListDrawable sldRcMusicStatusPhone;
	public static StateListDrawable sldRcLEDLightsStatusPhone;
	public static BitmapDrawable bdRcStatusMeshIntercom;
	public static BitmapDrawable bdRcStatusMeshIntercomDisabled;
	public static BitmapDrawable bdRcStatusMeshIntercomSelected;
	public static BitmapDrawable bdRcStatusMeshIntercomPressed;
	public static StateListDrawable sldRcPhoneStatusMeshIntercom;
	public static StateListDrawable sldRcMeshIntercomStatusMeshIntercom;
	public static StateListDrawable sldRcBluetoothIntercomStatusMeshIntercom;
	public static StateListDrawable sldRcFMRadioStatusMeshIntercom;
	public static StateListDrawable sldRcMusicStatusMeshIntercom;
	public static StateListDrawable sldRcLEDLightsStatusMeshIntercom;
	public static BitmapDrawable bdRcStatusBluetoothIntercom;
	public static BitmapDrawable bdRcStatusBluetoothIntercomDisabled;
	public static BitmapDrawable bdRcStatusBluetoothIntercomSelected;
	public static BitmapDrawable bdRcStatusBluetoothIntercomPressed;
	public static StateListDrawable sldRcPhoneStatusBluetoothIntercom;
	public static StateListDrawable sldRcMeshIntercomStatusBluetoothIntercom;
	public static StateListDrawable sldRcBluetoothIntercomStatusBluetoothIntercom;
	public static StateListDrawable sldRcFMRadioStatusBluetoothIntercom;
	public static StateListDrawable sldRcMusicStatusBluetoothIntercom;
	public static StateListDrawable sldRcLEDLightsStatusBluetoothIntercom;
	public static BitmapDrawable bdRcStatusFMRadio;
	public static BitmapDrawable bdRcStatusFMRadioDisabled;
	public static BitmapDrawable bdRcStatusFMRadioSelected;
	public static BitmapDrawable bdRcStatusFMRadioPressed;
	public static StateListDrawable sldRcPhoneStatusFMRadio;
	public static StateListDrawable sldRcMeshIntercomStatusFMRadio;
	public static StateListDrawable sldRcBluetoothIntercomStatusFMRadio;
	public static StateListDrawable sldRcFMRadioStatusFMRadio;
	public static StateListDrawable sldRcMusicStatusFMRadio;
	public static StateListDrawable sldRcLEDLightsStatusFMRadio;
	public static BitmapDrawable bdRcStatusFMRadioSharing;
	public static BitmapDrawable bdRcStatusFMRadioSharingDisabled;
	public static BitmapDrawable bdRcStatusFMRadioSharingSelected;
	public static BitmapDrawable bdRcStatusFMRadioSharingPressed;
	public static StateListDrawable sldRcPhoneStatusFMRadioSharing;
	public static StateListDrawable sldRcMeshIntercomStatusFMRadioSharing;
	public static StateListDrawable sldRcBluetoothIntercomStatusFMRadioSharing;
	public static StateListDrawable sldRcFMRadioStatusFMRadioSharing;
	public static StateListDrawable sldRcMusicStatusFMRadioSharing;
	public static StateListDrawable sldRcLEDLightsStatusFMRadioSharing;
	public static BitmapDrawable bdRcStatusMusic;
	public static BitmapDrawable bdRcStatusMusicDisabled;
	public static BitmapDrawable bdRcStatusMusicSelected;
	public static BitmapDrawable bdRcStatusMusicPressed;
	public static StateListDrawable sldRcPhoneStatusMusic;
	public static StateListDrawable sldRcMeshIntercomStatusMusic;
	public static StateListDrawable sldRcBluetoothIntercomStatusMusic;
	public static StateListDrawable sldRcFMRadioStatusMusic;
	public static StateListDrawable sldRcMusicStatusMusic;
	public static StateListDrawable sldRcLEDLightsStatusMusic;
	public static BitmapDrawable bdRcStatusMusicSharing;
	public static BitmapDrawable bdRcStatusMusicSharingDisabled;
	public static BitmapDrawable bdRcStatusMusicSharingSelected;
	public static BitmapDrawable bdRcStatusMusicSharingPressed;
	public static StateListDrawable sldRcPhoneStatusMusicSharing;
	public static StateListDrawable sldRcMeshIntercomStatusMusicSharing;
	public static StateListDrawable sldRcBluetoothIntercomStatusMusicSharing;
	public static StateListDrawable sldRcFMRadioStatusMusicSharing;
	public static StateListDrawable sldRcMusicStatusMusicSharing;
	public static StateListDrawable sldRcLEDLightsStatusMusicSharing;
	public static BitmapDrawable bdRcStatusLEDLights;
	public static BitmapDrawable bdRcStatusLEDLightsDisabled;
	public static BitmapDrawable bdRcStatusLEDLightsSelected;
	public static BitmapDrawable bdRcStatusLEDLightsPressed;
	public static StateListDrawable sldRcPhoneStatusLEDLights;
	public static StateListDrawable sldRcMeshIntercomStatusLEDLights;
	public static StateListDrawable sldRcBluetoothIntercomStatusLEDLights;
	public static StateListDrawable sldRcFMRadioStatusLEDLights;
	public static StateListDrawable sldRcMusicStatusLEDLights;
	public static StateListDrawable sldRcLEDLightsStatusLEDLights;
	/**
	 * In the Function groups the Pressed field is declared before Selected, the reverse of the
	 * Status groups. Match fields by name rather than by position when editing.
	 */
	public static BitmapDrawable bdRcFunctionPhone;
	public static BitmapDrawable bdRcFunctionPhoneDisabled;
	public static BitmapDrawable bdRcFunctionPhonePressed;
	public static BitmapDrawable bdRcFunctionPhoneSelected;
	public static StateListDrawable sldRcFunctionPhone;
	public static BitmapDrawable bdRcFunctionMeshIntercom;
	public static BitmapDrawable bdRcFunctionMeshIntercomDisabled;
	public static BitmapDrawable bdRcFunctionMeshIntercomPressed;
	public static BitmapDrawable bdRcFunctionMeshIntercomSelected;
	public static StateListDrawable sldRcFunctionMeshIntercom;
	public static BitmapDrawable bdRcFunctionBluetoothIntercom;
	public static BitmapDrawable bdRcFunctionBluetoothIntercomDisabled;
	public static BitmapDrawable bdRcFunctionBluetoothIntercomPressed;
	public static BitmapDrawable bdRcFunctionBluetoothIntercomSelected;
	public static StateListDrawable sldRcFunctionBluetoothIntercom;
	/**
	 * These pairing-list and progress StateListDrawables have no BitmapDrawable fields of their
	 * own in this class.
	 */
	public static StateListDrawable sldRcBluetoothIntercomPairingList01;
	public static StateListDrawable sldRcBluetoothIntercomPairingList02;
	public static StateListDrawable sldRcBluetoothIntercomPairingList03;
	public static StateListDrawable sldRcProgressPhoneActivePairingList01;
	public static StateListDrawable sldRcProgressPhoneActivePairingList02;
	public static StateListDrawable sldRcProgressPhoneActivePairingList03;

	public static BitmapDrawable bdRcFunctionFMRadio;
	public static BitmapDrawable bdRcFunctionFMRadioDisabled;
	public static BitmapDrawable bdRcFunctionFMRadioPressed;
	public static BitmapDrawable bdRcFunctionFMRadioSelected;
	public static StateListDrawable sldRcFunctionFMRadio;
	public static BitmapDrawable bdRcFunctionFMRadioSharing;
	public static BitmapDrawable bdRcFunctionFMRadioSharingDisabled;
	public static BitmapDrawable bdRcFunctionFMRadioSharingPressed;
	public static BitmapDrawable bdRcFunctionFMRadioSharingSelected;
	public static StateListDrawable sldRcFunctionFMRadioSharing;
	public static BitmapDrawable bdRcFunctionMusic;
	public static BitmapDrawable bdRcFunctionMusicDisabled;
	public static BitmapDrawable bdRcFunctionMusicPressed;
	public static BitmapDrawable bdRcFunctionMusicSelected;
	public static StateListDrawable sldRcFunctionMusic;
	public static BitmapDrawable bdRcFunctionMusicSharing;
	public static BitmapDrawable bdRcFunctionMusicSharingDisabled;
	public static BitmapDrawable bdRcFunctionMusicSharingPressed;
	public static BitmapDrawable bdRcFunctionMusicSharingSelected;
	public static StateListDrawable sldRcFunctionMusicSharing;
	public static BitmapDrawable bdRcFunctionLEDLights;
	public static BitmapDrawable bdRcFunctionLEDLightsDisabled;
	public static BitmapDrawable bdRcFunctionLEDLightsPressed;
	public static BitmapDrawable bdRcFunctionLEDLightsSelected;
	public static StateListDrawable sldRcFunctionLEDLights;

	/**
	 * Drops the static references so the bitmaps can be garbage-collected. It does not recycle or
	 * otherwise release them, so memory is freed only once no view or StateListDrawable elsewhere
	 * still holds the same drawable. After this call, every field nulled here reads as null until
	 * something assigns it again, so callers must reload or null-check before use.
	 */
	public static void clearDrawables()
	{
		bdWDSWDS = null;
		bdWDSAPModeBeginWDS = null;
		bdWDSAPModeChangeConnectedAP = null;
		
		bdRcMusicPlay = null;
		bdRcMusicPlayDisabled = null;
		bdRcMusicPlaySelected = null;
		bdRcMusicPlayPressed = null;
		sldRcMusicPlay = null;
		bdRcMusicStop = null;
		bdRcMusicStopDisabled = null;
		bdRcMusicStopSelected = null;
		bdRcMusicStopPressed = null;
		sldRcMusicStop = null;
		bdRcLEDLightsOff = null;
		bdRcLEDLightsOffDisabled = null;
		bdRcLEDLightsOffSelected = null;
		bdRcLEDLightsOffPressed = null;
		sldRcLEDLightsOff = null;
		bdRcLEDLightsMode1 = null;
		bdRcLEDLightsMode1Disabled = null;
		bdRcLEDLightsMode1Selected = null;
		bdRcLEDLightsMode1Pressed = null;
		sldRcLEDLightsMode1 = null;
		bdRcLEDLightsMode2 = null;
		bdRcLEDLightsMode2Disabled = null;
		bdRcLEDLightsMode2Selected = null;
		bdRcLEDLightsMode2Pressed = null;
		sldRcLEDLightsMode2 = null;
		bdRcLEDLightsMode3 = null;
		bdRcLEDLightsMode3Disabled = null;
		bdRcLEDLightsMode3Selected = null;
		bdRcLEDLightsMode3Pressed = null;
		sldRcLEDLightsMode3 = null;
		bdRcMeshIntercomR1MOn = null;
		bdRcMeshIntercomR1MOnDisabled = null;
		bdRcMeshIntercomR1MOnPressed = null;
		sldRcMeshIntercomR1MOn = null;
		bdRcMeshIntercomR1MOff = null;
		bdRcMeshIntercomR1MOffDisabled = null;
		bdRcMeshIntercomR1MOffPressed = null;
		sldRcMeshIntercomR1MOff = null;
		bdRcMeshIntercomR1MResetMesh = null;
		bdRcMeshIntercomR1MResetMeshDisabled = null;
		bdRcMeshIntercomR1MResetMeshPressed = null;
		sldRcMeshIntercomR1MResetMesh = null;
		bdRcMeshIntercomR1MPublicChannel = null;
		bdRcMeshIntercomR1MPublicChannelDisabled = null;
		bdRcMeshIntercomR1MPublicChannelPressed = null;
		sldRcMeshIntercomR1MPublicChannel = null;
		// Each status block clears its four shared bitmaps together with all six
		// StateListDrawables built for that status. If only the bitmaps were nulled, the lists
		// would keep the bitmaps reachable.
		bdRcStatusPhone = null;
		bdRcStatusPhoneDisabled = null;
		bdRcStatusPhoneSelected = null;
		bdRcStatusPhonePressed = null;
		sldRcPhoneStatusPhone = null;
		sldRcMeshIntercomStatusPhone = null;
		sldRcBluetoothIntercomStatusPhone = null;
		sldRcFMRadioStatusPhone = null;
		sldRcMusicStatusPhone = null;
		sldRcLEDLightsStatusPhone = null;
		bdRcStatusMeshIntercom = null;
		bdRcStatusMeshIntercomDisabled = null;
		bdRcStatusMeshIntercomSelected = null;
		bdRcStatusMeshIntercomPressed = null;
		sldRcPhoneStatusMeshIntercom = null;
		sldRcMeshIntercomStatusMeshIntercom = null;
		sldRcBluetoothIntercomStatusMeshIntercom = null;
		sldRcFMRadioStatusMeshIntercom = null;
		sldRcMusicStatusMeshIntercom = null;
		sldRcLEDLightsStatusMeshIntercom = null;
		bdRcStatusBluetoothIntercom = null;
		bdRcStatusBluetoothIntercomDisabled = null;
		bdRcStatusBluetoothIntercomSelected = null;
		bdRcStatusBluetoothIntercomPressed = null;
		sldRcPhoneStatusBluetoothIntercom = null;
		sldRcMeshIntercomStatusBluetoothIntercom = null;
		sldRcBluetoothIntercomStatusBluetoothIntercom = null;
		sldRcFMRadioStatusBluetoothIntercom = null;
		sldRcMusicStatusBluetoothIntercom = null;
		sldRcLEDLightsStatusBluetoothIntercom = null;
		bdRcStatusFMRadio = null;
		bdRcStatusFMRadioDisabled = null;
		bdRcStatusFMRadioSelected = null;
		bdRcStatusFMRadioPressed = null;
		sldRcPhoneStatusFMRadio = null;
		sldRcMeshIntercomStatusFMRadio = null;
		sldRcBluetoothIntercomStatusFMRadio = null;
		sldRcFMRadioStatusFMRadio = null;
		sldRcMusicStatusFMRadio = null;
		sldRcLEDLightsStatusFMRadio = null;
		bdRcStatusFMRadioSharing = null;
		bdRcStatusFMRadioSharingDisabled = null;
		bdRcStatusFMRadioSharingSelected = null;
		bdRcStatusFMRadioSharingPressed = null;
		sldRcPhoneStatusFMRadioSharing = null;
		sldRcMeshIntercomStatusFMRadioSharing = null;
		sldRcBluetoothIntercomStatusFMRadioSharing = null;
		sldRcFMRadioStatusFMRadioSharing = null;
		sldRcMusicStatusFMRadioSharing = null;
		sldRcLEDLightsStatusFMRadioSharing = null;
		bdRcStatusMusic = null;
		bdRcStatusMusicDisabled = null;
		bdRcStatusMusicSelected = null;
		bdRcStatusMusicPressed = null;
		sldRcPhoneStatusMusic = null;
		sldRcMeshIntercomStatusMusic = null;
		sldRcBluetoothIntercomStatusMusic = null;
		sldRcFMRadioStatusMusic = null;
		sldRcMusicStatusMusic = null;
		sldRcLEDLightsStatusMusic = null;
		bdRcStatusMusicSharing = null;
		bdRcStatusMusicSharingDisabled = null;
		bdRcStatusMusicSharingSelected = null;
		bdRcStatusMusicSharingPressed = null;
		sldRcPhoneStatusMusicSharing = null;
		sldRcMeshIntercomStatusMusicSharing = null;
		sldRcBluetoothIntercomStatusMusicSharing = null;
		sldRcFMRadioStatusMusicSharing = null;
		sldRcMusicStatusMusicSharing = null;
		sldRcLEDLightsStatusMusicSharing = null;
		bdRcStatusLEDLights = null;
		bdRcStatusLEDLightsDisabled = null;
		bdRcStatusLEDLightsSelected = null;
		bdRcStatusLEDLightsPressed = null;
		sldRcPhoneStatusLEDLights = null;
		sldRcMeshIntercomStatusLEDLights = null;
		sldRcBluetoothIntercomStatusLEDLights = null;
		sldRcFMRadioStatusLEDLights = null;
		sldRcMusicStatusLEDLights = null;
		sldRcLEDLightsStatusLEDLights = null;
		bdRcFunctionPhone = null;
		bdRcFunctionPhoneDisabled = null;
		bdRcFunctionPhonePressed = null;
		bdRcFunctionPhoneSelected = null;
		sldRcFunctionPhone = null;
		bdRcFunctionMeshIntercom = null;
		bdRcFunctionMeshIntercomDisabled = null;
		bdRcFunctionMeshIntercomPressed = null;
		bdRcFunctionMeshIntercomSelected = null;
		sldRcFunctionMeshIntercom = null;
		bdRcFunctionBluetoothIntercom = null;
		bdRcFunctionBluetoothIntercomDisabled = null;
		bdRcFunctionBluetoothIntercomPressed = null;
		bdRcFunctionBluetoothIntercomSelected = null;
		sldRcFunctionBluetoothIntercom = null;
		// These six lists are cleared alongside the Bluetooth intercom function group even though
		// they have no bitmap fields of their own here.
		sldRcBluetoothIntercomPairingList01 = null;
		sldRcBluetoothIntercomPairingList02 = null;
		sldRcBluetoothIntercomPairingList03 = null;
		sldRcProgressPhoneActivePairingList01 = null;
		sldRcProgressPhoneActivePairingList02 = null;
		sldRcProgressPhoneActivePairingList03 = null;

		bdRcFunctionFMRadio = null;
		bdRcFunctionFMRadioDisabled = null;
		bdRcFunctionFMRadioPressed = null;
		bdRcFunctionFMRadioSelected = null;
		sldRcFunctionFMRadio = null;
		bdRcFunctionFMRadioSharing = null;
		bdRcFunctionFMRadioSharingDisabled = null;
		bdRcFunctionFMRadioSharingPressed = null;
		bdRcFunctionFMRadioSharingSelected = null;
		sldRcFunctionFMRadioSharing = null;
		bdRcFunctionMusic = null;
		bdRcFunctionMusicDisabled = null;
		bdRcFunctionMusicPressed = null;
		bdRcFunctionMusicSelected = null;
		sldRcFunctionMusic = null;
		bdRcFunctionMusicSharing = null;
		bdRcFunctionMusicSharingDisabled = null;
		bdRcFunctionMusicSharingPressed = null;
		bdRcFunctionMusicSharingSelected = null;
		sldRcFunctionMusicSharing = null;
		bdRcFunctionLEDLights = null;
		bdRcFunctionLEDLightsDisabled = null;
		bdRcFunctionLEDLightsPressed = null;
		bdRcFunctionLEDLightsSelected = null;
		sldRcFunctionLEDLights = null;
	}
}
