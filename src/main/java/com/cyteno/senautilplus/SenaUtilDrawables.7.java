package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Lazily builds the remote-control status icons, their state lists and the function-phone icons.
 */
public class SenaUtilDrawables {

    /**
     * Public static caches for the lazy getters below. Each stays null until its getter succeeds.
     * Setting one back to null makes the next getter call load it again. Changing a field that a
     * state list already holds does not change that list.
     */
    public static BitmapDrawable bdRcStatusMusicSharing;
    public static BitmapDrawable bdRcStatusMusicSharingDisabled;
    public static BitmapDrawable bdRcStatusMusicSharingSelected;
    public static BitmapDrawable bdRcStatusMusicSharingPressed;
    public static BitmapDrawable bdRcStatusLEDLights;
    public static BitmapDrawable bdRcStatusLEDLightsDisabled;
    public static BitmapDrawable bdRcStatusLEDLightsSelected;
    public static BitmapDrawable bdRcStatusLEDLightsPressed;
    public static BitmapDrawable bdRcFunctionPhone;
    public static BitmapDrawable bdRcFunctionPhoneDisabled;
    public static BitmapDrawable bdRcFunctionPhonePressed;

    /**
     * State lists that combine the four status drawables into disabled, selected, pressed and
     * default states. The six music sharing lists hold the same music sharing drawables, and the
     * six LED lights lists hold the same LED lights drawables. Each list is created once on first
     * request.
     */
    public static StateListDrawable sldRcPhoneStatusMusicSharing;
    public static StateListDrawable sldRcMeshIntercomStatusMusicSharing;
    public static StateListDrawable sldRcBluetoothIntercomStatusMusicSharing;
    public static StateListDrawable sldRcFMRadioStatusMusicSharing;
    public static StateListDrawable sldRcMusicStatusMusicSharing;
    public static StateListDrawable sldRcLEDLightsStatusMusicSharing;
    public static StateListDrawable sldRcPhoneStatusLEDLights;
    public static StateListDrawable sldRcMeshIntercomStatusLEDLights;
    public static StateListDrawable sldRcBluetoothIntercomStatusLEDLights;
    public static StateListDrawable sldRcFMRadioStatusLEDLights;
    public static StateListDrawable sldRcMusicStatusLEDLights;
    public static StateListDrawable sldRcLEDLightsStatusLEDLights;

    /**
     * Base sample size for every icon load in this class. Each getter adds one to it before
     * loading, so it must be set before the first getter runs for the value to apply.
     */
    public static int defaultSampleSize;

