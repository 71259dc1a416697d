package app.social;

import app.model2.SessionStats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each timer tick to a new single built around the presenter, which reads its session stats
 * when subscribed. The tick value is ignored apart from its null check.
 */
public final class TimerSourceMapper extends Lambda<vh.a_2<SessionStats>> implements Function1<Long, vh.a_2<SessionStats>> {
    public final DailyRewardPresenter presenter;

    public TimerSourceMapper(DailyRewardPresenter dailyRewardPresenter) {
        super(1);
        this.presenter = dailyRewardPresenter;
    }


    @Override
    public final vh.a_2<SessionStats> invoke(Long p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        DailyRewardPresenter presenter = this.presenter;
        ih.p_2<SessionStats> request = emitter -> emitter.a(presenter.prefs.getSessionStats());
        return new vh.a_2<>(request);
    }
}
