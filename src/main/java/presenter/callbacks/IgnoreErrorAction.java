/*
 * Stateless error callback that only checks its throwable is non-null and then discards it,
 * returning Unit. A null argument raises Kotlin's null-parameter exception.
 */
package presenter.callbacks;

public final class IgnoreErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreErrorAction instance = new IgnoreErrorAction();

    public IgnoreErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        return kotlin.Unit.INSTANCE;
    }
}
