package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared click handler that ignores the view. It is set on the question footer.
 */
public final class NoOpViewClickListener extends Lambda implements Function1 {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener();

    public NoOpViewClickListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object v) {
        return Unit.INSTANCE;
    }
}
