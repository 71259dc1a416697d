/*
 * A shared, stateless single-argument function always answers false for a numeric input.
 */
package com.garrato.karaoke.ui.fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FeedForUNeverPredicate extends Lambda implements Function1 {
    public static final FeedForUNeverPredicate INSTANCE = new FeedForUNeverPredicate();

    public FeedForUNeverPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        return Boolean.FALSE;
    }
}
