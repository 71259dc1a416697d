package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.NotificationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rh.b_2;

public final class OnboardPresenter extends BaseRepository implements NotificationView {
    public final MusicApi restRepository;
    public final SessionSettings cacheRepository;

    public OnboardPresenter(SessionSettings sessionSettings, MusicApi musicApi) {
        this.restRepository = musicApi;
        this.cacheRepository = sessionSettings;
    }

    @Override
    public final void refresh() {
        // TimestampCallback is built on this presenter and run through b_2 as a completable.
        TimestampCallback timestampCallback = new TimestampCallback(this);
        BaseRepository.runCompletableDefault(this, new b_2(timestampCallback), null, 6);
    }

    @Override
    public final void loadOnboardQuestions(Function1 function1) {
        // The caller's function1 reaches only ListDelegate. The slot before it is passed as null.
        subscribeSingleDefault(this, this.restRepository.getOnboardQuestions(), null, new ListDelegate(function1), 2);
    }
}
