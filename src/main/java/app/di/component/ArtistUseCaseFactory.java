/*
 * Builds a FanListApiAdapter from the component's MusicApi and SessionSettings, fetching them in
 * that order and null-checking each before construction.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.FanListApiAdapter;

import http2.ModuleHolder;

public final class ArtistUseCaseFactory {
    public final ModuleHolder module;

    public final AppComponent component;

    public ArtistUseCaseFactory(ModuleHolder moduleHolder, AppComponent appComponent) {
        this.module = moduleHolder;
        this.component = appComponent;
    }

    public final FanListApiAdapter provideArtistUseCase() {
        ModuleHolder module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        FanListApiAdapter fanListApiAdapter = new FanListApiAdapter(sessionSettings, musicApi);
        // Throws NullPointerException when the ModuleHolder is null; the adapter has already been
        // built and the Class result is unused.
        module.getClass();
        return fanListApiAdapter;
    }
}
