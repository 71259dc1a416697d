/*
 * Orders two objects by casting both to String and deferring to NameJoiner.compare; a non-String
 * element fails the cast with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.Comparator;

public final class ConfigHolder$KeyComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        return NameJoiner.compare((String) lhs, (String) rhs);
    }
}
