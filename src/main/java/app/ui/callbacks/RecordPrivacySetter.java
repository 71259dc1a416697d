/*
 * Applies a fixed privacy value, captured at construction, to each KaraokeRecord it is invoked
 * with.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;

public final class RecordPrivacySetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $privacy;

    public RecordPrivacySetter(int i) {
        super(1);
        this.$privacy = i;
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        // A null record fails the intrinsic check before any privacy is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        karaokeRecord.setPrivacy(this.$privacy);
        return kotlin.Unit.INSTANCE;
    }
}
