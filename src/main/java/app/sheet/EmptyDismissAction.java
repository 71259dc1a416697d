/*
 * Supplies a shared no-op callback, the default dismiss action of BaseBottomSheet, so onDismiss
 * can always invoke it without a null check.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyDismissAction INSTANCE = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
