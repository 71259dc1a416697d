/*
 * Stateless shared mapper, used through INSTANCE, from a KaraokeRecord to its record id that never
 * returns null.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdExtractor3 extends Lambda implements Function1 {
    public static final RecordIdExtractor3 INSTANCE = new RecordIdExtractor3();

    public RecordIdExtractor3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        Intrinsics.checkNotNullParameter(karaokeRecord, "item");
        String recordId = karaokeRecord.getRecordId();
        // Example: a record whose id is null yields an empty string, and id "r1" yields "r1".
        return recordId == null ? "" : recordId;
    }
}
