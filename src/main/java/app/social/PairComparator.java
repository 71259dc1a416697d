/*
 * Compares two KaraokeRecord values in reverse of the order ComparatorUtils.compare defines, by
 * passing them swapped. Both arguments must be non-null. INSTANCE is a shared, stateless instance.
 */
package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;

public final class PairComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PairComparator INSTANCE = new PairComparator();

    @Override
    public final Object invoke(Object a, Object b) {
        KaraokeRecord a2 = (KaraokeRecord) a;
        KaraokeRecord b2 = (KaraokeRecord) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a2, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b2, "b");
        return ComparatorUtils.compare(b2, a2);
    }

    public PairComparator() {
        super(2);
    }
}
