package app.core;

import app.model2.AppConfig;

/**
 * The server's settings of this run: the stored ones until the app fetches them again
 * (RemoteRepository.getConfig).
 */
public final class Globals {
    public static AppConfig SERVER = new AppConfig();

    private Globals() {
    }
}
