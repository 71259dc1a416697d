package app.social;

import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action with nothing added.
 */
public final class ActionForwarder4 extends ri.j_2 implements qi.a_2<fi.l_2> {
    public final Function0<fi.l_2> callback;

    public ActionForwarder4(Function0 completeCallback) {
        super(0);
        callback = completeCallback;
    }

    @Override
    public final fi.l_2 a() {
        callback.invoke();
        return fi.l_2.a;
    }
}
