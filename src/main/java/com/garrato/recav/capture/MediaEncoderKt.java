/*
 * Defines one package-private constant, TIMEOUT_US, set to 10000.
 */
package com.garrato.recav.capture;

public final class MediaEncoderKt {

    static final long TIMEOUT_US = 10000L;
}
