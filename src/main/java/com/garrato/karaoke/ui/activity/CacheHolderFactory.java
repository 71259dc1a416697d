package com.garrato.karaoke.ui.activity;

/**
 * Supplies ExoPlayer's default CacheKeyFactory, which is used as QuizActivity's cacheKeyFactory.
 */
public final class CacheHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CacheHolderFactory INSTANCE = new CacheHolderFactory();

    public CacheHolderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return com.google.android.exoplayer2.upstream.cache.CacheKeyFactory.DEFAULT;
    }
}
