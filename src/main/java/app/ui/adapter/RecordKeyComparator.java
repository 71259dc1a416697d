/*
 * Typed two-record check that delegates to RecordFields.compare and returns its Boolean, exposed
 * as one shared INSTANCE.
 */
package app.ui.adapter;

import app.model2.KaraokeRecord;
import compare.RecordFields;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Comparison lambda for KaraokeRecord pairs, with the same body as RecordOrderComparator.
 */
public final class RecordKeyComparator extends Lambda<Boolean> implements Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    public static final RecordKeyComparator INSTANCE;

    public RecordKeyComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(KaraokeRecord p1, KaraokeRecord p2) {
        KaraokeRecord i1 = p1;
        KaraokeRecord i2 = p2;
        // A null for either record throws before the comparison.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i1, "i1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i2, "i2");
        // The arguments are passed swapped, second record first.
        return RecordFields.compare(i2, i1);
    }

    static {
        // Built once at class load; the lambda has no state, so one instance serves all callers.
        RecordKeyComparator recordKeyComparator = new RecordKeyComparator();
        INSTANCE = recordKeyComparator;
    }
}
