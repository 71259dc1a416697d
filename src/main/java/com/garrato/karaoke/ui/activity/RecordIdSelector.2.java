package com.garrato.karaoke.ui.activity;

import app.model2.KaraokeRecord;

import kotlin.jvm.functions.Function1;

import ri.i_2;
import ri.j_2;

/**
 * Key function for TrackingPagedList. Every record passed in is expected to carry a record id.
 */
public final class RecordIdSelector extends j_2 implements Function1 {
    public static final RecordIdSelector INSTANCE = new RecordIdSelector();

    @Override
    public final Object invoke(Object o) {
        KaraokeRecord it = (KaraokeRecord) o;
        i_2.f(it, "it");
        String recordId = it.getRecordId();
        i_2.c(recordId);
        return recordId;
    }

    public RecordIdSelector() {
        super(1);
    }

}
