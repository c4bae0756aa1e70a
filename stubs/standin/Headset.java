package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Bluetooth headset (a device, not rebuilt here). It keeps its product ID,
 * address, firmware version, setting values (hex words by user PS key) and pairing list in memory,
 * answers each command from them and applies each change. Commands are lines ending in CR LF; each
 * answer ends with a line "OK", or "ERROR" for a command that it refuses:
 * <pre>
 * AT+INFO                    INFO,productID,address,major.minor.secondaryType.secondary.build
 * AT+GET,key,length          key,hexValue   (length words of four hex digits)
 * AT+SET,key,hexValue        sets the value; refused for an unknown key or another length
 * AT+OP,index                runs operation index: 0 sets every value back to how it started,
 *                            1 empties the pairing list
 * AT+PDL?                    PDL,n,address,name,groupInformation   for each slot n from 1
 * AT+PDL,n,address,name,groupInformation   sets slot n (address 000000000000 empties it)
 * </pre>
 */
public class Headset {
    public static final String EMPTY_SLOT = "000000000000,0,0000";

    public final String productID;
    public final String address;
    public final String version;
    public final Map<Integer, String> values = new LinkedHashMap<Integer, String>();
    public final List<String> pairingList = new ArrayList<String>();
    private final Map<Integer, String> startValues = new LinkedHashMap<Integer, String>();
    private InputStream in;
    private OutputStream out;

    public Headset(String productID, String address, String version, int pairingListSize) {
        this.productID = productID;
        this.address = address;
        this.version = version;
        for (int i = 0; i < pairingListSize; i++) {
            pairingList.add(EMPTY_SLOT);
        }
    }

    public Headset value(int key, String hex) {
        values.put(key, hex);
        startValues.put(key, hex);
        return this;
    }

    /**
     * Answers the commands that come on in, on a thread of its own, until the connection drops.
     */
    public void serve(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(Headset.this.in, StandardCharsets.UTF_8));
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        List<String> answer = new ArrayList<String>();
                        boolean ok;
                        synchronized (Headset.this) {
                            try {
                                ok = answer(line.trim(), answer);
                            } catch (RuntimeException e) {
                                ok = false;
                            }
                        }
                        answer.add(ok ? "OK" : "ERROR");
                        StringBuilder text = new StringBuilder();
                        for (String answerLine : answer) {
                            text.append(answerLine).append("\r\n");
                        }
                        Headset.this.out.write(text.toString().getBytes(StandardCharsets.UTF_8));
                        Headset.this.out.flush();
                    }
                } catch (IOException e) {
                    // the connection dropped
                }
            }
        }, "headset stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Drops the connection, as a headset that is switched off.
     */
    public void disconnect() throws IOException {
        out.close();
        in.close();
    }

    private boolean answer(String command, List<String> answer) {
        String[] fields = command.split(",", -1);
        switch (fields[0]) {
            case "AT+INFO":
                answer.add("INFO," + productID + "," + address + "," + version);
                return true;
            case "AT+GET":
                String value = fields.length == 3 ? values.get(Integer.valueOf(fields[1])) : null;
                if (value == null) {
                    return false;
                }
                answer.add(fields[1] + "," + value);
                return true;
            case "AT+SET":
                String old = fields.length == 3 ? values.get(Integer.valueOf(fields[1])) : null;
                if (old == null || old.length() != fields[2].length() || !fields[2].matches("[0-9A-Fa-f]*")) {
                    return false;
                }
                values.put(Integer.valueOf(fields[1]), fields[2].toUpperCase());
                return true;
            case "AT+OP":
                if ("0".equals(fields[1])) {
                    values.putAll(startValues);
                } else if ("1".equals(fields[1])) {
                    for (int i = 0; i < pairingList.size(); i++) {
                        pairingList.set(i, EMPTY_SLOT);
                    }
                } else {
                    return false;
                }
                return true;
            case "AT+PDL?":
                for (int i = 0; i < pairingList.size(); i++) {
                    answer.add("PDL," + (i + 1) + "," + pairingList.get(i));
                }
                return true;
            case "AT+PDL":
                int slot = fields.length == 5 ? Integer.parseInt(fields[1]) - 1 : -1;
                if (slot < 0 || slot >= pairingList.size() || fields[2].length() != 12) {
                    return false;
                }
                pairingList.set(slot, fields[2].equals("000000000000") ? EMPTY_SLOT : fields[2] + "," + fields[3] + "," + fields[4]);
                return true;
            default:
                return false;
        }
    }
}
