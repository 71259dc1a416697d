/*
 * A key selector that maps a KaraokeRecord to its record id for TrackingPagedList.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.KaraokeRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdSelector extends Lambda<String> implements Function1<KaraokeRecord, String> {
    public static final RecordIdSelector INSTANCE = new RecordIdSelector();

    public RecordIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(KaraokeRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        String recordId = record.getRecordId();
        // A null id throws here, so every key returned is non-null.
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }
}
