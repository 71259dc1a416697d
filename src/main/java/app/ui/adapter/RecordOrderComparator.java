/*
 * Untyped two-argument lambda that casts both arguments to KaraokeRecord, rejects nulls and
 * returns RecordFields.compare with the second record first, through one shared INSTANCE.
 */
package app.ui.adapter;

import app.model2.KaraokeRecord;
import compare.RecordFields;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecordOrderComparator extends Lambda implements Function2 {
    public static final RecordOrderComparator INSTANCE;

    public RecordOrderComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The raw Function2 signature accepts any objects; anything that is neither a
        // KaraokeRecord nor null fails this cast.
        KaraokeRecord i1 = (KaraokeRecord) p1;
        KaraokeRecord i2 = (KaraokeRecord) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i1, "i1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i2, "i2");
        return RecordFields.compare(i2, i1);
    }

    static {
        RecordOrderComparator recordOrderComparator = new RecordOrderComparator();
        INSTANCE = recordOrderComparator;
    }
}
