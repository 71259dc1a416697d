/*
 * Builds a WalletPresenter from the component's SessionSettings and MusicApi, fetching and
 * null-checking SessionSettings first and MusicApi second.
 */
package app.di.component;

import app.kotlin.TransactionModule;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.WalletPresenter;

public final class PlaybackUseCaseFactory {
    public final TransactionModule module;

    public final AppComponent component;

    public PlaybackUseCaseFactory(TransactionModule transactionModule, AppComponent appComponent) {
        this.module = transactionModule;
        this.component = appComponent;
    }

    public final WalletPresenter providePlaybackUseCase() {
        TransactionModule module = this.module;
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        WalletPresenter walletPresenter = new WalletPresenter(sessionSettings, musicApi);
        // Throws NullPointerException for a null TransactionModule, after the presenter has been
        // built; the Class result is discarded.
        module.getClass();
        return walletPresenter;
    }
}
