/*
 * Maps a karaoke record to its record ID; RisingStarsActivity uses it as the key function for the
 * first-page tracking list.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class SectionRecordIdKeyMapper extends Lambda implements Function1 {
    public static final SectionRecordIdKeyMapper INSTANCE = new SectionRecordIdKeyMapper();

    public SectionRecordIdKeyMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord it = (KaraokeRecord) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String recordId = it.getRecordId();
        // A null record ID throws here instead of producing a null key.
        Intrinsics.checkNotNull(recordId);
        return recordId;
    }
}
