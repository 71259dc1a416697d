/*
 * Predicate that returns true for a RecordItem that is not playable, so passing it to removeAll
 * strips unplayable records from a list; one shared instance is kept in a static field.
 */
package com.garrato.karaoke.presenter.impl;

import core.shared.app.domain.model.RecordItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotPlayableFilter extends Lambda implements Function1 {
    public static final NotPlayableFilter instance = new NotPlayableFilter();

    public NotPlayableFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument, so anything other than a RecordItem fails here.
        return Boolean.valueOf(invoke((RecordItem) obj));
    }

    public final boolean invoke(RecordItem recordItem) {
        Intrinsics.checkNotNullParameter(recordItem, "it");

        return !recordItem.isPlayable();
    }
}
