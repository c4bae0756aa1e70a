package com.cyteno.senautilplus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterSlideMenuDevices;
import com.cyteno.senautilplus.adapter.SenaUtilArrayAdapterSlideMenuMenus;
import com.cyteno.senautilplus.comm.AsyncTaskWDSRequest;
import com.cyteno.senautilplus.comm.ThreadConnect;
import com.cyteno.senautilplus.comm.WDSPacketReceiver;
import com.cyteno.senautilplus.data.SenaUtilData;

/**
 * The app's one activity: a slide menu that lists the devices and the chosen device's menus, and
 * the page of the menu chosen (mode) in one list.
 */
public class MainActivity extends Activity {
    public static final int MODE_NONE = 0;
    public static final int MODE_PAIRING_LIST = 10;
    public static final int MODE_DEVICE_SETTING_ITEMS = 12;

    static final int MESSAGE_DEVICE_INDEX_SELECTED_CHANGE = 1;

    public static int screenHeight;

    public SenaUtilData data;
    public int mode;
    public boolean isSlideMenuExpanded;
    public ThreadConnect threadConnect;
    public WDSPacketReceiver wdsPacketReceiver;

    public ListView lvSlideMenuDevices;
    public ListView lvSlideMenuMenus;
    public ListView lvPage;
    View llSlideMenu;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == MESSAGE_DEVICE_INDEX_SELECTED_CHANGE) {
                showDeviceIndexSelected();
            }
        }
    };

    public static String getLanguageString(MainActivity activity) {
        return activity.getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        data = new SenaUtilData(this);
        AsyncTaskWDSRequest.setMainActivity(this);
        setContentView(R.layout.activity_main);
        llSlideMenu = findViewById(R.id.ll_slide_menu);
        lvSlideMenuDevices = (ListView) findViewById(R.id.lv_slide_menu_devices);
        lvSlideMenuMenus = (ListView) findViewById(R.id.lv_slide_menu_menus);
        lvPage = (ListView) findViewById(R.id.lv_page);
        findViewById(R.id.bt_slide_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSlideMenuExpanded(!isSlideMenuExpanded);
            }
        });

        threadConnect = new ThreadConnect();
        data.setSlideMenuDevices();
        SenaUtilArrayAdapterSlideMenuDevices devicesAdapter = new SenaUtilArrayAdapterSlideMenuDevices(this, 0, data.slideMenuDevices);
        devicesAdapter.setData(data);
        lvSlideMenuDevices.setAdapter(devicesAdapter);
        SenaUtilArrayAdapterSlideMenuMenus menusAdapter = new SenaUtilArrayAdapterSlideMenuMenus(this, 0, data.slideMenuMenus);
        menusAdapter.setData(data);
        lvSlideMenuMenus.setAdapter(menusAdapter);

        data.readSPMRecords();
        data.initializeAsDeviceNotSelected();
        data.progressBarStatus = SenaUtilData.PROGRESS_BAR_NONE;
        setSlideMenuExpanded(true);
    }

    public void setSlideMenuExpanded(boolean expanded) {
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
        handler.sendEmptyMessage(MESSAGE_DEVICE_INDEX_SELECTED_CHANGE);
    }

    void showDeviceIndexSelected() {
        if (data.deviceIndexSelected > -1 && data.deviceIndexSelected < data.senaDevices.size()) {
            setTitle(data.senaDevices.get(data.deviceIndexSelected).deviceName);
        } else {
            setTitle(R.string.app_name);
        }
        ((BaseAdapter) lvSlideMenuDevices.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) lvSlideMenuMenus.getAdapter()).notifyDataSetChanged();
    }

    public void redrawPairingListPage() {
        if (mode == MODE_PAIRING_LIST && lvPage.getAdapter() != null) {
            ((BaseAdapter) lvPage.getAdapter()).notifyDataSetChanged();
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
        editText.setInputType(inputType != 0 ? inputType : InputType.TYPE_CLASS_TEXT);
        editText.setHint(hint);
        if (text != null) {
            editText.setText(text);
            editText.setSelection(0, text.length());
        }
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
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
    }
}
