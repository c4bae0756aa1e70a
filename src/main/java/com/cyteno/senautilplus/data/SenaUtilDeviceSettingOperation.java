package com.cyteno.senautilplus.data;

/**
 * An operation that the device runs on request, such as a reset, with the constraint that
 * enables it.
 */
public class SenaUtilDeviceSettingOperation {
    public String name;
    /**
     * A new constraint has userPSKey -1, so the operation is always enabled.
     */
    public SenaUtilDeviceSettingConstraint constraint = new SenaUtilDeviceSettingConstraint();
}
