package app.social;

import app.kotlin.Unit;
import app.model2.LocalBeatInfo;
import qi.Function1;
import ri.Intrinsics;
import ri.Lambda;

/**
 * On any Throwable, calls the callback with null. The error itself is dropped, so callers see only
 * a missing LocalBeatInfo.
 */
public final class NullProfileAdapter extends Lambda implements Function1 {
    public final Function1<LocalBeatInfo, Unit> callback;

    public NullProfileAdapter(ErrorCallback errorCallback) {
        super(1);
        this.callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((Throwable) obj, "it");
        this.callback.invoke(null);
        return Unit.a;
    }
}
