/*
 * Singleton Function2 that reports whether two SongDetail objects share the same media ID,
 * returned as a Boolean.
 */
package app.ui.adapter;

import app.model2.Song;
import app.model2.SongDetail;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaIdComparator extends Lambda implements Function2 {
    public static final MediaIdComparator INSTANCE = new MediaIdComparator();

    public MediaIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to SongDetail, so any other type fails here with a
        // ClassCastException.
        Song mediaInfo1 = (SongDetail) obj;
        Song mediaInfo2 = (SongDetail) obj2;
        Intrinsics.checkNotNullParameter(mediaInfo1, "mediaInfo1");
        Intrinsics.checkNotNullParameter(mediaInfo2, "mediaInfo2");
        // areEqual is null-safe and uses equals, so two null media IDs count as equal and a null
        // never matches a non-null one.
        return Boolean.valueOf(Intrinsics.areEqual(mediaInfo1.getMediaId(), mediaInfo2.getMediaId()));
    }
}
