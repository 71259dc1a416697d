/*
 * Each get reads the wrapped provider again and hands back what it returns; kind is only stored,
 * and get never reads it.
 */
package account;

import app.api2.SessionSettings;
import app.util.provider.ValueProvider;

/**
 * Hands on the session settings of the wrapped provider.
 */
public final class AccountWrapper implements ValueProvider<SessionSettings> {
    public final ValueProvider<SessionSettings> provider;
    public final int kind;

    public AccountWrapper(ValueProvider<SessionSettings> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final SessionSettings get() {
        return this.provider.get();
    }
}
