/*
 * Gives the identity test used when a newly loaded genre page is merged into the adapter's list.
 * Two genres count as the same item when their getId values are equal under Intrinsics.areEqual,
 * which also treats two null ids as equal.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Genre;

public final class GenreDiffCallback extends Lambda implements Function2 {
    /**
     * A single shared instance that holds no state, passed to PagedList.update.
     */
    public static final GenreDiffCallback INSTANCE = new GenreDiffCallback();

    public GenreDiffCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Genre i1 = (Genre) o;
        Genre i2 = (Genre) o1;
        Intrinsics.checkNotNullParameter(i1, "i1");
        Intrinsics.checkNotNullParameter(i2, "i2");
        return Intrinsics.areEqual(i1.getId(), i2.getId());
    }
}
