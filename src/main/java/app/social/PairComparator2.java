/*
 * Shared, stateless two-argument function that gives two non-null KaraokeRecords to
 * ComparatorUtils.compare and returns its Boolean result.
 */
package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairComparator2 extends Lambda<Boolean> implements Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    public static final PairComparator2 INSTANCE = new PairComparator2();

    public PairComparator2() {
        super(2);
    }

    @Override
    public final Boolean invoke(KaraokeRecord a, KaraokeRecord b) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        // The arguments are swapped, b before a, relative to invoke's parameters. Callers relying
        // on the result depend on that order.
        return ComparatorUtils.compare(b, a);
    }
}
