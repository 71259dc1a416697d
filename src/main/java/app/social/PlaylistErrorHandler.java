/*
 * Adapts an ErrorIgnorer to the raw Function1 interface, forwarding each non-null Throwable to it
 * and returning Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ErrorIgnorer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistErrorHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public PlaylistErrorHandler(ErrorIgnorer errorIgnorer) {
        super(1);
        this.errorHandler = errorIgnorer;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument throws here and never reaches the ErrorIgnorer.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
