package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds and caches the remote-control drawables and their state lists.
 */
public class SenaUtilDrawables {

    /**
     * Base decode sample size used by every getter, always passed as this value plus one. It
     * defaults to 0 until something assigns it.
     */
    public static int defaultSampleSize;
    /**
     * Each group below holds one state list and the bitmap drawables it is built from. All of them
     * start null and are filled lazily by their getters.
     */
    public static StateListDrawable sldRcMeshIntercomR1MPublicChannel;
    public static BitmapDrawable bdRcMeshIntercomR1MPublicChannel;
    public static BitmapDrawable bdRcMeshIntercomR1MPublicChannelDisabled;
    public static BitmapDrawable bdRcMeshIntercomR1MPublicChannelPressed;

    public static StateListDrawable sldRcLEDLightsOff;
    public static BitmapDrawable bdRcLEDLightsOff;
    public static BitmapDrawable bdRcLEDLightsOffDisabled;
    public static BitmapDrawable bdRcLEDLightsOffSelected;
    public static BitmapDrawable bdRcLEDLightsOffPressed;

    public static StateListDrawable sldRcLEDLightsMode1;
    public static BitmapDrawable bdRcLEDLightsMode1;
    public static BitmapDrawable bdRcLEDLightsMode1Disabled;
    public static BitmapDrawable bdRcLEDLightsMode1Selected;
    public static BitmapDrawable bdRcLEDLightsMode1Pressed;

    public static StateListDrawable sldRcLEDLightsMode2;
    public static BitmapDrawable bdRcLEDLightsMode2;
    public static BitmapDrawable bdRcLEDLightsMode2Disabled;
    public static BitmapDrawable bdRcLEDLightsMode2Selected;
    public static BitmapDrawable bdRcLEDLightsMode2Pressed;

    public static StateListDrawable sldRcLEDLightsMode3;
    public static BitmapDrawable bdRcLEDLightsMode3;
    public static BitmapDrawable bdRcLEDLightsMode3Disabled;
    public static BitmapDrawable bdRcLEDLightsMode3Selected;
    public static BitmapDrawable bdRcLEDLightsMode3Pressed;

    /**
     * The phone status drawables have no state list in this class. Callers use the four getters
     * directly.
     */
    public static BitmapDrawable bdRcStatusPhone;
    public static BitmapDrawable bdRcStatusPhoneDisabled;
    public static BitmapDrawable bdRcStatusPhoneSelected;
    public static BitmapDrawable bdRcStatusPhonePressed;


