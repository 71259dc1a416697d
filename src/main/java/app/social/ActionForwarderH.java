package app.social;

import kotlin.jvm.functions.Function0;

/**
 * Calls the given NoArgCallback, with no arguments, each time it is invoked.
 */
public final class ActionForwarderH extends ri.j_2 implements qi.a_2<fi.l_2> {

    public final Function0<fi.l_2> callback;


    public ActionForwarderH(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final fi.l_2 a() {
        callback.invoke();
        return fi.l_2.a;
    }

}
