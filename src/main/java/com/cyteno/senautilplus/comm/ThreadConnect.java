/*
 * Runs the whole headset conversation on its own daemon thread and reaches the UI only through
 * onMain, which posts a task to the activity's UI thread and blocks until it has run. The thread
 * connects first, then waits on the command queue and handles one command at a time, with setBusy
 * around each one. valuesOnHeadset is a cache owned by this thread: it holds the hex last read
 * from or accepted by the headset for each key. That cache lets setValues send only the changes.
 * An interrupt only closes the socket, while any other failure also resets the data to not
 * connected.
 */
package com.cyteno.senautilplus.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingCategory;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingValue;
import com.cyteno.senautilplus.data.SenaUtilIntercomDevice;
import com.cyteno.senautilplus.data.SenaUtilProductKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The connection to the headset, over an RFCOMM socket to the first bonded device. It connects,
 * reads the device, chooses its configured device and reads its settings and pairing list; then it
 * runs the commands that the pages hand it with write(command), in order. The data is changed on
 * the main thread only. A refused command or a dropped connection leaves the app not connected.
 *
 * The headset takes AT command lines ending in CR LF and answers each with its lines and "OK", or
 * with "ERROR" when it refuses the command:
 * <pre>
 * AT+INFO                  INFO,productID,address,version (five dotted fields)
 * AT+GET,key,length        key,value (length words, four hex digits each)
 * AT+SET,key,value         sets a setting value            (command 14, for each changed value)
 * AT+OP,index              runs operation index            (command 19, from m_idx_operations)
 * AT+PDL?                  PDL,n,address,name,groupInformation for each pairing list slot
 * AT+PDL,n,address,name,groupInformation   sets a slot     (command 15, for each slot)
 * </pre>
 */
public class ThreadConnect extends Thread {
    /**
     * The numbers that write takes. Any other number is still taken from the queue and switches
     * busy on and off, but it sends no request.
     */
    public static final int COMMAND_SET_VALUES = 14;
    public static final int COMMAND_SET_PAIRING_LIST = 15;
    public static final int COMMAND_RUN_OPERATION = 19;

    /**
     * The well-known Bluetooth Serial Port Profile service UUID, which asks the device for its
     * RFCOMM serial channel.
     */
    static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Operation indexes are removed only by runOperation, inside a main-thread task. Each
     * COMMAND_RUN_OPERATION uses at most the first entry, so entries queued without a matching
     * command wait for a later one.
     */
    public ArrayList<Integer> m_idx_operations = new ArrayList<Integer>();

    /**
     * Unbounded, so write never blocks; run takes the commands in the order they were added.
     */
    private final LinkedBlockingQueue<Integer> commands = new LinkedBlockingQueue<Integer>();
    private final MainActivity activity;
    private final SenaUtilData data;
    /**
     * userPSKey to hex string. A key is missing when its read was rejected by setHexString, and a
     * missing key never equals a hex string, so setValues sends that value.
     */
    private final HashMap<Integer, String> valuesOnHeadset = new HashMap<Integer, String>();
    /**
     * Set once in connect and used by request. close shuts only the socket.
     */
    private BluetoothSocket socket;
    private BufferedReader reader;
    private OutputStream writer;

    public ThreadConnect(MainActivity activity) {
        super("connection to the headset");
        this.activity = activity;
        this.data = activity.data;
        // The thread does not keep the process alive on its own.
        setDaemon(true);
    }

    /**
     * Only queues the command, so it can be called from any thread; the work happens later on this
     * thread.
     */
    public void write(int command) {
        commands.add(command);
    }

