/*
 * Stores an ApiClient and an AppComponent in public final fields; it has no methods.
 */
package app.di.component;

import app.api.ApiClient;

public final class LoginUseCaseFactory {
    public final ApiClient module;

    public final AppComponent component;

    public LoginUseCaseFactory(ApiClient apiClient, AppComponent appComponent) {
        this.module = apiClient;
        this.component = appComponent;
    }
}
