package com.cyteno.senautilplus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.robolectric.RuntimeEnvironment;

/**
 * Runs the docking station stand-in (standin.DockingStation) as a host of its own: a network
 * namespace joined to this one by a veth pair, the app's side 10.77.0.1/24 and the station's
 * 10.77.0.2/24, so that the station and the app's receiver can each bind UDP port 2050. Needs root.
 */
class DockingStationHost {
    static final String NAMESPACE = "wds-standin";
    static final String STATION = "10.77.0.2";
    private static Process process;

    static void start() throws Exception {
        // Clears any namespace or link left by a run that never reached stop(), since "ip netns
        // add" fails on a name that already exists.
        stop();
        run("ip", "netns", "add", NAMESPACE);
        run("ip", "link", "add", "wds-app", "type", "veth", "peer", "name", "wds-station");
        run("ip", "link", "set", "wds-station", "netns", NAMESPACE);
        run("ip", "addr", "add", "10.77.0.1/24", "dev", "wds-app");
        run("ip", "link", "set", "wds-app", "up");
        run("ip", "netns", "exec", NAMESPACE, "ip", "addr", "add", STATION + "/24", "dev", "wds-station");
        run("ip", "netns", "exec", NAMESPACE, "ip", "link", "set", "wds-station", "up");
        process = new ProcessBuilder("ip", "netns", "exec", NAMESPACE, System.getProperty("java.home") + "/bin/java",
                "-cp", new File("target/classes").getAbsolutePath(), "standin.DockingStation").redirectErrorStream(true).start();
        // Blocks until the first output line. With stderr merged, a startup failure shows its
        // first error line in the exception. If the process exits silently, the line is null.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (!"docking station stand-in ready".equals(line)) {
            throw new IllegalStateException("The docking station stand-in did not start: " + line);
        }
    }

    /**
     * Exit codes are ignored here, so stop() also works when nothing is set up, as start() relies
     * on.
     */
    static void stop() throws Exception {
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
        new ProcessBuilder("ip", "netns", "del", NAMESPACE).start().waitFor();
        new ProcessBuilder("ip", "link", "del", "wds-app").start().waitFor();
    }

    private static void run(String... command) throws Exception {
        Process ip = new ProcessBuilder(command).redirectErrorStream(true).start();
        // With the delimiter "\\A", next() returns the whole output as one token. Empty output has
        // no token, hence the hasNext() check. The output is read before waitFor() so a full pipe
        // cannot stall the command.
        Scanner output = new Scanner(ip.getInputStream(), "UTF-8").useDelimiter("\\A");
        String text = output.hasNext() ? output.next() : "";
        if (ip.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed: " + text);
        }
    }

    /**
     * Puts the app's Wi-Fi on the station's network, so that its discovery broadcast reaches it.
     */
    static void joinStationNetwork() {
        DhcpInfo dhcp = new DhcpInfo();
        // 10 << 24 | 77 << 16 | 1 is 0x0A4D0001, that is 10.77.0.1. DhcpInfo keeps the first octet
        // in the low byte, so the bytes are reversed. 0xFFFFFF00 likewise becomes the /24 that the
        // veth pair uses.
        dhcp.ipAddress = Integer.reverseBytes(10 << 24 | 77 << 16 | 1);
        dhcp.netmask = Integer.reverseBytes(0xFFFFFF00);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /**
     * Asks the station directly, as a check of what it keeps.
     */
    static String query(String command) throws Exception {
        // The command is appended unencoded, so pass plain words such as "getapconf". An empty
        // reply body makes next() throw.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + STATION + ":8000/cgi-bin/query.cgi?cmd=" + command).openConnection();
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
