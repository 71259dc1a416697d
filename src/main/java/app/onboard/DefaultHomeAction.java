/*
 * A zero-argument callback that does nothing, used as the starting onOpenHomeAction of
 * OnboardCompleteFragment, which home, skip and link-less continue taps all run.
 */
package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultHomeAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultHomeAction INSTANCE = new DefaultHomeAction();

    public DefaultHomeAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
