/*
 * Stateless two-argument comparison of KaraokeRecords, shared through INSTANCE; it passes the
 * records to ComparatorUtils.compare in swapped order, giving the reverse of that ordering.
 */
package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileComparator extends Lambda implements Function2 {
    public static final ProfileComparator INSTANCE = new ProfileComparator();

    public ProfileComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        KaraokeRecord karaokeRecord2 = (KaraokeRecord) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord2, "b");
        // Example: invoke(a, b) returns ComparatorUtils.compare(b, a); both arguments must be
        // non-null.
        return ComparatorUtils.compare(karaokeRecord2, karaokeRecord);
    }
}
