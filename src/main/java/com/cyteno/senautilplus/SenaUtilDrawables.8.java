package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

/*
 * Lazily built remote-control function drawables and the state lists made from them.
 */
public class SenaUtilDrawables {
    /**
     * This is a static field with no explicit initializer, so it starts at 0 and the loaders then
     * request sample size 1. Any change to it affects only drawables that have not been created
     * yet, because the existing ones stay cached.
     */
    public static int defaultSampleSize;
    public static BitmapDrawable bdRcFunctionPhone;
    public static BitmapDrawable bdRcFunctionPhoneDisabled;
    public static BitmapDrawable bdRcFunctionPhonePressed;
    public static BitmapDrawable bdRcFunctionPhoneSelected;

    public static BitmapDrawable bdRcFunctionMeshIntercom;
    public static BitmapDrawable bdRcFunctionMeshIntercomDisabled;
    public static BitmapDrawable bdRcFunctionMeshIntercomPressed;
    public static BitmapDrawable bdRcFunctionMeshIntercomSelected;

    public static BitmapDrawable bdRcFunctionBluetoothIntercom;
    public static BitmapDrawable bdRcFunctionBluetoothIntercomDisabled;
    public static BitmapDrawable bdRcFunctionBluetoothIntercomPressed;
    public static BitmapDrawable bdRcFunctionBluetoothIntercomSelected;

    public static BitmapDrawable bdRcFunctionFMRadio;
    public static BitmapDrawable bdRcFunctionFMRadioDisabled;
    public static BitmapDrawable bdRcFunctionFMRadioPressed;
    public static BitmapDrawable bdRcFunctionFMRadioSelected;

    public static StateListDrawable sldRcFunctionBluetoothIntercom;
    public static StateListDrawable sldRcFunctionMeshIntercom;
    public static StateListDrawable sldRcFunctionPhone;

    public static StateListDrawable sldRcBluetoothIntercomPairingList01;
    public static StateListDrawable sldRcBluetoothIntercomPairingList02;
    public static StateListDrawable sldRcBluetoothIntercomPairingList03;
    public static StateListDrawable sldRcProgressPhoneActivePairingList01;
    public static StateListDrawable sldRcProgressPhoneActivePairingList02;
    public static StateListDrawable sldRcProgressPhoneActivePairingList03;

    /**
     * Each BitmapDrawable getter below loads its resource once into a static field and returns the
     * cached instance after that. The field is assigned only when a bitmap comes back, so after a
     * failed load it stays null and the next call tries again. The Context is used only for its
     * Resources at creation time.
     */
    public static BitmapDrawable getBdRcFunctionPhoneSelected(Context context) {
        if (bdRcFunctionPhoneSelected == null) {
            // The sample size passed is defaultSampleSize + 1. For example, defaultSampleSize 0
            // gives 1, and defaultSampleSize 1 gives 2. Every getter in this class uses the same
            // offset, so changing defaultSampleSize changes them all, but only for drawables not
            // yet cached.
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_phone_selected, defaultSampleSize + 1, context);
            // The color filter runs before the null check, so getColorFilteredBitmap receives
            // whatever loadBitmapSafety returned, including null. The null check below applies to
            // the filtered result.
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionPhoneSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionPhoneSelected;
    }


    /**
     * Builds the phone state list once and caches it. If any part image failed to load, its getter
     * returned null, and that null is what gets added for its state. The cached list is never
     * rebuilt, so a later successful load does not reach it.
     */
    public static StateListDrawable getSldRcFunctionPhone(Context context) {
        if (sldRcFunctionPhone == null) {
            BitmapDrawable normal = getBdRcFunctionPhone(context);
            BitmapDrawable disabled = getBdRcFunctionPhoneDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionPhonePressed(context);
            BitmapDrawable selected = getBdRcFunctionPhoneSelected(context);

            sldRcFunctionPhone = new StateListDrawable();

            // StateListDrawable picks the first entry whose state set matches the view's current
            // state, so the order of these addState calls decides priority. Disabled comes first,
            // so a view that is both disabled and selected or pressed still shows the disabled
            // image. Selected outranks pressed, so pressing an already selected view keeps the
            // selected image.
            sldRcFunctionPhone.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcFunctionPhone.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcFunctionPhone.addState(new int[]{android.R.attr.state_pressed}, pressed);
            // The empty state set matches every state, so it must be added last. Anywhere earlier,
            // it would hide every entry added after it.
            sldRcFunctionPhone.addState(new int[]{}, normal);
        }

        return sldRcFunctionPhone;
    }


