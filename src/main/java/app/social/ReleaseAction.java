/*
 * Kotlin Function0 that runs the stored action when invoked, ignores its result and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ReleaseAction(Function0 action) {
        super(0);
        this.action = action;
    }
}
