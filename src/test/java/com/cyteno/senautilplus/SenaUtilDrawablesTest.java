/*
 * Checks the static bitmap cache in SenaUtilDrawables under Robolectric's native graphics, so
 * decoded pixels are real. Bitmaps are compared by their centre pixel, decoded once straight from
 * the resource and once taken from the cached drawable. One test checks the music-play state list:
 * four states in disabled, selected, pressed, normal order, each matching its resource, kept in
 * the static fields and returned again on a second call. The other checks which cached fields
 * clearDrawables nulls and which it keeps.
 */
package com.cyteno.senautilplus;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SenaUtilDrawablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private int centre(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int centre(BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void stateListHoldsTheFourDecodedBitmapsAndIsCached() {
        StateListDrawable sld = SenaUtilDrawables.getSldRcMusicPlay(context);

        assertEquals(4, sld.getStateCount());
        int[] resources = {R.drawable.rc_music_play_disabled, R.drawable.rc_music_play_selected,
                R.drawable.rc_music_play_pressed, R.drawable.rc_music_play};
        for (int i = 0; i < 4; i++) {
            assertEquals(centre(resources[i]), centre((BitmapDrawable) sld.getStateDrawable(i)));
        }
        // Without this, two images sharing a centre colour could let a swapped state still pass
        // the loop above.
        assertNotEquals(centre(R.drawable.rc_music_play), centre(R.drawable.rc_music_play_disabled));
        assertSame(SenaUtilDrawables.bdRcMusicPlayDisabled, sld.getStateDrawable(0));
        assertSame(sld, SenaUtilDrawables.getSldRcMusicPlay(context));
    }

    @Test
    public void clearDrawablesClearsOnlyWhatItsCommentSays() {
        // defaultSampleSize is static and shared with other tests, so it is set to 1 for loading
        // and put back to 0 at the end.
        SenaUtilDrawables.defaultSampleSize = 1;
        BitmapDrawable intro = SenaUtilDrawables.getBdIntro(context);
        SenaUtilDrawables.getBdWDSAPModeBeginWDS(context);
        BitmapDrawable beginWC = SenaUtilDrawables.getBdWDSAPModeBeginWDSWC(context);
        SenaUtilDrawables.getBdWDSAPModeChangeConnectedAP(context);
        SenaUtilDrawables.getSldRcMusicStop(context);

        SenaUtilDrawables.clearDrawables();

        // Of what was loaded, the begin-WDS and change-AP bitmaps and the music-stop state list
        // with its pressed bitmap are nulled, while the WC variant, the intro and the sample size
        // survive.
        assertNull(SenaUtilDrawables.bdWDSAPModeBeginWDS);
        assertNull(SenaUtilDrawables.bdWDSAPModeChangeConnectedAP);
        assertNull(SenaUtilDrawables.sldRcMusicStop);
        assertNull(SenaUtilDrawables.bdRcMusicStopPressed);
        assertSame(beginWC, SenaUtilDrawables.bdWDSAPModeBeginWDSWC);
        assertSame(intro, SenaUtilDrawables.bdIntro);
        assertEquals(1, SenaUtilDrawables.defaultSampleSize);
        SenaUtilDrawables.defaultSampleSize = 0;
    }
}
