/*
 * Drives the WDS page for MainActivity, whose handler delivers every result here on the main
 * thread. open() resets the station data, starts the shared WDSPacketReceiver on first use and
 * sends a packet; each station found is selected and asked for its SSID. Tapping a station pings
 * it, and its PONG starts a batch of reads. Each result is split at '|' into data and the selected
 * station's entry, may chain further requests, and redraws the list and the panel. Firmware
 * updates are then followed by re-posting pollUpdateStatus until the station reports a state that
 * needs no polling.
 */
package com.cyteno.senautilplus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterWDSScannedAPs;
import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterWDSWifiModes;
import com.cyteno.senautilplus.comm.AsyncTaskWDSRequest;
import com.cyteno.senautilplus.comm.WDSPacketReceiver;
import com.cyteno.senautilplus.data.SenaUtilAP;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilWDSWifiMode;

/**
 * The WDS page: finds docking stations (WDSPacketReceiver) and lists them; for the station
 * selected it sends the requests of AsyncTaskWDSRequest, takes each result into the data and shows
 * it, with the station's Wi-Fi networks in the page's list while the user chooses one.
 */
class WDSPage {
    /**
     * Codes for MainActivity.openEditTextDialog, which passes every code other than 6 back to
     * onEditTextDialogOK here.
     */
    static final int CODE_AP_PASSWORD = 7;
    static final int CODE_SSID = 8;

    private final MainActivity activity;
    private final SenaUtilData data;
    private final View panel;
    private final ImageView ivHeadset;
    private final TextView tvStation;
    /**
     * Text of the last failure, which show() appends. It is cleared by open(), by choosing a
     * station and by any result that is not an error.
     */
    private String failure;
    /**
     * One Runnable posted again for each poll of the update status. It goes through request(), so
     * it does nothing once no station is selected.
     */
    private final Runnable pollUpdateStatus = new Runnable() {
        @Override
        public void run() {
            request(AsyncTaskWDSRequest.REQUEST_TYPE_UPDATING_BT_PROGRESS, null, null);
        }
    };

