package app.social;

import app.api2.SessionSettings;
import app.model2.UserInfo;

/**
 * A BaseRepository that also knows the signed-in account through the session settings.
 */
public class BasePresenter extends BaseRepository {
    public final SessionSettings sessionSettings;

    public BasePresenter(SessionSettings sessionSettings) {
        this.sessionSettings = sessionSettings;
    }

    public final UserInfo getCurrentAccount() {
        return sessionSettings.getUserInfo();
    }
}
