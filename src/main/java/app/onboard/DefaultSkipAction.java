/*
 * A zero-argument callback that does nothing, used as the starting onSkipAction of
 * OnboardQuestionFragment, which also runs when a question has no options.
 */
package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultSkipAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultSkipAction INSTANCE = new DefaultSkipAction();

    public DefaultSkipAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
