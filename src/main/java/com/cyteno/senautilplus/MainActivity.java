/*
 * Runs the app's screen: onCreate reads the device configuration into data, builds the two slide
 * menu lists over data's own lists, and starts the headset connection once the Bluetooth connect
 * permission allows it. A device row reads that device's settings and rebuilds its menus. A menu
 * row opens its page in lvPage through showPage, hands cradle and cable menus to WDSPage, or opens
 * a guide in another app and keeps it in preferences. Messages posted from any thread to the
 * main-looper handler either refresh the chosen device's title or pass a WDS result to WDSPage,
 * and mode decides which page clicks are live.
 */
package com.cyteno.senautilplus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterDeviceSettingItems;
import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterPairingListIntercomDevices;
import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterSlideMenuDevices;
import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterSlideMenuMenus;
import com.cyteno.senautilplus.comm.AsyncTaskWDSRequest;
import com.cyteno.senautilplus.comm.ThreadConnect;
import com.cyteno.senautilplus.comm.WDSPacketReceiver;
import com.cyteno.senautilplus.data.SenaUtilConfiguration;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingCategory;
import com.cyteno.senautilplus.data.SenaUtilMenu;
import com.cyteno.senautilplus.data.SenaUtilSenaDevice;
import com.cyteno.senautilplus.data.SenaUtilSlideMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's one activity: a slide menu that lists the devices and the chosen device's menus, and
 * the page of the menu chosen (mode) in one list.
 */
public class MainActivity extends Activity {
    /**
     * Values of mode. showPage sets it, and the click listeners and WDSPage read it to decide
     * which page is live.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_PAIRING_LIST = 10;
    public static final int MODE_DEVICE_SETTING_ITEMS = 12;
    public static final int MODE_WDS = 20;
    public static final int MODE_WDS_ACCESS_POINTS = 21;

    /**
     * Preference key prefixes, each followed by a deviceID. Index k here is the same k as in
     * currentURLs(): 0 is the quick start guide, 1 the WDS one, 2 the WC one and 3 the manual.
     */
    static final String[] KEYS_CURRENT_URLS = {SenaUtilData.KEY_CURRENT_QUICK_START_GUIDE_URLS,
            SenaUtilData.KEY_CURRENT_WDS_QUICK_START_GUIDE_URLS, SenaUtilData.KEY_CURRENT_WC_QUICK_START_GUIDE_URLS,
            SenaUtilData.KEY_CURRENT_MANUAL_URLS};

    /**
     * The only what that the handler keeps for itself; every other what is taken as a WDS result
     * type.
     */
    static final int MESSAGE_DEVICE_INDEX_SELECTED_CHANGE = 1;

    public static int screenHeight;

    public SenaUtilData data;
    public int mode;
    public boolean isSlideMenuExpanded;
    public ThreadConnect threadConnect;
    /**
     * Null until WDSPage.open first runs. After that it is started once and kept, so later opens
     * reuse it.
     */
    public WDSPacketReceiver wdsPacketReceiver;

