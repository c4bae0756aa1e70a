/*
 * Holds one device menu description: a default type, an optional base URL and size string, and
 * lists of versioned types, versioned URLs and initial menu entries, with lookups over the type
 * and initial menu lists. The string constants are key names for these fields; this class does not
 * read them itself.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilSenaDeviceMenu {
    static public final String KEY_SENA_DEVICE_MENU_INDEX_MENUS			= "KeySenaDeviceMenuIndexMenus";
    static public final String KEY_SENA_DEVICE_MENU_BASIC_URL           = "KeySenaDeviceMenuBasicURL";
    static public final String KEY_SENA_DEVICE_MENU_SIZE                = "KeySenaDeviceMenuSize";
    static public final String KEY_SENA_DEVICE_MENU_TYPE    			= "KeySenaDeviceMenuType";

    /**
     * indexMenus starts at -1 and basicType at 0 until assigned; basicType is what getType falls
     * back to.
     */
    public int 						indexMenus			= -1;
    public int						basicType			= 0;
    public String 					basicURL			= null;
    public String                   size                = null;
    public ArrayList<SenaUtilSenaDeviceMenuType>	types				= new ArrayList<SenaUtilSenaDeviceMenuType>();
    public ArrayList<SenaUtilSenaDeviceMenuURL> 	urls				= new ArrayList<SenaUtilSenaDeviceMenuURL>();
    public ArrayList<SenaUtilSenaDeviceMenuInitMenu>    initMenus       = new ArrayList<SenaUtilSenaDeviceMenuInitMenu>();

    /**
     * Returns the type of the first entry in list order whose version is at or above the given
     * one, secondary part included, else basicType, so list order decides between several matches.
     * Example: entries 1.0→2 then 2.0→3 with version 1.5: 1.5 is above 1.0, skipped; 1.5 is below
     * 2.0, so 3.
     */
    public int getType(SenaUtilSenaDeviceVersion version) {
        for (int typeIndex = 0; typeIndex < types.size(); typeIndex++) {
            if (version.compare(types.get(typeIndex).deviceMenuVersion, true) <= 0) {
                return types.get(typeIndex).deviceMenuType;
            }
        }
        return basicType;
    }

    /**
     * Returns the list position, not the stored index, of the first entry whose index equals
     * initMenuPosition; -1 for an empty list or no match, and a duplicated index resolves to its
     * earliest entry.
     */
    public int getDeviceMenuInitMenuIndexWithInitMenuPosition(int initMenuPosition) {
        for (int initMenuIndex = 0; initMenuIndex < initMenus.size(); initMenuIndex++) {
            if (initMenus.get(initMenuIndex).index == initMenuPosition) {
                return initMenuIndex;
            }
        }
        return -1;
    }
}
