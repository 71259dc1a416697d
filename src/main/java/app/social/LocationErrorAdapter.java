/*
 * Wraps an ErrorForwarderAlt as the error handler for location-based loads in
 * RecordRequestPresenter. It casts the argument to Throwable, rejects null, forwards it and
 * returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ErrorForwarderAlt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public LocationErrorAdapter(ErrorForwarderAlt rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast before the forwarder runs.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
