/*
 * Reads the "ellipsize_comment_line_threshold" remote setting once, when the class is initialized,
 * and stores it as a non-negative int constant. If no shared RemoteConfigManager exists yet, it is
 * created first.
 */
package app.chat.ui;

import app.media.RemoteConfigManager;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EllipsizeConfig {
    public static final int ellipsizeLineThreshold;

    static {
        if (RemoteConfigManager.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                // The second null test, made inside the lock, stops two threads that both saw null
                // from each constructing a manager.
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.instance;
        Intrinsics.checkNotNull(remoteConfigManager);
        int i = (int) remoteConfigManager.getLong("ellipsize_comment_line_threshold");
        // A negative setting such as -3 becomes 0.
        ellipsizeLineThreshold = i < 0 ? 0 : i;
    }
}
