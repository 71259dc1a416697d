package app.social;

import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl$BookmarkSuccessAction;

/**
 * Runs the presenter's bookmark success action once the request completes.
 */
public final class BookmarkSuccessCallback extends ri.j_2 implements qi.a_2<kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public BookmarkSuccessCallback(ProfileWaitDuetPresenterImpl$BookmarkSuccessAction bookmarkSuccessAction) {
        super(0);
        callback = bookmarkSuccessAction;
    }

    @Override
    public final kotlin.Unit a() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
