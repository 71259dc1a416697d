/*
 * Passes a loaded KaraokeRecord to the stored sink and returns Unit, rejecting a null record
 * first. The field is typed, but the constructor accepts an untyped Function1, so nothing checks
 * the sink up front.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResultBridge extends Lambda<Unit> implements Function1<KaraokeRecord, Unit> {
    public final Function1<KaraokeRecord, Unit> onResult;

    public ProfileResultBridge(Function1 recordSink) {
        super(1);
        this.onResult = recordSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        Intrinsics.checkNotNullParameter(record, "it");
        this.onResult.invoke(record);
        return Unit.INSTANCE;
    }
}
