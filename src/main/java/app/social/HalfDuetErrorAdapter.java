/*
 * Wraps an ErrorForwarderB as the error handler for half-duet loads in RecordRequestPresenter. It
 * casts the argument to Throwable, rejects null, forwards it and returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ErrorForwarderB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HalfDuetErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public HalfDuetErrorAdapter(ErrorForwarderB rpc) {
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
