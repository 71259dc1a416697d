/*
 * Maps a karaoke record to its record id for the full sheet's tracking list. It fails on a null
 * record or a null id instead of returning null, and a single shared instance is used.
 */
package app.duet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class RecordIdSelector extends Lambda implements Function1 {
    public static final RecordIdSelector INSTANCE = new RecordIdSelector();

    @Override
    public final Object invoke(Object t) {
        KaraokeRecord it = (KaraokeRecord) t;
        Intrinsics.checkNotNullParameter(it, "it");
        String recordId = it.getRecordId();
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }

    public RecordIdSelector() {
        super(1);
    }
}
