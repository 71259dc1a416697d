/*
 * Maps a KaraokeRecord to its record id; RecordChartActivity uses it as the tracking key of its
 * TrackingPagedList.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class RecordIdSelector extends Lambda<String> implements Function1<KaraokeRecord, String> {
    public static final RecordIdSelector INSTANCE = new RecordIdSelector();

    public RecordIdSelector() {
        super(1);
    }

    @Override
    public String invoke(KaraokeRecord karaokeRecord) {
        KaraokeRecord karaokeRecord2 = karaokeRecord;
        Intrinsics.checkNotNullParameter(karaokeRecord2, "it");
        String recordId = karaokeRecord2.getRecordId();
        // A record with a null id makes checkNotNull throw a NullPointerException, so it never
        // yields a null key.
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }
}
