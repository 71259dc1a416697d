package app.social;

import com.garrato.karaoke.presenter.impl.DiaryFollowStateUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped DiaryFollowStateUpdater once the follow request completes; it takes no
 * argument.
 */
public final class FollowSuccessAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public FollowSuccessAdapter(DiaryFollowStateUpdater diaryFollowStateUpdater) {
        super(0);
        this.callback = diaryFollowStateUpdater;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
