/*
 * Maps a KaraokeRecord to its record id, throwing if the record or its id is null.
 * RecordListActivity hands INSTANCE to TrackingPagedList.
 */
package com.garrato.karaoke.ui.activity;

import app.model2.KaraokeRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordIdSelector extends Lambda implements Function1 {
    public static final RecordIdSelector INSTANCE = new RecordIdSelector();

    @Override
    public final Object invoke(Object o) {
        KaraokeRecord it = (KaraokeRecord) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String recordId = it.getRecordId();
        // A null id throws here instead of reaching the list as null.
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }

    public RecordIdSelector() {
        super(1);
    }

}
