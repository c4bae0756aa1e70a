package com.cyteno.senautilplus.data;

import android.text.InputType;

import com.cyteno.senautilplus.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * One row of a device setting category. Its value lives in the category's
 * SenaUtilDeviceSettingValue of the same userPSKey, from the word at valueStartIndex on: one word
 * for an int value, valueLength words of one character each for a string value.
 * intCurrentValue and stringCurrentValue hold the value being edited; setIntValue writes it back
 * and setValueFromValues reads it again.
 */
public class SenaUtilDeviceSettingItem {
    /**
     * FM radio bounds per region in hundredths of a MHz, indexed by SenaUtilData.fmRadioRegion:
     * worldwide, Americas, Asia, Australia, Europe and Japan.
     */
    public static final int[] FMRADIO_REGION_MIN = new int[] {7600, 8750, 8750, 8750, 8750, 7600};
    /**
     * The three arrays are indexed together by region and must keep the same length and order. For
     * example, Europe allows 87.50 to 108.00 MHz in steps of 0.05 MHz.
     */
    public static final int[] FMRADIO_REGION_MAX = new int[] {10800, 10790, 10800, 10800, 10800, 9500};
    public static final int[] FMRADIO_REGION_STEP = new int[] {10, 20, 10, 10, 5, 10};

    public static final int VALUE_TYPE_INT = 1;
    public static final int VALUE_TYPE_STRING = 2;

    public static final int VIEW_TYPE_FMRADIO_PRESET = 9;

    SenaUtilDeviceSettingCategory category;

    public int type;
    public String name;
    public String description;
    public String unit;
    public int userPSKey;
    public int valueStartIndex;
    public int valueLength;
    public int valueType;
    public int iteration;
    public int parentIndex;
    public ArrayList<Integer> children;
    public int valueByChildren;
    public int setValueChildren;
    public int basisUnmatched;
    public int valueMin;
    public int valueMax;
    public int valueStep;
    public ArrayList<SenaUtilDeviceSettingReferenceValue> referenceValues;
    public String regularExpression;
    public int regularExpressionType;
    public String regularExpressionMessage;
    public String changeMessage;
    public String changeMessage2;
    public SenaUtilDeviceSettingConstraint constraint;
    public int viewType;
    public int viewAlignment;
    public String viewBackground;
    public int viewWidthMain;
    public int viewWidthUnit;

    public int intCurrentValue;
    public String stringCurrentValue;

    public SenaUtilDeviceSettingItem(SenaUtilDeviceSettingCategory category) {
        this.category = category;
        valueType = VALUE_TYPE_INT;
        valueLength = 1;
        // -1 means no iteration and no parent. The full int range lets the range check in
        // setIntValue pass until bounds are given.
        iteration = -1;
        parentIndex = -1;
        children = new ArrayList<Integer>();
        valueMax = Integer.MAX_VALUE;
        valueMin = Integer.MIN_VALUE;
        valueStep = 1;
        referenceValues = new ArrayList<SenaUtilDeviceSettingReferenceValue>();
        constraint = new SenaUtilDeviceSettingConstraint();
        viewBackground = "#00000000";
    }

    private SenaUtilDeviceSettingValue getValue() {
        int index = category.getValueIndexWithUserPSKey(userPSKey);
        return index > -1 ? category.values.get(index) : null;
    }

    private boolean isFMRadioPreset() {
        return viewType == VIEW_TYPE_FMRADIO_PRESET;
    }

    /**
     * Reads the value from the category's values, dropping an edit that was not set. An FM radio
     * preset also takes its bounds from the current region.
     */
    public void setValueFromValues() {
        SenaUtilDeviceSettingValue value = getValue();
        if (value == null || valueStartIndex >= value.values.length) {
            return;
        }
        if (valueType == VALUE_TYPE_STRING) {
            StringBuilder text = new StringBuilder();
            // Reads one character per word and stops after valueLength words, at the end of the
            // value or at the first zero word. For example 'M', 'a', 'x', 0 reads as Max.
            for (int i = valueStartIndex; i < valueStartIndex + valueLength && i < value.values.length && value.values[i] != 0; i++) {
                text.append((char) value.values[i]);
            }
            stringCurrentValue = text.toString();
        } else {
            intCurrentValue = value.values[valueStartIndex];
        }
        if (isFMRadioPreset()) {
            int region = category.data.fmRadioRegion;
            // A region outside the tables keeps the bounds the item already had.
            if (region > -1 && region < FMRADIO_REGION_MIN.length) {
                valueMin = FMRADIO_REGION_MIN[region];
                valueMax = FMRADIO_REGION_MAX[region];
                valueStep = FMRADIO_REGION_STEP[region];
            }
        }
    }

