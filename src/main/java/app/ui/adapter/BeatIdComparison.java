/*
 * Kotlin two-argument function that reports whether two beats have equal beat ids, compared
 * null-safely so two null ids count as equal.
 */
package app.ui.adapter;

import app.model2.Beat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatIdComparison extends Lambda<Boolean> implements Function2<Beat, Beat, Boolean> {
    /**
     * INSTANCE is one shared copy, which works because the object holds no state.
     */
    public static final BeatIdComparison INSTANCE = new BeatIdComparison();

    public BeatIdComparison() {
        super(2);
    }

    @Override
    public final Boolean invoke(Beat i1, Beat i2) {
        return Boolean.valueOf(Intrinsics.areEqual((Object) i1.getBeatId(), (Object) i2.getBeatId()));
    }
}
