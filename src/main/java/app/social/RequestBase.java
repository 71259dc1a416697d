package app.social;

import app.api2.SessionSettings;
import app.view.MessageView;

/**
 * Adds no behaviour of its own. All state and logic come from UserSessionRepository.
 */
public final class RequestBase extends UserSessionRepository implements MessageView {
    public RequestBase(SessionSettings sessionSettings) {
        super(sessionSettings);
    }
}
