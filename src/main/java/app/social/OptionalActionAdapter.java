/*
 * Wraps a ProfileBlockHandler as a no-argument Kotlin function that runs the handler when invoked.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ProfileBlockHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalActionAdapter extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public OptionalActionAdapter(ProfileBlockHandler presenter) {
        super(0);
        this.action = presenter;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.action;
        // A null handler is tolerated: invoke then does nothing and still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
