/*
 * Runs as a one-argument function that applies the privacy value fixed at construction to each
 * record it is called with, for example setting 1 on every record passed in.
 */
package app.feed;

import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPrivacyAction extends Lambda<Unit> implements Function1<KaraokeRecord, Unit> {

    public final int privacy;

    public SetPrivacyAction(int privacy) {
        super(1);
        this.privacy = privacy;
    }

    @Override
    public final Unit invoke(KaraokeRecord karaokeRecord) {
        // A null record is rejected with an exception before its privacy is changed.
        Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        karaokeRecord.setPrivacy(this.privacy);
        return Unit.INSTANCE;
    }
}
