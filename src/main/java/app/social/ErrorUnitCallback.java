/*
 * Lets a no-argument failure action serve as a Throwable handler: invoke checks that the error is
 * a non-null Throwable, then discards it and runs onError.
 */
package app.social;

import kotlin.Unit;
import presenter.callbacks.LoginCompleteListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorUnitCallback extends Lambda implements Function1 {

    public final Function0<Unit> onError;

    @Override
    public final Object invoke(Object it) {
        // The cast still fails for a non-Throwable argument, even though the value itself is
        // dropped.
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        onError.invoke();
        return Unit.INSTANCE;
    }

    public ErrorUnitCallback(LoginCompleteListener.FailureAction onError) {
        super(1);
        this.onError = onError;
    }
}
