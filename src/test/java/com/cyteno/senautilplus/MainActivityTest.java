/*
 * Checks MainActivity's first screen: after start the slide menu is expanded with one row per
 * entry of data.slideMenuDevices, the first named by R.string.spm, and the slide-menu button
 * collapses it and shows lvPage.
 */
package com.cyteno.senautilplus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheSlideMenuDevices() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during start, so the list has its rows before getChildCount is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isSlideMenuExpanded);
        assertTrue(activity.actionEnabled());
        assertEquals(activity.data.slideMenuDevices.size(), activity.lvSlideMenuDevices.getChildCount());
        View row = activity.lvSlideMenuDevices.getChildAt(0);
        assertEquals(activity.getString(R.string.spm),
                ((TextView) row.findViewById(R.id.tv_slide_menu_devices_name)).getText().toString());

        activity.findViewById(R.id.bt_slide_menu).performClick();
        assertFalse(activity.isSlideMenuExpanded);
        assertEquals(View.VISIBLE, activity.lvPage.getVisibility());
    }
}
