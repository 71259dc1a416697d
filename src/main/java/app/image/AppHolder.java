/*
 * Holds a single ZkApp reference, fixed at construction in a final field.
 */
package app.image;

import com.garrato.karaoke.ZkApp;

public final class AppHolder {
    public final ZkApp app;

    public AppHolder(ZkApp app) {
        this.app = app;
    }
}
