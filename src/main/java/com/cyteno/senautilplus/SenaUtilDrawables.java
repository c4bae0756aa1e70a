/*
 * Decodes image resources for the remote-control and WDS screens into bitmaps, copies each into an
 * ARGB_8888 bitmap, wraps it as a BitmapDrawable and stores it in a static field on the first
 * successful call. State-list getters call the matching bitmap getters, so one call to a list
 * getter loads all of its parts on demand. Several lists reuse the same BitmapDrawable objects.
 * When memory runs short, loadBitmapSafety decodes again at a coarser sample size. A load that
 * still fails leaves the field null, so the next call decodes again. clearDrawables nulls the
 * fields it names, and the next getter call rebuilds them using the defaultSampleSize in force at
 * that time.
 */
package com.cyteno.senautilplus;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawables for the remote-control and WDS screens, and a method that clears them.
 * Holds lazily created, statically cached drawables. Each image is loaded once through
 * loadBitmapSafety and getColorFilteredBitmap. Each state list combines the normal, disabled,
 * selected and pressed images of one status. All caches live in static fields for the life of the
 * process.
 */
public class SenaUtilDrawables
{
	/**
	 * Base inSampleSize for every decode in this class, read when a decode starts rather than
	 * stored per image. Bitmap getters pass defaultSampleSize + 1, and the one-argument
	 * loadBitmapSafety passes defaultSampleSize + 3, so with the int default of 0 they ask for 1
	 * (full size) and 3. A new value affects only images decoded after it is set; cached drawables
	 * keep their old resolution until clearDrawables resets their fields.
	 */
	public static int defaultSampleSize;

	// static BitmapDrawables and StateListDrawables
	public static BitmapDrawable bdIntro;
	/**
	 * Single-state images for the WDS screens. No state list wraps them, so callers use these
	 * drawables directly; each field stays null until its getter of the same name decodes the
	 * image successfully.
	 */
	public static BitmapDrawable bdWDSWDS;
	public static BitmapDrawable bdWDSAPModeBeginWDS;
	public static BitmapDrawable bdWDSAPModeBeginWDSWC;
	public static BitmapDrawable bdWDSAPModeBeginWDSWDS;
	public static BitmapDrawable bdWDSAPModeChangeConnectedAP;
	public static BitmapDrawable bdWDSAPModeChangeConnectedAPWC;
	public static BitmapDrawable bdWDSAPModeChangeConnectedAPWDS;
	/**
	 * Normal, disabled, selected and pressed images of the music play control, read by
	 * getSldRcMusicPlay to build sldRcMusicPlay.
	 */
	public static BitmapDrawable bdRcMusicPlay;
	public static BitmapDrawable bdRcMusicPlayDisabled;
	public static BitmapDrawable bdRcMusicPlaySelected;
	public static BitmapDrawable bdRcMusicPlayPressed;
	/**
	 * State list for the play control, assembled from the four play images above once per process
	 * or once after each clearDrawables.
	 */
	public static StateListDrawable sldRcMusicPlay;
	/**
	 * Stop control images in the same four-state layout as play; getSldRcMusicStop combines them
	 * into sldRcMusicStop.
	 */
	public static BitmapDrawable bdRcMusicStop;
	public static BitmapDrawable bdRcMusicStopDisabled;
	public static BitmapDrawable bdRcMusicStopSelected;
	public static BitmapDrawable bdRcMusicStopPressed;
	public static StateListDrawable sldRcMusicStop;
	/**
	 * LED lights off control images; the three mode groups that follow use the same four-state
	 * pattern, and each group gets its own state list.
	 */
	public static BitmapDrawable bdRcLEDLightsOff;
	public static BitmapDrawable bdRcLEDLightsOffDisabled;
	public static BitmapDrawable bdRcLEDLightsOffSelected;
	public static BitmapDrawable bdRcLEDLightsOffPressed;
	public static StateListDrawable sldRcLEDLightsOff;
	/**
	 * LED mode 1 images and their list; getSldRcLEDLightsMode1 fills all five fields on demand.
	 */
	public static BitmapDrawable bdRcLEDLightsMode1;
	public static BitmapDrawable bdRcLEDLightsMode1Disabled;
	public static BitmapDrawable bdRcLEDLightsMode1Selected;
	public static BitmapDrawable bdRcLEDLightsMode1Pressed;
	public static StateListDrawable sldRcLEDLightsMode1;
	/**
	 * LED mode 2 images and their list, built by getSldRcLEDLightsMode2 in the same way as mode 1.
	 */
	public static BitmapDrawable bdRcLEDLightsMode2;
	public static BitmapDrawable bdRcLEDLightsMode2Disabled;
	public static BitmapDrawable bdRcLEDLightsMode2Selected;
	public static BitmapDrawable bdRcLEDLightsMode2Pressed;
	public static StateListDrawable sldRcLEDLightsMode2;
	/**
	 * LED mode 3 images and their list, built by getSldRcLEDLightsMode3.
	 */
	public static BitmapDrawable bdRcLEDLightsMode3;
	public static BitmapDrawable bdRcLEDLightsMode3Disabled;
	public static BitmapDrawable bdRcLEDLightsMode3Selected;
	public static BitmapDrawable bdRcLEDLightsMode3Pressed;
	public static StateListDrawable sldRcLEDLightsMode3;
	/**
	 * Mesh intercom R1M controls have only normal, disabled and pressed images, so their state
	 * lists hold three entries and have no selected case.
	 */
	public static BitmapDrawable bdRcMeshIntercomR1MOn;
	public static BitmapDrawable bdRcMeshIntercomR1MOnDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MOnPressed;
	public static StateListDrawable sldRcMeshIntercomR1MOn;
	/**
	 * R1M off control, three images plus their list.
	 */
	public static BitmapDrawable bdRcMeshIntercomR1MOff;
	public static BitmapDrawable bdRcMeshIntercomR1MOffDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MOffPressed;
	public static StateListDrawable sldRcMeshIntercomR1MOff;
	/**
	 * R1M reset control, three images plus their list, decoded from the rc_mesh_intercom_r1m_reset
	 * resources.
	 */
	public static BitmapDrawable bdRcMeshIntercomR1MResetMesh;
	public static BitmapDrawable bdRcMeshIntercomR1MResetMeshDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MResetMeshPressed;
	public static StateListDrawable sldRcMeshIntercomR1MResetMesh;
	/**
	 * R1M public channel control, three images plus their list, decoded from the
	 * rc_mesh_intercom_r1m_channel resources.
	 */
	public static BitmapDrawable bdRcMeshIntercomR1MPublicChannel;
	public static BitmapDrawable bdRcMeshIntercomR1MPublicChannelDisabled;
	public static BitmapDrawable bdRcMeshIntercomR1MPublicChannelPressed;
	public static StateListDrawable sldRcMeshIntercomR1MPublicChannel;
	/**
	 * Status phone images. Unlike the control groups, these four are reused by all six state lists
	 * declared right after them, one list per screen prefix.
	 */
	public static BitmapDrawable bdRcStatusPhone;
	public static BitmapDrawable bdRcStatusPhoneDisabled;
	public static BitmapDrawable bdRcStatusPhoneSelected;
	public static BitmapDrawable bdRcStatusPhonePressed;
	/**
	 * Six separate StateListDrawable objects, one per screen prefix. Each is built from the same
	 * four status phone BitmapDrawable instances, so a property set on one of those instances,
	 * such as alpha, shows in every list that contains it.
	 */
	public static StateListDrawable sldRcPhoneStatusPhone;
	public static StateListDrawable sldRcMeshIntercomStatusPhone;
	public static StateListDrawable sldRcBluetoothIntercomStatusPhone;
	public static StateListDrawable sldRcFMRadioStatusPhone;
	public static StateListDrawable sldRcMusicStatusPhone;
	public static StateListDrawable sldRcLEDLightsStatusPhone;
	/**
	 * Mesh intercom status images, reused by the six lists that follow, as in the phone status
	 * group.
	 */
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
	/**
	 * Bluetooth intercom status images, shared by six per-screen lists.
	 */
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
	/**
	 * FM radio status images, shared by six per-screen lists.
	 */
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
	/**
	 * FM radio sharing status images, shared by six per-screen lists.
	 */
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
	/**
	 * Music status images, shared by six per-screen lists.
	 */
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
	/**
	 * Music sharing status images, shared by six per-screen lists.
	 */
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
	/**
	 * LED lights status images, shared by six per-screen lists.
	 */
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
	 * Function phone images, declared in normal, disabled, pressed, selected order; the state list
	 * built from them still checks selected before pressed.
	 */
	public static BitmapDrawable bdRcFunctionPhone;
	public static BitmapDrawable bdRcFunctionPhoneDisabled;
	public static BitmapDrawable bdRcFunctionPhonePressed;
	public static BitmapDrawable bdRcFunctionPhoneSelected;
	public static StateListDrawable sldRcFunctionPhone;
	/**
	 * Function mesh intercom images and their state list.
	 */
	public static BitmapDrawable bdRcFunctionMeshIntercom;
	public static BitmapDrawable bdRcFunctionMeshIntercomDisabled;
	public static BitmapDrawable bdRcFunctionMeshIntercomPressed;
	public static BitmapDrawable bdRcFunctionMeshIntercomSelected;
	public static StateListDrawable sldRcFunctionMeshIntercom;
	/**
	 * Function Bluetooth intercom images. Besides sldRcFunctionBluetoothIntercom, they also feed
	 * the six pairing and progress lists declared next.
	 */
	public static BitmapDrawable bdRcFunctionBluetoothIntercom;
	public static BitmapDrawable bdRcFunctionBluetoothIntercomDisabled;
	public static BitmapDrawable bdRcFunctionBluetoothIntercomPressed;
	public static BitmapDrawable bdRcFunctionBluetoothIntercomSelected;
	public static StateListDrawable sldRcFunctionBluetoothIntercom;
	/**
	 * Pairing list and progress lists have no images of their own; their getters build each list
	 * from the function Bluetooth intercom drawables above.
	 */
	public static StateListDrawable sldRcBluetoothIntercomPairingList01;
	public static StateListDrawable sldRcBluetoothIntercomPairingList02;
	public static StateListDrawable sldRcBluetoothIntercomPairingList03;
	public static StateListDrawable sldRcProgressPhoneActivePairingList01;
	public static StateListDrawable sldRcProgressPhoneActivePairingList02;
	public static StateListDrawable sldRcProgressPhoneActivePairingList03;