    /**
     * Lazy getter. Once a drawable is made it is kept in the static field and returned on every
     * later call, whatever context is passed then. The drawable is tied to the resources of the
     * context used on that first successful call.
     */
    public static BitmapDrawable getBdRcStatusMusicSharingPressed(Context context) {
        if (bdRcStatusMusicSharingPressed == null) {
            // The sample size is defaultSampleSize plus one, read only when the bitmap is first
            // loaded. With the default field value 0 this passes 1; with defaultSampleSize set to
            // 2 it passes 3. Changing defaultSampleSize later has no effect on icons that are
            // already cached.
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_status_music_sharing_pressed,
                    defaultSampleSize + 1, context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            // When filtering yields null, the field stays null and this getter returns null. The
            // next call tries the load again rather than caching the failure.
            if (bmp != null) {
                bdRcStatusMusicSharingPressed = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcStatusMusicSharingPressed;
    }

    /**
     * Built once and then cached in the static field. All six music sharing state lists share the
     * same four BitmapDrawable instances from the getters above, rather than holding their own
     * copies.
     */
    public static StateListDrawable getSldRcPhoneStatusMusicSharing(Context context) {
        if (sldRcPhoneStatusMusicSharing == null) {
            // Each getter may return null when its bitmap could not be produced. The list is still
            // built and cached with whatever came back, and it is not rebuilt later, even if a
            // getter would succeed on a later call.
            BitmapDrawable bdRcStatusMusicSharing = getBdRcStatusMusicSharing(context);
            BitmapDrawable bdRcStatusMusicSharingDisabled = getBdRcStatusMusicSharingDisabled(context);
            BitmapDrawable bdRcStatusMusicSharingSelected = getBdRcStatusMusicSharingSelected(context);
            BitmapDrawable bdRcStatusMusicSharingPressed = getBdRcStatusMusicSharingPressed(context);
            // The field is assigned before its states are added. Any other reader of the public
            // field during the next lines can see a list that is not yet complete.
            sldRcPhoneStatusMusicSharing = new StateListDrawable();
            // The first entry whose state set matches wins, so the disabled entry comes first. A
            // disabled view then shows the disabled icon even while it is also selected or
            // pressed. Moving this line lower would let selected or pressed take over on a
            // disabled control.
            sldRcPhoneStatusMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusMusicSharingDisabled);
            // Selected is checked before pressed, so a view that is both selected and pressed
            // keeps the selected icon. Swapping this line with the next would show the pressed
            // icon instead.
            sldRcPhoneStatusMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdRcStatusMusicSharingSelected);
            // The pressed icon comes from getBdRcStatusMusicSharingPressed, whose bitmap passes
            // through getColorFilteredBitmap like the other status icons.
            sldRcPhoneStatusMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusMusicSharingPressed);
            // The empty state set matches every state, so this fallback must stay last. Any entry
            // added after it could never be reached.
            sldRcPhoneStatusMusicSharing.addState(new int[0], bdRcStatusMusicSharing);
        }
        return sldRcPhoneStatusMusicSharing;
    }

    /**
     * Same construction and state order as the phone music sharing list, kept in a separate field
     * so each screen gets its own StateListDrawable. Its four drawables are the same instances as
     * in the phone list.
     */
    public static StateListDrawable getSldRcMeshIntercomStatusMusicSharing(Context context) {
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

    /**
     * Same lazy pattern as the music sharing getters: load with defaultSampleSize plus one,
     * filter, then cache only a non-null result.
     */
    public static BitmapDrawable getBdRcStatusLEDLights(Context context) {
        if (bdRcStatusLEDLights == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_status_led_lights, defaultSampleSize + 1,
                    context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcStatusLEDLights = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcStatusLEDLights;
    }

    public static BitmapDrawable getBdRcStatusLEDLightsDisabled(Context context) {
        if (bdRcStatusLEDLightsDisabled == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_status_led_lights_disabled,
                    defaultSampleSize + 1, context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcStatusLEDLightsDisabled = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcStatusLEDLightsDisabled;
    }

    public static BitmapDrawable getBdRcStatusLEDLightsSelected(Context context) {
        if (bdRcStatusLEDLightsSelected == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_status_led_lights_selected,
                    defaultSampleSize + 1, context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcStatusLEDLightsSelected = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcStatusLEDLightsSelected;
    }

    public static BitmapDrawable getBdRcStatusLEDLightsPressed(Context context) {
        if (bdRcStatusLEDLightsPressed == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_status_led_lights_pressed,
                    defaultSampleSize + 1, context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcStatusLEDLightsPressed = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcStatusLEDLightsPressed;
    }

    /**
     * LED lights counterpart of the music sharing lists, using the same state order: disabled,
     * selected, pressed, then default. A null from any LED lights getter is stored in the list as
     * is, and the list is not rebuilt afterward.
     */
    public static StateListDrawable getSldRcPhoneStatusLEDLights(Context context) {
        if (sldRcPhoneStatusLEDLights == null) {
            BitmapDrawable bdRcStatusLEDLights = getBdRcStatusLEDLights(context);
            BitmapDrawable bdRcStatusLEDLightsDisabled = getBdRcStatusLEDLightsDisabled(context);
            BitmapDrawable bdRcStatusLEDLightsSelected = getBdRcStatusLEDLightsSelected(context);
            BitmapDrawable bdRcStatusLEDLightsPressed = getBdRcStatusLEDLightsPressed(context);
            sldRcPhoneStatusLEDLights = new StateListDrawable();
            sldRcPhoneStatusLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdRcStatusLEDLightsDisabled);
            sldRcPhoneStatusLEDLights.addState(new int[]{android.R.attr.state_selected}, bdRcStatusLEDLightsSelected);
            sldRcPhoneStatusLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdRcStatusLEDLightsPressed);
            sldRcPhoneStatusLEDLights.addState(new int[0], bdRcStatusLEDLights);
        }
        return sldRcPhoneStatusLEDLights;
    }

    public static StateListDrawable getSldRcMeshIntercomStatusLEDLights(Context context) {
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

    /**
     * The function phone icons have disabled and pressed variants but no selected variant, and no
     * state list is built for them here. Callers use these drawables one by one.
     */
    public static BitmapDrawable getBdRcFunctionPhone(Context context) {
        if (bdRcFunctionPhone == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_function_phone, defaultSampleSize + 1,
                    context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcFunctionPhone = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcFunctionPhone;
    }

    public static BitmapDrawable getBdRcFunctionPhoneDisabled(Context context) {
        if (bdRcFunctionPhoneDisabled == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_function_phone_disabled, defaultSampleSize + 1,
                    context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcFunctionPhoneDisabled = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcFunctionPhoneDisabled;
    }

    public static BitmapDrawable getBdRcFunctionPhonePressed(Context context) {
        if (bdRcFunctionPhonePressed == null) {
            Bitmap tempBmp = loadBitmapSafety(R.drawable.rc_function_phone_pressed, defaultSampleSize + 1,
                    context);
            Bitmap bmp = getColorFilteredBitmap(tempBmp);
            if (bmp != null) {
                bdRcFunctionPhonePressed = new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return bdRcFunctionPhonePressed;
    }

}
