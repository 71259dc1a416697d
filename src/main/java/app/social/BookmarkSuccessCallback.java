package app.social;

import kotlin.jvm.functions.Function0;
import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl$BookmarkSuccessAction;

/**
 * Runs the presenter's bookmark success action once the request completes.
 */
public final class BookmarkSuccessCallback extends ri.j_2 implements qi.a_2<fi.l_2> {
    public final qi.a_2<fi.l_2> callback;

    public BookmarkSuccessCallback(Function0 bookmarkSuccessAction) {
        super(0);
        callback = bookmarkSuccessAction;
    }

    @Override
    public final fi.l_2 a() {
        callback.a();
        return fi.l_2.a;
    }
}
