package kankan.wheel.widget.adapters;

/**
 * Stand-in for the kankan wheel library (no registry serves it): the items that a WheelView shows.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * The library's interface has no getItemText; it hands out item views through getItem.
     */
    CharSequence getItemText(int index);
}
