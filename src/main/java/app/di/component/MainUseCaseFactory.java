/*
 * Builds two objects from the component's MusicApi and SessionSettings: a CommentApiAdapter from
 * provideSearchUseCase and a PostRepository from provideHomeUseCase. Each method fetches MusicApi
 * before SessionSettings, null-checks both, constructs, and then null-checks the stored p_2
 * module.
 */
package app.di.component;

import androidx.appcompat.widget.p_2;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.CommentApiAdapter;
import app.social.PostRepository;

public final class MainUseCaseFactory {
    public final p_2 module;

    public final AppComponent component;

    public MainUseCaseFactory(p_2 uiModule, AppComponent appComponent) {
        this.module = uiModule;
        this.component = appComponent;
    }

    /**
     * Returns a new CommentApiAdapter on every call, built with SessionSettings first and MusicApi
     * second.
     */
    public final CommentApiAdapter provideSearchUseCase() {
        p_2 module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);

        CommentApiAdapter commentApiAdapter = new CommentApiAdapter(sessionSettings, musicApi);
        // Throws NullPointerException if the constructor was given a null module.
        module.getClass();

        return commentApiAdapter;
    }

    public final PostRepository provideHomeUseCase() {
        p_2 module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);

        PostRepository postRepository = new PostRepository(sessionSettings, musicApi);
        // Same null check as in provideSearchUseCase, also made after construction.
        module.getClass();

        return postRepository;
    }
}
