/*
 * Serves the record screen from two sources. SessionSettings supplies the last-playback flag,
 * player settings, record config and a saved camera filter id and config. MusicApi and
 * RequestFactory provide record details and launch-source headers. The same SessionSettings goes
 * to BasePresenter and is also kept in a field. showBadge writes the filter pair that getCounts
 * reads back.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model2.AppConfig;
import app.model2.LaunchSource;
import app.model2.PlayerSettings;
import app.view.ProfileView3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.RecordDuetLyricHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPresenter extends BasePresenter implements ProfileView3 {
    public final MusicApi restRepository;
    public final SessionSettings cacheRepository2;
    public final RequestFactory requestRepository;

    public RecordPresenter(SessionSettings sessionSettings, RequestFactory requestFactory, MusicApi musicApi) {
        super(sessionSettings);
        this.restRepository = musicApi;
        this.cacheRepository2 = sessionSettings;
        this.requestRepository = requestFactory;
    }

    @Override
    public final boolean isMuted() {
        // Reads the same stored flag that setMuted writes, with no conversion either way.
        return this.cacheRepository2.getLastPlaybackEnabled();
    }

    @Override
    public final void loadProfile(String str, Function1<? super LaunchSource, Unit> function1) {
        // The callback must be a RecordDuetLyricHandler, or this cast throws before the header
        // request is made.
        final RecordDuetLyricHandler handler = (RecordDuetLyricHandler) function1;
        // No error handler is supplied; only the success function is given.
        subscribeSingleDefault(this, this.requestRepository.getHeader(str), null, new Function1<LaunchSource, Unit>() {
            @Override
            public final Unit invoke(LaunchSource launchSource) {
                // A null LaunchSource throws here, so the handler only receives non-null values.
                Intrinsics.checkNotNullParameter(launchSource, "it");
                handler.invoke(launchSource);
                return Unit.INSTANCE;
            }
        }, 2);
    }

    @Override
    public final void setMuted(boolean z) {
        this.cacheRepository2.setLastPlaybackEnabled(z);
    }

    @Override
    public final void showFollow(String str, Function1 onResult, Function1 onError) {
        // Failures reach onError through ErrorForwarder23 and the detail reaches onResult through
        // ProfileResultHandler.
        subscribeSingle(this.restRepository.getRecordDetail(str, 1), new ErrorForwarder23(onError), new ProfileResultHandler(onResult));
    }

    @Override
    public final void showBadge(int count, String str) {
        // count is stored as the filter id and str as its config; if SessionSettings returns what
        // it stores, showBadge(3, s) makes getCounts return Pair(3, s).
        this.cacheRepository2.setCameraFilterId(count);
        this.cacheRepository2.setCameraFilterConfig(str);
    }

    @Override
    public final PlayerSettings getPlayerSettings() {
        return this.cacheRepository2.getPlayerSettings();
    }

    @Override
    public final AppConfig.CmsConfig.CmsRecordConfig getSettings() {
        // Each getter in the chain is called on every read; nothing is cached here.
        return this.cacheRepository2.getAppConfig().getCms().getRecord();
    }

    @Override
    public final Pair<Integer, String> getCounts() {
        Integer num = this.cacheRepository2.getCameraFilterId();
        String str = this.cacheRepository2.getCameraFilterConfig();
        // The id is a boxed Integer, so a null from settings passes into the Pair unchanged.
        return new Pair<>(num, str);
    }
}
