package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import app.util.ComparatorUtils;
import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Compares two records through ComparatorUtils.compare. The second record is passed first,
 * after both records are checked for null with Intrinsics.checkNotNullParameter.
 */
public final class RecordComparator extends Lambda implements Function2 {
    public static final RecordComparator INSTANCE = new RecordComparator();

    public RecordComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        KaraokeRecord karaokeRecord2 = (KaraokeRecord) obj2;
        Intrinsics.checkNotNullParameter(karaokeRecord, "i1");
        Intrinsics.checkNotNullParameter(karaokeRecord2, "i2");
        return ComparatorUtils.compare(karaokeRecord2, karaokeRecord);
    }
}
