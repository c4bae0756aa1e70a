package com.cyteno.senautilplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cyteno.senautilplus.data.SenaUtilData;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Headset;

/**
 * The app's start in its host, Robolectric: bonds the headset stand-in (standin.Headset), runs the
 * docking station stand-in as a host of its own on the app's Wi-Fi (DockingStationHost, as root),
 * starts MainActivity, lets it connect and saves what the user sees in target/screenshots/start.png.
 * The system property steps lists what the user does next, comma-separated:
 * device:N and menu:N tap row N of the slide menu's devices or menus list, page:N:id taps the view
 * id in row N of the page, row:N taps row N of the page, button:id taps the activity's view id, choice:N taps item N of the open dialog, text:T types T into it, ok and
 * cancel press its buttons, wait:S lets S seconds pass on the main looper. What the user sees after step n goes to start-n.png, and the headset's
 * values are printed at the end. Not part of the test suite; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HeadsetShadow.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The headset is bonded before the activity starts, so its automatic connect finds it.
        Headset headset = HeadsetShadow.bond(HeadsetShadow.touring());
        try {
            DockingStationHost.start();
            // A docking station that fails to start is only reported, and the run goes on without
            // it.
            DockingStationHost.joinStationNetwork();
        } catch (Exception e) {
            System.out.println("The docking station stand-in did not start: " + e.getMessage());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Also stops waiting once the connect thread has ended, so a failed connection does not
        // hang the run.
        HeadsetShadow.waitFor(() -> activity.data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED
                || !activity.threadConnect.isAlive());
        screenshot(activity, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            // Limit 3 keeps page:N:id in three parts. A step cannot contain a comma, since commas
            // separate steps.
            String[] parts = step.split(":", 3);
            // Taken before the step, so choice, text, ok and cancel act on the dialog that was
            // open.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (parts[0].equals("device") || parts[0].equals("menu")) {
                ListView list = parts[0].equals("device") ? activity.lvSlideMenuDevices : activity.lvSlideMenuMenus;
                shadowOf(list).performItemClick(Integer.parseInt(parts[1]));
            } else if (parts[0].equals("page")) {
                View row = activity.lvPage.getAdapter().getView(Integer.parseInt(parts[1]), null, activity.lvPage);
                row.findViewById(activity.getResources().getIdentifier(parts[2], "id", activity.getPackageName())).performClick();
            } else if (parts[0].equals("row")) {
                shadowOf(activity.lvPage).performItemClick(Integer.parseInt(parts[1]));
            } else if (parts[0].equals("button")) {
                activity.findViewById(activity.getResources().getIdentifier(parts[1], "id", activity.getPackageName())).performClick();
            } else if (parts[0].equals("choice")) {
                shadowOf(dialog).clickOnItem(Integer.parseInt(parts[1]));
            } else if (parts[0].equals("text")) {
                View view = shadowOf(dialog).getView();
                // A plain text dialog is the EditText itself; the FM radio dialog holds it as
                // et_fmradio.
                EditText text = view instanceof EditText ? (EditText) view : view.findViewById(R.id.et_fmradio);
                text.setText(parts[1]);
            } else if (parts[0].equals("ok") || parts[0].equals("cancel")) {
                dialog.getButton(parts[0].equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            } else if (parts[0].equals("wait")) {
                for (int s = 0; s < Integer.parseInt(parts[1]); s++) {
                    // Each second advances the main looper's clock, then runs what became due once
                    // the headset's thread has had time to answer.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    Thread.sleep(250); // the stand-in answers what came due meanwhile
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            // Four short rounds, each waiting until the activity takes actions again, let a step's
            // writes settle before the screenshot.
            for (int i = 0; i < 4; i++) {
                Thread.sleep(250);
                HeadsetShadow.waitFor(() -> activity.actionEnabled());
            }
            screenshot(activity, "start-" + ++n);
        }
        // The headset's thread also changes these lists, so they are read under its lock.
        synchronized (headset) {
            System.out.println("Headset values: " + headset.values + ", pairing list: " + headset.pairingList);
        }
        DockingStationHost.stop();
    }

    /**
     * What the user sees: the activity, and the dialog over it while one shows.
     */
    static void screenshot(MainActivity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog has its own window, so it is drawn separately: first the screen is dimmed,
        // then the dialog is centred on it.
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((view.getWidth() - dialogView.getWidth()) / 2f, (view.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots on the first run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
