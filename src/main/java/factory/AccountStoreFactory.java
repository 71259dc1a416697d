/*
 * Builds the session settings store on demand from the context provider.
 */
package factory;

import android.content.Context;

import app.api.ApiClient;
import app.api2.SessionSettings;
import app.util.provider.ValueProvider;

import cache.KaraCachePrefs;

/**
 * Provides the session settings, kept in the kara_cache preferences.
 */
public final class AccountStoreFactory implements ValueProvider<SessionSettings> {
    public final ApiClient module;
    public final ValueProvider<Context> contextProvider;

    public AccountStoreFactory(ApiClient module, ValueProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call makes a new KaraCachePrefs from the context the provider returns, so two calls
     * give two instances; a caller that needs one shared store must keep the first.
     */
    @Override
    public final SessionSettings get() {
        return new KaraCachePrefs(this.contextProvider.get());
    }
}
