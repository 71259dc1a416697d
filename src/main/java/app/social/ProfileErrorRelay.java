/*
 * Forwards each non-null error to an unfollow error handler and returns Unit; the handler is
 * stored as a Throwable Function1, so it must implement that type.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.UnfollowErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public ProfileErrorRelay(UnfollowErrorHandler unfollowErrorHandler) {
        super(1);
        this.callback = unfollowErrorHandler;
    }

    @Override
    public final Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
