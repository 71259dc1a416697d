/*
 * Two-argument function passed to the comments list's update when a page is merged. It requires
 * both records to be non-null and returns ComparatorUtils.compare with the arguments swapped,
 * second before first.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComparatorUtils;
import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecordComparator extends Lambda implements Function2 {
    public static final RecordComparator INSTANCE = new RecordComparator();

    public RecordComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        KaraokeRecord first = (KaraokeRecord) o;
        KaraokeRecord second = (KaraokeRecord) o1;
        Intrinsics.checkNotNullParameter(first, "i1");
        Intrinsics.checkNotNullParameter(second, "i2");
        return ComparatorUtils.compare(second, first);
    }
}
