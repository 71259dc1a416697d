package app.social;

import app.model2.Beat;
import qi.Function2;
import ri.Intrinsics;
import ri.Lambda;

/**
 * An equality test, not an ordering: yields true when both beats carry the same beat id. One
 * shared INSTANCE.
 */
public final class BeatIdComparator extends Lambda implements Function2 {
    public static final BeatIdComparator INSTANCE = new BeatIdComparator();

    public BeatIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Beat first = (Beat) obj;
        Beat second = (Beat) obj2;
        Intrinsics.f(first, "i1");
        Intrinsics.f(second, "i2");
        return Boolean.valueOf(Intrinsics.a(first.getBeatId(), second.getBeatId()));
    }
}
