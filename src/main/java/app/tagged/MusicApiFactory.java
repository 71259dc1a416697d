/*
 * Each get() builds a fresh Retrofit instance and RemoteRepository. It reads the HTTP client and
 * session settings from their providers once per call. It chooses the development base URL when
 * the stored app settings ask for it. It then hands that same client and those settings to the
 * repository, so requests and the repository share one configuration.
 */
package app.tagged;

import android.content.Context;

import com.google.gson.Gson;

import app.api.ApiClient;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.net.gson.GsonConverterFactory;
import app.remote.ApiService;
import app.remote.RemoteRepository;
import app.util.provider.ValueProvider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tls.HttpClient;

/**
 * Provides MusicApi: Retrofit on ApiService, at the API client's base URL, over the app's HTTP
 * client, reading JSON with the app's Gson and its type adapters, implemented by RemoteRepository.
 */
public final class MusicApiFactory implements ValueProvider<MusicApi> {
    private final ApiClient apiClient;
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<HttpClient> httpClientProvider;
    /**
     * Typed with a wildcard; get() casts its value to Gson, so this provider has to supply a Gson
     * instance.
     */
    private final ValueProvider<?> gsonProvider;
    private final ValueProvider<SessionSettings> accountStoreProvider;

    public MusicApiFactory(ApiClient apiClient, ValueProvider<Context> contextProvider, ValueProvider<HttpClient> httpClientProvider,
                           ValueProvider<?> gsonProvider, ValueProvider<SessionSettings> accountStoreProvider) {
        this.apiClient = apiClient;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public MusicApi get() {
        // Fetched once per call and used twice: as Retrofit's OkHttp client and as the
        // repository's client.
        HttpClient httpClient = httpClientProvider.get();
        SessionSettings settings = accountStoreProvider.get();
        // A null app-settings object counts as false, so the normal base URL from getBaseUrl() is
        // used; only a set useDevServer flag picks devBaseUrl.
        boolean devServer = settings.getAppSettings() != null && settings.getAppSettings().getUseDevServer();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(devServer ? apiClient.options.devBaseUrl : apiClient.options.getBaseUrl())
                .client(httpClient.okHttpClient)
                .addConverterFactory(new GsonConverterFactory((Gson) gsonProvider.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new RemoteRepository(contextProvider.get(), retrofit.create(ApiService.class), httpClient, settings);
    }
}
