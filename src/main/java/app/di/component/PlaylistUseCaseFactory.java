/*
 * Builds a GiftInviteRepository from the component's MusicApi and SessionSettings, fetching them
 * in that order and null-checking each before construction.
 */
package app.di.component;

import application.ApplicationModule;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.GiftInviteRepository;

public final class PlaylistUseCaseFactory {
    public final ApplicationModule module;

    public final AppComponent component;

    public PlaylistUseCaseFactory(ApplicationModule applicationModule, AppComponent appComponent) {
        this.module = applicationModule;
        this.component = appComponent;
    }

    public final GiftInviteRepository providePlaylistUseCase() {
        ApplicationModule module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);

        GiftInviteRepository giftInviteRepository = new GiftInviteRepository(sessionSettings, musicApi);

        // A null ApplicationModule throws NullPointerException here, after the repository exists;
        // the returned Class is unused.
        module.getClass();
        return giftInviteRepository;
    }
}
