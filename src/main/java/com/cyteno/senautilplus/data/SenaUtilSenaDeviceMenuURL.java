/*
 * Pairs a device menu version with a menu URL string, laid out like SenaUtilSenaDeviceMenuType;
 * the version starts at 0.0 with no secondary part and the URL starts null. The key constants also
 * name a manual URL, which has no field here.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSenaDeviceMenuURL {
    static public final String KEY_SENA_DEVICE_MENU_URL_VERSION_MAJOR               = "KeySenaDeviceMenuURLVersionMajor";
    static public final String KEY_SENA_DEVICE_MENU_URL_VERSION_MINOR               = "KeySenaDeviceMenuURLVersionMinor";
    static public final String KEY_SENA_DEVICE_MENU_URL_VERSION_SECONDARY_TYPE      = "KeySenaDeviceMenuURLVersionSecondaryType";
    static public final String KEY_SENA_DEVICE_MENU_URL_VERSION_SECONDARY           = "KeySenaDeviceMenuURLVersionSecondary";
    static public final String KEY_SENA_DEVICE_MENU_URL_URL                         = "KeySenaDeviceMenuURL";
    static public final String KEY_SENA_DEVICE_MENU_URL_MANUAL_URL                   = "KeySenaDeviceManualURL";

    public SenaUtilSenaDeviceVersion	deviceMenuVersion	= new SenaUtilSenaDeviceVersion();
    public String						deviceMenuURL		= null;
}
