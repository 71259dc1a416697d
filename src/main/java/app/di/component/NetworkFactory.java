/*
 * Stores an ApiConfig and an AppComponent in public final fields; it declares no methods.
 */
package app.di.component;

import app.util.ApiConfig;

public final class NetworkFactory {
    public final ApiConfig module;

    public final AppComponent component;

    public NetworkFactory(ApiConfig apiConfig, AppComponent appComponent) {
        this.module = apiConfig;
        this.component = appComponent;
    }
}
