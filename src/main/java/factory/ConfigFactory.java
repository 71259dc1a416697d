package factory;

import android.content.Context;

import app.image.AppHolder;
import app.util.provider.ValueProvider;

/**
 * Provides the context the app configuration is read from. AppComponentImpl builds it but keeps
 * no reference, so nothing calls get().
 */
public final class ConfigFactory implements ValueProvider<Context> {
    public final AppHolder appHolder;
    public final ValueProvider<Context> contextProvider;

    public ConfigFactory(AppHolder appHolder, ValueProvider<Context> contextProvider) {
        this.appHolder = appHolder;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Context get() {
        return this.contextProvider.get();
    }
}
