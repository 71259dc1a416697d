/*
 * Builds a GroupPresenterImpl2 from the component's MusicApi and SessionSettings, fetching them in
 * that order and null-checking each first.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.GroupPresenterImpl2;
import app.api.ApiClient;

public final class SearchUseCaseFactory {
    public final ApiClient module;

    public final AppComponent component;

    public SearchUseCaseFactory(ApiClient apiClient, AppComponent appComponent) {
        this.module = apiClient;
        this.component = appComponent;
    }

    public final GroupPresenterImpl2 provideSearchUseCase() {
        ApiClient apiClient = this.module;
        MusicApi musicApi  = this.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        GroupPresenterImpl2 groupPresenterImpl2 = new GroupPresenterImpl2(sessionSettings, musicApi);
        // Only makes a null ApiClient module throw NullPointerException, after the presenter is
        // built.
        apiClient.getClass();
        return groupPresenterImpl2;
    }
}
