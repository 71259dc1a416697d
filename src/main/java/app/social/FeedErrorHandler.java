/*
 * Wraps an IgnoreErrorHandler, stored as a plain Function1 of Throwable, and hands each non-null
 * error to it unchanged; whatever then happens to the error is decided by that handler.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FeedErrorHandler extends Lambda implements Function1 {
    public FeedErrorHandler(IgnoreErrorHandler $onError) {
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
