/*
 * Two-argument Kotlin function object that tells whether two banners have the same id. FrameWorker
 * passes its one shared instance to PagedList.update for each further page it fetches.
 */
package com.garrato.karaoke.ui.worker;

import app.model2.Banner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrameIdComparator extends Lambda implements Function2 {

    public static final FrameIdComparator instance = new FrameIdComparator();

    public FrameIdComparator() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Banner frame1 = (Banner) obj;
        Banner frame2 = (Banner) obj2;

        Intrinsics.checkNotNullParameter(frame1, "frame1");
        Intrinsics.checkNotNullParameter(frame2, "frame2");
        // The result is a boxed Boolean. Intrinsics.areEqual treats two null ids as equal and
        // otherwise compares them with equals().
        return Intrinsics.areEqual(frame1.getId(), frame2.getId());
    }
}
