/*
 * Supplies a Room database named karaoke.db through the ValueProvider get() contract. It builds
 * the database from the Context that the context provider yields at call time.
 */
package preferences;

import android.content.Context;

import androidx.room.Room;

import app.api.ApiClient;
import app.api2.RequestFactory;
import app.util.provider.ValueProvider;

import com.garrato.karaoke.data.local.LocalRepositoryImpl;

/**
 * Provides the local Room database (beats, lyrics, drafts, frames, gifts and levels).
 */
public final class PreferencesFactory implements ValueProvider<RequestFactory> {
    public final ApiClient module;
    public final ValueProvider<Context> contextProvider;
    public final int kind;

    public PreferencesFactory(ApiClient module, ValueProvider<Context> contextProvider, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final RequestFactory get() {
        // Each call builds a fresh database instance and nothing is cached here, so callers that
        // need one shared instance must keep the result.
        return Room.databaseBuilder(this.contextProvider.get(), LocalRepositoryImpl.class, "karaoke.db").build();
    }
}
