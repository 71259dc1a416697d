/*
 * Forwards a non-null Throwable to an error callback that may itself be null. When no callback was
 * given, the error is dropped and Unit is still returned.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.GiftPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        Intrinsics.checkNotNullParameter(error, "e");
        Function1<Throwable, Unit> callback1 = this.callback;
        // The field is read once into a local, so the null test and the call use the same
        // reference.
        if (callback1 != null) {
            callback1.invoke(error);
        }

        return Unit.INSTANCE;
    }

    public NullableErrorAdapter(Function1 onError) {
        super(1);
        Function1 errorFunction = onError;
        this.callback = errorFunction;
    }
}
