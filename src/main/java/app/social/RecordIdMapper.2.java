/*
 * Maps a KaraokeRecord to its record id for the tracking list, giving an empty string when the
 * record has no id.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdMapper extends Lambda implements Function1 {
    /**
     * It keeps no state, so one shared instance is reused.
     */
    public static final RecordIdMapper INSTANCE = new RecordIdMapper();

    public RecordIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        KaraokeRecord item = (KaraokeRecord) it;
        Intrinsics.checkNotNullParameter(item, "item");
        String recordId = item.getRecordId();
        return recordId == null ? "" : recordId;
    }
}
