/*
 * Stateless no-argument callback that does nothing and returns Unit. LoginDelayedAction stores its
 * shared instance in the presenter's loginAction after running.
 */
package presenter.callbacks;

public final class EmptyUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyUnitAction instance = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
