/*
 * Describes one initial menu entry by position index, category index and icon index; the
 * constructor calls initialize(), so a new entry starts with all three at -1 until set.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSenaDeviceMenuInitMenu {
    static public final String KEY_SENA_DEVICE_MENU_INIT_MENU_INDEX                     = "KeySenaDeviceMenuInitMenuIndex";
    static public final String KEY_SENA_DEVICE_MENU_INIT_MENU_CATEGORY_INDEX            = "KeySenaDeviceMenuInitMenuCategoryIndex";
    static public final String KEY_SENA_DEVICE_MENU_INIT_MENU_ICON_INDEX                = "KeySenaDeviceMenuInitMenuIconIndex";

    public int index;
    public int categoryIndex;
    public int iconIndex;

    public SenaUtilSenaDeviceMenuInitMenu() {
        initialize();
    }

    public void initialize() {
        index               = -1;
        categoryIndex       = -1;
        iconIndex           = -1;
    }
}
