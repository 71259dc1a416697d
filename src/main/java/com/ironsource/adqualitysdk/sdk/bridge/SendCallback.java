/*
 * Runs after an event has been queued and calls SessionSender.deactivate, which recounts pending
 * events and reschedules sending with active set to false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SendCallback extends BaseTask {
    public EventGenerationListener owner;

    public SendCallback(EventGenerationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        SessionSender.deactivate(owner.sessionSender);
    }
}
