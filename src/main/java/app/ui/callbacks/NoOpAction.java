/*
 * A shared function object that does nothing and returns Unit, for places that require a callback
 * but need no action.
 */
package app.ui.callbacks;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The single instance is created in the static initializer; reuse it rather than allocating a
     * new one.
     */
    public static final NoOpAction INSTANCE;

    static {
        NoOpAction noOpAction = new NoOpAction();
        INSTANCE = noOpAction;
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
