/*
 * Zero-argument Kotlin function that looks up the system NotificationManager from the context it
 * holds. It is given to LazyKt.lazy so the lookup waits until first use.
 */
package com.garrato.karaoke.ui.worker;

import android.app.NotificationManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationManagerProvider extends Lambda implements Function0 {

    public final Context context;

    public NotificationManagerProvider(Context context) {
        super(0);

        this.context = context;
    }

    /**
     * May return null, and FrameWorker checks for null before use.
     */
    public final Object invoke() {
        return context.getSystemService(NotificationManager.class);
    }
}
