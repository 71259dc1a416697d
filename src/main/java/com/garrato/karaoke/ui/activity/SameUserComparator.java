/*
 * A Kotlin two-argument function whose single shared instance reports, as a boxed Boolean, whether
 * two UserProfile2 values have equal user ids.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserBase;
import app.model2.UserProfile2;

public final class SameUserComparator extends Lambda implements Function2 {
    public static final SameUserComparator instance = new SameUserComparator();

    public SameUserComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be UserProfile2 or the casts throw ClassCastException;
        // Intrinsics.areEqual also counts two null ids as equal.
        UserBase userBase = (UserProfile2) obj;
        UserBase userBase2 = (UserProfile2) obj2;
        return Boolean.valueOf(Intrinsics.areEqual(userBase.getUserId(), userBase2.getUserId()));
    }
}
