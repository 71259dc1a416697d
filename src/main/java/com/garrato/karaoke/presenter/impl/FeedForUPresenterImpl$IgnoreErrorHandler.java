/*
 * A one-argument callback that takes a Throwable, checks it is not null and returns Unit without
 * doing anything else. FeedForUPresenterImpl.removeMedia passes its single shared instance as the
 * error callback for a feed refresh, so failures there are dropped silently.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedForUPresenterImpl$IgnoreErrorHandler extends Lambda implements Function1 {

    public static final FeedForUPresenterImpl$IgnoreErrorHandler INSTANCE = new FeedForUPresenterImpl$IgnoreErrorHandler();

    public FeedForUPresenterImpl$IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return Unit.INSTANCE;
    }
}
