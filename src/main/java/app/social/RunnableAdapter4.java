/*
 * Resets a ProfileRepository's current path to an empty string and then runs the wrapped
 * no-argument callback.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableAdapter4 extends Lambda implements Function0 {
    public final ProfileRepository repository;
    public final Function0<Unit> callback;

    public RunnableAdapter4(ProfileRepository repository, Function0<Unit> callback) {
        super(0);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Cleared first, so the callback already sees the reset path.
        repository.currentPath = "";
        callback.invoke();
        return Unit.INSTANCE;
    }
}
