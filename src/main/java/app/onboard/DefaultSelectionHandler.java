/*
 * A one-argument callback that ignores the selected options it receives, used as the starting
 * onSelectionChanged of OnboardQuestionFragment until one is assigned.
 */
package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultSelectionHandler extends Lambda implements Function1 {
    public static final DefaultSelectionHandler INSTANCE = new DefaultSelectionHandler();

    @Override
    public final Object invoke(Object selectedOptions) {
        return Unit.INSTANCE;
    }

    public DefaultSelectionHandler() {
        super(1);
    }
}
