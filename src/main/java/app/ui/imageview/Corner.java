/*
 * Lists the four corners of a rectangle: top-left, top-right, bottom-left and bottom-right.
 */
package app.ui.imageview;

import java.util.EnumSet;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    static {
        EnumSet.allOf(Corner.class);
        EnumSet.of(TOP_LEFT, TOP_RIGHT);
    }
}
