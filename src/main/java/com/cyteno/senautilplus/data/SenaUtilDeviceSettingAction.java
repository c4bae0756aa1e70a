/*
 * Holds one settings action: a repeat count, a user PS key starting at -1, and a called flag, all
 * reset by initialize.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilDeviceSettingAction {
    public int repeat;
    public int	userPSKey;
    public boolean called;

    public SenaUtilDeviceSettingAction() {
        initialize();
    }

    public void initialize() {
        repeat = 0;
        userPSKey = -1;
        called = false;
    }
}
