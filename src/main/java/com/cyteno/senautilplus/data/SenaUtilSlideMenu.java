/*
 * Holds a slide menu selection as a menu index and category index, both -1 from the default
 * constructor; the two constants are fixed menu index values.
 */
package com.cyteno.senautilplus.data;

public class SenaUtilSlideMenu {
    static public final int SLIDE_MENU_INDEX_SPM		= -1;
    static public final int SLIDE_MENU_INDEX_PROFILE	= 0;

    public int menuIndex;
    public int categoryIndex;

    public SenaUtilSlideMenu() {
        initialize();
    }

    /**
     * Sets both fields directly; initialize() is not called.
     */
    public SenaUtilSlideMenu(int menuIndex, int categoryIndex) {
        super();

        this.menuIndex = menuIndex;
        this.categoryIndex = categoryIndex;
    }

    public void initialize() {
        menuIndex = -1;
        categoryIndex = -1;
    }
}
