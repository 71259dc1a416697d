package app.tagged;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.social.ConfigEditor;
import app.social.FcmTokenManager;
import app.util.provider.ValueProvider;

/**
 * Builds one of two repositories, chosen by kind: 5 is the config editor over the session settings
 * in second, 6 the FCM token manager over the MusicApi in first and the session settings in second.
 */
public final class ArgFactory<T> implements ValueProvider<T> {
    public final int kind;
    public final Object first;
    public final ValueProvider<SessionSettings> second;

    public ArgFactory(int kind, Object first, ValueProvider<SessionSettings> second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final T get() {
        if (this.kind == 6) {
            MusicApi musicApi = ((ValueProvider<MusicApi>) this.first).get();
            return (T) new FcmTokenManager(this.second.get(), musicApi);
        }
        return (T) new ConfigEditor(this.second.get());
    }
}
