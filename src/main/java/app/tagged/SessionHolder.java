/*
 * Passes each get() through to the wrapped provider with no caching; the result depends only on
 * that provider.
 */
package app.tagged;

import app.api2.SessionSettings;
import app.util.provider.ValueProvider;

/**
 * Hands on the session settings of the wrapped provider.
 */
public final class SessionHolder implements ValueProvider<SessionSettings> {
    public final int kind;
    public final ValueProvider<SessionSettings> provider;

    public SessionHolder(int kind, ValueProvider<SessionSettings> provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final SessionSettings get() {
        // Whatever the provider returns, null included, comes back unchanged.
        return this.provider.get();
    }
}
