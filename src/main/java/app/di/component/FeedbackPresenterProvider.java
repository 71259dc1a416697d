/*
 * Builds a FeedbackPresenterImpl in two steps: first a BeatFeedbackLoader over the component's
 * SessionSettings and MusicApi, then the presenter that wraps that loader.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.BeatFeedbackLoader;
import app.util.ApiConfig;

import com.garrato.karaoke.presenter.impl.FeedbackPresenterImpl;

public final class FeedbackPresenterProvider {
    public final ApiConfig module;

    public final AppComponent component;

    public FeedbackPresenterProvider(ApiConfig apiConfig, AppComponent appComponent) {
        this.module = apiConfig;
        this.component = appComponent;
    }

    public final FeedbackPresenterImpl provideFeedbackPresenter() {
        ApiConfig module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        BeatFeedbackLoader beatFeedbackLoader = new BeatFeedbackLoader(sessionSettings, musicApi);
        // The ApiConfig null check sits between the two constructions, so a null module throws
        // after the loader exists but before the presenter is created.
        module.getClass();
        // Each call creates a new loader and a new presenter; nothing is kept between calls.
        FeedbackPresenterImpl feedbackPresenterImpl = new FeedbackPresenterImpl(beatFeedbackLoader);
        return feedbackPresenterImpl;
    }
}
