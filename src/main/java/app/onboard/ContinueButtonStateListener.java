/*
 * Turns a boolean into the state of the question screen's continue button: true makes it fully
 * opaque and enabled, false dims it to 30% opacity and disables it. OnboardQuestionFragment hands
 * it to OnboardOptionAdapter.
 */
package app.onboard;

import app.binding.FragmentOnboardQuestionBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ContinueButtonStateListener extends Lambda implements Function1 {
    public final FragmentOnboardQuestionBinding binding;

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws a NullPointerException if the argument is null.
        boolean enabled = (Boolean) o;
        binding.btnContinue.setAlpha(enabled ? 1.0F : 0.3F);
        binding.btnContinue.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    public ContinueButtonStateListener(FragmentOnboardQuestionBinding binding) {
        super(1);
        this.binding = binding;
    }
}
