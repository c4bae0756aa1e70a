/*
 * Exercises the slide menu's two lists: choosing a device row fills the menu list from that
 * device's deviceMenus, and tapping a guide entry starts an ACTION_VIEW intent and may take away
 * its new mark. Helpers tap a row and idle the main looper, then read a row's name or the
 * visibility of its new mark from the laid-out children. The marks are checked again on a
 * restarted activity, so what the app records about read guides outlives a single activity.
 */
package com.cyteno.senautilplus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyteno.senautilplus.data.SenaUtilData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_slide_menu_menus_name)).getText().toString();
    }

    private static boolean isNew(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.iv_slide_menu_menus_new).getVisibility() == View.VISIBLE;
    }

    @Test
    public void choosingADeviceListsItsMenus() {
        MainActivity activity = start();
        assertEquals(3, activity.lvSlideMenuDevices.getChildCount());
        assertEquals(0, activity.lvSlideMenuMenus.getChildCount());

        // Row 2 picks SF4, whose three menus start with Wi-Fi cable and which has one settings
        // category; row 1 then picks the touring headset, replacing the menus, the title and the
        // categories (two).
        tap(activity.lvSlideMenuDevices, 2);
        assertEquals("SF4", activity.data.getCurrentSenaDevice().deviceID);
        assertEquals(3, activity.lvSlideMenuMenus.getChildCount());
        assertEquals("Wi-Fi cable", name(activity.lvSlideMenuMenus, 0));
        assertEquals(1, activity.data.deviceSettingCategories.size());

        tap(activity.lvSlideMenuDevices, 1);
        assertEquals(3, activity.lvSlideMenuMenus.getChildCount());
        assertEquals("Docking station", name(activity.lvSlideMenuMenus, 0));
        assertEquals(2, activity.data.deviceSettingCategories.size());
        assertEquals("Touring headset", activity.getTitle().toString());

        // 3310 alone gives SUP_INDEX_PRODUCT_KEY, not a device, while product key 5 with value 4
        // gives index 1; 3211 resolves straight to index 0.
        assertEquals(SenaUtilData.SUP_INDEX_PRODUCT_KEY, activity.data.getDeviceIndexSelectedFromDeviceID("3310"));
        assertEquals(1, activity.data.getDeviceIndexSelectedFromProductKeyAndValue("5", "4"));
        assertEquals(0, activity.data.getDeviceIndexSelectedFromDeviceID("3211"));
    }

    @Test
    public void readingTheQuickGuidesTakesAwayTheNewMark() {
        MainActivity activity = start();
        tap(activity.lvSlideMenuDevices, 1);
        // Menu 1 opens two guides in turn: the first tap shows the headset's guide and keeps the
        // mark, the second shows the docking station's and removes it, while menu 2 stays marked.
        assertTrue(isNew(activity.lvSlideMenuMenus, 1));

        tap(activity.lvSlideMenuMenus, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/guides/touring-headset-quick-start.pdf", intent.getDataString());
        assertTrue(isNew(activity.lvSlideMenuMenus, 1));

        tap(activity.lvSlideMenuMenus, 1);
        assertEquals("https://example.com/guides/docking-station-quick-start.pdf",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(isNew(activity.lvSlideMenuMenus, 1));
        assertTrue(isNew(activity.lvSlideMenuMenus, 2));

        // A fresh activity still shows menu 1 unmarked and menu 2 marked, so the read state is
        // stored beyond the first activity.
        MainActivity restarted = start();
        tap(restarted.lvSlideMenuDevices, 1);
        assertFalse(isNew(restarted.lvSlideMenuMenus, 1));
        assertTrue(isNew(restarted.lvSlideMenuMenus, 2));
    }

    @Test
    public void aDeviceWithoutACableMenuListsItsGuides() {
        MainActivity activity = start();
        // Removing entry 3 from senaDevices index 1 changes the device picked by row 2, leaving
        // two menus whose first row has no visible settings icon and is a guide.
        activity.data.senaDevices.get(1).deviceMenus.remove(3);
        tap(activity.lvSlideMenuDevices, 2);
        assertEquals(2, activity.lvSlideMenuMenus.getChildCount());
        assertEquals(View.INVISIBLE, activity.lvSlideMenuMenus.getChildAt(0).findViewById(R.id.iv_slide_menu_menus_set).getVisibility());
        assertTrue(isNew(activity.lvSlideMenuMenus, 0));

        // One tap opens the compact headset's guide and removes its mark, unlike menu 1 of the
        // touring headset, which needs two.
        tap(activity.lvSlideMenuMenus, 0);
        assertEquals("https://example.com/guides/compact-headset-quick-start.pdf",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(isNew(activity.lvSlideMenuMenus, 0));
    }
}