    @Override
    public void run() {
        // With no adapter, Bluetooth off, or nothing bonded, the thread ends at once and leaves
        // the status and data as they were.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBondedDevices().isEmpty()) {
            return;
        }
        try {
            // Takes whatever device the bonded set's iterator yields first; with several bonded
            // devices it is not chosen by name or address.
            connect(adapter.getBondedDevices().iterator().next());
            while (true) {
                // Blocks until a page calls write.
                int command = commands.take();
                setBusy(true);
                if (command == COMMAND_SET_VALUES) {
                    setValues();
                } else if (command == COMMAND_SET_PAIRING_LIST) {
                    setPairingList();
                } else if (command == COMMAND_RUN_OPERATION) {
                    runOperation();
                }
                setBusy(false);
            }
        } catch (InterruptedException e) {
            close();
        } catch (Exception e) {
            e.printStackTrace();
            close();
            try {
                // If the reset task itself fails, the failure is ignored and the thread ends.
                onMain(new Callable<Void>() {
                    @Override
                    public Void call() {
                        data.initializeAsDeviceNotSelected();
                        data.progressBarStatus = SenaUtilData.PROGRESS_BAR_NONE;
                        activity.showNotConnected();
                        return null;
                    }
                });
            } catch (Exception ignored) {
                // the activity is gone
            }
        }
    }

    private void connect(BluetoothDevice device) throws Exception {
        // Set before the socket opens, so the UI shows the headset phase while connect blocks.
        setStatus(SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTING_HEADSET);
        socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        socket.connect();
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        writer = socket.getOutputStream();
        setStatus(SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTING);

        // The first answer line splits into INFO, productID, address and version, so indexes 1 to
        // 3 are the ones used below.
        final String[] info = request("AT+INFO").get(0).split(",");
        final String deviceName = device.getName();
        int deviceIndex = onMain(new Callable<Integer>() {
            @Override
            public Integer call() {
                data.atInfoDeviceBDAddress = info[2];
                data.bluetoothDevice.setDeviceBDAddress(info[2]);
                data.bluetoothDevice.deviceName = deviceName;
                data.getBluetoothDeviceVersionFromInfoVersionString(info[3]);
                return data.getDeviceIndexSelectedFromDeviceID(info[1]);
            }
        });
        // This index means the product ID alone does not fix the model. The chosen product key's
        // command is asked, and the first two fields of its answer decide the model.
        if (deviceIndex == SenaUtilData.SUP_INDEX_PRODUCT_KEY) {
            SenaUtilProductKey productKey = data.productKeys.get(data.indexProductKeys);
            final String[] answer = request(productKey.getProductKeyCommand()).get(0).split(",");
            deviceIndex = onMain(new Callable<Integer>() {
                @Override
                public Integer call() {
                    return data.getDeviceIndexSelectedFromProductKeyAndValue(answer[0], answer[1]);
                }
            });
        }
        // The IOException reaches run's catch, which closes the socket and reports not connected.
        if (deviceIndex < 0) {
            throw new IOException("Not a supported device: " + info[1]);
        }
        final int deviceIndexSelected = deviceIndex;
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                // readValues reads whatever value lists data holds once this task returns, so the
                // selection must finish before values are read.
                activity.selectDevice(deviceIndexSelected);
                data.setGroupableOfBluetoothDeviceFromBluetoothVersion();
                return null;
            }
        });
        readValues();
        readPairingList();
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                data.bluetoothAutoConnectStatus = SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED;
                data.progressBarStatus = SenaUtilData.PROGRESS_BAR_NONE;
                activity.redrawSlideMenuMenus();
                activity.sendMessageOfDeviceIndexSelectedChange();
                return null;
            }
        });
    }

    /**
     * Holds the status category's values first, then each category's in order; readValues and
     * setValues match results to this order by position. Called only inside onMain tasks.
     */
    private List<SenaUtilDeviceSettingValue> values() {
        List<SenaUtilDeviceSettingValue> values = new ArrayList<SenaUtilDeviceSettingValue>(data.deviceSettingCategoryStatus.values);
        for (SenaUtilDeviceSettingCategory category : data.deviceSettingCategories) {
            values.addAll(category.values);
        }
        return values;
    }

    /**
     * Reads every setting value of the device, then each category's items from them.
     */
    private void readValues() throws Exception {
        // The list is built on the main thread, one AT+GET per value is sent here, and the answers
        // are applied back on the main thread by position i.
        final List<SenaUtilDeviceSettingValue> values = onMain(new Callable<List<SenaUtilDeviceSettingValue>>() {
            @Override
            public List<SenaUtilDeviceSettingValue> call() {
                return values();
            }
        });
        final List<String> read = new ArrayList<String>();
        for (SenaUtilDeviceSettingValue value : values) {
            // The answer is key,value; for example, length 2 gives eight hex digits in field 1.
            read.add(request("AT+GET," + value.userPSKey + "," + value.length).get(0).split(",")[1]);
        }
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                for (int i = 0; i < values.size(); i++) {
                    SenaUtilDeviceSettingValue value = values.get(i);
                    // A rejected hex string is not cached and sets no FM data, but the items are
                    // still rebuilt below.
                    if (value.setHexString(read.get(i))) {
                        valuesOnHeadset.put(value.userPSKey, read.get(i));
                        value.setFMRadioData(data);
                    }
                }
                data.deviceSettingCategoryStatus.setItemsFromValues();
                for (SenaUtilDeviceSettingCategory category : data.deviceSettingCategories) {
                    category.setItemsFromValues();
                }
                return null;
            }
        });
    }

    private void readPairingList() throws Exception {
        final List<String> lines = request("AT+PDL?");
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                // Rebuilt in answer order, one entry per PDL line. An empty slot keeps only its
                // address, so the slot positions stay in place.
                data.pairingListIntercomDevices.clear();
                for (String line : lines) {
                    // The limit -1 keeps empty trailing fields, so an empty name still leaves
                    // fields[3] and fields[4] in place.
                    String[] fields = line.split(",", -1);
                    SenaUtilIntercomDevice device = new SenaUtilIntercomDevice();
                    device.setDeviceBDAddress(fields[2]);
                    if (!device.isEmpty()) {
                        device.deviceName = fields[3];
                        // The group field is hexadecimal; for example, "0A" gives 10.
                        device.setGroupInformation(Integer.parseInt(fields[4], 16));
                        device.intercom = 1;
                    }
                    data.pairingListIntercomDevices.add(device);
                }
                data.setPairingListIntercomDevicesEditing();
                return null;
            }
        });
    }

    /**
     * Command 14: sends each value that differs from what the headset has.
     */
    private void setValues() throws Exception {
        // Snapshots the values and their hex strings on the main thread; the comparing and sending
        // happen here, off the UI thread.
        final List<SenaUtilDeviceSettingValue> values = new ArrayList<SenaUtilDeviceSettingValue>();
        final List<String> hex = new ArrayList<String>();
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                for (SenaUtilDeviceSettingValue value : values()) {
                    values.add(value);
                    hex.add(value.getHexString());
                }
                return null;
            }
        });
        for (int i = 0; i < values.size(); i++) {
            int key = values.get(i).userPSKey;
            if (!hex.get(i).equals(valuesOnHeadset.get(key))) {
                request("AT+SET," + key + "," + hex.get(i));
                // Cached only after request returns, that is after OK. An ERROR throws before this
                // line and ends the thread.
                valuesOnHeadset.put(key, hex.get(i));
            }
        }
    }

    /**
     * Command 15: sends every slot of the edited pairing list.
     */
    private void setPairingList() throws Exception {
        final ArrayList<String> lines = new ArrayList<String>();
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                data.getATCommandPairingList(lines);
                return null;
            }
        });
        for (String line : lines) {
            // getATCommandPairingList supplies lines without the AT+ prefix.
            request("AT+" + line);
        }
    }

    /**
     * Command 19: runs the first queued operation as often as its action repeats, then reads the
     * device again, which the operation may have changed.
     */
    private void runOperation() throws Exception {
        // A holder the main-thread task can write: [0] is the operation index, [1] is the action
        // index or -1, and [2] is the send count.
        final int[] operation = new int[3];
        boolean queued = onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (m_idx_operations.isEmpty()) {
                    return false;
                }
                operation[0] = m_idx_operations.remove(0);
                operation[1] = data.getActionIndexFromOperationIndex(operation[0]);
                // A repeat of 0, or no action, still sends once; a repeat of 3 sends AT+OP three
                // times.
                operation[2] = operation[1] > -1 ? Math.max(1, data.deviceSettingActions.get(operation[1]).repeat) : 1;
                return true;
            }
        });
        // With an empty list nothing is sent; run still switches busy on and off.
        if (!queued) {
            return;
        }
        for (int i = 0; i < operation[2]; i++) {
            request("AT+OP," + operation[0]);
        }
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                data.setActionCalled(operation[1]);
                return null;
            }
        });
        readValues();
        readPairingList();
    }

    /**
     * Sends one command and returns the lines of its answer; a refused command throws.
     */
    List<String> request(String command) throws IOException {
        writer.write((command + "\r\n").getBytes(StandardCharsets.UTF_8));
        writer.flush();
        List<String> lines = new ArrayList<String>();
        // Lines are read until OK or ERROR, with blank lines skipped. Callers that use get(0) get
        // IndexOutOfBoundsException when OK comes with no lines, and run treats that as a failure.
        for (String line = reader.readLine(); ; line = reader.readLine()) {
            if (line == null) {
                throw new IOException("The headset dropped the connection");
            }
            line = line.trim();
            if (line.equals("OK")) {
                return lines;
            }
            if (line.equals("ERROR")) {
                throw new IOException("The headset refused " + command);
            }
            if (line.length() > 0) {
                lines.add(line);
            }
        }
    }

    private void setStatus(final int status) throws Exception {
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                // The previous status is kept in the Old field before the new one is set.
                data.bluetoothAutoConnectStatusOld = data.bluetoothAutoConnectStatus;
                data.bluetoothAutoConnectStatus = status;
                data.progressBarStatus = SenaUtilData.PROGRESS_BAR_ACTION_DISABLED;
                return null;
            }
        });
    }

    private void setBusy(final boolean busy) throws Exception {
        onMain(new Callable<Void>() {
            @Override
            public Void call() {
                data.progressBarStatus = busy ? SenaUtilData.PROGRESS_BAR_ACTION_DISABLED : SenaUtilData.PROGRESS_BAR_NONE;
                if (!busy) {
                    // The page is redrawn only when a command ends, after the data has changed.
                    activity.redrawPage();
                }
                return null;
            }
        });
    }

    private <T> T onMain(Callable<T> task) throws Exception {
        // A FutureTask lets this thread wait for the result of the UI-thread task, and it rethrows
        // the task's exception as an ExecutionException.
        FutureTask<T> future = new FutureTask<T>(task);
        activity.runOnUiThread(future);
        return future.get();
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }
}
