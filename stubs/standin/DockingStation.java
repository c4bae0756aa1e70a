package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Wi-Fi docking station (a device, not rebuilt here), run as its own host (the
 * tests and the start put it in a network namespace). It answers "IP DISCOVERY REQUEST" datagrams
 * on UDP port 2050 with "IP DISCOVERY RESPONSE" to the sender's port 2050, and serves
 * /cgi-bin/query.cgi?cmd=... on port 8000 from what it keeps in memory: its access point list and
 * AP config, its settings, the docked headset and the firmware versions. Answers are
 * "SUCCESS|fields..." or "ERROR|reason":
 * <pre>
 * ping                          PONG
 * cradle_fw_version             SUCCESS|current|latest
 * bt_fw_version                 SUCCESS|headsetProductID|current|latest
 * getconf&amp;key=autoupdate|language    SUCCESS|1 or 0 / SUCCESS|languageCode
 * setconf&amp;key=...&amp;value=...         SUCCESS|
 * getssid, setssid&amp;value=       SUCCESS|ssid / SUCCESS|
 * getaplist                     SUCCESS| then a line per AP: bssid TAB ssid TAB protocol TAB
 *                               frequency TAB on|off (encryption) TAB bitrates TAB quality
 * getapconf                     SUCCESS|ssid of the AP that the station joins ("" for none)
 * setapconf&amp;ssid=&amp;psk=          SUCCESS| or ERROR| for an unknown AP or a wrong password
 * resetapconf, factoryreset     SUCCESS|
 * update_bt_fw, update_cradle_fw   SUCCESS|, or ERROR|Update in progress
 * getstatus                     SUCCESS|IDLE, SUCCESS|UPDATE_BT_FW|step, SUCCESS|UPDATE_CRADLE_FW|step
 *                               (each getstatus moves an update one step on)
 * </pre>
 * Run: java -cp classes standin.DockingStation
 */
public class DockingStation {
    static final int[] BT_STEPS = {2, 3, 4, 21, 20, 22, 30};
    static final int[] CRADLE_STEPS = {1, 10};

    final List<String[]> aps = new ArrayList<String[]>();
    final Map<String, String> passwords = new HashMap<String, String>();
    String apConfig = "";
    boolean autoUpdate = true;
    String language = "en";
    String ssid = "Docking station";
    String cradleVersion = "1.2";
    String cradleLatest = "1.3";
    String headsetProductID = "3116";
    String headsetVersion = "1.1";
    String headsetLatest = "1.2";
    int[] updateSteps;
    int updateStep;

    public static void main(String[] args) throws Exception {
        DockingStation station = new DockingStation();
        station.aps.add(new String[] {"a0:b1:c2:d3:e4:01", "Home", "802.11n", "2.412 GHz", "on", "72 Mb/s", "70/70"});
        station.passwords.put("Home", "secret-home");
        station.aps.add(new String[] {"a0:b1:c2:d3:e4:02", "Garage", "802.11g", "2.437 GHz", "off", "54 Mb/s", "40/70"});
        station.serve(2050, 8000);
        System.out.println("docking station stand-in ready");
    }

    void serve(int udpPort, int httpPort) throws IOException {
        final DatagramSocket socket = new DatagramSocket(udpPort);
        Thread discovery = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[1024];
                while (true) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        if (new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).startsWith("IP DISCOVERY REQUEST")) {
                            byte[] answer = "IP DISCOVERY RESPONSE".getBytes(StandardCharsets.UTF_8);
                            socket.send(new DatagramPacket(answer, answer.length, packet.getAddress(), udpPort));
                        }
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        });
        discovery.start();
        HttpServer server = HttpServer.create(new InetSocketAddress(httpPort), 0);
        server.createContext("/cgi-bin/query.cgi", (HttpExchange exchange) -> {
            Map<String, String> query = new HashMap<String, String>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
            String answer;
            synchronized (this) {
                answer = answer(query);
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    String answer(Map<String, String> query) {
        String command = query.getOrDefault("cmd", "");
        String value = query.getOrDefault("value", "");
        switch (command) {
            case "ping":
                return "PONG";
            case "cradle_fw_version":
                return "SUCCESS|" + cradleVersion + "|" + cradleLatest;
            case "bt_fw_version":
                return "SUCCESS|" + headsetProductID + "|" + headsetVersion + "|" + headsetLatest;
            case "getconf":
                if ("autoupdate".equals(query.get("key"))) {
                    return "SUCCESS|" + (autoUpdate ? "1" : "0");
                }
                return "language".equals(query.get("key")) ? "SUCCESS|" + language : "ERROR|Unknown key";
            case "setconf":
                if ("autoupdate".equals(query.get("key")) && value.matches("[01]")) {
                    autoUpdate = value.equals("1");
                } else if ("language".equals(query.get("key")) && value.matches("[a-z]{2}")) {
                    language = value;
                } else {
                    return "ERROR|Wrong setting";
                }
                return "SUCCESS|";
            case "getssid":
                return "SUCCESS|" + ssid;
            case "setssid":
                if (value.isEmpty() || value.length() > 32) {
                    return "ERROR|Wrong name";
                }
                ssid = value;
                return "SUCCESS|";
            case "getaplist":
                StringBuilder list = new StringBuilder("SUCCESS|");
                for (String[] ap : aps) {
                    list.append('\n').append(String.join("\t", ap));
                }
                return list.toString();
            case "getapconf":
                return "SUCCESS|" + apConfig;
            case "setapconf":
                String apSSID = query.getOrDefault("ssid", "");
                for (String[] ap : aps) {
                    if (ap[1].equals(apSSID)) {
                        if (ap[4].equals("on") && !query.getOrDefault("psk", "").equals(passwords.get(apSSID))) {
                            return "ERROR|Wrong password";
                        }
                        apConfig = apSSID;
                        return "SUCCESS|";
                    }
                }
                return "ERROR|No such access point";
            case "resetapconf":
                apConfig = "";
                return "SUCCESS|";
            case "factoryreset":
                apConfig = "";
                autoUpdate = true;
                language = "en";
                ssid = "Docking station";
                return "SUCCESS|";
            case "update_bt_fw":
            case "update_cradle_fw":
                if (updateSteps != null) {
                    return "ERROR|Update in progress";
                }
                updateSteps = command.equals("update_bt_fw") ? BT_STEPS : CRADLE_STEPS;
                updateStep = 0;
                return "SUCCESS|";
            case "getstatus":
                if (updateSteps == null) {
                    return "SUCCESS|IDLE";
                }
                String status = (updateSteps == BT_STEPS ? "SUCCESS|UPDATE_BT_FW|" : "SUCCESS|UPDATE_CRADLE_FW|") + updateSteps[updateStep];
                if (++updateStep == updateSteps.length) {
                    if (updateSteps == BT_STEPS) {
                        headsetVersion = headsetLatest;
                    } else {
                        cradleVersion = cradleLatest;
                    }
                    updateSteps = null;
                }
                return status;
            default:
                return "ERROR|Unknown command";
        }
    }
}
