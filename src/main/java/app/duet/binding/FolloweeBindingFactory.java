/*
 * Function0 that binds a FolloweeLayout on demand. Each invoke hands the stored layout to
 * FolloweeListBinding.bind and returns the result uncached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.FolloweeLayout;

import app.binding.FolloweeListBinding;

public final class FolloweeBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FolloweeLayout layout;

    public FolloweeBindingFactory(FolloweeLayout followeeLayout) {
        super(0);
        this.layout = followeeLayout;
    }

    @Override
    public final Object invoke() {
        return FolloweeListBinding.bind(this.layout);
    }
}
