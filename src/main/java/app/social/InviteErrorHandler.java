/*
 * Forwards each non-null Throwable, named e here, to the wrapped IgnoreThrowable, which is held as
 * a Function1, and returns Unit; the error is neither inspected nor changed on the way.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.IgnoreThrowable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InviteErrorHandler extends Lambda implements Function1 {
    public InviteErrorHandler(IgnoreThrowable $onError) {
        super(1);
        this.$onError = $onError;
    }

    @Override public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        Intrinsics.checkNotNullParameter(e, "e");
        this.$onError.invoke(e);
        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;
}
