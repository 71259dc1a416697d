/*
 * Passes each non-null Throwable to the wrapped ListRecordErrorHandler, which is stored and called
 * as a Function1 of Throwable; the error reaches it unchanged, and the wrapper itself always
 * returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ListRecordErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileErrorForwarder3 extends Lambda implements Function1 {
    public ProfileErrorForwarder3(ListRecordErrorHandler $onError) {
        super(1);
        this.$onError = $onError;
    }

    @Override public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onError.invoke(it);
        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;
}
