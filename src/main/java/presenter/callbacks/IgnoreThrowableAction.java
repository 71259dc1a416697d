/*
 * Swallows a Throwable. The shared INSTANCE checks that the argument is non-null and returns Unit
 * without acting on it, so a null argument throws from checkNotNullParameter.
 */
package presenter.callbacks;

public final class IgnoreThrowableAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreThrowableAction INSTANCE;

    static {
        IgnoreThrowableAction ignoreThrowableAction = new IgnoreThrowableAction();
        INSTANCE = ignoreThrowableAction;
    }

    public IgnoreThrowableAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) object, "it");
        return kotlin.Unit.INSTANCE;
    }
}
