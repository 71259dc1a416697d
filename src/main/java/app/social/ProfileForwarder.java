package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Comment;

/**
 * Passes the comment unchanged to the wrapped callback.
 */
public final class ProfileForwarder extends ri.j_2 implements qi.l_2<Comment, fi.l_2> {
    public final qi.l_2<Comment, fi.l_2> callback;

    public ProfileForwarder(Function1 actionCallback) {
        super(1);
        callback = actionCallback;
    }

    @Override
    public final fi.l_2 invoke(Comment p1) {
        ri.i_2.f(p1, "it");
        callback.invoke(p1);
        return fi.l_2.a;
    }
}
