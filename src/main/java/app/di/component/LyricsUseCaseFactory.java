/*
 * Builds two objects over the same component bindings: a BeatListPresenter and a
 * FullDuetInteractorImpl, each constructed with SessionSettings and then MusicApi. Both methods
 * follow the same sequence: fetch and null-check SessionSettings, fetch and null-check MusicApi,
 * construct, then null-check the CommonUtils module.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.BeatListPresenter;
import app.social.FullDuetInteractorImpl;

import common.CommonUtils;

public final class LyricsUseCaseFactory {

    public final CommonUtils module;

    public final AppComponent component;

    public LyricsUseCaseFactory(CommonUtils commonUtils, AppComponent appComponent) {
        this.module = commonUtils;
        this.component = appComponent;
    }

    /**
     * Returns a new presenter on each call. A null binding throws NullPointerException before
     * anything is constructed.
     */
    public final BeatListPresenter provideLyricsUseCase() {
        CommonUtils commonUtils = this.module;
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        BeatListPresenter beatListPresenter = new BeatListPresenter(sessionSettings, musicApi);
        // Kept only for its null check on the module; createUseCase ends with the same step.
        commonUtils.getClass();
        return beatListPresenter;
    }

    /** A new full-duet interactor over the component's SessionSettings and MusicApi on every call. */
    public final FullDuetInteractorImpl createUseCase() {
        CommonUtils commonUtils = this.module;
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        MusicApi musicApi = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        FullDuetInteractorImpl interactor = new FullDuetInteractorImpl(sessionSettings, musicApi);
        commonUtils.getClass();
        return interactor;
    }
}
