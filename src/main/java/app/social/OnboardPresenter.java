/*
 * Runs onboarding requests. refresh executes a completable built from a TimestampCallback on this
 * presenter, and loadOnboardQuestions fetches the question list from MusicApi and delivers it
 * through ListDelegate.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model2.Question;
import app.view.NotificationView;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardPresenter extends BaseRepository implements NotificationView {
    public final MusicApi restRepository;
    public final SessionSettings cacheRepository;

    public OnboardPresenter(SessionSettings sessionSettings, MusicApi musicApi) {
        this.restRepository = musicApi;
        this.cacheRepository = sessionSettings;
    }

    @Override
    public final void refresh() {
        // TimestampCallback is built on this presenter and run as a completable.
        TimestampCallback timestampCallback = new TimestampCallback(this);
        // Completable.create calls the callback's subscribe each time the completable is
        // subscribed, so the work runs when runCompletableDefault subscribes.
        BaseRepository.runCompletableDefault(this, io.reactivex.Completable.create(timestampCallback), null, 6);
    }

    @Override
    public final void loadOnboardQuestions(Function1 function1) {
        // Only a success handler is supplied; the error position is passed as null.
        subscribeSingleDefault(this, this.restRepository.getOnboardQuestions(), null, new ListDelegate(function1), 2);
    }
}
