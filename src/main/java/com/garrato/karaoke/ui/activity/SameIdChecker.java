/*
 * A two-argument function that is true when two Banner objects have equal ids, compared with
 * areEqual, so two null ids also match. FramesActivity passes the shared INSTANCE to
 * PagedList.update as its matching rule.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Banner;

public final class SameIdChecker extends Lambda implements Function2 {
    public static final SameIdChecker INSTANCE = new SameIdChecker();

    public SameIdChecker() {
        super(2);
    }

    public final boolean invoke(Banner i1, Banner i2) {
        Intrinsics.checkNotNullParameter(i1, "i1");
        Intrinsics.checkNotNullParameter(i2, "i2");

        return Intrinsics.areEqual(i1.getId(), i2.getId());
    }

    @Override
    public final Object invoke(Object i1, Object i2) {
        return invoke((Banner) i1, (Banner) i2);
    }
}
