package app.tagged;

import android.content.Context;

import com.google.gson.Gson;

import app.api.ApiClient;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.net.gson.GsonConverterFactory;
import app.remote.ApiService;
import app.remote.RemoteRepository;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tls.HttpClient;

/**
 * Provides MusicApi: Retrofit on ApiService, at the API client's base URL, over the app's HTTP
 * client, reading JSON with the app's Gson and its type adapters, implemented by RemoteRepository.
 */
public final class MusicApiFactory implements ei.a_2<MusicApi> {
    private final ApiClient apiClient;
    private final ei.a_2<Context> contextProvider;
    private final ei.a_2<HttpClient> httpClientProvider;
    private final ei.a_2<?> gsonProvider;
    private final ei.a_2<SessionSettings> accountStoreProvider;

    public MusicApiFactory(ApiClient apiClient, ei.a_2<Context> contextProvider, ei.a_2<HttpClient> httpClientProvider,
                           ei.a_2<?> gsonProvider, ei.a_2<SessionSettings> accountStoreProvider) {
        this.apiClient = apiClient;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    @Override
    public MusicApi get() {
        HttpClient httpClient = httpClientProvider.get();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiClient.options.getBaseUrl())
                .client(httpClient.okHttpClient)
                .addConverterFactory(new GsonConverterFactory((Gson) gsonProvider.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new RemoteRepository(contextProvider.get(), retrofit.create(ApiService.class), httpClient,
                accountStoreProvider.get());
    }
}