	/**
	 * Function FM radio images and their state list.
	 */
	public static BitmapDrawable bdRcFunctionFMRadio;
	public static BitmapDrawable bdRcFunctionFMRadioDisabled;
	public static BitmapDrawable bdRcFunctionFMRadioPressed;
	public static BitmapDrawable bdRcFunctionFMRadioSelected;
	public static StateListDrawable sldRcFunctionFMRadio;
	/**
	 * Function FM radio sharing images and their state list.
	 */
	public static BitmapDrawable bdRcFunctionFMRadioSharing;
	public static BitmapDrawable bdRcFunctionFMRadioSharingDisabled;
	public static BitmapDrawable bdRcFunctionFMRadioSharingPressed;
	public static BitmapDrawable bdRcFunctionFMRadioSharingSelected;
	public static StateListDrawable sldRcFunctionFMRadioSharing;
	/**
	 * Function music images and their state list.
	 */
	public static BitmapDrawable bdRcFunctionMusic;
	public static BitmapDrawable bdRcFunctionMusicDisabled;
	public static BitmapDrawable bdRcFunctionMusicPressed;
	public static BitmapDrawable bdRcFunctionMusicSelected;
	public static StateListDrawable sldRcFunctionMusic;
	/**
	 * Function music sharing images and their state list.
	 */
	public static BitmapDrawable bdRcFunctionMusicSharing;
	public static BitmapDrawable bdRcFunctionMusicSharingDisabled;
	public static BitmapDrawable bdRcFunctionMusicSharingPressed;
	public static BitmapDrawable bdRcFunctionMusicSharingSelected;
	public static StateListDrawable sldRcFunctionMusicSharing;
	/**
	 * Function LED lights images and their state list.
	 */
	public static BitmapDrawable bdRcFunctionLEDLights;
	public static BitmapDrawable bdRcFunctionLEDLightsDisabled;
	public static BitmapDrawable bdRcFunctionLEDLightsPressed;
	public static BitmapDrawable bdRcFunctionLEDLightsSelected;
	public static StateListDrawable sldRcFunctionLEDLights;

