/*
 * Exposes an IgnoreErrorCallback as an untyped Throwable consumer that forwards each non-null
 * error to it unchanged and returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.IgnoreErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public MapErrorForwarder(IgnoreErrorCallback ignoreErrorCallback) {
        super(1);
        // The handler is assigned without a cast, so IgnoreErrorCallback must already be a
        // Function1 from Throwable to Unit.
        this.$callback = ignoreErrorCallback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
