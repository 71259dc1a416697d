/*
 * Maps a record to its record id, never returning null. The stateless single INSTANCE is shared.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdExtractor extends Lambda implements Function1 {
    public static final RecordIdExtractor INSTANCE = new RecordIdExtractor();

    public RecordIdExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        KaraokeRecord record = (KaraokeRecord)value;
        Intrinsics.checkNotNullParameter(record, "item");
        String recordId = record.getRecordId();
        // A null id becomes an empty string, so several records without ids all yield the same
        // value.
        if (recordId == null) {
            recordId = "";
        }

        return recordId;
    }
}
