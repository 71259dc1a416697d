/*
 * Implements AppComponent by wrapping factory objects in providers in the constructor and
 * answering each getter from one stored provider. The context provider feeds the config,
 * account-store, MusicApi and preferences factories. The account-store provider feeds the HTTP
 * client, MusicApi and three view factories. The MusicApi provider feeds the TagView and LoginView
 * factories. Each alias forwards to one primary getter, so both names reach the same provider.
 */
package app.di.component;

import android.content.Context;

import account.AccountWrapper;

import app.api.ApiClient;
import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.image.AppHolder;
import app.tagged.ArgFactory;
import app.tagged.HttpClientFactory;
import app.tagged.MusicApiFactory;
import app.tagged.PlayerRepositoryFactory;
import app.tagged.SessionHolder;
import app.tagged.TaggedDelegate;
import app.view.LoginView;
import app.view.NotificationSettingsView;
import app.view.SettingsView2;
import app.view.TagView;

import appcontext.ContextFactory;

import cache.CacheHolderFactory;

import factory.AccountStoreFactory;
import factory.ConfigFactory;

import preferences.PreferencesFactory;

import repository.RepositoryFactory;

import session.SessionWrapper;

import tls.HttpClient;

import wrapper.ContextWrapper;

import app.util.provider.ValueProvider;

import di.DoubleCheck;

public final class AppComponentImpl implements AppComponent {

    public ValueProvider<Context> contextProvider;

    public ValueProvider<SessionSettings> accountStoreProvider;

    public ValueProvider<HttpClient> httpClientProvider;

    public ValueProvider<MusicApi> sessionStoreProvider;

    public ValueProvider<RequestFactory> preferencesProvider;

    public ValueProvider<TagView> repositoryProvider;

    public ValueProvider<NotificationSettingsView> playerRepositoryProvider;

    public ValueProvider<LoginView> cacheHolderProvider;

    public ValueProvider<SettingsView2> feedbackRepositoryProvider;

    public AppComponentImpl(AppHolder appHolder, ApiClient apiClient) {
        // Assigned first because the later factories read this field; each later line reads only
        // fields set above it.
        this.contextProvider = DoubleCheck.provider(new ContextFactory(7, appHolder));

        // Created eagerly; the resulting provider is not kept.
        DoubleCheck.provider(new ConfigFactory(appHolder, contextProvider));


        // Must come after contextProvider is assigned, because reading that field earlier would
        // hand null to ContextWrapper.
        this.accountStoreProvider = DoubleCheck.provider(new AccountStoreFactory(apiClient, new ContextWrapper(contextProvider, 1)));

        // Reads accountStoreProvider, so it must stay below the account-store line.
        this.httpClientProvider = DoubleCheck.provider(new HttpClientFactory(apiClient, accountStoreProvider));

        // Reads the context, HTTP client and account-store fields, plus a TaggedDelegate provider
        // built inline and stored nowhere else. Moving this above the HTTP client line would pass
        // null.
        this.sessionStoreProvider = DoubleCheck.provider(new MusicApiFactory(apiClient, contextProvider, httpClientProvider, DoubleCheck.provider(new TaggedDelegate(11, apiClient)), accountStoreProvider));

        // Needs only the API client and contextProvider, so no field read ties it to this
        // position.
        this.preferencesProvider = DoubleCheck.provider(new PreferencesFactory(apiClient, contextProvider, 8));

        // Reads this.sessionStoreProvider through SessionWrapper, so it must stay below the
        // MusicApi assignment.
        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(appHolder, new SessionWrapper(6, this.sessionStoreProvider)));

        this.playerRepositoryProvider = DoubleCheck.provider(new PlayerRepositoryFactory(appHolder, new AccountWrapper(accountStoreProvider, 1)));

        // The inner ArgFactory receives both the MusicApi and the account-store providers, so both
        // fields must already be set.
        this.cacheHolderProvider = DoubleCheck.provider(new CacheHolderFactory(3, appHolder, new ArgFactory(6, this.sessionStoreProvider, accountStoreProvider)));

        // Reuses ArgFactory with other arguments: the AppHolder and a SessionHolder over the
        // account-store provider.
        this.feedbackRepositoryProvider = DoubleCheck.provider(new ArgFactory(5, appHolder, new SessionHolder(10, accountStoreProvider)));
    }

    @Override
    public final void release() {
    }

    @Override
    public final RequestFactory getPreferences() {
        // Each primary getter calls get() on its provider at the moment of the call, and the
        // factories null-check the result.
        return this.preferencesProvider.get();
    }

    @Override
    public final SessionSettings getAccountStore() {
        return this.accountStoreProvider.get();
    }

    @Override
    public final MusicApi getSessionStore() {
        return this.sessionStoreProvider.get();
    }

    @Override
    public final LoginView getCacheHolder() {
        return this.cacheHolderProvider.get();
    }

    @Override
    public final TagView getRepository() {
        return this.repositoryProvider.get();
    }

    @Override
    public final SettingsView2 getFeedbackRepository() {
        return this.feedbackRepositoryProvider.get();
    }

    @Override
    public final NotificationSettingsView getPlayerRepository() {
        return this.playerRepositoryProvider.get();
    }

    /**
     * The aliases from here on add no logic, so changing a binding means changing only its
     * provider field.
     */
    @Override
    public final MusicApi musicApi() {
        return getSessionStore();
    }

    @Override
    public final MusicApi getMusicApi() {
        return getSessionStore();
    }

    @Override
    public final MusicApi api() {
        return getSessionStore();
    }

    @Override
    public final MusicApi apiService() {
        return getSessionStore();
    }

    @Override
    public final MusicApi sessionStore() {
        return getSessionStore();
    }

    @Override
    public final SessionSettings accountStore() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings settings() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings getSettings() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings sessionSettings() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings getSessionSettings() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings localStorage() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings remoteConfig() {
        return getAccountStore();
    }

    @Override
    public final SessionSettings getStore() {
        return getAccountStore();
    }

    @Override
    public final RequestFactory preferences() {
        return getPreferences();
    }

    @Override
    public final RequestFactory requestFactory() {
        return getPreferences();
    }

    @Override
    public final RequestFactory getRequestFactory() {
        return getPreferences();
    }

    @Override
    public final LoginView getLoginView() {
        return getCacheHolder();
    }

    @Override
    public final NotificationSettingsView getNotificationSettingsView() {
        return getPlayerRepository();
    }

    @Override
    public final NotificationSettingsView notificationSettings() {
        return getPlayerRepository();
    }

    @Override
    public final TagView tags() {
        return getRepository();
    }
}
