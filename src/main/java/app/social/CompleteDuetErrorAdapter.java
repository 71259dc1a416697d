/*
 * Wraps an ErrorForwarderC as a one-argument Kotlin function. On a failure it checks the Throwable
 * is not null, passes it to the wrapped callback and returns Unit. RecordRequestPresenter uses it
 * for complete-duet loads.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ErrorForwarderC;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteDuetErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public CompleteDuetErrorAdapter(ErrorForwarderC rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException before the
        // callback runs.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
