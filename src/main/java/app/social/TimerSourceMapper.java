package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import observable.CallbackObservable;
import playback.BeatPlaybackRequest;

/**
 * Maps each timer tick to a new observable built around the presenter. The tick value is ignored
 * apart from its null check.
 */
public final class TimerSourceMapper extends Lambda<CallbackObservable<?>> implements Function1<Long, CallbackObservable<?>> {
    public final DailyRewardPresenter presenter;

    public TimerSourceMapper(DailyRewardPresenter dailyRewardPresenter) {
        super(1);
        this.presenter = dailyRewardPresenter;
    }


    @Override
    public final CallbackObservable<?> invoke(Long p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        DailyRewardPresenter presenter = this.presenter;
        BeatPlaybackRequest request = new BeatPlaybackRequest(presenter);
        return new CallbackObservable<>(request);
    }
}
