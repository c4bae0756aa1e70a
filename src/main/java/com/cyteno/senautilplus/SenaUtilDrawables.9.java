package com.cyteno.senautilplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

public class SenaUtilDrawables {

    /**
     * Base sample size that every loader adds an offset to: +1 for the rc function images, +3 for
     * the two-argument loadBitmapSafety. It starts at 0 as an int field, so the offsets alone
     * decide the size until something assigns it.
     */
    public static int defaultSampleSize;

    //rc function ******************************************************************************************************
    public static BitmapDrawable bdRcFunctionFMRadio;
    public static BitmapDrawable bdRcFunctionFMRadioPressed;
    public static BitmapDrawable bdRcFunctionFMRadioSelected;
    public static BitmapDrawable bdRcFunctionFMRadioDisabled;
    public static StateListDrawable sldRcFunctionFMRadio;

    public static BitmapDrawable bdRcFunctionFMRadioSharing;
    public static BitmapDrawable bdRcFunctionFMRadioSharingPressed;
    public static BitmapDrawable bdRcFunctionFMRadioSharingSelected;
    public static BitmapDrawable bdRcFunctionFMRadioSharingDisabled;
    public static StateListDrawable sldRcFunctionFMRadioSharing;

    public static BitmapDrawable bdRcFunctionMusic;
    public static BitmapDrawable bdRcFunctionMusicPressed;
    public static BitmapDrawable bdRcFunctionMusicSelected;
    public static BitmapDrawable bdRcFunctionMusicDisabled;
    public static StateListDrawable sldRcFunctionMusic;

    public static BitmapDrawable bdRcFunctionMusicSharing;
    public static BitmapDrawable bdRcFunctionMusicSharingPressed;
    public static BitmapDrawable bdRcFunctionMusicSharingSelected;
    public static BitmapDrawable bdRcFunctionMusicSharingDisabled;
    public static StateListDrawable sldRcFunctionMusicSharing;

    public static BitmapDrawable bdRcFunctionLEDLights;
    public static BitmapDrawable bdRcFunctionLEDLightsPressed;
    public static BitmapDrawable bdRcFunctionLEDLightsSelected;
    public static BitmapDrawable bdRcFunctionLEDLightsDisabled;
    public static StateListDrawable sldRcFunctionLEDLights;

    //rc function ******************************************************************************************************
    public static StateListDrawable getSldRcFunctionFMRadio(Context context){
        // The list is built once and cached in a static field. Later calls return the same
        // instance, whatever context they pass.
        if (sldRcFunctionFMRadio == null){
            BitmapDrawable bd = getBdRcFunctionFMRadio(context);
            BitmapDrawable bdDisabled = getBdRcFunctionFMRadioDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionFMRadioPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionFMRadioSelected(context);

            sldRcFunctionFMRadio = new StateListDrawable();
            // The state list returns the first entry whose states match, so order matters here.
            // Disabled comes first so a disabled button never shows the selected or pressed image.
            // Selected comes before pressed, so a selected button keeps its selected image while
            // pressed. The empty state set matches anything, so it must stay last; any entry added
            // after it would never be used.
            sldRcFunctionFMRadio.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionFMRadio.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionFMRadio.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionFMRadio.addState(new int[]{}, bd);
        }
        return sldRcFunctionFMRadio;
    }

