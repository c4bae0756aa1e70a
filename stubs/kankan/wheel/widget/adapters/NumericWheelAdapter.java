package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Stand-in for the kankan wheel library (no registry serves it): a wheel over the numbers from
 * min to max in steps of step.
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final int min;
    private final int max;
    private final int step;

    public NumericWheelAdapter(Context context, int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step > 0 ? step : 1;
    }

    @Override
    public int getItemsCount() {
        return max < min ? 0 : (max - min) / step + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Any index gives a number here. The library's adapter gives null outside the range.
        return Integer.toString(min + index * step);
    }
}
