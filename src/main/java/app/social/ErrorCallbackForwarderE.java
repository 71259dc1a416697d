package app.social;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each error unchanged to the ActionCallback given at construction.
 */
public final class ErrorCallbackForwarderE extends ri.j_2 implements qi.l_2<Throwable, fi.l_2> {

    public final Function1<Throwable, fi.l_2> callback;


    public ErrorCallbackForwarderE(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final fi.l_2 invoke(Throwable it) {
        Throwable it1 = it;
        ri.i_2.f(it1, "it");
        callback.invoke(it1);
        return fi.l_2.a;
    }

}
