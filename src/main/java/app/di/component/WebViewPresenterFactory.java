/*
 * Builds a WebViewPresenterImpl in two steps: a LogoutPresenter over the component's
 * SessionSettings and MusicApi, then the WebView presenter that wraps it.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.LogoutPresenter;
import app.api.ApiClient;

import com.garrato.karaoke.presenter.impl.WebViewPresenterImpl;

public final class WebViewPresenterFactory {
    public final ApiClient module;

    public final AppComponent component;

    public WebViewPresenterFactory(ApiClient apiClient, AppComponent appComponent) {
        this.module = apiClient;
        this.component = appComponent;
    }

    public final WebViewPresenterImpl providePresenter() {
        ApiClient module = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        LogoutPresenter logoutPresenter = new LogoutPresenter(sessionSettings, musicApi);
        // The ApiClient null check runs between the two constructions, so a null module throws
        // after the LogoutPresenter exists but before the outer presenter is made.
        module.getClass();
        WebViewPresenterImpl webViewPresenterImpl = new WebViewPresenterImpl(logoutPresenter);
        return webViewPresenterImpl;
    }
}
