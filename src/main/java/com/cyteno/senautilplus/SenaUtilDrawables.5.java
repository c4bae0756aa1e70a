package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

/*
 * Lazily built drawables and state lists for the remote-control status icons
 * (Bluetooth intercom and FM radio).
 */
public class SenaUtilDrawables {
    /**
     * This is the base sample size. Every bitmap load in this class uses this value plus one, so
     * it must be set before the first getter runs.
     */
    public static int defaultSampleSize;

    public static BitmapDrawable bdRcStatusBluetoothIntercom;
    public static BitmapDrawable bdRcStatusBluetoothIntercomDisabled;
    public static BitmapDrawable bdRcStatusBluetoothIntercomPressed;
    public static BitmapDrawable bdRcStatusBluetoothIntercomSelected;

    /**
     * Nothing in this class assigns this field, so it stays null unless some other code sets it.
     */
    public static BitmapDrawable bdRcStatusPhoneDisabled = null;
    public static StateListDrawable sldRcPhoneStatusBluetoothIntercom = null;
    /**
     * This is built once and cached in a static field, so later calls return the same instance
     * whatever Context is passed. All the state lists in this class use the same disabled,
     * selected, pressed and default order.
     */
    public static StateListDrawable getSldRcPhoneStatusBluetoothIntercom(Context context) {
        if(sldRcPhoneStatusBluetoothIntercom==null) {
            // These four getters are also called by the other Bluetooth intercom state lists, so
            // those lists are given the same drawables. Only the state list object itself is
            // separate per screen.
            BitmapDrawable bd1 = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable bd2 = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable bd4 = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcPhoneStatusBluetoothIntercom = new StateListDrawable();
            // Order matters because a state list uses the first entry whose states match the view.
            // The disabled entry comes first, so a disabled view shows the disabled icon even
            // while it is selected or pressed.
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            // Selected is checked before pressed, so a view that is both selected and pressed
            // shows the selected icon.
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, bd4);
            // The empty state set matches every view, so this entry must stay last. Anything added
            // after it could never be chosen.
            sldRcPhoneStatusBluetoothIntercom.addState(new int[] {}, bd1);
        }