    public ListView lvSlideMenuDevices;
    public ListView lvSlideMenuMenus;
    public ListView lvPage;
    View llSlideMenu;
    SenaUtilArrayAdapterSlideMenuDevices devicesAdapter;
    SenaUtilArrayAdapterSlideMenuMenus menusAdapter;
    WDSPage wdsPage;

    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread in
     * the order they were sent. Types passed to triggerHandler must differ from
     * MESSAGE_DEVICE_INDEX_SELECTED_CHANGE, because a what of 1 is always taken as the device
     * change and never reaches wdsPage.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == MESSAGE_DEVICE_INDEX_SELECTED_CHANGE) {
                showDeviceIndexSelected();
            } else {
                // obj is the result string or null; for request types, onResult reads null as no
                // answer.
                wdsPage.onResult(message.what, (String) message.obj);
            }
        }
    };

    public static String getLanguageString(MainActivity activity) {
        return activity.getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once here, so a later change of display size keeps the old value until the next
        // onCreate.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        data = new SenaUtilData(this);
        AsyncTaskWDSRequest.setMainActivity(this);
        setContentView(R.layout.activity_main);
        llSlideMenu = findViewById(R.id.ll_slide_menu);
        lvSlideMenuDevices = (ListView) findViewById(R.id.lv_slide_menu_devices);
        lvSlideMenuMenus = (ListView) findViewById(R.id.lv_slide_menu_menus);
        lvPage = (ListView) findViewById(R.id.lv_page);
        // Created after data and setContentView, since the constructor keeps activity.data and
        // looks up the WDS panel views.
        wdsPage = new WDSPage(this);
        lvPage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Page rows react only on the two WDS pages, and nothing happens while
                // actionEnabled() is false.
                if (actionEnabled() && (mode == MODE_WDS || mode == MODE_WDS_ACCESS_POINTS)) {
                    wdsPage.onItemClick(position);
                }
            }
        });
        findViewById(R.id.bt_slide_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSlideMenuExpanded(!isSlideMenuExpanded);
            }
        });
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionEnabled() && mode == MODE_PAIRING_LIST) {
                    savePairingList();
                }
            }
        });

        threadConnect = new ThreadConnect(this);
        try {
            // Must come before setSlideMenuDevices and readCurrentURLs, which work from the
            // devices read here. Any failure is rethrown as IllegalStateException and ends
            // onCreate.
            SenaUtilConfiguration.readDevices(data, getResources());
        } catch (Exception e) {
            throw new IllegalStateException("The devices' configuration does not read", e);
        }
        data.setSlideMenuDevices();
        readCurrentURLs();
        // Each adapter is given data's list object itself. Later changes reach the screen through
        // notifyDataSetChanged, without setting a new adapter.
        devicesAdapter = new SenaUtilArrayAdapterSlideMenuDevices(this, 0, data.slideMenuDevices);
        devicesAdapter.setData(data);
        lvSlideMenuDevices.setAdapter(devicesAdapter);
        lvSlideMenuDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSlideMenuDeviceClick(position);
            }
        });
        menusAdapter = new SenaUtilArrayAdapterSlideMenuMenus(this, 0, data.slideMenuMenus);
        menusAdapter.setData(data);
        lvSlideMenuMenus.setAdapter(menusAdapter);
        lvSlideMenuMenus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSlideMenuMenuClick(position);
            }
        });

        // Starts with no device chosen and no progress bar, so actionEnabled() is true, and with
        // the slide menu open; only then is the connection started.
        data.readSPMRecords();
        data.initializeAsDeviceNotSelected();
        data.progressBarStatus = SenaUtilData.PROGRESS_BAR_NONE;
        setSlideMenuExpanded(true);
        connect();
    }

    /**
     * Connects to the bonded headset once the user allows Bluetooth connections.
     */
    void connect() {
        // From Build.VERSION_CODES.S on, BLUETOOTH_CONNECT is a runtime permission. Without it the
        // thread is not started here but from onRequestPermissionsResult once the permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.BLUETOOTH_CONNECT}, 1);
            return;
        }
        threadConnect.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any result whose first permission is granted starts the thread, whatever the request
        // code. A denial, or an empty grantResults as when the request is cancelled, leaves it
        // unstarted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            threadConnect.start();
        }
    }

    @Override
    protected void onDestroy() {
        threadConnect.interrupt();
        super.onDestroy();
    }

    /**
     * After the connection is lost: back to the slide menu with no device chosen.
     */
    public void showNotConnected() {
        // MODE_NONE clears lvPage and drops pairing edits if that page was open; afterwards no
        // device row stays highlighted.
        showPage(MODE_NONE, null);
        setSlideMenuExpanded(true);
        devicesAdapter.setIndexDown(-1);
        devicesAdapter.notifyDataSetChanged();
    }

    public void redrawPage() {
        if (lvPage.getAdapter() != null) {
            ((BaseAdapter) lvPage.getAdapter()).notifyDataSetChanged();
        }
    }

    SharedPreferences preferences() {
        return getSharedPreferences(getText(R.string.app_name).toString() + "PreferencesName", MODE_PRIVATE);
    }

    /**
     * Wraps data's four lists in a new fixed-size list on each call, in KEYS_CURRENT_URLS order.
     * get(k) returns data's own list, so changes made through it change data.
     */
    List<ArrayList<String>> currentURLs() {
        return Arrays.asList(data.currentQuickStartGuideURLs, data.currentWDSQuickStartGuideURLs,
                data.currentWCQuickStartGuideURLs, data.currentManualURLs);
    }

    /**
     * Each device's guides that were opened, by device index, as the menus adapter reads them.
     */
    void readCurrentURLs() {
        data.initializeQuickStartGuideAndManualURLs();
        SharedPreferences preferences = preferences();
        // Appends one entry per device to each of the four lists, in senaDevices order. With the
        // lists emptied first, entry i belongs to device i: three devices give each list three
        // entries, null where that device's guide was never opened.
        for (SenaUtilSenaDevice device : data.senaDevices) {
            for (int k = 0; k < KEYS_CURRENT_URLS.length; k++) {
                currentURLs().get(k).add(preferences.getString(KEYS_CURRENT_URLS[k] + device.deviceID, null));
            }
        }
    }

    /**
     * A device row chooses that device: its settings are read and its menus listed. The SPM row
     * has no page here. While the headset is connected, the chosen device stays the one that the
     * connection chose.
     */
    void onSlideMenuDeviceClick(int position) {
        // slideMenuDevices maps a row to a device index; a negative value marks a row that selects
        // no device.
        int deviceIndex = data.slideMenuDevices.get(position);
        // Example: while connected with device 2 chosen, a tap on device 4's row is ignored, while
        // a tap on device 2's row only moves the highlight back to it.
        if (!actionEnabled() || (data.bluetoothAutoConnectStatus == SenaUtilData.BLUETOOTH_AUTO_CONNECT_STATUS_CONNECTED
                && deviceIndex != data.deviceIndexSelected)) {
            return;
        }
        devicesAdapter.setIndexDown(position);
        // Tapping the device already chosen only redraws the highlight and keeps the open page.
        if (deviceIndex > -1 && deviceIndex != data.deviceIndexSelected) {
            selectDevice(deviceIndex);
        }
        devicesAdapter.notifyDataSetChanged();
    }

    public void selectDevice(int deviceIndex) {
        // Set before the title message is posted, so the title shows the new device. If reading
        // the settings fails, the index stays changed and IllegalStateException propagates.
        data.deviceIndexSelected = deviceIndex;
        try {
            SenaUtilConfiguration.readDeviceSettings(data, getResources(), data.senaDevices.get(deviceIndex).deviceID);
        } catch (Exception e) {
            throw new IllegalStateException("The device's settings do not read", e);
        }
        showPage(MODE_NONE, null);
        setSlideMenuExpanded(true);
        // indexOf yields -1, so no row is highlighted, when the device has no row in the slide
        // menu.
        devicesAdapter.setIndexDown(data.slideMenuDevices.indexOf(deviceIndex));
        redrawSlideMenuMenus();
        sendMessageOfDeviceIndexSelectedChange();
    }

    public void redrawSlideMenuMenus() {
        // Rebuilds the menu rows for the chosen device and clears the highlight, since the old
        // position may now name a different menu.
        data.setSlideMenuMenus();
        menusAdapter.setIndexDown(-1);
        menusAdapter.notifyDataSetChanged();
    }

    void onSlideMenuMenuClick(int position) {
        if (!actionEnabled()) {
            return;
        }
        SenaUtilSlideMenu slideMenu = data.slideMenuMenus.get(position);
        // slideMenu.menuIndex indexes the chosen device's deviceMenus;
        // getMenuIndexWithSenaDeviceMenuIndex turns it into an index of data.menus, whose entry
        // gives the type.
        SenaUtilMenu menu = data.menus.get(data.getMenuIndexWithSenaDeviceMenuIndex(slideMenu.menuIndex));
        // Kept and highlighted for every type, including the guides that open outside the app. A
        // type the switch does not name changes nothing more.
        data.menuIndexSelected = slideMenu.menuIndex;
        menusAdapter.setIndexDown(position);
        menusAdapter.notifyDataSetChanged();
        switch (menu.type) {
            case SenaUtilMenu.SUP_MENU_TYPE_DEVICE_SETTING:
                data.deviceSettingCategoryIndexSelected = slideMenu.categoryIndex;
                SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(slideMenu.categoryIndex);
                SenaUtilArrayAdapterDeviceSettingItems itemsAdapter = new SenaUtilArrayAdapterDeviceSettingItems(this, 0, category.items);
                itemsAdapter.setData(data);
                showPage(MODE_DEVICE_SETTING_ITEMS, itemsAdapter);
                break;
            case SenaUtilMenu.SUP_MENU_TYPE_PAIRING_LIST:
                SenaUtilArrayAdapterPairingListIntercomDevices pairingAdapter =
                        new SenaUtilArrayAdapterPairingListIntercomDevices(this, 0, data.pairingListIntercomDevicesEditing);
                pairingAdapter.setData(data);
                showPage(MODE_PAIRING_LIST, pairingAdapter);
                break;
            case SenaUtilMenu.SUP_MENU_TYPE_CRADLE_SETTING:
            case SenaUtilMenu.SUP_MENU_TYPE_CABLE_SETTING:
                wdsPage.open();
                break;
            case SenaUtilMenu.SUP_MENU_TYPE_QUICK_GUIDE:
                openQuickGuide();
                break;
            case SenaUtilMenu.SUP_MENU_TYPE_MANUAL:
                // 3 is the manual's index in KEYS_CURRENT_URLS and currentURLs().
                openGuide(3, data.senaDevices.get(data.deviceIndexSelected).deviceMenus.get(slideMenu.menuIndex).basicURL);
                break;
        }
    }

    void showPage(int mode, BaseAdapter adapter) {
        // Compares the old mode, before it is replaced. So leaving the pairing list, or opening it
        // again while it is open, resets the edits.
        if (this.mode == MODE_PAIRING_LIST) {
            // leaving the pairing list without saving drops its edits
            data.setPairingListIntercomDevicesEditing();
        }
        this.mode = mode;
        findViewById(R.id.bt_save).setVisibility(mode == MODE_PAIRING_LIST ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_wds).setVisibility(mode == MODE_WDS || mode == MODE_WDS_ACCESS_POINTS ? View.VISIBLE : View.GONE);
        lvPage.setAdapter(adapter);
        // A null adapter, as with MODE_NONE, leaves the slide menu as it was; any real page
        // collapses the menu so lvPage shows.
        if (adapter != null) {
            setSlideMenuExpanded(false);
        }
    }

    /**
     * The quick guide is the headset's guide and, where the device has them, the docking
     * station's and the Wi-Fi cable's: each tap opens the first one not read yet.
     */
    void openQuickGuide() {
        // ids[k] pairs with currentURLs().get(k): the quick guide with list 0, the cradle setting
        // with list 1 and the cable setting with list 2.
        String[] ids = {SenaUtilMenu.SUP_MENU_ID_QUICK_GUIDE, SenaUtilMenu.SUP_MENU_ID_CRADLE_SETTING, SenaUtilMenu.SUP_MENU_ID_CABLE_SETTING};
        int readK = -1;
        String readURL = null;
        for (int k = 0; k < ids.length; k++) {
            int deviceMenuIndex = data.getSenaDeviceMenuIndexSelectedWithId(ids[k]);
            // A device without that menu gives a negative index and is skipped, as an empty URL
            // is.
            String url = deviceMenuIndex < 0 ? null : data.senaDevices.get(data.deviceIndexSelected).deviceMenus.get(deviceMenuIndex).basicURL;
            if (url == null || url.length() == 0) {
                continue;
            }
            // A URL counts as read only if it equals the one stored for this device, so a changed
            // URL opens again as unread.
            if (!url.equals(currentURLs().get(k).get(data.deviceIndexSelected))) {
                openGuide(k, url);
                return;
            }
            // Keeps the lowest k already read for when every guide is read. Example: with quick
            // guide and cradle URLs, where the quick guide has been read and the cradle's has not,
            // a tap opens the cradle's guide; the next tap finds both read and reopens the quick
            // guide.
            if (readURL == null) {
                readK = k;
                readURL = url;
            }
        }
        if (readURL != null) {
            openGuide(readK, readURL);
        }
    }

    /**
     * Opens the guide and keeps it as read (KEYS_CURRENT_URLS[k]) for the selected device.
     */
    void openGuide(int k, String url) {
        // startActivity throws ActivityNotFoundException when no app handles the URL, and then
        // nothing is stored.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Updates both the in-memory entry, which the menus adapter reads, and the preference
        // under the key plus deviceID, so readCurrentURLs restores it on the next start. apply()
        // writes in the background.
        currentURLs().get(k).set(data.deviceIndexSelected, url);
        preferences().edit().putString(KEYS_CURRENT_URLS[k] + data.senaDevices.get(data.deviceIndexSelected).deviceID, url).apply();
        menusAdapter.notifyDataSetChanged();
    }

    public void setSlideMenuExpanded(boolean expanded) {
        // The menu and lvPage are shown one at a time, and isSlideMenuExpanded records which one.
        isSlideMenuExpanded = expanded;
        llSlideMenu.setVisibility(expanded ? View.VISIBLE : View.GONE);
        lvPage.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * False while an action is under way and the user must wait for it.
     */
    public boolean actionEnabled() {
        return data.progressBarStatus != SenaUtilData.PROGRESS_BAR_ACTION_DISABLED;
    }

    public void sendMessageOfDeviceIndexSelectedChange() {
        // Can be called from any thread; the handler runs showDeviceIndexSelected on the main
        // thread.
        handler.sendEmptyMessage(MESSAGE_DEVICE_INDEX_SELECTED_CHANGE);
    }

    void showDeviceIndexSelected() {
        // -1, or an index past senaDevices, shows the app name as the title.
        if (data.deviceIndexSelected > -1 && data.deviceIndexSelected < data.senaDevices.size()) {
            setTitle(data.senaDevices.get(data.deviceIndexSelected).deviceName);
        } else {
            setTitle(R.string.app_name);
        }
        devicesAdapter.notifyDataSetChanged();
        menusAdapter.notifyDataSetChanged();
    }

    public void redrawPairingListPage() {
        if (mode == MODE_PAIRING_LIST) {
            redrawPage();
        }
    }

    /**
     * Takes the result of a WDS request or the receiver's news to the main thread.
     */
    public void triggerHandler(int type, String result) {
        handler.obtainMessage(type, result).sendToTarget();
    }

    /**
     * Asks for a line of text. OK with text hands it to onEditTextDialogOK for code; OK with none
     * shows emptyMessage and keeps the dialog open.
     */
    public void openEditTextDialog(final int code, String title, String message, int inputType, String ok, String cancel,
                                   String text, final String emptyMessage, String hint) {
        final EditText editText = new EditText(this);
        editText.setSingleLine();
        // An inputType of 0 means plain text.
        editText.setInputType(inputType != 0 ? inputType : InputType.TYPE_CLASS_TEXT);
        editText.setHint(hint);
        if (text != null) {
            editText.setText(text);
            editText.setSelection(0, text.length());
        }
        // Not cancelable, so only the two buttons close it. The OK listener is null here and is
        // set in onShow instead.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setCancelable(false)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Setting the OK button's own listener after show stops the dialog from closing by
                // itself, so an empty entry can leave it open.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Trimmed, so input of spaces only counts as empty; the trimmed text is
                        // what onEditTextDialogOK receives.
                        String value = editText.getText().toString().trim();
                        if (value.length() < 1) {
                            dialog.setMessage(emptyMessage);
                            return;
                        }
                        dialog.dismiss();
                        onEditTextDialogOK(code, value);
                    }
                });
            }
        });
        dialog.show();
    }

    void onEditTextDialogOK(int code, String text) {
        // Code 6 renames the selected entry of the editing pairing list. 7 and 8 are WDSPage's
        // codes, and WDSPage ignores any other code.
        if (code == 6) {
            data.pairingListIntercomDevicesEditing.get(data.pairingListIntercomDeviceIndexSelected).deviceName = text;
            redrawPairingListPage();
        } else {
            wdsPage.onEditTextDialogOK(code, text);
        }
    }

    /**
     * Sends the edited pairing list to the headset and keeps it in the saved records.
     */
    void savePairingList() {
        // The edits are copied back first, then the set command is written and the records
        // updated, in that order; the pairing page stays open afterwards.
        data.recoverPairingListIntercomDevicesFromPairingListIntercomDevicesEditing();
        threadConnect.write(ThreadConnect.COMMAND_SET_PAIRING_LIST);
        data.updateSPMRecordsWithPairingListIntercomDevices();
    }
}
