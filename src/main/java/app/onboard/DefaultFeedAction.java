/*
 * A zero-argument callback that does nothing, used as the starting onOpenFeedAction of
 * OnboardCompleteFragment until a real action is assigned.
 */
package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFeedAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultFeedAction INSTANCE = new DefaultFeedAction();

    public DefaultFeedAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
