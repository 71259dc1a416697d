/*
 * Wraps a ProfileUpdateTask as a Function0 that runs the task on each invoke and returns Unit; the
 * task must implement Function0, or the constructor's cast throws ClassCastException.
 */
package app.social;

import presenter.callbacks.ProfileUpdateTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public VoidAction(ProfileUpdateTask action) {
        super(0);
        this.action = (Function0) action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
