package app.social;

import app.api2.SessionSettings;
import app.model2.UserInfo;

/**
 * A BaseRepository that also knows the signed-in account through the session settings, which
 * answer the AuthenticatedView questions of its views.
 */
public class BasePresenter extends UserSessionRepository {
    public final SessionSettings sessionSettings;

    public BasePresenter(SessionSettings sessionSettings) {
        super(sessionSettings);
        this.sessionSettings = sessionSettings;
    }

    public final UserInfo getCurrentAccount() {
        return sessionSettings.getUserInfo();
    }
}
