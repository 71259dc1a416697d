/*
 * Two-argument Kotlin function that tells whether two beats share the same beat id and returns a
 * boxed Boolean; the single INSTANCE is reused.
 */
package app.ui.adapter;

import app.model2.Beat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatIdComparator extends Lambda implements Function2 {
    public static final BeatIdComparator INSTANCE = new BeatIdComparator();

    public BeatIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Beat beat = (Beat) obj;
        Beat beat2 = (Beat) obj2;
        Intrinsics.checkNotNullParameter(beat, "i1");
        Intrinsics.checkNotNullParameter(beat2, "i2");
        // areEqual is null-safe, so two beats whose ids are both null count as equal.
        return Boolean.valueOf(Intrinsics.areEqual(beat.getBeatId(), beat2.getBeatId()));
    }
}
