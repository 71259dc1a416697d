/*
 * Stateless one-argument function that turns a poll option into its option id as a string; the
 * static instance can be shared.
 */
package com.garrato.karaoke.ui.activity;

import app.model2.PollOption;

public final class OptionIdMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OptionIdMapper instance = new OptionIdMapper();

    public OptionIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not a PollOption fails this cast, and null fails the check below.
        PollOption option = (PollOption) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
        return String.valueOf(option.getOptionId());
    }
}
