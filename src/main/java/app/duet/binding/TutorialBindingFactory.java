/*
 * Function0 that binds a TutorialLayout on demand. Each invoke hands the stored layout to
 * TutorialLayoutBinding.bind and returns the result uncached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.TutorialLayout;

import app.binding.TutorialLayoutBinding;

public final class TutorialBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorialLayout layout;

    public TutorialBindingFactory(TutorialLayout tutorialLayout) {
        super(0);
        this.layout = tutorialLayout;
    }

    @Override
    public final Object invoke() {
        return TutorialLayoutBinding.bind(this.layout);
    }
}
