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

/**
 * All providers are created once in the constructor; each getter only calls get() on its field.
 */
public final class AppComponentImpl implements AppComponent {

    public ei.a_2<Context> contextProvider;

    public ei.a_2<SessionSettings> accountStoreProvider;

    public ei.a_2<HttpClient> httpClientProvider;

    public ei.a_2<MusicApi> sessionStoreProvider;

    public ei.a_2<RequestFactory> preferencesProvider;

    public ei.a_2<TagView> repositoryProvider;

    public ei.a_2<NotificationSettingsView> playerRepositoryProvider;

    public ei.a_2<LoginView> cacheHolderProvider;

    public ei.a_2<SettingsView2> feedbackRepositoryProvider;

    /**
     * Order matters: each provider field is read as an argument when a later factory is built, so
     * it must be assigned first or null is passed in.
     */
    public AppComponentImpl(AppHolder appHolder, ApiClient apiClient) {
        // Every other provider below depends on this one, directly or through another provider.
        this.contextProvider = hh.a_2.a(new ContextFactory(7, appHolder));

        // Created eagerly; the resulting provider is not kept.
        hh.a_2.a(new ConfigFactory(appHolder, contextProvider));


        // The ContextWrapper receives contextProvider, so this must follow its assignment.
        this.accountStoreProvider = hh.a_2.a(new AccountStoreFactory(apiClient, new ContextWrapper(contextProvider, 1)));

        // Needs accountStoreProvider, assigned just above.
        this.httpClientProvider = hh.a_2.a(new HttpClientFactory(apiClient, accountStoreProvider));

        // Takes the context, HTTP client and account store providers, so it must come after all
        // three.
        this.sessionStoreProvider = hh.a_2.a(new MusicApiFactory(apiClient, contextProvider, httpClientProvider, hh.a_2.a(new TaggedDelegate(11, apiClient)), accountStoreProvider));

        this.preferencesProvider = hh.a_2.a(new PreferencesFactory(apiClient, contextProvider, 8));

        // This and the cache holder provider take sessionStoreProvider, so both must stay below
        // its assignment.
        this.repositoryProvider = hh.a_2.a(new RepositoryFactory(appHolder, new SessionWrapper(6, this.sessionStoreProvider)));

        this.playerRepositoryProvider = hh.a_2.a(new PlayerRepositoryFactory(appHolder, new AccountWrapper(accountStoreProvider, 1)));

        this.cacheHolderProvider = hh.a_2.a(new CacheHolderFactory(3, appHolder, new ArgFactory(6, this.sessionStoreProvider, accountStoreProvider)));

        this.feedbackRepositoryProvider = hh.a_2.a(new ArgFactory(5, appHolder, new SessionHolder(10, accountStoreProvider)));
    }

    /**
     * No teardown happens; the providers stay referenced by this component after release.
     */
    @Override
    public final void release() {
    }

    @Override
    public final RequestFactory getPreferences() {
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

}
