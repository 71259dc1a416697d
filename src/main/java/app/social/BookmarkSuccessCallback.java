package app.social;

import kotlin.jvm.functions.Function0;

/**
 * Runs the presenter's bookmark success action once the request completes.
 */
public final class BookmarkSuccessCallback extends ri.j_2 implements qi.a_2<fi.l_2> {
    public final Function0<fi.l_2> callback;

    public BookmarkSuccessCallback(Function0 bookmarkSuccessAction) {
        super(0);
        callback = bookmarkSuccessAction;
    }

    @Override
    public final fi.l_2 a() {
        callback.invoke();
        return fi.l_2.a;
    }
}
