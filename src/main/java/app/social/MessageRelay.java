/*
 * Forwards each non-null PlaceDetail to the stored handler and returns Unit.
 */
package app.social;

import app.model2.PlaceDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageRelay extends Lambda<Unit> implements Function1<PlaceDetail, Unit> {
    public final Function1<PlaceDetail, Unit> callback;

    public MessageRelay(Function1<PlaceDetail, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(PlaceDetail placeDetail) {
        // A null PlaceDetail throws here, so the handler always gets a value.
        Intrinsics.checkNotNullParameter(placeDetail, "it");
        callback.invoke(placeDetail);
        return Unit.INSTANCE;
    }
}
