/*
 * Groups static fields (indices, counters, two char halves and a word) with a lock object that
 * callers can synchronize on while using them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState {
    public static int blockIndex;
    public static int blockOffset;
    public static int sequenceCounter;
    public static char leftHalf;
    public static int roundCounter;
    public static char rightHalf;
    public static int rightWord;
    public static final Object lock = new Object();
}
