/*
 * Adapts a BaseObserver of TypedPayload to two callbacks: errors go to onError, while a success
 * value and a bare completion both go to onSuccess.
 */
package app.social;

import app.model2.TypedPayload;
import app.rx.observer.BaseObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResultObserver extends BaseObserver<TypedPayload> {

    @NotNull
    public final Function1<Throwable, Unit> onError;

    @NotNull
    public final Function1<TypedPayload, Unit> onSuccess;

    public ResultObserver(@NotNull Function1<Throwable, Unit> onError,
                   @NotNull Function1<TypedPayload, Unit> onSuccess) {
        super();
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onComplete() {
        // A completion that has no value is reported as the payload from
        // TypedPayload.Companion.silent(), so onSuccess also runs on this path.
        onSuccess.invoke(TypedPayload.Companion.silent());
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A null Throwable throws here instead of reaching the onError callback.
        Intrinsics.checkNotNullParameter(e, "e");
        onError.invoke(e);
    }

    @Override
    public void onSuccess(@NotNull TypedPayload t) {
        // A null payload throws here, so onSuccess only ever sees non-null values.
        Intrinsics.checkNotNullParameter(t, "t");
        onSuccess.invoke(t);
    }
}
