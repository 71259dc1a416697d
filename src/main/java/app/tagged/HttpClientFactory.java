package app.tagged;

import app.api.ApiClient;
import app.api2.SessionSettings;
import app.util.provider.ValueProvider;

import tls.HttpClient;

/**
 * Provides the app's one HTTP client, built from the API client's options and the account store.
 */
public final class HttpClientFactory implements ValueProvider<HttpClient> {
    private final ApiClient apiClient;
    private final ValueProvider<SessionSettings> accountStoreProvider;

    public HttpClientFactory(ApiClient apiClient, ValueProvider<SessionSettings> accountStoreProvider) {
        this.apiClient = apiClient;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public HttpClient get() {
        return new HttpClient(apiClient, accountStoreProvider.get());
    }
}
