package com.garrato.recav.capture;

/**
 * This class holds only private constants and exposes no members.
 */
public final class AudioThreadKt {

    private static final long START_TIMEOUT = 500L;
    // We sleep some time when no audio data could be read at the moment.
    private static final long SLEEP_MILLIS = 10L;
}