    /**
     * Mesh intercom normal image; cached and retried on a failed load in the same way as the phone
     * getter.
     */
    public static BitmapDrawable getBdRcFunctionMeshIntercom(Context context) {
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
        if (bdRcFunctionMeshIntercomSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_mesh_intercom_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionMeshIntercomSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionMeshIntercomSelected;
    }

    /**
     * Same state order and same one-time caching as the phone list, built from the four mesh
     * intercom drawables.
     */
    public static StateListDrawable getSldRcFunctionMeshIntercom(Context context) {
        if (sldRcFunctionMeshIntercom == null) {
            BitmapDrawable normal = getBdRcFunctionMeshIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionMeshIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionMeshIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionMeshIntercomSelected(context);

            sldRcFunctionMeshIntercom = new StateListDrawable();

            // Disabled before selected before pressed, with the catch-all empty set last; the
            // reason is the same as for the phone list.
            sldRcFunctionMeshIntercom.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcFunctionMeshIntercom.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcFunctionMeshIntercom.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcFunctionMeshIntercom.addState(new int[]{}, normal);
        }

        return sldRcFunctionMeshIntercom;
    }

    /**
     * Bluetooth intercom normal image. This one drawable instance is reused by the Bluetooth
     * intercom list and by all six pairing-list state lists below.
     */
    public static BitmapDrawable getBdRcFunctionBluetoothIntercom(Context context) {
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
        if (bdRcFunctionBluetoothIntercomSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_bluetooth_intercom_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionBluetoothIntercomSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionBluetoothIntercomSelected;
    }

    /**
     * Built from the four Bluetooth intercom drawables. Those drawable objects are shared with the
     * pairing lists, not decoded again for each list.
     */
    public static StateListDrawable getSldRcFunctionBluetoothIntercom(Context context) {
        if (sldRcFunctionBluetoothIntercom == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcFunctionBluetoothIntercom = new StateListDrawable();

            sldRcFunctionBluetoothIntercom.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcFunctionBluetoothIntercom.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcFunctionBluetoothIntercom.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcFunctionBluetoothIntercom.addState(new int[]{}, normal);
        }

        return sldRcFunctionBluetoothIntercom;
    }

    /**
     * Each pairing-list getter keeps its own StateListDrawable field, but all of them use the same
     * four Bluetooth intercom drawables. So the first list built triggers the bitmap loads, and
     * the later ones only read the caches.
     */
    public static StateListDrawable getSldRcBluetoothIntercomPairingList01(Context context) {
        if (sldRcBluetoothIntercomPairingList01 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcBluetoothIntercomPairingList01 = new StateListDrawable();

            // Same first-match order as the other lists: disabled, selected, pressed, then the
            // empty-set fallback.
            sldRcBluetoothIntercomPairingList01.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcBluetoothIntercomPairingList01.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcBluetoothIntercomPairingList01.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcBluetoothIntercomPairingList01.addState(new int[]{}, normal);
        }

        return sldRcBluetoothIntercomPairingList01;
    }

    public static StateListDrawable getSldRcBluetoothIntercomPairingList02(Context context) {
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

    /**
     * Despite the phone-related name, this list is built from the Bluetooth intercom drawables,
     * the same as the intercom pairing lists.
     */
    public static StateListDrawable getSldRcProgressPhoneActivePairingList01(Context context) {
        if (sldRcProgressPhoneActivePairingList01 == null) {
            BitmapDrawable normal = getBdRcFunctionBluetoothIntercom(context);
            BitmapDrawable disabled = getBdRcFunctionBluetoothIntercomDisabled(context);
            BitmapDrawable pressed = getBdRcFunctionBluetoothIntercomPressed(context);
            BitmapDrawable selected = getBdRcFunctionBluetoothIntercomSelected(context);

            sldRcProgressPhoneActivePairingList01 = new StateListDrawable();

            // Same priority order as the other state lists; the empty set must stay last.
            sldRcProgressPhoneActivePairingList01.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            sldRcProgressPhoneActivePairingList01.addState(new int[]{android.R.attr.state_selected}, selected);
            sldRcProgressPhoneActivePairingList01.addState(new int[]{android.R.attr.state_pressed}, pressed);
            sldRcProgressPhoneActivePairingList01.addState(new int[]{}, normal);
        }

        return sldRcProgressPhoneActivePairingList01;
    }

    public static StateListDrawable getSldRcProgressPhoneActivePairingList02(Context context) {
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

    /**
     * The FM radio drawables are loaded and cached like the others. No state list in this class
     * combines them, so callers use these getters directly.
     */
    public static BitmapDrawable getBdRcFunctionFMRadio(Context context) {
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
        if (bdRcFunctionFMRadioSelected == null) {
            Bitmap bitmap = SenaUtilDrawables.loadBitmapSafety(R.drawable.rc_function_fmradio_selected, defaultSampleSize + 1, context);
            bitmap = SenaUtilDrawables.getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcFunctionFMRadioSelected = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return bdRcFunctionFMRadioSelected;
    }

}
