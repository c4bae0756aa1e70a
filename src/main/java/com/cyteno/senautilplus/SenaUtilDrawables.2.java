package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

/*
 * Lazily created drawables and state-list drawables built from colour-filtered bitmaps.
 */
public class SenaUtilDrawables {
    /**
     * These static fields are the caches behind the getters. A null field means not yet loaded, or
     * the last load failed. The getters do no locking, so concurrent first calls may each load and
     * assign.
     */
    public static BitmapDrawable bdIntro;
    public static BitmapDrawable bdRcMeshIntercomR1MOff;
    public static BitmapDrawable bdRcMeshIntercomR1MOffDisabled;
    public static BitmapDrawable bdRcMeshIntercomR1MOffPressed;
    public static BitmapDrawable bdRcMeshIntercomR1MOn;
    public static BitmapDrawable bdRcMeshIntercomR1MOnDisabled;
    public static BitmapDrawable bdRcMeshIntercomR1MOnPressed;
    public static BitmapDrawable bdRcMeshIntercomR1MResetMesh;
    public static BitmapDrawable bdRcMeshIntercomR1MResetMeshDisabled;
    public static BitmapDrawable bdRcMeshIntercomR1MResetMeshPressed;
    public static BitmapDrawable bdRcMusicPlay;
    public static BitmapDrawable bdRcMusicPlayDisabled;
    public static BitmapDrawable bdRcMusicPlayPressed;
    public static BitmapDrawable bdRcMusicPlaySelected;
    public static BitmapDrawable bdRcMusicStop;
    public static BitmapDrawable bdRcMusicStopDisabled;
    public static BitmapDrawable bdRcMusicStopPressed;
    public static BitmapDrawable bdRcMusicStopSelected;
    public static BitmapDrawable bdWDSAPModeBeginWDS;
    public static BitmapDrawable bdWDSAPModeChangeConnectedAP;
    public static BitmapDrawable bdWDSAPModeChangeConnectedAPWDS;
    public static BitmapDrawable bdWDSAPModeChangeConnectedAPWC;
    public static BitmapDrawable bdWDSAPModeBeginWDSWDS;
    public static BitmapDrawable bdWDSAPModeBeginWDSWC;
    public static BitmapDrawable bdWDSWDS;
    /**
     * Base sample size; the getters add 1 to it when loading. It is read at load time only, so
     * changing it has no effect on drawables that are already cached.
     */
    public static int defaultSampleSize;
    /**
     * State lists are cached separately from the bitmaps they contain. Clearing a bitmap field
     * does not rebuild a list that already holds it.
     */
    public static StateListDrawable sldRcMusicPlay;
    public static StateListDrawable sldRcMusicStop;
    public static StateListDrawable sldRcMeshIntercomR1MOn;
    public static StateListDrawable sldRcMeshIntercomR1MOff;
    public static StateListDrawable sldRcMeshIntercomR1MResetMesh;

