package com.cyteno.senautilplus.data;

/**
 * One block of a device's settings, read from and written to the device as a whole under its user
 * PS key: length 16-bit words. The items of a category read their values from valueStartIndex on.
 */
public class SenaUtilDeviceSettingValue {
    public int userPSKey;
    public int length;
    public int[] values;

    public SenaUtilDeviceSettingValue(int userPSKey, int length) {
        this.userPSKey = userPSKey;
        this.length = length;
        initializeValue();
    }

    public void initializeValue() {
        values = new int[length];
    }

    /**
     * The words as the device sends and takes them: four hex digits a word.
     */
    public String getHexString() {
        StringBuilder hex = new StringBuilder();
        for (int value : values) {
            // Each word is masked to 16 bits, so -1 is written as FFFF, and a value of length 2
            // gives eight digits.
            hex.append(String.format("%04X", value & 0xFFFF));
        }
        return hex.toString();
    }

    /**
     * The FM radio value also sets the FM radio data that its presets are checked with.
     */
    public void setFMRadioData(SenaUtilData data) {
        // Only the value under the FM radio key updates the FM radio data.
        if (userPSKey == data.fmRadioUserPSKey) {
            data.setValueFMRadioSpeedDial(userPSKey, userPSKey, getHexString());
            data.setFMRadioPresetsCurrent();
        }
    }

    /**
     * Returns false, leaving the words as they were, when the text is not length words of hex.
     */
    public boolean setHexString(String hex) {
        if (hex == null || hex.length() != length * 4) {
            return false;
        }
        int[] read = new int[length];
        try {
            for (int i = 0; i < length; i++) {
                // Words come back as 0 to 65535. Parsing into a separate array keeps the old words
                // when any group is not hex.
                read[i] = Integer.parseInt(hex.substring(i * 4, i * 4 + 4), 16);
            }
        } catch (NumberFormatException e) {
            return false;
        }
        values = read;
        return true;
    }
}
