package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Holds lazily created, statically cached drawables. Each image is loaded once through
 * loadBitmapSafety and getColorFilteredBitmap. Each state list combines the normal, disabled,
 * selected and pressed images of one status. All caches live in static fields for the life of the
 * process.
 */
public class SenaUtilDrawables {
    /**
     * Base value for loading. Every loader here passes one more than this value.
     */
    public static int defaultSampleSize;

    public static BitmapDrawable bdRcStatusFMRadioSharingPressed;

    public static StateListDrawable sldRcPhoneStatusFMRadioSharing;

    public static StateListDrawable sldRcMusicStatusFMRadioSharing;
    public static StateListDrawable sldRcFMRadioStatusFMRadioSharing;
    public static StateListDrawable sldRcMeshIntercomStatusFMRadioSharing;
    public static StateListDrawable sldRcLEDLightsStatusFMRadioSharing;
    public static StateListDrawable sldRcBluetoothIntercomStatusFMRadioSharing;

    public static BitmapDrawable bdRcStatusFMRadioSharing;

    public static BitmapDrawable bdRcStatusFMRadioSharingDisabled;

    public static BitmapDrawable bdRcStatusFMRadioSharingSelected;

    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusFMRadioSharingSelected(Context context)
    {
        // The cache is filled only when a bitmap comes back non-null. A failed load leaves the
        // field null, so the next call tries the load again instead of keeping the failure.
        if (bdRcStatusFMRadioSharingSelected == null)
        {
            // The sample argument is always one more than defaultSampleSize. If defaultSampleSize
            // is 1, the call passes 2. Changing defaultSampleSize later does not touch images
            // already cached here.
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_sharing_selected, defaultSampleSize+1,  context);
            // The loaded bitmap goes through getColorFilteredBitmap before wrapping. Only its
            // result is kept and checked for null, not multiBitmap.
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                // The drawable is built with context.getResources() from whichever context made
                // the first successful call. Later callers get that same instance no matter which
                // context they pass.
                bdRcStatusFMRadioSharingSelected = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        // This may return null when the load or the filter produced no bitmap. Callers and the
        // state lists built from it receive that null.
        return bdRcStatusFMRadioSharingSelected;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusFMRadioSharingPressed(Context context)
    {
        if (bdRcStatusFMRadioSharingPressed == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_fmradio_sharing_pressed, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusFMRadioSharingPressed = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusFMRadioSharingPressed;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcPhoneStatusFMRadioSharing(Context context)
    {
        // The list is built once and cached. Later calls return the same StateListDrawable, so
        // views using it share one drawable object and its state.
        if (sldRcPhoneStatusFMRadioSharing == null)
        {
            // The four images come from the cached single-image getters. Every FMRadioSharing
            // state list holds the same BitmapDrawable objects rather than separate copies.
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            // The field is assigned before the states are added. Once it is non-null, the list is
            // never rebuilt, even if some images were null when it was filled.
            sldRcPhoneStatusFMRadioSharing = new StateListDrawable();

            // StateListDrawable returns the first entry whose state set matches the view, so order
            // is the priority. Disabled goes first, so a disabled view shows the disabled image
            // even while it is also selected or pressed.
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            // Selected is checked before pressed. A view that is both selected and pressed keeps
            // the selected image, and a press on a selected item shows no pressed feedback.
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            // The empty state set matches every state, so it must stay last. Any entry added after
            // it could never be chosen.
            sldRcPhoneStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcPhoneStatusFMRadioSharing;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMeshIntercomStatusFMRadioSharing(Context context)
    {
        // Built the same way as the phone list, from the same four shared FMRadioSharing images,
        // and cached after the first call.
        if (sldRcMeshIntercomStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcMeshIntercomStatusFMRadioSharing = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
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
        // Built the same way as the phone list, from the same four shared FMRadioSharing images,
        // and cached after the first call.
        if (sldRcBluetoothIntercomStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcBluetoothIntercomStatusFMRadioSharing = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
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
        // Built the same way as the phone list, from the same four shared FMRadioSharing images,
        // and cached after the first call.
        if (sldRcFMRadioStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcFMRadioStatusFMRadioSharing = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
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
        // Built the same way as the phone list, from the same four shared FMRadioSharing images,
        // and cached after the first call.
        if (sldRcMusicStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcMusicStatusFMRadioSharing = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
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
        // Built the same way as the phone list, from the same four shared FMRadioSharing images,
        // and cached after the first call.
        if (sldRcLEDLightsStatusFMRadioSharing == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusFMRadioSharing(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusFMRadioSharingDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusFMRadioSharingSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusFMRadioSharingPressed(context);
            sldRcLEDLightsStatusFMRadioSharing = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcLEDLightsStatusFMRadioSharing.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcLEDLightsStatusFMRadioSharing;
    }

    public static BitmapDrawable bdRcStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusic(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusic == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusic = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusic;
    }

    public static BitmapDrawable bdRcStatusMusicDisabled;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicDisabled(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusicDisabled == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music_disabled, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusicDisabled = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusicDisabled;
    }

    public static BitmapDrawable bdRcStatusMusicSelected;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSelected(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusicSelected == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music_selected, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusicSelected = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusicSelected;
    }

    public static BitmapDrawable bdRcStatusMusicPressed;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicPressed(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusicPressed == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music_pressed, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusicPressed = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusicPressed;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable sldRcPhoneStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcPhoneStatusMusic(Context context)
    {
        // The Music state lists all share the four cached Music images. Each list is built once
        // and then returned as the same instance.
        if (sldRcPhoneStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcPhoneStatusMusic = new StateListDrawable();

            // Disabled wins over every other state because it is matched first. The empty set
            // stays last as the normal fallback.
            sldRcPhoneStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcPhoneStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcPhoneStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcPhoneStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcPhoneStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable sldRcMeshIntercomStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMeshIntercomStatusMusic(Context context)
    {
        // Same construction as the phone Music list, from the shared Music images.
        if (sldRcMeshIntercomStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcMeshIntercomStatusMusic = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
            sldRcMeshIntercomStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcMeshIntercomStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcMeshIntercomStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcMeshIntercomStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcMeshIntercomStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable sldRcBluetoothIntercomStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcBluetoothIntercomStatusMusic(Context context)
    {
        // Same construction as the phone Music list, from the shared Music images.
        if (sldRcBluetoothIntercomStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcBluetoothIntercomStatusMusic = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcBluetoothIntercomStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcBluetoothIntercomStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable sldRcFMRadioStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcFMRadioStatusMusic(Context context)
    {
        // Same construction as the phone Music list, from the shared Music images.
        if (sldRcFMRadioStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcFMRadioStatusMusic = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
            sldRcFMRadioStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcFMRadioStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcFMRadioStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcFMRadioStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcFMRadioStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable sldRcMusicStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcMusicStatusMusic(Context context)
    {
        // Same construction as the phone Music list, from the shared Music images.
        if (sldRcMusicStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcMusicStatusMusic = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
            sldRcMusicStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcMusicStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcMusicStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcMusicStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcMusicStatusMusic;
    }
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable sldRcLEDLightsStatusMusic;
    @SuppressWarnings("UnusedDeclaration")
    public static StateListDrawable getSldRcLEDLightsStatusMusic(Context context)
    {
        // Same construction as the phone Music list, from the shared Music images.
        if (sldRcLEDLightsStatusMusic == null)
        {
            BitmapDrawable bitmapDrawable = getBdRcStatusMusic(context);
            BitmapDrawable bitmapDrawableDisabled  = getBdRcStatusMusicDisabled(context);
            BitmapDrawable bitmapDrawableSelected  = getBdRcStatusMusicSelected(context);
            BitmapDrawable bitmapDrawablePressed      = getBdRcStatusMusicPressed(context);
            sldRcLEDLightsStatusMusic = new StateListDrawable();

            // Same priority order: disabled, then selected, then pressed, with the catch-all empty
            // state last.
            sldRcLEDLightsStatusMusic.addState(new int[] {-android.R.attr.state_enabled}, bitmapDrawableDisabled);
            sldRcLEDLightsStatusMusic.addState(new int[] {android.R.attr.state_selected}, bitmapDrawableSelected);
            sldRcLEDLightsStatusMusic.addState(new int[] {android.R.attr.state_pressed},  bitmapDrawablePressed);
            sldRcLEDLightsStatusMusic.addState(new int[] {}, bitmapDrawable); // normal view
        }
        return sldRcLEDLightsStatusMusic;
    }

    public static BitmapDrawable bdRcStatusMusicSharing;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSharing(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusicSharing == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusicSharing = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusicSharing;
    }

    public static BitmapDrawable bdRcStatusMusicSharingDisabled;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSharingDisabled(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusicSharingDisabled == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing_disabled, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusicSharingDisabled = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusicSharingDisabled;
    }

    public static BitmapDrawable bdRcStatusMusicSharingSelected;
    @SuppressWarnings("UnusedDeclaration")
    public static BitmapDrawable getBdRcStatusMusicSharingSelected(Context context)
    {
        // Cached only on success. A null bitmap leaves this field null, and the load is tried
        // again on the next call.
        if (bdRcStatusMusicSharingSelected == null)
        {
            Bitmap multiBitmap = loadBitmapSafety(R.drawable.rc_status_music_sharing_selected, defaultSampleSize+1,  context);
            Bitmap oneBitmap = getColorFilteredBitmap(multiBitmap);
            if (oneBitmap != null)
            {
                bdRcStatusMusicSharingSelected = new BitmapDrawable(context.getResources(), oneBitmap);
            }
        }
        return bdRcStatusMusicSharingSelected;
    }

}
