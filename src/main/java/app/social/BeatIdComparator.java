/*
 * Singleton two-argument Kotlin function that returns a boxed Boolean telling whether two non-null
 * Beat objects have equal beat ids. Intrinsics.areEqual treats two null ids as equal, so two beats
 * that both lack an id count as a match.
 */
package app.social;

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
        Beat first = (Beat) obj;
        Beat second = (Beat) obj2;
        Intrinsics.checkNotNullParameter(first, "i1");
        Intrinsics.checkNotNullParameter(second, "i2");
        return Boolean.valueOf(Intrinsics.areEqual(first.getBeatId(), second.getBeatId()));
    }
}
