/*
 * Stores an ApiConfig and an AppComponent in public final fields; no method reads them.
 */
package app.di.component;

import app.util.ApiConfig;

public final class SettingsFactory {
    public final ApiConfig module;

    public final AppComponent component;

    public SettingsFactory(ApiConfig apiConfig, AppComponent appComponent) {
        this.module = apiConfig;
        this.component = appComponent;
    }
}
