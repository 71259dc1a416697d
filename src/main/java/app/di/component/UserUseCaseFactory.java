/*
 * Builds an InvitationDelegate from the component's MusicApi and SessionSettings, fetching them in
 * that order and null-checking each before construction.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.InvitationDelegate;

import http2.ModuleHolder;

public final class UserUseCaseFactory {
    public final ModuleHolder module;

    public final AppComponent component;

    public UserUseCaseFactory(ModuleHolder moduleHolder, AppComponent appComponent) {
        this.module = moduleHolder;
        this.component = appComponent;
    }

    public final InvitationDelegate provideUserUseCase() {
        ModuleHolder module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        InvitationDelegate invitationDelegate = new InvitationDelegate(sessionSettings, musicApi);
        // Throws NullPointerException for a null ModuleHolder after the delegate is built; the
        // Class result is unused.
        module.getClass();
        return invitationDelegate;
    }
}
