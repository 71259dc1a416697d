/*
 * Maps a karaoke record to its record id and uses an empty string when the id is null, so callers
 * always get a non-null String. One shared INSTANCE serves all uses.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordIdMapper extends Lambda<String> implements Function1<KaraokeRecord, String> {
    public static final RecordIdMapper INSTANCE = new RecordIdMapper();

    public RecordIdMapper() {
        super(1);
    }

    @Override
    public String invoke(KaraokeRecord karaokeRecord) {
        String recordId = karaokeRecord.getRecordId();
        return recordId == null ? "" : recordId;
    }
}
