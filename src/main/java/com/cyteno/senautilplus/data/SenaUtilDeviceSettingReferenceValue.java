package com.cyteno.senautilplus.data;

/**
 * One choice of a setting item: the name shown for it, and the value that it stands for.
 */
public class SenaUtilDeviceSettingReferenceValue {
    public String name;
    /**
     * Compared with the item's word; for a multi-selection it is a bit mask.
     */
    public int intValue;
    public String stringValue;
}
