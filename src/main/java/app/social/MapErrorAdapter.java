/*
 * The constructor accepts only a PrintStackTraceCallback, which is stored in a Throwable-to-Unit
 * field. A null Throwable is rejected by the Kotlin check before that callback is reached.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.PrintStackTraceCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes each Throwable unchanged to the wrapped PrintStackTraceCallback and returns Unit.INSTANCE.
 */
public final class MapErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public MapErrorAdapter(PrintStackTraceCallback printStackTraceCallback) {
        super(1);
        this.callback = printStackTraceCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
