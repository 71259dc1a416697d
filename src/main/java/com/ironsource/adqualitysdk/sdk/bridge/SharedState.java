/*
 * Public static int counters plus a lock object, shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState {
    public static int sequenceA;
    public static int sequenceB;
    public static int sequenceC;
    public static final Object lock = new Object();
}
