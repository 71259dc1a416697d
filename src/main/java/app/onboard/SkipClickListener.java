/*
 * Forwards a tap on the question screen's skip text to the fragment's onSkipAction. The callback
 * is read when the tap happens, so one assigned after setup is used. The click argument is
 * ignored.
 */
package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SkipClickListener extends Lambda implements Function1 {
    public final OnboardQuestionFragment fragment;

    @Override
    public final Object invoke(Object it) {
        fragment.onSkipAction.invoke();
        return Unit.INSTANCE;
    }

    public SkipClickListener(OnboardQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
