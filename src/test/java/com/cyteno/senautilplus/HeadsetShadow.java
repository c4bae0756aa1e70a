package com.cyteno.senautilplus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import standin.Headset;

/**
 * Puts the headset stand-in at the other end of the app's RFCOMM socket, and makes the stand-ins
 * that the tests and the start use.
 */
@Implements(BluetoothDevice.class)
public class HeadsetShadow extends ShadowBluetoothDevice {
    /**
     * Static because Robolectric creates the shadow per device object. bond() must set it before
     * the app opens a socket, or serve() is called on null.
     */
    static Headset headset;

    @Implementation
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
        // The headset reads what the app writes to the socket and feeds what the app reads.
        headset.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        return socket;
    }

    /**
     * Bonds the headset and allows Bluetooth connections; call it before the activity starts.
     */
    static Headset bond(Headset headset) {
        HeadsetShadow.headset = headset;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("0A:1B:2C:3D:4E:5F");
        shadowOf(device).setName("My headset");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        return headset;
    }

    /**
     * Words of four hex digits: length words, set at the given index, value pairs.
     */
    static String words(int length, int... indexValues) {
        // Words not named stay 0. An odd number of indexValues, or an index of length or more,
        // throws.
        int[] words = new int[length];
        for (int i = 0; i < indexValues.length; i += 2) {
            words[indexValues[i]] = indexValues[i + 1];
        }
        StringBuilder hex = new StringBuilder();
        for (int word : words) {
            // For example, words(2, 0, 80) gives "00500000". A value above 0xFFFF prints more than
            // four digits and shifts every later word.
            hex.append(String.format("%04X", word));
        }
        return hex.toString();
    }

    static Headset touring() {
        Headset headset = new Headset("3211", "0A1B2C3D4E5F", "4.3.0.0.0", 3)
                .value(4, words(32, 0, 1, 2, 3, 3, 1, 4, 2, 5, 5, 6, 30, 8, 1))
                .value(8, words(8, 0, 'R', 1, 'i', 2, 'd', 3, 'e', 4, 'r'))
                .value(21, words(15, 1, 8950, 3, 8750, 4, 9010, 14, 0))
                .value(30, words(2, 0, 80));
        headset.pairingList.set(0, "AABBCCDDEEFF,Alice,0002");
        headset.pairingList.set(2, "112233445566,Bob,0000");
        return headset;
    }

    static Headset compact() {
        // Product ID 3310 alone resolves to SUP_INDEX_PRODUCT_KEY, so value 5 holding 4 is what
        // picks the device.
        return new Headset("3310", "0A1B2C3D4E60", "2.0.0.0.0", 2).value(5, words(1, 0, 4)).value(4, words(16, 0, 1, 13, 1));
    }

    /**
     * Runs the main looper until the condition holds, as the app's own thread hands its work there.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 20 s wall-clock limit.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            // The app's thread posts to the main looper, which Robolectric runs only when idled.
            // Without this the condition could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Runs work posted just before the condition held, so assertions see the updated views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
