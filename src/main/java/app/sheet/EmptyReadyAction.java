/*
 * Supplies a shared no-op callback that BaseBottomSheet keeps in readyAction whenever nothing is
 * queued, so the ready callback can always invoke it.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyReadyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyReadyAction INSTANCE = new EmptyReadyAction();

    public EmptyReadyAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
