/*
 * Listens on UDP port 2050 for a datagram beginning "IP DISCOVERY RESPONSE", adds the sender's IP
 * as a SenaUtilWDSWifiMode to the activity's data, fires WDS_PACKET_RECEIVED and stops after that
 * first reply. The socket, buffer, packet and cancel flag are static, so all instances share one
 * listener. sendPacket broadcasts the request from a separate short-lived socket. Call setActivity
 * before start, since a reply dereferences the activity; cancel closes the socket to end a blocked
 * receive.
 */
package com.cyteno.senautilplus.comm;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.data.SenaUtilWDSWifiMode;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class WDSPacketReceiver extends Thread {
    /**
     * Message codes for activity.triggerHandler; in this class only WDS_PACKET_RECEIVED is sent.
     */
    public static final int WDS_PACKET_RECEIVED = 10001;
    public static final int WDS_PACKET_RECEIVED_FAILED = 10002;
    public static final int WDS_PACKET_RECEIVED_FAILED_RETRY = 1003;

    public static final int intervalSelectAP = 6000;
    public static final int intervalWDSUpdating = 2000;
    public static final int intervalWDSUpdatingCradle = 30000;
    public static final int intervalWDSPacketRetry = 1000;
    public static final int port = 2050;

    /**
     * Null means no listener is bound; the constructor binds only then, and both cancel and run's
     * cleanup set it back to null.
     */
    private static DatagramSocket socket;

    private static boolean cancelled;

    private static byte[] buffer = new byte[1024];
    private static DatagramPacket packet;

    public WDSPacketReceiver() {
        // The listening socket is shared by all instances
        if (socket != null)
            return;

        // If binding fails, for example while the port is taken, cancelled is set so run exits
        // without receiving.
        try {
            packet = new DatagramPacket(buffer, buffer.length);
            socket = new DatagramSocket(port);
            socket.setBroadcast(true);
            cancelled = false;
        }
        catch (IOException e) {
            cancelled = true;
        }
    }

    /**
     * Uses getLength, so only the received bytes are decoded with the platform charset, not the
     * whole 1024-byte buffer.
     */
    public static String stringFromPacket(DatagramPacket packet) {
        return new String(packet.getData(), 0, packet.getLength());
    }

    /**
     * The encoded string must fit in the packet's buffer, or arraycopy throws.
     */
    public static void stringToPacket(String string, DatagramPacket packet) {
        byte[] data = string.getBytes();
        System.arraycopy(data, 0, packet.getData(), 0, data.length);
        packet.setLength(data.length);
    }

    private MainActivity activity = null;

    /**
     * Closing the socket makes a blocked receive throw, which run's outer catch turns into a
     * normal exit.
     */
    public void cancel() throws Throwable {
        cancelled = true;
        if (socket != null) {
            socket.close();
        }
        socket = null;
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public void sendPacket() {
        final String WDS_IP_DISCOVERY_REQUEST = "IP DISCOVERY REQUEST";
        DatagramSocket socket = null;
        byte[] buffer = WDS_IP_DISCOVERY_REQUEST.getBytes();
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);

            InetAddress address = AsyncTaskWDSRequest.getBroadcastAddress();
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length, address, port);

            socket.send(packet);

            // A buffer of its own, so the listener thread's shared packet and buffer are left alone.
            packet = new DatagramPacket(new byte[WDSPacketReceiver.buffer.length], WDSPacketReceiver.buffer.length);

            // If no datagram arrives within 300 ms, receive throws a timeout; the catch absorbs it
            // and finally closes the socket.
            socket.setSoTimeout(300);
            socket.receive(packet);

            stringFromPacket(packet);

        } catch (Exception e) {
            if (socket == null)
                return;
        } finally {
            if (socket != null)
                socket.close();
        }
    }

    @Override
    public void run() {
        // The socket that this thread listens on; a receiver made after a cancel binds another.
        DatagramSocket socket = WDSPacketReceiver.socket;
        try {
            while (!cancelled) {
                try {
                    // receive shrinks the length to the last datagram's size, so without this
                    // reset a later, longer datagram would be cut short.
                    packet.setLength(buffer.length);
                    socket.receive(packet);
                    String data = stringFromPacket(packet);
                    // Any other datagram, such as a discovery request, is ignored and the loop
                    // waits again.
                    if (data.startsWith("IP DISCOVERY RESPONSE")) {
                        SenaUtilWDSWifiMode wdsWifiMode = new SenaUtilWDSWifiMode();
                        wdsWifiMode.ipAddress = packet.getAddress().getHostAddress();
                        activity.data.wdsWifiModes.add(wdsWifiMode);
                        activity.triggerHandler(WDS_PACKET_RECEIVED, null);
                        break;
                    }
                } catch (InterruptedIOException e) {
                    // Caught inside the loop, so the thread keeps listening.
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (socket != null)
                socket.close();

            // Clearing the static socket lets a later instance bind the port again; a later
            // instance's socket is left to it.
            if (WDSPacketReceiver.socket == socket)
                WDSPacketReceiver.socket = null;

            // Clears the activity's reference only if it still points at this receiver, leaving a
            // newer receiver in place.
            if (activity != null) {
                if (activity.wdsPacketReceiver == this)
                    activity.wdsPacketReceiver = null;
                activity = null;
            }
        }
    }
}
