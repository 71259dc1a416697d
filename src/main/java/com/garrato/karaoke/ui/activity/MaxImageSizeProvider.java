/*
 * Returns the remote config's long value for "max_image_size" as a zero-argument function,
 * creating the RemoteConfigManager singleton first if needed; UploadBeatActivity wraps INSTANCE in
 * a lazy delegate, so the lookup runs once.
 */
package com.garrato.karaoke.ui.activity;

import app.media.RemoteConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MaxImageSizeProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final MaxImageSizeProvider INSTANCE = new MaxImageSizeProvider();

    public MaxImageSizeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Lazily creates the shared config instance with double-checked locking
        if (RemoteConfigManager.instance == null) {
            // The lock is RemoteConfigManager's Kotlin class object, so every caller shares one
            // monitor; the inner check stops a second thread from replacing an instance just made.
            synchronized (Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager();
                }
            }
        }

        RemoteConfigManager config = RemoteConfigManager.instance;
        Intrinsics.checkNotNull(config);
        return config.getLong("max_image_size");
    }
}
