package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;

/**
 * Base of the feed and record presenters: the session settings, the local store and the API they
 * share. The session answers the AuthenticatedView questions.
 */
public abstract class PlaylistRepository extends BasePresenter {
    public final SessionSettings settings;
    public final RequestFactory store;
    public final MusicApi api;

    public PlaylistRepository(SessionSettings settings, RequestFactory store, MusicApi api) {
        super(settings);
        this.settings = settings;
        this.store = store;
        this.api = api;
    }

    /** Whether break slots of type 1 are kept in a loaded page: only for a signed-in user. */
    public final boolean isAvailable() {
        return isLoggedIn();
    }
}
