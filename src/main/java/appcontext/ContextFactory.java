/*
 * ValueProvider that returns the Context held in the given AppHolder's app field, read anew on
 * each get().
 */
package appcontext;

import android.content.Context;

import app.image.AppHolder;
import app.util.provider.ValueProvider;

/**
 * Provides the application as the app-wide Context.
 */
public final class ContextFactory implements ValueProvider<Context> {
    public final int kind;
    public final AppHolder appHolder;

    public ContextFactory(int kind, AppHolder appHolder) {
        this.kind = kind;
        this.appHolder = appHolder;
    }

    @Override
    public final Context get() {
        // Reads the field on every call, so it gives whatever AppHolder holds at that moment.
        return this.appHolder.app;
    }
}