        return sldRcPhoneStatusBluetoothIntercom;
    }

    public static StateListDrawable sldRcMeshIntercomStatusBluetoothIntercom = null;
    public static StateListDrawable getSldRcMeshIntercomStatusBluetoothIntercom(Context context) {
        if(sldRcMeshIntercomStatusBluetoothIntercom==null) {
            BitmapDrawable bd1 = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable bd2 = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable bd4 = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcMeshIntercomStatusBluetoothIntercom = new StateListDrawable();
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcMeshIntercomStatusBluetoothIntercom.addState(new int[] {}, bd1);
        }

        return sldRcMeshIntercomStatusBluetoothIntercom;
    }

    public static StateListDrawable sldRcBluetoothIntercomStatusBluetoothIntercom = null;
    public static StateListDrawable getSldRcBluetoothIntercomStatusBluetoothIntercom(Context context) {
        if(sldRcBluetoothIntercomStatusBluetoothIntercom==null) {
            BitmapDrawable bd1 = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable bd2 = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable bd4 = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcBluetoothIntercomStatusBluetoothIntercom = new StateListDrawable();
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcBluetoothIntercomStatusBluetoothIntercom.addState(new int[] {}, bd1);
        }

        return sldRcBluetoothIntercomStatusBluetoothIntercom;
    }

    public static StateListDrawable sldRcFMRadioStatusBluetoothIntercom = null;
    public static StateListDrawable getSldRcFMRadioStatusBluetoothIntercom(Context context) {
        if(sldRcFMRadioStatusBluetoothIntercom==null) {
            BitmapDrawable bd1 = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable bd2 = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable bd4 = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcFMRadioStatusBluetoothIntercom = new StateListDrawable();
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcFMRadioStatusBluetoothIntercom.addState(new int[] {}, bd1);
        }

        return sldRcFMRadioStatusBluetoothIntercom;
    }

    public static StateListDrawable sldRcMusicStatusBluetoothIntercom = null;
    public static StateListDrawable getSldRcMusicStatusBluetoothIntercom(Context context) {
        if(sldRcMusicStatusBluetoothIntercom==null) {
            BitmapDrawable bd1 = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable bd2 = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable bd4 = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcMusicStatusBluetoothIntercom = new StateListDrawable();
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcMusicStatusBluetoothIntercom.addState(new int[] {}, bd1);
        }

        return sldRcMusicStatusBluetoothIntercom;
    }

    public static StateListDrawable sldRcLEDLightsStatusBluetoothIntercom = null;
    public static StateListDrawable getSldRcLEDLightsStatusBluetoothIntercom(Context context) {
        if(sldRcLEDLightsStatusBluetoothIntercom==null) {
            BitmapDrawable bd1 = getBdRcStatusBluetoothIntercom(context);
            BitmapDrawable bd2 = getBdRcStatusBluetoothIntercomDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusBluetoothIntercomSelected(context);
            BitmapDrawable bd4 = getBdRcStatusBluetoothIntercomPressed(context);

            sldRcLEDLightsStatusBluetoothIntercom = new StateListDrawable();
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcLEDLightsStatusBluetoothIntercom.addState(new int[] {}, bd1);
        }

        return sldRcLEDLightsStatusBluetoothIntercom;
    }


    public static BitmapDrawable bdRcStatusFMRadio = null;
    /**
     * This returns the cached FM radio default icon, loading it on the first call. It may return
     * null when the bitmap could not be produced.
     */
    public static BitmapDrawable getBdRcStatusFMRadio(Context context){
        if(bdRcStatusFMRadio==null) {
            // The value passed here is always one more than defaultSampleSize. That sample size is
            // read when the bitmap is first loaded, so changing defaultSampleSize later does not
            // affect a drawable that is already cached.
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_fmradio, defaultSampleSize+1, context);
            // The colour filter is applied before the drawable is wrapped, so the cached drawable
            // already holds the filtered bitmap.
            bitmap = getColorFilteredBitmap(bitmap);

            // If loading or filtering gives null, the field stays null. The next call then tries
            // to load the bitmap again, and this call returns null.
            if (bitmap != null) {
                bdRcStatusFMRadio =
                        new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        return bdRcStatusFMRadio;
    }

    public static BitmapDrawable bdRcStatusFMRadioDisabled = null;
    /**
     * This works the same way as getBdRcStatusFMRadio, using the disabled artwork.
     */
    public static BitmapDrawable getBdRcStatusFMRadioDisabled(Context context){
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

    public static BitmapDrawable bdRcStatusFMRadioSelected = null;
    /**
     * This works the same way as getBdRcStatusFMRadio, using the selected artwork.
     */
    public static BitmapDrawable getBdRcStatusFMRadioSelected(Context context){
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

    public static BitmapDrawable bdRcStatusFMRadioPressed = null;
    /**
     * This works the same way as getBdRcStatusFMRadio, using the pressed artwork.
     */
    public static BitmapDrawable getBdRcStatusFMRadioPressed(Context context){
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

    public static StateListDrawable sldRcPhoneStatusFMRadio = null;
    /**
     * This is the FM radio counterpart of the Bluetooth intercom state lists, with the same state
     * order and the same once-only caching. If any of the four getters returned null, that null is
     * what gets stored for its state. It is not retried, because the list itself is already
     * cached.
     */
    public static StateListDrawable getSldRcPhoneStatusFMRadio(Context context) {
        if(sldRcPhoneStatusFMRadio==null) {
            BitmapDrawable bd1 = getBdRcStatusFMRadio(context);
            BitmapDrawable bd2 = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable bd4 = getBdRcStatusFMRadioPressed(context);

            sldRcPhoneStatusFMRadio = new StateListDrawable();
            sldRcPhoneStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcPhoneStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcPhoneStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcPhoneStatusFMRadio.addState(new int[] {}, bd1);
        }

        return sldRcPhoneStatusFMRadio;
    }

    public static StateListDrawable sldRcMeshIntercomStatusFMRadio = null;
    public static StateListDrawable getSldRcMeshIntercomStatusFMRadio(Context context) {
        if(sldRcMeshIntercomStatusFMRadio==null) {
            BitmapDrawable bd1 = getBdRcStatusFMRadio(context);
            BitmapDrawable bd2 = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable bd4 = getBdRcStatusFMRadioPressed(context);

            sldRcMeshIntercomStatusFMRadio = new StateListDrawable();
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcMeshIntercomStatusFMRadio.addState(new int[] {}, bd1);
        }

        return sldRcMeshIntercomStatusFMRadio;
    }

    public static StateListDrawable sldRcBluetoothIntercomStatusFMRadio = null;
    public static StateListDrawable getSldRcBluetoothIntercomStatusFMRadio(Context context) {
        if(sldRcBluetoothIntercomStatusFMRadio==null) {
            BitmapDrawable bd1 = getBdRcStatusFMRadio(context);
            BitmapDrawable bd2 = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable bd4 = getBdRcStatusFMRadioPressed(context);

            sldRcBluetoothIntercomStatusFMRadio = new StateListDrawable();
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcBluetoothIntercomStatusFMRadio.addState(new int[] {}, bd1);
        }

        return sldRcBluetoothIntercomStatusFMRadio;
    }

    public static StateListDrawable sldRcFMRadioStatusFMRadio = null;
    public static StateListDrawable getSldRcFMRadioStatusFMRadio(Context context) {
        if(sldRcFMRadioStatusFMRadio==null) {
            BitmapDrawable bd1 = getBdRcStatusFMRadio(context);
            BitmapDrawable bd2 = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable bd4 = getBdRcStatusFMRadioPressed(context);

            sldRcFMRadioStatusFMRadio = new StateListDrawable();
            sldRcFMRadioStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcFMRadioStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcFMRadioStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcFMRadioStatusFMRadio.addState(new int[] {}, bd1);
        }

        return sldRcFMRadioStatusFMRadio;
    }

    public static StateListDrawable sldRcMusicStatusFMRadio = null;
    public static StateListDrawable getSldRcMusicStatusFMRadio(Context context) {
        if(sldRcMusicStatusFMRadio==null) {
            BitmapDrawable bd1 = getBdRcStatusFMRadio(context);
            BitmapDrawable bd2 = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable bd4 = getBdRcStatusFMRadioPressed(context);

            sldRcMusicStatusFMRadio = new StateListDrawable();
            sldRcMusicStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcMusicStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcMusicStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcMusicStatusFMRadio.addState(new int[] {}, bd1);
        }

        return sldRcMusicStatusFMRadio;
    }

    public static StateListDrawable sldRcLEDLightsStatusFMRadio = null;
    public static StateListDrawable getSldRcLEDLightsStatusFMRadio(Context context) {
        if(sldRcLEDLightsStatusFMRadio==null) {
            BitmapDrawable bd1 = getBdRcStatusFMRadio(context);
            BitmapDrawable bd2 = getBdRcStatusFMRadioDisabled(context);
            BitmapDrawable bd3 = getBdRcStatusFMRadioSelected(context);
            BitmapDrawable bd4 = getBdRcStatusFMRadioPressed(context);

            sldRcLEDLightsStatusFMRadio = new StateListDrawable();
            sldRcLEDLightsStatusFMRadio.addState(new int[] {-android.R.attr.state_enabled}, bd2);
            sldRcLEDLightsStatusFMRadio.addState(new int[] {android.R.attr.state_selected}, bd3);
            sldRcLEDLightsStatusFMRadio.addState(new int[] {android.R.attr.state_pressed}, bd4);
            sldRcLEDLightsStatusFMRadio.addState(new int[] {}, bd1);
        }

        return sldRcLEDLightsStatusFMRadio;
    }

    public static BitmapDrawable bdRcStatusFMRadioSharing = null;
    /**
     * This works the same way as the other FM radio getters, using the sharing artwork. No state
     * list in this class uses the sharing icons.
     */
    public static BitmapDrawable getBdRcStatusFMRadioSharing(Context context){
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

    public static BitmapDrawable bdRcStatusFMRadioSharingDisabled = null;
    /**
     * This is the disabled sharing icon, loaded and cached the same way.
     */
    public static BitmapDrawable getBdRcStatusFMRadioSharingDisabled(Context context){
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
}
