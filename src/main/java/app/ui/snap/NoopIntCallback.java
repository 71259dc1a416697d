/*
 * A shared callback that does nothing with its one argument, though unboxing still throws if that
 * argument is not a Number.
 */
package app.ui.snap;

public final class NoopIntCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoopIntCallback INSTANCE = new NoopIntCallback();

    public NoopIntCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
