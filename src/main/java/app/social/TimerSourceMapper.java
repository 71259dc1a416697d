package app.social;

import app.model2.SessionStats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each timer tick to a new single built around the presenter, which reads its session stats
 * when subscribed. The tick value is ignored apart from its null check.
 */
public final class TimerSourceMapper extends Lambda<io.reactivex.Single<SessionStats>> implements Function1<Long, io.reactivex.Single<SessionStats>> {
    public final DailyRewardPresenter presenter;

    public TimerSourceMapper(DailyRewardPresenter dailyRewardPresenter) {
        super(1);
        this.presenter = dailyRewardPresenter;
    }


    @Override
    public final io.reactivex.Single<SessionStats> invoke(Long p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        DailyRewardPresenter presenter = this.presenter;
        io.reactivex.SingleOnSubscribe<SessionStats> request = emitter -> emitter.onSuccess(presenter.prefs.getSessionStats());
        return io.reactivex.Single.create(request);
    }
}
