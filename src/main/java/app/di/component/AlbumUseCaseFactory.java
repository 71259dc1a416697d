/*
 * Builds a DuetFeedPresenter from the MusicApi and SessionSettings that the given AppComponent
 * supplies, passing each to checkNotNull so a null binding throws NullPointerException before
 * construction.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.DuetFeedPresenter;

import app.misc.CommonUtils;

public final class AlbumUseCaseFactory {
    public final CommonUtils module;

    public final AppComponent component;

    public AlbumUseCaseFactory(CommonUtils commonUtils, AppComponent appComponent) {
        this.module = commonUtils;
        this.component = appComponent;
    }

    public final DuetFeedPresenter provideAlbumUseCase() {
        CommonUtils commonUtils = this.module;
        MusicApi musicApi = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        DuetFeedPresenter duetFeedPresenter = new DuetFeedPresenter(sessionSettings, musicApi);
        // getClass() is called only so that a null CommonUtils throws NullPointerException; the
        // result is discarded, and the presenter already exists by then.
        commonUtils.getClass();
        return duetFeedPresenter;
    }
}
