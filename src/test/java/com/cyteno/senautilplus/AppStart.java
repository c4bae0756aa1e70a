package com.cyteno.senautilplus;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import com.cyteno.senautilplus.data.SenaUtilData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host, Robolectric: bonds the headset stand-in (standin.Headset), starts
 * MainActivity, lets it connect and saves what the user sees in target/screenshots/start.png. The system property steps lists taps to make after the start,
 * such as "device:1,menu:0" (a row of the slide menu's devices or menus list); what the user sees
 * after step n goes to start-n.png. Not part of the test suite; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HeadsetShadow.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HeadsetShadow.bond(HeadsetShadow.touring());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HeadsetShadow.waitFor(() -> activity.data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED
                || !activity.threadConnect.isAlive());
        screenshot(activity.getWindow().getDecorView(), "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            String[] parts = step.split(":");
            ListView list = parts[0].equals("device") ? activity.lvSlideMenuDevices : activity.lvSlideMenuMenus;
            shadowOf(list).performItemClick(Integer.parseInt(parts[1]));
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(activity.getWindow().getDecorView(), "start-" + ++n);
        }
    }

    static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
