package com.garrato.karaoke.ui.activity;

import com.garrato.karaoke.ZkApp;

/**
 * Supplies ZkApp.mediaCache. When it is null, QuizActivity skips all audio cache checks.
 */
public final class AppConfigProvider extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public static final AppConfigProvider INSTANCE = new AppConfigProvider();

    public AppConfigProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        return ZkApp.mediaCache;
    }
}
