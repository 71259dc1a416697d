package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model2.AppConfig;
import app.model2.AppOpenInfo;
import app.tasks.NetworkTransportTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;

/**
 * The launch screen's store: counts app opens, keeps the open info and the install referrer flag,
 * and fetches the app config that the other screens read from the settings.
 */
public final class SplashRepository extends BaseRepository {
    public final SessionSettings sessionSettings;
    public final MusicApi restRepository;

    public SplashRepository(SessionSettings sessionSettings, MusicApi musicApi) {
        this.sessionSettings = sessionSettings;
        this.restRepository = musicApi;
    }

    public final void countOpenApp() {
        BaseRepository.runCompletableDefault(this, Completable.create(new NetworkTransportTask(0, this)), null, 6);
    }

    /** The referrer is read once: afterwards isTrackReferrer is false. */
    public final void markInstallTracked() {
        BaseRepository.runCompletableDefault(this, Completable.create(new VisibilityToggler(this)), null, 6);
    }

    public final void saveAppOpenInfo(AppOpenInfo info) {
        BaseRepository.runCompletableDefault(this, Completable.create(new TrackerCompletion(this, info)), null, 6);
    }

    /** Saves the config the backend answers; onDone runs after success and after failure alike. */
    public final void loadConfig(Function0<Unit> onDone) {
        subscribeSingle(this.restRepository.getConfig(), error -> onDone.invoke(), config -> {
            this.sessionSettings.setAppConfig(config);
            return onDone.invoke();
        });
    }
}
