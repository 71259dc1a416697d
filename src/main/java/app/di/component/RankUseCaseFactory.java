/*
 * Builds a NotificationPresenter from the component's SessionSettings and MusicApi, fetching and
 * null-checking SessionSettings first.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.NotificationPresenter;


public final class RankUseCaseFactory {
    public final NotificationModule module;

    public final AppComponent component;

    public RankUseCaseFactory(NotificationModule notificationModule, AppComponent appComponent) {
        this.module = notificationModule;
        this.component = appComponent;
    }

    public final NotificationPresenter provideRankUseCase() {
        NotificationModule module = this.module;
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        NotificationPresenter notificationPresenter = new NotificationPresenter(sessionSettings, musicApi);
        // A null NotificationModule throws NullPointerException at this point, after construction;
        // the Class value is discarded.
        module.getClass();
        return notificationPresenter;
    }
}
