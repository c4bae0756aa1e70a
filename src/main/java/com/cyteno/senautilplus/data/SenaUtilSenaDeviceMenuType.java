/*
 * Pairs a device menu version with the menu type to use for it; SenaUtilSenaDeviceMenu.getType
 * picks the first such pair whose version is at or above a device's version. The keys split the
 * version into major, minor, secondary type and secondary.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSenaDeviceMenuType {
    static public final String KEY_SENA_DEVICE_MENU_TYPE_VERSION_MAJOR              = "KeySenaDeviceMenuTypeVersionMajor";
    static public final String KEY_SENA_DEVICE_MENU_TYPE_VERSION_MINOR              = "KeySenaDeviceMenuTypeVersionMinor";
    static public final String KEY_SENA_DEVICE_MENU_TYPE_VERSION_SECONDARY_TYPE    = "KeySenaDeviceMenuTypeVersionSecondaryType";
    static public final String KEY_SENA_DEVICE_MENU_TYPE_VERSION_SECONDARY          = "KeySenaDeviceMenuTypeVersionSecondary";
    static public final String KEY_SENA_DEVICE_MENU_TYPE_TYPE        		        = "KeySenaDeviceMenuType";
    public SenaUtilSenaDeviceVersion    deviceMenuVersion       = new SenaUtilSenaDeviceVersion();
    public int                          deviceMenuType          = 0;
}