    /**
     * Writes the value being edited into the category's values, where the connection sends it
     * from. Returns false, writing nothing, when the category has no value for this item or, with
     * checkRange, when a number without reference values is outside valueMin to valueMax. The FM
     * radio data also follows the FM radio value.
     */
    public boolean setIntValue(boolean checkRange) {
        SenaUtilDeviceSettingValue value = getValue();
        if (value == null || valueStartIndex >= value.values.length) {
            return false;
        }
        // FM radio presets and items with reference values skip the range check. A preset may be 0
        // for empty, which is below every region's minimum.
        if (checkRange && valueType == VALUE_TYPE_INT && referenceValues.isEmpty() && !isFMRadioPreset()
                && (intCurrentValue < valueMin || intCurrentValue > valueMax)) {
            return false;
        }
        if (valueType == VALUE_TYPE_STRING) {
            String text = stringCurrentValue == null ? "" : stringCurrentValue;
            // Writes exactly valueLength words. Text beyond them is cut off, and the words after
            // the text are zeroed, so a shorter string clears the old tail.
            for (int i = 0; i < valueLength && valueStartIndex + i < value.values.length; i++) {
                value.values[valueStartIndex + i] = i < text.length() ? text.charAt(i) : 0;
            }
        } else {
            value.values[valueStartIndex] = intCurrentValue;
        }
        // Runs on every write, but it only acts when this value holds the FM radio key.
        value.setFMRadioData(category.data);
        return true;
    }

    /**
     * Enabled while the constraint holds and, for a child item, while its parent (parentIndex rows
     * above) is on.
     */
    public boolean checkEnabled(SenaUtilData data, int position) {
        if (!constraint.isSatisfied(data)) {
            return false;
        }
        // parentIndex counts rows upwards: at position 7 with parentIndex 2 the parent is row 5,
        // and a parent value of 0 disables the child. A parent index outside the list leaves the
        // item enabled.
        if (parentIndex > 0 && position - parentIndex > -1 && position - parentIndex < category.items.size()) {
            return category.items.get(position - parentIndex).intCurrentValue != 0;
        }
        return true;
    }

    /**
     * changeMessage is shown when the value leaves the first reference value, changeMessage2 when
     * it returns to it.
     */
    public boolean checkOpenChangeMessage() {
        // Without reference values this is false, so only changeMessage2 can apply.
        return referenceValues.size() > 0 && intCurrentValue != referenceValues.get(0).intValue;
    }

    public boolean checkOpenChangeMessage2() {
        return !checkOpenChangeMessage();
    }

    public int getValueType() {
        return valueType;
    }

    public int getViewType(SenaUtilData data) {
        return viewType;
    }

    public int getViewAlignment(SenaUtilData data) {
        return viewAlignment;
    }

