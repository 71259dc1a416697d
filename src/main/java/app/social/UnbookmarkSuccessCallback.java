package app.social;

import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl$UnbookmarkSuccessAction;

/**
 * Runs the presenter's unbookmark success action once the request completes.
 */
public final class UnbookmarkSuccessCallback extends ri.j_2 implements qi.a_2<kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public UnbookmarkSuccessCallback(ProfileWaitDuetPresenterImpl$UnbookmarkSuccessAction unbookmarkSuccessAction) {
        super(0);
        callback = unbookmarkSuccessAction;
    }

    @Override
    public final kotlin.Unit a() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
