/*
 * Reads and writes stored app-open info, player settings, app config and duet privacy in
 * SessionSettings for a RatingView caller. Each load method reads the cache and calls the callback
 * directly inside the same call. Each save method writes its value straight to the cache.
 */
package app.social;

import app.api2.SessionSettings;
import app.model2.AppConfig;
import app.model2.AppOpenInfo;
import app.model2.PlayerSettings;
import app.view.RatingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingSettings extends BasePresenter implements RatingView {
    public final SessionSettings cacheRepository5;

    public RecordingSettings(SessionSettings cacheRepository) {
        super(cacheRepository);
        // The same cache goes to BasePresenter. This field keeps the direct reference that all
        // methods here use.
        this.cacheRepository5 = cacheRepository;
    }

    /**
     * callback receives the stored app-open info; any Function1 is accepted.
     */
    @Override
    public void loadAppOpenInfo(Function1<? super AppOpenInfo, Unit> callback) {
        callback.invoke(cacheRepository5.getAppOpenInfo());
    }

    @Override
    public void loadPlayerSettings(Function1 callback) {
        // The raw Function1 receives whatever PlayerSettings the cache holds; savePlayerSettings
        // writes that same value.
        callback.invoke(cacheRepository5.getPlayerSettings());
    }

    @Override
    public void savePlayerSettings(PlayerSettings settings) {
        cacheRepository5.setPlayerSettings(settings);
    }

    @Override
    public void loadDuetPrivacy(Function1<? super Integer, Unit> callback) {
        // Reaches the privacy value through the stored user info, so getUserInfo has to return an
        // object for this to succeed.
        callback.invoke(cacheRepository5.getUserInfo().getDuetPrivacy());
    }

    @Override
    public void saveAppOpenInfo(AppOpenInfo tracker) {
        // saveAppOpenInfo is the only save here that null-checks its argument; savePlayerSettings
        // passes its value through without a check.
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        cacheRepository5.setAppOpenInfo(tracker);
    }

    @Override
    public void loadAppConfig(Function1<? super AppConfig, Unit> callback) {
        callback.invoke(cacheRepository5.getAppConfig());
    }

}
