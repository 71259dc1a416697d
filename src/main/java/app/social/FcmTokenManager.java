/*
 * Keeps the push token registered with the server. The token and notification flag are read from
 * SessionSettings, and subscribeFcmToken calls go out through MusicApi via runCompletableDefault.
 * hasToken and resubscribe both rely on getToken, which treats a blank cached value as no token.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.LoginView;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenManager extends BaseRepository implements LoginView {
    public final MusicApi restRepository;
    public final SessionSettings cacheRepository;

    public FcmTokenManager(SessionSettings sessionSettings, MusicApi musicApi) {
        // Null dependencies are rejected at construction rather than on first use.
        Intrinsics.checkNotNullParameter(musicApi, "restRepository");
        Intrinsics.checkNotNullParameter(sessionSettings, "cacheRepository");
        this.restRepository = musicApi;
        this.cacheRepository = sessionSettings;
    }

    @Override
    public final boolean isNotificationEnabled() {
        return this.cacheRepository.getPlayerSettings().getNotificationEnabled();
    }

    @Override
    public final void resubscribe() {
        if (hasToken()) {
            // Sends null as the first argument and the cached token as the second; nothing is sent
            // when no usable token is cached.
            BaseRepository.runCompletableDefault(this, this.restRepository.subscribeFcmToken(null, getToken()), null, 6);
        }
    }

    @Override
    public final boolean hasToken() {
        // A missing or blank cached token both count as absent, because getToken returns null for
        // each.
        return getToken() != null;
    }

    /**
     * Returns null when nothing is cached or StringsKt.isBlank(value) is true; otherwise returns the cached
     * string unchanged.
     */
    public final String getToken() {
        boolean blank;
        String value = this.cacheRepository.getPnToken();
        if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
            blank = false;
        } else {
            blank = true;
        }
        if (blank) {
            return null;
        }
        return value;
    }

    @Override
    public final void subscribeToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        // The new token goes first and the currently cached one second; the cache is not written
        // here.
        BaseRepository.runCompletableDefault(this, this.restRepository.subscribeFcmToken(str, getToken()), null, 6);
    }
}