    /**
     * Loads once and caches the result in the static field. If loading yields null, the field
     * stays null, this call returns null, and the next call tries the load again.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MPublicChannel(Context context) {
        if (bdRcMeshIntercomR1MPublicChannel == null) {
            // The sample size passed is always one more than defaultSampleSize. With the default
            // of 0, that is 1. The value is read only on the first successful load, so changing
            // defaultSampleSize afterwards does not affect drawables already cached.
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_mesh_intercom_r1m_channel, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            // The drawable is built with the Resources of whichever Context made the first
            // successful call. Later calls get that same cached instance whatever Context they
            // pass.
            if (bitmap != null) bdRcMeshIntercomR1MPublicChannel = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcMeshIntercomR1MPublicChannel;
    }

    /**
     * Cached separately from the normal image. It can be fetched on its own or through the state
     * list.
     */
    public static BitmapDrawable getBdRcMeshIntercomR1MPublicChannelDisabled(Context context) {
        if (bdRcMeshIntercomR1MPublicChannelDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_mesh_intercom_r1m_channel_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcMeshIntercomR1MPublicChannelDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcMeshIntercomR1MPublicChannelDisabled;
    }

    public static BitmapDrawable getBdRcMeshIntercomR1MPublicChannelPressed(Context context) {
        if (bdRcMeshIntercomR1MPublicChannelPressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_mesh_intercom_r1m_channel_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcMeshIntercomR1MPublicChannelPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcMeshIntercomR1MPublicChannelPressed;
    }

    /**
     * Builds the state list once and caches it, even if one of the bitmap getters returned null. A
     * bitmap that loads later is not added to a list already built.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MPublicChannel(Context context) {
        if (sldRcMeshIntercomR1MPublicChannel == null) {
            BitmapDrawable normal = getBdRcMeshIntercomR1MPublicChannel(context);
            BitmapDrawable disabled = getBdRcMeshIntercomR1MPublicChannelDisabled(context);
            BitmapDrawable pressed = getBdRcMeshIntercomR1MPublicChannelPressed(context);
            sldRcMeshIntercomR1MPublicChannel = new StateListDrawable();
            // StateListDrawable uses the first entry whose state set matches, in the order entries
            // are added. The disabled entry goes first so a disabled control never shows the
            // pressed image.
            sldRcMeshIntercomR1MPublicChannel.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcMeshIntercomR1MPublicChannel.addState(new int[] { android.R.attr.state_pressed }, pressed);
            // The empty state set matches every state, so it must be added last. Placed earlier,
            // it would hide every entry after it.
            sldRcMeshIntercomR1MPublicChannel.addState(new int[] {}, normal);
        }
        return sldRcMeshIntercomR1MPublicChannel;
    }

    /**
     * Same lazy, retry-on-null caching as the other bitmap getters.
     */
    public static BitmapDrawable getBdRcLEDLightsOff(Context context) {
        if (bdRcLEDLightsOff == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOff = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOff;
    }

    public static BitmapDrawable getBdRcLEDLightsOffDisabled(Context context) {
        if (bdRcLEDLightsOffDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOffDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOffDisabled;
    }

    public static BitmapDrawable getBdRcLEDLightsOffSelected(Context context) {
        if (bdRcLEDLightsOffSelected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOffSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOffSelected;
    }

    public static BitmapDrawable getBdRcLEDLightsOffPressed(Context context) {
        if (bdRcLEDLightsOffPressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_off_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsOffPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsOffPressed;
    }

    /**
     * Same pattern as the channel state list, with an extra selected entry. The cached list is
     * kept even if one of the four bitmap getters returned null.
     */
    public static StateListDrawable getSldRcLEDLightsOff(Context context) {
        if (sldRcLEDLightsOff == null) {
            BitmapDrawable normal = getBdRcLEDLightsOff(context);
            BitmapDrawable disabled = getBdRcLEDLightsOffDisabled(context);
            BitmapDrawable selected = getBdRcLEDLightsOffSelected(context);
            BitmapDrawable pressed = getBdRcLEDLightsOffPressed(context);
            sldRcLEDLightsOff = new StateListDrawable();
            // Added first so the disabled image wins over selected and pressed.
            sldRcLEDLightsOff.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            // Selected comes before pressed, so a control that is both selected and pressed shows
            // the selected image. Swapping these two lines would show the pressed image instead.
            sldRcLEDLightsOff.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsOff.addState(new int[] { android.R.attr.state_pressed }, pressed);
            // Catch-all entry for every other state. It has to stay last.
            sldRcLEDLightsOff.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsOff;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1(Context context) {
        if (bdRcLEDLightsMode1 == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1Disabled(Context context) {
        if (bdRcLEDLightsMode1Disabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1Disabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1Disabled;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1Selected(Context context) {
        if (bdRcLEDLightsMode1Selected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1Selected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1Selected;
    }

    public static BitmapDrawable getBdRcLEDLightsMode1Pressed(Context context) {
        if (bdRcLEDLightsMode1Pressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode1_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode1Pressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode1Pressed;
    }

    /**
     * Same order as the LED off list: disabled, then selected, then pressed, then the catch-all
     * last.
     */
    public static StateListDrawable getSldRcLEDLightsMode1(Context context) {
        if (sldRcLEDLightsMode1 == null) {
            BitmapDrawable normal = getBdRcLEDLightsMode1(context);
            BitmapDrawable disabled = getBdRcLEDLightsMode1Disabled(context);
            BitmapDrawable selected = getBdRcLEDLightsMode1Selected(context);
            BitmapDrawable pressed = getBdRcLEDLightsMode1Pressed(context);
            sldRcLEDLightsMode1 = new StateListDrawable();
            sldRcLEDLightsMode1.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsMode1.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsMode1.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcLEDLightsMode1.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsMode1;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2(Context context) {
        if (bdRcLEDLightsMode2 == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2Disabled(Context context) {
        if (bdRcLEDLightsMode2Disabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2Disabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2Disabled;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2Selected(Context context) {
        if (bdRcLEDLightsMode2Selected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2Selected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2Selected;
    }

    public static BitmapDrawable getBdRcLEDLightsMode2Pressed(Context context) {
        if (bdRcLEDLightsMode2Pressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode2_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode2Pressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode2Pressed;
    }

    /**
     * Same order as the LED off list: disabled, then selected, then pressed, then the catch-all
     * last.
     */
    public static StateListDrawable getSldRcLEDLightsMode2(Context context) {
        if (sldRcLEDLightsMode2 == null) {
            BitmapDrawable normal = getBdRcLEDLightsMode2(context);
            BitmapDrawable disabled = getBdRcLEDLightsMode2Disabled(context);
            BitmapDrawable selected = getBdRcLEDLightsMode2Selected(context);
            BitmapDrawable pressed = getBdRcLEDLightsMode2Pressed(context);
            sldRcLEDLightsMode2 = new StateListDrawable();
            sldRcLEDLightsMode2.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsMode2.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsMode2.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcLEDLightsMode2.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsMode2;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3(Context context) {
        if (bdRcLEDLightsMode3 == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3Disabled(Context context) {
        if (bdRcLEDLightsMode3Disabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3Disabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3Disabled;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3Selected(Context context) {
        if (bdRcLEDLightsMode3Selected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3Selected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3Selected;
    }

    public static BitmapDrawable getBdRcLEDLightsMode3Pressed(Context context) {
        if (bdRcLEDLightsMode3Pressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_led_lights_mode3_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcLEDLightsMode3Pressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcLEDLightsMode3Pressed;
    }

    /**
     * Same order as the LED off list: disabled, then selected, then pressed, then the catch-all
     * last.
     */
    public static StateListDrawable getSldRcLEDLightsMode3(Context context) {
        if (sldRcLEDLightsMode3 == null) {
            BitmapDrawable normal = getBdRcLEDLightsMode3(context);
            BitmapDrawable disabled = getBdRcLEDLightsMode3Disabled(context);
            BitmapDrawable selected = getBdRcLEDLightsMode3Selected(context);
            BitmapDrawable pressed = getBdRcLEDLightsMode3Pressed(context);
            sldRcLEDLightsMode3 = new StateListDrawable();
            sldRcLEDLightsMode3.addState(new int[] { -android.R.attr.state_enabled }, disabled);
            sldRcLEDLightsMode3.addState(new int[] { android.R.attr.state_selected }, selected);
            sldRcLEDLightsMode3.addState(new int[] { android.R.attr.state_pressed }, pressed);
            sldRcLEDLightsMode3.addState(new int[] { }, normal);
        }
        return sldRcLEDLightsMode3;
    }

    /**
     * Same lazy, retry-on-null caching as the other bitmap getters. No state list combines the
     * phone images here.
     */
    public static BitmapDrawable getBdRcStatusPhone(Context context) {
        if (bdRcStatusPhone == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhone = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhone;
    }

    public static BitmapDrawable getBdRcStatusPhoneDisabled(Context context) {
        if (bdRcStatusPhoneDisabled == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhoneDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhoneDisabled;
    }

    public static BitmapDrawable getBdRcStatusPhoneSelected(Context context) {
        if (bdRcStatusPhoneSelected == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhoneSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhoneSelected;
    }

    public static BitmapDrawable getBdRcStatusPhonePressed(Context context) {
        if (bdRcStatusPhonePressed == null) {
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_status_phone_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) bdRcStatusPhonePressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcStatusPhonePressed;
    }

}
