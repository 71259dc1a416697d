/*
 * An error adapter for loadFriends. It narrows the caller's Function1 of a Throwable supertype to
 * a Function1 of Throwable with an unchecked cast, which holds because such a consumer accepts any
 * Throwable. It then forwards each non-null error unchanged.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TopDuetCreatorErrorHandler extends Lambda implements Function1 {
    public TopDuetCreatorErrorHandler(Function1<? super Throwable, Unit> $onError) {
        super(1);
        this.$onError = (Function1<Throwable, Unit>) $onError;
    }

    @Override public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onError.invoke(it);
        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;
}
