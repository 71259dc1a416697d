/*
 * Singleton Kotlin predicate over karaoke records that returns true for records that are not
 * playable and false for playable ones; a null record throws.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;

public final class PlayableFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayableFilter INSTANCE = new PlayableFilter();

    public PlayableFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        return Boolean.valueOf(!karaokeRecord.isPlayable());
    }
}