    /**
     * The drawable is cached only when decoding succeeded. A null bitmap leaves the field null, so
     * the next call tries to decode again.
     */
    public static BitmapDrawable getBdRcFunctionFMRadioSharing(Context context){
        if (bdRcFunctionFMRadioSharing == null){
            // The sample size is one above the default. For example, with defaultSampleSize 1 it
            // decodes at 2, which gives half the width and height and a quarter of the pixels.
            // With the unset default of 0 it decodes at 1, the full size.
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing, defaultSampleSize + 1, context);
            // The decoded bitmap is copied into a new ARGB_8888 bitmap. A null from loading passes
            // through as null.
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharing = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharing;
    }
    public static BitmapDrawable getBdRcFunctionFMRadioSharingDisabled(Context context){
        if (bdRcFunctionFMRadioSharingDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharingDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharingDisabled;
    }
    public static BitmapDrawable getBdRcFunctionFMRadioSharingPressed(Context context){
        if (bdRcFunctionFMRadioSharingPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharingPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharingPressed;
    }
    public static BitmapDrawable getBdRcFunctionFMRadioSharingSelected(Context context){
        if (bdRcFunctionFMRadioSharingSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_fmradio_sharing_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionFMRadioSharingSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionFMRadioSharingSelected;
    }
    public static StateListDrawable getSldRcFunctionFMRadioSharing(Context context){
        // If any of the four images failed to load, the list is still built and cached with a null
        // image for that state. A later successful load will not replace it, because this block
        // never runs again.
        if (sldRcFunctionFMRadioSharing == null){
            BitmapDrawable bd = getBdRcFunctionFMRadioSharing(context);
            BitmapDrawable bdDisabled = getBdRcFunctionFMRadioSharingDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionFMRadioSharingPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionFMRadioSharingSelected(context);

            sldRcFunctionFMRadioSharing = new StateListDrawable();
            sldRcFunctionFMRadioSharing.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionFMRadioSharing.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionFMRadioSharing.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionFMRadioSharing.addState(new int[]{}, bd);
        }
        return sldRcFunctionFMRadioSharing;
    }

    /**
     * Each getBdRcFunction* getter follows the same pattern. It decodes its own resource at
     * defaultSampleSize + 1, copies the result through getColorFilteredBitmap, and caches it only
     * if the result is not null.
     */
    public static BitmapDrawable getBdRcFunctionMusic(Context context){
        if (bdRcFunctionMusic == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusic = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusic;
    }
    public static BitmapDrawable getBdRcFunctionMusicDisabled(Context context){
        if (bdRcFunctionMusicDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicDisabled;
    }
    public static BitmapDrawable getBdRcFunctionMusicPressed(Context context){
        if (bdRcFunctionMusicPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicPressed;
    }
    public static BitmapDrawable getBdRcFunctionMusicSelected(Context context){
        if (bdRcFunctionMusicSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSelected;
    }
    /**
     * The same state order and caching rules apply as for the FM radio list: disabled, then
     * selected, then pressed, then the default entry last.
     */
    public static StateListDrawable getSldRcFunctionMusic(Context context){
        if (sldRcFunctionMusic == null){
            BitmapDrawable bd = getBdRcFunctionMusic(context);
            BitmapDrawable bdDisabled = getBdRcFunctionMusicDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionMusicPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionMusicSelected(context);

            sldRcFunctionMusic = new StateListDrawable();
            sldRcFunctionMusic.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionMusic.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionMusic.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionMusic.addState(new int[]{}, bd);
        }
        return sldRcFunctionMusic;
    }

    public static BitmapDrawable getBdRcFunctionMusicSharing(Context context){
        if (bdRcFunctionMusicSharing == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharing = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharing;
    }
    public static BitmapDrawable getBdRcFunctionMusicSharingDisabled(Context context){
        if (bdRcFunctionMusicSharingDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharingDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharingDisabled;
    }
    public static BitmapDrawable getBdRcFunctionMusicSharingPressed(Context context){
        if (bdRcFunctionMusicSharingPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharingPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharingPressed;
    }
    public static BitmapDrawable getBdRcFunctionMusicSharingSelected(Context context){
        if (bdRcFunctionMusicSharingSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_music_sharing_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionMusicSharingSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionMusicSharingSelected;
    }
    /**
     * The same state order and caching rules apply as for the FM radio list: disabled, then
     * selected, then pressed, then the default entry last.
     */
    public static StateListDrawable getSldRcFunctionMusicSharing(Context context){
        if (sldRcFunctionMusicSharing == null){
            BitmapDrawable bd = getBdRcFunctionMusicSharing(context);
            BitmapDrawable bdDisabled = getBdRcFunctionMusicSharingDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionMusicSharingPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionMusicSharingSelected(context);

            sldRcFunctionMusicSharing = new StateListDrawable();
            sldRcFunctionMusicSharing.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionMusicSharing.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionMusicSharing.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionMusicSharing.addState(new int[]{}, bd);
        }
        return sldRcFunctionMusicSharing;
    }

    public static BitmapDrawable getBdRcFunctionLEDLights(Context context){
        if (bdRcFunctionLEDLights == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLights = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLights;
    }
    public static BitmapDrawable getBdRcFunctionLEDLightsDisabled(Context context){
        if (bdRcFunctionLEDLightsDisabled == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights_disabled, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLightsDisabled = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLightsDisabled;
    }
    public static BitmapDrawable getBdRcFunctionLEDLightsPressed(Context context){
        if (bdRcFunctionLEDLightsPressed == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights_pressed, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLightsPressed = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLightsPressed;
    }
    public static BitmapDrawable getBdRcFunctionLEDLightsSelected(Context context){
        if (bdRcFunctionLEDLightsSelected == null){
            Bitmap bitmap = loadBitmapSafety(R.drawable.rc_function_led_lights_selected, defaultSampleSize + 1, context);
            bitmap = getColorFilteredBitmap(bitmap);
            if (bitmap != null)
                bdRcFunctionLEDLightsSelected = new BitmapDrawable(context.getResources(), bitmap);
        }
        return bdRcFunctionLEDLightsSelected;
    }
    /**
     * The same state order and caching rules apply as for the FM radio list: disabled, then
     * selected, then pressed, then the default entry last.
     */
    public static StateListDrawable getSldRcFunctionLEDLights(Context context){
        if (sldRcFunctionLEDLights == null){
            BitmapDrawable bd = getBdRcFunctionLEDLights(context);
            BitmapDrawable bdDisabled = getBdRcFunctionLEDLightsDisabled(context);
            BitmapDrawable bdPressed = getBdRcFunctionLEDLightsPressed(context);
            BitmapDrawable bdSelected = getBdRcFunctionLEDLightsSelected(context);

            sldRcFunctionLEDLights = new StateListDrawable();
            sldRcFunctionLEDLights.addState(new int[]{-android.R.attr.state_enabled}, bdDisabled);
            sldRcFunctionLEDLights.addState(new int[]{android.R.attr.state_selected}, bdSelected);
            sldRcFunctionLEDLights.addState(new int[]{android.R.attr.state_pressed}, bdPressed);
            sldRcFunctionLEDLights.addState(new int[]{}, bd);
        }
        return sldRcFunctionLEDLights;
    }

    /**
     * This overload decodes at defaultSampleSize + 3. With a default of 1 that is 4, a quarter of
     * the width and height, which is smaller than the +1 used by the rc function getters.
     */
    public static Bitmap loadBitmapSafety(int resId, Context context){
        return loadBitmapSafety(resId, defaultSampleSize + 3, context);
    }

    // Decodes the resource; on OutOfMemoryError retries with a larger sample size, giving up at 8.
    public static Bitmap loadBitmapSafety(int resId, int inSampleSize, Context context){
        // A new Options object is made on each attempt, so a retry never reuses the state of a
        // failed decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        try {
            // decodeResource can itself return null, so a null result here does not always mean an
            // exception was caught.
            return BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (OutOfMemoryError e) {
            // Retries stop only when the sample size reaches exactly 8. For example, a start of 2
            // tries 2, 3, 4, 5, 6, 7 and 8, seven decodes in all, then gives up and returns null.
            if (inSampleSize == 8)
                return null;
            // Each retry adds one to the sample size, so every attempt decodes a smaller bitmap
            // than the one before.
            return loadBitmapSafety(resId, inSampleSize + 1, context);
        } catch (Exception e) {
            // Any other exception is also reported as null, so callers cannot tell a missing
            // resource from a failed decode.
            return null;
        }
    }

    // Draws the bitmap onto a new ARGB_8888 bitmap of the same size.
    public static Bitmap getColorFilteredBitmap(Bitmap bitmap){
        // A null input gives a null result, which lets callers chain this directly after
        // loadBitmapSafety.
        if (bitmap == null)
            return null;
        // Both the source and the new bitmap are in memory at once. For a 200×200 source that is
        // another 160,000 bytes at 4 bytes per pixel. The source is not recycled here.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The Paint has no color filter set, so the draw below copies the pixels unchanged into
        // the ARGB_8888 bitmap.
        Paint paint = new Paint();
        // The bitmap is drawn at the origin onto a canvas of the same size, so nothing is cropped
        // or scaled.
        new Canvas(result).drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return result;
    }

}
