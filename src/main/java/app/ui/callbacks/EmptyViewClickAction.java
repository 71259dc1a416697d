/*
 * Click handler that does nothing and returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewClickAction extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller; the class holds no state.
     */
    public static final EmptyViewClickAction instance = new EmptyViewClickAction();

    public EmptyViewClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        return Unit.INSTANCE;
    }
}
