/*
 * Builds a FriendSuggestionPresenter from the component's bindings, fetching and null-checking
 * SessionSettings first and MusicApi second.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.FriendSuggestionPresenter;

import tls.AuthModule;

public final class CommentUseCaseFactory {
    public final AuthModule module;

    public final AppComponent component;

    public CommentUseCaseFactory(AuthModule authModule, AppComponent appComponent) {
        this.module = authModule;
        this.component = appComponent;
    }

    public final FriendSuggestionPresenter provideCommentUseCase() {
        AuthModule module = this.module;
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        FriendSuggestionPresenter friendSuggestionPresenter = new FriendSuggestionPresenter(sessionSettings, musicApi);
        // A null AuthModule throws NullPointerException here, after the presenter has been
        // constructed; the returned Class is discarded.
        module.getClass();
        return friendSuggestionPresenter;
    }
}
