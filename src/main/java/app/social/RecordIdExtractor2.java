/*
 * Maps a KaraokeRecord to its record id through one shared, stateless instance. A null record and
 * a record with a null id both throw from the Kotlin null checks, so invoke never returns null.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdExtractor2 extends Lambda<String> implements Function1<KaraokeRecord, String> {
    public static final RecordIdExtractor2 INSTANCE = new RecordIdExtractor2();

    public RecordIdExtractor2() {
        super(1);
    }

    @Override
    public final String invoke(KaraokeRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String recordId = it.getRecordId();
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }
}
