/*
 * Predicate that is true when a RecordItem cannot be played, used with removeAll to drop such
 * records from a list; callers use the single static instance.
 */
package com.garrato.karaoke.presenter.impl;

import core.shared.app.domain.model.RecordItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotPlayableRecordFilter extends Lambda implements Function1 {
    public static final NotPlayableRecordFilter instance = new NotPlayableRecordFilter();

    public NotPlayableRecordFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to RecordItem before testing, so a value of another type fails at this point.
        return Boolean.valueOf(invoke((RecordItem) obj));
    }

    public final boolean invoke(RecordItem recordItem) {
        Intrinsics.checkNotNullParameter(recordItem, "it");

        return !recordItem.isPlayable();
    }
}
