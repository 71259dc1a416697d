/*
 * Wraps another context provider: each get() call asks the wrapped provider again and returns its
 * result unchanged, with nothing cached.
 */
package wrapper;

import android.content.Context;

import app.util.provider.ValueProvider;

/**
 * Hands on the context of the wrapped provider.
 */
public final class ContextWrapper implements ValueProvider<Context> {
    public final ValueProvider<Context> provider;
    /**
     * Set by the constructor; get() does not use it.
     */
    public final int kind;

    public ContextWrapper(ValueProvider<Context> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Context get() {
        return this.provider.get();
    }
}
