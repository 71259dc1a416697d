/*
 * Adapts a no-argument callback to Function0; invoke runs it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped callback once a singer is followed.
 */
public final class FollowDoneForwarder extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    /**
     * The parameter type limits callers to ProfileFollowAction instances, while the field keeps
     * the plain Function0 view.
     */
    public FollowDoneForwarder(com.garrato.karaoke.presenter.impl.ProfileFollowAction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
