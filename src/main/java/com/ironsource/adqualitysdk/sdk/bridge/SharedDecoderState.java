/*
 * Static shared char and int slots alongside one final lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedDecoderState {

    public static char currentChar;
    public static int currentIndex;
    public static final Object lock = new Object();
}
