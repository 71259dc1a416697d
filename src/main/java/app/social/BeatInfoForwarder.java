/*
 * Adapts a one-argument callback for LocalBeatInfo values: invoke casts its argument, throws if it
 * is null, passes it to the callback and returns Unit whatever the callback returns.
 */
package app.social;

import app.model2.LocalBeatInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatInfoForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public BeatInfoForwarder(Function1 onResult) {
        super(1);
        callback = onResult;
    }

    @Override
    public final Object invoke(Object o) {
        LocalBeatInfo beatInfo = (LocalBeatInfo)o;
        Intrinsics.checkNotNullParameter(beatInfo, "beatInfo");
        callback.invoke(beatInfo);
        return Unit.INSTANCE;
    }
}
