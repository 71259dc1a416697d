/*
 * Both arguments must be non-null, and the answer is whatever ComparatorUtils.compare returns,
 * with no further logic.
 */
package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;

/**
 * Two-argument check whether two karaoke records count as the same, decided by
 * ComparatorUtils.compare.
 */
public final class PairEquality extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    /**
     * One shared instance suffices because the lambda holds no state.
     */
    public static final PairEquality INSTANCE = new PairEquality();

    public PairEquality() {
        super(2);
    }

    @Override
    public final Boolean invoke(KaraokeRecord karaokeRecord, KaraokeRecord karaokeRecord2) {
        KaraokeRecord karaokeRecord3 = karaokeRecord;
        KaraokeRecord karaokeRecord4 = karaokeRecord2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord3, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord4, "b");
        // The records go to compare in reversed order, second then first; if compare is
        // order-sensitive, swapping them changes the results.
        return ComparatorUtils.compare(karaokeRecord4, karaokeRecord3);
    }
}
