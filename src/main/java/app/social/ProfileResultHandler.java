/*
 * Forwards a non-null KaraokeRecord to the success callback given at construction and returns
 * Unit. A null record fails the parameter check before the callback runs, so the callback never
 * sees null.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResultHandler extends Lambda<Unit> implements Function1<KaraokeRecord, Unit> {
    public final Function1<KaraokeRecord, Unit> onResult;

    public ProfileResultHandler(Function1 successCallback) {
        super(1);
        this.onResult = successCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        Intrinsics.checkNotNullParameter(record, "it");
        this.onResult.invoke(record);
        return Unit.INSTANCE;
    }
}
