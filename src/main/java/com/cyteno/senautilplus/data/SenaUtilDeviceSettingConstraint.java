package com.cyteno.senautilplus.data;

/**
 * Enables an item or an operation only while the setting word at valueStartIndex of the value
 * with userPSKey equals intValue. userPSKey -1 means no constraint. message tells the user why.
 */
public class SenaUtilDeviceSettingConstraint {
    public int userPSKey;
    public int valueStartIndex;
    public int intValue;
    public String message;

    public SenaUtilDeviceSettingConstraint() {
        initialize();
    }

    public void initialize() {
        userPSKey = -1;
        valueStartIndex = 0;
        intValue = 0;
        message = null;
    }

    public boolean isSatisfied(SenaUtilData data) {
        if (userPSKey == -1) {
            return true;
        }
        // Only the first category that holds userPSKey decides. A start word past the end of its
        // value counts as unsatisfied, and so does a key that no category holds.
        for (SenaUtilDeviceSettingCategory category : data.deviceSettingCategories) {
            int index = category.getValueIndexWithUserPSKey(userPSKey);
            if (index > -1) {
                int[] values = category.values.get(index).values;
                return valueStartIndex < values.length && values[valueStartIndex] == intValue;
            }
        }
        return false;
    }
}
