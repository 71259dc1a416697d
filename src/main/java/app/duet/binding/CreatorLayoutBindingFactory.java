/*
 * Function0 that binds a CreatorLayout on demand. Each invoke gives the stored layout to
 * CreatorLayoutBinding.bind and returns the result uncached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CreatorLayout;

import app.binding.CreatorLayoutBinding;

public final class CreatorLayoutBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CreatorLayout layout;

    public CreatorLayoutBindingFactory(CreatorLayout creatorLayout) {
        super(0);
        this.layout = creatorLayout;
    }

    @Override
    public final Object invoke() {
        return CreatorLayoutBinding.bind(this.layout);
    }
}