	/**
	 * Drops the cached references listed in the body so the next getter call decodes afresh with
	 * the current defaultSampleSize. Fields that are not assigned here keep their cached values.
	 * Nothing is recycled: a bitmap is reclaimed only after no view or other object still holds
	 * its drawable.
	 */
	public static void clearDrawables()
	{
		// Nulling the field releases only this class's reference; a view that is still showing the
		// drawable keeps the bitmap alive until it lets go.
		bdWDSWDS = null;
		bdWDSAPModeBeginWDS = null;
		bdWDSAPModeChangeConnectedAP = null;
		
		// Both the part drawables and the state list of each group are nulled. If only the parts
		// were reset, getSld would return the old list; if only the list were reset, it would be
		// rebuilt from the old parts.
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
		// R1M groups reset three parts and one list each, matching their three-entry state lists.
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
		// Each status group resets its four shared images together with all six lists built from
		// them. A list left in place would keep the old bitmaps while the others were rebuilt from
		// new decodes.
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
		// Function groups reset in the same way: four images and then the list that combines them.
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
		// These six lists are built from the function Bluetooth intercom images nulled just above,
		// so they are reset in the same pass.
		sldRcBluetoothIntercomPairingList01 = null;
		sldRcBluetoothIntercomPairingList02 = null;
		sldRcBluetoothIntercomPairingList03 = null;
		sldRcProgressPhoneActivePairingList01 = null;
		sldRcProgressPhoneActivePairingList02 = null;
		sldRcProgressPhoneActivePairingList03 = null;

		// Remaining function groups, FM radio through LED lights, each with four images and one
		// list.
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

/*
 * Lazily created drawables and state-list drawables built from colour-filtered bitmaps.
 */

    public static BitmapDrawable getBdIntro(Context ctx) {
        // A null field means either that the image was never loaded or that the last load failed,
        // so a failing decode is tried again on every call until one succeeds.
        if (bdIntro == null) {
            int resourceId = R.drawable.intro;
            // The only getter that uses the one-argument overload, which decodes at
            // defaultSampleSize + 3. With the default 0 that asks for 3, shrinking each side to
            // about a third; the decoder may round it down to 2, which halves each side.
            Bitmap bitmap = loadBitmapSafety(resourceId, ctx);
            // Replaces the decoded bitmap with its ARGB_8888 copy; a null from the decode passes
            // straight through as null.
            bitmap = getColorFilteredBitmap(bitmap);
            // Only a non-null bitmap is wrapped, so after a failed load bdIntro stays null and the
            // method returns null.
            if (bitmap != null) {
                // Passing the context's Resources sets the drawable's target density from that
                // display, rather than using the default for a bare bitmap.
                bdIntro = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdIntro;
    }

    /**
     * Returns the cached WDS image, decoding rc resource wds on the first successful call; returns
     * null for as long as decoding keeps failing.
     */
    public static BitmapDrawable getBdWDSWDS(Context ctx) {
        if (bdWDSWDS == null) {
            int resourceId = R.drawable.wds;
            // Starting one above defaultSampleSize gives loadBitmapSafety room to step up on
            // memory failure: from 1 it can try 1, 2, … 8, eight decodes at most.
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                // The field is assigned only on success, so a later call after a failure repeats
                // the whole load, copy and wrap sequence.
                bdWDSWDS = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSWDS;
    }

    /**
     * Decodes wds_apmode_begin at defaultSampleSize + 1 on the first successful call and returns
     * the same drawable afterwards.
     */
    public static BitmapDrawable getBdWDSAPModeBeginWDS(Context ctx) {
        if (bdWDSAPModeBeginWDS == null) {
            int resourceId = R.drawable.wds_apmode_begin;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                // Wrapping happens once per successful decode; every later caller gets this same
                // BitmapDrawable object.
                bdWDSAPModeBeginWDS = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeBeginWDS;
    }

    /**
     * Same lazy load for wds_apmode_begin_wds, cached in bdWDSAPModeBeginWDSWDS.
     */
    public static BitmapDrawable getBdWDSAPModeBeginWDSWDS(Context ctx) {
        if (bdWDSAPModeBeginWDSWDS == null) {
            int resourceId = R.drawable.wds_apmode_begin_wds;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSAPModeBeginWDSWDS = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeBeginWDSWDS;
    }

    /**
     * Same lazy load for wds_apmode_begin_wc, cached in bdWDSAPModeBeginWDSWC.
     */
    public static BitmapDrawable getBdWDSAPModeBeginWDSWC(Context ctx) {
        if (bdWDSAPModeBeginWDSWC == null) {
            int resourceId = R.drawable.wds_apmode_begin_wc;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSAPModeBeginWDSWC = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeBeginWDSWC;
    }

    /**
     * Same lazy load for wds_apmode_change_connected_ap; its field is one of those nulled by
     * clearDrawables, so it is decoded again after a clear.
     */
    public static BitmapDrawable getBdWDSAPModeChangeConnectedAP(Context ctx) {
        if (bdWDSAPModeChangeConnectedAP == null) {
            int resourceId = R.drawable.wds_apmode_change_connected_ap;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSAPModeChangeConnectedAP = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeChangeConnectedAP;
    }

    /**
     * Same lazy load for wds_apmode_change_connected_ap_wds, cached in
     * bdWDSAPModeChangeConnectedAPWDS.
     */
    public static BitmapDrawable getBdWDSAPModeChangeConnectedAPWDS(Context ctx) {
        if (bdWDSAPModeChangeConnectedAPWDS == null) {
            int resourceId = R.drawable.wds_apmode_change_connected_ap_wds;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSAPModeChangeConnectedAPWDS = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeChangeConnectedAPWDS;
    }

    /**
     * Same lazy load for wds_apmode_change_connected_ap_wc, cached in
     * bdWDSAPModeChangeConnectedAPWC.
     */
    public static BitmapDrawable getBdWDSAPModeChangeConnectedAPWC(Context ctx) {
        if (bdWDSAPModeChangeConnectedAPWC == null) {
            int resourceId = R.drawable.wds_apmode_change_connected_ap_wc;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSAPModeChangeConnectedAPWC = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeChangeConnectedAPWC;
    }

    /**
     * Normal image of the play control; getSldRcMusicPlay adds it as the catch-all entry shown
     * when no other state matches.
     */
    public static BitmapDrawable getBdRcMusicPlay(Context ctx) {
        if (bdRcMusicPlay == null) {
            int resourceId = R.drawable.rc_music_play;
            // Every control image uses defaultSampleSize + 1, so all parts of one state list share
            // a sample size and come out at matching scale when their resources have matching
            // sizes.
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicPlay = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicPlay;
    }

    /**
     * Disabled image of the play control, the first entry checked in sldRcMusicPlay.
     */
    public static BitmapDrawable getBdRcMusicPlayDisabled(Context ctx) {
        if (bdRcMusicPlayDisabled == null) {
            int resourceId = R.drawable.rc_music_play_disabled;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicPlayDisabled = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicPlayDisabled;
    }

    /**
     * Selected image of the play control, checked after disabled and before pressed.
     */
    public static BitmapDrawable getBdRcMusicPlaySelected(Context ctx) {
        if (bdRcMusicPlaySelected == null) {
            int resourceId = R.drawable.rc_music_play_selected;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicPlaySelected = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicPlaySelected;
    }

    /**
     * Pressed image of the play control, checked third in sldRcMusicPlay.
     */
    public static BitmapDrawable getBdRcMusicPlayPressed(Context ctx) {
        if (bdRcMusicPlayPressed == null) {
            int resourceId = R.drawable.rc_music_play_pressed;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicPlayPressed = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicPlayPressed;
    }

    /**
     * Builds the play control's state list on first use from the four play images and caches it
     * for later calls.
     */
    public static StateListDrawable getSldRcMusicPlay(Context ctx) {
        // The list is built once. After that the same object is returned even if a part failed to
        // load the first time, until clearDrawables nulls the field.
        if (sldRcMusicPlay == null) {
            // Each part comes from its own getter, which decodes on demand, so calling this method
            // alone is enough to load all four images.
            BitmapDrawable bdPlay = getBdRcMusicPlay(ctx);
            BitmapDrawable bd_disabled = getBdRcMusicPlayDisabled(ctx);
            BitmapDrawable bd_selected = getBdRcMusicPlaySelected(ctx);
            BitmapDrawable bd_pressed = getBdRcMusicPlayPressed(ctx);
            // The list is assigned to the static field before its entries are added, and all four
            // entries are added before the method returns.
            sldRcMusicPlay = new StateListDrawable();
            // Entries are matched in the order they are added, and the first match wins. The
            // disabled image therefore takes priority: a disabled view that is also selected shows
            // the disabled image.
            sldRcMusicPlay.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            // Selected is checked before pressed, so pressing a view that is already selected
            // keeps showing the selected image.
            sldRcMusicPlay.addState(new int[]{android.R.attr.state_selected}, bd_selected);
            sldRcMusicPlay.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            // The empty state set matches any state, so it must be added last; added first, it
            // would hide the other three entries.
            sldRcMusicPlay.addState(new int[]{}, bdPlay);
        }
        // Later calls return this cached list without touching the part getters.
        return sldRcMusicPlay;
    }

    /**
     * Normal image of the stop control, the catch-all entry of sldRcMusicStop.
     */
    public static BitmapDrawable getBdRcMusicStop(Context ctx) {
        if (bdRcMusicStop == null) {
            int resourceId = R.drawable.rc_music_stop;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicStop = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicStop;
    }

    /**
     * Disabled image of the stop control, which takes priority in its list.
     */
    public static BitmapDrawable getBdRcMusicStopDisabled(Context ctx) {
        if (bdRcMusicStopDisabled == null) {
            int resourceId = R.drawable.rc_music_stop_disabled;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicStopDisabled = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicStopDisabled;
    }

    /**
     * Selected image of the stop control.
     */
    public static BitmapDrawable getBdRcMusicStopSelected(Context ctx) {
        if (bdRcMusicStopSelected == null) {
            int resourceId = R.drawable.rc_music_stop_selected;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicStopSelected = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicStopSelected;
    }

    /**
     * Pressed image of the stop control.
     */
    public static BitmapDrawable getBdRcMusicStopPressed(Context ctx) {
        if (bdRcMusicStopPressed == null) {
            int resourceId = R.drawable.rc_music_stop_pressed;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicStopPressed = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicStopPressed;
    }

    /**
     * Builds the stop control's state list from its four images, using the same order rules as the
     * play list.
     */
    public static StateListDrawable getSldRcMusicStop(Context ctx) {
        if (sldRcMusicStop == null) {
            // If any part getter returns null, the list is still created and cached with that part
            // as given.
            BitmapDrawable bdStop = getBdRcMusicStop(ctx);
            BitmapDrawable bd_disabled = getBdRcMusicStopDisabled(ctx);
            BitmapDrawable bd_selected = getBdRcMusicStopSelected(ctx);
            BitmapDrawable bd_pressed = getBdRcMusicStopPressed(ctx);
            sldRcMusicStop = new StateListDrawable();
            // First entry, the disabled image, beats every other entry whenever the view is
            // disabled, whatever its selected or pressed state.
            sldRcMusicStop.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMusicStop.addState(new int[]{android.R.attr.state_selected}, bd_selected);
            sldRcMusicStop.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            // Catch-all last, so an enabled view that is neither selected nor pressed shows the
            // normal stop image.
            sldRcMusicStop.addState(new int[]{}, bdStop);
        }
        return sldRcMusicStop;
    }

    /**
     * Normal image of the R1M on control, decoded from rc_mesh_intercom_r1m_on.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MOn(Context ctx) {
        if (bdRcMeshIntercomR1MOn == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_on;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MOn = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MOn;
    }

    /**
     * Disabled image of the R1M on control.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MOnDisabled(Context ctx) {
        if (bdRcMeshIntercomR1MOnDisabled == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_on_disabled;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MOnDisabled = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MOnDisabled;
    }

    /**
     * Pressed image of the R1M on control; this group has no selected variant.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MOnPressed(Context ctx) {
        if (bdRcMeshIntercomR1MOnPressed == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_on_pressed;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MOnPressed = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MOnPressed;
    }

    /**
     * Three-entry list for the R1M on control. With no selected entry, an enabled selected view
     * falls through to the pressed image if it is pressed and to the normal image otherwise.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MOn(Context ctx) {
        if (sldRcMeshIntercomR1MOn == null) {
            // Only three parts are fetched, matching the three images this group declares.
            BitmapDrawable bdOn = getBdRcMeshIntercomR1MOn(ctx);
            BitmapDrawable bd_disabled = getBdRcMeshIntercomR1MOnDisabled(ctx);
            BitmapDrawable bd_pressed = getBdRcMeshIntercomR1MOnPressed(ctx);
            sldRcMeshIntercomR1MOn = new StateListDrawable();
            // Disabled first, so a disabled view never shows the pressed image, even while it is
            // being touched.
            sldRcMeshIntercomR1MOn.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMeshIntercomR1MOn.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            // The catch-all normal image is added last, after disabled and pressed.
            sldRcMeshIntercomR1MOn.addState(new int[]{}, bdOn);
        }
        return sldRcMeshIntercomR1MOn;
    }

    /**
     * Normal image of the R1M off control.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MOff(Context ctx) {
        if (bdRcMeshIntercomR1MOff == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_off;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MOff = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MOff;
    }

    /**
     * Disabled image of the R1M off control.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MOffDisabled(Context ctx) {
        if (bdRcMeshIntercomR1MOffDisabled == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_off_disabled;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MOffDisabled = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MOffDisabled;
    }

    /**
     * Pressed image of the R1M off control.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MOffPressed(Context ctx) {
        if (bdRcMeshIntercomR1MOffPressed == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_off_pressed;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MOffPressed = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MOffPressed;
    }

    /**
     * Three-entry list for the R1M off control, ordered disabled, pressed, normal.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MOff(Context ctx) {
        if (sldRcMeshIntercomR1MOff == null) {
            BitmapDrawable bdOff = getBdRcMeshIntercomR1MOff(ctx);
            BitmapDrawable bd_disabled = getBdRcMeshIntercomR1MOffDisabled(ctx);
            BitmapDrawable bd_pressed = getBdRcMeshIntercomR1MOffPressed(ctx);
            sldRcMeshIntercomR1MOff = new StateListDrawable();
            // As in the on list, disabled outranks pressed because it is added first.
            sldRcMeshIntercomR1MOff.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMeshIntercomR1MOff.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            sldRcMeshIntercomR1MOff.addState(new int[]{}, bdOff);
        }
        return sldRcMeshIntercomR1MOff;
    }

    /**
     * Normal image of the R1M reset control, decoded from rc_mesh_intercom_r1m_reset.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MResetMesh(Context ctx) {
        if (bdRcMeshIntercomR1MResetMesh == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_reset;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MResetMesh = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MResetMesh;
    }

    /**
     * Disabled image of the R1M reset control.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MResetMeshDisabled(Context ctx) {
        if (bdRcMeshIntercomR1MResetMeshDisabled == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_reset_disabled;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MResetMeshDisabled = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MResetMeshDisabled;
    }

    /**
     * Pressed image of the R1M reset control.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MResetMeshPressed(Context ctx) {
        if (bdRcMeshIntercomR1MResetMeshPressed == null) {
            int resourceId = R.drawable.rc_mesh_intercom_r1m_reset_pressed;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMeshIntercomR1MResetMeshPressed = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMeshIntercomR1MResetMeshPressed;
    }

    /**
     * Three-entry list for the R1M reset control, built like the on and off lists.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MResetMesh(Context ctx) {
        if (sldRcMeshIntercomR1MResetMesh == null) {
            BitmapDrawable bdResetMesh = getBdRcMeshIntercomR1MResetMesh(ctx);
            BitmapDrawable bd_disabled = getBdRcMeshIntercomR1MResetMeshDisabled(ctx);
            BitmapDrawable bd_pressed = getBdRcMeshIntercomR1MResetMeshPressed(ctx);
            sldRcMeshIntercomR1MResetMesh = new StateListDrawable();
            // Disabled first, then pressed, then the catch-all normal image, which is the same
            // precedence as the other R1M lists.
            sldRcMeshIntercomR1MResetMesh.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMeshIntercomR1MResetMesh.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            sldRcMeshIntercomR1MResetMesh.addState(new int[]{}, bdResetMesh);
        }
        return sldRcMeshIntercomR1MResetMesh;
    }

/*
 * Builds and caches the remote-control drawables and their state lists.
 */


    public static BitmapDrawable getBdRcMeshIntercomR1MPublicChannel(Context context) {
        // Normal image of the R1M public channel control, decoded from
        // rc_mesh_intercom_r1m_channel; the if and the assignment share one line, but the rule is
        // the same: store only a non-null result.
        if (bdRcMeshIntercomR1MPublicChannel == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_mesh_intercom_r1m_channel, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            // A null bitmap leaves the field null, so this getter returns null and the next call
            // decodes again.
            if (bitmap != null) bdRcMeshIntercomR1MPublicChannel = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcMeshIntercomR1MPublicChannel;
    }

    public static BitmapDrawable getBdRcMeshIntercomR1MPublicChannelDisabled(Context context) {
        // Disabled image of the public channel control.
        if (bdRcMeshIntercomR1MPublicChannelDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_mesh_intercom_r1m_channel_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcMeshIntercomR1MPublicChannelDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcMeshIntercomR1MPublicChannelDisabled;
    }

    public static BitmapDrawable getBdRcMeshIntercomR1MPublicChannelPressed(Context context) {
        // Pressed image of the public channel control.
        if (bdRcMeshIntercomR1MPublicChannelPressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_mesh_intercom_r1m_channel_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcMeshIntercomR1MPublicChannelPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcMeshIntercomR1MPublicChannelPressed;
    }

    public static StateListDrawable getSldRcMeshIntercomR1MPublicChannel(Context context) {
        // Three-entry list for the public channel control; like the other R1M lists it has no
        // selected state.
        if (sldRcMeshIntercomR1MPublicChannel == null) {
            BitmapDrawable normal = getBdRcMeshIntercomR1MPublicChannel(context);
            BitmapDrawable disabled = getBdRcMeshIntercomR1MPublicChannelDisabled(context);
            BitmapDrawable pressed = getBdRcMeshIntercomR1MPublicChannelPressed(context);
            sldRcMeshIntercomR1MPublicChannel = new StateListDrawable();
            // Disabled outranks pressed here as well, because entries are matched in the order
            // they are added.
            sldRcMeshIntercomR1MPublicChannel.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcMeshIntercomR1MPublicChannel.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcMeshIntercomR1MPublicChannel.addState(new int[] {}, normal);
        }
        return sldRcMeshIntercomR1MPublicChannel;
    }

    public static BitmapDrawable getBdRcLEDLightsOff(Context context) {
        // Normal image of the LED off control, decoded from rc_led_lights_off.
        if (bdRcLEDLightsOff == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOff = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOff;
    }

    public static BitmapDrawable getBdRcLEDLightsOffDisabled(Context context) {
        // Disabled image of the LED off control.
        if (bdRcLEDLightsOffDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOffDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOffDisabled;
    }

    public static BitmapDrawable getBdRcLEDLightsOffSelected(Context context) {
        // Selected image of the LED off control.
        if (bdRcLEDLightsOffSelected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOffSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOffSelected;
    }

    public static BitmapDrawable getBdRcLEDLightsOffPressed(Context context) {
        // Pressed image of the LED off control.
        if (bdRcLEDLightsOffPressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOffPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOffPressed;
    }

    public static StateListDrawable getSldRcLEDLightsOff(Context context) {
        // Four-entry list for the LED off control, built once from the four images above.
        if (sldRcLEDLightsOff == null) {
            BitmapDrawable normal = getBdRcLEDLightsOff(context);
            BitmapDrawable disabled = getBdRcLEDLightsOffDisabled(context);
            BitmapDrawable selected = getBdRcLEDLightsOffSelected(context);
            BitmapDrawable pressed = getBdRcLEDLightsOffPressed(context);
            sldRcLEDLightsOff = new StateListDrawable();
            // Disabled, selected, pressed, then normal: for a view that is enabled, selected and
            // pressed at once, the selected image is shown.
            sldRcLEDLightsOff.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsOff.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsOff.addState(new int[] { android.R.attr.state_pressed }, pressed);
            // The empty set catches everything else, so it must stay last.
            sldRcLEDLightsOff.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsOff;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1(Context context) {
        // Normal image of LED mode 1.
        if (bdRcLEDLightsMode1 == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1Disabled(Context context) {
        // Disabled image of LED mode 1.
        if (bdRcLEDLightsMode1Disabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1Disabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1Disabled;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1Selected(Context context) {
        // Selected image of LED mode 1.
        if (bdRcLEDLightsMode1Selected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1Selected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1Selected;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1Pressed(Context context) {
        // Pressed image of LED mode 1.
        if (bdRcLEDLightsMode1Pressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1Pressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1Pressed;
    }

    public static StateListDrawable getSldRcLEDLightsMode1(Context context) {
        // Four-entry list for LED mode 1, built with the same precedence as the LED off list.
        if (sldRcLEDLightsMode1 == null) {
            BitmapDrawable normal = getBdRcLEDLightsMode1(context);
            BitmapDrawable disabled = getBdRcLEDLightsMode1Disabled(context);
            BitmapDrawable selected = getBdRcLEDLightsMode1Selected(context);
            BitmapDrawable pressed = getBdRcLEDLightsMode1Pressed(context);
            sldRcLEDLightsMode1 = new StateListDrawable();
            // First match wins, so the disabled image hides selection and presses while the view
            // is disabled.
            sldRcLEDLightsMode1.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsMode1.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsMode1.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcLEDLightsMode1.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsMode1;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2(Context context) {
        // Normal image of LED mode 2.
        if (bdRcLEDLightsMode2 == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2Disabled(Context context) {
        // Disabled image of LED mode 2.
        if (bdRcLEDLightsMode2Disabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2Disabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2Disabled;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2Selected(Context context) {
        // Selected image of LED mode 2.
        if (bdRcLEDLightsMode2Selected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2Selected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2Selected;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2Pressed(Context context) {
        // Pressed image of LED mode 2.
        if (bdRcLEDLightsMode2Pressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2Pressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2Pressed;
    }

    public static StateListDrawable getSldRcLEDLightsMode2(Context context) {
        // Four-entry list for LED mode 2.
        if (sldRcLEDLightsMode2 == null) {
            BitmapDrawable normal = getBdRcLEDLightsMode2(context);
            BitmapDrawable disabled = getBdRcLEDLightsMode2Disabled(context);
            BitmapDrawable selected = getBdRcLEDLightsMode2Selected(context);
            BitmapDrawable pressed = getBdRcLEDLightsMode2Pressed(context);
            sldRcLEDLightsMode2 = new StateListDrawable();
            // Same order as the other LED lists, so the four controls react alike to each state.
            sldRcLEDLightsMode2.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsMode2.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsMode2.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcLEDLightsMode2.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsMode2;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3(Context context) {
        // Normal image of LED mode 3.
        if (bdRcLEDLightsMode3 == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3Disabled(Context context) {
        // Disabled image of LED mode 3.
        if (bdRcLEDLightsMode3Disabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3Disabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3Disabled;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3Selected(Context context) {
        // Selected image of LED mode 3.
        if (bdRcLEDLightsMode3Selected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3Selected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3Selected;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3Pressed(Context context) {
        // Pressed image of LED mode 3.
        if (bdRcLEDLightsMode3Pressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3Pressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3Pressed;
    }

    public static StateListDrawable getSldRcLEDLightsMode3(Context context) {
        // Four-entry list for LED mode 3.
        if (sldRcLEDLightsMode3 == null) {
            BitmapDrawable normal = getBdRcLEDLightsMode3(context);
            BitmapDrawable disabled = getBdRcLEDLightsMode3Disabled(context);
            BitmapDrawable selected = getBdRcLEDLightsMode3Selected(context);
            BitmapDrawable pressed = getBdRcLEDLightsMode3Pressed(context);
            sldRcLEDLightsMode3 = new StateListDrawable();
            // Disabled, selected, pressed, normal, which is the order shared by every four-image
            // list in this class.
            sldRcLEDLightsMode3.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsMode3.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsMode3.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcLEDLightsMode3.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsMode3;
    }

    public static BitmapDrawable getBdRcStatusPhone(Context context) {
        // Normal status phone image. It is decoded once and then reused by all six phone status
        // lists, so the first of those lists to be requested pays the decode cost.
        if (bdRcStatusPhone == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhone = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhone;
    }

    public static BitmapDrawable getBdRcStatusPhoneDisabled(Context context) {
        // Disabled status phone image, shared by the six phone status lists.
        if (bdRcStatusPhoneDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhoneDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhoneDisabled;
    }

    public static BitmapDrawable getBdRcStatusPhoneSelected(Context context) {
        // Selected status phone image, shared by the six phone status lists.
        if (bdRcStatusPhoneSelected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhoneSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhoneSelected;
    }

    public static BitmapDrawable getBdRcStatusPhonePressed(Context context) {
        // Pressed status phone image, shared by the six phone status lists.
        if (bdRcStatusPhonePressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhonePressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhonePressed;
    }

// Cached drawables for the remote-control status state lists and the bitmap drawables they are built from.

  public static StateListDrawable getSldRcPhoneStatusPhone(Context context) {
    // The phone screen's status phone list. The four part getters return cached drawables once any
    // of the six sibling lists has been built.
    if (sldRcPhoneStatusPhone == null) {
      // On a second list, such as getSldRcMeshIntercomStatusPhone after this one, these calls find
      // the parts already cached and decode nothing.
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcPhoneStatusPhone = new StateListDrawable();
      // Disabled first; a disabled status icon ignores selection and presses.
      sldRcPhoneStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcPhoneStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcPhoneStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      // Normal status phone image as the catch-all entry.
      sldRcPhoneStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcPhoneStatusPhone;
  }

  public static StateListDrawable getSldRcMeshIntercomStatusPhone(Context context) {
    // Mesh intercom screen's status phone list. It has the same parts and order as the phone
    // screen's list but is a separate StateListDrawable object.
    if (sldRcMeshIntercomStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcMeshIntercomStatusPhone = new StateListDrawable();
      sldRcMeshIntercomStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcMeshIntercomStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcMeshIntercomStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcMeshIntercomStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcMeshIntercomStatusPhone;
  }

  public static StateListDrawable getSldRcBluetoothIntercomStatusPhone(Context context) {
    // Bluetooth intercom screen's status phone list, built from the same four shared drawables.
    if (sldRcBluetoothIntercomStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcBluetoothIntercomStatusPhone = new StateListDrawable();
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcBluetoothIntercomStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcBluetoothIntercomStatusPhone;
  }

  public static StateListDrawable getSldRcFMRadioStatusPhone(Context context) {
    // FM radio screen's status phone list, built from the same four shared drawables.
    if (sldRcFMRadioStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcFMRadioStatusPhone = new StateListDrawable();
      sldRcFMRadioStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcFMRadioStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcFMRadioStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcFMRadioStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcFMRadioStatusPhone;
  }

  public static StateListDrawable getSldRcMusicStatusPhone(Context context) {
    // Music screen's status phone list, built from the same four shared drawables.
    if (sldRcMusicStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcMusicStatusPhone = new StateListDrawable();
      sldRcMusicStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcMusicStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcMusicStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcMusicStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcMusicStatusPhone;
  }

  public static StateListDrawable getSldRcLEDLightsStatusPhone(Context context) {
    // LED lights screen's status phone list, the last of the six that share the status phone
    // images.
    if (sldRcLEDLightsStatusPhone == null) {
      BitmapDrawable bdPhone = getBdRcStatusPhone(context);
      BitmapDrawable bdPhoneDisabled = getBdRcStatusPhoneDisabled(context);
      BitmapDrawable bdPhoneSelected = getBdRcStatusPhoneSelected(context);
      BitmapDrawable bdPhonePressed = getBdRcStatusPhonePressed(context);

      sldRcLEDLightsStatusPhone = new StateListDrawable();
      sldRcLEDLightsStatusPhone.addState(new int[]{-android.R.attr.state_enabled}, bdPhoneDisabled);
      sldRcLEDLightsStatusPhone.addState(new int[]{android.R.attr.state_selected}, bdPhoneSelected);
      sldRcLEDLightsStatusPhone.addState(new int[]{android.R.attr.state_pressed}, bdPhonePressed);
      sldRcLEDLightsStatusPhone.addState(new int[]{}, bdPhone);

    }
    return sldRcLEDLightsStatusPhone;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercom(Context context) {
    // Normal mesh intercom status image, shared by six per-screen lists; decoded from
    // rc_status_mesh_intercom at defaultSampleSize + 1.
    if (bdRcStatusMeshIntercom == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_mesh_intercom, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      // Stored only on success, so a null result is retried the next time any of the six lists is
      // built.
      if (bm != null) {
        bdRcStatusMeshIntercom = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercom;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercomDisabled(Context context) {
    // Disabled mesh intercom status image.
    if (bdRcStatusMeshIntercomDisabled == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_mesh_intercom_disabled, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusMeshIntercomDisabled = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercomDisabled;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercomSelected(Context context) {
    // Selected mesh intercom status image.
    if (bdRcStatusMeshIntercomSelected == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_mesh_intercom_selected, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusMeshIntercomSelected = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercomSelected;
  }

  public static BitmapDrawable getBdRcStatusMeshIntercomPressed(Context context) {
    // Pressed mesh intercom status image.
    if (bdRcStatusMeshIntercomPressed == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_mesh_intercom_pressed, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusMeshIntercomPressed = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusMeshIntercomPressed;
  }

  public static StateListDrawable getSldRcPhoneStatusMeshIntercom(Context context) {
    // Phone screen's mesh intercom status list, built from the four shared mesh intercom status
    // drawables.
    if (sldRcPhoneStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcPhoneStatusMeshIntercom = new StateListDrawable();
      // The precedence matches the status phone lists, so the status icons on one screen respond
      // the same way.
      sldRcPhoneStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcPhoneStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcPhoneStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcPhoneStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcPhoneStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcMeshIntercomStatusMeshIntercom(Context context) {
    // Mesh intercom screen's mesh intercom status list.
    if (sldRcMeshIntercomStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcMeshIntercomStatusMeshIntercom = new StateListDrawable();
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcMeshIntercomStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcMeshIntercomStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcBluetoothIntercomStatusMeshIntercom(Context context) {
    // Bluetooth intercom screen's mesh intercom status list.
    if (sldRcBluetoothIntercomStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcBluetoothIntercomStatusMeshIntercom = new StateListDrawable();
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcBluetoothIntercomStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcBluetoothIntercomStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcFMRadioStatusMeshIntercom(Context context) {
    // FM radio screen's mesh intercom status list.
    if (sldRcFMRadioStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcFMRadioStatusMeshIntercom = new StateListDrawable();
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcFMRadioStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcFMRadioStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcMusicStatusMeshIntercom(Context context) {
    // Music screen's mesh intercom status list.
    if (sldRcMusicStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcMusicStatusMeshIntercom = new StateListDrawable();
      sldRcMusicStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcMusicStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcMusicStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcMusicStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcMusicStatusMeshIntercom;
  }

  public static StateListDrawable getSldRcLEDLightsStatusMeshIntercom(Context context) {
    // LED lights screen's mesh intercom status list.
    if (sldRcLEDLightsStatusMeshIntercom == null) {
      BitmapDrawable bdIntercom = getBdRcStatusMeshIntercom(context);
      BitmapDrawable bdIntercomDisabled = getBdRcStatusMeshIntercomDisabled(context);
      BitmapDrawable bdIntercomSelected = getBdRcStatusMeshIntercomSelected(context);
      BitmapDrawable bdIntercomPressed = getBdRcStatusMeshIntercomPressed(context);

      sldRcLEDLightsStatusMeshIntercom = new StateListDrawable();
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, bdIntercomDisabled);
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{android.R.attr.state_selected}, bdIntercomSelected);
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, bdIntercomPressed);
      sldRcLEDLightsStatusMeshIntercom.addState(new int[]{}, bdIntercom);

    }
    return sldRcLEDLightsStatusMeshIntercom;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercom(Context context) {
    // Normal Bluetooth intercom status image, shared by six per-screen lists.
    if (bdRcStatusBluetoothIntercom == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_bluetooth_intercom, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercom = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercom;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercomDisabled(Context context) {
    // Disabled Bluetooth intercom status image.
    if (bdRcStatusBluetoothIntercomDisabled == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_bluetooth_intercom_disabled, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercomDisabled = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercomDisabled;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercomSelected(Context context) {
    // Selected Bluetooth intercom status image.
    if (bdRcStatusBluetoothIntercomSelected == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_bluetooth_intercom_selected, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercomSelected = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercomSelected;
  }

  public static BitmapDrawable getBdRcStatusBluetoothIntercomPressed(Context context) {
    // Pressed Bluetooth intercom status image.
    if (bdRcStatusBluetoothIntercomPressed == null) {
      Bitmap bm = loadBitmapSafety(R.drawable.rc_status_bluetooth_intercom_pressed, defaultSampleSize+1, context);
      bm = getColorFilteredBitmap(bm);
      if (bm != null) {
        bdRcStatusBluetoothIntercomPressed = new BitmapDrawable(context.getResources(), bm);
      }
    }
    return bdRcStatusBluetoothIntercomPressed;
  }

/*
 * Lazily built drawables and state lists for the remote-control status icons
 * (Bluetooth intercom and FM radio).
 */
    public static StateListDrawable getSldRcPhoneStatusBluetoothIntercom(Context context) {
        // Phone screen's Bluetooth intercom status list, created on first request and then cached.
        if(sldRcPhoneStatusBluetoothIntercom==null) {
            BitmapDrawable normal = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable selected = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable pressed = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcPhoneStatusBluetoothIntercom = new StateListDrawable();
            // Disabled, selected, pressed, normal. For example, a selected and pressed icon shows
            // the selected image because that entry is found first.
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {}, normal);
        }

        return sldRcPhoneStatusBluetoothIntercom;
    }
    public static StateListDrawable getSldRcMeshIntercomStatusBluetoothIntercom(Context context) {
        // Mesh intercom screen's Bluetooth intercom status list, built from the same four shared
        // drawables.
        if(sldRcMeshIntercomStatusBluetoothIntercom==null) {
            BitmapDrawable normal = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable selected = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable pressed = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcMeshIntercomStatusBluetoothIntercom = new StateListDrawable();
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {}, normal);
        }

        return sldRcMeshIntercomStatusBluetoothIntercom;
    }
    public static StateListDrawable getSldRcBluetoothIntercomStatusBluetoothIntercom(Context context) {
        // Bluetooth intercom screen's Bluetooth intercom status list.
        if(sldRcBluetoothIntercomStatusBluetoothIntercom==null) {
            BitmapDrawable normal = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable selected = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable pressed = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcBluetoothIntercomStatusBluetoothIntercom = new StateListDrawable();
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {}, normal);
        }

        return sldRcBluetoothIntercomStatusBluetoothIntercom;
    }
    public static StateListDrawable getSldRcFMRadioStatusBluetoothIntercom(Context context) {
        // FM radio screen's Bluetooth intercom status list.
        if(sldRcFMRadioStatusBluetoothIntercom==null) {
            BitmapDrawable normal = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable selected = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable pressed = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcFMRadioStatusBluetoothIntercom = new StateListDrawable();
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {}, normal);
        }

        return sldRcFMRadioStatusBluetoothIntercom;
    }
    public static StateListDrawable getSldRcMusicStatusBluetoothIntercom(Context context) {
        // Music screen's Bluetooth intercom status list.
        if(sldRcMusicStatusBluetoothIntercom==null) {
            BitmapDrawable normal = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable selected = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable pressed = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcMusicStatusBluetoothIntercom = new StateListDrawable();
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {}, normal);
        }

        return sldRcMusicStatusBluetoothIntercom;
    }
    public static StateListDrawable getSldRcLEDLightsStatusBluetoothIntercom(Context context) {
        // LED lights screen's Bluetooth intercom status list.
        if(sldRcLEDLightsStatusBluetoothIntercom==null) {
            BitmapDrawable normal = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable selected = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable pressed = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcLEDLightsStatusBluetoothIntercom = new StateListDrawable();
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {}, normal);
        }

        return sldRcLEDLightsStatusBluetoothIntercom;
    }
    public static BitmapDrawable getBdRcStatusFMRadio(Context context){
        // Normal FM radio status image, decoded from rc_status_fmradio and shared by six
        // per-screen lists.
        if(bdRcStatusFMRadio==null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio, defaultSampleSize+1, context);
            bitmap = getColorFilteredBitmap(bitmap);

            // A decode that failed even at sample size 8 returns null here, and the field stays
            // null.
            if (bitmap != null) {
                bdRcStatusFMRadio =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadio;
    }
    public static BitmapDrawable getBdRcStatusFMRadioDisabled(Context context){
        // Disabled FM radio status image.
        if(bdRcStatusFMRadioDisabled==null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_disabled, defaultSampleSize+1, context);
            bitmap = getColorFilteredBitmap(bitmap);

            if (bitmap != null) {
                bdRcStatusFMRadioDisabled =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadioDisabled;
    }
    public static BitmapDrawable getBdRcStatusFMRadioSelected(Context context){
        // Selected FM radio status image.
        if(bdRcStatusFMRadioSelected==null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_selected, defaultSampleSize+1, context);
            bitmap = getColorFilteredBitmap(bitmap);

            if (bitmap != null) {
                bdRcStatusFMRadioSelected =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadioSelected;
    }
    public static BitmapDrawable getBdRcStatusFMRadioPressed(Context context){
        // Pressed FM radio status image.
        if(bdRcStatusFMRadioPressed==null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_pressed, defaultSampleSize+1, context);
            bitmap = getColorFilteredBitmap(bitmap);

            if (bitmap != null) {
                bdRcStatusFMRadioPressed =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadioPressed;
    }
    public static StateListDrawable getSldRcPhoneStatusFMRadio(Context context) {
        // Phone screen's FM radio status list.
        if(sldRcPhoneStatusFMRadio==null) {
            BitmapDrawable normal = getBdRcStatusFMRadio(context);
            BitmapDrawable disabled = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable selected = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable pressed = getBdRcStatusFMRadioPressed(context);

            sldRcPhoneStatusFMRadio = new StateListDrawable();
            // Same four-entry order as the other status lists; the catch-all normal entry is added
            // last.
            sldRcPhoneStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcPhoneStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcPhoneStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcPhoneStatusFMRadio.addState(new int[] {}, normal);
        }

        return sldRcPhoneStatusFMRadio;
    }
    public static StateListDrawable getSldRcMeshIntercomStatusFMRadio(Context context) {
        // Mesh intercom screen's FM radio status list.
        if(sldRcMeshIntercomStatusFMRadio==null) {
            BitmapDrawable normal = getBdRcStatusFMRadio(context);
            BitmapDrawable disabled = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable selected = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable pressed = getBdRcStatusFMRadioPressed(context);

            sldRcMeshIntercomStatusFMRadio = new StateListDrawable();
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {}, normal);
        }

        return sldRcMeshIntercomStatusFMRadio;
    }
    public static StateListDrawable getSldRcBluetoothIntercomStatusFMRadio(Context context) {
        // Bluetooth intercom screen's FM radio status list.
        if(sldRcBluetoothIntercomStatusFMRadio==null) {
            BitmapDrawable normal = getBdRcStatusFMRadio(context);
            BitmapDrawable disabled = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable selected = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable pressed = getBdRcStatusFMRadioPressed(context);

            sldRcBluetoothIntercomStatusFMRadio = new StateListDrawable();
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {}, normal);
        }

        return sldRcBluetoothIntercomStatusFMRadio;
    }
    public static StateListDrawable getSldRcFMRadioStatusFMRadio(Context context) {
        // FM radio screen's FM radio status list.
        if(sldRcFMRadioStatusFMRadio==null) {
            BitmapDrawable normal = getBdRcStatusFMRadio(context);
            BitmapDrawable disabled = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable selected = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable pressed = getBdRcStatusFMRadioPressed(context);

            sldRcFMRadioStatusFMRadio = new StateListDrawable();
            sldRcFMRadioStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcFMRadioStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcFMRadioStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcFMRadioStatusFMRadio.addState(new int[] {}, normal);
        }

        return sldRcFMRadioStatusFMRadio;
    }
    public static StateListDrawable getSldRcMusicStatusFMRadio(Context context) {
        // Music screen's FM radio status list.
        if(sldRcMusicStatusFMRadio==null) {
            BitmapDrawable normal = getBdRcStatusFMRadio(context);
            BitmapDrawable disabled = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable selected = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable pressed = getBdRcStatusFMRadioPressed(context);

            sldRcMusicStatusFMRadio = new StateListDrawable();
            sldRcMusicStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcMusicStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcMusicStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcMusicStatusFMRadio.addState(new int[] {}, normal);
        }

        return sldRcMusicStatusFMRadio;
    }
    public static StateListDrawable getSldRcLEDLightsStatusFMRadio(Context context) {
        // LED lights screen's FM radio status list.
        if(sldRcLEDLightsStatusFMRadio==null) {
            BitmapDrawable normal = getBdRcStatusFMRadio(context);
            BitmapDrawable disabled = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable selected = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable pressed = getBdRcStatusFMRadioPressed(context);

            sldRcLEDLightsStatusFMRadio = new StateListDrawable();
            sldRcLEDLightsStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, disabled);
            sldRcLEDLightsStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, selected);
            sldRcLEDLightsStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, pressed);
            sldRcLEDLightsStatusFMRadio.addState(new int[] {}, normal);
        }

        return sldRcLEDLightsStatusFMRadio;
    }
    public static BitmapDrawable getBdRcStatusFMRadioSharing(Context context){
        // Normal FM radio sharing status image, shared by six per-screen lists.
        if(bdRcStatusFMRadioSharing==null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_sharing, defaultSampleSize+1, context);
            bitmap = getColorFilteredBitmap(bitmap);

            if (bitmap != null) {
                bdRcStatusFMRadioSharing =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadioSharing;
    }
    public static BitmapDrawable getBdRcStatusFMRadioSharingDisabled(Context context){
        // Disabled FM radio sharing status image.
        if(bdRcStatusFMRadioSharingDisabled==null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_sharing_disabled, defaultSampleSize+1, context);
            bitmap = getColorFilteredBitmap(bitmap);

            if (bitmap != null) {
                bdRcStatusFMRadioSharingDisabled =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadioSharingDisabled;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusFMRadioSharingSelected(Context context)
    {
        // Selected FM radio sharing status image, loaded on first successful call.
        if (bdRcStatusFMRadioSharingSelected == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_sharing_selected, defaultSampleSize+1,  context);
            // The loaded bitmap goes through getColorFilteredBitmap before wrapping. Only its
            // result is kept and checked for null.
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusFMRadioSharingSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusFMRadioSharingSelected;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusFMRadioSharingPressed(Context context)
    {
        // Pressed FM radio sharing status image.
        if (bdRcStatusFMRadioSharingPressed == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_sharing_pressed, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusFMRadioSharingPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusFMRadioSharingPressed;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcPhoneStatusFMRadioSharing(Context context)
    {
        // Phone screen's FM radio sharing status list. The four part getters run first, so their
        // static fields are set before the list refers to them.
        if (sldRcPhoneStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcPhoneStatusFMRadioSharing = new StateListDrawable();

            // Disabled first, so a disabled sharing icon shows its disabled image regardless of
            // selection.
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcPhoneStatusFMRadioSharing;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMeshIntercomStatusFMRadioSharing(Context context)
    {
        // Mesh intercom screen's FM radio sharing status list.
        if (sldRcMeshIntercomStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcMeshIntercomStatusFMRadioSharing = new StateListDrawable();

            sldRcMeshIntercomStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcMeshIntercomStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcMeshIntercomStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcMeshIntercomStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcMeshIntercomStatusFMRadioSharing;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcBluetoothIntercomStatusFMRadioSharing(Context context)
    {
        // Bluetooth intercom screen's FM radio sharing status list.
        if (sldRcBluetoothIntercomStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcBluetoothIntercomStatusFMRadioSharing = new StateListDrawable();

            sldRcBluetoothIntercomStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcBluetoothIntercomStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcBluetoothIntercomStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcBluetoothIntercomStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcBluetoothIntercomStatusFMRadioSharing;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcFMRadioStatusFMRadioSharing(Context context)
    {
        // FM radio screen's FM radio sharing status list.
        if (sldRcFMRadioStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcFMRadioStatusFMRadioSharing = new StateListDrawable();

            sldRcFMRadioStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcFMRadioStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcFMRadioStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcFMRadioStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcFMRadioStatusFMRadioSharing;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMusicStatusFMRadioSharing(Context context)
    {
        // Music screen's FM radio sharing status list.
        if (sldRcMusicStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcMusicStatusFMRadioSharing = new StateListDrawable();

            sldRcMusicStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcMusicStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcMusicStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcMusicStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcMusicStatusFMRadioSharing;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcLEDLightsStatusFMRadioSharing(Context context)
    {
        // LED lights screen's FM radio sharing status list.
        if (sldRcLEDLightsStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcLEDLightsStatusFMRadioSharing = new StateListDrawable();

            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcLEDLightsStatusFMRadioSharing;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusic(Context context)
    {
        // Normal music status image, decoded from rc_status_music and shared by six per-screen
        // lists.
        if (bdRcStatusMusic == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusic = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicDisabled(Context context)
    {
        // Disabled music status image.
        if (bdRcStatusMusicDisabled == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_disabled, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusicDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicDisabled;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSelected(Context context)
    {
        // Selected music status image.
        if (bdRcStatusMusicSelected == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_selected, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusicSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicSelected;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicPressed(Context context)
    {
        // Pressed music status image.
        if (bdRcStatusMusicPressed == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_pressed, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusicPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicPressed;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcPhoneStatusMusic(Context context)
    {
        // Phone screen's music status list.
        if (sldRcPhoneStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcPhoneStatusMusic = new StateListDrawable();

            // Same precedence as every four-entry list here: disabled, selected, pressed, then
            // normal.
            sldRcPhoneStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcPhoneStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcPhoneStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcPhoneStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcPhoneStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMeshIntercomStatusMusic(Context context)
    {
        // Mesh intercom screen's music status list.
        if (sldRcMeshIntercomStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcMeshIntercomStatusMusic = new StateListDrawable();

            sldRcMeshIntercomStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcMeshIntercomStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcMeshIntercomStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcMeshIntercomStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcMeshIntercomStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcBluetoothIntercomStatusMusic(Context context)
    {
        // Bluetooth intercom screen's music status list.
        if (sldRcBluetoothIntercomStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcBluetoothIntercomStatusMusic = new StateListDrawable();

            sldRcBluetoothIntercomStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcBluetoothIntercomStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcFMRadioStatusMusic(Context context)
    {
        // FM radio screen's music status list.
        if (sldRcFMRadioStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcFMRadioStatusMusic = new StateListDrawable();

            sldRcFMRadioStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcFMRadioStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcFMRadioStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcFMRadioStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcFMRadioStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMusicStatusMusic(Context context)
    {
        // Music screen's music status list.
        if (sldRcMusicStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcMusicStatusMusic = new StateListDrawable();

            sldRcMusicStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcMusicStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcMusicStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcMusicStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcMusicStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcLEDLightsStatusMusic(Context context)
    {
        // LED lights screen's music status list.
        if (sldRcLEDLightsStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcLEDLightsStatusMusic = new StateListDrawable();

            sldRcLEDLightsStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcLEDLightsStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcLEDLightsStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcLEDLightsStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcLEDLightsStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSharing(Context context)
    {
        // Normal music sharing status image, shared by six per-screen lists.
        if (bdRcStatusMusicSharing == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusicSharing = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicSharing;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSharingDisabled(Context context)
    {
        // Disabled music sharing status image.
        if (bdRcStatusMusicSharingDisabled == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing_disabled, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusicSharingDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicSharingDisabled;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSharingSelected(Context context)
    {
        // Selected music sharing status image.
        if (bdRcStatusMusicSharingSelected == null)
        {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing_selected, defaultSampleSize+1,  context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
            {
                bdRcStatusMusicSharingSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicSharingSelected;
    }

/*
 * Lazily builds the remote-control status icons, their state lists and the function-phone icons.
 */

    public static BitmapDrawable getBdRcStatusMusicSharingPressed(Context context) {
        // Pressed music sharing status image, completing the four parts that the music sharing
        // lists need.
        if (bdRcStatusMusicSharingPressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing_pressed,
                    defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcStatusMusicSharingPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusMusicSharingPressed;
    }

    /**
     * Phone screen's music sharing status list. Inside this method the locals are named like the
     * static fields, so bdRcStatusMusicSharing here refers to the local copy returned by the
     * getter.
     */
    public static StateListDrawable getSldRcPhoneStatusMusicSharing(Context context) {
        if (sldRcPhoneStatusMusicSharing == null) {
            // The local shadows the static field of the same name; it holds the getter's return
            // value, which may be null if loading failed.
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            sldRcPhoneStatusMusicSharing = new StateListDrawable();
            sldRcPhoneStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            sldRcPhoneStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            sldRcPhoneStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            // new int[0] is the same empty state set as {} in the other lists, so this is the
            // catch-all entry.
            sldRcPhoneStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcPhoneStatusMusicSharing;
    }

    public static StateListDrawable getSldRcMeshIntercomStatusMusicSharing(Context context) {
        // Mesh intercom screen's music sharing status list.
        if (sldRcMeshIntercomStatusMusicSharing == null) {
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            sldRcMeshIntercomStatusMusicSharing = new StateListDrawable();
            sldRcMeshIntercomStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            sldRcMeshIntercomStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            sldRcMeshIntercomStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            sldRcMeshIntercomStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcMeshIntercomStatusMusicSharing;
    }

    public static StateListDrawable getSldRcBluetoothIntercomStatusMusicSharing(Context context) {
        // Bluetooth intercom screen's music sharing status list.
        if (sldRcBluetoothIntercomStatusMusicSharing == null) {
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            sldRcBluetoothIntercomStatusMusicSharing = new StateListDrawable();
            sldRcBluetoothIntercomStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            sldRcBluetoothIntercomStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            sldRcBluetoothIntercomStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            sldRcBluetoothIntercomStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcBluetoothIntercomStatusMusicSharing;
    }

    public static StateListDrawable getSldRcFMRadioStatusMusicSharing(Context context) {
        // FM radio screen's music sharing status list.
        if (sldRcFMRadioStatusMusicSharing == null) {
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            sldRcFMRadioStatusMusicSharing = new StateListDrawable();
            sldRcFMRadioStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            sldRcFMRadioStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            sldRcFMRadioStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            sldRcFMRadioStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcFMRadioStatusMusicSharing;
    }

    public static StateListDrawable getSldRcMusicStatusMusicSharing(Context context) {
        // Music screen's music sharing status list.
        if (sldRcMusicStatusMusicSharing == null) {
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            sldRcMusicStatusMusicSharing = new StateListDrawable();
            sldRcMusicStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            sldRcMusicStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            sldRcMusicStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            sldRcMusicStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcMusicStatusMusicSharing;
    }

    public static StateListDrawable getSldRcLEDLightsStatusMusicSharing(Context context) {
        // LED lights screen's music sharing status list.
        if (sldRcLEDLightsStatusMusicSharing == null) {
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            sldRcLEDLightsStatusMusicSharing = new StateListDrawable();
            sldRcLEDLightsStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            sldRcLEDLightsStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            sldRcLEDLightsStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            sldRcLEDLightsStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcLEDLightsStatusMusicSharing;
    }

    public static BitmapDrawable getBdRcStatusLEDLights(Context context) {
        // Normal LED lights status image, shared by six per-screen lists.
        if (bdRcStatusLEDLights == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_led_lights, defaultSampleSize + 1,
                    context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcStatusLEDLights = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusLEDLights;
    }

    public static BitmapDrawable getBdRcStatusLEDLightsDisabled(Context context) {
        // Disabled LED lights status image.
        if (bdRcStatusLEDLightsDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_led_lights_disabled,
                    defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcStatusLEDLightsDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusLEDLightsDisabled;
    }

    public static BitmapDrawable getBdRcStatusLEDLightsSelected(Context context) {
        // Selected LED lights status image.
        if (bdRcStatusLEDLightsSelected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_led_lights_selected,
                    defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcStatusLEDLightsSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusLEDLightsSelected;
    }

    public static BitmapDrawable getBdRcStatusLEDLightsPressed(Context context) {
        // Pressed LED lights status image.
        if (bdRcStatusLEDLightsPressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_led_lights_pressed,
                    defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcStatusLEDLightsPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcStatusLEDLightsPressed;
    }

    public static StateListDrawable getSldRcPhoneStatusLEDLights(Context context) {
        // Phone screen's LED lights status list; its locals shadow the static fields, as in the
        // music sharing lists.
        if (sldRcPhoneStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcPhoneStatusLEDLights = new StateListDrawable();
            // Disabled first and the empty catch-all last, as in every other four-image list.
            sldRcPhoneStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcPhoneStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcPhoneStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcPhoneStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcPhoneStatusLEDLights;
    }

    public static StateListDrawable getSldRcMeshIntercomStatusLEDLights(Context context) {
        // Mesh intercom screen's LED lights status list.
        if (sldRcMeshIntercomStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcMeshIntercomStatusLEDLights = new StateListDrawable();
            sldRcMeshIntercomStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcMeshIntercomStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcMeshIntercomStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcMeshIntercomStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcMeshIntercomStatusLEDLights;
    }

    public static StateListDrawable getSldRcBluetoothIntercomStatusLEDLights(Context context) {
        // Bluetooth intercom screen's LED lights status list.
        if (sldRcBluetoothIntercomStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcBluetoothIntercomStatusLEDLights = new StateListDrawable();
            sldRcBluetoothIntercomStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcBluetoothIntercomStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcBluetoothIntercomStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcBluetoothIntercomStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcBluetoothIntercomStatusLEDLights;
    }

    public static StateListDrawable getSldRcFMRadioStatusLEDLights(Context context) {
        // FM radio screen's LED lights status list.
        if (sldRcFMRadioStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcFMRadioStatusLEDLights = new StateListDrawable();
            sldRcFMRadioStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcFMRadioStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcFMRadioStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcFMRadioStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcFMRadioStatusLEDLights;
    }

    public static StateListDrawable getSldRcMusicStatusLEDLights(Context context) {
        // Music screen's LED lights status list.
        if (sldRcMusicStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcMusicStatusLEDLights = new StateListDrawable();
            sldRcMusicStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcMusicStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcMusicStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcMusicStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcMusicStatusLEDLights;
    }

    public static StateListDrawable getSldRcLEDLightsStatusLEDLights(Context context) {
        // LED lights screen's LED lights status list, the last of the status lists.
        if (sldRcLEDLightsStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcLEDLightsStatusLEDLights = new StateListDrawable();
            sldRcLEDLightsStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcLEDLightsStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcLEDLightsStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcLEDLightsStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcLEDLightsStatusLEDLights;
    }

    public static BitmapDrawable getBdRcFunctionPhone(Context context) {
        // Normal function phone image, the catch-all entry of sldRcFunctionPhone.
        if (bdRcFunctionPhone == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_phone, defaultSampleSize + 1,
                    context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionPhone = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionPhone;
    }

    public static BitmapDrawable getBdRcFunctionPhoneDisabled(Context context) {
        // Disabled function phone image.
        if (bdRcFunctionPhoneDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_phone_disabled, defaultSampleSize + 1,
                    context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionPhoneDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionPhoneDisabled;
    }

    public static BitmapDrawable getBdRcFunctionPhonePressed(Context context) {
        // Pressed function phone image.
        if (bdRcFunctionPhonePressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_phone_pressed, defaultSampleSize + 1,
                    context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionPhonePressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionPhonePressed;
    }

/*
 * Lazily built remote-control function drawables and the state lists made from them.
 */

    public static BitmapDrawable getBdRcFunctionPhoneSelected(Context context) {
        // Selected function phone image. The class-qualified calls here reach the same static
        // methods that other getters call unqualified.
        if (bdRcFunctionPhoneSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_phone_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionPhoneSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionPhoneSelected;
    }


    public static StateListDrawable getSldRcFunctionPhone(Context context) {
        // Function phone list. The parts are fetched in normal, disabled, pressed, selected order,
        // but the order of addState alone decides precedence.
        if (sldRcFunctionPhone == null) {
            BitmapDrawable normal = getBdRcFunctionPhone(context);
            BitmapDrawable disabled = getBdRcFunctionPhoneDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionPhonePressed(context);
            BitmapDrawable selected = getBdRcFunctionPhoneSelected(context);

            sldRcFunctionPhone = new StateListDrawable();

            // Disabled, then selected, then pressed: a selected function button keeps its selected
            // image while pressed.
            sldRcFunctionPhone.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcFunctionPhone.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcFunctionPhone.addState(new int[]{android.R.attr.state_pressed}, pressed);
            // Empty set last as the catch-all normal image.
            sldRcFunctionPhone.addState(new int[]{}, normal);
        }

        return sldRcFunctionPhone;
    }


    public static BitmapDrawable getBdRcFunctionMeshIntercom(Context context) {
        // Normal function mesh intercom image.
        if (bdRcFunctionMeshIntercom == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_mesh_intercom, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionMeshIntercom = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionMeshIntercom;
    }

    public static BitmapDrawable getBdRcFunctionMeshIntercomDisabled(Context context) {
        // Disabled function mesh intercom image.
        if (bdRcFunctionMeshIntercomDisabled == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_mesh_intercom_disabled, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionMeshIntercomDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionMeshIntercomDisabled;
    }

    public static BitmapDrawable getBdRcFunctionMeshIntercomPressed(Context context) {
        // Pressed function mesh intercom image.
        if (bdRcFunctionMeshIntercomPressed == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_mesh_intercom_pressed, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionMeshIntercomPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionMeshIntercomPressed;
    }

    public static BitmapDrawable getBdRcFunctionMeshIntercomSelected(Context context) {
        // Selected function mesh intercom image.
        if (bdRcFunctionMeshIntercomSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_mesh_intercom_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionMeshIntercomSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionMeshIntercomSelected;
    }

    public static StateListDrawable getSldRcFunctionMeshIntercom(Context context) {
        // Function mesh intercom list, four entries with the same precedence as the function phone
        // list.
        if (sldRcFunctionMeshIntercom == null) {
            BitmapDrawable normal = getBdRcFunctionMeshIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionMeshIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionMeshIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionMeshIntercomSelected(context);

            sldRcFunctionMeshIntercom = new StateListDrawable();

            // The disabled entry comes first, so disabling the button overrides both selection and
            // press feedback.
            sldRcFunctionMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcFunctionMeshIntercom.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcFunctionMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcFunctionMeshIntercom.addState(new int[]{}, normal);
        }

        return sldRcFunctionMeshIntercom;
    }

    public static BitmapDrawable getBdRcFunctionBluetoothIntercom(Context context) {
        // Normal function Bluetooth intercom image. It is shared by seven lists:
        // sldRcFunctionBluetoothIntercom plus the three pairing lists and the three progress
        // lists.
        if (bdRcFunctionBluetoothIntercom == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_bluetooth_intercom, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionBluetoothIntercom = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionBluetoothIntercom;
    }

    public static BitmapDrawable getBdRcFunctionBluetoothIntercomDisabled(Context context) {
        // Disabled function Bluetooth intercom image, shared by the same seven lists.
        if (bdRcFunctionBluetoothIntercomDisabled == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_bluetooth_intercom_disabled, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionBluetoothIntercomDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionBluetoothIntercomDisabled;
    }

    public static BitmapDrawable getBdRcFunctionBluetoothIntercomPressed(Context context) {
        // Pressed function Bluetooth intercom image, shared by the same seven lists.
        if (bdRcFunctionBluetoothIntercomPressed == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_bluetooth_intercom_pressed, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionBluetoothIntercomPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionBluetoothIntercomPressed;
    }

    public static BitmapDrawable getBdRcFunctionBluetoothIntercomSelected(Context context) {
        // Selected function Bluetooth intercom image, shared by the same seven lists.
        if (bdRcFunctionBluetoothIntercomSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_bluetooth_intercom_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionBluetoothIntercomSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionBluetoothIntercomSelected;
    }

    public static StateListDrawable getSldRcFunctionBluetoothIntercom(Context context) {
        // Function Bluetooth intercom list, built from the four shared images.
        if (sldRcFunctionBluetoothIntercom == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcFunctionBluetoothIntercom = new StateListDrawable();

            // Same four-entry precedence as the other function lists.
            sldRcFunctionBluetoothIntercom.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcFunctionBluetoothIntercom.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcFunctionBluetoothIntercom.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcFunctionBluetoothIntercom.addState(new int[]{}, normal);
        }

        return sldRcFunctionBluetoothIntercom;
    }

    public static StateListDrawable getSldRcBluetoothIntercomPairingList01(Context context) {
        // First pairing list. It reuses the function Bluetooth intercom images, so it looks
        // identical to that button but is a separate list object that can sit in a different view.
        if (sldRcBluetoothIntercomPairingList01 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcBluetoothIntercomPairingList01 = new StateListDrawable();

            // Disabled first, so a disabled pairing entry shows the disabled Bluetooth intercom
            // image.
            sldRcBluetoothIntercomPairingList01.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcBluetoothIntercomPairingList01.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcBluetoothIntercomPairingList01.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcBluetoothIntercomPairingList01.addState(new int[]{}, normal);
        }

        return sldRcBluetoothIntercomPairingList01;
    }

    public static StateListDrawable getSldRcBluetoothIntercomPairingList02(Context context) {
        // Second pairing list, built from the same four drawables as the first.
        if (sldRcBluetoothIntercomPairingList02 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcBluetoothIntercomPairingList02 = new StateListDrawable();

            sldRcBluetoothIntercomPairingList02.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcBluetoothIntercomPairingList02.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcBluetoothIntercomPairingList02.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcBluetoothIntercomPairingList02.addState(new int[]{}, normal);
        }

        return sldRcBluetoothIntercomPairingList02;
    }

    public static StateListDrawable getSldRcBluetoothIntercomPairingList03(Context context) {
        // Third pairing list, built from the same four drawables.
        if (sldRcBluetoothIntercomPairingList03 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcBluetoothIntercomPairingList03 = new StateListDrawable();

            sldRcBluetoothIntercomPairingList03.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcBluetoothIntercomPairingList03.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcBluetoothIntercomPairingList03.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcBluetoothIntercomPairingList03.addState(new int[]{}, normal);
        }

        return sldRcBluetoothIntercomPairingList03;
    }

    public static StateListDrawable getSldRcProgressPhoneActivePairingList01(Context context) {
        // First progress list, also built from the function Bluetooth intercom images rather than
        // from images of its own.
        if (sldRcProgressPhoneActivePairingList01 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcProgressPhoneActivePairingList01 = new StateListDrawable();

            // Same precedence as the pairing lists: disabled, selected, pressed, normal.
            sldRcProgressPhoneActivePairingList01.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcProgressPhoneActivePairingList01.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcProgressPhoneActivePairingList01.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcProgressPhoneActivePairingList01.addState(new int[]{}, normal);
        }

        return sldRcProgressPhoneActivePairingList01;
    }

    public static StateListDrawable getSldRcProgressPhoneActivePairingList02(Context context) {
        // Second progress list, built from the same four shared drawables.
        if (sldRcProgressPhoneActivePairingList02 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcProgressPhoneActivePairingList02 = new StateListDrawable();

            sldRcProgressPhoneActivePairingList02.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcProgressPhoneActivePairingList02.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcProgressPhoneActivePairingList02.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcProgressPhoneActivePairingList02.addState(new int[]{}, normal);
        }

        return sldRcProgressPhoneActivePairingList02;
    }

    public static StateListDrawable getSldRcProgressPhoneActivePairingList03(Context context) {
        // Third progress list, built from the same four shared drawables.
        if (sldRcProgressPhoneActivePairingList03 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcProgressPhoneActivePairingList03 = new StateListDrawable();

            sldRcProgressPhoneActivePairingList03.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcProgressPhoneActivePairingList03.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcProgressPhoneActivePairingList03.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcProgressPhoneActivePairingList03.addState(new int[]{}, normal);
        }

        return sldRcProgressPhoneActivePairingList03;
    }

    public static BitmapDrawable getBdRcFunctionFMRadio(Context context) {
        // Normal function FM radio image.
        if (bdRcFunctionFMRadio == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_fmradio, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionFMRadio = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionFMRadio;
    }

    public static BitmapDrawable getBdRcFunctionFMRadioDisabled(Context context) {
        // Disabled function FM radio image.
        if (bdRcFunctionFMRadioDisabled == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_fmradio_disabled, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionFMRadioDisabled = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionFMRadioDisabled;
    }

    public static BitmapDrawable getBdRcFunctionFMRadioPressed(Context context) {
        // Pressed function FM radio image.
        if (bdRcFunctionFMRadioPressed == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_fmradio_pressed, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionFMRadioPressed = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionFMRadioPressed;
    }

    public static BitmapDrawable getBdRcFunctionFMRadioSelected(Context context) {
        // Selected function FM radio image.
        if (bdRcFunctionFMRadioSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_fmradio_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionFMRadioSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionFMRadioSelected;
    }

    //rc function ******************************************************************************************************
    public static StateListDrawable getSldRcFunctionFMRadio(Context context){
        // Function FM radio list, built once and returned from the cache afterwards.
        if (sldRcFunctionFMRadio == null){
            BitmapDrawable bd = getBdRcFunctionFMRadio(context);
            BitmapDrawable bdDisabled = getBdRcFunctionFMRadioDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionFMRadioPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionFMRadioSelected(context);

            sldRcFunctionFMRadio = new StateListDrawable();
            // Disabled, selected, pressed, normal, so a disabled FM radio button never shows press
            // feedback.
            sldRcFunctionFMRadio.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionFMRadio.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionFMRadio.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionFMRadio.addState(new int[]{}, bd);
        }
        return sldRcFunctionFMRadio;
    }

    public static BitmapDrawable getBdRcFunctionFMRadioSharing(Context context){
        // Normal function FM radio sharing image; the brace-less if assigns the field only when
        // the copy succeeded.
        if (bdRcFunctionFMRadioSharing == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharing = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharing;
    }
    public static BitmapDrawable getBdRcFunctionFMRadioSharingDisabled(Context context){
        // Disabled function FM radio sharing image.
        if (bdRcFunctionFMRadioSharingDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharingDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharingDisabled;
    }
    public static BitmapDrawable getBdRcFunctionFMRadioSharingPressed(Context context){
        // Pressed function FM radio sharing image.
        if (bdRcFunctionFMRadioSharingPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharingPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharingPressed;
    }
    public static BitmapDrawable getBdRcFunctionFMRadioSharingSelected(Context context){
        // Selected function FM radio sharing image.
        if (bdRcFunctionFMRadioSharingSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharingSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharingSelected;
    }
    public static StateListDrawable getSldRcFunctionFMRadioSharing(Context context){
        // Function FM radio sharing list, built from the four images above.
        if (sldRcFunctionFMRadioSharing == null){
            BitmapDrawable bd = getBdRcFunctionFMRadioSharing(context);
            BitmapDrawable bdDisabled = getBdRcFunctionFMRadioSharingDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionFMRadioSharingPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionFMRadioSharingSelected(context);

            sldRcFunctionFMRadioSharing = new StateListDrawable();
            // Same precedence as the plain FM radio list.
            sldRcFunctionFMRadioSharing.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionFMRadioSharing.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionFMRadioSharing.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionFMRadioSharing.addState(new int[]{}, bd);
        }
        return sldRcFunctionFMRadioSharing;
    }

    public static BitmapDrawable getBdRcFunctionMusic(Context context){
        // Normal function music image.
        if (bdRcFunctionMusic == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusic = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusic;
    }
    public static BitmapDrawable getBdRcFunctionMusicDisabled(Context context){
        // Disabled function music image.
        if (bdRcFunctionMusicDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicDisabled;
    }
    public static BitmapDrawable getBdRcFunctionMusicPressed(Context context){
        // Pressed function music image.
        if (bdRcFunctionMusicPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicPressed;
    }
    public static BitmapDrawable getBdRcFunctionMusicSelected(Context context){
        // Selected function music image.
        if (bdRcFunctionMusicSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSelected;
    }
    public static StateListDrawable getSldRcFunctionMusic(Context context){
        // Function music list, four entries with the empty catch-all last.
        if (sldRcFunctionMusic == null){
            BitmapDrawable bd = getBdRcFunctionMusic(context);
            BitmapDrawable bdDisabled = getBdRcFunctionMusicDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionMusicPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionMusicSelected(context);

            sldRcFunctionMusic = new StateListDrawable();
            // First match wins, so disabled outranks selected, and selected outranks pressed.
            sldRcFunctionMusic.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionMusic.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionMusic.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionMusic.addState(new int[]{}, bd);
        }
        return sldRcFunctionMusic;
    }

    public static BitmapDrawable getBdRcFunctionMusicSharing(Context context){
        // Normal function music sharing image.
        if (bdRcFunctionMusicSharing == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharing = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharing;
    }
    public static BitmapDrawable getBdRcFunctionMusicSharingDisabled(Context context){
        // Disabled function music sharing image.
        if (bdRcFunctionMusicSharingDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharingDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharingDisabled;
    }
    public static BitmapDrawable getBdRcFunctionMusicSharingPressed(Context context){
        // Pressed function music sharing image.
        if (bdRcFunctionMusicSharingPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharingPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharingPressed;
    }
    public static BitmapDrawable getBdRcFunctionMusicSharingSelected(Context context){
        // Selected function music sharing image.
        if (bdRcFunctionMusicSharingSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharingSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharingSelected;
    }
    public static StateListDrawable getSldRcFunctionMusicSharing(Context context){
        // Function music sharing list, built from the four images above.
        if (sldRcFunctionMusicSharing == null){
            BitmapDrawable bd = getBdRcFunctionMusicSharing(context);
            BitmapDrawable bdDisabled = getBdRcFunctionMusicSharingDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionMusicSharingPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionMusicSharingSelected(context);

            sldRcFunctionMusicSharing = new StateListDrawable();
            // Same four-entry precedence as the music list.
            sldRcFunctionMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionMusicSharing.addState(new int[]{}, bd);
        }
        return sldRcFunctionMusicSharing;
    }

    public static BitmapDrawable getBdRcFunctionLEDLights(Context context){
        // Normal function LED lights image.
        if (bdRcFunctionLEDLights == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLights = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLights;
    }
    public static BitmapDrawable getBdRcFunctionLEDLightsDisabled(Context context){
        // Disabled function LED lights image.
        if (bdRcFunctionLEDLightsDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLightsDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLightsDisabled;
    }
    public static BitmapDrawable getBdRcFunctionLEDLightsPressed(Context context){
        // Pressed function LED lights image.
        if (bdRcFunctionLEDLightsPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLightsPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLightsPressed;
    }
    public static BitmapDrawable getBdRcFunctionLEDLightsSelected(Context context){
        // Selected function LED lights image.
        if (bdRcFunctionLEDLightsSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLightsSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLightsSelected;
    }
    public static StateListDrawable getSldRcFunctionLEDLights(Context context){
        // Function LED lights list, the last state list in the class.
        if (sldRcFunctionLEDLights == null){
            BitmapDrawable bd = getBdRcFunctionLEDLights(context);
            BitmapDrawable bdDisabled = getBdRcFunctionLEDLightsDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionLEDLightsPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionLEDLightsSelected(context);

            sldRcFunctionLEDLights = new StateListDrawable();
            // Disabled, selected, pressed, then the normal catch-all, as in every other four-image
            // list.
            sldRcFunctionLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionLEDLights.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionLEDLights.addState(new int[]{}, bd);
        }
        return sldRcFunctionLEDLights;
    }

    /**
     * Decodes at defaultSampleSize + 3, two steps coarser than the + 1 that the other getters
     * pass; getBdIntro is its only caller in this class.
     */
    public static Bitmap loadBitmapSafety(int resId, Context context){
        // With defaultSampleSize 0 this asks for 3, and the OutOfMemoryError path can then try 4
        // through 8, six decodes at most.
        return loadBitmapSafety(resId, defaultSampleSize + 3, context);
    }

    // Decodes the resource; on OutOfMemoryError retries with a larger sample size, giving up at 8.
    public static Bitmap loadBitmapSafety(int resId, int inSampleSize, Context context){
        // A fresh Options object is made on every attempt, so each retry carries only its own
        // sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of n keeps about one pixel in n along each side, so memory falls by
        // roughly n squared; a value of 2 needs about a quarter of the full-size memory.
        options.inSampleSize = inSampleSize;
        try {
            // decodeResource returns null instead of throwing when the data cannot be decoded, and
            // that null reaches the caller the same way as any other failure.
            return BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (OutOfMemoryError e) {
            // The retry chain stops once the size equals 8. From a start of 1 the sizes tried are
            // 1, 2, 3 … 8, and after eight failures the method returns null.
            if (inSampleSize == 8)
                return null;
            // Each level decodes again one step coarser and returns whatever the deeper call
            // returns, so a success at size 5, for example, passes back through every level
            // unchanged.
            return loadBitmapSafety(resId, inSampleSize + 1, context);
        } catch (Exception e) {
            // Any other exception yields null and ends the retries. Examples are
            // Resources.NotFoundException for an unknown id and a NullPointerException from a null
            // context; every getter treats null as a failed load.
            return null;
        }
    }

    // Draws the bitmap onto a new ARGB_8888 bitmap of the same size.
    public static Bitmap getColorFilteredBitmap(Bitmap bitmap){
        // Null input returns null, so a failed decode passes through the getters without a
        // separate check in between.
        if (bitmap == null)
            return null;
        // The new bitmap has the source's width and height. createBitmap throws
        // IllegalArgumentException for a width or height of zero or less, and nothing here or in
        // the getters catches it.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // A default Paint; no color filter, shader or other effect is set on it before drawing.
        Paint paint = new Paint();
        // The source is drawn at the origin and is not recycled here, so both bitmaps stay in
        // memory until the source is garbage collected.
        new Canvas(result).drawBitmap(bitmap, 0.0F, 0.0F, paint);
        // Only this result is kept by the getters; the decoded source stops being referenced once
        // the getter reassigns its local variable.
        return result;
    }
}
