package app.social;

import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action handler each time it is invoked.
 */
public final class ActionRelay3 extends ri.j_2 implements qi.a_2<fi.l_2> {
    public final Function0<fi.l_2> callback;

    public ActionRelay3(Function0 actionHandler2) {
        super(0);
        this.callback = actionHandler2;
    }

    @Override
    public final fi.l_2 a() {
        this.callback.invoke();
        return fi.l_2.a;
    }
}
