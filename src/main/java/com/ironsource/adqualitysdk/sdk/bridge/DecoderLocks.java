/*
 * Holds two shared static counters and one monitor object that callers synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecoderLocks {
    public static int counterA;
    public static int counterB;
    public static final Object lock = new Object();
}