    /**
     * Needs activity.data already set and the layout inflated, as onCreate ensures before creating
     * this page.
     */
    WDSPage(MainActivity activity) {
        this.activity = activity;
        this.data = activity.data;
        panel = activity.findViewById(R.id.ll_wds);
        ivHeadset = (ImageView) activity.findViewById(R.id.iv_wds_headset);
        tvStation = (TextView) activity.findViewById(R.id.tv_wds);
        activity.findViewById(R.id.bt_wds_actions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActions();
            }
        });
    }

    /**
     * Opens the page and looks for docking stations on the Wi-Fi network.
     */
    void open() {
        // Clears the stations, the selection and the access points, so requests are dropped until
        // a station is found and selected.
        data.wdsWifiModes.clear();
        data.wdsWifiModeSelectedIndex = -1;
        data.scannedAPs.clear();
        failure = null;
        showStations();
        // The receiver is created, given the activity and started only on the first open; later
        // opens reuse it and only send a new packet.
        final WDSPacketReceiver receiver = activity.wdsPacketReceiver != null ? activity.wdsPacketReceiver : new WDSPacketReceiver();
        if (activity.wdsPacketReceiver == null) {
            activity.wdsPacketReceiver = receiver;
            receiver.setActivity(activity);
            receiver.start();
        }
        // sendPacket runs on its own thread, off the main thread, once per open.
        new Thread(new Runnable() {
            @Override
            public void run() {
                receiver.sendPacket();
            }
        }).start();
    }

    void showStations() {
        SenaUtilArrayAdapterWDSWifiModes adapter = new SenaUtilArrayAdapterWDSWifiModes(activity, 0, data.wdsWifiModes);
        adapter.setData(data);
        adapter.setIndexDown(data.wdsWifiModeSelectedIndex);
        // show() must come after showPage, which sets the mode that decides the panel's
        // visibility.
        activity.showPage(MainActivity.MODE_WDS, adapter);
        show();
    }

    void showAccessPoints() {
        SenaUtilArrayAdapterWDSScannedAPs adapter = new SenaUtilArrayAdapterWDSScannedAPs(activity, 0, data.scannedAPs);
        adapter.setData(data);
        // The station stays selected while its access points are listed, so the panel keeps
        // showing it.
        activity.showPage(MainActivity.MODE_WDS_ACCESS_POINTS, adapter);
        show();
    }

    /**
     * A station row selects the station and reads it; an access point row sets it as the
     * station's Wi-Fi, asking for its password when it has one.
     */
    void onItemClick(int position) {
        if (activity.mode == MainActivity.MODE_WDS) {
            // A tap on a station changes the selection and clears the old failure; wdsDoPing marks
            // that its PONG should start the full read.
            data.wdsWifiModeSelectedIndex = position;
            failure = null;
            ((SenaUtilArrayAdapterWDSWifiModes) activity.lvPage.getAdapter()).setIndexDown(position);
            data.wdsDoPing = true;
            request(AsyncTaskWDSRequest.REQUEST_TYPE_PING, null, null);
        } else {
            data.apIndexSelected = position;
            SenaUtilAP ap = data.scannedAPs.get(position);
            if (ap.encryption) {
                // A network with encryption asks for its password in a dialog titled with its
                // SSID; an empty entry keeps the dialog open with the password prompt.
                activity.openEditTextDialog(CODE_AP_PASSWORD, ap.ssid, activity.getString(R.string.wds_password), 0,
                        activity.getString(R.string.dialog_ok), activity.getString(R.string.dialog_cancel), null,
                        activity.getString(R.string.wds_password), null);
            } else {
                onEditTextDialogOK(CODE_AP_PASSWORD, null);
            }
        }
    }

    void onEditTextDialogOK(int code, String text) {
        if (code == CODE_AP_PASSWORD) {
            // The password, or null for an open network, is kept in data and sent with the SSID of
            // the access point chosen in onItemClick.
            data.apPassword = text;
            request(AsyncTaskWDSRequest.REQUEST_TYPE_SET_AP_CONFIG, data.scannedAPs.get(data.apIndexSelected).ssid, text);
        } else if (code == CODE_SSID) {
            request(AsyncTaskWDSRequest.REQUEST_TYPE_SET_SSID, text, null);
        }
    }

    private SenaUtilWDSWifiMode selected() {
        int index = data.wdsWifiModeSelectedIndex;
        // Null for -1 or for an index past the list, as after open() empties it.
        return index > -1 && index < data.wdsWifiModes.size() ? data.wdsWifiModes.get(index) : null;
    }

    /**
     * Requests go to the selected station only.
     */
    void request(int type, String arg1, String arg2) {
        // Without a selected station the request is dropped silently, so no result comes back for
        // it.
        if (selected() == null) {
            return;
        }
        // A new task each time, since an AsyncTask instance executes only once;
        // AsyncTask.execute() runs tasks one at a time, in the order they were started.
        AsyncTaskWDSRequest task = new AsyncTaskWDSRequest();
        task.setType(type);
        task.strArg1 = arg1;
        task.strArg2 = arg2;
        task.execute();
    }

    void openActions() {
        if (selected() == null || !activity.actionEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.wds_actions)
                .setItems(R.array.wds_actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onAction(which);
                    }
                })
                .show();
    }

    void onAction(int action) {
        // action is the position in R.array.wds_actions, so its entries must keep this order.
        switch (action) {
            case 0:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_AP_LIST, null, null);
                break;
            case 1:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_RESET_AP_CONFIG, null, null);
                break;
            case 2:
                // Sends the opposite of the current setting: "0" while auto update is on, "1"
                // while it is off.
                request(AsyncTaskWDSRequest.REQUEST_TYPE_SET_CONF_AUTO_UPDATE, data.wdsAutoUpdate ? "0" : "1", null);
                break;
            case 3:
                // The language list is offered only to a station that supports it; a chosen name
                // sends the code at the same index of wdsLanguageCode.
                if (selected().supportUnitLanguage()) {
                    new AlertDialog.Builder(activity)
                            .setItems(data.wdsLanguageName, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request(AsyncTaskWDSRequest.REQUEST_TYPE_SET_CONF_LANGUAGE, data.wdsLanguageCode[which], null);
                                }
                            })
                            .show();
                }
                break;
            case 4:
                // The SSID dialog uses the action's own title as both title and empty message, and
                // starts from the current SSID.
                activity.openEditTextDialog(CODE_SSID, activity.getResources().getStringArray(R.array.wds_actions)[4], null, 0,
                        activity.getString(R.string.dialog_ok), activity.getString(R.string.dialog_cancel), data.wdsSSID,
                        activity.getResources().getStringArray(R.array.wds_actions)[4], null);
                break;
            case 5:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_FACTORY_RESET, null, null);
                break;
            case 6:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_UPDATE_BT, null, null);
                break;
            case 7:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_UPDATE_CRADLE, null, null);
                break;
        }
    }

    /**
     * Takes a result into the data. An ERROR| or no answer is a failure that the page shows.
     */
    void onResult(int type, String result) {
        if (type == WDSPacketReceiver.WDS_PACKET_RECEIVED) {
            // the station found gets selected to ask it for its name, which its row shows
            data.wdsWifiModeSelectedIndex = data.wdsWifiModes.size() - 1;
            request(AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_SSID, null, null);
            // The packet's result string is not read; the redraw shows the new station row.
            redraw();
            return;
        }
        SenaUtilWDSWifiMode wifiMode = selected();
        // Results that arrive with no station selected, as after open() reset the page, are
        // dropped.
        if (wifiMode == null) {
            return;
        }
        // Null means no answer. Any failure returns the expected update state to idle, so a failed
        // update leads to no version reads, and only the panel is redrawn.
        if (result == null || result.startsWith(AsyncTaskWDSRequest.RESPONSE_ERROR)) {
            failure = result == null ? activity.getString(R.string.wds_no_answer) : result.substring(AsyncTaskWDSRequest.RESPONSE_ERROR.length());
            data.wdsUpdateStatusExpected = SenaUtilData.WDS_UPDATE_STATUS_IDLE;
            show();
            return;
        }
        failure = null;
        // The limit -1 keeps trailing empty fields, so "A|B|" gives A, B and an empty third field.
        // fields[0] is the part before the first bar, and the values start at index 1.
        String[] fields = result.split("\\|", -1);
        switch (type) {
            case AsyncTaskWDSRequest.REQUEST_TYPE_PING:
                // Only the PONG that follows a station tap starts the reads. wdsDoPing is cleared
                // first so that a later PONG does not repeat them, and the last request picks up
                // an update already running.
                if (result.equals(AsyncTaskWDSRequest.RESPONSE_PONG) && data.wdsDoPing) {
                    data.wdsDoPing = false;
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_PING_CRADLE_FW_VERSION, null, null);
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_PING_BT_FW_VERSION, null, null);
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_CONF_AUTO_UPDATE, null, null);
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_CONF_LANGUAGE, null, null);
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_SSID, null, null);
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_AP_CONFIG, null, null);
                    request(AsyncTaskWDSRequest.REQUEST_TYPE_UPDATING_BT_PROGRESS, null, null);
                }
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_CRADLE_FW_VERSION:
            case AsyncTaskWDSRequest.REQUEST_TYPE_PING_CRADLE_FW_VERSION:
                wifiMode.wdsVersionCurrent = fields[1];
                wifiMode.wdsVersionLatest = fields[2];
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_BT_FW_VERSION:
            case AsyncTaskWDSRequest.REQUEST_TYPE_PING_BT_FW_VERSION:
                // Setting hsProductID is what lets show() replace the searching text.
                wifiMode.hsProductID = fields[1];
                wifiMode.hsVersionCurrent = fields[2];
                wifiMode.hsVersionLatest = fields[3];
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_GET_CONF_AUTO_UPDATE:
            case AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_CONF_AUTO_UPDATE:
                data.wdsAutoUpdate = fields[1].equals("1");
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_GET_CONF_LANGUAGE:
            case AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_CONF_LANGUAGE:
                data.getWDSLanguageFromCode(fields[1]);
                // One language code updates the station's language and, for the selected station
                // index, the headset's language.
                data.getHSLanguageFromCode(fields[1], data.wdsWifiModeSelectedIndex);
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_GET_SSID:
            case AsyncTaskWDSRequest.REQUEST_TYPE_PING_GET_SSID:
                data.wdsSSID = fields[1];
                // The SSID goes both to data, which show() prints, and to the station's row.
                wifiMode.ssid = fields[1];
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_GET_AP_LIST:
                data.scannedAPs.clear();
                // The result is split into lines and the first line is skipped. Each later line
                // needs seven tab-separated columns: address, SSID, protocol, frequency,
                // encryption ("on" means a password is needed), bitrates and quality.
                String[] lines = result.split("\n");
                for (int i = 1; i < lines.length; i++) {
                    String[] ap = lines[i].split("\t", -1);
                    SenaUtilAP scannedAP = new SenaUtilAP();
                    scannedAP.bdAddress = ap[0];
                    scannedAP.ssid = ap[1];
                    scannedAP.protocol = ap[2];
                    scannedAP.frequency = ap[3];
                    scannedAP.encryption = ap[4].equals("on");
                    scannedAP.bitrates = ap[5];
                    scannedAP.quality = ap[6];
                    data.scannedAPs.add(scannedAP);
                }
                // The page switches to the access point list as soon as the scan result is in.
                showAccessPoints();
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_GET_AP_CONFIG:
                data.wdsWifiModeTarget = fields[1];
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_SET_AP_CONFIG:
            case AsyncTaskWDSRequest.REQUEST_TYPE_RESET_AP_CONFIG:
                // After the network is set or reset, the station's target is read back and the
                // station list is shown again.
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_AP_CONFIG, null, null);
                showStations();
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_SET_CONF_AUTO_UPDATE:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_CONF_AUTO_UPDATE, null, null);
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_SET_CONF_LANGUAGE:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_CONF_LANGUAGE, null, null);
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_SET_SSID:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_SSID, null, null);
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_FACTORY_RESET:
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_CONF_AUTO_UPDATE, null, null);
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_CONF_LANGUAGE, null, null);
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_SSID, null, null);
                request(AsyncTaskWDSRequest.REQUEST_TYPE_GET_AP_CONFIG, null, null);
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_UPDATE_BT:
            case AsyncTaskWDSRequest.REQUEST_TYPE_UPDATE_CRADLE:
                // Records which update was asked for, so onUpdateStatus reads the versions once
                // the station is idle again; then polling starts.
                data.wdsUpdateStatusExpected = type == AsyncTaskWDSRequest.REQUEST_TYPE_UPDATE_BT
                        ? SenaUtilData.WDS_UPDATE_STATUS_UPDATE_BT : SenaUtilData.WDS_UPDATE_STATUS_UPDATE_CRADLE;
                request(AsyncTaskWDSRequest.REQUEST_TYPE_UPDATING_BT_PROGRESS, null, null);
                break;
            case AsyncTaskWDSRequest.REQUEST_TYPE_UPDATING_BT_PROGRESS:
                onUpdateStatus(result, fields);
                break;
        }
        redraw();
    }

    /**
     * Follows an update step by step until the station is idle again, then reads the versions.
     */
    private void onUpdateStatus(String result, String[] fields) {
        int[] steps = null;
        // BT and cradle states are matched by prefix because a step field follows them; the other
        // states must match the whole result.
        if (result.startsWith(AsyncTaskWDSRequest.RESPONSE_SUCCESS_UPDATE_STATUS_UPDATE_BT)) {
            data.wdsUpdateStatus = SenaUtilData.WDS_UPDATE_STATUS_UPDATE_BT;
            steps = SenaUtilData.WDS_UPDATE_BT_STEPS;
        } else if (result.startsWith(AsyncTaskWDSRequest.RESPONSE_SUCCESS_UPDATE_STATUS_UPDATE_CRADLE)) {
            data.wdsUpdateStatus = SenaUtilData.WDS_UPDATE_STATUS_UPDATE_CRADLE;
            steps = SenaUtilData.WDS_UPDATE_CRADLE_STEPS;
        } else if (result.equals(AsyncTaskWDSRequest.RESPONSE_SUCCESS_UPDATE_STATUS_UPDATE_APP)) {
            data.wdsUpdateStatus = SenaUtilData.WDS_UPDATE_STATUS_UPDATE_APP;
        } else if (result.equals(AsyncTaskWDSRequest.RESPONSE_SUCCESS_UPDATE_STATUS_IDLE_UPDATE_BT_ERROR)) {
            data.wdsUpdateStatus = SenaUtilData.WDS_UPDATE_STATUS_IDLE_UPDATE_BT_ERROR;
            // fields[2] holds the error text that is shown as the failure.
            failure = fields[2];
        } else if (result.equals(AsyncTaskWDSRequest.RESPONSE_SUCCESS_UPDATE_STATUS_IDLE)) {
            data.wdsUpdateStatus = SenaUtilData.WDS_UPDATE_STATUS_IDLE;
        } else {
            data.wdsUpdateStatus = SenaUtilData.WDS_UPDATE_STATUS_UNKNOWN;
        }
        if (steps != null) {
            data.wdsUpdateStepsCount = steps.length;
            // fields[2] is the current step code, and a non-number throws NumberFormatException.
            // Progress is its 1-based place in steps: with steps 10, 20, 30 and a step of 20,
            // progress is 2 of 3. A step not found in steps leaves the earlier progress.
            data.wdsUpdateStepCurrent = Integer.parseInt(fields[2]);
            for (int i = 0; i < steps.length; i++) {
                if (steps[i] == data.wdsUpdateStepCurrent) {
                    data.wdsUpdateStepProgress = i + 1;
                }
            }
        }
        // BT and APP states poll again after intervalWDSUpdating, and the cradle state after
        // intervalWDSUpdatingCradle; idle, error and unknown states stop the polling.
        if (data.wdsUpdateStatus == SenaUtilData.WDS_UPDATE_STATUS_UPDATE_BT || data.wdsUpdateStatus == SenaUtilData.WDS_UPDATE_STATUS_UPDATE_APP) {
            panel.postDelayed(pollUpdateStatus, WDSPacketReceiver.intervalWDSUpdating);
        } else if (data.wdsUpdateStatus == SenaUtilData.WDS_UPDATE_STATUS_UPDATE_CRADLE) {
            panel.postDelayed(pollUpdateStatus, WDSPacketReceiver.intervalWDSUpdatingCradle);
        } else if (data.wdsUpdateStatusExpected != SenaUtilData.WDS_UPDATE_STATUS_IDLE) {
            data.wdsUpdateStatusExpected = SenaUtilData.WDS_UPDATE_STATUS_IDLE;
            request(AsyncTaskWDSRequest.REQUEST_TYPE_CRADLE_FW_VERSION, null, null);
            request(AsyncTaskWDSRequest.REQUEST_TYPE_BT_FW_VERSION, null, null);
        }
    }

    private void redraw() {
        activity.redrawPage();
        show();
    }

    /**
     * The selected station's part of the page: the headset docked, the versions, the settings,
     * an update's progress and the last failure.
     */
    void show() {
        // The panel shows only on the two WDS pages, but its text is rebuilt even while it is
        // hidden.
        boolean onPage = activity.mode == MainActivity.MODE_WDS || activity.mode == MainActivity.MODE_WDS_ACCESS_POINTS;
        panel.setVisibility(onPage ? View.VISIBLE : View.GONE);
        SenaUtilWDSWifiMode wifiMode = selected();
        StringBuilder text = new StringBuilder();
        // Until the headset's product ID has been read, only the searching text shows, plus any
        // failure.
        if (wifiMode == null || wifiMode.hsProductID == null) {
            ivHeadset.setImageDrawable(null);
            text.append(activity.getString(R.string.wds_searching));
        } else {
            ivHeadset.setImageDrawable(wifiMode.getHSProductDrawable(activity));
            text.append(activity.getString(R.string.wds_headset, wifiMode.getHSProductName(activity), wifiMode.hsVersionCurrent, wifiMode.hsVersionLatest))
                    .append('\n').append(activity.getString(R.string.wds_station, wifiMode.wdsVersionCurrent, wifiMode.wdsVersionLatest))
                    .append('\n').append(activity.getString(R.string.wds_ssid, data.wdsSSID))
                    .append('\n').append(activity.getString(R.string.wds_access_point,
                            data.wdsWifiModeTarget == null || data.wdsWifiModeTarget.isEmpty() ? activity.getString(R.string.wds_none) : data.wdsWifiModeTarget))
                    .append('\n').append(activity.getString(R.string.wds_auto_update,
                            activity.getString(data.wdsAutoUpdate ? R.string.wds_on : R.string.wds_off)));
            if (wifiMode.supportUnitLanguage()) {
                text.append('\n').append(activity.getString(R.string.wds_language, data.getCurrentHSLanguageName()));
            }
            // Progress shows only for BT and cradle updates, not for APP.
            if (data.wdsUpdateStatus == SenaUtilData.WDS_UPDATE_STATUS_UPDATE_BT || data.wdsUpdateStatus == SenaUtilData.WDS_UPDATE_STATUS_UPDATE_CRADLE) {
                text.append('\n').append(activity.getString(R.string.wds_updating, data.wdsUpdateStepProgress, data.wdsUpdateStepsCount));
            }
        }
        if (failure != null) {
            text.append('\n').append(activity.getString(R.string.wds_failure, failure));
        }
        tvStation.setText(text);
    }
}
