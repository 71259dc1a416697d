/*
 * Forwards a non-null RankedRecordList unchanged to the wrapped callback and returns
 * Unit.INSTANCE. Any other argument type throws ClassCastException, and null fails the Kotlin null
 * check before the callback runs.
 */
package app.social;

import kotlin.Unit;
import app.model.list.RankedRecordList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCallbackAdapter extends Lambda implements Function1 {
    public final Function1<RankedRecordList, Unit> callback;

    public ProfileCallbackAdapter(Function1 successCallback) {
        super(1);
        this.callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        RankedRecordList rankedRecordList = (RankedRecordList) obj;
        Intrinsics.checkNotNullParameter(rankedRecordList, "it");
        this.callback.invoke(rankedRecordList);
        return Unit.INSTANCE;
    }
}
