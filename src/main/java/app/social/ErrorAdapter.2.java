/*
 * Adapts the check-in error listener that DailyRewardPresenter casts from its onError into a
 * Function1 over Throwable. A null throwable throws from the Kotlin check; otherwise it is
 * forwarded unchanged.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.CheckInErrorListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAdapter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }

    public ErrorAdapter(CheckInErrorListener listener) {
        super(1);
        this.onError = listener;
    }
}
