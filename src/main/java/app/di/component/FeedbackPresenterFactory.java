/*
 * Builds a FeedPresenter from three component bindings: MusicApi, SessionSettings and
 * RequestFactory. Each is fetched and passed to checkNotNull before it is used.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.social.FeedPresenter;
import app.util.ApiConfig;

public final class FeedbackPresenterFactory {
    public final ApiConfig module;

    public final AppComponent component;

    public FeedbackPresenterFactory(ApiConfig apiConfig, AppComponent appComponent) {
        this.module = apiConfig;
        this.component = appComponent;
    }

    public final FeedPresenter provideFeedbackUseCase() {
        ApiConfig module = this.module;
        MusicApi musicApi  = component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings  = component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        RequestFactory requestFactory = component.getPreferences();
        dagger.internal.Preconditions.checkNotNull(requestFactory);
        // The constructor takes SessionSettings, RequestFactory and then MusicApi, which is not
        // the order in which they were fetched.
        FeedPresenter feedPresenter = new FeedPresenter(sessionSettings, requestFactory, musicApi);
        // Only makes a null ApiConfig throw NullPointerException.
        module.getClass();
        return feedPresenter;
    }
}
