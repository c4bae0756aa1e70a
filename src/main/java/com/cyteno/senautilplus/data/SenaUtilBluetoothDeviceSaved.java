/*
 * Adds to the Bluetooth device record a saved date kept as a yyyymmdd integer, set from the
 * current calendar and formatted in three orders.
 */
package com.cyteno.senautilplus.data;

import java.util.Calendar;

public class SenaUtilBluetoothDeviceSaved extends SenaUtilBluetoothDevice {
    public static final String KEY_BLUETOOTH_DEVICE_SAVED_BDADDRESS = "KeyBluetoothDeviceSavedDeviceBDAddress";
    public static final String KEY_BLUETOOTH_DEVICE_SAVED_NAME = "KeyBluetoothDeviceSavedName";
    public static final String KEY_BLUETOOTH_DEVICE_SAVED_DATE = "KeyBluetoothDeviceSavedDate";
    public static final String KEY_BLUETOOTH_DEVICE_SAVED_GROUP_INFORMATION = "KeyBluetoothDeviceSavedGroupInformation";

    public int savedDate;

    public SenaUtilBluetoothDeviceSaved() {
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        savedDate = 0;
    }

     /**
      * Routes the SPM device through a temporary record, so its address is uppercased and its
      * group information ends up 0.
      */
     public void setDataWithSPMDevice(SenaUtilSPMDevice device) {
         SenaUtilBluetoothDevice bluetoothDevice = new SenaUtilBluetoothDevice(device.deviceBDAddress, device.deviceName);
         setDataWithBluetoothDevice(bluetoothDevice);
    }

    public void setDataWithBluetoothDevice(SenaUtilBluetoothDevice bluetoothDevice) {
        setDeviceBDAddress(bluetoothDevice.deviceBDAddress);
        this.deviceName = bluetoothDevice.deviceName;
        this.groupInformation = bluetoothDevice.groupInformation;
     }

    public void setSavedDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; year Y, month index 2 and day 5 give Y*10000
        // + 305.
        savedDate = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE);
    }

    public void copyWithSavedDevice(SenaUtilBluetoothDeviceSaved savedDevice) {
         super.copyWith(savedDevice);
         this.savedDate = savedDevice.savedDate;
    }

    public String getSavedDateString(int dateFormat) {
        String dateText;
        // Widens a seven-digit value by inserting a zero after its first four digits, so 1234567
        // becomes 12340567; the result is written back to savedDate.
        if (savedDate < 10000000) {
            savedDate = (savedDate / 1000) * 10000 + (savedDate % 1000);
        }

        int year = savedDate / 10000;
        int month = (savedDate % 10000) / 100;
        int date = savedDate % 100;

        // 1 gives month/day/year, 2 gives day/month/year, and any other value gives
        // year/month/day.
        switch (dateFormat) {
            case 1:
                dateText = String.format("%02d/%02d/%04d", month, date, year);
                break;

            case 2:
                dateText = String.format("%02d/%02d/%04d", date, month, year);
                break;

            default:
                dateText = String.format("%04d/%02d/%02d", year, month, date);
        }

        return dateText;
    }
}
