/*
 * Presenter for a message view that adds nothing beyond the base class and its session settings.
 */
package app.social;

import app.api2.SessionSettings;
import app.view.MessageView;

public final class RequestBase extends BasePresenter implements MessageView {
    public RequestBase(SessionSettings sessionSettings) {
        super(sessionSettings);
    }
}
