/*
 * ValueProvider of LoginView that asks the given ArgFactory for a value on every get().
 */
package cache;

import app.image.AppHolder;
import app.tagged.ArgFactory;
import app.util.provider.ValueProvider;
import app.view.LoginView;

/**
 * Provides the login-side repository built by the given factory.
 */
public final class CacheHolderFactory implements ValueProvider<LoginView> {
    public final int kind;
    public final AppHolder appHolder;
    public final ArgFactory<LoginView> factory;

    public CacheHolderFactory(int kind, AppHolder appHolder, ArgFactory<LoginView> factory) {
        this.kind = kind;
        this.appHolder = appHolder;
        this.factory = factory;
    }

    @Override
    public final LoginView get() {
        // Whether each call yields a new object or the same one depends on the factory passed in.
        return this.factory.get();
    }
}
