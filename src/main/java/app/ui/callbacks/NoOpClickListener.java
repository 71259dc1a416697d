/*
 * Click callback that does nothing and returns Unit, for places that need a handler but no action.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * A shared instance; the class holds no state, so one copy serves every caller.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(1);
    }

    @Override
    public final Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
