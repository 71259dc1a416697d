/*
 * Adapts a no-argument callback to Function0: invoke runs it once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThunkRelay extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public ThunkRelay(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }


    @Override
    public final Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
