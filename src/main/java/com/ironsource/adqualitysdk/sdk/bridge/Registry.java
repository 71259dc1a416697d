/*
 * Keeps one process-wide pair of a FieldFinder and a ConfigReader, created lazily on the first
 * getInstance call and discarded by resetInstance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Registry {
    public static Registry instance = null;

    public final FieldFinder primary;

    public final ConfigReader secondary;

    /**
     * Synchronized on the class, like getInstance, so a reset cannot interleave with creation; the
     * next getInstance builds fresh components.
     */
    public static synchronized void resetInstance() {
        instance = null;
    }

    public static synchronized Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    private Registry() {
        primary = new FieldFinder();
        secondary = new ConfigReader();
    }

    public final FieldFinder getPrimary() {
        return primary;
    }

    public final ConfigReader getSecondary() {
        return secondary;
    }
}
