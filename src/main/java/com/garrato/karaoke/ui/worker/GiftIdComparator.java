/*
 * Two-argument Kotlin function object that tells whether two gift rewards have the same id.
 * GiftWorker passes its shared instance to PagedList.update for each further page.
 */
package com.garrato.karaoke.ui.worker;

import app.model2.Reward2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftIdComparator extends Lambda implements Function2 {

    public static final GiftIdComparator instance = new GiftIdComparator();

    public GiftIdComparator() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Reward2 gift1 = (Reward2) obj;
        Reward2 gift2 = (Reward2) obj2;

        Intrinsics.checkNotNullParameter(gift1, "gift1");
        Intrinsics.checkNotNullParameter(gift2, "gift2");
        // Returns a boxed Boolean. Two null ids count as equal, and otherwise equals() decides.
        return Intrinsics.areEqual(gift1.getId(), gift2.getId());
    }
}
