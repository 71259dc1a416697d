/*
 * Fetches a short link through the music API and reports the fetch timeout held in the session
 * settings.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.TimerView;

public final class ShortLinkRequest extends BaseRepository implements TimerView {
    public final MusicApi api;
    public final SessionSettings config;

    public ShortLinkRequest(SessionSettings sessionSettings, MusicApi musicApi) {
        this.api = musicApi;
        this.config = sessionSettings;
    }

    @Override
    public final void fetchShortLink(String str, Function1 errorCallback, Function1 successCallback) {
        // The success callback goes into LoginErrorRelay and the error callback into
        // ResultAdapter3, and subscribeSingle receives them in that order.
        LoginErrorRelay loginErrorRelay = new LoginErrorRelay(successCallback);
        ResultAdapter3 resultAdapter3 = new ResultAdapter3(errorCallback);
        subscribeSingle(this.api.getShortLink(str), loginErrorRelay, resultAdapter3);
    }

    @Override
    public final long getShortLinkTimeout() {
        // The timeout is read through the config chain on each call rather than cached.
        return this.config.getAppConfig().getCms().getMaster().getGetShortLinkTimeOut();
    }
}
