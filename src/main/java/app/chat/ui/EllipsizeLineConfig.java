/*
 * Reads the "ellipsize_comment_line_threshold" remote setting at class initialization and keeps it
 * as a non-negative int. The shared RemoteConfigManager is created first when its instance is
 * still null.
 */
package app.chat.ui;

import app.media.RemoteConfigManager;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EllipsizeLineConfig {
    public static final int lineThreshold;

    static {
        if (RemoteConfigManager.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                // This is re-checked under the lock, so only one thread constructs the manager.
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.instance;
        Intrinsics.checkNotNull(remoteConfigManager);
        int i = (int) remoteConfigManager.getLong("ellipsize_comment_line_threshold");
        // Negative values are clamped to 0, so -5 gives 0 and 4 stays 4.
        lineThreshold = i < 0 ? 0 : i;
    }
}
