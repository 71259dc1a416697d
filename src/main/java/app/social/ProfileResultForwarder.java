/*
 * Wraps a callback that takes a KaraokeRecord so it can serve as a request's success handler. Each
 * invoke checks that the record is not null, forwards it unchanged to the callback once and
 * returns Unit.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResultForwarder extends Lambda<Unit> implements Function1<KaraokeRecord, Unit> {
    public final Function1<KaraokeRecord, Unit> onResult;

    public ProfileResultForwarder(Function1 recordCallback) {
        super(1);
        this.onResult = recordCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        Intrinsics.checkNotNullParameter(record, "it");
        this.onResult.invoke(record);
        return Unit.INSTANCE;
    }
}
