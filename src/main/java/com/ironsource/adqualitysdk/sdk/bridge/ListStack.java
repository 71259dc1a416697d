/*
 * Holds a list of levels and a depth counter, starting with one empty list at index 0 and a depth
 * of 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ListStack {
    public ArrayList levels;
    public int depth;

    public ListStack() {
        levels = new ArrayList<>();
        this.depth = 0;
        levels.add(0, new ArrayList());
    }
}
