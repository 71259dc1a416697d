/*
 * Builds an AccountPresenter from the component's MusicApi and SessionSettings, fetching them in
 * that order and null-checking each before construction.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.AccountPresenter;

import http2.ModuleHolder;

public final class HistoryUseCaseFactory {
    public final ModuleHolder module;

    public final AppComponent component;

    public HistoryUseCaseFactory(ModuleHolder moduleHolder, AppComponent appComponent) {
        this.module = moduleHolder;
        this.component = appComponent;
    }

    public final AccountPresenter provideHistoryUseCase() {
        ModuleHolder module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings  = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);

        AccountPresenter accountPresenter = new AccountPresenter(sessionSettings, musicApi);
        // Throws NullPointerException for a null ModuleHolder after construction; the Class value
        // is unused.
        module.getClass();
        return accountPresenter;
    }
}
