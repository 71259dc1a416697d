/*
 * get asks the wrapped provider on every call and caches nothing, so whether callers share one
 * MusicApi depends only on that provider.
 */
package session;

import app.api2.MusicApi;
import app.util.provider.ValueProvider;

/**
 * Hands on the MusicApi of the wrapped provider.
 */
public final class SessionWrapper implements ValueProvider<MusicApi> {
    public final int kind;
    public final ValueProvider<MusicApi> provider;

    public SessionWrapper(int kind, ValueProvider<MusicApi> provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final MusicApi get() {
        return this.provider.get();
    }
}
