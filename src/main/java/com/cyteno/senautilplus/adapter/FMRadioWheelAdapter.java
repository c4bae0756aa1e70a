package com.cyteno.senautilplus.adapter;

import android.content.Context;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * FM radio frequencies for the wheel, from minValue to maxValue in steps of stepValue, in
 * hundredths of a MHz and shown in MHz. The bounds may change while the wheel shows it.
 */
public class FMRadioWheelAdapter implements WheelViewAdapter {
    private final Context context;
    public int minValue;
    public int maxValue;
    public int stepValue;

    public FMRadioWheelAdapter(Context context, int minValue, int maxValue, int stepValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
    }

    @Override
    public int getItemsCount() {
        // Both bounds count. For example, 8750 to 10800 in steps of 10 gives 2050 / 10 + 1 = 206
        // items. An inverted range or a step below 1 gives no items instead of a negative count or
        // a division by zero.
        return maxValue < minValue || stepValue < 1 ? 0 : (maxValue - minValue) / stepValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Index 0 is minValue, and hundredths become MHz, so 8750 shows as 87.5. The device locale
        // decides whether the separator is a point or a comma.
        return String.format(context.getResources().getConfiguration().locale, "%.1f", (minValue + index * stepValue) * 0.01f);
    }
}
