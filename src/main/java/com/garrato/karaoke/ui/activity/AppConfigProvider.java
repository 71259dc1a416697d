/*
 * Zero-argument function that returns ZkApp.mediaCache; QuizActivity passes its single INSTANCE to
 * b0.a_2.f when it builds its downloadCache field.
 */
package com.garrato.karaoke.ui.activity;

import com.garrato.karaoke.ZkApp;

public final class AppConfigProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AppConfigProvider INSTANCE = new AppConfigProvider();

    public AppConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ZkApp.mediaCache;
    }
}
