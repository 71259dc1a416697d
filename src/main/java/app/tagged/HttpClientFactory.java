package app.tagged;

import app.api.ApiClient;
import app.api2.SessionSettings;

import tls.HttpClient;

/**
 * Provides the app's one HTTP client, built from the API client's options and the account store.
 */
public final class HttpClientFactory implements ei.a_2<HttpClient> {
    private final ApiClient apiClient;
    private final ei.a_2<SessionSettings> accountStoreProvider;

    public HttpClientFactory(ApiClient apiClient, ei.a_2<SessionSettings> accountStoreProvider) {
        this.apiClient = apiClient;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public HttpClient get() {
        return new HttpClient(apiClient, accountStoreProvider.get());
    }
}
