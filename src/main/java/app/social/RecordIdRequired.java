/*
 * Stateless shared mapper, used through INSTANCE, that returns a KaraokeRecord's record id and
 * insists it exists.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdRequired extends Lambda implements Function1 {
    public static final RecordIdRequired INSTANCE = new RecordIdRequired();

    public RecordIdRequired() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        Intrinsics.checkNotNullParameter(karaokeRecord, "it");
        String recordId = karaokeRecord.getRecordId();
        // A record without an id throws NullPointerException here rather than returning null.
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }
}