    /**
     * Each getBd method follows one pattern: load the resource, colour-filter it, wrap it in a
     * BitmapDrawable using the given context's resources, and keep the result in a static field.
     * The first successful call fixes the drawable for the life of the process.
     */
    public static BitmapDrawable getBdIntro(Context ctx) {
        if (bdIntro == null) {
            int resourceId = R.drawable.intro;
            // The intro image is the only one loaded through the overload without an explicit
            // sample size.
            Bitmap bitmap = loadBitmapSafety(resourceId, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            // The cache field is assigned only when a bitmap came back. A failed load leaves it
            // null, so the next call tries to load again instead of caching the failure.
            if (bitmap != null) {
                bdIntro = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        // Returns null when no bitmap could be produced, so callers must handle a null drawable.
        return bdIntro;
    }

    public static BitmapDrawable getBdWDSWDS(Context ctx) {
        if (bdWDSWDS == null) {
            int resourceId = R.drawable.wds;
            // Every drawable except the intro loads with defaultSampleSize + 1, one step coarser
            // than the default. For example, a default of 1 gives 2 here. Keep this offset
            // consistent across the state images of one button so their sizes match.
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSWDS = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSWDS;
    }

    public static BitmapDrawable getBdWDSAPModeBeginWDS(Context ctx) {
        if (bdWDSAPModeBeginWDS == null) {
            int resourceId = R.drawable.wds_apmode_begin;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdWDSAPModeBeginWDS = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdWDSAPModeBeginWDS;
    }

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
     * Default image for the play button, also the fallback entry in its state list.
     */
    public static BitmapDrawable getBdRcMusicPlay(Context ctx) {
        if (bdRcMusicPlay == null) {
            int resourceId = R.drawable.rc_music_play;
            Bitmap bitmap = loadBitmapSafety(resourceId, defaultSampleSize + 1, ctx);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null) {
                bdRcMusicPlay = new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return bdRcMusicPlay;
    }

    /**
     * Used by the play state list when the view is not enabled.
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
     * Used by the play state list when the view is selected.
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
     * Used by the play state list when the view is pressed.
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
     * Builds the play button's state list once from the four play bitmaps and caches it. Later
     * calls return the same instance whatever context is passed.
     */
    public static StateListDrawable getSldRcMusicPlay(Context ctx) {
        if (sldRcMusicPlay == null) {
            BitmapDrawable bdPlay = getBdRcMusicPlay(ctx);
            BitmapDrawable bd_disabled = getBdRcMusicPlayDisabled(ctx);
            BitmapDrawable bd_selected = getBdRcMusicPlaySelected(ctx);
            BitmapDrawable bd_pressed = getBdRcMusicPlayPressed(ctx);
            sldRcMusicPlay = new StateListDrawable();
            // StateListDrawable uses the first entry whose state set matches, so order decides
            // priority. Disabled comes first, so a disabled button shows the disabled image even
            // while it is selected or pressed.
            sldRcMusicPlay.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            // Selected is checked before pressed, so a selected button that is also being pressed
            // keeps the selected image rather than the pressed one.
            sldRcMusicPlay.addState(new int[]{android.R.attr.state_selected}, bd_selected);
            sldRcMusicPlay.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            // An empty state set matches every state, so it must stay last; anything added after
            // it could never be chosen.
            sldRcMusicPlay.addState(new int[]{}, bdPlay);
        }
        return sldRcMusicPlay;
    }

    /**
     * Default image for the stop button, also the fallback entry in its state list.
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
     * Builds the stop button's state list once from the four stop bitmaps and caches it. Later
     * calls return the same instance whatever context is passed.
     */
    public static StateListDrawable getSldRcMusicStop(Context ctx) {
        if (sldRcMusicStop == null) {
            BitmapDrawable bdStop = getBdRcMusicStop(ctx);
            BitmapDrawable bd_disabled = getBdRcMusicStopDisabled(ctx);
            BitmapDrawable bd_selected = getBdRcMusicStopSelected(ctx);
            BitmapDrawable bd_pressed = getBdRcMusicStopPressed(ctx);
            sldRcMusicStop = new StateListDrawable();
            // Same priority as the play button: disabled, then selected, then pressed, then the
            // empty-set default, which must remain last.
            sldRcMusicStop.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMusicStop.addState(new int[]{android.R.attr.state_selected}, bd_selected);
            sldRcMusicStop.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            sldRcMusicStop.addState(new int[]{}, bdStop);
        }
        return sldRcMusicStop;
    }

    /**
     * Default image for the mesh intercom "on" state list.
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
     * This state list has no selected entry, so a selected but unpressed enabled button falls
     * through to the plain "on" image.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MOn(Context ctx) {
        if (sldRcMeshIntercomR1MOn == null) {
            BitmapDrawable bdOn = getBdRcMeshIntercomR1MOn(ctx);
            BitmapDrawable bd_disabled = getBdRcMeshIntercomR1MOnDisabled(ctx);
            BitmapDrawable bd_pressed = getBdRcMeshIntercomR1MOnPressed(ctx);
            sldRcMeshIntercomR1MOn = new StateListDrawable();
            // Disabled must precede pressed so a disabled button never shows the pressed image;
            // the empty-set default stays last because it matches everything.
            sldRcMeshIntercomR1MOn.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMeshIntercomR1MOn.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            sldRcMeshIntercomR1MOn.addState(new int[]{}, bdOn);
        }
        return sldRcMeshIntercomR1MOn;
    }

    /**
     * Default image for the mesh intercom "off" state list.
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
     * Built and cached the same way as the "on" list, with disabled, then pressed, then the
     * default.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MOff(Context ctx) {
        if (sldRcMeshIntercomR1MOff == null) {
            BitmapDrawable bdOff = getBdRcMeshIntercomR1MOff(ctx);
            BitmapDrawable bd_disabled = getBdRcMeshIntercomR1MOffDisabled(ctx);
            BitmapDrawable bd_pressed = getBdRcMeshIntercomR1MOffPressed(ctx);
            sldRcMeshIntercomR1MOff = new StateListDrawable();
            sldRcMeshIntercomR1MOff.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMeshIntercomR1MOff.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            sldRcMeshIntercomR1MOff.addState(new int[]{}, bdOff);
        }
        return sldRcMeshIntercomR1MOff;
    }

    /**
     * Default image for the mesh intercom reset state list.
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
     * Built and cached the same way as the other mesh intercom lists, with disabled, then pressed,
     * then the default.
     */
    public static StateListDrawable getSldRcMeshIntercomR1MResetMesh(Context ctx) {
        if (sldRcMeshIntercomR1MResetMesh == null) {
            BitmapDrawable bdResetMesh = getBdRcMeshIntercomR1MResetMesh(ctx);
            BitmapDrawable bd_disabled = getBdRcMeshIntercomR1MResetMeshDisabled(ctx);
            BitmapDrawable bd_pressed = getBdRcMeshIntercomR1MResetMeshPressed(ctx);
            sldRcMeshIntercomR1MResetMesh = new StateListDrawable();
            sldRcMeshIntercomR1MResetMesh.addState(new int[]{-android.R.attr.state_enabled}, bd_disabled);
            sldRcMeshIntercomR1MResetMesh.addState(new int[]{android.R.attr.state_pressed}, bd_pressed);
            sldRcMeshIntercomR1MResetMesh.addState(new int[]{}, bdResetMesh);
        }
        return sldRcMeshIntercomR1MResetMesh;
    }

}
