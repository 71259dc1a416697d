package app.social;

import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl$DeleteErrorLogger;

/**
 * Forwards a failed delete's error unchanged to the presenter's error logger.
 */
public final class BlockErrorCallback extends ri.j_2 implements qi.l_2<Throwable, kotlin.Unit> {
    public final qi.l_2<Throwable, kotlin.Unit> callback;

    public BlockErrorCallback(ProfileWaitDuetPresenterImpl$DeleteErrorLogger deleteErrorLogger) {
        super(1);
        callback = deleteErrorLogger;
    }

    @Override
    public final kotlin.Unit invoke(Throwable p1) {
        ri.i_2.f(p1, "it");
        callback.invoke(p1);
        return kotlin.Unit.INSTANCE;
    }
}