    public int getInputType() {
        if (valueType == VALUE_TYPE_STRING) {
            return InputType.TYPE_CLASS_TEXT;
        }
        if (isFMRadioPreset()) {
            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        // The signed flag is offered only when valueMin is negative. An FM preset takes a decimal
        // point because it is entered in MHz.
        return InputType.TYPE_CLASS_NUMBER | (valueMin < 0 ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0);
    }

    /**
     * The index of the reference value equal to the value being edited (current) or to the value
     * set, or -1.
     */
    public int getReferenceValueIndexWithIntValue(boolean current) {
        int intValue = intCurrentValue;
        if (!current) {
            SenaUtilDeviceSettingValue value = getValue();
            intValue = value != null && valueStartIndex < value.values.length ? value.values[valueStartIndex] : intCurrentValue;
        }
        for (int i = 0; i < referenceValues.size(); i++) {
            if (referenceValues.get(i).intValue == intValue) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The name of the reference value equal to the value; for a multi-selection (view types 2
     * and 5, a bit mask) the names of the bits set.
     */
    public String getReferenceValueStringWithIntValue() {
        int index = getReferenceValueIndexWithIntValue(true);
        if (index > -1) {
            return referenceValues.get(index).name;
        }
        // An exact match wins first. Otherwise, with Phone 1 and Music 2, the value 3 lists Phone,
        // Music. A reference value of 0 never matches a bit.
        if (viewType == 2 || viewType == 5) {
            StringBuilder names = new StringBuilder();
            for (SenaUtilDeviceSettingReferenceValue referenceValue : referenceValues) {
                if ((referenceValue.intValue & intCurrentValue) != 0) {
                    names.append(names.length() > 0 ? ", " : "").append(referenceValue.name);
                }
            }
            return names.toString();
        }
        return Integer.toString(intCurrentValue);
    }

    public int getNumericWheelAdapterIndexWithIntValue() {
        // With valueMin 8750 and step 20, the value 8770 is index 1, and
        // getIntValueFromNumericWheelAdapterIndex(1) maps it back to 8770.
        return valueStep > 0 ? (intCurrentValue - valueMin) / valueStep : 0;
    }

    public int getIntValueFromNumericWheelAdapterIndex(int index) {
        return valueMin + index * valueStep;
    }

    /**
     * The value as text: for editing (1) the plain number, for showing (0) an FM radio preset of
     * 0 reads as empty.
     */
    public String getStringFromIntValue(int forEditing) {
        if (isFMRadioPreset()) {
            if (intCurrentValue == 0) {
                // For editing, a preset of 0 starts as an empty field instead of 0.0.
                return forEditing == 1 ? "" : category.data.owner.getResources().getString(R.string.empty);
            }
            return formatFMRadio(intCurrentValue);
        }
        if (forEditing == 0 && referenceValues.size() > 0) {
            return getReferenceValueStringWithIntValue();
        }
        return Integer.toString(intCurrentValue);
    }

    private String formatFMRadio(int value) {
        // 8810 formats as 88.1, or as 88,1 under a locale with a decimal comma, which
        // isValidFromStringDialog accepts back.
        return String.format(category.data.owner.getResources().getConfiguration().locale, "%.1f", value * 0.01f);
    }

    /**
     * Checks the text of a string dialog. Returns the message to show, or null after setting the
     * value from the text.
     */
    public String isValidFromStringDialog(String text) {
        // The whole text must match the expression. Without a message of its own, the expression
        // itself is shown.
        if (regularExpression != null && regularExpression.length() > 0 && !Pattern.matches(regularExpression, text)) {
            return regularExpressionMessage != null && regularExpressionMessage.length() > 0 ? regularExpressionMessage : regularExpression;
        }
        if (valueType == VALUE_TYPE_STRING) {
            stringCurrentValue = text;
            setIntValue(true);
            return null;
        }
        int intValue;
        try {
            // An FM entry is read in MHz, so 88,1 and 88.1 both become 8810. A parse failure
            // becomes Integer.MIN_VALUE, which the check below always rejects.
            intValue = isFMRadioPreset() ? Math.round(Float.parseFloat(text.replace(',', '.')) * 100) : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            intValue = Integer.MIN_VALUE;
        }
        android.content.res.Resources resources = category.data.owner.getResources();
        String min = isFMRadioPreset() ? formatFMRadio(valueMin) : Integer.toString(valueMin);
        String max = isFMRadioPreset() ? formatFMRadio(valueMax) : Integer.toString(valueMax);
        if (intValue == Integer.MIN_VALUE || intValue < valueMin || intValue > valueMax) {
            // The bounds are joined by a colon, as in 76.0:108.0.
            return String.format(resources.getString(R.string.out_of_value_range), min, ":", max);
        }
        // Steps count from valueMin: with 8750 and step 20, 8810 passes and 8800 is refused.
        if (valueStep > 1 && (intValue - valueMin) % valueStep != 0) {
            String step = isFMRadioPreset() ? formatFMRadio(valueStep) : Integer.toString(valueStep);
            return String.format(resources.getString(R.string.wrong_step), min, step);
        }
        intCurrentValue = intValue;
        setIntValue(true);
        return null;
    }

    /**
     * For the preset at index: its value, or the nearest set preset when it is empty.
     */
    public int getFMRadioPresetValueForEmpty(int index) {
        return category.data.getFMRadioPresetValueForEmpty(index);
    }

    /**
     * After the region item changed: takes the region, empties the presets that do not fit it,
     * writes them to the FM radio value and reads the items again.
     */
    public void applyFMRadioRegion() {
        SenaUtilData data = category.data;
        // The region is stored before data.applyFMRadioRegion runs.
        data.fmRadioRegion = intCurrentValue;
        data.applyFMRadioRegion();
        for (SenaUtilDeviceSettingCategory settingCategory : data.deviceSettingCategories) {
            int index = settingCategory.getValueIndexWithUserPSKey(data.fmRadioUserPSKey);
            if (index > -1) {
                int[] values = settingCategory.values.get(index).values;
                // Preset i goes to word i + 3 of the FM value, as far as the value reaches.
                for (int i = 0; i < data.fmRadioPresets.length && i + 3 < values.length; i++) {
                    values[i + 3] = data.fmRadioPresets[i];
                }
                data.setFMRadioPresetsCurrent();
                settingCategory.setItemsFromValues();
            }
        }
    }
}
