/*
 * Runs the stored completion action once for each invoke and returns Unit, so a plain callback can
 * serve as the done action of a completable request.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeActionForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onDone;

    public PersonalizeActionForwarder(Function0 followAction) {
        super(0);
        this.onDone = followAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
