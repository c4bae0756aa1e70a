/*
 * Describes one device-settings category: its type, name, value and item lists, and a constraint.
 * initialize clears the existing lists and constraint in place rather than replacing them, so
 * references held elsewhere stay valid. Lookups find items and values by user PS key, and
 * initializeValues and setItemsFromValues pass a reset or a refresh to each element.
 */
package com.cyteno.senautilplus.data;

import java.util.ArrayList;

public class SenaUtilDeviceSettingCategory {
    /**
     * initialize sets constraintType to CATEGORY_CONSTRAINT_TYPE_RESET_DISABLED.
     */
    public static final int CATEGORY_CONSTRAINT_TYPE_ACTION_ENABLED = 1;
    public static final int CATEGORY_CONSTRAINT_TYPE_ACTION_DISABLED = 2;
    public static final int CATEGORY_CONSTRAINT_TYPE_RESET_DISABLED = 3;
    public static final int CATEGORY_CONSTRAINT_TYPE_ACTION_ENABLED_RESET_DISABLED = 4;

    /**
     * Key and start-index pairs suited to getSenaUtilDeviceSettingItemWith; for example, HD voice
     * on SF4 is key 4, start 13.
     */
    public static final int AUDIO_SOURCE_PRIORITY_USER_PS_KEY_SF4 = 4;
    public static final int AUDIO_SOURCE_PRIORITY_VALUE_START_INDEX_SF4 = 14;

    public static final int AUDIO_MULTITASKING_USER_PS_KEY_SF4 = 4;
    public static final int AUDIO_MULTITASKING_USER_PS_KEY_30K = 4;
    public static final int AUDIO_MULTITASKING_VALUE_START_INDEX_SF4 = 15;
    public static final int AUDIO_MULTITASKING_VALUE_START_INDEX_30K = 27;

    public static final int HD_VOICE_USER_PS_KEY_SF4 = 4;
    public static final int HD_VOICE_VALUE_START_INDEX_SF4 = 13;

    public static final int CATEGORY_INDEX_BASIC_SETTING_SF4 = 0;
    public static final int CATEGORY_INDEX_BASIC_SETTING_30K = 0;

    SenaUtilData data;
    static final int CATEGORY_TYPE_GENERAL = 0;
    static final int CATEGORY_TYPE_FMRADIO = 1;
    public int type;
    public String name;
    public ArrayList<SenaUtilDeviceSettingValue> values;
    public ArrayList<SenaUtilDeviceSettingItem> items;
    public int constraintType;
    public SenaUtilDeviceSettingConstraint constraint;
    public int indexIconURL;

    public SenaUtilDeviceSettingCategory(SenaUtilData data) {
        initialize(data);
    }

    /**
     * Can also be called on an existing category; each call replaces data and resets type to
     * general.
     */
    public void initialize(SenaUtilData data) {
        type = CATEGORY_TYPE_GENERAL;
        this.data = data;
        name = null;
        if (values == null) {
            values = new ArrayList<SenaUtilDeviceSettingValue>();
        }
        else {
            values.clear();
        }

        if (items == null) {
            items = new ArrayList<SenaUtilDeviceSettingItem>();
        }
        else {
            items.clear();
        }

        if (constraint == null) {
            constraint = new SenaUtilDeviceSettingConstraint();
        }
        else {
            constraint.initialize();
        }

        constraintType = CATEGORY_CONSTRAINT_TYPE_RESET_DISABLED;
    }

    /**
     * Scans the list in order and returns the first item matching both fields, or null; (4, 15)
     * finds the SF4 audio multitasking item if it is present.
     */
    public SenaUtilDeviceSettingItem getSenaUtilDeviceSettingItemWith(int userPSKey, int valueStartIndex) {
        SenaUtilDeviceSettingItem item = null;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if ((item.userPSKey == userPSKey) && (item.valueStartIndex == valueStartIndex)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns the position of the first value with this key, or -1 when none matches.
     */
    public int getValueIndexWithUserPSKey(int userPSKey) {
        SenaUtilDeviceSettingValue value = null;
        for (int i = 0; i < values.size(); i++) {
            value = values.get(i);
            if (value.userPSKey == userPSKey) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Calls initializeValue on each value in list order; an empty list does nothing.
     */
    public void initializeValues() {
        SenaUtilDeviceSettingValue value = null;
        for (int i = 0; i < values.size(); i++) {
            value = values.get(i);
            value.initializeValue();
        }
    }

    /**
     * Calls setValueFromValues on each item in list order.
     */
    public void setItemsFromValues() {
        SenaUtilDeviceSettingItem item = null;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            item.setValueFromValues();
        }
    }
}
