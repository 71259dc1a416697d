/*
 * Forwards each session stats value to an auto-login check handler and returns Unit; the handler
 * is stored as a SessionStats Function1, so it must implement that type.
 */
package app.social;

import app.model2.SessionStats;
import com.garrato.karaoke.presenter.impl.AutoLoginCheckHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileRelay extends Lambda<Unit> implements Function1<SessionStats, Unit> {
    public final Function1<SessionStats, Unit> callback;

    public ProfileRelay(AutoLoginCheckHandler autoLoginCheckHandler) {
        super(1);
        this.callback = autoLoginCheckHandler;
    }

    @Override
    public final Unit invoke(SessionStats sessionStats) {
        Function1<SessionStats, Unit> callback = this.callback;
        // checkNotNullExpressionValue throws on a null value before the handler runs.
        Intrinsics.checkNotNullExpressionValue(sessionStats, "it");
        callback.invoke(sessionStats);
        return Unit.INSTANCE;
    }
}
