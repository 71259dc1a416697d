package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Default campaign action. It ignores the banner until a host assigns a real handler.
 */
public final class NoOpCampaignHandler extends Lambda implements Function1 {
    public static final NoOpCampaignHandler INSTANCE = new NoOpCampaignHandler();

    @Override
    public final Object invoke(Object campaign) {
        return Unit.INSTANCE;
    }

    public NoOpCampaignHandler() {
        super(1);
    }
}
