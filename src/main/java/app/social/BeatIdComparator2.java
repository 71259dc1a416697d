/*
 * Equality test for two beats that compares only their beat ids; it holds no state, so the one
 * shared instance serves every caller.
 */
package app.social;

import app.model2.Beat;

public final class BeatIdComparator2 extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<Beat, Beat, Boolean> {
    public static final BeatIdComparator2 instance = new BeatIdComparator2();

    public BeatIdComparator2() {
        super(2);
    }

    @Override
    public final Boolean invoke(Beat p1, Beat p2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "b");
        // areEqual is null-safe, so two beats whose ids are both null count as equal, and a null
        // id never equals a non-null one.
        return kotlin.jvm.internal.Intrinsics.areEqual(p1.getBeatId(), p2.getBeatId());
    }
}
