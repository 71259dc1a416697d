/*
 * Holds one static lock object and one static counter, both shared through static access.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState2 {
    public static final Object lock = new Object();
    public static int counter;
}
